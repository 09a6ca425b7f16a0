// Stand-in for the transferee fork (com.hitomi.tilibrarys), written for this project because the library is not served.
package com.hitomi.tilibrarys.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.hitomi.tilibrarys.style.IProgressIndicator;

/**
 * A spinning progress bar in the middle of each page while its image loads.
 */
public class ProgressBarIndicator implements IProgressIndicator {

    private final SparseArray<ProgressBar> bars = new SparseArray<>();

    public ProgressBarIndicator() {
    }

    @Override
    public void attach(int position, FrameLayout parent) {
        ProgressBar old = bars.get(position);
        if (old != null && old.getParent() instanceof ViewGroup) {
            ((ViewGroup) old.getParent()).removeView(old);
        }
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setIndeterminate(true);
        bar.setVisibility(View.GONE);
        parent.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bars.put(position, bar);
    }

    @Override
    public void onStart(int position) {
        ProgressBar bar = bars.get(position);
        if (bar != null) bar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(int position) {
        ProgressBar bar = bars.get(position);
        if (bar != null) bar.setVisibility(View.GONE);
    }
}
