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

/**
 * Registers the home-area endpoints with Backend.route. Most handlers are registered twice, under
 * a secured path and an unsec path, and both answer the same way. Each answer is built at request
 * time from the data file's home block, read through home(), together with in-memory state that
 * the handlers share: EARNED, BURNED and CLAIMED for points and claimed games, ENQUIRIES for
 * posted forms, and READ for the notifications each caller has marked read. The order area changes
 * that state through orderPlaced and pointsBurned. caller() turns the request's issued token into
 * a customer id, or "guest" when there is none. Wallets are looked up reflectively in WalletApi,
 * and an empty array comes back when that lookup fails or returns no JsonArray.
 */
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
            // A member with no e-wallet yet is offered one (the Home wallet popup).
            answer.addProperty("walletNotCreated", call.signedIn() && wallets(caller(call)).size() == 0);
            return Backend.ok(answer);
        };
        Backend.route("GET", "backend.example/api/ns/coupon/v3/fnbCoupons", true, feed);
        Backend.route("GET", "backend.example/api/ns/coupon/unsec/v3/fnbCoupons", false, feed);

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
        registerRewards();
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

    static void registerRewards() {
        // The member's dashboard: one answer read both as DashboardBarcodeSummary (the Rewards tab)
        // and as HomeRewardsModel (the Home reward card), with a new one-time barcode.
        Backend.route("GET", "api/ns/order/v1/DashboardBarcodeSummary", true, call -> {
            String customer = caller(call);
            JsonObject answer = rewardCard(customer);
            answer.add("dashboardSummary", dashboardSummary(customer));
            JsonObject jsonMap = new JsonObject();
            jsonMap.addProperty("barCodeValues", barcodes(1).get(0).getAsString());
            answer.add("jsonMap", jsonMap);
            return Backend.ok(answer);
        });
        Backend.route("GET", "api/ns/burn/rule/unsec/v1/list", false, call -> Backend.ok(rewardCard("guest")));

        // The points summary (ExpiryPointResponse).
        Backend.route("GET", "api/ns/customer/v1/reward/summary/MyPoints", true, call -> {
            String customer = caller(call);
            JsonObject rewards = home().getAsJsonObject("rewards");
            double worth = rewards.get("pointWorth").getAsDouble();
            int available = earned(customer) - burned(customer);
            JsonObject answer = new JsonObject();
            answer.addProperty("lifeTimeSavings", burned(customer) * worth);
            answer.addProperty("discountsUsedInCurrency", burned(customer) * worth);
            answer.addProperty("currency", rewards.get("currency").getAsString());
            answer.addProperty("pointsEarnedInCurrency", earned(customer) * worth);
            answer.addProperty("pointsBalananceWorth", available * worth);
            answer.addProperty("rewardsType", rewards.get("rewardType").getAsString());
            answer.addProperty("customerTier", tier(customer).get("tierName").getAsString());
            answer.addProperty("tierIdentifier", tier(customer).get("tierName").getAsString());
            answer.addProperty("profileCompleted", true);
            answer.addProperty("profileCompletionPercentage", 100);
            JsonArray expiring = new JsonArray();
            if (available > 0) {
                JsonObject point = new JsonObject();
                point.addProperty("expiryDate", java.time.LocalDate.now().plusYears(1).toString());
                point.addProperty("pointBalance", available);
                point.addProperty("pointBalanceWorth", available * worth);
                point.addProperty("programType", rewards.get("rewardType").getAsString());
                expiring.add(point);
            }
            answer.add("expiringPoints", expiring);
            return Backend.ok(answer);
        });

        // One-time barcodes, new on every request (BarcodeModel).
        Backend.route("GET", "api/ns/customer/v1/barcode/list", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            answer.add("barCodeValues", barcodes(home().getAsJsonObject("rewards").get("barcodesPerRequest").getAsInt()));
            return Backend.ok(answer);
        });

        // The member's e-wallets (CustomerWalletResponse): the e-wallet area's, when it holds any.
        Backend.route("GET", "api/ns/ewallet/v1/getUserWalletsList", true, call -> {
            JsonArray wallets = wallets(caller(call));
            JsonObject answer = new JsonObject();
            answer.addProperty("responseCode", wallets.size() > 0 ? "200" : "404");
            answer.addProperty("responseMessage", wallets.size() > 0 ? "Success" : "No wallet found");
            answer.add("responseBody", wallets);
            return Backend.ok(answer);
        });

        // A finished game's reward (GamificationReward -> ClaimRewardResponse): its points are
        // added once per game played; claiming the same game again answers the same reward.
        Backend.route("POST", "api/ns/customer/v1/gamification/claimReward", true, call -> {
            String customer = caller(call);
            JsonObject played = call.body();
            if (!played.has("activityOid") || !played.has("score")) return Backend.error("No game to claim a reward for.");
            JsonObject rewards = home().getAsJsonObject("rewards");
            int points = (int) Math.round(played.get("score").getAsInt() * rewards.get("gamePointsPerScore").getAsDouble());
            String game = customer + "/" + played.get("activityOid").getAsString();
            if (CLAIMED.add(game)) earn(customer, points);
            JsonObject answer = new JsonObject();
            answer.addProperty("rewardTitle", rewards.getAsJsonObject("gameReward").get("rewardTitle").getAsString()
                    + ": " + points + " points");
            answer.addProperty("rewardImage", rewards.getAsJsonObject("gameReward").get("rewardImage").getAsString());
            answer.addProperty("rewardAmount", points * rewards.get("pointWorth").getAsDouble());
            return Backend.ok(answer);
        });
    }

    /** Customer -> points earned (orders placed, games claimed) and points burned. */
    static final Map<String, Integer> EARNED = new ConcurrentHashMap<>();
    static final Map<String, Integer> BURNED = new ConcurrentHashMap<>();
    /** Games whose reward was claimed, as customer/activityOid. */
    static final Set<String> CLAIMED = ConcurrentHashMap.newKeySet();

    static void earn(String customer, int points) {
        EARNED.merge(customer, points, Integer::sum);
    }

    /** An order placed earns the customer points on its amount (for the order area to call). */
    static void orderPlaced(String customer, double amount) {
        earn(customer, (int) Math.floor(amount * home().getAsJsonObject("rewards").get("pointsPerRupee").getAsDouble()));
    }

    /** Points spent on an order (for the order area to call). */
    static void pointsBurned(String customer, int points) {
        BURNED.merge(customer, points, Integer::sum);
    }

    static int earned(String customer) {
        return EARNED.getOrDefault(customer, 0);
    }

    static int burned(String customer) {
        return BURNED.getOrDefault(customer, 0);
    }

    /** The tier the customer's earned points reach. */
    static JsonObject tier(String customer) {
        JsonObject reached = null;
        for (JsonElement element : home().getAsJsonObject("rewards").getAsJsonArray("tiers")) {
            if (earned(customer) >= element.getAsJsonObject().get("minAmount").getAsInt()) reached = element.getAsJsonObject();
        }
        return reached;
    }

    /** The Home reward card (HomeRewardsModel) for the caller: points, free-product stamps, tier. */
    static JsonObject rewardCard(String customer) {
        JsonObject rewards = home().getAsJsonObject("rewards");
        int available = earned(customer) - burned(customer);
        JsonObject profile = profile(customer);
        JsonObject card = new JsonObject();
        card.addProperty("timeStamp", System.currentTimeMillis() / 1000);
        card.addProperty("profileCompleted", String.valueOf(profile.has("email") && profile.has("dateOfBirth")));
        card.addProperty("profileImage", "");
        card.addProperty("firstName", profile.has("firstName") ? profile.get("firstName").getAsString() : "");
        card.addProperty("lastName", profile.has("lastName") ? profile.get("lastName").getAsString() : "");
        card.addProperty("ewalletBalance", 0);
        card.addProperty("customerTier", tier(customer).get("tierName").getAsString());
        card.addProperty("currency", rewards.get("currency").getAsString());
        JsonObject points = new JsonObject();
        points.addProperty("pointsValue", available * rewards.get("pointWorth").getAsDouble());
        points.addProperty("points", available);
        points.addProperty("pointsType", rewards.get("rewardType").getAsString());
        points.addProperty("pointTypeCode", 1);
        JsonArray pointSummary = new JsonArray();
        pointSummary.add(points);
        card.add("pointSummary", pointSummary);
        JsonArray free = new JsonArray();
        for (JsonElement element : rewards.getAsJsonArray("freeProducts")) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            product.addProperty("stampBalance", 0);
            product.addProperty("balanceAvaliable", 0);
            free.add(product);
        }
        card.add("freeProductSummary", free);
        card.addProperty("brandLogo", Backend.data.getAsJsonArray("brands").get(0).getAsJsonObject().get("brandImageUrl").getAsString());
        card.addProperty("walletNotCreated", wallets(customer).size() == 0);
        return card;
    }

    /** The Rewards tab's summary (DashboardSummary): points, the program, the tiers and the way to the next. */
    static JsonObject dashboardSummary(String customer) {
        JsonObject rewards = home().getAsJsonObject("rewards");
        double worth = rewards.get("pointWorth").getAsDouble();
        int available = earned(customer) - burned(customer);
        JsonObject tier = tier(customer);
        JsonObject profile = profile(customer);
        JsonObject summary = new JsonObject();
        summary.addProperty("fullName", (profile.has("firstName") ? profile.get("firstName").getAsString() : "")
                + (profile.has("lastName") ? " " + profile.get("lastName").getAsString() : ""));
        summary.addProperty("profileImage", "");
        summary.addProperty("profileCompleted", String.valueOf(profile.has("email") && profile.has("dateOfBirth")));
        summary.addProperty("rewardType", rewards.get("rewardType").getAsString());
        summary.addProperty("programmImagePath", "");
        summary.addProperty("tierName", tier.get("tierName").getAsString());
        summary.addProperty("tierImagePath", tier.get("tierImage").getAsString());
        summary.addProperty("totalEarnedPoints", earned(customer));
        summary.addProperty("totalBurnPoints", burned(customer));
        summary.addProperty("totalAvailablePoints", available);
        summary.addProperty("totalAvailablePointsWorth", available * worth);
        summary.addProperty("programOid", rewards.get("programOid").getAsInt());
        JsonObject program = new JsonObject();
        program.addProperty("rewardType", rewards.get("rewardType").getAsString());
        program.addProperty("programOid", rewards.get("programOid").getAsInt());
        program.addProperty("programName", rewards.get("programName").getAsString());
        program.addProperty("imagePath", "");
        program.addProperty("currencyCode", rewards.get("currency").getAsString());
        program.addProperty("programWorth", worth);
        program.addProperty("rewardWorth", available * worth);
        program.addProperty("value", available);
        JsonArray programs = new JsonArray();
        programs.add(program);
        summary.add("programs", programs);
        summary.add("tierList", rewards.getAsJsonArray("tiers"));
        // How far the earned points have come through the tier, in percent.
        int span = tier.get("maxAmount").getAsInt() + 1 - tier.get("minAmount").getAsInt();
        summary.addProperty("tierCompleted", Math.min(100, (earned(customer) - tier.get("minAmount").getAsInt()) * 100 / span));
        summary.addProperty("walletNotCreated", wallets(customer).size() == 0);
        return summary;
    }

    /** New one-time barcodes; they travel AES-encrypted (app.crypto2.AesCipher, which the Rewards tab decrypts them with). */
    static JsonArray barcodes(int count) {
        JsonArray codes = new JsonArray();
        for (int i = 0; i < count; i++) {
            codes.add(LoginApi.encrypt(LoginApi.SESSION_KEY, String.format("%012d", (long) (RANDOM.nextDouble() * 1e12))));
        }
        return codes;
    }

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** The customer as the login area's data holds them (login.customers), or nothing. */
    static JsonObject profile(String customer) {
        JsonObject login = Backend.data.getAsJsonObject("login");
        if (login != null && login.has("customers")) {
            for (JsonElement element : login.getAsJsonArray("customers")) {
                JsonObject entry = element.getAsJsonObject();
                for (String key : new String[] {"customerId", "id", "mobileNumber"}) {
                    if (entry.has(key) && entry.get(key).getAsString().equals(customer)) return entry;
                }
            }
        }
        return new JsonObject();
    }

    /** The customer's e-wallets as the e-wallet area keeps them (WalletApi.wallets), or none. */
    static JsonArray wallets(String customer) {
        try {
            Object wallets = WalletApi.class.getDeclaredMethod("wallets", String.class).invoke(null, customer);
            if (wallets instanceof JsonArray) return (JsonArray) wallets;
        } catch (ReflectiveOperationException e) {
            // The e-wallet area keeps no wallets yet.
        }
        return new JsonArray();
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
