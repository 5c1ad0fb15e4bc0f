/*
 * Builds a scrolling article view for one of five topics (adult choking, baby choking,
 * anaphylaxis, asthma, hyper ventilation). z reads the int stored under "article" in the Bundle
 * held in f, compares it with string resource ids, and turns the matching group of string
 * resources into ArticleItem rows in display order. Those rows go into an ArticleAdapter that is
 * shown through a LinearLayoutManager on the RecyclerView cast from binding.c, and binding.a is
 * returned as the view. B sets D and drops the binding reference.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ConditionFragment extends r_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set anew on each z call and cleared by B, so it is null outside that window; reading
     * binding.c or binding.a after B would throw a NullPointerException.
     */
    public FragmentListBinding binding;

    public ConditionFragment() {
        // Required empty public constructor
    }

    @Override
    public void B() {
        D = true;
        binding = null;
    }

    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        binding = FragmentListBinding.inflate(inflater, container);

        ArrayList<ArticleItem> list = new ArrayList<>();

        // When f holds no Bundle, every branch is skipped and the adapter gets an empty list, so
        // the screen shows no rows rather than failing.
        Bundle arg = f;
        if (arg != null) {
            // Bundle.getInt returns 0 for a missing key, and no R.string id is 0, so a missing
            // value also gives an empty list; so does any id that has no branch here.
            int title = arg.getInt("article");
            // Rows are added in display order, intro first. Both choking articles end with the
            // shared choking_unconscious text, which gives six rows for adults and five for
            // babies.
            if (title == R.string.choking_adult) {
                String intro = getString(R.string.choking_adult_intro);
                list.add(new ArticleItem(intro));
                String when = getString(R.string.choking_adult_1);
                list.add(new ArticleItem(when));
                String step1 = getString(R.string.choking_adult_2);
                list.add(new ArticleItem(step1));
                String step2 = getString(R.string.choking_adult_3);
                list.add(new ArticleItem(step2));
                String step3 = getString(R.string.choking_adult_4);
                list.add(new ArticleItem(step3));
                String step4 = getString(R.string.choking_unconscious);
                ArticleItem last = new ArticleItem(step4);
                list.add(last);
            } else if (title == R.string.choking_baby) {
                String intro = getString(R.string.choking_baby_intro);
                list.add(new ArticleItem(intro));
                String info = getString(R.string.choking_baby_1);
                list.add(new ArticleItem(info));
                String step1 = getString(R.string.choking_baby_2);
                list.add(new ArticleItem(step1));
                String step2 = getString(R.string.choking_baby_3);
                list.add(new ArticleItem(step2));
                String step4 = getString(R.string.choking_unconscious);
                ArticleItem last = new ArticleItem(step4);
                list.add(last);
            } else if (title == R.string.anaphylaxis) {
                String intro = getString(R.string.anaphylaxis_intro);
                list.add(new ArticleItem(intro));
                String symptom = getString(R.string.anaphylaxis_symptom);
                list.add(new ArticleItem(symptom));
                String treat = getString(R.string.anaphylaxis_treatment);
                ArticleItem last = new ArticleItem(treat);
                list.add(last);
            } else if (title == R.string.asthma) {
                String intro = getString(R.string.asthma_intro);
                list.add(new ArticleItem(intro));
                String symptom = getString(R.string.asthma_symptom);
                list.add(new ArticleItem(symptom));
                String treat = getString(R.string.asthma_treatment);
                ArticleItem last = new ArticleItem(treat);
                list.add(last);
            } else if (title == R.string.hyper_ventilation) {
                String intro = getString(R.string.hyper_ventilation_intro);
                list.add(new ArticleItem(intro));
                String symptoms = getString(R.string.hyper_ventilation_symptom);
                list.add(new ArticleItem(symptoms));
                String treatment = getString(R.string.hyper_ventilation_treatment);
                ArticleItem last = new ArticleItem(treatment);
                list.add(last);
            }
        }

        //initializing layout manager
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        ArticleAdapter adapter = new ArticleAdapter(list, 2);

        // This fragment passes 1, while ResuscitationFragment passes DEFAULT_INDEX, which is 0.
        ActionClickListener listener = new ActionClickListener(1);
        adapter.listener = listener;

        //setting adapter and layout manager to the recycler view
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // The returned view comes from the binding inflated earlier in this same call, so every z
        // call hands back a fresh view.
        return (FrameLayout) binding.a;
    }
}
