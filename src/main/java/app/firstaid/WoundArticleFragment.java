/*
 * Shows the paragraphs of one wound or bleeding article. z reads the title string id under
 * "article" from the bundle f and walks an if/else chain of ten title ids. It adds the matching
 * paragraph strings in display order and binds them to a RecyclerView with a linear layout, an
 * ArticleAdapter built with 2 and an ActionClickListener built with 5. A missing bundle or an id
 * outside the chain leaves the list empty.
 */
package app.firstaid;

import android.os.Bundle;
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

public class WoundArticleFragment extends r_2 {

    public static final int DEFAULT_ID = 0;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        super.B();
        // Runs after super.B(); binding stays null until the next call to z inflates it again.
        binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        binding = FragmentListBinding.inflate(inflater, container);
        ArrayList<ArticleItem> items = new ArrayList<>();

        Bundle args = f;

        if (args != null){
            // the "article" argument holds the title string id of the chosen article
            int id = args.getInt("article");

            // Hygiene has one combined content string, so this article is a single row.
            if (id == R.string.hygiene){
                items.add(new ArticleItem(t(R.string.hygiene_content)));

            } else if (id == R.string.wounds_types){

                // An intro row followed by eight numbered type rows, nine rows in all. Another
                // type needs its own string and another add here.
                items.add(new ArticleItem(t(R.string.wounds_types_intro)));
                items.add(new ArticleItem(t(R.string.wounds_types_1)));
                items.add(new ArticleItem(t(R.string.wounds_types_2)));
                items.add(new ArticleItem(t(R.string.wounds_types_3)));
                items.add(new ArticleItem(t(R.string.wounds_types_4)));
                items.add(new ArticleItem(t(R.string.wounds_types_5)));
                items.add(new ArticleItem(t(R.string.wounds_types_6)));
                items.add(new ArticleItem(t(R.string.wounds_types_7)));
                items.add(new ArticleItem(t(R.string.wounds_types_8)));

            } else if (id == R.string.bleeding_types){

                // This article has no intro row: it starts at the first bleeding type and ends
                // with the effects string, four rows in all.
                items.add(new ArticleItem(t(R.string.bleeding_types_1)));
                items.add(new ArticleItem(t(R.string.bleeding_types_2)));
                items.add(new ArticleItem(t(R.string.bleeding_types_3)));
                items.add(new ArticleItem(t(R.string.bleeding_types_effects)));

            } else if (id == R.string.external_bleeding){

                // Five rows: intro, general treatment, then direct and indirect methods, then
                // dressings.
                items.add(new ArticleItem(t(R.string.external_bleeding_intro)));
                items.add(new ArticleItem(t(R.string.external_bleeding_treatment)));
                items.add(new ArticleItem(t(R.string.external_bleeding_direct)));
                items.add(new ArticleItem(t(R.string.external_bleeding_indirect)));
                items.add(new ArticleItem(t(R.string.external_bleeding_dressings_info)));

            } else if (id == R.string.internal_bleeding){

                items.add(new ArticleItem(t(R.string.internal_bleeding_intro)));
                items.add(new ArticleItem(t(R.string.internal_bleeding_symptom)));
                items.add(new ArticleItem(t(R.string.internal_bleeding_treatment)));

            } else if (id == R.string.embedded_objects){

                // Splinters and objects in the nose are separate rows after the intro.
                items.add(new ArticleItem(t(R.string.embedded_objects_intro)));
                items.add(new ArticleItem(t(R.string.embedded_objects_splinter)));
                items.add(new ArticleItem(t(R.string.embedded_objects_nose)));

            } else if (id == R.string.nose_bleeds){

                items.add(new ArticleItem(t(R.string.nose_bleeds_intro)));
                items.add(new ArticleItem(t(R.string.nose_bleeds_treatment)));

            } else if (id == R.string.eye_injury){

                items.add(new ArticleItem(t(R.string.eye_injury_intro)));
                items.add(new ArticleItem(t(R.string.eye_injury_serious)));
                // Chemical eye injury comes last, after the intro and the serious injury row.
                items.add(new ArticleItem(t(R.string.eye_injury_chemical)));

            } else if (id == R.string.amputation){

                items.add(new ArticleItem(t(R.string.amputation_intro)));
                items.add(new ArticleItem(t(R.string.amputation_treatment)));
                items.add(new ArticleItem(t(R.string.amputation_note)));

            } else if (id == R.string.crush_injury){

                items.add(new ArticleItem(t(R.string.crush_injury_intro)));
                // The less and more treatment strings are added in that order, so the less case is
                // shown first.
                items.add(new ArticleItem(t(R.string.crush_injury_treatment_less)));
                items.add(new ArticleItem(t(R.string.crush_injury_treatment_more)));

            }
        }

        O();
        LinearLayoutManager manager = new LinearLayoutManager(O());

        ArticleAdapter articleAdapter = new ArticleAdapter(items, 2);
        // 5 is the value this fragment passes to ActionClickListener; the cardiac article passes
        // 4.
        articleAdapter.listener = new ActionClickListener(5);
        ((RecyclerView) binding.c).setLayoutManager(manager);
        ((RecyclerView) binding.c).setAdapter(articleAdapter);

        // The cast to FrameLayout throws ClassCastException at runtime if binding.a holds any
        // other view type.
        return (FrameLayout) binding.a;
    }

}
