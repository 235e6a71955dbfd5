/*
 * Startup runs as a chain on one LiveData: checkInternet starts it, and each ServiceResult that
 * arrives decides the next ViewModel call. A SERVICE_SUCCESS ends the chain by opening home, and
 * any result that matches no branch ends it by showing a message.
 */
package com.rp.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel5.SplashPresenter
import app.viewmodel5.VersionCheckViewModel
import com.danbro.app.R
import com.rp.home.presentation.view.BaseHomeActivity
import com.rp.main.core.application.DanbroApp
import com.rp.main.data.model.response.GuestUserTokenResponse
import result.RequestType
import result.ServiceResult

/**
 * The launcher: checks the app version, gets a guest token and caches the deliverable stores
 * through VersionCheckViewModel, then opens the home screen.
 */
class SplashActivity : AppCompatActivity() {

    @JvmField
    var viewModelFactory: SplashPresenter? = null
    private lateinit var viewModel: VersionCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        DanbroApp.appContext.appComponent.injectSplash(this)
        // Relies on injectSplash above having set viewModelFactory; if it is still null, the !!
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(VersionCheckViewModel::class.java)
        // The LiveData carries a View visibility constant, applied as is to the progress bar.
        viewModel.progressVisibility.observe(this) { findViewById<View>(R.id.progress_bar)!!.visibility = it }
        viewModel.responseLiveData.observe(this) { onResult(it) }
        viewModel.checkInternet()
    }

    private fun onResult(result: ServiceResult) {
        // The branches are tried in order. SERVICE_SUCCESS opens home whatever its requestType. A
        // SUCCESS for VERSION_CHECK fetches stores, and a SUCCESS carrying a
        // GuestUserTokenResponse stores the token. Any other SUCCESS, and every failure, falls to
        // the message branch.
        when {
            result.status == RequestType.SERVICE_SUCCESS -> openHome()
            result.status == RequestType.SUCCESS && result.requestType == RequestType.VERSION_CHECK -> viewModel.fetchStores()
            result.status == RequestType.SUCCESS && result.data is GuestUserTokenResponse -> {
                // The token goes into a private preferences file named after the package; apply()
                // writes it to disk in the background.
                getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
                    .putString("guestToken", (result.data as GuestUserTokenResponse).guestUserToken).apply()
                viewModel.loadStoresByLocation()
            }
            else -> findViewById<TextView>(R.id.message)!!.text = result.data as? String ?: getString(R.string.default_error)
        }
    }

    private fun openHome() {
        startActivity(Intent(this, BaseHomeActivity::class.java))
        // Finishing removes the splash screen from the back stack, so Back from home does not
        // return to it.
        finish()
    }
}
