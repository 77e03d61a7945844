/*
 * Concrete binding for the upload form. A static table maps nine view ids to slots, and
 * ViewDataBinding.mapBindings fills an array of ten views from the inflated root. The constructor
 * then passes those slots to UploadFormBinding. With no bound variables, executeBindings only
 * clears the dirty flags, while invalidateAll sets them and asks for a rebind. Access to
 * mDirtyFlags is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class UploadFormBindingImpl extends UploadFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index; slot 0 is left for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.et_name, 1);
        sViewsWithIds.put(ResourceIds.et_heading, 2);
        sViewsWithIds.put(ResourceIds.et_heading1, 3);
        sViewsWithIds.put(ResourceIds.chk_promotional, 4);
        sViewsWithIds.put(ResourceIds.upload_img, 5);
        sViewsWithIds.put(ResourceIds.cancle_image, 6);
        sViewsWithIds.put(ResourceIds.add_image, 7);
        sViewsWithIds.put(ResourceIds.btn_submit, 8);
        sViewsWithIds.put(ResourceIds.btn_update, 9);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UploadFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UploadFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (ImageView) bindings[6],
                (CheckBox) bindings[4],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[5]);

        // Clears the tag on the root layout, then setRootTag ties this binding to the root view so
        // the binding can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Nothing is bound, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
