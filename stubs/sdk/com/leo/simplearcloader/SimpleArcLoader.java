// Stand-in for com.leo.simplearcloader:simplearcloader (SimpleArcLoader), a JitPack library the
// registry does not serve. The app only places it in layouts and shows or hides it, so it is an
// indeterminate spinner (a ProgressBar).
package com.leo.simplearcloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SimpleArcLoader extends ProgressBar {

    public SimpleArcLoader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
