/*
 * Empty interface that declares no methods, so implementers supply nothing.
 */
package com.tt.order.order.teldelor.data.datasource.database;

public interface CakeCategoryDao  {
}
