/*
 * Hosts the login screens: onCreate inflates activity_login and logs a pre-login analytics event,
 * and REQUEST_CODE holds a constant zero.
 */
package com.rp.login.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsTracker2
import com.danbro.app.R

class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        AnalyticsTracker2.logPreLogin()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
