/*
 * Adapts an Android View click into a call on a Listener, tagging it with a fixed integer source
 * id.
 */
package com.bravenix.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id sent is the one given to the constructor, not the clicked view's id; a null
        // listener fails here, at click time, not at construction.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback listener definition
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
