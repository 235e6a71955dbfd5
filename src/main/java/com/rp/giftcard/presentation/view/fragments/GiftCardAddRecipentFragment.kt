/*
 * Lets the user pick gift card recipients from the device contacts. onCreate injects the view
 * model factory, onCreateView inflates the layout and creates the list adapter, and
 * onActivityCreated gets the view model, loads contacts once READ_CONTACTS is granted and starts
 * the observers, which all need that adapter. Contact state resources either replace the shown
 * list, filter it by search text, or open the add-contact screen. The adapter reports the chosen
 * recipients through onResponse, and a share event sends them back to the previous back stack
 * entry under the "RECIEPENT" key before popping this screen.
 */
package com.rp.giftcard.presentation.view.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.ContactAdapter
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import model.result.ParcelablePayload
import model.result.Resource
import model.result.ResultStatus
import model.result.StatusResult
import giftcard.databinding.ListBinding2
import app.di2.App
import javax.inject.Inject
import javax.inject.Named
import contacts.ContactItem
import log.findNavController
import com.danbro.app.R
import app.giftcard.viewmodel.ContactsViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory

class GiftCardAddRecipentFragment : Fragment() , CommonCallBackListner{

    /**
     * Filled by the component call in onCreate, which has to run before onActivityCreated builds
     * the view model.
     */
    @Inject
    @field:Named
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var binding: ListBinding2
    private lateinit var adapter: ContactAdapter
    private lateinit var viewModel: ContactsViewModel
    /**
     * onRequestPermissionsResult matches on this code to tell the contacts request apart from any
     * other.
     */
    private val  contactsPermissionRequestCode = 200
    /**
     * Full list the search filters against; it is replaced on ALL_CONTACTS and grows when a
     * contact comes back from another screen.
     */
    private var contacts: MutableList<ContactItem> = mutableListOf()
    /**
     * Holds the latest selection from the adapter; if onResponse never ran, the share event sends
     * an empty list.
     */
    private var recipients: ArrayList<ContactItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.injectGiftCardAddRecipent(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.gift_card_add_recipent_fragment,container,false)
        // The adapter is created here because the observers started in onActivityCreated call
        // adapter.setContacts.
        setupRecycler()
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this,viewModelFactory).get( ContactsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // When the permission is missing, loading waits until onRequestPermissionsResult reports a
        // grant.
        if ( !hasContactsPermission()) {
            requestContactsPermission()
        } else {
            viewModel.loadContacts()
        }

        // If contactState already has observers for this view's owner, they are removed before
        // the observer for this view is added.
        if (viewModel.getContactState().hasObservers())
            viewModel.getContactState().removeObservers(viewLifecycleOwner)
        observeContacts()

        // A screen that pops back here can store a contact under this key; it is appended and the
        // list is sorted again by name.
        observeResult<ContactItem>("RECIEPENT") {
            contacts.add(it)
            contacts.sortBy { contact -> contact.name }
            adapter.setContacts(contacts)
        }
        observeShare();
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == contactsPermissionRequestCode) {
            try {
                // Only the first result is checked because a single permission is requested; an
                // empty result array changes nothing.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.loadContacts()
                } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)
                }
            } catch (e:Exception){

            }
        }
    }

    private fun hasContactsPermission(): Boolean {
       return  PermissionChecker.checkSelfPermission(requireContext(),
            android.Manifest.permission.READ_CONTACTS) ==PermissionChecker.PERMISSION_GRANTED
    }

    private fun onContactsChanged(t: Resource) {
        when(t.status){
            ResultStatus.ALL_CONTACTS ->{
                (t.data as? List<*>)?.let {
                    // The cast does not copy, so the in-place sort below reorders the same list
                    // object that the resource holds.
                    contacts =it as MutableList<ContactItem>
                    contacts.sortBy { contact -> contact.name }
                    adapter.setContacts(contacts)
                }
            }
            ResultStatus.ALL_CONTACTS_SEARCH ->{
                    // Matches go into a new list, so the full contacts list stays whole for the
                    // next search; the match is case-sensitive, so "an" keeps "Dana" but not
                    // "Anna".
                    val contactsl = mutableListOf<ContactItem>()
                    contacts.forEach{
                        // The search text is escaped and matched literally, so characters such
                        // as "." or "(" match themselves.
                        val r = Regex(Regex.escape("${ t.data}"))
                        if (r.containsMatchIn(it.name!!))
                            contactsl.add(it)
                    }
                contactsl.sortBy { contact -> contact.name }
                   adapter.setContacts(contactsl)
            }
            ResultStatus.ADD_CONTACT_CLICK ->{
               // The click is consumed, so the observer of a recreated view does not open the form again.
               viewModel.getContactState().value = Resource(ResultStatus.DEFAULT_MSG, "", null)
               findNavController(this, R.id.nav_host_fragment)?.navigate(R.id.addContactDestination)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requestContactsPermission() {
        requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS), contactsPermissionRequestCode)
    }

    private fun observeContacts() {
        viewModel.getContactState()
            .observe(viewLifecycleOwner) {
            onContactsChanged(it)
        }
    }

    private fun observeShare() {
        viewModel.getEvents()
            .observe(
                viewLifecycleOwner,

            ) {
                onShareResult(it)
            }
    }
    private fun onShareResult(t: StatusResult) {
        when (t.status) {
            ResultStatus.ON_CLICK_SHARE -> {
                // sendResult pops this screen by default, so the recipients land in the previous
                // entry's saved state as the user returns to it.
                sendResult("RECIEPENT",recipients)
            }
            else -> {}
        }
    }

    private fun setupRecycler(){
        binding.listView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
            // Starts empty; passing the fragment as the callback listener routes the adapter's
            // results into onResponse.
            adapter = ContactAdapter(listOf(),this@GiftCardAddRecipentFragment)
            // Inside apply, a bare adapter means the RecyclerView's property, so the fragment's
            // field is set through the qualified this.
            this@GiftCardAddRecipentFragment.adapter =  adapter as ContactAdapter
        }
    }

    override fun onResponse(payload: ParcelablePayload?) {
        // The whole list is replaced rather than merged, so only the most recent selection is
        // kept.
        recipients = payload!!.data as ArrayList<ContactItem>
    }

    // Observes a value handed back through the saved state of the current back stack entry.
    fun <T> Fragment.observeResult(key: String, result: (T) -> Unit) {
        // The current entry is this fragment's own, so it receives values that another screen sets
        // before popping back here.
        val navBackStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<T>(key)?.observe(
            viewLifecycleOwner,

            ) { result(it) }
    }

    // Stores a value in the saved state of the previous back stack entry and optionally pops back to it.
    fun <T : Any> Fragment.sendResult(
        key: String,
        data: T,
        popBackStack: Boolean = true
    ) {
        val navBackStackEntry = NavHostFragment.findNavController(this).previousBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        savedStateHandle?.set(key, data)
        // The value is set before the pop, so the previous entry already has it when it comes back
        // into view.
        if (popBackStack) NavHostFragment.findNavController(this).popBackStack()
    }

    companion object
}
