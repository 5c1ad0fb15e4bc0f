/*
 * Builds a fixed list of ten article items, each titled with a string looked up through t, and
 * shows them in a vertical RecyclerView with dividers. The views come from a list binding that z
 * creates and B clears, so binding holds views only between those two calls. The adapter gets its
 * click listener, which keeps a reference to this fragment, after it has been attached to the
 * RecyclerView.
 */
package app.firstaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;
import com.epizy.eyasalhamwi.najda.databinding.FragmentListBinding;

import java.util.ArrayList;

import androidx.recyclerview.widget.DividerItemDecoration;

public class FirstAidTopicsFragment extends r_2 {

    /**
     * Null before z runs and again after B runs, so code reading it outside that window must
     * expect null.
     */
    public FragmentListBinding binding;

    @Override
    public final void B() {
        // lifecycle flag of the base Fragment
        D = true;
        // Releasing the reference here lets the inflated views be freed; without it the fragment
        // would keep them alive after B.
        binding = null;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentListBinding.inflate(inflater, container);

        // The new list to contain the items to be displayed
        ArrayList<ArticleItem> items = new ArrayList<>();

        // Add items to the ArrayList
        String hygiene = t(R.string.hygiene);
        // Rows appear in the order of these add calls, so hygiene is the first row and crush
        // injury the tenth.
        items.add(new ArticleItem(hygiene));

        String wounds_types = t(R.string.wounds_types);
        items.add(new ArticleItem(wounds_types));

        String bleeding_types = t(R.string.bleeding_types);
        items.add(new ArticleItem(bleeding_types));

        String external_bleeding = t(R.string.external_bleeding);
        items.add(new ArticleItem(external_bleeding));

        String internal_bleeding = t(R.string.internal_bleeding);
        items.add(new ArticleItem(internal_bleeding));

        String embedded_objects = t(R.string.embedded_objects);
        items.add(new ArticleItem(embedded_objects));

        String nose_bleeds = t(R.string.nose_bleeds);
        items.add(new ArticleItem(nose_bleeds));

        String eye_injury = t(R.string.eye_injury);
        items.add(new ArticleItem(eye_injury));

        String amputation = t(R.string.amputation);
        items.add(new ArticleItem(amputation));

        String crush_injury = t(R.string.crush_injury);
        items.add(new ArticleItem(crush_injury));

        // Set up the Layout Manager to be used with the RecyclerView
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(O());

        // Initialize the adapter
        ArticleAdapter adapter = new ArticleAdapter(items, -1);

        // Setting layout manager, divider and adapter to the linearRecyclerView
        ((RecyclerView) binding.c).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) binding.c).setAdapter(adapter);

        // Assigned after setAdapter, so the adapter must read its listener field when a click
        // happens rather than when it is attached.
        adapter.listener = new FragmentClickListener(8, this);

        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return (FrameLayout) binding.a;
    }
}
