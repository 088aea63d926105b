/*
 * Fetches an order from the API by phone number, consignment number and customer id, and keeps a
 * local copy through OrderDao. A 200 response with a body goes to syncOrder, which looks up the
 * stored row by consignment id and then inserts or upserts. The DAO work runs in coroutines
 * launched on scope, an IO scope tied to job, and most DAO calls switch to the main dispatcher.
 * iCallback is lateinit and must be assigned before RiderRatingCallback reports anything through
 * it.
 */
package app.order.repository

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.listener.EventLogger
import app.order.dao.OrderDao
import com.google.gson.JsonObject
import com.jalvezo.customerapp.model.OrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderRepository(val orderDao: OrderDao) {
    @JvmField val tag = OrderRepository::class.java.simpleName
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var iCallback:EventLogger
    var orders: MutableList<OrderResponse> = mutableListOf()




    /**
     * Parent of every coroutine launched on scope, so cancelling it cancels pending inserts,
     * updates and deletes.
     */
    val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private var orderLiveData = MutableLiveData<OrderResponse?>()


    /**
     * The call is enqueued, so this returns at once and any sync happens later inside the
     * callback.
     */
    fun fetchOrder(customerPhone:String,consignmentNo:String,custId:Int){
        val body=JsonObject()
        body.addProperty("phonenum",customerPhone)
        body.addProperty("cnum",consignmentNo)
        body.addProperty("custid",custId)
        ApiClient.getService().getOrderByPhoneAndCnum(body).enqueue(object :Callback<OrderResponse>{
            override fun onResponse(call: Call<OrderResponse>?, response: Response<OrderResponse>?) {
                if(response!=null && response.isSuccessful){
                    // Only code 200 is synced; another success code such as 204 is dropped.
                    if (response.code() == 200) {
                        // A 200 response with an empty body is ignored here.
                        val order = response.body() ?: return
                        syncOrder(order)
                    }
                }

            }

            override fun onFailure(call: Call<OrderResponse>?, t: Throwable?) {

            }

        })

    }


    // Inserts the order when it is not stored yet, otherwise updates it if any tracked field changed
    fun syncOrder(order: OrderResponse){
        scope.launch{
            withContext(Dispatchers.Main){
                // The stored copy decides the branch: null means insert, otherwise compare fields.
                val o = orderDao.findByConsignmentId(order.consignment_id)
                if(o==null){
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            orderDao.insert(order)
                        }
                    }
                }else{
                    // The stored row is rewritten only when at least one of these nine fields
                    // differs; for example, a new rider_id with everything else equal triggers
                    // updateOrder, while a change in any field not listed here does not.
                    if(order.order_status_id!=o?.order_status_id ||
                            order.rider_id!=o?.rider_id ||
                            !order.order_latlong.equals(o?.order_latlong)
                            || order.payment_type_id!=o.payment_type_id
                            || order.amount_to_collect!=o.amount_to_collect
                            || order.thirdPartyPaymentMode!=o.thirdPartyPaymentMode
                            || order.thirdPartyPaymentStatusCode!=o.thirdPartyPaymentStatusCode
                            || order.thirdPartyPaymentDetailId!=o.thirdPartyPaymentDetailId
                            || order.riderOfficialNumber!=o.riderOfficialNumber)
                        updateOrder(order!!)
                }
            }
        }

    }

    /**
     * The write runs in its own coroutine, so callers return before the upsert finishes.
     */
    fun updateOrder(order: OrderResponse){
        scope.launch(){
            withContext(Dispatchers.Main) {
                orderDao.upsert(order)
            }
        }
    }

    // The stored order with this consignment id, or null
    suspend fun getOrderById(consignmentId: String): OrderResponse? = OrderByIdTask(this, consignmentId).run()

    // Empties the order cache (on log out)
    fun deleteAll() {
        // Runs on the IO dispatcher without switching to Main.
        scope.launch { orderDao.deleteAll() }
    }

}
