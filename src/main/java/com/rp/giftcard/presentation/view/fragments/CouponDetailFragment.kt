/*
 * Shows the details of one coupon. After the activity is created, it gets a CouponDetailViewModel
 * from the injected factory, observes the coupon state and action events, and asks the ViewModel
 * to load the coupon named by the COUPON_ID argument. A successful result fills the title,
 * subtitle, terms and image through the binding, and a close event navigates up. Injection in
 * onCreate and the binding from onCreateView must both be in place before onActivityCreated runs.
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
import app.di2.App
import app.giftcard.CouponDetailResponse
import app.giftcard.viewmodel.CouponDetailViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory
import app.binding2.ImageLoader
import com.danbro.app.R
import giftcard.databinding.ItemActionBinding
import javax.inject.Inject
import javax.inject.Named
import model.result.ResultStatus

class CouponDetailFragment : Fragment() {
    @Inject
    @field:Named
    lateinit var viewModelFactory: GiftCardViewModelFactory
    private lateinit var viewModel: CouponDetailViewModel
    lateinit var binding: ItemActionBinding
    lateinit var responseModel: CouponDetailResponse
    lateinit var couponId: String
    private fun observeCouponResponse() {
        // Only SUCCESS is handled; any other status leaves whatever the views already show.
        viewModel.getCouponState().observe(this) { result ->
            if (result.status == ResultStatus.SUCCESS) {
                responseModel = result.data as CouponDetailResponse
                bindCouponDetails(responseModel)
            }
        }
    }

    private fun observeCloseEvent() {
        viewModel.getActionEvents().observe(this) { result ->
            if (result.status == ResultStatus.ON_CLICK_CLOSE) {
                // Finds the NavController from the binding's root view, so the binding must still
                // be attached when the event arrives.
                Navigation.findNavController(binding.root).navigateUp()
            }
        }
    }

    /**
     * Null fields become empty strings, so a missing value clears the view instead of keeping
     * earlier text.
     */
    private fun bindCouponDetails(model: CouponDetailResponse) {
        binding.subtitleText.text = model.couponDescription ?: ""
        binding.titleText.text = model.couponTitle ?: ""
        binding.detailText.text = model.termsAndCondition ?: ""
        ImageLoader.loadImage(binding.iconLeft, model.imagePath ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.injectCouponDetail(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CouponDetailViewModel::class.java)
        binding.setViewModel(viewModel)

        // An observer is added only when the LiveData has none; if one already exists, this
        // owner's observers are removed and none is added.
        if (viewModel.getCouponState().hasObservers()) {
            viewModel.getCouponState().removeObservers(this)
        } else {
            observeCouponResponse()
        }

        if (viewModel.getActionEvents().hasObservers()) {
            viewModel.getActionEvents().removeObservers(this)
        } else {
            observeCloseEvent()
        }

        // Retrieve couponId from arguments
        if (arguments !== null) {
            // If the bundle exists but holds no COUPON_ID string, the !! throws a
            // NullPointerException.
            couponId = arguments?.getString("COUPON_ID")!!
        }

        // couponId is lateinit, so when there are no arguments this read throws before loadCoupon
        // is called.
        viewModel.loadCoupon(couponId)

        binding.iconRight.setOnClickListener {
            onCloseClicked(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.coupon_detail_fragment, container, false)
        return binding.root
    }

    private fun onCloseClicked(view: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
