/*
 * Empty repository interface with a nested CakeDbData interface; neither declares methods.
 */
package com.tt.order.order.teldelor.data.repository;

public interface CakeRepo {
    interface CakeDbData{
    }


}
