/*
 * Shows a dialog that cannot be cancelled and lists vehicle plate numbers in a vertical list with
 * dividers, then passes the tapped plate to an optional listener. The plates are read from the
 * fragment arguments. onCreateView inflates the layout through data binding. onViewCreated then
 * wires the close icon and an adapter that calls back into onPlateNumberSelected on this fragment.
 * A pick forwards the plate and then dismisses the dialog, while the close icon only dismisses it.
 * The listener is not kept in the arguments, so the caller must set it again on any new instance.
 */
package com.tt.order.core.utils.alertdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.danbro.app.R
import com.tt.order.order.cart.presentation.view.cartadapter.CarPlateNumberDialgAdapter
import app.databinding.ImageListBinding

class CarPlateNumberDialog() : DialogFragment(),
    CarPlateNumberDialgAdapter.CommonCallBackListner {
    /**
     * The plates are kept in the arguments, so a dialog the framework recreates (through the
     * no-argument constructor) lists them again; it has no listener, and a pick only closes it.
     */
    constructor(context: Context, vehiclePlateNumbers: List<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("plates", ArrayList(vehiclePlateNumbers)) }
    }

    private val mContext: Context get() = requireContext()
    /**
     * The getter reads the arguments on each access; it throws if the fragment has no arguments,
     * and it yields an empty list when the key is missing.
     */
    private val vehiclePlateNumbers: List<String> get() = requireArguments().getStringArrayList("plates").orEmpty()
    /**
     * This stays null until onCreateView runs, so setupViews, which uses !!, must only run after
     * inflation.
     */
    private var binding: ImageListBinding? = null
    private var carNumberClickListener: OnCarNumberClick? = null
    val viewCache = mutableMapOf<Int, View>()

    private fun setupViews() {
        // The close icon is the only way to dismiss the dialog without a pick, because
        // isCancelable is false.
        binding!!.icon.setOnClickListener { view -> handleCloseClick(view) }
        val layoutManager = LinearLayoutManager(mContext)
        binding?.list?.layoutManager = layoutManager
        binding?.list?.setHasFixedSize(true)
        binding?.list?.addItemDecoration(
            DividerItemDecoration(
                binding?.list?.context, layoutManager.orientation
            )
        )
        binding?.list?.isNestedScrollingEnabled = false
        // Passing this as the callback sends item taps to onPlateNumberSelected.
        val adapter = CarPlateNumberDialgAdapter(mContext, vehiclePlateNumbers, this)
        binding?.list?.adapter = adapter
    }

    private fun handleCloseClick(view: View) {
        dismissDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With this set, a back press or a touch outside the dialog does not dismiss it.
        isCancelable = false
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The window's default background becomes transparent, so only the inflated layout draws.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun dismissDialog() = dismiss()

    /**
     * This delegates to setOnCarNumberClickListener, and passing null removes the listener.
     */
    fun setOnCarNumberClick(click: OnCarNumberClick?) = setOnCarNumberClickListener(click)

    fun setOnCarNumberClickListener(click: OnCarNumberClick?) {
        this.carNumberClickListener = click
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.car_plate_number_dialog, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPlateNumberSelected(carNumber: String) {
        carNumberClickListener?.onCarNumberClick(carNumber)
        // dismissAllowingStateLoss avoids the exception that dismiss would raise if the pick
        // arrives after the state has been saved.
        dismissAllowingStateLoss()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    interface OnCarNumberClick {
        fun onCarNumberClick(carNumber: String?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied together with the view, so no cached views outlive it.
        clearViewCache()
    }
}
