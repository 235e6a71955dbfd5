/*
 * Backs the write-to-us form. validateFields turns the two inputs into a UiState, while
 * loadEnquiryTypes and postContactForm run the remote calls and map each Response through
 * toResult. The Status handed to toResult both tags the Result and selects how a 200 body is read.
 * User-facing texts come from the main application's string resources.
 */
package usecase

import app.MainApplication
import app.order2.NetworkChecker
import app.result3.Result
import app.result3.Status
import app.result3.UiState
import app.util.AppUtils
import com.danbro.app.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rp.ralnolor.data.repository.WriteRepo
import com.tt.order.contact_us.data.ContactUsForm
import io.reactivex.Observable
import io.reactivex.Single
import notification.EnquiryType
import retrofit2.Response

/**
 * Write-to-us logic: checks the form, loads the enquiry types and sends the enquiry. Each reply
 * becomes a Result whose errorType names the call (ENQUIRY_TYPE or WRITE_TO_US).
 */
class WriteUseCase(private val remoteData: WriteRepo.WriteRemoteData, private val gson: Gson?) {

    /** An enquiry type must be chosen and a message written. */
    fun validateFields(enquiryType: String?, note: String?): Single<UiState> {
        // fromCallable defers the check until subscription. The enquiry type is tested first, so
        // when both fields are blank only the option error appears.
        return Single.fromCallable {
            when {
                enquiryType.isNullOrBlank() -> UiState(false, MainApplication.mainAppContext.getString(R.string.selectOptionMessage), Status.ON_ET_ERROR)
                note.isNullOrBlank() -> UiState(false, MainApplication.mainAppContext.getString(R.string.enter_message), Status.ON_ED_ERROR)
                else -> UiState(true, "", Status.OK)
            }
        }
    }

    fun checkInternet(): Observable<Boolean> = NetworkChecker.checkConnection()

    fun loadEnquiryTypes(): Observable<Result>? =
        remoteData.getEnquiryList()?.map { toResult(it, Status.ENQUIRY_TYPE) }

    fun postContactForm(request: ContactUsForm?): Observable<Result>? =
        remoteData.submitRalnoLor(request!!)?.map { toResult(it, Status.WRITE_TO_US) }

    private fun toResult(response: Response<JsonObject>, apiType: Status): Result {
        val genericError = MainApplication.mainAppContext.getString(R.string.generic_error)
        return when (response.code()) {
            200 -> {
                // A 200 with no body is treated as an error.
                val body = response.body() ?: return Result.error(genericError, apiType)
                if (apiType == Status.ENQUIRY_TYPE) {
                    // The injected Gson is used when present, otherwise a default one. A reply
                    // without an "enquiryTypes" array ends as an empty list.
                    val types: List<EnquiryType> = (gson ?: Gson()).fromJson(
                        body.getAsJsonArray("enquiryTypes"), object : TypeToken<List<EnquiryType>>() {}.type
                    ) ?: emptyList()
                    Result.success(types, apiType)
                } else {
                    // A successful send without a "message" field yields an empty string.
                    Result.success(if (body.has("message")) body.get("message").asString else "", apiType)
                }
            }
            // The raw error body is read as a string here, and null is passed when there is none.
            400 -> Result.error400(AppUtils.parseErrorMessage(genericError, response.errorBody()?.string()), apiType)
            // An expired session carries no message, only the call type.
            401 -> Result.authFailed(apiType)
            else -> Result.error(genericError, apiType)
        }
    }
}
