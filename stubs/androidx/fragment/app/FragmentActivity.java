// Stand-in for AndroidX FragmentActivity (androidx.fragment:fragment): an Activity that hosts AndroidX fragments; Back first pops their back stack.
package androidx.fragment.app;

import android.app.Activity;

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
}
