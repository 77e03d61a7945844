// Stand-in for the mapper that the data-binding compiler writes: the app's one bound layout (a_add_slider_m) binds with UploadFormBindingImpl.
package androidx.databinding;

import android.view.View;

import app.databinding.UploadFormBindingImpl;
import app.resources.LayoutIds;

class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == LayoutIds.a_add_slider_m) {
            return new UploadFormBindingImpl(bindingComponent, view);
        }
        return null;
    }
}
