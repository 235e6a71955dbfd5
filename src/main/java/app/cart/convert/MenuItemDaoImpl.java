/*
 * Declares that this DAO needs no Room type converters by returning an empty list.
 */
package app.cart.convert;

import com.tt.order.order.menu.data.datasource.database.MenuItemDao;

import java.util.Collections;
import java.util.List;

public final class MenuItemDaoImpl implements MenuItemDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
