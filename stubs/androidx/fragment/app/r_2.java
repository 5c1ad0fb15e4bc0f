package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the shrunk name of the androidx {@link Fragment}: the short members the fragments
 * call hand on to the real ones.
 */
public class r_2 extends Fragment {
    /** The flag that {@link #B()} sets. */
    public boolean D;
    /** The arguments, set before {@link #z} runs. */
    public Bundle f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f = getArguments();
        return z(inflater, container);
    }

    /** onCreateView. */
    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }

    /** onDestroyView. */
    public void B() {
        D = true;
    }

    /** setArguments. */
    public void U(Bundle arguments) {
        setArguments(arguments);
    }

    /** startActivity. */
    public void W(Intent intent) {
        startActivity(intent);
    }

    /** getContext. */
    public Context l() {
        return getContext();
    }

    /** getString. */
    public String t(int resId) {
        return getString(resId);
    }

    /** requireActivity. */
    public FragmentActivity O() {
        return requireActivity();
    }
}
