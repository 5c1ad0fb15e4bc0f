/*
 * Builds a fixed five-row list of breathing emergency titles from string resources. It shows them
 * in the binding's RecyclerView with a vertical linear layout and dividers, and routes clicks to a
 * FragmentClickListener built with 1 and this fragment. z creates the binding and B clears it
 * after super.B().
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

public class RespiratoryArticleFragment extends r_2 {

    public static final int DEFAULT_ID = 0;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        super.B();
        binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        binding = FragmentListBinding.inflate(inflater, container);
        ArrayList<ArticleItem> items = new ArrayList<>();

        // This list does not read the bundle f, so it shows the same five rows, in this order,
        // every time.
        items.add(new ArticleItem(t(R.string.choking_adult)));
        items.add(new ArticleItem(t(R.string.choking_baby)));
        items.add(new ArticleItem(t(R.string.anaphylaxis)));
        items.add(new ArticleItem(t(R.string.asthma)));
        items.add(new ArticleItem(t(R.string.hyper_ventilation)));

        O();
        LinearLayoutManager manager = new LinearLayoutManager(O());

        // -1 is passed here and in BurnTypesFragment, while the article fragments pass 2.
        ArticleAdapter articleAdapter = new ArticleAdapter(items, -1);
        ((RecyclerView) binding.c).setLayoutManager(manager);
        ((RecyclerView) binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) binding.c).setAdapter(articleAdapter);
        // The listener is built the same way as in BurnTypesFragment; only the first argument
        // differs, 1 here against 2 there.
        articleAdapter.listener = new FragmentClickListener(1, this);

        return (FrameLayout) binding.a;
    }
}
