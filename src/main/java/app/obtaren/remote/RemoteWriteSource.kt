package app.obtaren.remote

import io.reactivex.Observable
import app.session.UserPrefs
import com.google.gson.JsonObject
import com.rp.ralnolor.data.remote.WriteApi
import com.rp.ralnolor.data.repository.WriteRepo
import com.tt.order.contact_us.data.ContactUsForm
import retrofit2.Response

/**
 * Remote side of WriteRepo; each call sends the header held by UserPrefs' profile at call
 * time, never a cached copy.
 */
class RemoteWriteSource(private val writeApi: WriteApi): WriteRepo.WriteRemoteData {
    override fun getEnquiryList(): Observable<Response<JsonObject>>? {
        return writeApi.getEnquiry(UserPrefs.INSTANCE.profile.headers)

    }

    override fun submitRalnoLor(wrtitetous: ContactUsForm): Observable<Response<JsonObject>>? {
        return writeApi.ralnoLor(UserPrefs.INSTANCE.profile.headers,wrtitetous )
    }
}
