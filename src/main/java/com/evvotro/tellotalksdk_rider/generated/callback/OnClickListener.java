/*
 * Forwards each view click to a Listener, together with the fixed source id given at construction,
 * so one listener can handle several views by their id.
 */
package com.evvotro.tellotalksdk_rider.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callerView) {
        // The clicked view is passed along unchanged.
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }

    public interface Listener {

        void _internalCallbackOnClick(int viewId, android.view.View callerView);
    }
}
