/*
 * Collects a contact's name, phone and email from a form and returns it to the previous screen. On
 * submit it builds a ContactItem, stores it under the RECIEPENT key in the previous back stack
 * entry's SavedStateHandle, and pops this screen. The ViewModel comes from the injected factory in
 * onActivityCreated, which also observes the contact state and attaches the submit listener.
 */
package com.rp.giftcard.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding2.ImageLoader
import app.di2.App
import app.giftcard.viewmodel.ContactsViewModel as AddContactViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory
import com.danbro.app.R
import giftcard.databinding.EditFormBinding
import javax.inject.Inject
import javax.inject.Named
import contacts.ContactItem
import model.result.Resource
import model.result.ResultStatus

class GiftCardAddContactFragment : Fragment() {
    @Inject
    @field:Named
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var binding: EditFormBinding

    private lateinit var viewModel: AddContactViewModel

    private val requestCode = 200

    companion object {
    }

    private var contacts: MutableList<ContactItem> = mutableListOf()

    private fun onContactEvent(resource: Resource) {
        when (resource.status) {
            ResultStatus.ALL_CONTACTS -> {

            }

            else -> {

            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // The fields are read out of visual order: firstEdit holds the email, secondEdit the name
        // and thirdEdit the phone, and only the name is capitalized.
        val name = ImageLoader.capitalizeWords(binding.secondEdit.text.toString())
        val phone = binding.thirdEdit.text.toString()
        val email = binding.firstEdit.text.toString()

        // The receiving screen must read its SavedStateHandle with this exact key string to get
        // the ContactItem.
        setResultAndNavigateBack("RECIEPENT", ContactItem(name, phone, email, false))
    }

    /**
     * When there is no previous back stack entry, the result is dropped without notice and the
     * back stack is still popped.
     */
    fun <T : Any> Fragment.setResultAndNavigateBack(key: String, data: T, goBack: Boolean = true) {
        val previousEntry = NavHostFragment.findNavController(this).previousBackStackEntry
        previousEntry?.savedStateHandle?.set(key, data)
        // Passing goBack as false keeps this screen on top, so more than one result can be set
        // before leaving.
        if (goBack) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.gift_card_add_contact_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.injectGiftCardAddContact(this)
    }

    fun observeContactEvents() {
        viewModel.getContactState().observe(this) { status -> onContactEvent(status) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AddContactViewModel::class.java]
        // An observer is added only when the LiveData has none; otherwise this owner's observers
        // are removed instead.
        if (viewModel.getContactState().hasObservers()) {
            viewModel.getContactState().removeObservers(this)
        } else {
            observeContactEvents()
        }

        // Submission is wired to titleText, so tapping the title sends the form.
        binding.titleText.setOnClickListener {
            onSubmitClicked(it)
        }
    }
}
