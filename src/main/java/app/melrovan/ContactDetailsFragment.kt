/*
 * Collects a contact name and mobile number, checks them, and opens CartFragment as a dialog with
 * the values. The proceed button and the errorText view both go through onSubmitClicked, which
 * reads the fields, shows progress and calls validateAndProceed. A failed check shows a
 * single-button dialog and restores the submit label. When the arguments say the screen came from
 * the cart, the fields are prefilled. The binding is created in onCreateView and must exist before
 * onViewCreated or any click.
 */
package app.melrovan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.context.OrderApplication
import app.databinding.EditFormBinding2
import com.danbro.app.R
import com.tt.order.core.utils.alertdialog.SingleButtonConfirmationDialog
import com.tt.order.core.utils.others.AppConstant
import com.tt.order.home.view.HomeActivity
import com.tt.order.order.cart.presentation.view.fragment.CartFragment
import com.tt.order.order.core.CartSnackBar

class ContactDetailsFragment : Fragment() {
    companion object

    private var contactName: String = ""
    private var contactMobile: String = ""
    /**
     * The new fragment's arguments carry source "CONTACT", the name, the mobile under
     * "MobileNumberCart", and the store id from this fragment's own arguments. requireArguments
     * throws if this fragment has none, and getInt yields 0 for a missing store id.
     */
    private fun openCartFragment(name: String, mobile: String) {
        val mCartFragment = CartFragment()
        val bundle = Bundle()
        bundle.putString("source", "CONTACT")
        bundle.putString("name", name)
        bundle.putString("MobileNumberCart", mobile)
        bundle.putInt("store_id", requireArguments().getInt("store_id"))
        mCartFragment.arguments = bundle;
        mCartFragment.show((requireActivity() as AppCompatActivity).supportFragmentManager,
            "add_photo_dialog_fragment");
        // After the cart dialog is shown, the top back-stack entry is popped to leave this form.
        requireActivity().supportFragmentManager.popBackStack();
    }

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var contactDetailsBinding: EditFormBinding2

    /**
     * While loading, errorText, which serves as the submit control, is disabled and blanked and
     * the progress bar is visible; leaving the loading state re-enables it and restores the submit
     * label.
     */
    private fun setLoading(b: Boolean) {
        if (b) {
            contactDetailsBinding.errorText.isEnabled = false
            contactDetailsBinding.errorText.text = ""
            contactDetailsBinding.progressBar.visibility = View.VISIBLE
        } else {
            contactDetailsBinding.errorText.isEnabled = true
            contactDetailsBinding.errorText.text =
                OrderApplication.getAppContext()?.getString(R.string.submitText)
            contactDetailsBinding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Reads and validates the current field values the same way submit does.
     */
    private fun onProceedClicked(view: View) {
        onSubmitClicked(view)
    }

    private fun onSubmitClicked(view: View) {
        // The name is read from emailField and the mobile from passwordField.
        contactName = contactDetailsBinding.emailField.text.toString()
        contactMobile = contactDetailsBinding.passwordField.text.toString()
        setLoading(true)
        validateAndProceed(contactName, contactMobile)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty name, name shorter than 2,
     * name longer than 100, empty mobile. For example, "A" fails the minimum check, and a 2 to 100
     * character name with any non-empty mobile passes. Both arguments must be non-null, because
     * the !! assertions throw on null.
     */
    public fun validateAndProceed(name: String?, mobile: String?) {
        if (name?.isEmpty() == true) {
            showErrorDialog(OrderApplication.getAppContext().getString(R.string.fnErrorText))
            setLoading(false)
            return
        }
        if (name!!.length < 2) {
            showErrorDialog(OrderApplication.getAppContext().getString(R.string.fnMinErrorText))
            setLoading(false)
            return
        }
        if (name.length > 100) {
            showErrorDialog(OrderApplication.getAppContext().getString(R.string.fnMaxErrorText))
            setLoading(false)
            return
        }

        // Only emptiness is checked here, so a mobile made of spaces passes.
        if (mobile?.isEmpty() == true) {
            showErrorDialog(OrderApplication.getAppContext().getString(R.string.mobileErrorText))
            setLoading(false)
        } else {
            // The loading state is not cleared on success, because the form is popped right after
            // the cart opens.
            openCartFragment(name, mobile!!)
        }
    }

    /**
     * The dialog cannot be cancelled, so only its button closes it. window!! throws if the dialog
     * has no window.
     */
    private fun showErrorDialog(message: String) {
        val confirmationDialog = SingleButtonConfirmationDialog(
            requireActivity(),
            message,
            OrderApplication.getAppContext().getString(R.string.positiveButtonText),
            OrderApplication.getAppContext().getString(R.string.titleText)
        )
        confirmationDialog.setCallback(DismissCallback(confirmationDialog))
        confirmationDialog.setCancelable(false)
        confirmationDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog.show()
    }

    /**
     * Holds the dialog it belongs to, so its confirm action can dismiss that exact instance.
     */
    private class DismissCallback(private val dialog: SingleButtonConfirmationDialog) :
        SingleButtonConfirmationDialog.ConfirmationCallcack {
        override fun onConfirm() {
            dialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        contactDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_details,
            container,
            false
        )

        return contactDetailsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CartSnackBar.setSnackBarMode(-1)
        // Prefill only applies when source equals AppConstant.CART. The values are read from the
        // "name" and "mobile_number" keys.
        if (arguments != null &&
            requireArguments().getString("source") != null &&
            requireArguments().getString("source").equals(AppConstant.CART)
        ) {
            HomeActivity.setPendingAction(24)

            if (requireArguments().getString("name") != null) {
                contactDetailsBinding.emailField.setText(requireArguments().getString("name"))
            }
            if (requireArguments().getString("mobile_number") != null) {
                contactDetailsBinding.passwordField.setText(requireArguments().getString("mobile_number"))
            }
        }

        contactDetailsBinding.proceedButton.setOnClickListener {
            onProceedClicked(it)
        }

        // Tapping errorText submits the form directly, the same way the proceed button does.
        contactDetailsBinding.errorText.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
