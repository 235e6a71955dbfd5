/*
 * Shows a gift card's detail screen. On first view it requests the card details through the view
 * model, and each SUCCESS result is kept in responseModel and spread over the binding, the
 * denomination list and the card preview. Clicks and text changes arrive as statuses on the view
 * model's event LiveData, and observeClicks routes them to styling, navigation, a date picker or
 * amount updates. The recipient list and the chosen denomination position are shared state that
 * updateAmount reads. Results from other screens return through the back stack entry's saved state
 * and are merged in by initViews.
 */
package com.rp.giftcard.presentation.view.fragments

import app.recycler.CurrencyAdapter
import app.recycler.FieldListAdapter
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import contacts.ContactItem
import giftcard.databinding.HomeScreenBinding
import app.di2.App
import app.binding2.ImageLoader
import app.giftcard.GiftCardDetails
import app.giftcard.GiftCardDetailResponse
import app.giftcard.GiftCardOutput
import app.giftcard.GiftCardTemplate
import log.findNavController
import app.giftcard.request.GiftCardDetailRequest
import com.danbro.app.R
import model.result.ParcelablePayload
import model.result.ResultStatus
import app.helper.ResourceUtils as ColorUtils
import app.binding2.SnackbarUtil as ViewUtils
import app.giftcard.viewmodel.GiftCardAddViewModel
import app.giftcard.viewmodel.GiftCardViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements CommonCallBackListner so that both the denomination adapter and the recipient adapter
 * report taps through onResponse.
 */
class GiftCardDetailsFragment : Fragment(), CommonCallBackListner {

    /**
     * Set by the app component in onCreate, so it is ready before onActivityCreated builds the
     * view model from it.
     */
    @Inject
    @field:Named
    lateinit var viewModelFactory: GiftCardViewModelFactory

    private lateinit var viewModel: GiftCardAddViewModel
    private lateinit var binding: HomeScreenBinding
    private lateinit var selectedRecipientListAdapter: FieldListAdapter
    private lateinit var denominationAdapter: CurrencyAdapter
    /**
     * This same list instance is handed to FieldListAdapter in setupRecipients, so items added or
     * removed in place appear after notifyDataSetChanged. Being a fragment field, it outlives each
     * view.
     */
    private val selectedRecipients: MutableList<ContactItem> = mutableListOf()
    /**
     * Set on each SUCCESS state. Its being initialized is what lets onActivityCreated skip a new
     * request, and the coupon, money-text and date-picker branches all read it assuming a SUCCESS
     * has arrived.
     */
    lateinit var responseModel: GiftCardDetailResponse
    /**
     * -1 means no denomination has been tapped yet; updateAmount maps -1 to the last denomination.
     */
    private var selectedPosition: Int = -1
    /**
     * The card's fixedValue strings, assigned in bindResponse. In share mode updateAmount parses
     * the chosen entry with toInt.
     */
    lateinit var denominations: List<String>
    lateinit var currencyCode : String
    /**
     * Read from the "GIFT_CARD_MODEL" argument; when it is null the request is sent with
     * giftcardID 0.
     */
    private var giftCardModel: GiftCardOutput? = null
    /**
     * Assigned only from the "SELECTED_TEMPLATE" result. Once set, bindTemplate uses it instead of
     * the response's own card styling.
     */
    private lateinit var selectedTamplate: GiftCardTemplate


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GiftCardAddViewModel::class.java)
        binding.setListViewModel(viewModel)
        binding.lifecycleOwner = this
        // initViews reads viewModel.getProgress() and the binding, so it must run after both are
        // set.
        initViews()
        // A responseModel kept from an earlier view means the detail request is not repeated and
        // the kept responseModel is rebound to the new binding instead.
        if (::responseModel.isInitialized) {
            // No state observer is attached on this path, so later state emissions are not bound
            // to this view.
            viewModel.getState().removeObservers(this)
            // Reaches here only after observeState has received at least one SUCCESS.
            bindResponse(responseModel)
        } else {
            arguments?.let {
                giftCardModel = it.getParcelable("GIFT_CARD_MODEL")
            }
            // The first page of up to 10 rows is requested, with the country code from
            // ImageLoader.countryNameCode (empty when null) and the device's default language.
            viewModel.checkConnectionAndRequest(
                GiftCardDetailRequest(
                    giftcardID = giftCardModel?.giftcardId ?: 0,
                    pageIndex = 0, pageRowCount = 10,
                    countryCode = ImageLoader.countryNameCode ?: "",
                    requestTime = "20/08/2019 10:20:30",
                    languageCode = Locale.getDefault().language))
            // Attaching after the request is still enough, because LiveData hands its latest value
            // to a new observer.
            observeState()
        }

        // Clicks are observed only when the events LiveData has no observer at all; otherwise
        // observers owned by the fragment are removed and observeClicks is skipped for this view.
        if (viewModel.getEvents().hasObservers()) {
            viewModel.getEvents().removeObservers(this)
        } else {
            observeClicks()
        }

    }

    /**
     * Code 5 carries a recipient index to remove. Any other code is taken as a denomination tap
     * carrying its index; for example, data 1 sets selectedPosition to 1 and the pin to
     * denominations[1].
     */
    override fun onResponse(data: ParcelablePayload?) {
        when (data?.code) {
            // Code 5 removes a recipient at the given position
            5 -> {
                selectedRecipients.removeAt(data?.data as Int)
                selectedRecipientListAdapter.setItems(selectedRecipients)
                selectedRecipientListAdapter.notifyDataSetChanged()
            }
            else -> {
                selectedPosition = data?.data as Int
                viewModel.getPin().value = denominations[selectedPosition]
                viewModel.getCardNumber().value = currencyCode
            }
        }
        // Runs after both branches, so removing a recipient also recomputes a share total. For
        // example, value "50" with 3 recipients shows 150, and after one removal it shows 100.
        updateAmount(selectedPosition)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appContext.appComponent.injectGiftCardDetails(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding is made for each view, while fields such as responseModel and
        // selectedRecipients carry over between views.
        binding = DataBindingUtil.inflate<HomeScreenBinding>(
            inflater,
            R.layout.gift_card_details_fragment, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        // Starts in self mode: valueText is highlighted, priceText is greyed, and progress GONE is
        // the marker updateAmount reads as not sharing.
        binding.valueText.apply {
            setBackgroundResource(R.drawable.white_rounded_content_background)
            setTextColor(ColorUtils.getColor(R.color.BLK_TEXT_COLOR))
        }
        binding.priceText.setTextColor(ColorUtils.getColor(R.color.LIGHT_GREY_COLOR))
        viewModel.getProgress().value = View.GONE
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Today's date in dd/MM/yyyy is the default until onDateSet replaces it.
        binding.titleText.text = simpleDateFormat.format(Calendar.getInstance().time)
        // Recipients selected on the search screen are appended unless already listed, and the
        // list and amount are refreshed.
        observeResult("RECIEPENT") { list: List<ContactItem> ->
            for (item in list) {
                if (item.isSelected && item !in selectedRecipients) {
                    selectedRecipients.add(item)
                }
            }
            selectedRecipientListAdapter.notifyDataSetChanged()
            // denominations is only assigned in bindResponse, and updateAmount indexes it, so the
            // refresh waits until a response has been bound.
            if (::denominations.isInitialized) updateAmount(selectedPosition)
        }
        observeResult("SELECTED_TEMPLATE") { template: GiftCardTemplate ->
            selectedTamplate = template
            // Because selectedTamplate has just been set, bindTemplate takes its first branch and
            // the null argument is not read.
            bindTemplate(null)
        }

        setupRecipients(selectedRecipients)

    }

    /**
     * Maps load states to visibility. SUCCESS shows the content, FAIL and unknown statuses hide
     * both the shimmer and the content, NO_INTERNET only shows the message, and SHIMMER_ENABLE
     * shows the shimmer.
     */
    private fun observeState() {
        viewModel.getState().observe(viewLifecycleOwner) {
            when (it.status) {
                ResultStatus.SUCCESS -> {
                    updateVisibility()
                    // Stored before binding, so the isInitialized check in bindResponse passes.
                    responseModel = it.data as GiftCardDetailResponse
                    bindResponse(responseModel)
                }
                ResultStatus.FAIL -> {
                    updateVisibility(true)
                    ViewUtils.showMessage(binding.root, it.data.toString())
                }
                ResultStatus.NO_INTERNET -> {
                    ViewUtils.showMessage(binding.root, it.data.toString())
                }
                ResultStatus.SHIMMER_ENABLE -> {
                    updateVisibility(false, true)
                    ViewUtils.showMessage(binding.root, it.data.toString())

                }
                else -> {
                    updateVisibility(true)
                    ViewUtils.showMessage(binding.root, it.data.toString())
                }
            }
        }
    }

    private fun observeClicks() {
        // The event kept from an earlier view was handled there, so it is not handled again.
        val handled = viewModel.getEvents().value
        viewModel.getEvents().observe(viewLifecycleOwner) {
            // The comparison is by identity, so only that exact object is skipped; a new event
            // with equal content is still handled.
            if (it === handled) return@observe
            when (it.status) {
                // Self mode: progress GONE makes updateAmount show one denomination rather than
                // multiplying it by the recipients.
                ResultStatus.ON_CLICK_SELF -> {
                    binding.valueText.apply {
                        setBackgroundResource(R.drawable.white_rounded_content_background)
                        setTextColor(ColorUtils.getColor(R.color.BLK_TEXT_COLOR))
                    }

                    binding.priceText.apply {
                        setTextColor(ColorUtils.getColor(R.color.LIGHT_GREY_COLOR))
                        setBackgroundResource(0)
                    }
                    viewModel.getProgress().value = View.GONE
                    updateAmount(selectedPosition)
                }
                // Share mode: progress VISIBLE makes updateAmount multiply the value by the number
                // of selected recipients.
                ResultStatus.ON_CLICK_SHARE -> {
                    binding.priceText.apply {
                        setBackgroundResource(R.drawable.white_rounded_content_background)
                        setTextColor(ColorUtils.getColor(R.color.BLK_TEXT_COLOR))
                    }

                    binding.valueText.apply {
                        setTextColor(ColorUtils.getColor(R.color.LIGHT_GREY_COLOR))
                        setBackgroundResource(0)
                    }
                    viewModel.getProgress().value = View.VISIBLE
                    updateAmount(selectedPosition)
                }
                // Toggles the terms text, rotating the icon to 180 when it opens and to 360 when
                // it closes.
                ResultStatus.ON_CLICK_TNC -> {
                    if (binding.footerText.visibility == View.GONE) {
                        binding.closeIcon.rotation = 180.0f
                        binding.footerText.visibility = View.VISIBLE
                    } else {
                        binding.closeIcon.rotation = 360.0f
                        binding.footerText.visibility = View.GONE
                    }
                }

                ResultStatus.ON_CLICK_EDIT -> {
                    Navigation.findNavController(binding.root).navigate(R.id.actionHomeScreenTocheckOut)
                }

                ResultStatus.ON_CLICK_ADD_RECIPIENT -> {
                    // The controller is looked up by the nav host id; when none is found, the safe
                    // call skips the navigation.
                    val navController = findNavController(this, R.id.nav_host_fragment)
                    navController?.navigate(R.id.actionGiftCardDetailFragmentToSearchEmailBottomSheetFragment)
                }

                ResultStatus.ON_CLICK_COUPON -> {
                    val bundle = Bundle().apply {
                        putString(
                            "COUPON_ID",
                            responseModel.giftCardDetail?.get(0)?.couponId.toString()
                        )
                    }
                    val navController = findNavController(this, R.id.nav_host_fragment)
                    navController?.navigate(
                        R.id.actionGiftCardDetailFragmentToCouponDetailFragment,
                        bundle
                    )
                }

                ResultStatus.ON_CLICK_DATE_PICKER -> {
                    showDatePicker()
                }

                ResultStatus.ON_MONEY_TEXT_CHANGES -> {
                    // Drop the chosen denomination once the typed amount no longer matches it
                    if (denominationAdapter.selectedPosition == selectedPosition) {
                        // The chip is cleared when either the view model's pin or the typed text
                        // differs from the chosen value. For example, with "100" chosen, typing
                        // "150" clears the selection.
                        if (denominations[selectedPosition] != viewModel.getPin().value ||
                            denominations[selectedPosition] != (it.data.toString())
                        ) {
                            denominationAdapter.selectedPosition = -1
                            denominationAdapter.notifyDataSetChanged()
                        }
                    }
                    // Shows the coupon line when the first card has a couponTitle.
                    if (!responseModel.giftCardDetail.isNullOrEmpty()) {
                        val cardDetail = responseModel.giftCardDetail?.get(0)
                        if (cardDetail != null && cardDetail.couponTitle != null) {
                            cardDetail.applyCoupon()
                        }
                    }

                }
                ResultStatus.ON_GC_MSG_CHANGES -> {
                    // Non-empty data is an error text. Empty data restores the first card's
                    // textMessage, or "" when that is null.
                    val error = it.data.toString()
                    if (error.isNotEmpty()) {
                        viewModel.getError().value = error
                    } else {
                        if (!responseModel.giftCardDetail.isNullOrEmpty()) {
                            viewModel.getError().value = responseModel.giftCardDetail?.getOrNull(0)?.textMessage ?: ""
                        }
                    }
                }

                ResultStatus.ON_CLICK_BACK -> {
                    Navigation.findNavController(binding.root).navigateUp()
                }

                else -> {
                }

            }
        }
    }

    /**
     * Binds only the first card of the response. Its last fixedValue becomes the default; for
     * example, ["25","50","100"] shows and pins "100".
     */
    private fun bindResponse(response: GiftCardDetailResponse?) {
        if (::responseModel.isInitialized && response != null) {
            val detailResponse = response.giftCardDetail?.getOrNull(0)
            if (detailResponse != null) {
                binding.timeText.text = detailResponse.cardName ?: ""
                binding.hintText.text = detailResponse.fixedValue?.get(
                    detailResponse.fixedValue.lastIndex)
                viewModel.getPin().value = detailResponse.fixedValue?.get(
                    detailResponse.fixedValue.lastIndex)
                viewModel.getCardNumber().value = detailResponse.currencyCode ?: ""
                binding.errorText.text = detailResponse.textMessage

                // Terms come as HTML and are rendered as styled text.
                binding.footerText.text =
                    Html.fromHtml(detailResponse.termsAndCondition)

                // A template chosen earlier still takes precedence over this card's styling inside
                // bindTemplate.
                bindTemplate(response.giftCardDetail?.getOrNull(0))

                if (detailResponse.fixedValue!= null){
                denominations = detailResponse.fixedValue
                // Shows the last value before any tap. selectedPosition stays -1, which
                // updateAmount also maps to the last value.
                updateAmount(detailResponse.fixedValue!!.lastIndex)

                currencyCode = detailResponse.currencyCode ?: ""
                // A new adapter is built on each bind, so its selected position starts fresh.
                setupDenominations(detailResponse.currencyCode ?: "", detailResponse.fixedValue)}
            }
        }
    }

    /**
     * The dialog allows dates from now up to the first card's expiry date, parsed from yyyy-MM-dd.
     */
    private fun showDatePicker() {
        lateinit var expiringDate: Date
        if (!responseModel.giftCardDetail.isNullOrEmpty()) {
            responseModel.giftCardDetail?.get(0)?.let { model ->
                expiringDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(model.expirydate)
            }
        }
        val calendar = Calendar.getInstance()
        val datePicker =
            DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, day: Int ->
                onDateSet(calendar, year, month, day)
            }
        val dialog =
            DatePickerDialog(
                requireActivity(),
                datePicker,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar[Calendar.DATE]
            )
        // minDate must be read while the calendar still holds the current time; the next line
        // moves it to the expiry date for maxDate.
        dialog.datePicker.minDate = calendar.timeInMillis
        calendar.time = expiringDate
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * Receives the same calendar the dialog was built from. DatePicker's months are 0-based, like
     * Calendar.MONTH, so the month is stored unchanged.
     */
    private fun onDateSet(calendar: Calendar, year: Int, month: Int, day: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = day
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        binding.titleText.text = simpleDateFormat.format(calendar.time)
    }

    /**
     * The adapter gets this fragment as its listener, so chip taps reach the else branch of
     * onResponse.
     */
    private fun setupDenominations(currency:String,list: List<String>) {
        binding.suggestionList.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        denominationAdapter = CurrencyAdapter(requireActivity(), this@GiftCardDetailsFragment).apply {
            binding.suggestionList.adapter = this
            setItems(list, currency)
        }
    }

    /**
     * Passes the live selectedRecipients list, and the fragment as listener for code-5 removals.
     */
    private fun setupRecipients(items: MutableList<ContactItem>) {
        binding.resultList.layoutManager = LinearLayoutManager(activity)
        selectedRecipientListAdapter = FieldListAdapter(items, this).apply {
            binding.resultList.adapter = this
        }
    }

    /**
     * A chosen template wins over cardDetailss. Either source is copied into a GiftCardOutput
     * header with "" for null texts and images, and its colour strings are applied with
     * Color.parseColor.
     */
    private fun bindTemplate(cardDetailss: GiftCardDetails?) {
        if (::selectedTamplate.isInitialized) {
            val template = GiftCardOutput(
                headingMessage1 = selectedTamplate.headingMessage1 ?: "",
                headingMessage2 = selectedTamplate.headingMessage2 ?: "",
                textMessage = selectedTamplate.textMessage ?: "",
                backgroundImage = selectedTamplate.backgroundImage ?: "",
                logoImage = selectedTamplate.logoImage ?: ""
            )
            selectedTamplate.textColor?.let {
                binding.includedLayout.textOne.setTextColor(Color.parseColor(it))
                binding.includedLayout.textTwo.setTextColor(Color.parseColor(it))
            }
            selectedTamplate.backgroundColor?.let {
                binding.includedLayout.cardView.setCardBackgroundColor(Color.parseColor(it))
            }

            // Without a logo the secondary text is hidden; it is shown again when the template has one.
            if (selectedTamplate.logoImage == null) binding.includedLayout.imageTwo.visibility =
                View.GONE else binding.includedLayout.imageTwo.visibility = View.VISIBLE

            // Writes into the same error LiveData that ON_GC_MSG_CHANGES updates.
            viewModel.getError().value = selectedTamplate.textMessage ?: ""
            binding.setHeaderModel(template)
        }else if (cardDetailss != null) {

            val template = GiftCardOutput(
                headingMessage1 = cardDetailss.headingMessage1 ?: "",
                    headingMessage2 = cardDetailss.headingMessage2 ?: "",
                textMessage = cardDetailss.textMessage ?: "",
                backgroundImage = cardDetailss.backgroundImage ?: "",
                logoImage = cardDetailss.logoImage ?: ""
            )
                cardDetailss.textColor?.let {
                binding.includedLayout.textOne.setTextColor(Color.parseColor(it))
                binding.includedLayout.textTwo.setTextColor(Color.parseColor(it))
            }
            cardDetailss.backgroundColor?.let {
                binding.includedLayout.cardView.setCardBackgroundColor(Color.parseColor(it))
            }

            // In this branch imageTwo is only ever hidden; its visibility is otherwise left as it
            // was.
            if (cardDetailss.logoImage == null) binding.includedLayout.imageTwo.visibility =
                View.GONE

            viewModel.getError().value = cardDetailss.textMessage ?: ""
            binding.setHeaderModel(template)

        }

    }

    /**
     * With denominations ["25","50","100"], position -1 shows "100". In share mode with 3
     * recipients, position 0 shows 25 × 3 = 75. With no recipients the plain value is shown.
     */
    private fun updateAmount(position: Int) {
        val denomPosition = if (position == -1) denominations.lastIndex else position
        val isShare = viewModel.getProgress().value
        val selectedValue = denominations[denomPosition]
        if (isShare != null && isShare == View.VISIBLE) {
            if (selectedRecipients.size > 0) {
                val amount = selectedValue.toInt()
                binding.dateText.text = "${amount * selectedRecipients.size}"
            } else binding.dateText.text = selectedValue
        } else binding.dateText.text = selectedValue
    }

    /**
     * isFail takes precedence over isShimmerEnable. Only the success branch hides loadingSpinner.
     */
    fun updateVisibility(isFail: Boolean = false, isShimmerEnable: Boolean = false) {
        when {
            isFail -> {
                binding.shimmerLayout.visibility = View.GONE
                binding.contentScroll.visibility = View.GONE
            }
            isShimmerEnable -> {
                binding.shimmerLayout.visibility = View.VISIBLE
                binding.contentScroll.visibility = View.GONE
            }
            else -> {
                binding.loadingSpinner.visibility = View.GONE
                binding.shimmerLayout.visibility = View.GONE
                binding.contentScroll.visibility = View.VISIBLE
            }
        }
    }

    // Shows the first card's coupon offer under the amount
    private fun GiftCardDetails.applyCoupon() {
        binding.discountText.text = couponTitle
        binding.discountText.visibility = View.VISIBLE
    }

    // Listens for a result that a destination put into the current back stack entry
    fun <T> Fragment.observeResult(
        key: String,
        result: (T) -> Unit
    ) {
        // The LiveData is tied to viewLifecycleOwner, so it is observed again for each new view
        // and delivers the latest stored value on attach. Without a current back stack entry,
        // nothing is observed.
        NavHostFragment.findNavController(this).apply {
            currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
                ?.observe(viewLifecycleOwner) { result(it) }
        }
    }

    companion object


}
