/*
 * Changes how a vertical or horizontal RecyclerView list scrolls smoothly to a position.
 * smoothScrollToPosition starts a custom scroller that is slowed to 300 ms per inch and that
 * centers the target view in the list instead of snapping it to an edge. Predictive item
 * animations are turned off.
 */
package com.cylezo.cylezo.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean useDefaultFit;

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The field is only ever set here, to false, so every scroll takes the centering and 300
        // ms-per-inch branches below.
        this.useDefaultFit = false;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, carrying this manager's fit flag.
        SpeedSmoothScroller speedSmoothScroller = new SpeedSmoothScroller(recyclerView.getContext(), 300.0f, this.useDefaultFit);
        speedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(speedSmoothScroller);
    }

    private static class SpeedSmoothScroller extends LinearSmoothScroller {
        private float millisPerInch;
        private boolean useDefaultFit;

        SpeedSmoothScroller(Context context, float speed, boolean useDefaultFit) {
            super(context);
            this.millisPerInch = speed;
            this.useDefaultFit = useDefaultFit;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Centers the target view inside the box unless the default fit is requested
            if (!this.useDefaultFit) {
                // Gives the distance that moves the view's center onto the box's center. For box
                // 0..1000 and a view at 1200..1400, the result is 500 - 1300 = -800. Integer
                // division can leave it one pixel off for odd sizes.
                return (boxStart + ((boxEnd - boxStart) / 2)) - (viewStart + ((viewEnd - viewStart) / 2));
            }
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            float homeMillisPerInch;
            if (this.useDefaultFit) {
                homeMillisPerInch = 100.0f;
            } else {
                homeMillisPerInch = this.millisPerInch;
            }
            // Time per pixel is millis-per-inch divided by screen density. At 300 ms per inch and
            // 480 dpi, each pixel takes 0.625 ms, so a higher density scrolls each pixel faster
            // and keeps the physical speed the same.
            return homeMillisPerInch / displayMetrics.densityDpi;
        }
    }
}
