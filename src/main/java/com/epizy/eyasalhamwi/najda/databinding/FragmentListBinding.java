package com.epizy.eyasalhamwi.najda.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;

/**
 * View binding of the list layout that the list fragments inflate: the root FrameLayout and its
 * RecyclerView.
 */
public final class FragmentListBinding {
    public final FrameLayout a;
    public final RecyclerView c;

    private FragmentListBinding(FrameLayout root, RecyclerView recyclerView) {
        this.a = root;
        this.c = recyclerView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false leaves attaching to the caller; parent only supplies layout parameters.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_list, parent, false);
        // c is null if the layout has no R.id.recycler_view.
        return new FragmentListBinding(root, root.findViewById(R.id.recycler_view));
    }
}
