// Stand-in for AndroidX FragmentActivity (androidx.fragment:fragment): an Activity that hosts AndroidX fragments; Back first pops their back stack; its end destroys them.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    @Override
    public void onBackPressed() {
        if (fragments == null || !fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) {
            for (Fragment fragment : new ArrayList<>(fragments.fragments)) {
                fragments.detach(fragment);
            }
        }
        super.onDestroy();
    }
}
