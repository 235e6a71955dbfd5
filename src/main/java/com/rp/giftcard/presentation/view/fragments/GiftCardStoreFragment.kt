/*
 * Shows a paged, vertically scrolling list of gift cards and opens a card's detail screen when the
 * list reports a choice through onResponse. Dependencies are injected in onCreate, the binding and
 * RecyclerView are built in onCreateView, and onActivityCreated then obtains the view model and
 * subscribes to its events, load status and paged list. The view model's count and visibility
 * LiveData are written from here. The adapter's retry button calls back into the view model.
 */
package com.rp.giftcard.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.recycler.CardPagingAdapter

import com.rp.giftcard.core.common.listeners.CommonCallBackListner

import giftcard.databinding.StoreListBinding

import app.di2.App

import log.findNavController

import com.danbro.app.R

import javax.inject.Inject
import javax.inject.Named

import app.giftcard.GiftCardOutput as GiftCardOutputList

import model.result.ParcelablePayload
import model.result.ResultStatus

import app.giftcard.paging.LoadState

import app.giftcard.viewmodel.StoreListViewModel as GiftCardStoreViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory

class GiftCardStoreFragment : Fragment(), CommonCallBackListner {
    /**
     * Filled by the app component in onCreate and read in onActivityCreated to build the view
     * model.
     */
    @field:[Inject Named]
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var binding: StoreListBinding
    private lateinit var giftCardStoreListAdapter: CardPagingAdapter
    private lateinit var viewModel: GiftCardStoreViewModel

    private fun setupRecyclerView() {
        binding.storeList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The retry lambda reads viewModel only when it runs, so it works even though viewModel is
        // assigned after this point in onActivityCreated.
        giftCardStoreListAdapter = CardPagingAdapter({ viewModel.retry() }, this)
        binding.storeList.adapter = giftCardStoreListAdapter
    }

    private fun initState() {
        // Every status update hides the count view, and a null status is passed to the adapter as
        // DONE.
        viewModel.getStatus().observe(viewLifecycleOwner) { state ->
            viewModel.getCount().value = View.GONE
            giftCardStoreListAdapter.setLoadState(state ?: LoadState.DONE)
        }
    }

    fun observeEvents() {
        // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed. The
        // event kept from an earlier view was handled there, so it is not handled again.
        val handled = viewModel.getEvents().value
        viewModel.getEvents().observe(viewLifecycleOwner) {
            // LiveData gives a new observer its current value at once, and this identity check
            // drops only that exact object, so a new but equal event is still handled.
            if (it === handled) return@observe
            when (it?.status) {
                ResultStatus.FAIL -> viewModel.getCount().value = View.GONE
                ResultStatus.MY_GIFT_CARD -> {
                    viewModel.getCount().value = View.GONE
                    findNavController(this, R.id.nav_host_fragment)?.navigate(R.id.action_to_my_gift_card)
                }
                ResultStatus.NO_INTERNET_CONNECTION -> {
                    viewModel.getCount().value = View.GONE
                    viewModel.getVisibility().value = View.VISIBLE
                }
                ResultStatus.ON_CLICK_BACK -> {
                    Navigation.findNavController(binding.root).navigateUp()
                }
                else -> {}
            }
        }
    }

    override fun onResponse(payload: ParcelablePayload?) {
        // A null payload or data of any other type makes this cast throw.
        val giftCard = payload?.data as GiftCardOutputList
        val bundle = Bundle().also {
            // The card travels as a Parcelable in the arguments Bundle under this key.
            it.putParcelable("GIFT_CARD_MODEL", giftCard)
        }
        findNavController(this, R.id.nav_host_fragment)?.navigate(R.id.action_to_gift_card_detail, bundle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GiftCardStoreViewModel::class.java)
        binding.setViewModel(viewModel)
        // Bound LiveData in the layout updates views only while this owner is active.
        binding.lifecycleOwner = this
        // A live observer means the events were already being observed, so the count view is left
        // as it is and only this view's observer is attached.
        if(viewModel.getEvents().hasActiveObservers()){
            viewModel.getEvents().removeObservers(this)
            observeEvents()
        }
        else{
            // On a first start the count view is shown before any event or status arrives to hide
            // it.
            viewModel.getCount().value = View.VISIBLE
            observeEvents()
        }
        initState()
        // Each new paged list goes to the adapter, which shows it in place of the last one.
        viewModel.getPagedList().observe(viewLifecycleOwner,{
            giftCardStoreListAdapter.submitList(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onActivityCreated, or reading viewModelFactory there throws
        // because it is lateinit.
        App.appContext.appComponent.injectGiftCardStore(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to exist before setupRecyclerView reads binding.storeList.
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_card_store_fragment, container, false)
        setupRecyclerView()
        return binding.root
    }

    companion object {
    }
}
