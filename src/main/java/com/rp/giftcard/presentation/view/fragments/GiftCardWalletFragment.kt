/*
 * Shows a paged list of wallet gift cards and a bottom sheet, hidden at first, that holds a
 * payment barcode. onCreate injects the factory and onCreateView inflates the binding.
 * onActivityCreated then builds the view model, binds it, and starts observing responseData. After
 * that it sets up the sheet, the list, the header texts and paging. Result events drive
 * navigation, the sheet's state and the barcode. A GET_CUSTOMER_BARCODE success stores the value,
 * and BarcodeBitmapTask encodes it to a bitmap off the main thread before showing it in the sheet.
 */
package com.rp.giftcard.presentation.view.fragments

import app.recycler.PagedLoadingAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.WalletActivityBinding
import app.di2.App
import javax.inject.Inject
import javax.inject.Named
import app.giftcard.GiftCardData
import app.giftcard.SingleBarcodeModel2
import log.findNavController
import com.danbro.app.R
import model.result.ParcelablePayload
import model.result.ResultStatus
import app.crypto.CryptoUtil
import app.giftcard.paging.LoadState
import app.binding2.SnackbarUtil as ViewUtils
import app.giftcard.viewmodel.GiftCardViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory

class GiftCardWalletFragment : Fragment(), CommonCallBackListner {

    /**
     * Filled by the app component in onCreate, which runs before onActivityCreated, the first
     * place this factory is used.
     */
    @Inject
    @Named
    lateinit var viewModelFactory: GiftCardViewModelFactory
    private lateinit var viewModel: GiftCardViewModel
    /**
     * Written by showBarcode just before the task starts, then read on the task's worker thread by
     * makeBarcodeBitmap.
     */
    private var barcodeValue: String? = ""
    private lateinit var binding: WalletActivityBinding
    private lateinit var offlinePayBottomSheet: BottomSheetBehavior<*>
    /**
     * The screen width, read once when the fragment is built and requested as both the width and
     * the height of the barcode.
     */
    private val barcodeSize: Int = AppUtils.getSystemScreenWidth()
    private lateinit var giftCardWalletListAdapter: PagedLoadingAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[GiftCardViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // If responseData already has observers, this branch only removes the ones owned by the
        // fragment itself and attaches none. Otherwise it shows the progress indicator and
        // attaches the result observer.
        if (viewModel.responseData.hasObservers()) {
            viewModel.responseData.removeObservers(this)
        } else {
            viewModel.progressVisibility.setValue(View.VISIBLE)
            observeApiResult()
        }
        // Runs after the view model exists, because the bottom sheet and list setup read and write
        // it.
        setUpBottomSheetAndArgs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here fills viewModelFactory before onActivityCreated needs it.
        App.appContext.appComponent.injectGiftCardWallet(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself. Every
        // later step works on this binding.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gift_card_wallet_fragment,
            container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Throws(WriterException::class)
    private fun encodeBarcode(text: String): Bitmap? {
        val bitmap: Bitmap?
        var bitmapData: IntArray

        try {
            val barcodeEncoder = MultiFormatWriter()
            val bitMatrix = barcodeEncoder.encode(
                CryptoUtil.encrypt(text),
                BarcodeFormat.CODE_128,
                barcodeSize,
                barcodeSize, null
            )
            val width = bitMatrix.width
            val height = bitMatrix.height
            // Pixels are stored row by row, so with width 1080 the pixel (5, 2) sits at 2 * 1080 +
            // 5 = 2165.
            bitmapData = IntArray(width * height)
            // Each set matrix cell becomes a black pixel, the rest white
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    bitmapData[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
            // The stride equals width because the rows in bitmapData are packed with no padding.
            bitmap.setPixels(bitmapData, 0, width, 0, 0, width, height)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return bitmap
    }

    /**
     * An inner class so it can reach the fragment's barcodeValue and binding. Encoding runs in
     * doInBackground on a worker thread, and onPostExecute applies the result on the main thread.
     */
    inner class BarcodeBitmapTask :
        AsyncTask<String, Bitmap, Bitmap>() {

        override fun onPreExecute() {
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            activity?.let {
                val drawPic =
                    BitmapDrawable(it.resources, bitmap)
                // The task can finish after the fragment has left its activity, so the binding is
                // touched only while the fragment is still added.
                if (activity != null && this@GiftCardWalletFragment.isAdded) {
                    binding.offlinePayBinding.barcodeImage.setBackground(drawPic)
                }
            }
        }

        override fun doInBackground(vararg strings: String): Bitmap? {
            // The string arguments are ignored, and the value comes from barcodeValue.
            return makeBarcodeBitmap()
        }
    }

    private fun makeBarcodeBitmap(): Bitmap? {
        return try {
            // Turning WriterException into null means both encoding failures reach onPostExecute
            // as a null bitmap.
            encodeBarcode(barcodeValue!!)
        } catch (e: WriterException) {
            null
        }
    }


    private fun setUpBottomSheetAndArgs() {
        // The sheet starts hidden, and ON_REDEEM_CLICK and ON_CLOSE_BARCODE events later expand or
        // hide it.
        offlinePayBottomSheet = BottomSheetBehavior.from(binding.offlinePayBinding.ewallateOfflineSheet)
        offlinePayBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        viewModel.observeInternet()
        setUpRecyclerView()
        // The GIFT_CARD argument is GiftCardData as JSON. Its balance, currency code and country
        // code fill the title, subtitle and footer.
        arguments?.let {
            val gson = Gson()
            val product =
                gson.fromJson(requireArguments().getString("GIFT_CARD"), GiftCardData::class.java)
            viewModel.titleText.setValue(product.amountBalance)
            viewModel.subtitleText.setValue(product.currencyCode)
            viewModel.footerText.setValue(product.countryCode)
        }
        // The paged list is set up before its output and load state are observed below.
        viewModel.initPagedList()
        initState()
        // Each new paged list replaces the adapter's contents.
        viewModel.giftCardOutputList.observe(viewLifecycleOwner, {
            giftCardWalletListAdapter.submitList(it)
        })
    }

    // Reacts to API results and UI events published by the view model
    private fun observeApiResult() {
        // The event kept from an earlier view was handled there, so it is not handled again.
        val handled = viewModel.responseData.value
        viewModel.responseData.observe(viewLifecycleOwner, { payload ->
            if (payload === handled) return@observe
            // A null payload falls to the else branch, where the reason check is false and nothing
            // happens.
            when (payload?.status) {
                ResultStatus.SUCCESS -> {
                    when (payload.reason) {
                        ResultStatus.GET_CUSTOMER_BARCODE -> {
                            showBarcode(payload.data, payload.reason)
                        }
                        else -> {}
                    }
                }
                // Errors for a barcode request are shown as text inside the sheet, and any other
                // error goes to a message on the root view.
                ResultStatus.FAIL_400 -> {
                    if (payload.reason == ResultStatus.GET_CUSTOMER_BARCODE) {
                        showBarcodeValue(payload.data.toString())
                    } else {
                        ViewUtils.showMessage(binding.root, payload.data.toString())
                    }
                }
                ResultStatus.NO_INTERNET -> {
                    if (payload.reason != null && payload.reason == ResultStatus.GET_CUSTOMER_BARCODE) {
                        showBarcodeValue(payload.data.toString())
                    } else {
                        ViewUtils.showMessage(binding.root, payload.data.toString())
                    }
                }
                // The buy action goes through the nav host's controller. The safe call skips it
                // when no controller is found.
                ResultStatus.BUY_CLICK -> {
                    findNavController(
                        this,
                        R.id.nav_host_fragment
                    )?.navigate(R.id.action_wallet_to_buy)
                }
                ResultStatus.ON_CLOSE_BARCODE -> {
                    offlinePayBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                }
                ResultStatus.ON_REDEEM_CLICK -> {
                    offlinePayBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // Only the progress indicator is hidden for this status.
                ResultStatus.NO_INTERNET_CONNECTION -> {
                    viewModel.progressVisibility.setValue(View.GONE)
                }
                else -> {
                    if (payload?.reason == ResultStatus.GET_CUSTOMER_BARCODE) {
                        showBarcodeValue(payload.data.toString())
                    }
                }
            }
        })
    }

    /**
     * Hides the error text so only the barcode shows. It acts only when data is a
     * SingleBarcodeModel2 and the status is GET_CUSTOMER_BARCODE, and the empty string passed to
     * execute is never read.
     */
    private fun showBarcode(data: Any?, status: ResultStatus) {
        binding.offlinePayBinding.barcodeMessage.setVisibility(View.INVISIBLE)
        if (data is SingleBarcodeModel2) {
            if (status == ResultStatus.GET_CUSTOMER_BARCODE) {
                barcodeValue = data.barCodeValues
                BarcodeBitmapTask().execute("")
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.cardList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter's callback asks the view model to invalidate its data source, so paging
        // loads again.
        giftCardWalletListAdapter = PagedLoadingAdapter {
            viewModel.invalidateDataSource()
        }
        binding.cardList.adapter = giftCardWalletListAdapter
    }


    /**
     * The counterpart of showBarcode, it makes the message visible and sets its text.
     */
    private fun showBarcodeValue(data: String) {
        binding.offlinePayBinding.barcodeMessage.setVisibility(View.VISIBLE)
        binding.offlinePayBinding.barcodeMessage.setText(data)
    }

    override fun onResponse(payload: ParcelablePayload?) {
        TODO("Not yet implemented")
    }


    /**
     * The first load-state update hides the progress indicator, and a null state is passed to the
     * adapter as DONE.
     */
    private fun initState() {
        viewModel.state.observe(viewLifecycleOwner, {
            viewModel.progressVisibility.setValue(View.GONE)
            giftCardWalletListAdapter.setState(
                it ?: LoadState.DONE
            )
        })
    }

    companion object
}
