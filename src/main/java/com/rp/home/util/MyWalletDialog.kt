/*
 * A confirm/cancel dialog that shows the wallet_dialog layout full-width. It reports whichever
 * button is tapped to an optional callback and then closes itself.
 */
package com.rp.home.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.danbro.app.R

class MyWalletDialog(activity: Context) : Dialog(activity), View.OnClickListener {

    private var confirmButton: Button? = null
    private var cancelButton: Button? = null
    /**
     * This may stay null. In that case a tap on either button only closes the dialog.
     */
    private var callback: MyWallateDialogCallcack? = null

    fun setCallback(callback: MyWallateDialogCallcack?) {
        this.callback = callback
    }

    /**
     * The callback runs before dismiss() is called. Clicks from any view other than the two
     * buttons are ignored.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.confirmButton)
        {
            callback?.onConfirm()
            dismiss()
        }
        else if (viewId == R.id.cancelButton) {
            callback?.onCancel()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setContentView; Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.wallet_dialog)
        if (window != null) {
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // This dims whatever is behind the dialog by 90%, on a scale from 0 (no dimming) to 1
            // (fully dark).
            window?.setDimAmount(0.90f)
        }
        // These lookups only work after setContentView. If the layout lacks either id, that button
        // stays null and never gets the listener.
        confirmButton = findViewById(R.id.confirmButton)
        cancelButton = findViewById(R.id.cancelButton)
        confirmButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
    }

    interface MyWallateDialogCallcack {
        fun onConfirm()
        fun onCancel()
    }
}
