/*
 * Hosts the wallet navigation graph and receives Razorpay payment results. onCreate inflates
 * nav_wallet and picks its start screen from the "source" extra. When both order identifiers are
 * present, it passes them as start arguments. Payment callbacks reach the activity and go to the
 * nav host's first child fragment only if that fragment is an AddMoneyScreen. Otherwise they are
 * dropped.
 */
package com.rp.e_wallet.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.rp.e_wallet.data.model.request.EWalletCommonModel
import com.rp.e_wallet.presentation.view.fragment.AddMoneyScreen
import com.danbro.app.R
import app.WalletApp

class WalletActivity : AppCompatActivity(), PaymentResultWithDataListener {

  override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
    val fragment = navHostFragment!!.childFragmentManager.fragments[0]

    if (fragment is AddMoneyScreen) {
      fragment.onPaymentSuccess(razorpayPaymentId, paymentData)
    }
  }

  override fun onPaymentError(code: Int, response: String?, error: PaymentData?) {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
    val fragment = navHostFragment!!.childFragmentManager.fragments[0]
    if (fragment is AddMoneyScreen) {
      fragment.onPaymentError(code, response)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_wallet)
    // Registered as the current activity so a forced logout can leave from it.
    WalletApp.currentActivity = this
    val component = WalletApp.appContext.appComponent
    // Fills this activity's injected members from the application component before the graph and
    // its fragments are set up.
    component.inject(this)
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val navInflater = navHostFragment.navController.navInflater
    val graph = navInflater.inflate(R.xml.nav_wallet)

    val bundle = Bundle()
    val eWalletCommonModel = EWalletCommonModel()

    // Both IDs must be non-null. If either is missing, the bundle stays empty and no source
    // argument is passed, even though source still selects the start screen below.
    if (intent?.extras?.getString("merchantEwalletOID") != null && intent?.extras?.getString("OID") != null) {
      eWalletCommonModel.merchantEwalletOID = intent?.extras?.getString("merchantEwalletOID")
      eWalletCommonModel.oid = intent?.extras?.getString("OID")
      bundle.putParcelable("bundle", eWalletCommonModel)
      bundle.putString("source", intent?.getStringExtra("source"))
    }

    // The launch source picks the first screen of the wallet graph
    if (intent?.getStringExtra("source") != null) {
      // Matching ignores case, so "add_money" selects addMoneyDestination. An unmatched source
      // keeps the start destination declared in nav_wallet.
      when {
        intent?.getStringExtra("source").equals("REWARD_LIST", ignoreCase = true) -> {
          graph.setStartDestination(R.id.rewardListDestination)
        }

        intent?.getStringExtra("source").equals("ADD_MONEY", ignoreCase = true) -> {
          graph.setStartDestination(R.id.addMoneyDestination)
        }

        intent?.getStringExtra("source").equals("POPUP", ignoreCase = true) -> {
          graph.setStartDestination(R.id.popupDestination)
        }
      }
    }
    // Runs after the start destination is chosen, and hands the bundle to that destination as its
    // arguments.
    navHostFragment.navController.setGraph(graph, bundle)
  }
}
