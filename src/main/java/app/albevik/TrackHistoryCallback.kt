/*
 * Receives the result of a fragment's status-history request: logScreen handles the loaded list
 * and logEvent handles a failure. Both close the loading dialog first. A successful result is
 * stored newest id first in the fragment's shared historyItems and the list is redrawn, while a
 * failure hides the list and shows "Track History Not Found". The view changes are skipped when
 * the fragment has no view.
 */
package app.albevik

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.EventLogger
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.model.StatusHistory

class TrackHistoryCallback(private val fragment: TrackStatusFragment, private val dialog: Dialog) : EventLogger {
	
	override fun logScreen(vararg objects: Any?) {
		
		dialog.dismiss()
		
		// The first argument is expected to be a List<StatusHistory>; any other type fails this
		// cast.
		val responseData = objects[0] as List<StatusHistory>
		
		val sortedList = responseData.sortedWith(HistoryIdComparator())
		
		// Replaces the previous items with the new response.
		fragment.historyItems.clear()
		sortedList.forEach {
	
			fragment.historyItems.add(it)
			
		}
		
		// When the view is gone, historyItems has still been refilled, but nothing is shown.
		val view = fragment.view ?: return
		view.findViewById<RecyclerView>(R.id.track_history_recyclerView).visibility = View.VISIBLE
		view.findViewById<TextView>(R.id.track_history_response_error_textview).visibility = View.GONE
		
		fragment.updateLayout()
		
	}
	
	override fun logEvent(vararg objects: Any?) {
		
		dialog.dismiss()
		
		val view = fragment.view ?: return
		view.findViewById<RecyclerView>(R.id.track_history_recyclerView).visibility = View.GONE
		view.findViewById<TextView>(R.id.track_history_response_error_textview).visibility = View.VISIBLE
		view.findViewById<TextView>(R.id.track_history_response_error_textview).text = "Track History Not Found"
		
	}
	
	// orders the history by descending id
	internal class HistoryIdComparator : Comparator<StatusHistory> {
		override fun compare(item1: StatusHistory, item2: StatusHistory): Int {
			// The arguments are swapped, so the higher id sorts first. For example, ids 3 and 7
			// compare as compareValues(7, 3), which is positive, so 7 comes before 3.
			return compareValues(item2.id, item1.id)
		}
	}
	
}
