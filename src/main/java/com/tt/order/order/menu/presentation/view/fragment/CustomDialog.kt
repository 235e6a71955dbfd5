/*
 * Shows a confirm and dismiss dialog with a single message and tells an optional callback which
 * button was tapped before closing. onCreate removes the title, inflates the layout, makes the
 * window full width and content height with a transparent background and 0.8 dim, and then binds
 * the message and both buttons. Because callback is called through safe calls, either button only
 * dismisses the dialog when no callback has been set.
 */
package com.tt.order.order.menu.presentation.view.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.danbro.app.R

class CustomDialog(activity: Context, private val txtMessage: String) : Dialog(activity), View.OnClickListener {
    private var firstButton: Button? = null
    private var secondButton: Button? = null
    lateinit var tvMessage: TextView
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                callback?.onConfirmClicked()
                dismiss()
            }
            R.id.btn_dismiss -> {
                callback?.onDismissClicked()
                dismiss()
            }
        }
    }

    interface MyWallateDialogCallcack {
        fun onConfirmClicked()
        fun onDismissClicked()
    }

    var callback: MyWallateDialogCallcack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dailog_dialog_fragment)

        // This window setup runs after setContentView so that the layout size and background apply
        // to the inflated content.
        if (window != null) {
            window?.setLayout((WindowManager.LayoutParams.MATCH_PARENT), WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setDimAmount(0.8f)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        firstButton = findViewById(R.id.btn_confirm)
        secondButton = findViewById(R.id.btn_dismiss)
        // The message view is asserted non-null, whereas a missing button is only skipped through
        // the safe calls below.
        tvMessage = findViewById<TextView>(R.id.message)!!

        tvMessage.setText(txtMessage)
        firstButton?.setOnClickListener(this)
        secondButton?.setOnClickListener(this)
    }
}
