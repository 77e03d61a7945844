// Stand-in for AndroidX AlertDialog (androidx.appcompat:appcompat): the platform AlertDialog, built by an AndroidX-named Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private CharSequence message;
        private Drawable iconDrawable;
        private int icon;
        private View view;
        /**
         * Only two button slots exist, positive at index 0 and negative at index 1, so this
         * Builder has no neutral button, unlike the AndroidX Builder, which offers
         * setNeutralButton.
         */
        private final CharSequence[] buttonText = new CharSequence[2];
        private final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[2];
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener onDismiss;
        private ListAdapter items;
        private DialogInterface.OnClickListener itemListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        public Context getContext() {
            return context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setIcon(int iconId) {
            icon = iconId;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            iconDrawable = icon;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutResId) {
            return setView(LayoutInflater.from(context).inflate(layoutResId, null));
        }

        private Builder button(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            buttonText[index] = text;
            buttonListener[index] = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(0, text, listener);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return button(0, context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return button(1, text, listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return button(1, context.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismiss = listener;
            return this;
        }

        public Builder setItems(CharSequence[] list, DialogInterface.OnClickListener listener) {
            // Rows use the platform's simple_list_item_1 layout here, whereas AndroidX takes the
            // list row layout from the dialog theme.
            items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list);
            itemListener = listener;
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(context.getResources().getTextArray(itemsId), listener);
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context, theme);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (iconDrawable != null) {
                dialog.setIcon(iconDrawable);
            } else if (icon != 0) {
                dialog.setIcon(icon);
            }
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE};
            for (int i = 0; i < 2; i++) {
                if (buttonText[i] != null) {
                    dialog.setButton(which[i], buttonText[i], buttonListener[i]);
                }
            }
            if (items != null) {
                ListView list = new ListView(context);
                list.setAdapter(items);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        if (itemListener != null) {
                            itemListener.onClick(dialog, position);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnDismissListener(onDismiss);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
