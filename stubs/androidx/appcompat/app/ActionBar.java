// Stand-in for AndroidX ActionBar (androidx.appcompat:appcompat): the support action bar, over the platform action bar or a Toolbar.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

public abstract class ActionBar {

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setHomeButtonEnabled(boolean enabled);

    /** The support bar over the window's platform action bar. */
    static final class Platform extends ActionBar {
        private final android.app.ActionBar bar;

        Platform(android.app.ActionBar bar) {
            this.bar = bar;
        }

        @Override
        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }

        @Override
        public void setTitle(int resId) {
            bar.setTitle(resId);
        }

        @Override
        public CharSequence getTitle() {
            return bar.getTitle();
        }

        @Override
        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        @Override
        public void setDisplayShowHomeEnabled(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

        @Override
        public void setHomeButtonEnabled(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }

    /** The support bar over a Toolbar, where the window keeps its own action bar. */
    static final class OfToolbar extends ActionBar {
        private final Toolbar toolbar;
        private final Activity activity;

        OfToolbar(Toolbar toolbar, Activity activity) {
            this.toolbar = toolbar;
            this.activity = activity;
            toolbar.setTitle(activity.getTitle());
        }

        @Override
        public void setTitle(CharSequence title) {
            toolbar.setTitle(title);
        }

        @Override
        public void setTitle(int resId) {
            toolbar.setTitle(resId);
        }

        @Override
        public CharSequence getTitle() {
            return toolbar.getTitle();
        }

        /** The up button sends the activity the home item, as the platform bar does. */
        @Override
        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            if (!showHomeAsUp) {
                toolbar.setNavigationIcon(null);
                return;
            }
            toolbar.setNavigationIcon(activity.getDrawable(android.R.drawable.ic_menu_revert));
            toolbar.setNavigationContentDescription("Navigate up");
            toolbar.setNavigationOnClickListener(v -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                    new PopupMenu(activity, v).getMenu().add(0, android.R.id.home, 0, "Navigate up")));
        }

        /**
         * Ignored here, unlike AndroidX, whose Toolbar-backed bar turns its show-home display
         * option on or off.
         */
        @Override
        public void setDisplayShowHomeEnabled(boolean showHome) {
        }

        @Override
        public void setHomeButtonEnabled(boolean enabled) {
        }
    }
}
