/*
 * RecyclerView scroll listener that only forwards onScrolled to the base class and adds nothing of
 * its own.
 */
package app.albevik;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollWatcher extends RecyclerView.OnScrollListener {
    @Override
    @SuppressLint({"LongLogTag"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
