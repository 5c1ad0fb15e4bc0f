/*
 * Shows the paragraphs of one burn article as a list. z reads the int stored under "article" in
 * the bundle f and picks the paragraph string ids for that title. It puts them in a RecyclerView
 * with a linear layout, an ArticleAdapter built with 2 and an ActionClickListener built with 2.
 * The six titles it matches are the ones listed in BurnTypesFragment.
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

public class BurnsArticleFragment extends r_2 {

    public FragmentListBinding binding;

    @Override
    public final void B() {
        // lifecycle flag of the base Fragment
        D = true;
        // Dropping the binding here means binding.c and binding.a must not be touched again until
        // z inflates a new one.
        binding = null;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View z(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentListBinding.inflate(inflater, container);

        // Create a new list to contain the data to be displayed
        ArrayList<ArticleItem> items = new ArrayList<>();

        // get BurnsArticleFragment arguments delivered as bundles to the fragment
        Bundle arguments = this.f;
        // With no bundle, items stays empty and the list shows no rows. If "article" is absent,
        // getInt returns 0, which no generated resource id equals, so no branch runs.
        if (arguments != null) {
            int clickedArticle = arguments.getInt("article");
            // Each branch compares with == against a title id and adds that article's paragraphs
            // in display order. Here the result is four rows.
            if (clickedArticle == R.string.burns_severity) {
                items.add(new ArticleItem(t(R.string.burns_severity_intro)));
                items.add(new ArticleItem(t(R.string.burns_causes)));
                items.add(new ArticleItem(t(R.string.burns_notes)));
                items.add(new ArticleItem(t(R.string.burns_medical_advice)));
            } else if (clickedArticle == R.string.dry_heat_burns) {
                items.add(new ArticleItem(t(R.string.dry_heat_burns_intro)));
                items.add(new ArticleItem(t(R.string.dry_heat_burns_treatment)));
            } else if (clickedArticle == R.string.wet_heat_burns) {
                items.add(new ArticleItem(t(R.string.wet_heat_burns_intro)));
                // Wet heat burns show their own intro followed by the same treatment string used
                // for dry heat burns, so editing dry_heat_burns_treatment changes both articles.
                items.add(new ArticleItem(t(R.string.dry_heat_burns_treatment)));
            } else if (clickedArticle == R.string.chemical_burns) {
                items.add(new ArticleItem(t(R.string.chemical_burns_intro)));
                items.add(new ArticleItem(t(R.string.chemical_burns_treatment)));
            } else if (clickedArticle == R.string.radiation_burns) {
                // Radiation burns have one combined content string, so this article is a single
                // row.
                items.add(new ArticleItem(t(R.string.radiation_burns_content)));
            } else if (clickedArticle == R.string.electric_burns) {
                items.add(new ArticleItem(t(R.string.electric_burns_intro)));
                items.add(new ArticleItem(t(R.string.electric_burns_treatment)));
            }
        }

        // Set up the Layout Manager to be used with the RecyclerView
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(O());

        // Initialize the adapter
        ArticleAdapter adapter = new ArticleAdapter(items, 2);
        // The listener is set before the adapter is attached to the RecyclerView.
        adapter.listener = new ActionClickListener(2);

        // Setting layout manager and adapter to the linearRecyclerView
        ((RecyclerView) binding.c).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.c).setAdapter(adapter);
        return (FrameLayout) binding.a;
    }
}
