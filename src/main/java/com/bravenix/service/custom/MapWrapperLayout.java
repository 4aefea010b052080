/*
 * FrameLayout that hands every touch event reaching it to one optional drag listener, then
 * dispatches it to its children as usual.
 */
package com.bravenix.service.custom;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapWrapperLayout extends FrameLayout {

    private MapWrapperLayout.OnDragListener mOnDragListener;
    public interface OnDragListener {
        public void onDrag(MotionEvent motionEvent);
    }

    public MapWrapperLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getAction();

        // The listener only observes, because onDrag returns nothing; super still dispatches the
        // event and its result is returned, so child views behave as if no listener were set.
        if(mOnDragListener != null) {
            mOnDragListener.onDrag(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnDragListener(MapWrapperLayout.OnDragListener mOnDragListener) {
        this.mOnDragListener = mOnDragListener;
    }
}
