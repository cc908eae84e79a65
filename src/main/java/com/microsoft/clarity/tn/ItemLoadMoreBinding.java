package com.microsoft.clarity.tn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.cylezo.cylezo.R;
import com.leo.simplearcloader.SimpleArcLoader;

/** View binding of item_load_more: the "loading more" footer row of the paged lists. */
public final class ItemLoadMoreBinding implements ViewBinding {
    private final FrameLayout rootView;
    /** The spinner (avi_progress). */
    public final SimpleArcLoader b;
    /** The spinner again, as the adapters name it. */
    public final SimpleArcLoader b_4;
    /** The spinner under its readable name. */
    public final SimpleArcLoader aviProgress;
    /** The load-more row (load_more). */
    public final LinearLayout c;
    /** The load-more row under its readable name. */
    public final LinearLayout loadMore;

    private ItemLoadMoreBinding(FrameLayout rootView, LinearLayout loadMore, SimpleArcLoader progress) {
        this.rootView = rootView;
        this.c = loadMore;
        this.loadMore = loadMore;
        this.b = progress;
        this.b_4 = progress;
        this.aviProgress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLoadMoreBinding b(LayoutInflater inflater) {
        return c(inflater, null, false);
    }

    public static ItemLoadMoreBinding c(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return a(root);
    }

    public static ItemLoadMoreBinding a(View rootView) {
        LinearLayout loadMore = rootView.findViewById(R.id.load_more);
        SimpleArcLoader progress = rootView.findViewById(R.id.avi_progress);
        if (loadMore == null || progress == null) {
            throw new NullPointerException("Missing required view in item_load_more");
        }
        return new ItemLoadMoreBinding((FrameLayout) rootView, loadMore, progress);
    }
}
