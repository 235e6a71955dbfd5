/*
 * Part of the servers' stand-in (see Backend): login, sign-up, PIN, OTP, profile, write to us and the session (com.rp.login SignUpApi, ProfileApi, WriteApi, the refresh-token Apis, HomeRemoteApi's logout).
 *
 * Customers come from data.json's "login" block and from sign-ups, kept in memory with what the app
 * posts (PIN, date of birth, profile edits, photo, mobile and e-mail changes, enquiries). An OTP is a new
 * random code, printed on the console as the SMS would carry it. PINs, OTPs and the customer id travel
 * AES-encrypted as the app's ciphers encode them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class LoginApi {
    /** Customer id -> the customer as kept (data.json's fields). */
    static final Map<String, JsonObject> customers = new ConcurrentHashMap<>();
    /** Reference id of a login attempt -> {countryCode, mobile, otp, customer (when registered)}. */
    static final Map<String, JsonObject> attempts = new ConcurrentHashMap<>();
    /** Refresh token -> customer id. */
    static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Customer id -> the pending change of mobile or e-mail {contactType, contactDetail, otp}. */
    static final Map<String, JsonObject> changes = new ConcurrentHashMap<>();
    /** Every SMS (or e-mail, for an address) sent: {to, text}. */
    static final List<String[]> sms = new CopyOnWriteArrayList<>();
    static final List<JsonObject> enquiries = new CopyOnWriteArrayList<>();
    private static final SecureRandom random = new SecureRandom();
    // The keys the app's ciphers use: app.crypto.AesCipher (PIN, OTP, customer id) and
    // app.crypto2.AesCipher (the refresh call's reference id).
    private static final String[] LOGIN_KEY = {"AES_KEY_16_BYTES", "AES_IV_16_BYTES_"};
    static final String[] SESSION_KEY = {"PLACEHOLDER_KEY!", "PLACEHOLDER_KEY!"};

    private LoginApi() {
    }

    private static JsonObject login() {
        return Backend.data.getAsJsonObject("login");
    }

    static void register() {
        for (JsonElement customer : login().getAsJsonArray("customers")) {
            JsonObject kept = customer.getAsJsonObject().deepCopy();
            customers.put(kept.get("id").getAsString(), kept);
        }

        // Sign-up and login (com.rp.login SignUpApi on api.service.example).
        Backend.route("POST", "api/ns/customer/unsec/v3/verify/number", false, call -> {
            String countryCode = text(call.body(), "countryCode");
            String mobile = text(call.body(), "mobileNumber");
            if (mobile.length() < 8) return fail("Enter a valid mobile number");
            JsonObject customer = byMobile(mobile);
            JsonObject attempt = new JsonObject();
            attempt.addProperty("countryCode", countryCode);
            attempt.addProperty("mobile", mobile);
            String reference = UUID.randomUUID().toString();
            attempts.put(reference, attempt);
            JsonObject answer = new JsonObject();
            answer.addProperty("referenceId", reference);
            if (customer != null) {
                attempt.addProperty("customer", customer.get("id").getAsString());
                answer.addProperty("memberStatus", "Registered");
            } else {
                answer.addProperty("memberStatus", "NotRegistered");
                sendOtp(attempt); // a new number is confirmed by an OTP before the PIN is set
            }
            answer.addProperty("status", "SUCCESS");
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/customer/unsec/v3/otp/verify", false, call -> {
            JsonObject attempt = attempts.get(text(call.body(), "referenceId"));
            if (attempt == null) return fail("Your session has expired, please start again");
            String otp = decrypt(LOGIN_KEY, text(call.body(), "otp"));
            if (!attempt.has("otp") || !attempt.get("otp").getAsString().equals(otp)) return fail("Invalid OTP");
            attempt.remove("otp");
            attempt.addProperty("verified", true);
            JsonObject answer = attemptAnswer(call.body().get("referenceId").getAsString(), attempt);
            JsonObject customer = attempt.has("customer") ? customers.get(attempt.get("customer").getAsString()) : null;
            String dob = customer == null ? "" : text(customer, "dateOfBirth");
            answer.addProperty("dateOfBirth", dob);
            answer.addProperty("dobUpdate", dob.isEmpty());
            return Backend.ok(answer);
        });
        Backend.Handler resend = call -> {
            String reference = text(call.body(), "referenceId");
            JsonObject attempt = attempts.get(reference);
            if (attempt == null) return fail("Your session has expired, please start again");
            sendOtp(attempt);
            return Backend.ok(attemptAnswer(reference, attempt));
        };
        Backend.route("POST", "api/ns/customer/unsec/v3/otp/resend", false, resend);
        Backend.route("POST", "api/ns/customer/unsec/v3/pin/forgot/otp/resend", false, call -> {
            JsonObject attempt = attempts.get(text(call.body(), "referenceId"));
            if (attempt != null && !attempt.has("customer")) return fail("This mobile number is not registered");
            return resend.answer(call);
        });
        Backend.route("POST", "api/ns/customer/unsec/v3/login", false, call -> {
            JsonObject attempt = attempts.get(text(call.body(), "referenceId"));
            if (attempt == null || !attempt.has("customer")) return fail("This mobile number is not registered");
            JsonObject customer = customers.get(attempt.get("customer").getAsString());
            if (!text(customer, "pin").equals(decrypt(LOGIN_KEY, text(call.body(), "pin")))) return fail("Invalid PIN");
            return Backend.ok(session(customer));
        });
        Backend.route("POST", "api/ns/customer/unsec/v3/pin/set", false, call -> {
            JsonObject attempt = attempts.get(text(call.body(), "referenceId"));
            if (attempt == null || !attempt.has("verified")) return fail("Verify your mobile number first");
            if (attempt.has("customer") || byMobile(text(attempt, "mobile")) != null) {
                return fail("This mobile number is already registered");
            }
            String pin = decrypt(LOGIN_KEY, text(call.body(), "pin"));
            String dob = text(call.body(), "dateOfBirth");
            if (!pin.matches("\\d{4}")) return fail("Enter a 4 digit PIN");
            if (dob.isEmpty()) return fail("Enter your date of birth");
            JsonObject customer = new JsonObject();
            String id = String.valueOf(2000 + customers.size() + random.nextInt(1000) * 10);
            customer.addProperty("id", Long.parseLong(id));
            customer.addProperty("countryCode", text(attempt, "countryCode"));
            customer.addProperty("mobile", text(attempt, "mobile"));
            customer.addProperty("pin", pin);
            customer.addProperty("dateOfBirth", dob);
            customer.addProperty("tier", login().get("tier").getAsString());
            customer.addProperty("referralCode", "DB" + id);
            customer.addProperty("referredBy", text(call.body(), "referralCode"));
            customers.put(id, customer);
            attempt.addProperty("customer", id);
            attempts.remove(call.body().get("referenceId").getAsString());
            return Backend.ok(session(customer));
        });
        Backend.route("POST", "api/ns/customer/unsec/v3/pin/reset", false, call -> {
            JsonObject attempt = attempts.get(text(call.body(), "referenceId"));
            if (attempt == null || !attempt.has("verified") || !attempt.has("customer")) {
                return fail("Verify your mobile number first");
            }
            String pin = decrypt(LOGIN_KEY, text(call.body(), "pin"));
            if (!pin.matches("\\d{4}")) return fail("Enter a 4 digit PIN");
            JsonObject customer = customers.get(attempt.get("customer").getAsString());
            customer.addProperty("pin", pin);
            String dob = text(call.body(), "dateOfBirth");
            if (text(customer, "dateOfBirth").isEmpty() && !dob.isEmpty()) customer.addProperty("dateOfBirth", dob);
            attempts.remove(call.body().get("referenceId").getAsString());
            return Backend.ok(session(customer));
        });

        // The session: a new token for a known customer (every host's refresh-token Api), logout.
        Backend.route("POST", "api/ns/customer/v1/refreshToken", false, call -> {
            String number = decrypt(SESSION_KEY, text(call.body(), "referenceId"));
            String id = refreshTokens.get(text(call.body(), "refreshToken"));
            JsonObject customer = id == null ? null : customers.get(id);
            if (customer == null || number.isEmpty() || !number.endsWith(text(customer, "mobile"))) {
                return Backend.json(401, Backend.refusal("Your session has expired, please login again"));
            }
            // The refresh token stays good until logout: the app's calls may refresh side by side.
            return Backend.ok(session(customer));
        });
        Backend.route("POST", "api/ns/customer/v1/logout", true, call -> {
            String customer = call.customer();
            Backend.tokens.remove(call.token());
            refreshTokens.values().removeIf(customer::equals);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "SUCCESS");
            answer.addProperty("message", "Logged out");
            return Backend.ok(answer);
        });

        // The profile (com.rp.profile ProfileApi on backend.example).
        Backend.route("GET", "api/ns/customer/v2/view", true, call -> {
            JsonObject customer = signedIn(call);
            return customer == null ? unknown() : Backend.ok(profile(customer));
        });
        Backend.route("POST", "api/ns/customer/v2/update", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            JsonObject body = call.body();
            for (String field : new String[] {"firstName", "lastName", "dateOfBirth", "gender", "email", "address", "imagePath"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) customer.addProperty(field, body.get(field).getAsString());
            }
            customer.addProperty("gender", text(customer, "gender").toUpperCase()); // kept as the server's enum
            for (String field : new String[] {"countryOid", "cityOid", "nationalityOid"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) customer.addProperty(field, body.get(field).getAsInt());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", call.token());
            answer.addProperty("profileCompleted", profile(customer).get("profileCompleted").getAsString());
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/v1/uploadFiles/profile/images", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            byte[] image = imagePart(new String(call.bytes(), StandardCharsets.ISO_8859_1), call.header("Content-Type"));
            if (image == null || image.length == 0) return fail("Choose a photo to upload");
            String path = "api/v1/files/profile/" + customer.get("id").getAsString() + "-" + UUID.randomUUID() + ".jpg";
            Backend.route("GET", path, false, get -> new MockResponse().setHeader("Content-Type", "image/jpeg")
                    .setBody(new Buffer().write(image)));
            String url = "https://backend.example/" + path;
            customer.addProperty("imagePath", url);
            JsonObject answer = new JsonObject();
            answer.addProperty("photoPath", url);
            return Backend.ok(answer);
        });
        Backend.route("GET", "api/ns/master/country/v1/countries", true, call -> {
            JsonObject answer = new JsonObject();
            answer.add("countryList", login().getAsJsonArray("countries"));
            answer.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            return Backend.ok(answer);
        });
        Backend.route("GET", "api/ns/master/city/v1/cities", true, call -> {
            JsonArray cities = new JsonArray();
            for (JsonElement city : login().getAsJsonArray("cities")) {
                if (city.getAsJsonObject().get("countryOid").getAsString().equals(call.query("countryOid"))) {
                    JsonObject item = city.getAsJsonObject().deepCopy();
                    item.addProperty("status", "ACTIVE");
                    cities.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("cityList", cities);
            answer.addProperty("timeStamp", System.currentTimeMillis() / 1000);
            return Backend.ok(answer);
        });
        Backend.route("GET", "api/ns/customer/v1/referralCode", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            JsonArray contents = new JsonArray();
            for (JsonElement template : login().getAsJsonArray("referral")) {
                JsonObject content = template.getAsJsonObject().deepCopy();
                content.addProperty("content", text(content, "content").replace("{code}", text(customer, "referralCode")));
                contents.add(content);
            }
            JsonObject answer = new JsonObject();
            answer.add("referralContent", contents);
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/customer/v1/verify/pin", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            if (!text(customer, "pin").equals(decrypt(LOGIN_KEY, text(call.body(), "pin")))) return fail("Invalid PIN");
            return Backend.ok(message("PIN verified"));
        });
        Backend.route("POST", "api/ns/customer/sec/v3/otp/send", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            JsonObject change = new JsonObject();
            String type = text(call.body(), "contactType");
            String detail = text(call.body(), "contactDetail");
            if (type.equals("EMAIL") ? !detail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : detail.length() < 8) {
                return fail(type.equals("EMAIL") ? "Enter a valid e-mail address" : "Enter a valid mobile number");
            }
            change.addProperty("contactType", type);
            change.addProperty("contactDetail", detail);
            change.addProperty("countryCode", text(call.body(), "countryCode"));
            changes.put(customer.get("id").getAsString(), change);
            sendOtp(change);
            return Backend.ok(message("OTP sent to " + detail));
        });
        Backend.route("POST", "api/ns/customer/sec/v3/otp/verify", true, call -> {
            JsonObject customer = signedIn(call);
            if (customer == null) return unknown();
            JsonObject change = changes.get(customer.get("id").getAsString());
            if (change == null || !text(change, "otp").equals(decrypt(LOGIN_KEY, text(call.body(), "otp")))) {
                return fail("Invalid OTP");
            }
            changes.remove(customer.get("id").getAsString());
            String detail = text(change, "contactDetail");
            if (text(change, "contactType").equals("EMAIL")) {
                customer.addProperty("email", detail);
            } else {
                // The app sends 00, the country code, then the number.
                String code = text(change, "countryCode").replace("+", "");
                String mobile = detail.replaceFirst("^00", "");
                if (!code.isEmpty() && mobile.startsWith(code) && mobile.length() > 10) mobile = mobile.substring(code.length());
                customer.addProperty("mobile", mobile);
            }
            return Backend.ok(message("OTP Verified Successfully")); // the text the OTP screens go on with
        });

        // Write to us (com.rp.ralnolor WriteApi on shop-api.example).
        Backend.route("GET", "api/ns/enquiry/v1/types", false, call -> {
            JsonObject answer = new JsonObject();
            answer.add("enquiryTypes", login().getAsJsonArray("enquiryTypes"));
            return Backend.ok(answer);
        });
        Backend.route("POST", "shop-api.example/api/ns/enquiry/v2/create", false, call -> {
            JsonObject enquiry = call.body();
            if (text(enquiry, "description").isEmpty()) return fail("Enter your message");
            enquiry.addProperty("customer", call.customer() == null ? "" : call.customer());
            enquiry.addProperty("enquiryId", enquiries.size() + 1);
            enquiries.add(enquiry);
            return Backend.ok(message("Thank you, we have received your enquiry (no. " + enquiries.size() + ")"));
        });
    }

    /**
     * The signed-in customers' access tokens run out (and their refresh tokens too when asked), as
     * tokenSeconds passing would do; a test's own call.
     */
    static void expireTokens(boolean refreshTokensToo) {
        Backend.tokens.values().removeIf(customer -> !"guest".equals(customer));
        if (refreshTokensToo) refreshTokens.clear();
    }

    /** The SMS texts sent to a number (its last digits), oldest first, as the phone shows them. */
    static List<String> smsTo(String mobile) {
        List<String> texts = new java.util.ArrayList<>();
        for (String[] message : sms) if (message[0].endsWith(mobile)) texts.add(message[1]);
        return texts;
    }

    private static void sendOtp(JsonObject to) {
        int digits = login().get("otpDigits").getAsInt();
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < digits; i++) otp.append(random.nextInt(10));
        to.addProperty("otp", otp.toString());
        String number = to.has("mobile") ? text(to, "countryCode") + text(to, "mobile") : text(to, "contactDetail");
        boolean email = number.contains("@");
        String text = "<#> " + otp + " is your OTP to verify your " + (email ? "e-mail address" : "number")
                + ". Do not share it with anyone.";
        sms.add(new String[] {number, text});
        System.out.println("Backend stand-in: " + (email ? "e-mail" : "SMS") + " to " + number + ": " + text);
    }

    private static JsonObject attemptAnswer(String reference, JsonObject attempt) {
        JsonObject answer = new JsonObject();
        answer.addProperty("referenceId", reference);
        answer.addProperty("memberStatus", attempt.has("customer") ? "Registered" : "NotRegistered");
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("message", "OTP sent");
        return answer;
    }

    /** The tokens of a signed-in customer (SetPinRes / RefreshTokenResponse). */
    private static JsonObject session(JsonObject customer) {
        String id = customer.get("id").getAsString();
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, id);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", Backend.issueToken(id));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("expires_in", login().get("tokenSeconds").getAsString());
        answer.addProperty("scope", "customer");
        answer.addProperty("customer_id", encrypt(LOGIN_KEY, id));
        answer.addProperty("memberStatus", "Registered");
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("customerTier", text(customer, "tier"));
        answer.addProperty("gender", text(customer, "gender"));
        answer.addProperty("profileCompleted", profile(customer).get("profileCompleted").getAsString());
        return answer;
    }

    /** ProfileRes's fields, from what is kept. */
    private static JsonObject profile(JsonObject customer) {
        JsonObject answer = new JsonObject();
        String[] fields = {"firstName", "lastName", "email", "imagePath", "gender", "dateOfBirth", "address", "referralCode"};
        for (String field : fields) answer.addProperty(field, text(customer, field));
        answer.addProperty("mobileNo", "00" + text(customer, "countryCode").replace("+", "") + text(customer, "mobile"));
        // The login screens give the date as dd-MM-yyyy; the profile reads it as yyyy-MM-dd.
        answer.addProperty("dateOfBirth", text(customer, "dateOfBirth").replaceAll("^(\\d{2})-(\\d{2})-(\\d{4})$", "$3-$2-$1"));
        answer.addProperty("tierName", text(customer, "tier"));
        String country = name(login().getAsJsonArray("countries"), "countryId", text(customer, "countryOid"), "countryName");
        answer.addProperty("countryOid", text(customer, "countryOid"));
        answer.addProperty("countryName", country);
        answer.addProperty("nationalityOid", text(customer, "nationalityOid"));
        answer.addProperty("nationalityName",
                name(login().getAsJsonArray("countries"), "countryId", text(customer, "nationalityOid"), "countryName"));
        answer.addProperty("cityOid", text(customer, "cityOid"));
        answer.addProperty("cityName", name(login().getAsJsonArray("cities"), "cityId", text(customer, "cityOid"), "cityName"));
        answer.addProperty("dobUpdate", text(customer, "dateOfBirth").isEmpty());
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        int filled = 0;
        String[] counted = {"firstName", "lastName", "email", "gender", "dateOfBirth", "cityName", "countryName", "nationalityName", "imagePath"};
        for (String field : counted) if (!text(answer, field).isEmpty()) filled++;
        answer.addProperty("profileCompleted", String.valueOf(filled * 100 / counted.length));
        return answer;
    }

    private static String name(JsonArray list, String idField, String id, String nameField) {
        for (JsonElement item : list) {
            if (text(item.getAsJsonObject(), idField).equals(id)) return text(item.getAsJsonObject(), nameField);
        }
        return "";
    }

    private static JsonObject byMobile(String mobile) {
        for (JsonObject customer : customers.values()) if (text(customer, "mobile").equals(mobile)) return customer;
        return null;
    }

    private static JsonObject signedIn(Call call) {
        return call.signedIn() ? customers.get(call.customer()) : null;
    }

    /** The first file of a multipart body (as Call keeps it: read as UTF-8 text). */
    private static byte[] imagePart(String text, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return null;
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "SUCCESS");
        answer.addProperty("message", text);
        return answer;
    }

    private static MockResponse fail(String message) {
        return Backend.json(400, Backend.refusal(message));
    }

    private static MockResponse unknown() {
        return Backend.json(401, Backend.refusal("Please login again"));
    }

    static String encrypt(String[] key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key[1].getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or "" when the value is none or not of this key. */
    private static String decrypt(String[] key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key[1].getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
