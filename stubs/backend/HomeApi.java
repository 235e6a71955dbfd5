/*
 * Part of the servers' stand-in (see Backend): home feed, rewards, content pages and notifications (HomeRemoteApi, the game reward claim, AboutUs, ContactUs, TermsCondition, FAQ, FAQDetails, New and Notification RemoteApis).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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
            answer.addProperty("unreadNotificationCount", unread(caller(call)));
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
        registerPages();
    }

    static void registerPages() {
        // About us (AboutUsResponse).
        Backend.Handler aboutUs = call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.add("aboutUsList", home().getAsJsonArray("aboutUs"));
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/aboutus/v1/get", true, aboutUs);
        Backend.route("GET", "api/ns/aboutus/v1/unsec/get", false, aboutUs);

        // Contact us: the care numbers (ContactNumber) and the enquiry form (ContactUsForm), kept.
        Backend.route("GET", "api/ns/customer/unsec/contactUs/view", false, call -> Backend.ok(home().get("customerCare")));
        Backend.Handler enquiry = call -> {
            JsonObject form = call.body();
            if (!form.has("description") || form.get("description").getAsString().trim().isEmpty()) {
                return Backend.error("Please tell us how we can help.");
            }
            form.addProperty("customer", caller(call));
            int number;
            synchronized (ENQUIRIES) {
                ENQUIRIES.add(form);
                number = ENQUIRIES.size();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.addProperty("message", "Thank you, your enquiry number " + number + " has been received.");
            return Backend.ok(answer);
        };
        Backend.route("POST", "api/ns/enquiry/v2/create", true, enquiry);
        Backend.route("POST", "api/ns/enquiry/unsec/v2/create", false, enquiry);

        // Terms and conditions (TermsResponse); the app posts to one path for guests and members.
        Backend.route("POST", "api/ns/customer/unsec/v3/termsAndConditions", false, call -> {
            JsonObject answer = new JsonObject();
            answer.add("termsAndConditions", home().getAsJsonArray("termsAndConditions"));
            return Backend.ok(answer);
        });

        // FAQ categories (FaqCategoryResponse) and a category's questions (FaqResponse).
        Backend.Handler categories = call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.add("faqCategory", home().getAsJsonArray("faqCategories"));
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/faq/category/v1/get", true, categories);
        Backend.route("GET", "api/ns/faq/category/v1/unsec/get", false, categories);
        Backend.Handler questions = call -> {
            String category = call.query("faqCategoryId");
            JsonArray faq = new JsonArray();
            for (JsonElement element : home().getAsJsonArray("faqs")) {
                if (element.getAsJsonObject().get("faqCategoryId").getAsString().equals(category)) faq.add(element);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.add("faq", faq);
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/faq/v1/get", true, questions);
        Backend.route("GET", "api/ns/faq/v1/unsec/get", false, questions);

        // The campaign notifications by day (NotificationResponse), each read or unread for the caller.
        Backend.route("GET", "api/ns/campaign/v3/notificationList", false, call -> {
            String caller = caller(call);
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonElement element : home().getAsJsonArray("notifications")) {
                JsonObject notification = element.getAsJsonObject();
                String date = notification.get("notificationDate").getAsString();
                if (day == null || !day.get("notificationDate").getAsString().equals(date)) {
                    day = new JsonObject();
                    day.addProperty("notificationDate", date);
                    day.add("contents", new JsonArray());
                    days.add(day);
                }
                JsonObject content = notification.deepCopy();
                content.remove("createdTime");
                content.remove("notificationDate");
                content.addProperty("notificationStatus", isRead(caller, content) ? "Read" : "Unread");
                JsonObject entry = new JsonObject();
                entry.addProperty("createdTime", notification.get("createdTime").getAsString());
                entry.addProperty("contentId", content.get("notificationId").getAsLong());
                entry.add("notificationContent", content);
                day.getAsJsonArray("contents").add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.add("notifications", days);
            return Backend.ok(answer);
        });
        // Marks one read (NotificationRef) and answers the caller's unread count (NotificationStatusResponse).
        Backend.route("POST", "api/ns/campaign/v1/notificationStatus", false, call -> {
            String caller = caller(call);
            READ.computeIfAbsent(caller, key -> ConcurrentHashMap.newKeySet())
                    .add(call.body().get("notificationId").getAsLong());
            JsonObject answer = new JsonObject();
            answer.addProperty("notificationCount", unread(caller));
            return Backend.ok(answer);
        });
    }

    /** Enquiries posted through contact us, in order. */
    static final List<JsonObject> ENQUIRIES = new ArrayList<>();
    /** Caller -> the notifications it marked read. */
    static final Map<String, Set<Long>> READ = new ConcurrentHashMap<>();

    /** Who calls: the signed-in customer, or "guest". */
    static String caller(Call call) {
        String customer = call.customer();
        return customer == null ? "guest" : customer;
    }

    static boolean isRead(String caller, JsonObject notification) {
        return READ.getOrDefault(caller, Collections.emptySet()).contains(notification.get("notificationId").getAsLong());
    }

    static int unread(String caller) {
        int count = 0;
        for (JsonElement element : home().getAsJsonArray("notifications")) {
            if (!isRead(caller, element.getAsJsonObject())) count++;
        }
        return count;
    }

    /** The data file's home block. */
    static JsonObject home() {
        return Backend.data.getAsJsonObject("home");
    }
}
