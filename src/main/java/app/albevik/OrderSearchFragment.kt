/*
 * Shows the customer's orders on two pages, Active and History, and lets the user look up one
 * order by consignment number. The isSearching flag drives the pages. Each
 * adapter.notifyDataSetChanged makes getItemPosition push one of two things into every page that
 * implements OrderListListener: the searched orders with selectedIndex, or a not-searching state.
 * A search goes through ApiClient, and OrderResponseCallback handles the reply. The normal lists
 * come from OrderViewModel, which is asked at view creation and then by a self-rescheduling
 * runnable on the main looper, started in onResume and stopped in onPause.
 */
package app.albevik

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.api.ApiClient
import app.dialog.HelpDialog
import app.dialog.LoadingDialog
import app.listener.MessageListener
import app.listener.OrderListListener
import app.listener.Validator
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel
import com.google.android.material.tabs.TabLayout
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.model.OrderResponse
import com.google.gson.JsonObject

class OrderSearchFragment : Fragment(), Validator {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var mIMainToolBar: MessageListener
    lateinit var cantFindButton: TextView
    lateinit var searchEditText: EditText
    lateinit var searchButton: Button
    lateinit var sessionManager: AppPrefs
    lateinit var adapter: OrderPagerAdapter
    lateinit var orderViewModel: OrderViewModel
    lateinit var mainHandler: Handler
    /**
     * Read by getItemPosition, pollRunnable and the search button. Text edits, the Reset branch
     * and isValid set it back to false.
     */
    var isSearching = false
    /**
     * Switches on each poll, so the poll calls alternate between the two OrderViewModel requests.
     */
    var isPolling = false


    // filtered order list & selected index handed to the pages while searching
    @JvmField
    var orders = ArrayList<OrderResponse>()
    @JvmField
    var selectedIndex = -1


    /**
     * Two letters, then seven digits, then any number of underscore-led alphanumeric suffixes.
     * "AB1234567" and "AB1234567_X1" match; "AB123456" (six digits) and "AB1234567_" do not.
     */
    val consignmentPattern =
            Regex("^[A-Za-z][A-Za-z][0-9]{7}(?:_[A-Za-z0-9]+)*$")


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    inner class OrderPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()


        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int) = titles[position]
        override fun getItem(position: Int) = fragments[position]

        /**
         * Called for every page on notifyDataSetChanged and used here to push the current state
         * into the pages. It returns the base result, so the pages are not recreated.
         */
        override fun getItemPosition(`object`: Any): Int {

            if (`object` is OrderListListener) {
                if (isSearching) {
                    `object`.onOrdersLoaded(orders, selectedIndex, isSearching)
                } else {
                    // Outside search mode, pages are told that neither refreshing nor loading is
                    // active.
                    `object`.onRefreshChanged(isSearching)
                    `object`.onLoadingChanged(isSearching)
                }

                return super.getItemPosition(`object`)
            }

            return super.getItemPosition(`object`)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached activity; mIMainToolBar on the next line was set in onAttach, which
        // runs before onCreate.
        sessionManager = AppPrefs(activity!!)
        mIMainToolBar.onMessage("Orders")


        mainHandler = Handler(Looper.getMainLooper())

        orderViewModel = ViewModelProvider(this)[OrderViewModel::class.java]

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not an OrderActivity.
        mIMainToolBar = activity as OrderActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)




        val activity = activity as? OrderActivity
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity?.supportActionBar?.setHomeButtonEnabled(false)
        setHasOptionsMenu(false)


        // Hides any keyboard still open from the focused view when this screen appears.
        val v = activity?.currentFocus
        if (v != null) {
            val imm =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        viewPager = view.findViewById(R.id.viewpager)
        viewPager.offscreenPageLimit = 0
        // The child fragment manager makes the pages belong to this fragment.
        adapter = OrderPagerAdapter(childFragmentManager)
        // Fragments and titles are added in matching order, because one page index picks both.
        adapter.fragments.add(PendingOrderFragment())
        adapter.titles.add("Active")
        adapter.fragments.add(HistoryOrderFragment())
        adapter.titles.add("History")
        viewPager.adapter = adapter

        tabLayout = view.findViewById(R.id.tabs)
        tabLayout.setupWithViewPager(viewPager)

        cantFindButton = view.findViewById(R.id.cant_find_button)

        searchEditText = view.findViewById(R.id.search_consignment_editText)
        searchButton = view.findViewById(R.id.search_button)

        // The label follows isSearching when the view is rebuilt, since the flag lives on the
        // fragment, not the view.
        if (isSearching) {
            searchButton.text = "Reset"
        } else {
            searchButton.text = "Search"
            searchEditText.text.clear()
        }

        searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}


            // Any edit leaves search mode and refreshes the pages. clear() calls made after this
            // listener is added can also land here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                isSearching = false

                searchButton.text = "Search"

                adapter.notifyDataSetChanged()
            }

        })

        searchButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                // The button toggles. Outside search mode it checks the input and searches; in
                // search mode it acts as Reset.
                if (!isSearching) {

                    // hide the soft keyboard from the fragment's root view
                    val rootView = this@OrderSearchFragment.view
                    if (rootView != null) {
                        val context = this@OrderSearchFragment.activity
                        if (context != null) {
                            val manager =
                                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            manager.hideSoftInputFromWindow(rootView.windowToken, 0)
                        }
                    }
                    searchEditText.error = null

                    val num = searchEditText.text.toString()

                    // Empty input shows a message and moves focus back to the field, with no
                    // request sent.
                    if (TextUtils.isEmpty(num)) {
                        if (activity != null) {
                            p.a.a.a.b(
                                    activity,
                                    "Please Enter Consignment Number",
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                        searchEditText.requestFocus()
                    } else if (consignmentPattern.matches(num)) {
                        val phone = sessionManager.userPhone
                        val customerId = sessionManager.userId

                        // The dialog is handed to OrderResponseCallback together with this fragment.
                        val dialog = LoadingDialog(requireContext()).createLoadingDialog(
                                requireActivity()
                        )
                        dialog.show()

                        val jsonObject = JsonObject()
                        jsonObject.addProperty("phonenum", phone)
                        jsonObject.addProperty("cnum", num)
                        jsonObject.addProperty("custid", customerId)
                        val call = ApiClient.getService().getOrderByPhoneAndCnum(jsonObject)
                        // The reply arrives asynchronously in OrderResponseCallback, which gets
                        // the dialog so it can close it there.
                        call.enqueue(OrderResponseCallback(this@OrderSearchFragment, dialog))

                    } else {
                        if (activity != null) {
                            p.a.a.a.b(
                                    activity,
                                    "Please Enter Correct Consignment Number",
                                    Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // Reset uses the same steps as isValid: Search label, empty field, flag off,
                    // pages refreshed.
                    searchButton.text = "Search"
                    searchEditText.text.clear()
                    isSearching = false
                    adapter.notifyDataSetChanged()
                }
            }
        })


        /** Page change listener */
        viewPager.addOnPageChangeListener(PageChangeListener())

        cantFindButton.setOnClickListener(CantFindButtonListener(activity))

        // The initial load is skipped while a search result is on show.
        if (!isSearching) {

            val phone = sessionManager.userPhone
            orderViewModel.fetchCustomerOrders(
                    phone,
                    sessionManager.userId
            )
        }

    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {

        }

    }

    /**
     * Keeps the activity captured at view creation. If that was null, a click does nothing.
     */
    class CantFindButtonListener(val activity: OrderActivity?) : View.OnClickListener {
        override fun onClick(v: View) {
            if (activity != null) {
                HelpDialog.show(activity)
            }
        }

    }

    override fun onPause() {
        // Stops the poll chain so no fetch runs while paused; onResume starts it again.
        mainHandler.removeCallbacks(pollRunnable)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true only when it left search mode, which tells the caller that something was reset.
     * Otherwise nothing changes and it returns false.
     */
    override fun isValid(): Boolean {

        if (isSearching) {
            searchButton.text = "Search"
            searchEditText.text.clear()
            isSearching = false
            adapter.notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Refresh toolbar message
        mIMainToolBar.onMessage("Orders")

        // Each resume shows an empty field and the Search label, whatever isSearching held before.
        searchButton.text = "Search"
        searchEditText.text.clear()

        // The first poll runs right away; pollRunnable then reschedules itself. A chain left from an
        // earlier resume is stopped first, so only one runs.
        mainHandler.removeCallbacks(pollRunnable)
        mainHandler.post(pollRunnable)

    }

    /**
     * Alternates its request on each run. With isPolling false, runs one, two and three call
     * activeOrdersList, fetchCustomerOrders, then activeOrdersList. isPolling is not reset on
     * resume, so the sequence continues from where it stopped. While searching it fetches nothing
     * but still reschedules.
     */
    val pollRunnable = object : Runnable {
        override fun run() {
            if (!isSearching) {
                if (isPolling) {
                    isPolling = false
                    orderViewModel.fetchCustomerOrders(
                            sessionManager.userPhone,
                            sessionManager.userId
                    )


                } else {
                    isPolling = true
                    orderViewModel.activeOrdersList(
                            sessionManager.userPhone,
                            sessionManager.userId
                    )
                }
            }
            // 3 × 60 × 1000 = 180000 ms between runs.
            mainHandler.postDelayed(this, 3 * 60 * 1000) // every 3 minutes
        }
    }

}
