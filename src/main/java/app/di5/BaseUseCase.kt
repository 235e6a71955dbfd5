package app.di5

import io.reactivex.Observable

/**
 * Base of the profile use cases: each says whether the device is online.
 */
abstract class BaseUseCase {
    abstract fun checkInternet(): Observable<Boolean>
}
