// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime,
// androidx.databinding:databinding-runtime, not served by the registry). Only what the app's
// generated bindings use: the (component, root, localFieldCount) constructor, the abstract
// methods they implement, and getRoot().
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    @Nullable
    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;

    protected ViewDataBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.mRoot = root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }
}
