/*
 * Shows the paragraphs of one injury article, chosen by the integer "article" argument. The
 * argument is compared against string resource ids, and the branch that matches adds that
 * article's paragraphs to the list in reading order. With no arguments, or an id that matches none
 * of the five cases, the list stays empty and an empty RecyclerView is shown. As in the topics
 * list, the binding is created in z and cleared in B.
 */
package app.firstaid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;
import com.epizy.eyasalhamwi.najda.databinding.FragmentListBinding;

import java.util.ArrayList;

public class InjuryArticleFragment extends r_2 {

    /**
     * Valid only between z and B; outside that window it is null.
     */
    public FragmentListBinding binding;

    @Override
    public final void B() {
        // lifecycle flag of the base Fragment
        D = true;
        // Drops the view references so the inflated layout can be freed after B.
        binding = null;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View z(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentListBinding.inflate(inflater, container);

        // Create a new list to contain the data to be displayed
        ArrayList<ArticleItem> items = new ArrayList<>();

        // get arguments delivered as bundles to the fragment
        Bundle arguments = this.f;
        // Without arguments no branch runs, and the adapter receives an empty list.
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 matches none of the resource
            // ids below, so the list stays empty.
            int clickedArticle = arguments.getInt("article");
            // The caller passes the title's own string id as the value, so the fracture article's
            // title id selects these nine paragraphs.
            if (clickedArticle == R.string.fracture_types_treatment) {
                items.add(new ArticleItem(t(R.string.fracture_intro)));
                items.add(new ArticleItem(t(R.string.fracture_types_1)));
                items.add(new ArticleItem(t(R.string.fracture_types_2)));
                items.add(new ArticleItem(t(R.string.fracture_types_3)));
                items.add(new ArticleItem(t(R.string.fracture_types_4)));
                items.add(new ArticleItem(t(R.string.fracture_types_symptom)));
                items.add(new ArticleItem(t(R.string.fracture_types_treatment_basic)));
                items.add(new ArticleItem(t(R.string.fracture_types_upper_limb_injury)));
                items.add(new ArticleItem(t(R.string.fracture_types_lower_limb_injury)));
            } else if (clickedArticle == R.string.dislocations) {
                // Dislocations have a single paragraph, so this list has one row.
                items.add(new ArticleItem(t(R.string.dislocations_content)));
            } else if (clickedArticle == R.string.sprains_and_strains) {
                items.add(new ArticleItem(t(R.string.sprains_and_strains_intro)));
                items.add(new ArticleItem(t(R.string.sprains_and_strains_treatment)));
            } else if (clickedArticle == R.string.spinal_injuries) {
                // The spinal injuries article has six paragraphs, running from the introduction to
                // the not-breathing case.
                items.add(new ArticleItem(t(R.string.spinal_injuries_intro)));
                items.add(new ArticleItem(t(R.string.spinal_injuries_suspect)));
                items.add(new ArticleItem(t(R.string.spinal_injuries_symptoms)));
                items.add(new ArticleItem(t(R.string.spinal_injuries_conscious)));
                items.add(new ArticleItem(t(R.string.spinal_injuries_unconscious_breathing)));
                items.add(new ArticleItem(t(R.string.spinal_injuries_not_breathing)));
            } else if (clickedArticle == R.string.jaw_thrust) {
                items.add(new ArticleItem(t(R.string.jaw_thrust_content)));
            }
        }

        // Set up the Layout Manager to be used with the RecyclerView
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(O());

        // Initialize the adapter
        ArticleAdapter adapter = new ArticleAdapter(items, 2);
        // Unlike the topics list, this listener is built without a fragment reference and no
        // divider decoration is added.
        adapter.listener = new ActionClickListener(3);

        // Setting layout manager and adapter to the linearRecyclerView
        ((RecyclerView) binding.c).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // The cast requires the layout root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return (FrameLayout) binding.a;
    }
}
