// Stand-in for AndroidX FragmentManager (androidx.fragment:fragment): keeps an activity's fragments and runs their transactions.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final List<Fragment> fragments = new ArrayList<>();
    final List<FragmentTransaction> backStack = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).undo();
        return true;
    }

    /** Attaches the fragment, builds its view into the container and adds it there. */
    void attach(Fragment fragment, ViewGroup container, int containerId, String tag) {
        fragment.activity = activity;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.added = true;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragment.view = view;
        if (view != null && container != null) {
            container.addView(view);
        }
    }

    /** Takes the fragment's view out of its container, then destroys and detaches the fragment. */
    void detach(Fragment fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
        fragment.onDestroy();
        fragment.added = false;
        fragment.activity = null;
    }

    ViewGroup container(int containerId) {
        View v = activity.findViewById(containerId);
        if (v == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment");
        }
        return (ViewGroup) v;
    }

    List<Fragment> inContainer(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.containerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }
}
