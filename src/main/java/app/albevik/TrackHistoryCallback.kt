package app.albevik

import android.app.Dialog
import android.view.View
import app.listener.EventLogger
import com.jalvezo.customerapp.model.StatusHistory
import kotlinx.android.synthetic.main.fragment_track_status.*

class TrackHistoryCallback(private val fragment: TrackStatusFragment, private val dialog: Dialog) : EventLogger {
	
	override fun onSuccess(vararg objects: Any?) {
		
		// Dismissed first, so the loader closes whatever the response holds.
		dialog.dismiss()
		
		// The first argument must be a List<StatusHistory>. The cast is unchecked.
		val responseData = objects[0] as List<StatusHistory>
		
		// Highest id first. For example, ids 3, 7, 5 become 7, 5, 3.
		val sortedList = responseData.sortedWith(HistoryIdComparator())
		
		sortedList.forEach {
	
			// Appends to the existing items without clearing them.
			fragment.historyItems.add(it)
			
		}
		
		fragment.track_history_recyclerView.visibility = View.VISIBLE
		fragment.track_history_response_error_textview.visibility = View.GONE
		
		fragment.updateLayout()
		
	}
	
	override fun onFailure(vararg objects: Any?) {
		
		dialog.dismiss()
		
		fragment.track_history_recyclerView.visibility = View.GONE
		fragment.track_history_response_error_textview.visibility = View.VISIBLE
		fragment.track_history_response_error_textview.text = "Track History Not Found"
		
	}
	
	// orders the history by descending id
	internal class HistoryIdComparator : Comparator<StatusHistory> {
		override fun compare(item1: StatusHistory, item2: StatusHistory): Int {
			return compareValues(item2.id, item1.id)
		}
	}
	
}
