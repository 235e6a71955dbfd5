/*
 * Shows a dialog with no title bar, built from HeaderBinding, where tapping the title text
 * confirms and tapping the subtitle text cancels. The owner registers a ConfirmationCallBack
 * before the user taps. Confirm calls it if one is set and then dismisses. Cancel only dismisses.
 */
package com.rp.e_wallet.presentation.view.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.ui.binding2.HeaderBinding

class NoWalletDialog(private val mContext: Context) : Dialog(
    mContext
) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HeaderBinding

    interface ConfirmationCallBack {
        fun onConfirm()
    }

    private var callback: ConfirmationCallBack? = null

    fun setConfirmationCallBack(callback: ConfirmationCallBack?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding=HeaderBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.titleText.setOnClickListener { onConfirmClick(this, it) }
        binding.subtitleText.setOnClickListener { onCancelClick(this, it) }
    }

    companion object {
        private fun onConfirmClick(dialog: NoWalletDialog, v: View?) {
            dialog.callback?.onConfirm()
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: NoWalletDialog, v: View?) {
            dialog.dismiss()
        }
    }
}
