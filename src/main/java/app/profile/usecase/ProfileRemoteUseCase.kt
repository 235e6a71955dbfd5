/*
 * Every public call forwards to ProfileRemoteData and maps each emitted Retrofit response through
 * toResource. Each call passes the model class its 200 body is read into, so one mapper serves all
 * nine calls. The result keeps the stream type the data source returns.
 */
package app.profile.usecase

import app.result4.Resource
import app.result4.Status2
import app.util4.RegionUtils
import app2.ProfileApp
import com.danbro.app.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.rp.profile.data.model.CommonMessageRes
import com.rp.profile.data.model.request.VarifyPinRequest
import com.rp.profile.data.model.response.CityListResponse
import com.rp.profile.data.model.response.CountryListResponse
import com.rp.profile.data.model.response.OtpVerifyModel
import com.rp.profile.data.model.response.ProfilePicRes
import com.rp.profile.data.model.response.ProfileRes
import com.rp.profile.data.model.response.ProfileUpdateRes
import com.rp.profile.data.model.response.ShareContentResponse
import com.rp.profile.data.repository.ProfileRepo
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import retrofit2.Response

/**
 * Runs the profile calls of the remote data source and turns each HTTP response into a Resource
 * tagged with the call it answers (apiTypeStatus), so a 401 can be retried after a token refresh.
 */
class ProfileRemoteUseCase(private val profileRepo: ProfileRepo.ProfileRemoteData, private val gson: Gson) {

    fun fetchProfile() =
        profileRepo.getCustomerProfile().map { toResource(it, Status2.VIEW_PROFILE_API, ProfileRes::class.java) }

    fun getSharingMessage() =
        profileRepo.getSharingMessage().map { toResource(it, Status2.GET_MESSAGE, ShareContentResponse::class.java) }

    fun verifyPin(request: VarifyPinRequest) =
        profileRepo.getVerifyPin(request).map { toResource(it, Status2.VERIFY_PIN, CommonMessageRes::class.java) }

    fun fetchCountries() =
        profileRepo.getCountryNationality().map { toResource(it, Status2.COUNTRY_NATIONALITY, CountryListResponse::class.java) }

    /**
     * The country id is passed through unchanged; the city list it yields is read into
     * CityListResponse.
     */
    fun fetchCities(countryOid: Int) =
        profileRepo.getCity(countryOid).map { toResource(it, Status2.CITY_LIST, CityListResponse::class.java) }

    fun sendOtp(contactInfo: ContactInfo) =
        profileRepo.sendOtpEmail(contactInfo).map { toResource(it, Status2.SEND_OTP_E, CommonMessageRes::class.java) }

    fun verifyOtp(otpData: OtpData) =
        profileRepo.verifyEmailOtp(otpData).map { toResource(it, Status2.OTP_VERIFY, OtpVerifyModel::class.java) }

    fun updateProfile(request: UpdateProfileRequest) =
        profileRepo.updateCustomerProfile(request).map { toResource(it, Status2.UPDATE_PROFILE_API, ProfileUpdateRes::class.java) }

    /**
     * A null image is sent as an empty byte array rather than as null.
     */
    fun uploadProfileImage(bytes: ByteArray?) =
        profileRepo.uploadImage(bytes ?: ByteArray(0)).map { toResource(it, Status2.UPLOAD_PROFILE_IMAGE, ProfilePicRes::class.java) }

    // 200 gives the parsed body, 400 the server's description, 401 an auth failure to refresh on.
    private fun toResource(response: Response<out JsonElement?>, apiType: Status2, type: Class<*>): Resource {
        // Read from resources on each call. It is the fallback handed to RegionUtils for 400 and
        // the message for any code other than 200, 400 and 401.
        val defaultError = ProfileApp.mainAppContext.getString(R.string.default_error_message)
        return when (response.code()) {
            // The model class comes from the caller, so the data is typed only as Any. A 200 with
            // no body gives null data, since Gson returns null for a null element.
            200 -> Resource.success(gson.fromJson(response.body(), type), apiType)
            // errorBody().string() consumes the stream, so it is read once; a null error body
            // hands null to RegionUtils.
            400 -> Resource.fail400(
                RegionUtils.getErrorDescription(defaultError, response.errorBody()?.string()), apiType
            )
            // Carries only the call's Status2, which tells the caller which request failed on
            // authorisation.
            401 -> Resource.authFail(apiType)
            else -> Resource.fail(defaultError, apiType)
        }
    }
}
