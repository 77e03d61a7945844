/*
 * Abstract data-binding class for an upload form layout that exposes its ten views as public final
 * fields, so callers reach them without findViewById. The protected constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view. A subclass
 * supplies the views, and because the fields are final they stay fixed for the life of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UploadFormBinding extends ViewDataBinding {

    public final ImageView addImage;
    public final Button btnSubmit;
    public final Button btnUpdate;
    public final ImageView cancelImage;
    public final CheckBox chkPromotional;
    public final EditText etHeading;
    public final EditText etHeading1;
    public final EditText etName;
    public final RelativeLayout rootLayout;
    public final ImageView uploadImg;

    /**
     * Views are taken in the same order as the fields are declared.
     */
    protected UploadFormBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView addImage, Button btnSubmit, Button btnUpdate, ImageView cancelImage,
                                CheckBox chkPromotional, EditText etHeading, EditText etHeading1, EditText etName,
                                RelativeLayout rootLayout, ImageView uploadImg) {
        super(bindingComponent, root, localFieldCount);
        this.addImage = addImage;
        this.btnSubmit = btnSubmit;
        this.btnUpdate = btnUpdate;
        this.cancelImage = cancelImage;
        this.chkPromotional = chkPromotional;
        this.etHeading = etHeading;
        this.etHeading1 = etHeading1;
        this.etName = etName;
        this.rootLayout = rootLayout;
        this.uploadImg = uploadImg;
    }
}
