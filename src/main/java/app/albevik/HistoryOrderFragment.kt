/*
 * Shows a vertical list of OrderResponse items from OrderViewModel.activeOrders, or a "No Order
 * Found" text with the list hidden when there are none. Updates reach showOrders by three paths:
 * the view-lifecycle observer set in onViewCreated, the fragment-lifecycle observer added in
 * onLoadingChanged, and the OrderListListener callbacks directly. These paths share the
 * isSearching flag. While it is true, the onViewCreated observer ignores model updates, so search
 * results are not overwritten. Tapping a row opens OrderDetailFragment for that order.
 */
package app.albevik

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.OrderListAdapter
import app.listener.OrderListListener
import app.viewmodel.OrderViewModel
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.OrderResponse

class HistoryOrderFragment : Fragment(), OrderListListener {
    private lateinit var recyclerView: RecyclerView
    private val tag = HistoryOrderFragment::class.java.simpleName
    private lateinit var adapter: OrderListAdapter
    /**
     * Replaced rather than cleared on each model update, so a list handed to showOrders earlier is
     * left unchanged.
     */
    var orders = ArrayList<OrderResponse>()
    /**
     * Set by onOrdersLoaded and onLoadingChanged; starts false so the first model update is shown.
     */
    private var isSearching: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.history_order_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        Log.e(tag, "onViewCreated: ")
        // ViewModelProvider(this) scopes the model to this fragment, so the same OrderViewModel
        // instance is returned here and in onLoadingChanged.
        val model: OrderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        // Tied to viewLifecycleOwner, so it stops when the view is destroyed and is added again
        // when a new view is created.
        model.activeOrders.observe(viewLifecycleOwner, Observer { orderResponses: List<OrderResponse> ->
            if (!isSearching) {
                orders = ArrayList()
                Log.e(tag, "onViewCreated: History Order List Size: " + orderResponses.size)
                for (orderResponse in orderResponses) {
                    orders.add(orderResponse)
                }
                showOrders(orders)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = requireContext().getSharedPreferences("RiderAppPref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history_order, container, false)
    }

    /**
     * Toggles the error text and the list by emptiness, then builds a new OrderListAdapter for the
     * given list on every call. For example, an empty list shows the error text and hides the
     * RecyclerView, yet an empty adapter is still set.
     */
    private fun showOrders(orders: List<OrderResponse>) {
        if (orders.size == 0) {
            requireView().findViewById<TextView>(R.id.history_response_error_textview)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.history_response_error_textview)
                .setText("No Order Found")
            recyclerView.setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.history_response_error_textview)
                .setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)
        }
        adapter = OrderListAdapter(orders)
        recyclerView.setAdapter(adapter)
        // The row listener indexes the orders parameter, not the field, so a tap opens the order
        // at the same position in the list this adapter shows.
        adapter.clickListener = object : OrderListAdapter.OrderClickListener {
            override fun onItemClick(position: Int, aView: View) {
                val fragment = OrderDetailFragment()
                val bundle = Bundle()
                bundle.putParcelable(
                    "packageDetail",
                    orders[position]
                )
                fragment.setArguments(bundle)
                // Replaces root_layout with the detail screen and adds it to the back stack, so
                // Back returns to this list; the fragment must be attached to an activity.
                getActivity()!!.supportFragmentManager.beginTransaction()
                    .replace(R.id.root_layout, fragment, "OrderDetail")
                    .addToBackStack("OrderDetail")
                    .commit()
            }
        }
    }

    override fun onOrdersLoaded(
        orderData: ArrayList<OrderResponse>,
        selectedIndex: Int,
        searching: Boolean
    ) {
        // Stored so later activeOrders updates seen in onViewCreated are skipped while this is
        // true.
        isSearching = searching
        // Only index 1 shows the data. Any other index shows "No Order Found" whatever orderData
        // holds.
        if (selectedIndex == 1) {
            showOrders(orderData)
        } else {
            requireView().findViewById<TextView>(R.id.history_response_error_textview)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.history_response_error_textview)
                .setText("No Order Found")
            recyclerView.setVisibility(View.GONE)
        }
    }

    override fun onRefreshChanged(isRefresh: Boolean) {}
    override fun onLoadingChanged(searching: Boolean) {
        Log.e(tag, "HistoryTabData: $searching")
        isSearching = searching
        // Each call with false replaces the observer added here before, tied to the fragment's
        // lifecycle rather than the view's. Unlike the one in onViewCreated, it does not check
        // isSearching.
        if (!searching) {
            val model: OrderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
            // Removes only observers registered with the fragment as owner, so the
            // viewLifecycleOwner observer from onViewCreated stays active alongside the new one.
            model.activeOrders.removeObservers(this)
            model.activeOrders.observe(this, Observer { orderResponses: List<OrderResponse> ->
                orders = ArrayList()
                for (orderResponse in orderResponses) {
                    orders.add(orderResponse)
                }
                showOrders(orders)
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
