/*
 * Records routes that failed in a set guarded by the instance lock, so threads can add, clear and
 * query entries.
 */
package app.network

import okhttp3.Route

class RouteDatabase {
    private val failedRoutes = mutableSetOf<Route>()

    @Synchronized
    fun removeFailed(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun addFailed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun isFailed(route: Route): Boolean = failedRoutes.contains(route)
}
