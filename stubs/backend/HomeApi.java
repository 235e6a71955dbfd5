/*
 * Part of the servers' stand-in (see Backend): home feed, rewards, content pages and notifications (HomeRemoteApi, the game reward claim, AboutUs, ContactUs, TermsCondition, FAQ, FAQDetails, New and Notification RemoteApis).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeApi {
    private HomeApi() {
    }

    static void register() {
        // The dashboard feed: banners, coupons and the delivery-type flags (DashboardResponse).
        Backend.Handler feed = call -> {
            JsonObject home = home();
            JsonObject answer = new JsonObject();
            answer.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            answer.add("cityBanner", home.getAsJsonArray("cityBanners"));
            answer.add("countryBanner", home.getAsJsonArray("countryBanners"));
            answer.add("coupons", home.getAsJsonArray("coupons"));
            answer.addProperty("deliveryFlag", home.get("deliveryComingSoon").getAsBoolean());
            answer.addProperty("pickupFlag", home.get("pickup").getAsBoolean());
            answer.addProperty("curbsideFlag", home.get("curbside").getAsBoolean());
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/coupon/v3/fnbCoupons", true, feed);
        Backend.route("GET", "api/ns/coupon/unsec/v3/fnbCoupons", false, feed);

        // Press releases (NewsResponse / the news screen's PressReleaseResponse).
        Backend.Handler news = call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.add("pressReleaseList", home().getAsJsonArray("news"));
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/pressrelease/v1/list", true, news);
        Backend.route("GET", "api/ns/pressrelease/v1/unsec/list", false, news);

        // Social-media links (SocialMediaResponse).
        Backend.Handler social = call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            answer.add("socialMediaLinks", home().getAsJsonArray("socialMediaLinks"));
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/client/onboarding/v1/socialmedialinks", true, social);
        Backend.route("GET", "api/ns/client/onboarding/unsec/v1/socialmedilinks", false, social);
    }

    /** The data file's home block. */
    static JsonObject home() {
        return Backend.data.getAsJsonObject("home");
    }
}
