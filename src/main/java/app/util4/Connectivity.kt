package app.util4

import io.reactivex.Observable

/**
 * Whether a Wi-Fi or mobile network is up, checked once per subscription.
 */
fun hasInternetConnection(): Observable<Boolean> = NetworkUtils.observeNetworkAvailable().toObservable()
