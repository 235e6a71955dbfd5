/*
 * Implements CakeRepo.CakeDbData with an empty body, adding nothing of its own.
 */
package teldelor.data

import com.tt.order.order.teldelor.data.repository.CakeRepo

class CakeDbDataImpl : CakeRepo.CakeDbData {
}
