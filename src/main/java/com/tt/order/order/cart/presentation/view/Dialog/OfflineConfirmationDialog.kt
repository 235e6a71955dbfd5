/*
 * Shows a two-button confirmation dialog with one text view that renders message1 in dark grey and
 * message2 in lighter grey, then reports the user's choice through a callback. onCreate drops the
 * title bar, inflates the layout, binds the three text views and routes both buttons to onClick.
 * onClick calls the matching callback method and then dismisses the dialog. setCallback must be
 * called before either button is tapped, because onClick dereferences confirmationCallback with !!
 * and throws a NullPointerException if it is still null.
 */
package com.tt.order.order.cart.presentation.view.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView
import com.danbro.app.R

class OfflineConfirmationDialog(private val message1:String,private val message2:String,context: Context) :
    Dialog(context, R.style.DialogTheme), View.OnClickListener {

    lateinit var cancel:TextView
    lateinit var btncontinue:TextView
    lateinit var txtOffline:TextView

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                confirmationCallback!!.onCancel()
                dismiss()
            }
            R.id.btn_continue -> {
                confirmationCallback!!.onConfirm()
                dismiss()
            }
        }
    }
    interface ConfirmationCallcack{
        fun onCancel()
        fun onConfirm()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fragment_offline_confirmation_dialog)

        // The !! makes onCreate throw if the layout lacks any of these three ids.
        cancel = findViewById<TextView>(R.id.btn_cancel)!!
        btncontinue = findViewById<TextView>(R.id.btn_continue)!!
        txtOffline = findViewById<TextView>(R.id.txt_offline)!!

        var message = ""
        // API 24 and later use the flags overload of fromHtml and older versions use the
        // single-argument form, but both branches build the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = "<font color=#1c1c1a>${message1}</font><font color=#767676>${message2}</font>"
            txtOffline.text = Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            message =
                "<font color=#1c1c1a>${message1}</font><font color=#767676>${message2}</font>"
            txtOffline.text = Html.fromHtml(message)
        }

        cancel.setOnClickListener(this)
        btncontinue.setOnClickListener(this)
    }

    var confirmationCallback: ConfirmationCallcack? = null

    fun setCallback(callback: ConfirmationCallcack) { confirmationCallback = callback }



}
