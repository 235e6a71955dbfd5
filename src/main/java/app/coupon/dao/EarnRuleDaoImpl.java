/*
 * Implements EarnRuleDao with no queries of its own and an empty list of required type converters.
 */
package app.coupon.dao;

import com.tt.order.coupon.data.datasource.database.dao.EarnRuleDao;

import java.util.Collections;
import java.util.List;

public final class EarnRuleDaoImpl implements EarnRuleDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
