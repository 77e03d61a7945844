/*
 * Builds toasts from a custom layout: an icon and background picked by a numeric type, and the
 * message text. The constructor is private, so makeCustom is the only way to create one.
 * makeCustom keeps the inflated view in customView, which later setText calls need to find the
 * text view. setText(int) resolves the string through the stored context and passes it to
 * setText(CharSequence).
 */
package app.toast2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class CustomToast extends Toast
{
	/**
	 * makeCustom passes duration straight to setDuration.
	 */
	public static int LENGTH_SHORT = Toast.LENGTH_SHORT;

	/**
	 * Same value as Toast.LENGTH_LONG, for the duration argument of makeCustom.
	 */
	public static int LENGTH_LONG = Toast.LENGTH_LONG;

	private Context context;

	private View customView;

	private int type;

	private CustomToast(Context context) {
		super(context);
		this.context = context;
	}

	public static CustomToast makeCustom(Context context, String message, int duration, int type)
	{
		CustomToast customToast = new CustomToast(context);

		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated without a parent because the toast takes the view through setView rather than
		// from a container.
		View layout = layoutInflater.inflate(LayoutIds.custom_toast_container_m, null);

		ImageView iconCT = (ImageView) layout.findViewById(ResourceIds.icon);

		TextView textCT = (TextView) layout.findViewById(ResourceIds.text);

		// Type 1 picks the success icon and background, 2 the warning ones, 3 the error ones, and
		// any other value, including 0 or negatives, the info ones.
		switch (type)
		{
		case 1:
			iconCT.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_check_circle_white_24dp));
			layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.custom_toast_success_background));
			break;

		case 2:
			iconCT.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_warning_white_24dp));
			layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.custom_toast_warn_background));
			break;

		case 3:
			iconCT.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_error_white_24dp));
			layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.custom_toast_error_background));
			break;

		default:
			iconCT.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_info_white_24dp));
			layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.custom_toast_info_background));
			break;
		}

		textCT.setText(message);

		customToast.setDuration(duration);

		customToast.setView(layout);

		// Kept so setText can reach the text view later; without it every setText call throws.
		customToast.customView = layout;

		customToast.type = type;

		return customToast;
	}

	@Override
	public void setText(int resId)
	{
		setText(context.getString(resId));
	}


	@Override
	public void setText(CharSequence s)
	{
		if (customView == null)
		{
			// Only a toast built through makeCustom has customView, so a toast without it cannot
			// change its text and throws instead.
			throw new RuntimeException("This Toast was not created with Toast.makeText()");
		}

		TextView txt = (TextView) customView.findViewById(ResourceIds.text);

		if (txt == null)
		{
			throw new RuntimeException("This Toast was not created with Toast.makeText()");
		}

		txt.setText(s);
	}
}
