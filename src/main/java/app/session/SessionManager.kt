package app.session

import session.PrefManager
import session.UserSession

/** The user session under the name app.analytics3.ScreenEventLogger uses; session.PrefManager stores it. */
object SessionManager {
    fun getSession(): UserSession = PrefManager.INSTANCE.userSession
}
