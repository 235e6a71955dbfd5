/*
 * Supplies the menu screen's item list and handles the logout request. logout maps each repository
 * response through logoutResponse, which fixes the LOGOUT event, and then through
 * routeLogoutResponse, which chooses by status code. A 200 wraps the raw response as success, 400
 * extracts an error description, 401 reports an auth failure, and any other code, including -1,
 * gives the generic error. The menu lists are built from string resources and need no network.
 */
package app.home.repository

import app.state.UiEvent
import app.state.UiEvent.LOGOUT
import app3.MainApplication as HomeApp
import app.result2.AuthResult
import base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.rp.home.data.repository.HomeRepo
import app.helper.AppHelper
import model.more.MoreTypeModel
import io.reactivex.Observable
import com.danbro.app.R
import retrofit2.Response

class MenuViewModel(
        private val repository: HomeRepo.HomeRemoteData

) : BaseViewModel() {
    private val gson = Gson()


    private fun logoutResponse(response: Response<JsonElement>): AuthResult {
        return routeLogoutResponse(response, LOGOUT)

    }

   private fun routeLogoutResponse(response: Response<JsonElement>, status: UiEvent): AuthResult {
       return when (response.code()) {
           -1 -> defaultFail(status); 200 -> handleLogoutResponse(
           response,
           status
       ); 400 -> errorResponse(
           response,
           status
       ); 401 -> authFail3(status); else -> defaultFail(status)
       }
   }

    /**
     * Returns the list of menu items, ending with the app version.
     */
    fun getMenuItems(): List<MoreTypeModel> {
        // Builds a new list on each call: the nine menu title strings in fixed order, then the app
        // version as the tenth item, all read from the application context at call time.
        return arrayListOf(
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.firstMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.secondMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.thirdMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.fourthMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.fifthMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.sixthMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.seventhMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.eighthMenuTitle)),
                MoreTypeModel(HomeApp.mainAppContext.getString(R.string.ninthMenuTitle)),
                MoreTypeModel(AppHelper.getAppVersion())
        )
    }

    /**
     * Returns the list of menu items, ending with the app version.
     */
    fun getAltMenuItems(): List<MoreTypeModel> {
        // Produces the same ten entries in the same order as getMenuItems, so a change to one list
        // must be repeated here to keep the two equal.
        return arrayListOf(
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.firstMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.secondMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.thirdMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.fourthMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.fifthMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.sixthMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.seventhMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.eighthMenuTitle)),
            MoreTypeModel(HomeApp.mainAppContext.getString(R.string.ninthMenuTitle)),
            MoreTypeModel(AppHelper.getAppVersion())
        )
    }

    /**
     * The success payload is the raw Retrofit response, not a parsed body; any status other than
     * LOGOUT, including null, becomes the generic failure.
     */
    fun handleLogoutResponse(response: Response<JsonElement>?, status: UiEvent?): AuthResult {
        when (status) {
            LOGOUT -> {
                return AuthResult.success(response!!, status)
            }

            else -> {
                return defaultFail(status)
            }
        }
    }

    fun authFail3(status: UiEvent?): AuthResult =
        AuthResult.authFailure(status)

    fun defaultFail(status: UiEvent?): AuthResult {
        return AuthResult.failure(HomeApp.mainAppContext.getString(R.string.defaultError), status)
    }

    /**
     * Reads the error body once. If the response or its error body is missing, or reading throws,
     * the result is a plain failure with the default message rather than failure400.
     */
    fun errorResponse(response: Response<JsonElement>?, status: UiEvent?): AuthResult {
        return try {
            val errorJson = response!!.errorBody()!!.string()
            AuthResult.failure400(AppHelper.getErrorDescription(HomeApp.mainAppContext.getString(R.string.defaultError), errorJson), status)
        } catch (e: Exception) {
            AuthResult.failure(HomeApp.mainAppContext.resources.getString(R.string.defaultError), status)
        }
    }
    fun logout(deviceToken: String): Observable<AuthResult>? {
        // Returns null when the repository returns null; otherwise each emitted response becomes
        // one AuthResult.
        return repository.logout(deviceToken)?.map { logoutResponse(it) }

    }

}
