package app.obtaren.remote

import io.reactivex.Observable
import app.session.UserPrefs
import com.google.gson.JsonObject
import com.rp.ralnolor.data.remote.WriteApi
import com.rp.ralnolor.data.repository.WriteRepo
import notification.OtpEventType
import retrofit2.Response

/**
 * Remote side of WriteRepo; each call sends the header held by UserPrefs.modelInstance at call
 * time, never a cached copy.
 */
class RemoteWriteSource(private val writeApi: WriteApi): WriteRepo.WriteRemoteData {
    override fun getEnquiryList(): Observable<Response<JsonObject>>? {
        return writeApi.getEnquiry(UserPrefs.modelInstance.header)

    }

    override fun submitRalnoLor(wrtitetous: OtpEventType): Observable<Response<JsonObject>>? {
        return writeApi.ralnoLor(UserPrefs.modelInstance.header,wrtitetous )
    }
}
