/*
 * Shows three fulfillment options and hides each one whose stored boolean preference reads false.
 * A tap goes to onClick, which records the choice under DELIVERY_TYPE in PreferenceStore and swaps
 * the main container to a home screen. The binding from onCreateView must exist before
 * onViewCreated runs setupViews, which wires the listeners. The dialog can't be cancelled, so it
 * closes only through the done row or after an option is handled.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.danbro.app.R
import app.context.OrderApplication
import app.databinding.ProfileHeaderBinding
import app.home.menu.HomeFragment2 as DeliveryFragment
import app.payment2.StatusResult
import app.pickup.view.HomeFragment2
import storage.PreferenceStore
import app.util.FragmentUtils
import java.util.Observable
import java.util.Observer

/**
 * Lets the customer choose delivery, pickup or curbside, stores the choice and opens the
 * matching screen.
 */
class DeliveryDialogFragment : DialogFragment(),Observer
    , View.OnClickListener {
    // Set in onCreateView; the non-null assertion in setupViews depends on it already being
    // inflated.
    private var binding: ProfileHeaderBinding? = null

    private fun setupViews() {
        val arg = arguments
        val isDeliveryComingsoon = PreferenceStore.getInstance(
                OrderApplication.getAppContext()).getBoolean("isDeliveryComingsoon")
        // The delivery row (avatarLayout) is hidden when isDeliveryComingsoon reads false; pickup
        // and curbside below follow the same rule with pickupFlag and curbsideFlag.
        if (!isDeliveryComingsoon) {
            binding?.avatarLayout?.visibility = View.GONE
        }
        val isPickupComingSoon = PreferenceStore.getInstance(
                OrderApplication.getAppContext()).getBoolean("pickupFlag")
        if (!isPickupComingSoon) {
            binding?.nameLayout?.visibility = View.GONE
        }
        val isCurbsideComingSoon = PreferenceStore.getInstance(
                OrderApplication.getAppContext()).getBoolean("curbsideFlag")
        if (!isCurbsideComingSoon) {
            binding?.statsLayout?.visibility = View.GONE
        }
        // Option rows route to onClick, while the done row gets its own lambda, so onClick never
        // sees actionLayout.
        binding?.avatarLayout?.setOnClickListener(this@DeliveryDialogFragment)
        binding?.nameLayout?.setOnClickListener(this@DeliveryDialogFragment)
        binding?.statsLayout?.setOnClickListener( this@DeliveryDialogFragment)
        binding!!.actionLayout.setOnClickListener { onDoneClicked(it) }
    }

    private fun onDoneClicked(view: View) {
        dismissDialog()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps are ignored, and the transparent window background leaves
        // only the inflated layout visible.
        isCancelable = false
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    fun dismissDialog() {
        dismiss()
    }


    override fun onClick(view: View) {
        if (view.id == R.id.avatarLayout) {
            PreferenceStore.getInstance(OrderApplication.getAppContext())
                    .putString("DELIVERY_TYPE", "DELIVERY")
            // Delivery opens the menu HomeFragment2, imported as DeliveryFragment, not the pickup
            // HomeFragment2 that the other two options use.
            FragmentUtils.replaceFragment(activity,DeliveryFragment(),R.id.main_container,3)

        } else if (view.id == R.id.nameLayout) {
            // Pickup and curbside open the same fragment with the same IS_FROM argument; they
            // differ only in the stored DELIVERY_TYPE value.
            PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE", "PICKUP")
            val fragment = HomeFragment2()
            val args = Bundle()
            args.putString("IS_FROM","FIXED_PRODUCT_OFFER")
            fragment.arguments = args
           FragmentUtils.replaceFragment(activity,fragment,R.id.main_container,3)

        } else if (view.id == R.id.statsLayout) {
            PreferenceStore.getInstance(OrderApplication.getAppContext())
                    .putString("DELIVERY_TYPE", "CURBSIDE")
            val fragment = HomeFragment2()
            val args = Bundle()
            args.putString("IS_FROM","FIXED_PRODUCT_OFFER")
            fragment.arguments = args
            FragmentUtils.replaceFragment(activity,fragment,R.id.main_container,3)

        }
        // Runs after every branch, so the dialog closes once the screen swap has been requested.
        dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_header, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun update(o: Observable, arg: Any) {
        val result = arg as StatusResult
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
