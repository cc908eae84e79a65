// Stand-in for gun0912.tedimagepicker.DataBinderMapperImpl (the data-binding mapper of the
// TedImagePicker library, gun0912.ted:tedimagepicker, not served by the registry). The stand-in
// picker has no layouts of its own, so every lookup answers "not mine" (null / 0).
package gun0912.tedimagepicker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
