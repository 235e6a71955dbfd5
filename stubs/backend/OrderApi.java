/*
 * Part of the servers' stand-in (see Backend): cart, coupons, offers, checkout and orders (CartRemoteApi, CouponRemoteApi, OfferRemoteApi, PaymentGatewayRemoteApi, the order module's Api for carts and orders, TransactionRemoteApi, FavoritesRemoteApi, HomeRemoteApi's getPastOrders).
 *
 * What it holds: the coupons, tax rate, delivery charge and points of data.json's "order" block; in
 * memory each customer's cart (the last items posted, with the bill worked out from the menu's prices,
 * or, for an item the menu does not price, from the amount the app posted), the orders (initiated,
 * then placed), blocked points, gateway orders, ratings and favourites. The payment gateway answers
 * UNPAID: Razorpay's checkout can't complete here, and only a test's own call (markPaid, reached
 * through the system class loader) marks a gateway order paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the app's cart, coupon, checkout and order calls from static in-memory maps, all wired
 * up through Backend.route in register(), which first loads the data file's order history through
 * history(). A posted cart is priced by bill(), which looks up each sku in the data file's menu
 * through product() and find() and then applies the cart's coupon, tax and delivery charge.
 * Initiate turns the priced cart into an INITIATED order keyed by a txnOid taken from ids.
 * blockRewards and unblockRewards move points and e-wallet amounts against that txnOid. place(),
 * reached from the place route or from a gateway order marked PAID, sets the order to ORDER_PLACED
 * and drops its block and its owner's cart. The order-reading routes filter the same maps by
 * owner(), which keys state by signed-in customer, guest token or device id.
 */
final class OrderApi {
    /** Customer (or guest token) -> the cart last posted, with its bill. */
    static final Map<String, JsonObject> carts = new ConcurrentHashMap<>();
    /** txnOid -> order (initiated, then placed). */
    static final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    /** Customer -> points balance; txnOid -> points blocked for it. */
    static final Map<String, Double> points = new ConcurrentHashMap<>();
    static final Map<Long, Double> blocked = new ConcurrentHashMap<>();
    /** Per order, the e-wallet share blocked with the points: the wallet's merchant id and the amount. */
    private static final Map<Long, JsonObject> walletBlocked = new ConcurrentHashMap<>();
    /** Gateway order id -> {txnId, amount, currency, status}. */
    static final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(5000);

    private OrderApi() {
    }

    static void register() {
        history();
        // Coupons and offers.
        Backend.Handler coupons = call -> {
            JsonObject answer = new JsonObject();
            answer.add("coupons", coupons(call.query("storeId") != null ? call.query("storeId") : call.query("storeOid")));
            answer.add("cityBanner", new JsonArray());
            answer.add("countryBanner", new JsonArray());
            answer.addProperty("timeStamp", System.currentTimeMillis());
            return Backend.ok(answer);
        };
        Backend.route("GET", "api/ns/coupon/v3/fnbCoupons", true, coupons);
        Backend.route("GET", "api/ns/coupon/unsec/v3/fnbCoupons", false, coupons);
        Backend.Handler couponDetail = call -> {
            JsonObject coupon = coupon("couponId", call.query("couponOid"));
            return coupon == null ? Backend.error("No such coupon") : Backend.ok(coupon);
        };
        Backend.route("GET", "api/ns/coupon/v2/getCoupon", true, couponDetail);
        Backend.route("GET", "api/ns/coupon/unsec/v2/getCoupon", false, couponDetail);
        Backend.route("POST", "api/ns/coupon/v1/redeem/coupon", true, call -> {
            JsonObject coupon = coupon("couponId", str(call.body(), "couponId"));
            if (coupon == null) return refused("This coupon is not valid");
            // The redeemed coupon goes on the customer's cart, whose bill it now changes.
            JsonObject cart = carts.get(owner(call));
            if (cart != null) {
                cart.addProperty("couponCode", str(coupon, "couponCode"));
                bill(cart);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("couponCode", str(coupon, "couponCode"));
            answer.addProperty("timeStamp", System.currentTimeMillis());
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/shoppingCart/v3/itemScan", true, call -> {
            JsonObject cart = cartOf(call);
            JsonObject posted = call.body();
            if (cart == null) return refused("Your cart is empty");
            String code = str(posted, "couponCode");
            JsonObject coupon = coupon("couponCode", code);
            if (coupon == null) return refused("This coupon is not valid");
            JsonObject priced = cart.deepCopy();
            priced.addProperty("couponCode", code);
            bill(priced);
            JsonObject bill = priced.getAsJsonObject("billDetails");
            boolean eligible = bill.get("couponDiscountPrice").getAsDouble() > 0;
            if (!eligible) return refused(str(coupon, "minOrderMessage"));
            JsonObject answer = new JsonObject();
            answer.addProperty("isCouponValid", "true");
            answer.addProperty("couponEligible", true);
            answer.addProperty("couponCode", code);
            answer.add("totalDiscount", bill.get("couponDiscountPrice"));
            answer.add("totalTax", bill.get("totalTax"));
            answer.add("payableAmount", bill.get("totalPrice"));
            answer.add("storeOid", cart.get("storeOid"));
            answer.addProperty("resDateTime", now());
            answer.add("itemWiseDiscounts", new JsonArray());
            // The coupon row's title (CouponDetails).
            JsonObject details = new JsonObject();
            details.add("couponName", coupon.get("couponTitle"));
            details.add("couponType", coupon.get("couponType"));
            answer.add("couponDetails", details);
            return Backend.ok(answer);
        });

        // The schedule picker's slots: the store's hours on the posted day ("d/M/yyyy"). These calls
        // carry the token in AUTH_TOKEN, not Authorization, so the route itself checks it.
        Backend.Handler timing = call -> {
            JsonObject store = store(str(call.body(), "storeOid"));
            if (store == null) return storeError();
            String day;
            try {
                day = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new SimpleDateFormat("d/M/yyyy", Locale.ROOT).parse(str(call.body(), "scheduleTime")));
            } catch (Exception e) {
                return Backend.error("Choose a date");
            }
            JsonObject answer = new JsonObject();
            hours(answer, store.getAsJsonArray("businessHours"), day, "Business");
            hours(answer, store.getAsJsonArray("deliveryHours"), day, "Delivery");
            return Backend.ok(answer);
        };
        Backend.route("POST", "api/ns/store/v1/getStoreTiming", false, call -> call.header("AUTH_TOKEN") != null
                && Backend.tokens.keySet().stream().anyMatch(call.header("AUTH_TOKEN")::endsWith) ? timing.answer(call) : Backend.json(401, new JsonObject()));
        Backend.route("POST", "api/ns/store/v1/unsec/getStoreTiming", false, timing);

        // The cart: the posted items, priced.
        Backend.Handler setItems = call -> {
            JsonObject posted = call.body();
            JsonObject cart = new JsonObject();
            JsonObject old = carts.get(owner(call));
            cart.addProperty("shoppingCartOid", old != null ? old.get("shoppingCartOid").getAsInt() : ids.incrementAndGet());
            cart.add("storeOid", posted.get("storeOid"));
            JsonObject store = store(str(posted, "storeOid"));
            if (store == null) return storeError();
            cart.addProperty("deliveryType", str(posted, "deliveryType") == null ? "DELIVERY" : str(posted, "deliveryType"));
            cart.add("lineItems", posted.has("lineItems") ? posted.get("lineItems") : new JsonArray());
            cart.add("orderAmount", posted.get("orderAmount"));
            String code = str(posted, "couponCode");
            if (code != null && !code.isEmpty()) cart.addProperty("couponCode", code);
            cart.add("deliveryAvailable", store.get("deliveryAvailable"));
            cart.add("pickupAvailable", store.get("pickupAvailable"));
            cart.add("brandName", store.get("brandName"));
            carts.put(owner(call), cart);
            bill(cart);
            return Backend.ok(cart);
        };
        Backend.route("POST", "api/ns/shoppingCart/v6/setItems", true, setItems);
        Backend.route("POST", "api/ns/shoppingCart/unsec/v4/setItems", false, setItems);
        Backend.Handler crossSell = call -> Backend.ok(new JsonArray());
        Backend.route("GET", "api/ns/product/v1/getCrossSell", false, crossSell);
        Backend.route("GET", "api/ns/product/unsec/v1/getCrossSell", false, crossSell);
        // The curbside cart's car plates (UserVehicles): those of the customer's placed orders, newest
        // first, then the customer's plates in the data file (login.customers[].vehiclePlateNumbers).
        Backend.route("GET", "api/ns/customer/v1/vehiclePlateNumbers", true, call -> {
            JsonArray plates = new JsonArray();
            for (JsonObject order : placed(call.customer())) {
                JsonElement plate = order.get("carNumber");
                if (plate != null && plate.isJsonPrimitive() && !plate.getAsString().isEmpty() && !plates.contains(plate)) plates.add(plate);
            }
            JsonObject profile = HomeApi.profile(call.customer());
            if (profile.has("vehiclePlateNumbers")) {
                for (JsonElement plate : profile.getAsJsonArray("vehiclePlateNumbers")) if (!plates.contains(plate)) plates.add(plate);
            }
            JsonObject answer = new JsonObject();
            if (call.customer().matches("\\d+")) answer.addProperty("userOid", Integer.valueOf(call.customer()));
            answer.add("vehiclePlateNumbers", plates);
            return Backend.ok(answer);
        });

        // Checkout: initiate, points, the gateway, place.
        Backend.route("POST", "api/ns/order/v7/initiate", true, call -> {
            JsonObject cart = cartOf(call);
            if (cart == null) return Backend.error("Your cart is empty");
            JsonObject posted = call.body();
            // The coupon the app applied (priced by itemScan, not kept on the cart) comes with the checkout and bills it.
            String code = str(posted, "couponCode");
            if (code != null && coupon("couponCode", code) != null) {
                cart = cart.deepCopy();
                cart.addProperty("couponCode", code);
                bill(cart);
            }
            long txnOid = ids.incrementAndGet();
            JsonObject bill = cart.getAsJsonObject("billDetails").deepCopy();
            JsonObject order = order(owner(call), txnOid, cart, posted);
            orders.put(txnOid, order);
            bill.addProperty("txnOid", txnOid);
            bill.addProperty("txnId", str(order, "transactionId"));
            bill.add("billAmount", bill.get("totalPrice"));
            bill.addProperty("currency", currency());
            bill.addProperty("isCod", cashOnDelivery(order));
            bill.addProperty("timountInMin", 10);
            bill.addProperty("timestamp", System.currentTimeMillis());
            // What can pay for it: the customer's e-wallets (balances as WalletApi keeps them) and
            // points (a point is worth one unit of the currency, as blockRewards counts them); a guest has neither.
            bill.add("customerEwallet", WalletApi.wallets(call.signedIn() ? call.customer() : null));
            JsonArray rewards = new JsonArray();
            if (call.signedIn()) {
                JsonObject reward = new JsonObject();
                reward.addProperty("redeemType", "POINTS");
                reward.addProperty("rewardValue", (long) balance(call.customer()));
                reward.addProperty("rewardWorth", balance(call.customer()));
                rewards.add(reward);
            }
            bill.add("customerWallet", rewards);
            return Backend.ok(bill);
        });
        Backend.route("POST", "api/ns/order/v2/blockRewards", false, call -> {
            JsonObject posted = call.body();
            JsonObject order = orders.get(posted.get("txnOid").getAsLong());
            if (order == null) return Backend.error("No such order");
            String customer = str(order, "customer");
            double worth = posted.has("totalRewardWorths") && !posted.get("totalRewardWorths").isJsonNull()
                    ? posted.get("totalRewardWorths").getAsDouble() : 0;
            // The e-wallet's share (WALLET_BALANCE) comes off that wallet; the rest of the worth off the points.
            JsonObject wallet = new JsonObject();
            wallet.addProperty("amount", 0.0);
            if (posted.has("redeemRewards") && posted.get("redeemRewards").isJsonArray()) {
                for (JsonElement reward : posted.getAsJsonArray("redeemRewards")) {
                    if ("WALLET_BALANCE".equals(str(reward.getAsJsonObject(), "redeemType"))) {
                        wallet.add("merchantWalletOid", reward.getAsJsonObject().get("merchantWalletOid"));
                        wallet.addProperty("amount", reward.getAsJsonObject().get("rewardWorths").getAsDouble());
                    }
                }
            }
            double fromWallet = wallet.get("amount").getAsDouble();
            worth -= fromWallet;
            double balance = balance(customer);
            if (worth > balance) return Backend.error("Not enough points");
            if (fromWallet > 0 && !WalletApi.move(customer, str(wallet, "merchantWalletOid"), -fromWallet)) {
                return Backend.error("Not enough in the wallet");
            }
            points.put(customer, balance - worth);
            blocked.merge(posted.get("txnOid").getAsLong(), worth, Double::sum);
            if (fromWallet > 0) walletBlocked.put(posted.get("txnOid").getAsLong(), wallet);
            double bill = order.get("billAmount").getAsDouble();
            JsonObject answer = new JsonObject();
            answer.add("txnOid", posted.get("txnOid"));
            answer.addProperty("billAmount", bill);
            answer.addProperty("pointsBlocked", blocked.get(posted.get("txnOid").getAsLong()));
            answer.addProperty("totalRewardWorths", worth + fromWallet);
            answer.addProperty("remainingBalance", round(Math.max(0, bill - blocked.get(posted.get("txnOid").getAsLong()) - fromWallet)));
            answer.addProperty("eWalletAmountBlocked", fromWallet);
            answer.add("redeemRewards", new JsonArray());
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/order/v1/unblockRewards", false, call -> {
            JsonObject posted = call.body();
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            if (!posted.has("txnOid")) {
                answer.addProperty("message", "Nothing to release");
                return Backend.ok(answer);
            }
            JsonObject order = orders.get(posted.get("txnOid").getAsLong());
            Double worth = blocked.remove(posted.get("txnOid").getAsLong());
            if (order != null && worth != null) points.merge(str(order, "customer"), worth, Double::sum);
            JsonObject wallet = walletBlocked.remove(posted.get("txnOid").getAsLong());
            if (order != null && wallet != null) {
                WalletApi.move(str(order, "customer"), str(wallet, "merchantWalletOid"), wallet.get("amount").getAsDouble());
            }
            answer.addProperty("message", "Points released");
            return Backend.ok(answer);
        });
        Backend.route("POST", "paymentApp/api/pg/v1/getPaymentOrderId", false, call -> {
            JsonObject posted = call.body();
            String pgOrderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            JsonObject payment = new JsonObject();
            payment.addProperty("txnId", cipher(str(posted, "txnId"), false));
            payment.addProperty("amount", cipher(str(posted, "amount"), false));
            payment.addProperty("currency", cipher(str(posted, "currency"), false));
            payment.addProperty("status", "UNPAID");
            payments.put(pgOrderId, payment);
            JsonObject order = Backend.data.getAsJsonObject("order");
            JsonObject answer = new JsonObject();
            answer.addProperty("pgOrderId", cipher(pgOrderId, true));
            answer.addProperty("razorPayKey", cipher(str(order, "razorpayKey"), true));
            answer.addProperty("emailID", java.util.Objects.toString(str(HomeApi.profile(call.customer()), "email"), ""));
            return Backend.ok(answer);
        });
        Backend.route("POST", "paymentApp/api/pg/v1/getPaymentSuccessData", false, call -> {
            JsonObject payment = payments.get(cipher(str(call.body(), "razorpay_order_id"), false));
            // A verified payment places its order, as the gateway's callback does on a real server.
            if (payment != null && "PAID".equals(str(payment, "status"))) {
                for (JsonObject order : orders.values()) {
                    if (str(order, "transactionId").equals(str(payment, "txnId")) && "INITIATED".equals(str(order, "orderStatus"))) {
                        // Recorded as what it was paid with: the gateway's tender (T2) for the amount paid.
                        JsonObject online = new JsonObject();
                        online.addProperty("tenderCode", "T2");
                        online.addProperty("tenderValue", Double.parseDouble(str(payment, "amount")));
                        JsonArray tenders = new JsonArray();
                        tenders.add(online);
                        place(order, online.get("tenderValue"), tenders);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            // The gateway's two answers, as the app reads them: Success once paid, else Failure.
            answer.addProperty("status", payment != null && "PAID".equals(str(payment, "status")) ? "Success" : "Failure");
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/order/v2/place", true, call -> {
            JsonObject posted = call.body();
            JsonObject order = orders.get(posted.get("txnOid").getAsLong());
            if (order == null) return Backend.error("No such order");
            double due = order.get("billAmount").getAsDouble() - blocked.getOrDefault(order.get("txnOid").getAsLong(), 0.0);
            // Cash (tender T100) for an order that may be paid on delivery places it with nothing paid through the gateway.
            double cash = 0;
            for (JsonElement tender : posted.has("tenderDetails") ? posted.getAsJsonArray("tenderDetails") : new JsonArray()) {
                if ("T100".equals(str(tender.getAsJsonObject(), "tenderCode"))) cash += tender.getAsJsonObject().get("tenderValue").getAsDouble();
            }
            boolean cashDue = cashOnDelivery(order) && cash >= due - 0.005;
            if (due > 0.005 && !paid(str(order, "transactionId")) && !cashDue) return Backend.error("The payment is not complete");
            place(order, posted.get("paidAmount"), posted.has("tenderDetails") ? posted.get("tenderDetails") : new JsonArray());
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", String.valueOf(order.get("txnOid").getAsLong()));
            answer.add("txnOid", order.get("txnOid"));
            answer.add("billAmount", order.get("billAmount"));
            return Backend.ok(answer);
        });

        // Orders: detail, current, past, reorder, rating, favourites.
        Backend.route("POST", "api/ns/order/v4/get", true, call -> {
            JsonObject order = mine(call, call.body().get("txnOid"));
            return order == null ? Backend.error("No such order") : Backend.ok(shown(order));
        });
        Backend.route("GET", "api/ns/order/v1/getCurrentOrders", false, call -> {
            List<JsonObject> current = new ArrayList<>();
            for (JsonObject order : placed(owner(call))) {
                if (!"COMPLETED".equals(str(order, "orderStatus"))) current.add(order);
            }
            return Backend.ok(page(current, 1, current.size() + 1));
        });
        Backend.route("POST", "api/ns/order/v2/getPastOrders", true, call -> {
            List<JsonObject> past = new ArrayList<>();
            String search = call.query("searchValue");
            for (JsonObject order : placed(owner(call))) {
                if (search == null || search.isEmpty() || str(order, "transactionId").contains(search)
                        || order.getAsJsonObject("store").get("storeName").getAsString().toLowerCase(Locale.ROOT)
                        .contains(search.toLowerCase(Locale.ROOT))) past.add(order);
            }
            int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
            int size = call.query("pageSize") == null ? 10 : Integer.parseInt(call.query("pageSize"));
            JsonObject answer = page(past, page, size);
            // Here an order's items come as one line of text (as Home's recent orders read them).
            for (JsonElement shown : answer.getAsJsonArray("transactions")) {
                List<String> items = new ArrayList<>();
                for (JsonElement line : shown.getAsJsonObject().getAsJsonArray("lineItems")) {
                    items.add(line.getAsJsonObject().get("quantity").getAsInt() + " × " + str(line.getAsJsonObject(), "productName"));
                }
                shown.getAsJsonObject().addProperty("lineItems", String.join(", ", items));
            }
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/order/v1/reorder", true, call -> {
            JsonObject order = mine(call, call.body().get("txnOid"));
            if (order == null) return Backend.error("No such order");
            // Its items go back into the customer's cart, answered as the cart (with the store's modes).
            JsonObject store = order.getAsJsonObject("store");
            JsonObject cart = new JsonObject();
            cart.addProperty("shoppingCartOid", ids.incrementAndGet());
            cart.add("storeOid", store.get("storeOid"));
            cart.add("deliveryType", order.get("deliveryType"));
            cart.add("lineItems", order.get("cartLines").deepCopy());
            cart.add("orderAmount", order.get("subTotal"));
            cart.add("deliveryAvailable", store.get("deliveryAvailable"));
            cart.add("pickupAvailable", store.get("pickupAvailable"));
            cart.add("curbsideAvailable", store.get("pickupAvailable"));
            cart.add("brandName", store.get("brandName"));
            carts.put(owner(call), cart);
            bill(cart);
            JsonObject answer = cart.deepCopy();
            // With the menu's products of its lines, which the app reads their hours, sizes and add-ons from.
            JsonArray products = new JsonArray();
            for (JsonElement item : cart.getAsJsonArray("shoppingCartItems")) {
                JsonObject product = menuProduct(Backend.data.get("menu"), str(item.getAsJsonObject(), "productId"));
                if (product != null) products.add(product);
            }
            answer.add("products", products);
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/order/v1/saveRating", true, call -> {
            JsonObject order = mine(call, call.body().get("txnOid"));
            if (order == null) return Backend.error("No such order");
            order.addProperty("feedbackRating", call.body().get("rating").getAsString());
            JsonArray ratings = new JsonArray();
            JsonObject rating = new JsonObject();
            rating.add("rating", call.body().get("rating"));
            ratings.add(rating);
            order.add("transactionRatings", ratings);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("message", "Success");
            answer.add("rating", call.body().get("rating"));
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/order/v1/addFavorites", true, call -> {
            JsonObject order = mine(call, call.body().get("txnOid"));
            if (order == null) return Backend.error("No such order");
            boolean flag = call.body().has("favoritesFlag") && call.body().get("favoritesFlag").getAsBoolean();
            order.addProperty("favoritesFlag", flag);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("message", "Success"); // the app keeps a favourite only on this word
            answer.addProperty("favoritesFlag", flag);
            return Backend.ok(answer);
        });
        Backend.route("GET", "api/ns/order/v1/favorites", true, call -> {
            List<JsonObject> favourites = new ArrayList<>();
            for (JsonObject order : placed(owner(call))) {
                if (order.has("favoritesFlag") && order.get("favoritesFlag").getAsBoolean()) favourites.add(order);
            }
            return Backend.ok(page(favourites, 1, favourites.size() + 1));
        });
    }

    /** Places an initiated order: it is then current, past and tracked, and the customer's cart is done. */
    private static void place(JsonObject order, JsonElement paidAmount, JsonElement tenders) {
        order.addProperty("orderStatus", "ORDER_PLACED");
        order.addProperty("txnStatus", "ORDER_PLACED");
        order.addProperty("currentAppStatus", "ORDER_PLACED");
        // The survey a rating of it opens.
        order.addProperty("feedbackUrl", Backend.data.getAsJsonObject("order").get("feedbackUrl").getAsString() + order.get("txnOid").getAsString());
        order.add("paidAmount", paidAmount);
        order.add("tenderDetails", tenders);
        JsonArray tracking = new JsonArray();
        JsonObject placed = new JsonObject();
        placed.addProperty("orderStatus", "ORDER_PLACED");
        placed.addProperty("currentOrderStatus", "ORDER_PLACED");
        placed.addProperty("orderTime", now());
        tracking.add(placed);
        order.add("transactionStatusDetails", tracking);
        blocked.remove(order.get("txnOid").getAsLong());
        carts.remove(str(order, "customer"));
    }

    /**
     * The login customers' earlier, finished orders (data.json's order.history): each priced and placed
     * as a placed order is, then completed, so past orders, order detail, reorder and Home show them.
     */
    private static void history() {
        JsonArray history = Backend.data.getAsJsonObject("order").getAsJsonArray("history");
        for (JsonElement element : history == null ? new JsonArray() : history) {
            JsonObject earlier = element.getAsJsonObject();
            JsonObject store = store(str(earlier, "storeOid"));
            JsonObject cart = new JsonObject();
            cart.add("storeOid", store.get("storeOid"));
            cart.add("deliveryType", earlier.get("deliveryType"));
            cart.add("lineItems", earlier.get("lineItems").deepCopy());
            cart.add("brandName", store.get("brandName"));
            bill(cart);
            JsonObject order = order(str(earlier, "customer"), earlier.get("txnOid").getAsLong(), cart, earlier);
            place(order, order.get("billAmount"), earlier.has("tenderDetails") ? earlier.get("tenderDetails") : new JsonArray());
            if (earlier.has("deliveryAddress")) order.add("deliveryAddress", earlier.get("deliveryAddress"));
            for (String key : new String[] {"orderStatus", "txnStatus", "currentAppStatus"}) order.add(key, earlier.get("orderStatus"));
            order.add("txnDate", earlier.get("txnDate"));
            order.addProperty("isComplete", true);
            orders.put(order.get("txnOid").getAsLong(), order);
        }
    }

    /** Marks a gateway order paid (for a test's own call only), by its gateway or the order's transaction id. */
    static boolean markPaid(String id) {
        boolean any = false;
        for (Map.Entry<String, JsonObject> payment : payments.entrySet()) {
            if (payment.getKey().equals(id) || id.equals(str(payment.getValue(), "txnId"))) {
                payment.getValue().addProperty("status", "PAID");
                any = true;
            }
        }
        return any;
    }

    /** Whether an order may be paid in cash on delivery: a delivery, where data.json's order block takes cash (isCodEnabled). */
    private static boolean cashOnDelivery(JsonObject order) {
        JsonElement allowed = Backend.data.getAsJsonObject("order").get("isCodEnabled");
        return "DELIVERY".equals(str(order, "deliveryType")) && allowed != null && allowed.getAsBoolean();
    }

    private static boolean paid(String transactionId) {
        for (JsonObject payment : payments.values()) {
            if (transactionId.equals(str(payment, "txnId")) && "PAID".equals(str(payment, "status"))) return true;
        }
        return false;
    }

    /** Works out the cart's bill: its lines at the menu's prices, the coupon's discount, tax and delivery. */
    static void bill(JsonObject cart) {
        JsonObject rules = Backend.data.getAsJsonObject("order");
        JsonArray lines = cart.getAsJsonArray("lineItems");
        double posted = cart.has("orderAmount") && !cart.get("orderAmount").isJsonNull() ? cart.get("orderAmount").getAsDouble() : 0;
        // Lines the menu prices first; the rest share what the app posted, by quantity.
        double known = 0;
        int unknownQuantity = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(str(line, "productSku"));
            int quantity = quantity(line);
            if (product != null) known += price(product) * quantity + addons(line);
            else unknownQuantity += quantity;
        }
        double share = unknownQuantity == 0 ? 0 : Math.max(0, posted - known) / unknownQuantity;
        JsonArray items = new JsonArray();
        double subTotal = 0;
        int number = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(str(line, "productSku"));
            int quantity = quantity(line);
            double unit = product != null ? price(product) : share;
            double total = round(unit * quantity + (product != null ? addons(line) : 0));
            subTotal += total;
            JsonObject item = new JsonObject();
            item.addProperty("shoppingCartItemOid", ++number);
            item.add("productSku", line.get("productSku"));
            if (product != null) {
                item.add("productId", product.has("productOid") ? product.get("productOid") : product.get("productId"));
                item.add("productName", product.get("productName"));
            }
            item.addProperty("productType", str(line, "productTye") == null ? "PRODUCT" : str(line, "productTye"));
            item.addProperty("quantity", quantity);
            item.addProperty("displayPrice", round(unit));
            item.addProperty("productUnitPrice", round(unit));
            item.addProperty("grossPrice", total);
            item.addProperty("totalPrice", total);
            item.addProperty("netPrice", total);
            item.addProperty("discount", 0.0);
            item.addProperty("tax", round(total * rules.get("taxRate").getAsDouble() / 100));
            item.addProperty("packageCost", 0.0);
            item.addProperty("type", "PRODUCT");
            item.addProperty("imgPath", "");
            item.addProperty("isCouponApplied", false);
            item.addProperty("status", "ONLINE");
            item.add("categoryOid", line.get("categoryOid"));
            if (line.has("comboProducts") && line.get("comboProducts").isJsonArray()) item.add("comboProducts", comboProducts(line));
            items.add(item);
        }
        subTotal = round(subTotal);
        double discount = 0;
        JsonObject coupon = coupon("couponCode", str(cart, "couponCode"));
        if (coupon != null && coupon.has("isBogoCoupon") && coupon.get("isBogoCoupon").getAsBoolean()) {
            discount = bogo(coupon, items);
        } else if (coupon != null && subTotal >= coupon.get("minOrderAmount").getAsDouble()) {
            discount = "PERCENTAGE".equals(str(coupon, "couponDiscountType"))
                    ? subTotal * coupon.get("couponDiscount").getAsDouble() / 100 : coupon.get("couponDiscount").getAsDouble();
            if (coupon.has("maxDiscount")) discount = Math.min(discount, coupon.get("maxDiscount").getAsDouble());
            discount = round(Math.min(discount, subTotal));
        }
        double tax = round((subTotal - discount) * rules.get("taxRate").getAsDouble() / 100);
        double delivery = "DELIVERY".equals(str(cart, "deliveryType")) && subTotal > 0
                && subTotal < rules.get("freeDeliveryAbove").getAsDouble() ? rules.get("deliveryCharge").getAsDouble() : 0;
        JsonObject bill = new JsonObject();
        bill.addProperty("grossPrice", subTotal);
        bill.addProperty("subTotalPrice", subTotal);
        bill.addProperty("couponDiscountPrice", discount);
        bill.addProperty("totalDiscountPrice", discount);
        bill.addProperty("comboDiscountPrice", 0.0);
        bill.addProperty("totalTax", tax);
        bill.addProperty("deliveryCharge", delivery);
        bill.addProperty("totalPackageCost", 0.0);
        bill.addProperty("totalPrice", round(subTotal - discount + tax + delivery));
        bill.addProperty("currency", currency());
        cart.add("billDetails", bill);
        cart.add("shoppingCartItems", items);
        cart.addProperty("noOfLineItems", items.size());
        cart.addProperty("cartStatus", "ACTIVE");
        cart.addProperty("currencyCode", currency());
        if (coupon != null && discount > 0) {
            cart.addProperty("couponApplied", true);
            cart.add("couponType", coupon.get("couponType"));
            cart.add("couponName", coupon.get("couponTitle"));
            cart.add("couponTitle", coupon.get("couponTitle"));
            cart.add("couponDiscountType", coupon.get("couponDiscountType"));
        } else {
            cart.remove("couponApplied");
            cart.remove("couponType");
        }
    }

    /**
     * A buy-X-get-Y coupon: of the eligible products' units, each whole set of buy + get gives its
     * get cheapest units free; each line answers its part (freeCount, couponDiscountAmount,
     * payableAmount) as the cart's coupon rows read it. Answers the discount.
     */
    private static double bogo(JsonObject coupon, JsonArray items) {
        List<double[]> units = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            item.addProperty("discountEligible", "NO");
            for (JsonElement id : coupon.getAsJsonArray("eligibleProductOids")) {
                if (!id.getAsString().equals(str(item, "productId"))) continue;
                for (int unit = 0; unit < quantity(item); unit++) units.add(new double[] {item.get("displayPrice").getAsDouble(), i});
            }
        }
        units.sort((a, b) -> Double.compare(a[0], b[0]));
        int get = coupon.get("couponGetQuantity").getAsInt();
        int free = units.size() / (coupon.get("couponBuyQuantity").getAsInt() + get) * get;
        double discount = 0;
        for (double[] unit : units) {
            JsonObject item = items.get((int) unit[1]).getAsJsonObject();
            boolean isFree = free-- > 0;
            double off = (item.has("couponDiscountAmount") ? item.get("couponDiscountAmount").getAsDouble() : 0) + (isFree ? unit[0] : 0);
            item.addProperty("isCouponApplied", "YES");
            item.addProperty("discountEligible", "YES");
            item.addProperty("freeCount", (item.has("freeCount") ? item.get("freeCount").getAsInt() : 0) + (isFree ? 1 : 0));
            item.addProperty("couponDiscountAmount", round(off));
            // as the row strikes it: the item's price times its quantity, its add-ons aside
            item.addProperty("payableAmount", round(unit[0] * quantity(item) - off));
            item.add("couponDiscountType", coupon.get("couponDiscountType"));
            discount += isFree ? unit[0] : 0;
        }
        return round(discount);
    }

    /** A combo line's chosen items, as posted (sku and quantity), each named and priced from the menu. */
    private static JsonArray comboProducts(JsonObject line) {
        JsonArray parts = new JsonArray();
        for (JsonElement element : line.getAsJsonArray("comboProducts")) {
            JsonObject posted = element.getAsJsonObject();
            JsonObject variant = product(str(posted, "productSku"));
            if (variant == null) continue;
            JsonObject part = new JsonObject();
            part.add("productSku", posted.get("productSku"));
            part.add("productId", variant.get("productOid"));
            part.add("productName", variant.get("productName"));
            part.add("variantType", variant.get("variantName"));
            part.addProperty("quantity", quantity(posted));
            part.addProperty("totalPrice", round(price(variant) * quantity(posted)));
            parts.add(part);
        }
        return parts;
    }

    private static double addons(JsonObject line) {
        double sum = 0;
        for (String key : new String[] {"customizeProductAddons", "transactionItemAddons"}) {
            if (!line.has(key) || !line.get(key).isJsonArray()) continue;
            for (JsonElement element : line.getAsJsonArray(key)) {
                JsonObject addon = element.getAsJsonObject();
                JsonObject product = product(str(addon, "addonSku"));
                if (product != null && !(addon.has("isFreeProduct") && addon.get("isFreeProduct").getAsBoolean())) {
                    sum += price(product) * quantity(addon);
                }
            }
        }
        return sum;
    }

    private static int quantity(JsonObject line) {
        return line.has("quantity") && !line.get("quantity").isJsonNull() ? line.get("quantity").getAsInt() : 1;
    }

    /**
     * A product, size or add-on of data.json's menu with this sku (the stores part lays the menu out),
     * with the name of the product it belongs to; or null.
     */
    static JsonObject product(String sku) {
        return sku == null || !Backend.data.has("menu") ? null : find(Backend.data.get("menu"), sku, null);
    }

    /** The menu's product with this productOid, or null. */
    private static JsonObject menuProduct(JsonElement element, String productOid) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                JsonObject found = menuProduct(child, productOid);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("productName") && productOid != null && productOid.equals(str(object, "productOid"))) return object;
            for (Map.Entry<String, JsonElement> child : object.entrySet()) {
                JsonObject found = menuProduct(child.getValue(), productOid);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject find(JsonElement element, String sku, JsonElement name) {
        return find(element, sku, name, null);
    }

    private static JsonObject find(JsonElement element, String sku, JsonElement name, JsonObject owner) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                JsonObject found = find(child, sku, name, owner);
                if (found != null) return found;
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("productName")) {
                name = object.get("productName");
                owner = object;
            }
            else if (object.has("addonName")) name = object.get("addonName");
            for (String key : new String[] {"skuCode", "productSku", "sku", "addonSku"}) {
                if (sku.equals(str(object, key)) && price(object) >= 0) {
                    JsonObject found = object.deepCopy();
                    if (name != null && !found.has("productName")) found.add("productName", name);
                    if (owner != null && !found.has("productOid")) found.add("productOid", owner.get("productOid"));
                    return found;
                }
            }
            for (Map.Entry<String, JsonElement> child : object.entrySet()) {
                JsonObject found = find(child.getValue(), sku, name, owner);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static double price(JsonObject product) {
        for (String key : new String[] {"displayPrice", "price", "productUnitPrice", "sellingPrice"}) {
            if (product.has(key) && product.get(key).isJsonPrimitive()) return product.get(key).getAsDouble();
        }
        return -1;
    }

    /** The data file's coupons, those for the asked store (or for every store). */
    private static JsonArray coupons(String storeId) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : Backend.data.getAsJsonObject("order").getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (storeId == null || storeId.isEmpty() || !coupon.has("storeId") || storeId.equals(str(coupon, "storeId"))) {
                answer.add(coupon);
            }
        }
        return answer;
    }

    /** A coupon refused, as the coupon screens read it: errorDetails[0].description. */
    private static okhttp3.mockwebserver.MockResponse refused(String message) {
        return Backend.json(400, Backend.refusal(message));
    }

    private static JsonObject coupon(String key, String value) {
        if (value == null) return null;
        for (JsonElement element : Backend.data.getAsJsonObject("order").getAsJsonArray("coupons")) {
            if (value.equalsIgnoreCase(str(element.getAsJsonObject(), key))) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject store(String storeOid) {
        for (JsonElement element : Backend.data.getAsJsonArray("stores")) {
            if (element.getAsJsonObject().get("storeOid").getAsString().equals(storeOid)) return element.getAsJsonObject();
        }
        return null;
    }

    /** Puts the day's first opening and last closing of these hours as open/close{kind}Time, a holiday when there are none. */
    private static void hours(JsonObject answer, JsonArray week, String day, String kind) {
        String open = "", close = "";
        boolean holiday = true, allDay = false;
        for (JsonElement element : week == null ? new JsonArray() : week) {
            JsonObject hours = element.getAsJsonObject();
            if (!day.equalsIgnoreCase(str(hours, "day")) || hours.get("isHoliday").getAsBoolean()) continue;
            for (JsonElement timing : hours.getAsJsonArray("storeTimings")) {
                String from = str(timing.getAsJsonObject(), "openTime"), to = str(timing.getAsJsonObject(), "closeTime");
                if (open.isEmpty() || from.compareTo(open) < 0) open = from;
                if (to.compareTo(close) > 0) close = to;
                holiday = false;
            }
            allDay = hours.has("isAvalilable247") && hours.get("isAvalilable247").getAsBoolean();
        }
        answer.addProperty("open" + kind + "Time", open);
        answer.addProperty("close" + kind + "Time", close);
        answer.addProperty("store" + kind + "Holiday", holiday);
        answer.addProperty("store" + kind + "24hour", allDay);
    }

    private static com.google.gson.JsonObject storeErrorBody() {
        JsonObject error = new JsonObject();
        error.addProperty("field", "storeOid");
        error.addProperty("description", "This store is not taking orders");
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        body.addProperty("message", "This store is not taking orders");
        return body;
    }

    private static okhttp3.mockwebserver.MockResponse storeError() {
        return Backend.json(400, storeErrorBody());
    }

    private static JsonObject cartOf(Call call) {
        JsonObject cart = carts.get(owner(call));
        return cart == null || cart.getAsJsonArray("shoppingCartItems").size() == 0 ? null : cart;
    }

    /** A new order for the cart, as order detail, past orders and the tracking screen read it. */
    private static JsonObject order(String customer, long txnOid, JsonObject cart, JsonObject posted) {
        JsonObject bill = cart.getAsJsonObject("billDetails");
        JsonObject order = new JsonObject();
        order.addProperty("customer", customer);
        order.addProperty("txnOid", txnOid);
        order.addProperty("transactionId", "TXN" + txnOid);
        order.addProperty("txnId", "TXN" + txnOid);
        order.addProperty("txnDate", now());
        order.add("deliveryType", cart.get("deliveryType"));
        order.addProperty("channelType", "ONLINE");
        order.addProperty("orderStatus", "INITIATED");
        order.addProperty("txnStatus", "INITIATED");
        order.addProperty("currentAppStatus", "INITIATED");
        order.addProperty("currencyCode", currency());
        JsonObject store = store(cart.get("storeOid").getAsString()).deepCopy();
        // The order's store names its id as text too (StoreInfo.storeId), which the reorder parses to fetch the store.
        store.addProperty("storeId", str(store, "storeOid"));
        order.add("store", store);
        order.add("brandName", cart.get("brandName"));
        JsonObject brand = new JsonObject();
        brand.add("brandName", cart.get("brandName"));
        order.add("brand", brand);
        order.add("subTotal", bill.get("subTotalPrice"));
        order.add("billAmount", bill.get("totalPrice"));
        order.add("totalTax", bill.get("totalTax"));
        order.add("totalDiscount", bill.get("totalDiscountPrice"));
        order.add("couponDiscountAmount", bill.get("couponDiscountPrice"));
        order.addProperty("isCouponApplied", cart.has("couponApplied"));
        order.add("totalDeliveryCharge", bill.get("deliveryCharge"));
        order.addProperty("totalPackageCharge", 0.0);
        order.addProperty("noOfProduct", cart.getAsJsonArray("shoppingCartItems").size());
        order.addProperty("favoritesFlag", false);
        order.addProperty("isComplete", false);
        order.addProperty("isScheduled", posted.has("isIsScheduled") && posted.get("isIsScheduled").getAsBoolean());
        order.add("scheduledTime", posted.get("scheduledTime"));
        order.add("notes", posted.get("deliveryNote"));
        order.add("carNumber", posted.get("vehiclePlateNumber"));
        // The address posted with it (for delivery, the contact's name and mobile the cart shows).
        order.add("deliveryAddress", posted.get("deliveryAddress"));
        order.add("cartLines", cart.get("lineItems").deepCopy());
        JsonArray lines = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("shoppingCartItems")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.add("productSku", item.get("productSku"));
            line.add("productOid", item.get("productId"));
            line.add("productName", item.get("productName"));
            // A combo: the items chosen in it, as its cart line answered them.
            if (item.has("comboProducts")) {
                line.addProperty("isCombo", true);
                line.add("comboProducts", item.get("comboProducts"));
            }
            line.add("quantity", item.get("quantity"));
            line.add("productUnitPrice", item.get("productUnitPrice"));
            line.add("displayPrice", item.get("displayPrice"));
            line.add("totalPrice", item.get("totalPrice"));
            line.add("netPrice", item.get("netPrice"));
            line.add("payableAmount", item.get("totalPrice"));
            // What was ordered with it: its size (the menu's variant of the sku), veg or egg, the posted add-ons at the
            // menu's names and prices (a free one at none), and a cake's size and messages as posted.
            JsonObject ordered = cart.getAsJsonArray("lineItems").get(lines.size()).getAsJsonObject();
            JsonObject variant = product(str(item, "productSku"));
            JsonObject product = menuProduct(Backend.data.get("menu"), str(item, "productId"));
            if (variant != null) line.add("variantType", variant.get("variantName"));
            if (product != null) line.add("productType", product.get("productType"));
            JsonArray addOns = new JsonArray();
            JsonElement postedAddOns = ordered.get("customizeProductAddons");
            for (JsonElement choice : postedAddOns != null && postedAddOns.isJsonArray() ? postedAddOns.getAsJsonArray() : new JsonArray()) {
                JsonObject chosen = choice.getAsJsonObject();
                JsonObject addon = product(str(chosen, "addonSku"));
                if (addon == null) continue;
                JsonObject bean = new JsonObject();
                bean.add("addOnName", addon.get("productName"));
                bean.add("quantity", chosen.get("quantity"));
                boolean free = chosen.has("isFreeProduct") && chosen.get("isFreeProduct").getAsBoolean();
                bean.addProperty("price", free ? 0 : price(addon));
                addOns.add(bean);
            }
            line.add("addOnBean", addOns);
            for (String key : new String[] {"cakeSize", "msgOnProduct", "additionalMsg"}) line.add(key, ordered.get(key));
            line.add("msgOnGiftcard", ordered.get("msgOnGiftCard"));
            lines.add(line);
        }
        order.add("lineItems", lines);
        order.add("transactionStatusDetails", new JsonArray());
        order.add("tenderDetails", new JsonArray());
        order.add("transactionRatings", new JsonArray());
        return order;
    }

    /** The order as answered (without what only the stand-in keeps). */
    private static JsonObject shown(JsonObject order) {
        JsonObject answer = order.deepCopy();
        answer.remove("customer");
        answer.remove("cartLines");
        return answer;
    }

    private static JsonObject mine(Call call, JsonElement txnOid) {
        if (txnOid == null || txnOid.isJsonNull()) return null;
        JsonObject order = orders.get(txnOid.getAsLong());
        return order != null && owner(call).equals(str(order, "customer")) ? order : null;
    }

    /** Whose cart and orders a call reaches: the signed-in customer, else the guest's token, else the device. */
    private static String owner(Call call) {
        if (call.signedIn()) return call.customer();
        return call.token() != null ? call.token() : "device:" + call.header("DEVICE_ID");
    }

    /** The owner's placed orders, newest first. */
    private static List<JsonObject> placed(String owner) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (owner.equals(str(order, "customer")) && !"INITIATED".equals(str(order, "orderStatus"))) {
                answer.add(order);
            }
        }
        answer.sort((a, b) -> Long.compare(b.get("txnOid").getAsLong(), a.get("txnOid").getAsLong()));
        return answer;
    }

    /** One page (from 1) of orders, in the shape TransactionsResponse reads. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray transactions = new JsonArray();
        int from = Math.max(0, (page - 1) * Math.max(1, size));
        for (int i = from; i < Math.min(all.size(), from + Math.max(1, size)); i++) transactions.add(shown(all.get(i)));
        JsonObject answer = new JsonObject();
        answer.addProperty("timeStamp", System.currentTimeMillis() / 1000); // in seconds: Home reads it as an Int
        answer.addProperty("page", page);
        answer.addProperty("pageSize", size);
        answer.addProperty("totalCount", all.size());
        answer.add("transactions", transactions);
        return answer;
    }

    private static double balance(String customer) {
        return points.computeIfAbsent(customer, c -> Backend.data.getAsJsonObject("order").get("points").getAsDouble());
    }

    /** AES as the app's SafeCipher sends and reads the gateway's ids (the protocol's encoding). */
    private static String cipher(String text, boolean encrypt) {
        if (text == null) return null;
        try {
            byte[] key = str(Backend.data.getAsJsonObject("order"), "cipherKey").getBytes(StandardCharsets.UTF_8);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            aes.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return encrypt ? Base64.getEncoder().encodeToString(aes.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(aes.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private static String currency() {
        return str(Backend.data.getAsJsonObject("order"), "currencyCode");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String str(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : null;
    }
}
