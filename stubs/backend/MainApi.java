/*
 * Part of the servers' stand-in (see Backend): the main app's start-up calls on api.store.example
 * (com.rp.main SignUpApi): the version check and the guest token. Its store lists are StoreApi's.
 */
package backend;

import com.google.gson.JsonObject;

final class MainApi {
    private MainApi() {
    }

    static void register() {
        Backend.route("POST", "api/ns/customer/v1/appVersion", false, call -> {
            JsonObject app = Backend.data.getAsJsonObject("app");
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.addProperty("marketPlace", app.get("marketPlace").getAsString());
            answer.addProperty("status", "SUCCESS");
            String version = call.body().has("appVersion") ? call.body().get("appVersion").getAsString() : "";
            // The newest version is offered when the app runs an older one.
            boolean current = version.equals(app.get("version").getAsString());
            answer.addProperty("versionAvailablity", current ? "LATEST" : "UPDATE_AVAILABLE");
            answer.addProperty("otaUrl", current ? "" : app.get("otaUrl").getAsString());
            return Backend.ok(answer);
        });
        Backend.route("POST", "api/ns/user/unsec/v2/guest/token", false, call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
            answer.addProperty("guestUserToken", Backend.issueToken("guest"));
            return Backend.ok(answer);
        });
    }
}
