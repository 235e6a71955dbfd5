/*
 * Hosts the gift card navigation flow. It inflates the nav_giftcard graph, changes the graph's
 * start destination when the launching intent asks for the rewards list, and then installs the
 * graph on the NavHostFragment's controller with a bundle of start arguments.
 */
package com.rp.giftcard.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.danbro.app.R

class GiftCardActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE= 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated here but not yet set, so its start destination can still be
        // changed before setGraph uses it.
        val graph = navController.navInflater.inflate(R.xml.nav_giftcard)

        val bundle = Bundle()

        val extras = intent?.extras
        val source = intent?.getStringExtra("source")
        // When opened from the rewards gift card list, start the graph there and pass the card on
        if (source != null && source.equals("REWARDS_GIFT_CARD_LIST", ignoreCase = true)) {
            bundle.putString("GIFT_CARD", extras?.getString("GIFT_CARD") )
            graph.setStartDestination(R.id.GIFT_CARD_LIST_DESTINATION)
        }

        // The bundle becomes the start destination's arguments; for any other source it stays
        // empty and the graph's own start is used.
        navController.setGraph(graph, bundle)
    }
}
