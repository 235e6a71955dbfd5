/*
 * Part of the servers' stand-in (see Backend): home feed, rewards, content pages and notifications (HomeRemoteApi, the game reward claim, AboutUs, ContactUs, TermsCondition, FAQ, FAQDetails, New and Notification RemoteApis).
 */
package backend;

final class HomeApi {
    private HomeApi() {
    }

    static void register() {
    }
}
