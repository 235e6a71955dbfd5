/*
 * Turns the remote home endpoints into AuthResult streams for the UI layer. Each public getter
 * asks HomeRepo.HomeRemoteData for an Observable of raw Response<JsonElement> and maps every
 * emission through mapResponse with a UiEvent tag. That tag picks the class Gson decodes a 200
 * body into, and it is also carried by any failure result. A 401 becomes an auth failure, a 400
 * reads the error body for a message, and other codes fall back to the defaultError string. A null
 * Observable from the remote layer is passed on as null.
 */
package app.home.repository

import app.helper.AppHelper
import app.helper.NetworkUtils
import com.danbro.app.R
import app.result2.AuthResult
import app.result2.BaseRepository
import app.state.UiEvent
import app3.MainApplication
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.rp.home.data.model.response.HomeLocalModel
import com.rp.home.data.model.response.customerWallet.CustomerWalletResponse
import com.rp.home.data.model.response.rewards.BarcodeModel
import com.rp.home.data.model.response.rewards.DashboardBarcodeSummary
import com.rp.home.data.model.response.rewards.ExpiryPointResponse
import com.rp.home.data.model.response.rewards.SingleBarcodeModel
import com.rp.home.data.repository.HomeRepo
import io.reactivex.Observable
import retrofit2.Response

class HomeRepositoryImpl(private val homeRemoteData: HomeRepo.HomeRemoteData) : BaseRepository() {
    /**
     * One Gson instance, shared by parseSuccess and claimReward.
     */
    private val gson: Gson = Gson()
    private var localModel: HomeLocalModel

    init {
        localModel = HomeLocalModel()

    }

    /**
     * Returns null when the remote layer does; otherwise each response becomes an AuthResult
     * tagged BARCOD_LIST, which parseSuccess decodes as BarcodeModel.
     */
    fun  getBarcodeList(): Observable<AuthResult>?{
        return homeRemoteData.getCustomerBarcode()?.map { response ->
            return@map mapResponse(response, UiEvent.BARCOD_LIST)
        }
    }
    fun  getCustomerWallet(): Observable<AuthResult>?{
        return homeRemoteData.getCustomerWalletList()?.map { response ->
            return@map mapResponse(response, UiEvent.CUSTOMER_WALLET_LIST)
        }
    }
    fun  getRewardsDetail(): Observable<AuthResult>?{
        return homeRemoteData.getRewardsDetails()?.map { response ->
            return@map mapResponse(response, UiEvent.REWARDS_DETAIL)
        }
    }

    fun  getPointExpiry(): Observable<AuthResult>?{
        return homeRemoteData.getPointExpiry()?.map { response ->
            return@map mapResponse(response, UiEvent.POINT_EXPIRY)
        }
    }

    /** A 200 answer parses into the claimed reward; any other goes through [mapResponse]. */
    fun claimReward(reward: reward.GamificationReward?): Observable<AuthResult>? {
        return homeRemoteData.claimReward(reward)?.map { response ->
            if (response.code() == 200)
                // Non-200 answers go to mapResponse tagged SUCCESS, so a 401 or 400 failure also
                // carries UiEvent.SUCCESS, and the event alone does not tell success from failure.
                AuthResult.success(gson.fromJson(response.body(), gamification.ClaimRewardResponse::class.java), UiEvent.SUCCESS)
            else mapResponse(response, UiEvent.SUCCESS)
        }
    }

    override fun checkInternetConnection(): Observable<Boolean> {
        return NetworkUtils.checkConnectivity().toObservable()
    }

    /**
     * Only 200, 401 and 400 get their own handling; for example a 404 or 500 becomes the generic
     * defaultError failure.
     */
    private fun mapResponse(response: Response<JsonElement>, status: UiEvent?): AuthResult {
        return when (response.code()) {
            200 -> parseSuccess(response, status)

            401 -> buildAuthFailure(status)

            400 -> parseError(response, status)
            else -> buildDefaultFailure(status)
        }
    }

    override fun parseSuccess(response: Response<JsonElement>?, status: UiEvent?): AuthResult {
        // The tag picks the Gson target class. A tag with no branch here, such as SUCCESS, yields
        // the default failure even on a 200. A null response throws at the !!.
        return when (status) {
            UiEvent.REWARDS_DETAIL ->
                return AuthResult.success(
                        gson.fromJson(response!!.body(), DashboardBarcodeSummary::class.java),
                        status
                )
            UiEvent.BARCOD_LIST ->
                return AuthResult.success(
                    gson.fromJson(response!!.body(), BarcodeModel::class.java),
                    status
                )
            UiEvent.BARCODE ->
                return AuthResult.success(
                        gson.fromJson(response!!.body(), SingleBarcodeModel::class.java),
                        status
                )
            UiEvent.CUSTOMER_WALLET_LIST ->
                return AuthResult.success(
                        gson.fromJson(response!!.body(), CustomerWalletResponse::class.java),
                        status
                )
                UiEvent.POINT_EXPIRY ->
                    return AuthResult.success(
                            gson.fromJson(response!!.body(), ExpiryPointResponse::class.java),
                            status
                    )

            else -> buildDefaultFailure(status)
        }
    }
    override fun buildAuthFailure(status: UiEvent?): AuthResult {
        // Carries only the tag; no message is attached for a 401.
        return AuthResult.authFailure(status)
    }

    override fun buildDefaultFailure(status: UiEvent?): AuthResult {
        // Reads the message from the application context, so it needs MainApplication.appContext
        // to be set.
        return AuthResult.failure(MainApplication.appContext.getString(R.string.defaultError), status)
    }

    override fun parseError(response: Response<JsonElement>?, status: UiEvent?): AuthResult {
        return try {
            // Either !! throws when the response or its error body is null; the catch below turns
            // that, and any read error, into a plain failure with defaultError.
            val error = response!!.errorBody()!!.string()
            val errorMsg = AppHelper.getErrorDescription(MainApplication.appContext.getString(R.string.defaultError), error)
            // failure400 keeps a 400 with a readable body apart from the generic failure built in
            // the catch.
            AuthResult.failure400(errorMsg, status)
        } catch (e: Exception) {
            val defaultError = MainApplication.appContext.resources.getString(R.string.defaultError)
            AuthResult.failure(defaultError, status)
        }


    }
}
