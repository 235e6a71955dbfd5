/*
 * Backs signup screens with store and brand rows in the app database and with remote calls on
 * SignUpApi. The local methods each fetch the database instance and work through storeModelDao or
 * brandsDao, passing LocationHelper's current language code where a query takes one.
 * saveUserProfile upserts the deliverable and then the non-deliverable brands of a
 * StoreAvailability, tagging each brand with that language code. It logs failures rather than
 * throwing them. The remote methods return observables from SignUpApi, with headers taken from
 * UserPrefs or, for store and brand details, a token chosen by login state.
 */
package app.signup2

import app.context.OrderApplication
import com.google.gson.JsonObject
import com.rp.main.data.model.request.VersionCheckReq
import com.rp.main.data.repository.SignupRepo
import com.rp.main.data.source.remote.SignUpApi
import log.Logger2
import retrofit2.Response
import io.reactivex.Observable
import app.session2.UserPrefs
import storage.PreferenceStore
import com.tt.order.core.database.AppDatabase
import app.store.StoreAvailability
import app.store.StoreInfo
import app.util.AppUtils
import app.util.LocationHelper

/**
 * Implements data layer for signup related operations.
 * Handles both remote (API) and local (DB) sources.
 */
class SignupRepositoryImpl(
    private val signUpApi: SignUpApi
) : SignupRepo.SignupRemoteData, SignupRepo.SignupLocalData {

    override fun saveCustomerId(customerId: Int) {
        AppDatabase.getInstance()
            .storeModelDao()
            .countStoresById(customerId,LocationHelper.getLanguageCode())
    }

    override fun getSavedState(customerId: Int): Int =
        AppDatabase.getInstance()
            .storeModelDao()
            .countActiveStores(customerId, LocationHelper.getLanguageCode())

    override fun saveStoreData(storeInfo: StoreInfo?) {
        AppDatabase.getInstance().storeModelDao().updateStore(storeInfo)
    }

    /**
     * Unlike saveStoreData, which calls updateStore, this one inserts and returns whatever
     * insertStore returns.
     */
    override fun saveDeliveryStore(storeInfo: StoreInfo?) =
        AppDatabase.getInstance().storeModelDao().insertStore(storeInfo)

    /**
     * key is passed through as a further argument together with the customer id and the current
     * language code.
     */
    override fun getStoredValue(customerId: Int, key: String?): Int =
        AppDatabase.getInstance().storeModelDao().countStoresByFilter(customerId, LocationHelper.getLanguageCode(), key)

    override fun saveUserProfile(storeAvailability: StoreAvailability?) {
        // Any exception, including a null storeAvailability hitting the !!, is logged by the catch
        // below and not rethrown.
        try {

            AppDatabase.getInstance().brandsDao().apply { countAll() }

            // Brands not stored yet for the current language are inserted, the others updated.
            storeAvailability!!.deliverableBrands.forEach { brandsModel1 ->
                brandsModel1.brandNote = LocationHelper.getLanguageCode()
                // brandNote is set before the lookup, so the inserted or updated row carries the
                // same language code the count was made with.
                val idCount = AppDatabase.getInstance()
                    .brandsDao()
                    .countByIdAndName(brandsModel1.brandOid, LocationHelper.getLanguageCode())

                if (idCount == 0) {
                    AppDatabase.getInstance()
                        .brandsDao()
                        .insertBrand(brandsModel1)
                } else {
                    AppDatabase.getInstance()
                        .brandsDao()
                        .updateBrand(brandsModel1)
                }
            }

            // This is the same per-language upsert as above, run after every deliverable brand is
            // processed.
            storeAvailability.nonDeliverableBrands.forEach { brandsModel1 ->
                brandsModel1.brandNote = LocationHelper.getLanguageCode()
                val idCount = AppDatabase.getInstance()
                    .brandsDao().countByIdAndName(brandsModel1.brandOid, LocationHelper.getLanguageCode())
                if (idCount == 0) {
                    AppDatabase.getInstance()
                        .brandsDao().insertBrand(brandsModel1)
                } else {
                    AppDatabase.getInstance()
                        .brandsDao().updateBrand(brandsModel1)
                }
            }
        } catch (e: Exception) {
            // Only the message is logged, so the caller cannot tell a failed save from a
            // successful one.
            Logger2.logError("insertAndUpdateBrands Exception", e.message)
        }
    }

    // 🌐 Remote
    override fun getStoreAndBrandDetails(
        lat: Double,
        lng: Double,
        tenant: String?,
        screenType: String?,
        clientType: String?
    ): Observable<Response<JsonObject>?>? {
        val loggedUser = AppUtils.isLoggedIn()

        // Logged-in users send their own token, others a stored guest token if there is one.
        val authHeader: String = when {
            // The token type and access token are joined by one space, e.g. "Bearer" and "abc"
            // give "Bearer abc".
            loggedUser -> "${UserPrefs.INSTANCE.user.tokenType} ${UserPrefs.INSTANCE.user.accessToken}"
            // The guest branch is taken only when AUTH_TOKEN is non-empty. Otherwise the header is
            // the empty string, which is still passed to the API.
            PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("AUTH_TOKEN").isNotEmpty() ->
                "${PreferenceStore.getInstance(null).getString("TOKEN_TYPE")} ${PreferenceStore.getInstance(
                    OrderApplication.getAppContext()).getString("AUTH_TOKEN")}"
            else -> ""
        }

        // Any exception while building the call returns null instead of an observable, so callers
        // must handle a null result.
        return try {
            // Logged-in users use the secured endpoint, all others the unsecured one.
            if (AppUtils.isLoggedIn()) {
                signUpApi.getStoreAndBrandDetails(
                    LocationHelper.getLanguageCode(),
                    authHeader,
                    lat,
                    lng,
                    screenType,
                    clientType
                )
            } else {
                signUpApi.getStoreAndBrandUnsecDetails(
                    LocationHelper.getLanguageCode(),
                    authHeader,
                    lat,
                    lng,
                    screenType,
                    clientType
                )
            }
        } catch (e: Exception) {
            e.message
            null
        }
    }
    /**
     * Guest token and version check both use the stored user's buildHeaders rather than the header
     * chosen in getStoreAndBrandDetails.
     */
    override fun getGuestUserToken(): Observable<Response<JsonObject>?>? =
        signUpApi.getGuestUserToken(UserPrefs.INSTANCE.user.buildHeaders())

    override fun versionCheck(req: VersionCheckReq?): Observable<Response<JsonObject>?>? =
        signUpApi.versionCheck(UserPrefs.INSTANCE.user.buildHeaders(), req)


    // 🔥 Delete
    override fun clearSignupData() {
        // Only store rows are deleted. Brand rows written by saveUserProfile stay in place.
        AppDatabase.getInstance().storeModelDao().deleteAllStores()
    }


}
