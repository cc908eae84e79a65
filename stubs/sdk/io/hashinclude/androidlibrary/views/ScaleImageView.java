// Stand-in for io.hashinclude.androidlibrary.views.ScaleImageView (a view of the hashinclude Android
// library, not served by the registry): a plain android.widget.ImageView with the View constructors.
package io.hashinclude.androidlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
