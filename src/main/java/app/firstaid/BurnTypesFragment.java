/*
 * Builds a fixed six-row list of burn topic titles from string resources and shows it in the
 * binding's RecyclerView with a vertical linear layout and dividers. Clicks go to a
 * FragmentClickListener built with 2 and this fragment. z creates the binding and B clears it
 * after super.B(), so binding is only non-null between those two calls.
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

public class BurnTypesFragment extends r_2 {

    public static final int DEFAULT_ID = 0;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        super.B();
        // After this, any use of binding.c or binding.a from this fragment would throw until z
        // sets binding again.
        binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {

        binding = FragmentListBinding.inflate(inflater, container);
        ArrayList<ArticleItem> items = new ArrayList<>();

        // Rows show in the order added. BurnsArticleFragment compares its "article" argument
        // against these same six ids, so changing an id here needs the same change there.
        items.add(new ArticleItem(t(R.string.burns_severity)));
        items.add(new ArticleItem(t(R.string.dry_heat_burns)));
        items.add(new ArticleItem(t(R.string.wet_heat_burns)));
        items.add(new ArticleItem(t(R.string.chemical_burns)));
        items.add(new ArticleItem(t(R.string.radiation_burns)));
        items.add(new ArticleItem(t(R.string.electric_burns)));

        O();
        LinearLayoutManager manager = new LinearLayoutManager(O());

        ArticleAdapter articleAdapter = new ArticleAdapter(items, -1);
        ((RecyclerView) binding.c).setLayoutManager(manager);
        ((RecyclerView) binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) binding.c).setAdapter(articleAdapter);
        // The listener is attached after setAdapter and holds this fragment.
        articleAdapter.listener = new FragmentClickListener(2, this);

        return (FrameLayout) binding.a;
    }

}
