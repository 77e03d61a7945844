// Stand-in for AndroidX AppCompatActivity (androidx.appcompat:appcompat): a FragmentActivity with a support action bar.
package androidx.appcompat.app;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportBar;

    /** Makes the Toolbar the window's action bar; where the window already has one, titles go to the Toolbar. */
    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportBar = null;
            return;
        }
        try {
            setActionBar(toolbar);
            supportBar = new ActionBar.Platform(getActionBar());
        } catch (IllegalStateException windowHasActionBar) {
            supportBar = new ActionBar.OfToolbar(toolbar, this);
        }
    }

    public ActionBar getSupportActionBar() {
        if (supportBar == null && getActionBar() != null) {
            supportBar = new ActionBar.Platform(getActionBar());
        }
        return supportBar;
    }

    /** The up button: the activity's own onOptionsItemSelected first, then onSupportNavigateUp. */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        return item.getItemId() == android.R.id.home && onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        navigateUpTo(upIntent);
        return true;
    }
}
