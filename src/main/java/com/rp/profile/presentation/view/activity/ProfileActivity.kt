/*
 * Hosts the profile screens in a NavHostFragment. onCreate inflates the layout through data
 * binding, stores itself in ProfileApp.currentActivity and takes the host's NavController.
 * onResume refreshes the last known location each time the activity returns to the foreground.
 */
package com.rp.profile.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app2.ProfileApp
import app.location3.LocationHelper
import profile.binding.FragmentHostBinding
import com.danbro.app.R

class ProfileActivity: AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var binding: FragmentHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        ProfileApp.currentActivity = this

        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onResume() {
        super.onResume()
        LocationHelper.fetchLastKnownLocation(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }



}
