package com.rp.main.data.repository

import com.google.gson.JsonObject
import com.rp.main.data.model.request.VersionCheckReq
import io.reactivex.Observable
import retrofit2.Response
import app.store.StoreAvailability
import app.store.StoreInfo

/**
 * SignUp feature Repository interface
 * Defines the contract for data operations
 */
interface SignupRepo  {

    /**
     * Local data operations interface
     */
    interface SignupLocalData  {
        /**
         * Clear signup related data
         */
        fun clearSignupData()

        /**
         * Get saved state value
         * @param stateType Type of state to retrieve
         */
        fun getSavedState(stateType: Int): Int

        /**
         * Save customer ID
         * @param customerId Customer ID to save
         */
        fun saveCustomerId(customerId: Int)

        /**
         * Get stored value for a specific key
         */
        fun getStoredValue(statusType: Int, emptyString: String?): Int

        /**
         * Save user profile data
         * @param storeAndBrandEntity Store and brand data to save
         */
        fun saveUserProfile(storeAndBrandEntity: StoreAvailability?)

        /**
         * Save store data
         * @param mBrandEntity Store data to save
         */
        fun saveStoreData(mBrandEntity: StoreInfo?)

        /**
         * Save delivery store data
         * @param mBrandEntity Store data to save
         */
        fun saveDeliveryStore(mBrandEntity: StoreInfo?)

    }

    /**
     * Remote data operations interface
     * Handles remote API calls for signup
     */
    interface SignupRemoteData  {
        /**
         * Get guest user token from server
         * @return Observable with guest token response
         */
        fun getGuestUserToken(): Observable<Response<JsonObject>?>?
        
        /**
         * Get store and brand details based on location
         * @param latitude Location latitude
         * @param longitude Location longitude
         * @return Observable with store data
         */
        fun getStoreAndBrandDetails(
            latitude: Double, longitude: Double, langcode: String?, apiAuth: String?, searchAddCity: String?
        ): Observable<Response<JsonObject>?>?
        
        /**
         * Check app version
         * @param mVersionCheckReq Version check request object
         * @return Observable with version check response
         */
        fun versionCheck(mVersionCheckReq: VersionCheckReq?): Observable<Response<JsonObject>?>?
    }
}
