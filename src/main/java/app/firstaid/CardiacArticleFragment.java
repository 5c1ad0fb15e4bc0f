/*
 * Builds the paragraph list for one cardiac or shock article. The article is chosen by the title
 * string id stored under "article" in the bundle f. The list is shown in the binding's
 * RecyclerView through a linear layout and an ArticleAdapter built with 2, with an
 * ActionClickListener built with 4. A missing bundle or an id matching none of the six branches
 * leaves the list empty.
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

public class CardiacArticleFragment extends r_2 {

    public static final int DEFAULT_ID = 0;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        super.B();
        // Runs after super.B(); from here until z runs again, binding is null.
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

            // The heart attack article opens with angina_intro before its own intro, giving six
            // rows in all.
            if (id == R.string.heart_attack){

                items.add(new ArticleItem(t(R.string.angina_intro)));
                items.add(new ArticleItem(t(R.string.heart_attack_intro)));
                items.add(new ArticleItem(t(R.string.heart_attack_symptom)));
                items.add(new ArticleItem(t(R.string.heart_attack_treatment)));
                items.add(new ArticleItem(t(R.string.heart_attack_notes)));
                items.add(new ArticleItem(t(R.string.heart_attack_call_ambulance)));

            } else if (id == R.string.left_ventricular_failure){

                items.add(new ArticleItem(t(R.string.left_ventricular_failure_intro)));
                items.add(new ArticleItem(t(R.string.left_ventricular_failure_symptom)));
                items.add(new ArticleItem(t(R.string.left_ventricular_failure_treatment)));

            } else if (id == R.string.hypovolemic_shock){

                // Hypovolemic, cardiogenic and anaphylactic shock each open with the shared
                // shock_intro row, so editing that one string changes all three articles.
                items.add(new ArticleItem(t(R.string.shock_intro)));
                items.add(new ArticleItem(t(R.string.hypovolemic_shock_intro)));
                items.add(new ArticleItem(t(R.string.hypovolemic_shock_symptom)));
                items.add(new ArticleItem(t(R.string.hypovolemic_shock_treatment)));
                items.add(new ArticleItem(t(R.string.hypovolemic_shock_note)));

            } else if (id == R.string.cardiogenic_shock){

                items.add(new ArticleItem(t(R.string.shock_intro)));
                items.add(new ArticleItem(t(R.string.cardiogenic_shock_intro)));
                // Symptoms and treatment share one string here, so this article has three rows,
                // against five for hypovolemic shock.
                items.add(new ArticleItem(t(R.string.cardiogenic_shock_symptom_treatment)));

            } else if (id == R.string.anaphylactic_shock){

                items.add(new ArticleItem(t(R.string.shock_intro)));
                items.add(new ArticleItem(t(R.string.anaphylactic_shock_intro)));
                items.add(new ArticleItem(t(R.string.anaphylactic_shock_symptom_treatment)));

            } else if (id == R.string.fainting){

                // The fainting article has three rows: intro, symptom, treatment.
                items.add(new ArticleItem(t(R.string.fainting_intro)));
                items.add(new ArticleItem(t(R.string.fainting_symptom)));
                items.add(new ArticleItem(t(R.string.fainting_treatment)));

            }
        }

        O();
        LinearLayoutManager manager = new LinearLayoutManager(O());

        ArticleAdapter articleAdapter = new ArticleAdapter(items, 2);
        // The number given to ActionClickListener differs between the article fragments: 4 here, 2
        // for burns, 5 for wounds.
        articleAdapter.listener = new ActionClickListener(4);
        ((RecyclerView) binding.c).setLayoutManager(manager);
        ((RecyclerView) binding.c).setAdapter(articleAdapter);

        return (FrameLayout) binding.a;
    }
}
