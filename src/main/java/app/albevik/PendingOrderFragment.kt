/*
 * Shows the customer's pending orders in a list, fed by the view model's pendingOrders LiveData
 * and by the OrderListListener callbacks. The isSearching flag decides which source wins: while it
 * is set, the LiveData observer from onViewCreated skips updates and only onOrdersLoaded changes
 * the list. When onRefreshChanged reports false, a second observer is attached that redraws on
 * every update. Every path ends in showOrders, which switches between the list and a "No Order
 * Found" message, hands the adapter the new data while keeping the scroll position, and sets item
 * taps to open an order detail screen.
 */
package app.albevik

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.OrderListListener
import app.order.adapter.OrderListAdapter
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.OrderResponse

class PendingOrderFragment: Fragment(), OrderListListener {

    private lateinit var orderViewModel: OrderViewModel
    /**
     * The adapter starts with this empty list. Each LiveData update replaces it with a fresh copy
     * rather than changing it in place.
     */
    var orders: ArrayList<OrderResponse> = arrayListOf()
    private val TAG: String = PendingOrderFragment::class.java.simpleName
    private lateinit var recyclerView: RecyclerView
    // While true, the pendingOrders observer in onViewCreated ignores updates. onOrdersLoaded and
    // onRefreshChanged set it.
    private var isSearching: Boolean = false
    /**
     * Holds only the observer added by the last onRefreshChanged, so the next call can remove it
     * first. The observer from onViewCreated is never stored here.
     */
    private var refreshObserver: Observer<List<OrderResponse>>? = null
    private lateinit var adapter: OrderListAdapter
    private lateinit var recyclerViewState: Parcelable
    /**
     * Looked up again on every access. requireView throws if the fragment has no view, so this
     * only works between onViewCreated and onDestroyView.
     */
    private val response_error_textview: TextView
        get() = requireView().findViewById(R.id.response_error_textview)


    override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_pending_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            recyclerView = view.findViewById<View>(R.id.pending_order_recyclerView) as RecyclerView
            val layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = layoutManager
            adapter = OrderListAdapter(orders)
            recyclerView.adapter = adapter
        // The view model is set in onCreate, which runs before this. Because the owner is the view
        // lifecycle, the observer stops when the view is destroyed.
        orderViewModel.pendingOrders.observe(viewLifecycleOwner, Observer { response ->
            Log.e(TAG, "onViewCreated: "+isSearching)
            if(!isSearching){

                // The response is copied into a new list, so the adapter never holds the
                // LiveData's own list.
                orders = ArrayList<OrderResponse>()

                for (order in response) {
                    orders.add(order)
                }
                showOrders(orders)

            }

        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            activity?.let {
                    AppPrefs(it)
            }!!
            orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    override fun onOrdersLoaded(orderData: ArrayList<OrderResponse>, selectedIndex: Int, searching: Boolean) {

        Log.e(TAG, "tabRefresh: "+searching )
        // This is stored before the index check, so a search flag set here blocks later LiveData
        // updates even when the list is hidden.
        isSearching = searching
        // Only index 0 shows the orders. Any other index shows "No Order Found" and hides the
        // list.
        if(selectedIndex==0) {
            showOrders(orderData)
        }else{
            response_error_textview.visibility = View.VISIBLE
            response_error_textview.text = "No Order Found"
            recyclerView.visibility = View.GONE
        }
    }

    override fun onRefreshChanged(refreshing: Boolean) {

            Log.e(TAG, "pendingTabData: "+refreshing )
        isSearching = refreshing
            // After a refresh ends, a newly added observer receives the latest pendingOrders value
            // at once if one exists. The list is therefore redrawn straight away, and unlike the
            // first observer it ignores isSearching.
            if(!refreshing && view != null){
                // Returns the same instance as orderViewModel. The owner is the fragment's view,
                // so this observer ends with the view and replaces the one from an earlier refresh.
                var viewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
                refreshObserver?.let { viewModel.pendingOrders.removeObserver(it) }
                viewModel.pendingOrders.observe(viewLifecycleOwner, object : Observer<List<OrderResponse>> {
                    override fun onChanged(response: List<OrderResponse>?) {

                        orders = ArrayList<OrderResponse>()

                        for (order in response!!) {
                            orders!!.add(order!!)
                        }
                        showOrders(orders)

                    }
                }.also { refreshObserver = it })
            }


    }

    override fun onDestroyView() {

            super.onDestroyView()
    }

    /**
     * Loading changes are ignored by this fragment.
     */
    override fun onLoadingChanged(loading: Boolean) {
    }

    /**
     * For example, an empty list shows the message and hides the RecyclerView, while a list of 3
     * orders shows 3 rows. The data is assigned to the adapter in both cases.
     */
    fun showOrders(orders: java.util.ArrayList<OrderResponse>) {

        if(orders!!.size==0) {
            response_error_textview.visibility = View.VISIBLE
            response_error_textview.text = "No Order Found"
            recyclerView.visibility = View.GONE
        }else{
            response_error_textview.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }

        adapter.ordersList = orders

        // The layout manager state, including the scroll position, is saved before the full rebind
        // and restored after it, so refreshed data does not jump back to the top.
        recyclerViewState=recyclerView.layoutManager?.onSaveInstanceState()!!
        adapter.notifyDataSetChanged()
        recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)

        // The listener is replaced on each call and captures this call's list, so a tapped index
        // refers to the rows being shown.
        adapter.clickListener = object : OrderListAdapter.OrderClickListener{
            override fun onItemClick(index: Int, aView: View) {

                val status_id = orders[index]!!.order_status_id

                val fragment = OrderDetailFragment()
                val _bundle = Bundle()
                // The detail screen receives the whole order under "packageDetail". It replaces
                // root_layout and goes onto the back stack, so Back returns to this list.
                _bundle.putParcelable("packageDetail", orders[index])
                fragment.arguments = _bundle
                val fragmentManager: FragmentManager = activity!!.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.root_layout, fragment, "OrderDetail")
                fragmentTransaction.addToBackStack("orderDetail")
                fragmentTransaction.commit();

            }

        }

    }

}
