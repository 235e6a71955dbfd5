/*
 * Declares a singleton-scoped Dagger component with no modules listed; Dagger generates the
 * implementation, and each method fills the injected members of the application object or of one
 * of four home fragments it is given.
 */
package com.rp.home.core.application.di.component

import app3.MainApplication
import com.rp.home.presentation.view.fragments.HomeFragment
import com.rp.home.presentation.view.fragments.MoreScreen
import com.rp.home.presentation.view.fragments.RewardsFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface HomeComponent {

    /**
     * Only this target is nullable; the fragment methods take non-null instances.
     */
    fun injectTarget(mainApplication: MainApplication?)

    fun injectHomeFragment(homeFragment: HomeFragment)
    fun injectMoreScreen(moreScreen: MoreScreen)
    fun injectRewardsFragment(rewardsScreen: RewardsFragment)
    fun inject(gameRewardsFragment: com.rp.home.presentation.view.fragments.GameRewardsFragment)


}
