/*
 * Inserts two orders into the Room database through its DAO, looks one up by consignment id,
 * overwrites it with an upsert of a changed copy, and then clears the table. All of this runs
 * inside runBlocking, so each call finishes before the next check.
 */
package com.jalvezo.customerapp.utils

import com.jalvezo.customerapp.model.OrderResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomerRiderDatabaseTest {

    @Test
    fun storesOrdersAndUpdatesAnExistingConsignment() = runBlocking {
        val dao = CustomerRiderDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).dao()
        dao.insert(OrderResponse(consignment_id = "KI1234567", order_status_id = 4, amount_to_collect = 1250.5, can_cancel = false))
        dao.insert(OrderResponse(consignment_id = "KI7654321", order_status_id = 10))

        val stored = dao.findByConsignmentId("KI1234567")!!
        assertEquals(4, stored.order_status_id)
        assertEquals(1250.5, stored.amount_to_collect, 0.0)
        assertEquals(false, stored.can_cancel)

        // The copy keeps consignment id KI1234567, so the upsert changes that order. The other
        // order still reads status 10 afterwards.
        dao.upsert(stored.copy(order_status_id = 11, riderName = "Ali"))
        val updated = dao.findByConsignmentId("KI1234567")!!
        assertEquals(11, updated.order_status_id)
        assertEquals("Ali", updated.riderName)
        assertEquals(10, dao.findByConsignmentId("KI7654321")!!.order_status_id)

        dao.deleteAll()
        assertNull(dao.findByConsignmentId("KI1234567"))
    }
}
