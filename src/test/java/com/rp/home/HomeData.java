package com.rp.home;

import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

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

    /**
     * Signs a customer in as the login screens leave the session: a token the stand-in issued
     * (reached through the system class loader, where the test JVM's stand-in runs).
     */
    public static void signIn(String customer) {
        try {
            Method issue = ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getDeclaredMethod("issueToken", String.class);
            issue.setAccessible(true);
            forgetSession();
            UserSession session = SessionStore.INSTANCE.getSession();
            session.setLogin(true);
            session.setTokenType("Bearer");
            session.setAccessToken((String) issue.invoke(null, customer));
            SessionStore.INSTANCE.saveSession(session);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The session store keeps the preferences (and session) of the application it first served,
     * across tests; each test's application has its own. Forgotten, the next use reads its own.
     */
    public static void forgetSession() {
        try {
            for (String name : new String[] {"preferences", "session"}) {
                Field field = SessionStore.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(SessionStore.INSTANCE, null);
            }
        } catch (ReflectiveOperationException e) {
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
