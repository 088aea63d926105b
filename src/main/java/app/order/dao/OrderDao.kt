package app.order.dao

import com.jalvezo.customerapp.model.OrderResponse

/**
 * Room data access for order_table; OrderDaoImpl is its generated implementation.
 */
interface OrderDao {
    suspend fun insert(order: OrderResponse): Long

    suspend fun upsert(order: OrderResponse)

    suspend fun deleteAll()

    suspend fun findByConsignmentId(consignmentId: String): OrderResponse?
}
