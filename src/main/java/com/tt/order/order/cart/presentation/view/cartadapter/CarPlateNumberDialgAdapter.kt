/*
 * Lists plate-number strings in a RecyclerView, one row per entry, and passes the tapped row's
 * string to the listener given at construction. onCreateViewHolder inflates each row through data
 * binding, and onBindViewHolder fills in its text and sets its click handler.
 */
package com.tt.order.order.cart.presentation.view.cartadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding
import com.danbro.app.R

class CarPlateNumberDialgAdapter(
    private val context: Context,
    private var data: List<String>,
    private var commonCallBackListner: CommonCallBackListner
) : RecyclerView.Adapter<CarPlateNumberDialgAdapter.CarPlateViewHolder>() {
    /**
     * Holds only the most recently inflated row binding, while each holder keeps its own.
     */
    private lateinit var binding: TitleBinding

    override fun onBindViewHolder(holder: CarPlateViewHolder, position: Int) {

        if(data.isNotEmpty()) {
            holder.bindPlateNumber(data[position])
        }
        // The lambda captures the bind-time position, so a tap reports the string that held that
        // index when the row was bound.
        holder.itemView.setOnClickListener {
            commonCallBackListner.onPlateNumberSelected(data[position] ?: "")
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CarPlateViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.car_plate_number_row, viewGroup, false
        )
        return CarPlateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CarPlateViewHolder(private var binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.root), CommonCallBackListner {
        fun bindPlateNumber(plateNumber: String?) {
            plateNumber?.let { binding.titleText.text = it }
        }

        override fun onPlateNumberSelected(plateNumber: String) {
            TODO("Not yet implemented")
        }


    }

    interface CommonCallBackListner {
        fun onPlateNumberSelected(plateNumber: String)
    }


}
