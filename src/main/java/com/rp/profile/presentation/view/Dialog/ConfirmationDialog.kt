/*
 * Modal dialog that shows a mobile number, or a fallback string when it is empty, and asks the
 * user to confirm it or go back and edit it. onCreate inflates the layout and wires both buttons
 * to onClick, which reports the choice through callback and then dismisses.
 */
package com.rp.profile.presentation.view.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app2.ProfileApp
import com.danbro.app.R
import profile.res.StringIds

class ConfirmationDialog(private val mobileNum: String, context: Context) : Dialog(
    context, StringIds.stringIdSecond), View.OnClickListener {

    lateinit var yesButton: TextView
    lateinit var noButton: TextView
    /**
     * Must be assigned before either button is tapped, because onClick dereferences it with !! and
     * throws otherwise.
     */
    var callback: ConfirmationCallcack? = null
    lateinit var mobileText: TextView

    interface ConfirmationCallcack {
        fun onConfirm();

        fun onEdit();
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_yes) {
            callback!!.onConfirm()
            dismiss()
        } else if (v.id == R.id.btn_edit) {
            callback!!.onEdit()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirmation)

        yesButton = findViewById<TextView>(R.id.btn_yes)!!
        noButton = findViewById<TextView>(R.id.btn_edit)!!
        mobileText = findViewById<TextView>(R.id.txt_vw_alert_phone_num)!!
        if (mobileNum.isEmpty()) {
            // The text comes from the application-wide context held by ProfileApp, not from the
            // dialog's own context.
            mobileText.text = ProfileApp.mainAppContext.getString(R.string.mobile_number_unavailable)
        } else {
            mobileText.text = mobileNum
        }
        yesButton.setOnClickListener(this)
        noButton.setOnClickListener(this)
    }


}
