/*
 * FaqDao implementation whose static getClasses always returns an empty, immutable list of
 * classes.
 */
package faq;

import com.tt.order.faq.dao.FaqDao;

import java.util.Collections;
import java.util.List;

public final class EmptyFaqDao implements FaqDao {
    public static List<Class<?>> getClasses() {
        return Collections.<Class<?>>emptyList();
    }
}
