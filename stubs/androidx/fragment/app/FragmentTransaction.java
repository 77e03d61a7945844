// Stand-in for AndroidX FragmentTransaction (androidx.fragment:fragment): replaces the fragments in a container, optionally undoable by Back.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Object[]> replaces = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();
    private final List<Fragment> removed = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        replaces.add(new Object[] {containerViewId, fragment});
        return this;
    }

    /**
     * The name is ignored; AndroidX keeps it so the entry can be popped by name.
     */
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** Runs the transaction now, so the new fragments' views are in place when commit returns. */
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : replaces) {
            int id = (Integer) op[0];
            for (Fragment old : manager.inContainer(id)) {
                removed.add(old);
                manager.detach(old);
            }
            manager.attach((Fragment) op[1], manager.container(id), id, null);
            added.add((Fragment) op[1]);
        }
        if (addToBackStack) {
            manager.backStack.add(this);
        }
        return addToBackStack ? manager.backStack.size() - 1 : -1;
    }

    /** Puts back what this transaction replaced. */
    void undo() {
        for (Fragment fragment : added) {
            manager.detach(fragment);
        }
        for (Fragment fragment : removed) {
            manager.attach(fragment, manager.container(fragment.containerId), fragment.containerId, fragment.tag);
        }
    }
}
