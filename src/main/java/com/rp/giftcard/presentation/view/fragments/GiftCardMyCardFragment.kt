/*
 * Shows the user's gift cards as a paged list and reacts to screen events. The view model's paged
 * list goes to SimplePagingAdapter, the load status hides the progress indicator and sets the
 * adapter's footer state, and the adapter's retry calls viewModel.retry. Events reach one observer
 * field attached with observeForever and removed in onDestroyView. Depending on the event, it
 * hides the progress indicator, shows the no-connection view, opens a card screen or navigates up.
 * An adapter callback through onResponse opens the response screen.
 */
package com.rp.giftcard.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.SimplePagingAdapter
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import model.result.ParcelablePayload
import model.result.Resource
import model.result.ResultStatus
import giftcard.databinding.GiftCardFooterBindingBase
import app.di2.App
import javax.inject.Inject
import javax.inject.Named
import app.giftcard.paging.LoadState
import log.findNavController
import app.giftcard.GiftCardOutput
import com.danbro.app.R
import app.giftcard.viewmodel.GiftCardViewModelFactory
import app.giftcard.viewmodel.MyGiftCardViewModel

class GiftCardMyCardFragment : Fragment() ,CommonCallBackListner {

    @Inject
    @field:Named
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var binding: GiftCardFooterBindingBase
    private lateinit var myGiftCardListAdapter: SimplePagingAdapter
    private lateinit var viewModel: MyGiftCardViewModel
    /**
     * Kept in a field so the exact observer attached with observeForever can be removed again in
     * onDestroyView.
     */
    private val eventObserver = Observer<Resource?> { onEventChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.injectGiftCardMyCard(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.my_card_fragment,container,false)
        setupRecycler()
        return binding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this,viewModelFactory).get( MyGiftCardViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.lifecycleOwner = this

        // Event observers are removed if already attached; otherwise count is reset to 0. The
        // event observer is then attached.
        if(viewModel.getEvents().hasObservers())
            viewModel.getEvents().removeObservers(this)
        else{
            // count takes View visibility values elsewhere, so the progress indicator starts shown.
            viewModel.getCount().value = View.VISIBLE
        }
        observeEvents()
        initState()
        viewModel.getPagedList().observe(
            viewLifecycleOwner,

        ) {

            onPagingDataChanged(it)
       }
    }

    /**
     * Returns null when no controller is found, and callers then skip navigation through the safe
     * call.
     */
    private fun pageNavigator() = findNavController(this, R.id.nav_host_fragment)

    override fun onDestroyView() {
        // An observeForever observer is not tied to any lifecycle, so without this it would keep
        // running after the view is gone.
        viewModel.getEvents().removeObserver(eventObserver)
        super.onDestroyView()
    }

    private fun onPagingDataChanged(data: PagedList<GiftCardOutput>)  {
        myGiftCardListAdapter.submitList(data)

    }

    private fun onEventChanged(value: Resource?) {
        when(value?.status){
            ResultStatus.MY_GIFT_CARD_LIST ->{
            }
            ResultStatus.NO_INTERNET_CONNECTION ->{
                // With no connection, the progress indicator is hidden and the view driven by
                // visibility is shown.
                viewModel.getCount().value = View.GONE
                viewModel.getVisibility().value = View.VISIBLE
            }
            ResultStatus.FAIL ->{
                viewModel.getCount().value = View.GONE

            }
            ResultStatus.MY_GIFT_CARD ->{
                viewModel.getCount().value = View.GONE
                // The progress indicator is hidden before leaving, so it is already hidden if the
                // user returns to this screen.
                pageNavigator()?.navigate(R.id.myGiftCardDestination)
            }
            ResultStatus.ON_CLICK_BACK ->{
                // The controller is looked up from the root view, unlike pageNavigator, which uses
                // the nav host id.
                Navigation.findNavController(binding.root).navigateUp()


            }
            else -> {}

        }
    }

    private fun onLoadStateChanged(state: LoadState?) {

        viewModel.getCount().value = View.GONE
        // A null status is treated as DONE, so the footer never receives a null state.
        myGiftCardListAdapter.setLoadState(state ?: LoadState.DONE)
    }

    private fun setupRecycler(){
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
            // The retry lambda reads viewModel only when it runs, so it is safe to create it
            // before onActivityCreated assigns the view model.
            myGiftCardListAdapter = SimplePagingAdapter(this@GiftCardMyCardFragment) {
                viewModel.retry()
            }
            adapter = myGiftCardListAdapter
        }

    }
    private fun initState() {
        viewModel.getStatus().observe(
            viewLifecycleOwner
        ) {
            onLoadStateChanged(it)
        }
    }
    private fun observeEvents() {
        // observeForever attaches whatever the lifecycle state is, which is why onDestroyView
        // removes it by hand.
        viewModel.getEvents()
            .observeForever(eventObserver)
    }

    override fun onResponse(payload: ParcelablePayload?) {
        pageNavigator()?.navigate(R.id.myCardResponseDestination)
    }

    companion object
}
