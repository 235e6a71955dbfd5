/*
 * Injection runs before the view model is created, because ViewModelProvider reads
 * writeViewModelFactory. Form events arrive as StateWrapper through getResultEvent, and request
 * outcomes arrive as Result through getResponseEvent. Enquiry-type results fill enquiryTypes,
 * which the drop-down dialog lists. A tapped name goes back into inputTextLiveData, and the next
 * click submits it with the message.
 */
package com.rp.ralnolor.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.MainApplication
import app.ralnolor.RalnoLorScreenArgs
import app.ralnolor.binding.ContactFormBinding
import app.result3.Result
import app.result3.StateWrapper
import app.result3.Status
import com.danbro.app.R
import com.rp.home.presentation.view.BaseHomeActivity
import notification.EnquiryType
import ui.obtaren.ContactFormViewModel
import ui.obtaren.RalnoLorPresenter

/**
 * The write-to-us form (nav_write): name, mobile and email from the profile's "model" argument,
 * an enquiry type picked from the list the server gives, and a message that is sent as an enquiry.
 */
class RalnoLorScreen : Fragment() {

    /** Set by RalnoLorScreenMembersInjector. */
    internal lateinit var writeViewModelFactory: RalnoLorPresenter
    private lateinit var binding: ContactFormBinding
    private lateinit var viewModel: ContactFormViewModel
    /**
     * The list starts empty, so the drop-down offers no names until the enquiry types have
     * arrived.
     */
    private var enquiryTypes: List<EnquiryType?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MainApplication.appContext.appComponent.injectRalnoLorScreen(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.ralno_lor_screen, container, false)
        viewModel = ViewModelProvider(this, writeViewModelFactory).get(ContactFormViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val model = arguments?.let { RalnoLorScreenArgs.fromBundle(it).model }
        // The profile is passed on only when the array has at least three entries; a shorter or
        // missing array leaves the fields unfilled.
        if (model != null && model.size >= 3) {
            viewModel.setProfile(model.toList())
        }
        viewModel.getResultEvent().observe(viewLifecycleOwner) { onFormEvent(it) }
        viewModel.getResponseEvent().observe(viewLifecycleOwner) { onResponse(it) }
        viewModel.checkInternet()
        return binding.root
    }

    /** StateWrapper's getData gives the status and getState the payload. */
    private fun onFormEvent(event: StateWrapper) {
        when (event.data) {
            // The submission pairs the chosen enquiry-type name with the message typed into the
            // field.
            Status.NEXT_CLICK -> viewModel.submit(viewModel.inputTextLiveData.value, binding.messageInput.text.toString())
            Status.DROP_DOWN -> showEnquiryTypes()
            // BaseHomeActivity is opened with COMING_FROM set to "faq".
            Status.FAQ_CLICK -> startActivity(Intent(requireContext(), BaseHomeActivity::class.java).putExtra("COMING_FROM", "faq"))
            else -> showMessage(event.state as? String)
        }
    }

    private fun onResponse(result: Result) {
        // Loading is cleared for every result, whichever branch follows.
        viewModel.setLoading(false)
        // The ENQUIRY_TYPE check comes before the plain success check, so a list result is stored
        // and does not close the screen as a sent enquiry would.
        if (result.status == Status.SUCCESS && result.errorType == Status.ENQUIRY_TYPE) {
            @Suppress("UNCHECKED_CAST")
            enquiryTypes = result.data as List<EnquiryType?>
            viewModel.setEnquiryTypes(enquiryTypes)
        } else if (result.status == Status.SUCCESS) {
            showMessage(result.data as? String)
            // A successful send shows its message and then leaves the form.
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            showMessage(result.data as? String)
        }
    }

    private fun showEnquiryTypes() {
        // Null entries and null names are dropped, so the dialog's positions index names, not
        // enquiryTypes. For example, [A, null, C] gives ["A", "C"], and tapping the second row
        // picks "C".
        val names = enquiryTypes.mapNotNull { it?.name }.toTypedArray()
        AlertDialog.Builder(requireContext())
            .setItems(names) { _, which -> viewModel.inputTextLiveData.value = names[which] }
            .show()
    }

    private fun showMessage(message: String?) {
        // Null or empty messages show nothing.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
