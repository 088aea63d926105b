/*
 * Clickable span that draws link text green without underline and, on click, clears the selection,
 * redraws the TextView and hands the click to the listener in link.second; link.first is not read.
 */
package app.auth

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jalvezo.customerapp.R

internal class LinkSpan(private val textView: TextView,
                        private val link: Pair<*, View.OnClickListener>) : ClickableSpan() {

    override fun onClick(view: View) {
        // Requires the span to sit in a TextView whose text is Spannable, or the casts throw.
        Selection.setSelection((view as TextView).text as Spannable,
                0)

        view.invalidate()

        link.second.onClick(view)
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)

        drawState.isUnderlineText = false
        drawState.color = textView.resources.getColor(R.color.md_light_green_800)
    }
}
