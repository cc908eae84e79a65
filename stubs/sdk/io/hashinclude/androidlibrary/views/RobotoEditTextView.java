// Stand-in for io.hashinclude.androidlibrary.views.RobotoEditTextView (a view of the hashinclude Android
// library, not served by the registry): a plain android.widget.EditText with the View constructors.
package io.hashinclude.androidlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RobotoEditTextView extends EditText {

    public RobotoEditTextView(Context context) {
        super(context);
    }

    public RobotoEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotoEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
