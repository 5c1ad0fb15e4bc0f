package androidx.fragment.app;

/**
 * Stand-in for the shrunk name of the androidx BackStackRecord: a fragment transaction begun on
 * the given FragmentManager.
 */
public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** replace. */
    public void j(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** addToBackStack(null). */
    public void c() {
        transaction.addToBackStack(null);
    }

    /** commit; true allows state loss. */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
