/*
 * Shows a confirmation dialog with a single action button. onCreate inflates the layout without a
 * title bar, stretches the window to full width and registers the dialog as the button's click
 * listener. A tap is passed to DeleteSingleDialogCallback.onConfirmed.
 */
package com.rp.home.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.danbro.app.R

class SingleButtonConfirmationDialog(private var context: Context, private val message: String,
                                 private val title: String,
                                 private val yesButton: String,
                                 private val noButton: String): Dialog(context), View.OnClickListener {

    private var actionButton: TextView? = null

    private var callback: DeleteSingleDialogCallback? = null



    fun setCallback(callback: DeleteSingleDialogCallback?) {
        this.callback = callback
    }

    interface DeleteSingleDialogCallback {
        fun onConfirmed()
    }

    /**
     * The callback has to be set before the button is tapped, because a null callback here throws.
     */
    override fun onClick(view: View) {
        if(view.id == R.id.actionButton) {
            callback!!.onConfirmed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.single_button_confirmation_dialog)

        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        actionButton = findViewById<TextView>(R.id.actionButton)
        actionButton!!.setOnClickListener(this)

    }
}
