/*
 * Displays a bitmap passed in through the fragment arguments, inside a dialog that can't be
 * cancelled and has a transparent background. onCreateView inflates the binding. onViewCreated
 * then puts the image into rightIcon and wires leftIcon to dismiss, so the binding must be set
 * before either step.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.danbro.app.R
import app.databinding.IconRowBinding

/**
 * Shows the bitmap passed in the arguments and closes when the icon is tapped.
 */
class ImageDialogFragment : DialogFragment()
    , View.OnClickListener {
    private var binding: IconRowBinding? = null
    /**
     * Assigned only in onViewCreated when arguments exist; reading it before then, or when there
     * are no arguments, throws UninitializedPropertyAccessException.
     */
    lateinit var bitmap: Bitmap

    private fun bindListeners() {
        // leftIcon is the only way to close this dialog, since cancelling is disabled.
        binding!!.leftIcon.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        
        return dialog
    }


    fun dismissDialog() {
        dismiss()
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.icon_row, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Although the key is IMAGE_URL, the value must be a Bitmap parcelable; a missing key
            // fails the non-null assertion and any other type fails the cast.
            val argValue = requireArguments().getParcelable<Parcelable>("IMAGE_URL")!!
            bitmap = argValue as Bitmap
            binding!!.rightIcon.setImageBitmap(bitmap)

        }

        bindListeners()
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }
}
