package com.talvaza.commerce.other;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shop's menu transition: a sheet in the given colour grows out of the touched view until it
 * covers the screen, then the callback runs (it opens the next screen) and the sheet is taken away.
 */
public class PopupMenuHelper {

    public static PopupMenuBuilder create(Activity activity, View anchor) {
        return new PopupMenuBuilder(activity, anchor);
    }

    /**
     * Runs once the sheet covers the screen.
     */
    public interface PopupMenuCallback {
        void onComplete();
    }

    public static class PopupMenuBuilder {
        final Activity activity;
        final View anchor;
        int colorRes;

        PopupMenuBuilder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        /**
         * A colour resource id; the sheet takes that colour.
         */
        public PopupMenuBuilder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public void start(final PopupMenuCallback callback) {
            final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            final View sheet = new View(activity);
            sheet.setBackgroundColor(activity.getResources().getColor(colorRes));
            root.addView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The sheet grows from the centre of the touched view.
            int[] anchorAt = new int[2];
            int[] rootAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            root.getLocationInWindow(rootAt);
            sheet.setPivotX(anchorAt[0] - rootAt[0] + anchor.getWidth() / 2f);
            sheet.setPivotY(anchorAt[1] - rootAt[1] + anchor.getHeight() / 2f);
            sheet.setScaleX(0f);
            sheet.setScaleY(0f);
            sheet.animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete();
                    root.removeView(sheet);
                }
            }).start();
        }
    }
}
