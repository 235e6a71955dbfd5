package app.address;

import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import java.lang.reflect.Method;
import session.PrefManager;
import java.util.UUID;

/** A customer signed in on the device with a token the servers' stand-in issued (its own, per test). */
public final class Customer {
    private Customer() {
    }

    /** Issues a token for a new customer through the stand-in the test JVM runs, and keeps it in the session as a login does. */
    public static String signIn() throws Exception {
        String customer = "customer-" + UUID.randomUUID();
        Method issue = ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getDeclaredMethod("issueToken", String.class);
        issue.setAccessible(true);
        // SessionStore and PrefManager keep the preferences of the first application they saw; a read points them at this test's.
        SessionStore.INSTANCE.getString("PREF_OBJECT");
        PrefManager.INSTANCE.getString3("PREF_OBJECT");
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        session.setTokenType("Bearer");
        session.setAccessToken((String) issue.invoke(null, customer));
        SessionStore.INSTANCE.saveSession(session);
        return customer;
    }
}
