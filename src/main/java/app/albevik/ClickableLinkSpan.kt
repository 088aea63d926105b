/*
 * A ClickableSpan that on tap moves the TextView's selection to offset 0, redraws it, and forwards
 * the click to the View.OnClickListener stored as the pair's second element. It draws underlined,
 * in a colour taken from textView's resources.
 */
package app.albevik

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jalvezo.customerapp.R

class ClickableLinkSpan(private val textView: TextView, private val clickListener: Pair<*, *>) :
    ClickableSpan() {
    override fun onClick(view: View) {
        val widget: TextView = view as TextView
        val buffer: CharSequence = widget.getText()
        Selection.setSelection(buffer as Spannable, 0)
        widget.invalidate()
        (clickListener.second as View.OnClickListener).onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = textView.getResources().getColor(R.color.md_light_green_800)
    }
}
