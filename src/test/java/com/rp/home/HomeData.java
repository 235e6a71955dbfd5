package com.rp.home;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;

/** What the servers' stand-in serves for the home area: data.json's home block, for the tests to compare. */
public final class HomeData {
    private HomeData() {
    }

    public static JsonObject home() {
        try (Reader in = new FileReader("stubs/backend/data.json")) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("home");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The n-th entry of a list in the home block. */
    public static JsonObject item(String list, int n) {
        JsonArray array = home().getAsJsonArray(list);
        return array.get(n).getAsJsonObject();
    }

    /** A text field of the n-th entry of a list in the home block. */
    public static String text(String list, int n, String field) {
        return item(list, n).get(field).getAsString();
    }
}
