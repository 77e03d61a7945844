// Stand-in for AndroidX data binding's DataBinderMapper (androidx.databinding): maps a layout to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
