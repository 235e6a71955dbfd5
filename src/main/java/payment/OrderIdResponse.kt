package payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply that names the order the server created; orderId is missing when none was made.
 */
data class OrderIdResponse(

        @SerializedName("orderId")
        @Expose
        val orderId: String?

)
