/*
 * RecyclerView that takes every touch event and reports only finger lifts, through an optional
 * listener set by setOnTouchUpListener.
 */
package com.dranerio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

//只有离开屏幕时才会出发点击事件
public class NineImgRecyclerview extends RecyclerView {

    public OnTouchUpListener onTouchUpListener;

    public NineImgRecyclerview(Context context) {
        super(context);
    }

    public NineImgRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineImgRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only ACTION_UP is acted on. super.onTouchEvent is never called, so RecyclerView's own
        // touch handling does not run on these events.
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                if(onTouchUpListener!=null){
                    onTouchUpListener.touchUp();
                }
                break;
        }

        // Returning true for every event keeps this view as the target of the whole gesture, so
        // the UP that fires the listener arrives here.
        return true;
    }

    public void setOnTouchUpListener(OnTouchUpListener onTouchUpListener) {
        this.onTouchUpListener = onTouchUpListener;
    }

    /**
     * Called once per finger lift, with no event details passed.
     */
    public interface OnTouchUpListener{
        void touchUp();
    }
}
