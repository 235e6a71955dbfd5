/*
 * Implements BarcodeDao with no queries of its own and an empty list of type converters.
 */
package home.dao;

import com.tt.order.home.dao.BarcodeDao;

import java.util.Collections;
import java.util.List;

public final class BarcodeDaoImpl implements BarcodeDao {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
