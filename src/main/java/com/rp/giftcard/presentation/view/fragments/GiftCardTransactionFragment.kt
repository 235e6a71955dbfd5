/*
 * Inflates the gift card transaction layout and obtains a view model from the injected factory.
 * Injection runs in onCreate, inflation in onCreateView and view model lookup in
 * onActivityCreated.
 */
package com.rp.giftcard.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.rp.giftcard.core.common.listeners.CommonCallBackListner

import giftcard.databinding.ListBinding

import app.di2.App

import com.danbro.app.R

import javax.inject.Inject
import javax.inject.Named

import model.result.ParcelablePayload

import app.giftcard.viewmodel.GiftCardBaseViewModel as GiftCardTransactionViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory

class GiftCardTransactionFragment : Fragment(), CommonCallBackListner {
    @field:[Inject Named]
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var binding: ListBinding
    private lateinit var viewModel: GiftCardTransactionViewModel

    override fun onResponse(payload: ParcelablePayload?) {
        TODO("Not yet implemented")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider returns the same instance for this fragment across configuration
        // changes and creates one through the factory only the first time.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GiftCardTransactionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onActivityCreated reads the lateinit viewModelFactory.
        App.appContext.appComponent.injectGiftCardTransaction(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built from this layout without being attached to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_card_transaction_fragment, container, false)
        return binding.root
    }

    companion object {
    }
}
