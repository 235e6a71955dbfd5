/*
 * Shows contacts as selectable rows and reports the full list after each tap. onBindViewHolder
 * hands the contact to the row's data binding and picks one of two logo drawables from its
 * isSelected flag. It then attaches a click listener that flips the flag, rebinds that row and
 * sends the list with code 1. Selection lives in the ContactItem objects, so after setContacts the
 * rows show the new items' flags.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import contacts.ContactItem
import app.di2.App
import com.danbro.app.R
import com.rp.giftcard.core.common.listeners.CommonCallBackListner
import giftcard.databinding.ItemStoreCardBinding
import model.result.ParcelablePayload

class ContactAdapter(private var allContacts: List<ContactItem>, private val listener : CommonCallBackListner): RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        if(allContacts.size >0){
            holder.bind(allContacts[position])
        }
        if(allContacts[position].isSelected){
            // The drawable is set on every bind, in both branches, so a recycled row never keeps
            // the previous contact's image.
            holder.rowWalletBinding.storeLogo.setImageDrawable(App.appContext.getDrawable(R.drawable.e))
        }else{
            holder.rowWalletBinding.storeLogo.setImageDrawable(App.appContext.getDrawable(R.drawable.f))
        }
        // Toggles the selection and reports the whole list
        holder.rowWalletBinding.root.setOnClickListener{
            if(allContacts[position].isSelected) {
                allContacts[position].isSelected = false
            } else{
                allContacts[position].isSelected = true
            }
            // Rebinding the row redraws the logo for the new selection state.
            notifyItemChanged(position)
            val payload = ParcelablePayload()
            payload.code = 1
            payload.data = allContacts
            listener.onResponse(payload)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.gift_card_recipent_row_item,
            parent,
            false
        ) as ItemStoreCardBinding

        return ContactViewHolder(binding)
    }

    fun setContacts(allContacts: List<ContactItem>) {
        this.allContacts = allContacts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allContacts.size
    }

    class ContactViewHolder(val rowWalletBinding: ItemStoreCardBinding): RecyclerView.ViewHolder(rowWalletBinding.root){

        fun bind(recipentModel: ContactItem){
            // setStore is the layout's data-binding setter for the contact.
            rowWalletBinding.setStore(recipentModel)
        }
    }


}
