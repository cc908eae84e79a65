// Stand-in for io.hashinclude.androidlibrary.views.RobotoTextView (a view of the hashinclude Android
// library, not served by the registry): a plain android.widget.TextView with the View constructors.
package io.hashinclude.androidlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoTextView extends TextView {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
