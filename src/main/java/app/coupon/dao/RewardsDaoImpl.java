/*
 * Implements RewardsDao with no queries of its own and an empty list of required type converters.
 */
package app.coupon.dao;

import com.tt.order.coupon.data.datasource.database.dao.RewardsDao;

import java.util.Collections;
import java.util.List;

public final class RewardsDaoImpl implements RewardsDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
