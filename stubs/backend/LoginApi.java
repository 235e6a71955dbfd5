/*
 * Part of the servers' stand-in (see Backend): login, sign-up, PIN, OTP, profile, write to us and the session (com.rp.login SignUpApi, ProfileApi, WriteApi, the refresh-token Apis, HomeRemoteApi's logout).
 */
package backend;

final class LoginApi {
    private LoginApi() {
    }

    static void register() {
    }
}
