// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime,
// androidx.databinding:databinding-runtime, not served by the registry). Only what the
// generated DataBinderMapperImpl classes override: the two getDataBinder forms, getLayoutId and
// collectDependencies (no dependencies unless overridden, as in the runtime).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
