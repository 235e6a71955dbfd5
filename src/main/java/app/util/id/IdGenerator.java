/*
 * Hands out increasing ints starting at 1 from one shared atomic counter, so concurrent callers
 * get distinct values until the counter wraps past Integer.MAX_VALUE.
 */
package app.util.id;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(0);

    public static int next() {
        return counter.incrementAndGet();
    }
}
