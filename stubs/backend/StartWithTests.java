/*
 * Part of the servers' stand-in (see Backend): starts it once for the test JVM, before the first
 * test (surefire names this listener), so the app under Robolectric reaches it from its start; before
 * each test, it lets the answers an earlier test left in flight arrive.
 */
package backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StartWithTests extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        Backend.start();
    }

    /** Runs before Robolectric sets the next test up (and resets its main looper). */
    @Override
    public void testStarted(Description description) throws Exception {
        Backend.quiet();
    }
}
