/*
 * Shows gift card templates in a two-column grid, lets the user narrow them with keyword filters
 * picked in a popup, and hands the tapped template back to the previous navigation destination.
 * onCreate injects the view model factory, onCreateView inflates the binding, and
 * onActivityCreated builds the view model, attaches observers and sends two requests: one for
 * templates and one for the filter list. Both responses come back through the same template-state
 * LiveData, and the reason field decides whether a result fills the grid or replaces filterList.
 * filterList is shared by the observer, the popup, the adapter callback and the request builder,
 * so each reader checks that it is initialized first.
 */
package com.rp.giftcard.presentation.view.fragments

import app.recycler.CheckItemAdapter
import app.recycler.GiftCardListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di2.App
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.GiftCardListBindingBase
import giftcard.databinding.RecyclerBinding
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import app.giftcard.request.GiftCardTemplateRequest
import com.danbro.app.R
import app.giftcard.CheckItem as FilterList
import app.giftcard.FilterListResponse
import app.giftcard.GiftCardTemplate as GiftCardTemplateList
import app.giftcard.GiftCardTemplateResponse
import model.result.ParcelablePayload
import model.result.ResultStatus.CARD_TEMPLATE
import model.result.ResultStatus.FILTER_LIST
import model.result.ResultStatus.NO_INTERNET
import model.result.ResultStatus.ON_CLICK_CLOSE
import model.result.ResultStatus.ON_CLICK_FILTER
import model.result.ResultStatus.SHIMMER_ENABLE
import model.result.ResultStatus.SUCCESS
import app.binding2.SnackbarUtil as ViewUtils
import app.giftcard.viewmodel.GiftCardViewModelFactory
import app.giftcard.viewmodel.GiftCardTemplateViewModel as SelectCardViewModel

class SelectCardFragment : Fragment(),CommonCallBackListner {

    @Inject
    @Named("")
    lateinit var  viewModelFactory: GiftCardViewModelFactory
    private lateinit var viewModel: SelectCardViewModel
    private lateinit var binding : GiftCardListBindingBase
    private lateinit var selectCardAdapter : GiftCardListAdapter
    lateinit var selectedTamplate : GiftCardTemplateList
    private lateinit var filterAdapter: CheckItemAdapter
    /**
     * Set either by a FILTER_LIST response or by the adapter callback with code 6; stays
     * uninitialized until one of them runs.
     */
    lateinit var filterList: List<FilterList>
    lateinit var popupWindow: PopupWindow
    private var filterListResponse:  FilterListResponse? = null
    /**
     * Holds the last template response so it outlives the observer call that delivered it.
     */
    private var templateResponse:  GiftCardTemplateResponse? = null

    /**
     * Sends the keywords of the checked filters, so with filters A (checked) and B (unchecked) the
     * request carries ["A"]; before the filter list loads it carries an empty list.
     */
    private fun requestCardTemplates() {
        val selectedOptions = ArrayList<String>()
        val str = "20/08/2019 10:20:30"
        // The filter list is only available once it has been loaded
        if (this::filterList.isInitialized) {
            for (filterSelect in filterList){
                if (filterSelect.isSelected){
                    selectedOptions.add(filterSelect.keyword)
                }
            }
        }

        // Tagging the request CARD_TEMPLATE makes the observer route its result to
        // handleTemplateResponse rather than to filterList.
        viewModel.fetchTemplate(GiftCardTemplateRequest("",selectedOptions,str,"EN",0,10),
            CARD_TEMPLATE)
    }



    private fun observeCardTemplates() {
        viewModel.getTemplateState().observe(viewLifecycleOwner, Observer { res->
            when (res.status) {
                SUCCESS -> {
                    updateVisibility(false,false)
                    when(res.reason) {
                        CARD_TEMPLATE -> {
                            // The cast relies on the reason matching the payload type; a different
                            // data type here would throw ClassCastException.
                            templateResponse = res.data as GiftCardTemplateResponse
                            handleTemplateResponse(templateResponse)
                        }
                        FILTER_LIST -> {
                            filterListResponse = res.data as FilterListResponse
                            // Replaces the whole list, so any checks made earlier in the popup are
                            // lost when a new filter response arrives.
                            filterList = filterListResponse!!.filterList
                        }
                        else -> {
                        }
                    }
                }
                NO_INTERNET -> {
                    // Only shows the message and leaves the current visibility as it is, unlike
                    // the catch-all branch below.
                    ViewUtils.showMessage(binding.root,res.data.toString())
                }
                SHIMMER_ENABLE -> {
                        updateVisibility(false,true)
                }
                else -> {
                    // Every status not handled above is treated as an error: the header is shown,
                    // the shimmer and list are hidden, and the data's text is shown.
                    updateVisibility(true, false)
                    ViewUtils.showMessage(binding.root,res.data.toString())
                }
            }
        })
    }

    private fun observeFilterState() {
        viewModel.getActionEvents().observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState.status) {
                // Filter and close clicks come in as view model events rather than click listeners
                // set in this fragment.
                ON_CLICK_FILTER -> {
                    showFilterPopup()
                }
                ON_CLICK_CLOSE -> {
                    Navigation.findNavController(binding.root).navigateUp()
                }
                else -> {
                }
            }
        })
    }

    private fun showFilterPopup() {
        // A filter click does nothing until a non-empty filter list has been loaded.
        if (this::filterList.isInitialized && filterList.isNotEmpty()) {
            val inflater =
                activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupBinding = DataBindingUtil.inflate<RecyclerBinding>(inflater, R.layout.popup_window, null, false)
            val layout = popupBinding.root
            // Fixed 500-pixel width; focusable is true, so the popup takes input and can be
            // dismissed with back.
            popupWindow = PopupWindow(layout, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            popupBinding.recyclerView.layoutManager = LinearLayoutManager(activity?.applicationContext)
            // This fragment is passed as the listener; its onResponse stores the list the adapter
            // reports with code 6.
            filterAdapter = CheckItemAdapter(requireActivity(),this)
            popupBinding.recyclerView.adapter = filterAdapter
            filterAdapter.setItems(filterList)
            // Show the popup window
            popupWindow.showAsDropDown(binding.imageEnd, -100, 0)

            // On dismiss, update the filter icon and reload the templates
            popupWindow.setOnDismissListener {
                // The icon ends as the selected version if any item is checked: for [unchecked,
                // checked, unchecked] it is set plain, then selected, then the loop breaks.
                for (item in filterList){
                    if (!item.isSelected) {
                        binding.imageEnd.setImageResource(R.drawable.filter_icon)
                    } else {
                        binding.imageEnd.setImageResource(R.drawable.filter_selected_icon)
                        break
                    }
                }
                // Each dismissal re-requests templates, even when no filter changed.
                requestCardTemplates()
            }
        }
    }

    private fun showTemplates(templates: List<GiftCardTemplateList?>) {
        // Layout manager and adapter are rebuilt on every call, so nothing from the previous list
        // is kept.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        selectCardAdapter = GiftCardListAdapter(requireActivity(),this)
        binding.recyclerView.adapter = selectCardAdapter
        // Null entries in the response are dropped before they reach the adapter.
        selectCardAdapter.setItems(templates.filterNotNull())
    }

    private fun handleTemplateResponse(
        templateResponse: GiftCardTemplateResponse?,
    ) {
        val templates = templateResponse?.giftCardTemplateList
        // A null template list leaves the adapter that was shown before in place.
        if (templates != null) {
            showTemplates(templates)
        }
    }

    /**
     * An extension on Fragment declared inside this class, so only this class can call it.
     */
    fun <T : Any> Fragment.navigateWithResult(
        key: String,
        data: T,
        popBack: Boolean = true
    ) {
        val navController = NavHostFragment.findNavController(this)
        // The result is written to the previous screen's entry, which reads it when it shows again.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, data)
        if (popBack) {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    /**
     * isError takes priority over enableShimmer; calling it with both false shows the list and
     * hides the rest.
     */
    fun updateVisibility(isError: Boolean = false, enableShimmer: Boolean = false) {
        if (isError) {
            binding.header.rootLayout.visibility = View.VISIBLE
            binding.shimmer.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else if (enableShimmer) {
            binding.shimmer.visibility = View.VISIBLE
            binding.header.rootLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.shimmer.visibility = View.GONE
            binding.header.rootLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment and built with the injected factory, which
        // onCreate must have set already.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectCardViewModel::class.java)
        binding.setViewModel(viewModel)
        // If templateState.hasObservers() is true the fragment drops its observers and never calls
        // observeCardTemplates, so template and filter results then update nothing on screen.
        if (viewModel.getTemplateState().hasObservers()) {
            viewModel.getTemplateState().removeObservers(this)
        } else {
            observeCardTemplates()
        }
        observeFilterState()
        // An empty adapter is attached so the grid exists before any response arrives.
        showTemplates(emptyList())
        // The template request uses "EN", while the filter request below uses the device language;
        // the code does not rely on which response comes back first.
        requestCardTemplates()
        val selectedOptions = emptyList<String>()
        val str = "20/08/2019 10:20:30"
        val locale = Locale.getDefault()
        val language = locale.language

        viewModel.fetchTemplate(GiftCardTemplateRequest("",selectedOptions,str,language,0,10),
            FILTER_LIST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = App.appContext.appComponent
        // Must run before onActivityCreated, which reads viewModelFactory.
        applicationComponent.injectSelectCard(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<GiftCardListBindingBase>(
            inflater,
            R.layout.select_card_fragment,
            container,
            false
        )
        return  binding.root
    }

    override fun onResponse(payload: ParcelablePayload?) {
        // A null payload matches no branch and is ignored; codes other than 6 and 7 are ignored
        // too.
        when (payload?.code) {
            6-> {
                filterList = payload?.data as List<FilterList>
            }
            7 -> {
                // Tapping a template stores it under "SELECTED_TEMPLATE" on the previous entry
                // and, with popBack left true, leaves this screen.
                selectedTamplate = payload?.data as GiftCardTemplateList
                navigateWithResult(
                    "SELECTED_TEMPLATE",
                    selectedTamplate
                )
            }
        }
    }

    companion object
}
