/*
 * Part of the servers' stand-in (see Backend): e-wallet and gift cards. The e-wallet module's
 * WalletApi (activation, wallets, denominations, history, statement on ewallet-api.example; the
 * customer barcode on customer-api.example; the top-up's payment gateway on payment-gateway.example; the
 * customer's wallets HomeApi lists for the Rewards tab)
 * and the gift-card module's GiftCardApi (the gift-card server at its fixed http address; the
 * coupon and barcode value on backend.example).
 *
 * Wallets, top-ups and statements are kept in memory per signed-in customer. The payment gateway
 * answers UNPAID: its checkout can't complete here, and only a test's own call (markLastOrderPaid,
 * reached through the system class loader) marks an order paid. The order module's checkout reaches
 * the same paths on pg.payments.example: those calls go on to OrderApi's gateway.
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
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class WalletApi {
    private WalletApi() {
    }

    /** Customer -> merchant wallet oid -> the customer's wallet (an EwalletInfo with its "txns"). */
    private static final Map<String, Map<String, JsonObject>> wallets = new ConcurrentHashMap<>();
    /** Payment-gateway order id -> the top-up it pays for. */
    private static final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private static volatile String lastOrder;
    private static final AtomicInteger ids = new AtomicInteger(1000);
    private static final Random random = new Random();

    static void register() {
        // The wallets registered customers already hold (the data file's), with their history.
        for (JsonElement element : wallet().getAsJsonArray("customerWallets")) {
            JsonObject held = element.getAsJsonObject().deepCopy();
            wallets.computeIfAbsent(held.remove("customer").getAsString(), c -> new ConcurrentHashMap<>())
                    .put(held.get("merchantEwalletOID").getAsString(), held);
        }
        String ewallet = "api/ns/ewallet/v1/";
        Backend.route("POST", ewallet + "activation", true, WalletApi::activate);
        Backend.route("GET", ewallet + "getWalletDetails", true, call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : wallet().getAsJsonArray("merchants")) {
                JsonObject merchant = element.getAsJsonObject().deepCopy();
                merchant.remove("rechargeDenomination");
                JsonObject held = held(call).get(merchant.get("oid").getAsString());
                if (held != null) merchant.add("userBalance", held.get("currentBalance"));
                list.add(merchant);
            }
            return envelope(list);
        });
        Backend.route("POST", ewallet + "getWalletDenominations", true, call -> {
            JsonObject merchant = merchant(call.body().get("merchantEwalletOID"));
            if (merchant == null) return Backend.error("No such wallet");
            return envelope(info(merchant, held(call).get(merchant.get("oid").getAsString())));
        });
        Backend.route("POST", ewallet + "getUserWalletDetails", true, call -> {
            JsonObject held = held(call, "merchantEwalletOID");
            if (held == null) return Backend.error("Wallet is not active");
            return envelope(info(merchant(held.get("merchantEwalletOID")), held));
        });
        Backend.route("POST", ewallet + "getUserTxnHistory", true, call -> {
            JsonObject held = held(call, "ewalletSubscriptionOID");
            if (held == null) return Backend.error("Wallet is not active");
            return envelope(history(held, call.body()));
        });
        Backend.route("POST", ewallet + "downloadTxnsStatements", true, WalletApi::statement);
        Backend.route("GET", "api/ns/customer/v1/barcode", true, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
            // A one-time code for the till, new on every call; it travels AES-encrypted (the app decrypts it).
            answer.addProperty("barCodeValues", encrypt(String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L)));
            return Backend.ok(answer);
        });
        String pg = "paymentApp/api/pg/v1/";
        Backend.route("POST", pg + "getPaymentOrderId", false, beside(pg + "getPaymentOrderId", WalletApi::order));
        Backend.route("POST", pg + "getPaymentSuccessData", false, beside(pg + "getPaymentSuccessData", WalletApi::verify));
        registerGiftCards();
    }

    /**
     * The e-wallet's top-ups reach the gateway on payment-gateway.example; the order module's checkout
     * reaches the same paths on pg.payments.example, and the area registered before this one for them
     * (OrderApi) keeps those calls.
     */
    @SuppressWarnings("unchecked")
    private static Backend.Handler beside(String path, Backend.Handler wallet) {
        Backend.Handler other;
        try {
            java.lang.reflect.Field routes = Backend.class.getDeclaredField("routes");
            routes.setAccessible(true);
            other = ((Map<String, Backend.Handler>) routes.get(null)).get("POST " + path);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return call -> other == null || "payment-gateway.example".equals(call.host()) ? wallet.answer(call) : other.answer(call);
    }

    /** The customer's wallets as the Rewards tab lists them (HomeApi answers getUserWalletsList with these). */
    static JsonArray wallets(String customer) {
        JsonArray list = new JsonArray();
        for (JsonObject held : customer == null ? List.<JsonObject>of() : wallets.getOrDefault(customer, Map.of()).values()) {
            JsonObject row = info(merchant(held.get("merchantEwalletOID")), held);
            row.remove("rechargeDenomination");
            row.add("userID", held.get("userOid"));
            list.add(row);
        }
        return list;
    }

    /** Moves an amount (negative to take it) on the customer's e-wallet of that merchant; false if it holds too little. */
    static synchronized boolean move(String customer, String merchantWalletOid, double amount) {
        for (JsonObject held : wallets.getOrDefault(customer, Map.of()).values()) {
            if (String.valueOf(merchantWalletOid).equals(string(held.get("merchantEwalletOID")))) {
                double balance = held.get("currentBalance").getAsDouble() + amount;
                if (balance < 0) return false;
                held.addProperty("currentBalance", balance);
                return true;
            }
        }
        return false;
    }

    private static JsonObject wallet() {
        return Backend.data.getAsJsonObject("wallet");
    }

    private static String string(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Map<String, JsonObject> held(Call call) {
        return wallets.computeIfAbsent(call.customer(), c -> new ConcurrentHashMap<>());
    }

    /** The customer's wallet with the merchant oid the request names, or null. */
    private static JsonObject held(Call call, String key) {
        String oid = string(call.body().get(key));
        return oid == null ? null : held(call).get(oid);
    }

    private static JsonObject merchant(JsonElement oid) {
        for (JsonElement element : wallet().getAsJsonArray("merchants")) {
            if (element.getAsJsonObject().get("oid").getAsString().equals(string(oid))) return element.getAsJsonObject();
        }
        return null;
    }

    /** The answer envelope of the e-wallet server. */
    private static okhttp3.mockwebserver.MockResponse envelope(JsonElement body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", 200);
        answer.add("responseBody", body);
        answer.addProperty("responseMessage", "Success");
        return Backend.ok(answer);
    }

    /** The wallet as EwalletInfo reads it: the merchant's limits with the customer's balance, if held. */
    private static JsonObject info(JsonObject merchant, JsonObject held) {
        JsonObject info = new JsonObject();
        info.addProperty("merchantEwalletOID", merchant.get("oid").getAsString());
        for (String key : new String[] {"currencyCode", "minBalance", "maxBalance", "maxAmountLoad"}) {
            info.addProperty(key, merchant.get(key).getAsString());
        }
        info.add("rechargeDenomination", merchant.get("rechargeDenomination"));
        if (held != null) {
            for (String key : new String[] {"oid", "status", "createdTime", "userOid", "currentBalance"}) {
                info.add(key, held.get(key));
            }
        }
        return info;
    }

    private static okhttp3.mockwebserver.MockResponse activate(Call call) {
        if (!call.signedIn()) return Backend.json(401, new JsonObject());
        JsonObject merchant = merchant(call.body().get("merchantEwalletOID"));
        if (merchant == null) return Backend.error("No such wallet");
        String oid = merchant.get("oid").getAsString();
        Map<String, JsonObject> held = held(call);
        if (held.containsKey(oid)) return Backend.error("Wallet is already active");
        JsonObject created = new JsonObject();
        created.addProperty("oid", ids.incrementAndGet());
        created.addProperty("status", "ACTIVE");
        created.addProperty("createdTime", now());
        created.addProperty("merchantEwalletOID", oid);
        created.addProperty("userOid", Math.abs(call.customer().hashCode() % 100000));
        created.addProperty("currentBalance", 0.0);
        created.add("txns", new JsonArray());
        held.put(oid, created);
        return envelope(info(merchant, created));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The wallet's transactions of the asked type, newest first, grouped by day, one page of them. */
    private static JsonArray history(JsonObject held, JsonObject request) {
        String type = request.has("txnType") ? request.get("txnType").getAsString() : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : held.getAsJsonArray("txns")) {
            JsonObject txn = element.getAsJsonObject();
            if (type.isEmpty() || type.equalsIgnoreCase(txn.get("txnType").getAsString())) rows.add(0, txn);
        }
        int size = request.has("pageSize") ? request.get("pageSize").getAsInt() : 10;
        int page = request.has("page") ? request.get("page").getAsInt() : 0;
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonObject txn : rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size))) {
            String date = txn.get("txnDate").getAsString();
            if (day == null || !day.get("transactionDate").getAsString().equals(date)) {
                day = new JsonObject();
                day.addProperty("transactionDate", date);
                day.add("ewalletTxns", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("ewalletTxns").add(txn);
        }
        return days;
    }

    /** A statement of the wallet's history, served as a file of its own at the path answered. */
    private static okhttp3.mockwebserver.MockResponse statement(Call call) {
        JsonObject held = held(call, "ewalletSubscriptionOID");
        if (held == null) return Backend.error("Wallet is not active");
        StringBuilder text = new StringBuilder("Date,Transaction,Type,Amount,Currency\n");
        for (JsonElement element : held.getAsJsonArray("txns")) {
            JsonObject txn = element.getAsJsonObject();
            text.append(txn.get("txnDate").getAsString()).append(',').append(txn.get("txnID").getAsString()).append(',')
                    .append(txn.get("txnType").getAsString()).append(',').append(txn.get("txnAmount").getAsString())
                    .append(',').append(txn.get("currencyCode").getAsString()).append('\n');
        }
        String path = "api/ns/ewallet/v1/statements/statement-" + ids.incrementAndGet() + ".csv";
        String body = text.toString();
        Backend.route("GET", path, false, c -> new okhttp3.mockwebserver.MockResponse()
                .setHeader("Content-Type", "text/csv").setBody(body));
        JsonObject answer = new JsonObject();
        answer.addProperty("filePath", "https://ewallet-api.example/" + path);
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        answer.addProperty("message", "Statement ready");
        return Backend.ok(answer);
    }

    // The gateway's fields travel AES-encrypted (the app's CryptoUtil), so it reads and answers them so.
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String decrypt(JsonElement value) throws Exception {
        if (string(value) == null) return null;
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(value.getAsString())),
                StandardCharsets.UTF_8);
    }

    private static String encrypt(String value) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    /** A new gateway order for the amount; it stays UNPAID until paid. */
    private static okhttp3.mockwebserver.MockResponse order(Call call) throws Exception {
        JsonObject body = call.body();
        String amount = decrypt(body.get("amount"));
        if (amount == null || Double.parseDouble(amount) <= 0) return Backend.error("Invalid amount");
        String id = "order_" + Long.toHexString(System.nanoTime());
        JsonObject order = new JsonObject();
        if (call.customer() != null) order.addProperty("customer", call.customer());
        order.addProperty("txnId", decrypt(body.get("txnId")));
        order.addProperty("amount", Double.parseDouble(amount));
        order.addProperty("currency", decrypt(body.get("currency")));
        order.add("ewalletOid", body.get("ewalletOid"));
        order.addProperty("status", "UNPAID");
        orders.put(id, order);
        lastOrder = id;
        JsonObject answer = new JsonObject();
        answer.addProperty("pgOrderId", encrypt(id));
        answer.addProperty("razorPayKey", encrypt(Backend.data.getAsJsonObject("order").get("razorpayKey").getAsString()));
        JsonObject profile = HomeApi.profile(call.customer());
        answer.addProperty("emailID", profile.has("email") ? profile.get("email").getAsString() : "");
        return Backend.ok(answer);
    }

    /** Only a test's own call: marks the newest gateway order paid and gives its id (as checkout would report it). */
    static String markLastOrderPaid() {
        orders.get(lastOrder).addProperty("status", "PAID");
        return lastOrder;
    }

    /** The payment's result: Success once its order is paid (a wallet top-up then credits the wallet), else Failure. */
    private static okhttp3.mockwebserver.MockResponse verify(Call call) throws Exception {
        String id = decrypt(call.body().get("razorpay_order_id"));
        JsonObject order = id == null ? null : orders.get(id);
        JsonObject answer = new JsonObject();
        boolean paid = order != null && "PAID".equals(order.get("status").getAsString());
        answer.addProperty("status", paid ? "Success" : "Failure");
        if (paid && "EW".equals(string(order.get("txnId"))) && order.has("customer")) {
            order.addProperty("status", "SETTLED");
            JsonObject held = wallets.getOrDefault(order.get("customer").getAsString(), Map.of())
                    .get(order.get("ewalletOid").getAsString());
            if (held != null) {
                double amount = order.get("amount").getAsDouble();
                held.addProperty("currentBalance", held.get("currentBalance").getAsDouble() + amount);
                JsonObject txn = new JsonObject();
                txn.addProperty("oid", ids.incrementAndGet());
                txn.addProperty("status", "SUCCESS");
                txn.addProperty("txnID", id);
                txn.addProperty("txnType", "Cr");
                txn.addProperty("txnCategory", "TOPUP");
                txn.addProperty("txnAmount", amount);
                txn.add("currencyCode", order.get("currency"));
                txn.add("ewalletSubsOid", held.get("oid"));
                txn.add("userOid", held.get("userOid"));
                txn.addProperty("txnDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                held.getAsJsonArray("txns").add(txn);
            }
        }
        return Backend.ok(answer);
    }

    private static void registerGiftCards() {
        String gc = "rest/api/v1/gc_mobile/";
        // Templates, and the store's cards, are those tagged with any keyword posted (all when none is).
        Backend.route("POST", gc + "Get_templates", false, call -> output(
                tagged(wallet().getAsJsonArray("templates"), call.body().get("keywordList"))));
        Backend.route("POST", gc + "Get_keywords", false, call -> {
            JsonArray keywords = new JsonArray();
            for (JsonElement keyword : wallet().getAsJsonArray("keywords")) {
                JsonObject item = new JsonObject();
                item.add("Keyword", keyword);
                item.addProperty("isSelected", false);
                keywords.add(item);
            }
            return output(keywords);
        });
        Backend.route("POST", gc + "Get_Gift_Card_list", false, call -> {
            return output(page(tagged(wallet().getAsJsonArray("giftCards"), call.body().get("keywords")), call.body()));
        });
        Backend.route("POST", gc + "Get_user_wallet_cards", false, call -> {
            // The cards the card holder bought, each as its store card with what it holds.
            JsonArray mine = new JsonArray();
            for (JsonElement element : wallet().getAsJsonArray("boughtCards")) {
                JsonObject bought = element.getAsJsonObject();
                JsonObject card = giftCard(bought.get("giftcardId").getAsInt()).deepCopy();
                for (Map.Entry<String, JsonElement> entry : bought.entrySet()) card.add(entry.getKey(), entry.getValue());
                mine.add(card);
            }
            return output(page(mine, call.body()));
        });
        Backend.route("POST", gc + "Get_Gift_Card_details_by_giftcard_ID", false, call -> {
            JsonObject card = giftCard(call.body().has("giftcardID") ? call.body().get("giftcardID").getAsInt() : -1);
            if (card == null) return Backend.error("No such gift card");
            JsonArray details = new JsonArray();
            details.add(card);
            return output(details);
        });
        Backend.route("GET", "api/ns/coupon/tim/v2/getCoupon", false, call -> {
            for (JsonElement coupon : wallet().getAsJsonArray("coupons")) {
                if (coupon.getAsJsonObject().get("couponId").getAsString().equals(call.query("couponOid"))) {
                    return Backend.ok(coupon);
                }
            }
            return Backend.error("No such coupon");
        });
        Backend.route("GET", "api/ns/customer/tim/v1/barcodeValue", false, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
            answer.addProperty("barCodeValues", String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
            return Backend.ok(answer);
        });
    }

    private static JsonArray tagged(JsonArray all, JsonElement keywords) {
        if (keywords == null || !keywords.isJsonArray() || keywords.getAsJsonArray().size() == 0) return all;
        JsonArray tagged = new JsonArray();
        for (JsonElement element : all) {
            boolean match = false;
            for (JsonElement keyword : keywords.getAsJsonArray()) {
                match |= element.getAsJsonObject().getAsJsonArray("keywords").contains(keyword);
            }
            if (match) tagged.add(element);
        }
        return tagged;
    }

    private static JsonObject giftCard(int id) {
        for (JsonElement element : wallet().getAsJsonArray("giftCards")) {
            if (element.getAsJsonObject().get("giftcardId").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The page the request asks for (pageIndex from 0, pageRowCount rows; all when it gives none). */
    private static JsonArray page(JsonArray all, JsonObject request) {
        int rows = request.has("pageRowCount") ? request.get("pageRowCount").getAsInt() : 0;
        if (rows <= 0) return all;
        int index = Math.max(0, request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 0);
        JsonArray page = new JsonArray();
        for (int i = index * rows; i < Math.min(all.size(), (index + 1) * rows); i++) page.add(all.get(i));
        return page;
    }

    /** The gift-card server's answer: its list under "Output". */
    private static okhttp3.mockwebserver.MockResponse output(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseTime", now());
        answer.add("Output", list);
        return Backend.ok(answer);
    }
}
