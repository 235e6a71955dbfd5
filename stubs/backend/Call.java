/*
 * Part of the servers' stand-in (see Backend): one request the app made, as the endpoints read it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class Call {
    final RecordedRequest request;
    final HttpUrl url;
    private final byte[] bytes;
    private final String text;

    Call(RecordedRequest request, HttpUrl url) {
        this.request = request;
        this.url = url;
        this.bytes = request.getBody().readByteArray();
        this.text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    String host() {
        return url.host();
    }

    String query(String name) {
        return url.queryParameter(name);
    }

    String header(String name) {
        return request.getHeader(name);
    }

    /** The posted text as it came. */
    String text() {
        return text;
    }

    /** The posted bytes as they came (an uploaded file). */
    byte[] bytes() {
        return bytes;
    }

    /** The posted JSON object, or an empty one when the body is none or not an object. */
    JsonObject body() {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The token the Authorization header carries, whatever its prefix, if the stand-in issued it. */
    String token() {
        String authorization = header("Authorization");
        if (authorization == null) return null;
        for (String token : Backend.tokens.keySet()) {
            if (authorization.endsWith(token)) return token;
        }
        return null;
    }

    /** The customer id the token stands for ("guest" for a guest token), or null. */
    String customer() {
        String token = token();
        return token == null ? null : Backend.tokens.get(token);
    }

    /** Whether the caller signed in as a customer (not a guest). */
    boolean signedIn() {
        String customer = customer();
        return customer != null && !"guest".equals(customer);
    }
}
