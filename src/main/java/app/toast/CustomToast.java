package app.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.talvaza.ggms.R;

public class CustomToast extends Toast
{
    public static int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static int LENGTH_LONG = Toast.LENGTH_LONG;

    private Context context;
    private View toastView;
    private int type;

    private CustomToast (Context context)
    {
        super (context);
        this.context = context;
    }

    /**
     *
     * @param context The context to use. Usually your application or activity context.
     * @param text the text to show.
     * @param duration how long to show the toast
     * @param type 1 success, 2 warning, 3 error, anything else info
     *
     */
    public static CustomToast makeToast (Context context, String text, int duration, int type)
    {
        CustomToast result = new CustomToast (context);

        // inflate the view from xml
        LayoutInflater inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        View view =  inflater.inflate (R.layout.custom_toast_container, null);

        ImageView imgIcon = (ImageView) view.findViewById(R.id.icon);
        TextView tvText = (TextView) view.findViewById(R.id.text);

        switch(type){
            case 1:
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_24dp));
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_toast_success_background));
                break;
            case 2:
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning_white_24dp));
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_toast_warn_background));
                break;
            case 3:
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_error_white_24dp));
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_toast_error_background));
                break;
            default:
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info_white_24dp));
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_toast_info_background));
        }

        tvText.setText(text);

        result.setDuration (duration);
        result.setView (view);

        result.toastView = view;
        result.type = type;

        return result;
    }

    /**
     * Set the text resource of this Toast.
     *
     * @param resId The text resource
     */
    @Override
    public void setText(int resId) {
        String s = context.getString(resId);
        setText(s);
    }

    /**
     * Set the text of this Toast.
     *
     * @param s The new text for this Toast.
     */
    @Override
    public void setText(CharSequence s) {
        if (toastView == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        TextView tv = (TextView) toastView.findViewById(R.id.text);
        if (tv == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        tv.setText(s);
    }
}
