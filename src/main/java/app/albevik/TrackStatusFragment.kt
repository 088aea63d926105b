/*
 * Shows the status history of one consignment as a timeline list. onAttach stores the host
 * OrderActivity, onCreate reads the consignment id from the arguments, sets the title and builds
 * the timeline Attributes, and onViewCreated shows a loading dialog and sends the status request.
 * The result reaches a TrackHistoryCallback through the view model's repository. That callback
 * refills historyItems, which this fragment shares with it, and calls updateLayout to build a new
 * layout manager and adapter. The onChangeAction hook also calls updateLayout when an attribute
 * value actually changes.
 */
package app.albevik

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.dialog.LoadingDialog
import app.listener.MessageListener
import app.order.adapter.StatusHistoryAdapter
import app.order.repository.StatusHistoryCallback
import app.secure.AppPrefs
import app.viewmodel.OrderViewModel
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.model.StatusHistory
import app.timeline.model.Attributes
import app.timeline.model.Orientation
import util.dpToPx
import util.getColorCompat

class TrackStatusFragment : Fragment() {
	
	/**
	 * This is the same list the adapter is built on. TrackHistoryCallback clears and refills it in
	 * place.
	 */
	val historyItems = arrayListOf<StatusHistory>()
	
	private lateinit var mainToolBar: MessageListener
	private lateinit var attributes: Attributes
	private lateinit var consignmentId: String
	
	private lateinit var sessionManager: AppPrefs
	
	private lateinit var orderViewModel: OrderViewModel
	
	private lateinit var layoutManager: LinearLayoutManager
	
	/**
	 * A single instance is kept so updateLayout can remove it before adding it again.
	 */
	private val scrollWatcher = ScrollWatcher()
	
	/**
	 * Needs the view, because requireView throws without one. Each call builds a new layout
	 * manager that matches attributes.orientation, plus a new adapter over historyItems.
	 */
	fun updateLayout() {
		val layoutManager = if (attributes.orientation == Orientation.HORIZONTAL) {
			LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
		} else {
			LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
		}
		
		this.layoutManager = layoutManager
		
		val track_history_recyclerView = requireView().findViewById<RecyclerView>(R.id.track_history_recyclerView)
		track_history_recyclerView.layoutManager = layoutManager
		track_history_recyclerView.adapter = StatusHistoryAdapter(historyItems, attributes)
		// Removing the listener first keeps it registered only once, however often updateLayout
		// runs.
		track_history_recyclerView.removeOnScrollListener(scrollWatcher)
		track_history_recyclerView.addOnScrollListener(scrollWatcher)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_track_status, container, false)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// A "consignmentId" argument is required. Without it this lateinit stays unset, and
		// reading it in onViewCreated throws.
		if (arguments != null) {
			consignmentId = arguments!!.getString("consignmentId")!!
		}
		
		sessionManager = this.activity?.let {
			AppPrefs(it)
		}!!
		
		// onAttach runs before onCreate and sets mainToolBar, so it is ready here.
		mainToolBar.onMessage("Track History")
		
		orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
		
		// Sizes are given in dp and converted to pixels for the timeline items.
		attributes = Attributes(
						textSize = dpToPx(17f),
						textColor = getColorCompat(R.color.material_grey_500),
						textBold = true,
						viewPaddingLeft = dpToPx(0f).toInt(),
						viewPaddingTop = dpToPx(0f).toInt(),
						viewPaddingRight = dpToPx(0f).toInt(),
						viewPaddingBottom = dpToPx(0f).toInt(),
						progressLineSize = dpToPx(2f),
						startDotRadius = getColorCompat(R.color.colorAccent),
						endDotRadius = getColorCompat(R.color.colorAccent),
						progressLineWidth = dpToPx(2f),
						completeIcon = 0,
						statusTextSize = dpToPx(4f),
						progressPadding = dpToPx(2f)
		)
		
		// Comparing the old and new values stops the list from being rebuilt when an attribute is
		// set to the value it already has.
		attributes.onChangeAction = { oldValue, newValue ->
			if (oldValue != newValue) {
				updateLayout()
			}
		}
		
		attributes.orientation = Orientation.VERTICAL
	
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		(activity as? OrderActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
		(activity as? OrderActivity)?.supportActionBar?.setHomeButtonEnabled(true)
		
		// Without this, the fragment would not receive the Up button through
		// onOptionsItemSelected.
		setHasOptionsMenu(true)
		
		view.findViewById<TextView>(R.id.track_status_consignment_id_textview).text = "Consignment # : $consignmentId"
		
		// The dialog is handed to the callback, which dismisses it on both the success and failure
		// paths.
		val loader = LoadingDialog(requireContext()).createLoadingDialog(requireActivity())
		loader.show()
		
		val phoneNumber = sessionManager.getUserPhone()
		// the repository passes the request's result on to this callback
		val repository = orderViewModel.repository
		// The callback is set on the repository before the request is queued, so the result can
		// reach it.
		repository.iCallback = TrackHistoryCallback(this, loader)
		// enqueue returns at once and the request runs asynchronously, so the loader stays visible
		// until the callback runs.
		ApiClient.getService().getOrderStatuses(consignmentId, phoneNumber).enqueue(StatusHistoryCallback(repository))
		
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		
		// The fragment must be hosted by OrderActivity, otherwise this cast throws.
		this.mainToolBar = activity as OrderActivity
	
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The Up button behaves like Back; any other item goes to the default handling.
			android.R.id.home -> {
				(activity as OrderActivity).onBackPressed()
				true
			}else -> super.onOptionsItemSelected(item)
		}
	}
	
	
}
