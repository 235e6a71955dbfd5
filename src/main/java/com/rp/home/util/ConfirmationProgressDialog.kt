/*
 * Shows a two-button confirmation dialog whose confirm button can switch into a loading state.
 * onCreate inflates the layout, widens the window to full width, finds the buttons and the
 * progress bar, and registers the dialog as the click listener. Clicks go to the
 * DeleteDialogCallback, which has to be set through setCallback before any button is pressed,
 * because onClick dereferences it with !!.
 */
package com.rp.home.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.danbro.app.R

class ConfirmationProgressDialog(private var context: Context, private val message: String,
                                 private val title: String,
                                 private val yesButton: String,
                                 private val noButton: String): Dialog(context), View.OnClickListener {

    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var progressBar: ProgressBar? = null

    private var callback: DeleteDialogCallback? = null

    /**
     * Before onCreate has run, the views are null and this call does nothing. true shows the bar
     * and blanks the confirm text, and false hides the bar and restores the label from
     * R.string.confirmButtonLabel.
     */
    fun setLoading(state: Boolean) {
        progressBar?.visibility = if(state) View.VISIBLE else View.GONE
        if(state) {
            confirmButton?.text = ""
        } else {
            confirmButton?.text = context.getString(R.string.confirmButtonLabel)
        }
    }

    fun setCallback(callback: DeleteDialogCallback?) {
        this.callback = callback
    }

    interface DeleteDialogCallback {
        fun onYesClicked()
        fun onNoClicked()
    }

    override fun onClick(view: View) {
        // A click on any view other than these two buttons is ignored.
        if(view.id == R.id.confirmButton) {
            callback!!.onYesClicked()
        } else if(view.id == R.id.cancelButton) {
            callback!!.onNoClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.confirmation_progress_dialog)

        // Full width with height wrapped to content; window is non-null here because the dialog is
        // already being created.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        confirmButton = findViewById<TextView>(R.id.confirmButton)
        cancelButton = findViewById<TextView>(R.id.cancelButton)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        confirmButton!!.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)

    }
}
