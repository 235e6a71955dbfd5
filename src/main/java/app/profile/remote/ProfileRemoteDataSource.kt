/*
 * A thin remote source for profile endpoints. Each override hands its request straight to
 * ProfileApi and returns the Observable of raw responses, so status codes and parsing are left to
 * the caller. uploadImage is the only method that builds its own request body.
 */
package app.profile.remote

import com.google.gson.JsonObject
import com.rp.profile.data.model.request.VarifyPinRequest
import com.rp.profile.data.remote.ProfileApi
import com.rp.profile.data.repository.ProfileRepo
import io.reactivex.Observable
import model.ContactInfo
import model.OtpData
import model.UpdateProfileRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import session.PrefManager

class ProfileRemoteDataSource (private val remoteApi: ProfileApi) : ProfileRepo.ProfileRemoteData{

    override fun getCountryNationality(): Observable<Response<JsonObject?>> {
        return  remoteApi.getCountryNationality()
    }

    override fun getVerifyPin(req: VarifyPinRequest): Observable<Response<JsonObject?>> {
       return remoteApi.getVerifyPin(req)
    }

    override fun uploadImage(imageBytes: ByteArray): Observable<Response<JsonObject?>> {
        // Wraps the raw bytes as an image/jpeg body, which becomes a multipart part named "file"
        // with the filename image.jpg.
        val requestFile = RequestBody.create("image/jpeg".toMediaType(), imageBytes)
        val body = MultipartBody.Part.createFormData("file", "image.jpg", requestFile)
        return remoteApi.uploadImage(body)
    }

    override fun getSharingMessage(): Observable<Response<JsonObject?>> {
        return  remoteApi.getSharingMessage()
    }

    override fun verifyEmailOtp(req: OtpData): Observable<Response<JsonObject?>> {
        val headers = HashMap<String, String>()
        val token = PrefManager.INSTANCE.getUserSession().accessToken
        headers["Authorization"] = token
        return  remoteApi.verifyEmailOtp(req)
    }

    /**
     * The id is passed to getCity unchanged, with no range check here.
     */
    override fun getCity(id: Int): Observable<Response<JsonObject?>> {
       return  remoteApi.getCity(id)
    }

    override fun getCustomerProfile(): Observable<Response<JsonObject?>> {
       return  remoteApi.getCustomerProfile()
    }
    override fun sendOtpEmail(req: ContactInfo): Observable<Response<JsonObject?>> {
        return  remoteApi.sendOtpEmail(req)
    }
    override fun updateCustomerProfile(req: UpdateProfileRequest): Observable<Response<JsonObject?>> {
        return  remoteApi.updateCustomerProfile(req)
    }
}
