/*
 * Reads one stored order by its consignment id through the repository's orderDao, returning null
 * when none is stored.
 */
package app.order.repository

import com.jalvezo.customerapp.model.OrderResponse

class OrderByIdTask(private val repository: OrderRepository, private val consignmentId: String) {

    suspend fun run(): OrderResponse? {
        return repository.orderDao.findByConsignmentId(consignmentId)
    }
}
