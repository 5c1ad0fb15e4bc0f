package androidx.activity.result;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;

/**
 * View binding of the list layout that the list fragments inflate: the root FrameLayout and its
 * RecyclerView.
 */
public final class e_2 {
    public final FrameLayout a;
    public final RecyclerView c;

    private e_2(FrameLayout root, RecyclerView recyclerView) {
        this.a = root;
        this.c = recyclerView;
    }

    public static e_2 t(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_list, parent, false);
        return new e_2(root, root.findViewById(R.id.recycler_view));
    }
}
