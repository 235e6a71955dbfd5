package session

/**
 * The user session under the name the analytics loggers and FindLocationActivity use; PrefManager
 * stores it.
 */
object SessionManager {
    fun getUserSession(): UserSession = PrefManager.INSTANCE.userSession

    fun saveUserSession(userSession: UserSession) = PrefManager.INSTANCE.saveUserSession(userSession)
}
