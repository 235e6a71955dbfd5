/*
 * Abstract base for PastOrderDao implementations; its static helper returns an immutable empty
 * list of classes.
 */
package orderdata;

import com.tt.order.order.past_order.data.datasource.database.PastOrderDao;

import java.util.Collections;
import java.util.List;

public abstract class EmptyPastOrderDao implements PastOrderDao {

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
