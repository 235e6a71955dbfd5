/*
 * Hosts a web game in a WebView and turns query parameters in the pages it loads into app
 * navigation. onViewCreated reads GAME_URL and GAMIFICATION_DATA from the arguments, configures
 * the WebView and loads the URL 500 ms later. The chrome client's onProgressChanged checks the
 * current URL on every progress update. The first URL carrying a result sends the user to the
 * reward destination, and the first carrying a back request navigates up. The lifecycle overrides
 * forward pause, resume and destroy to the WebView and call the host activity's bottom-navigation
 * interface, swallowing any exception they raise.
 */
package com.rp.home.presentation.view.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.tt.order.core.utils.others.HideBottomNavigation
import com.danbro.app.R
import app.base2.BaseFragment
import kotlin.text.contains
import reward.GamificationReward
import gamification.GamificationData
import databinding.GamificationBinding

class GamificationFragment : BaseFragment() {
    /**
     * Set in onCreateView, so each lifecycle override checks isInitialized before it touches the
     * WebView.
     */
    lateinit var binding: GamificationBinding
    private var gameUrl: String = ""
    private var gamificationData: GamificationData? = null
    private var bottomNavigation: HideBottomNavigation? = null
    /**
     * Cleared in onViewCreated and set just before navigating, so later progress callbacks for the
     * same URL are ignored and cannot navigate a second time.
     */
    private var gameResultHandled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.gamification_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        try {
            if (::binding.isInitialized) {
                // The WebView is destroyed here and again in onDestroy, and both calls sit inside
                // a try that ignores failures.
                binding.webView.destroy()
            }
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            bottomNavigation?.hide()
            if (::binding.isInitialized) {
                binding.webView.destroy()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (::binding.isInitialized) {
                binding.webView.onPause()
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            bottomNavigation?.onClose()
            if (::binding.isInitialized) {
                binding.webView.onResume()
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the activity does not implement HideBottomNavigation, the cast throws and is
            // caught, so bottomNavigation stays null and every later call on it is skipped.
            bottomNavigation = activity as HideBottomNavigation?
        } catch (e: Exception) {
        }

        gameResultHandled = false
        // A missing GAME_URL becomes an empty string, and that empty string is still passed to
        // loadUrl.
        gameUrl = arguments?.getString("GAME_URL") ?: ""
        gamificationData = arguments?.getParcelable("GAMIFICATION_DATA")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()

        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON

        // The game reports its result, or a request to go back, through query parameters of the loaded URL.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This callback fires many times for each page load, so the flag stops it once a
                // result or back request has been acted on.
                if (gameResultHandled) return
                view?.url?.let { url ->
                    val parsedUrl = Uri.parse(url)
                    // Both parameters must be present and non-empty; for example,
                    // ...?score=40&activityOid=7 builds GamificationReward(7,
                    // gamificationData?.id, 40).
                    if (!parsedUrl.getQueryParameter("score").isNullOrEmpty() && !parsedUrl.getQueryParameter("activityOid").isNullOrEmpty()) {
                        val score = parsedUrl.getQueryParameter("score") ?: "0"
                        val activityOid = parsedUrl.getQueryParameter("activityOid") ?: "0"
                        // A non-numeric value makes toInt throw before gameResultHandled is set,
                        // so the flag stays false and a later progress update can still navigate.
                        try {
                            val rewardData = GamificationReward(activityOid.toInt(), gamificationData?.id, score.toInt())
                            val bundle = Bundle()
                            // The reward destination has to read the bundle under this exact key.
                            bundle.putParcelable("GAMIFICATIN_REWARD_DATA", rewardData)
                            gameResultHandled = true
                            Navigation.findNavController(binding.root).navigate(
                                R.id.gamificationReward,
                                bundle
                            )
                        } catch (e: Exception) {
                        }
                    } else if (!parsedUrl.getQueryParameter("back").isNullOrEmpty() && parsedUrl.getQueryParameter("back")?.contains("click") == true) {
                        // Reached only when the score and activityOid pair is incomplete; the back
                        // value has to contain "click", as in back=click.
                        gameResultHandled = true
                        NavHostFragment.findNavController(this@GamificationFragment).navigateUp()
                    }
                }
            }
        }
        // Posted to the view's queue, so the load starts 500 ms after onViewCreated and uses
        // gameUrl as it is at that moment.
        binding.webView.postDelayed({
            binding.webView.loadUrl(gameUrl)
        }, 500)
    }
}
