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

/**
 * Lists the shock type article titles; the click listener is built with code 6, so taps are told
 * apart from the treatment list, which uses 5.
 */
public class ShockTypesFragment extends r_2 {
    public static final int DEFAULT_INDEX;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        // The flag is set and the binding is cleared so the destroyed view is not kept alive by
        // this field.
        D = true;
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentListBinding.inflate(inflater, container);
        // Six titles are added in a fixed order, giving row positions 0 to 5; reordering them
        // changes which article a tap opens.
        ArrayList<ArticleItem> shockTypesFragment = new ArrayList<>();
        String title_0 = t(R.string.heart_attack);
        shockTypesFragment.add(new ArticleItem(title_0));
        String title_1 = t(R.string.left_ventricular_failure);
        shockTypesFragment.add(new ArticleItem(title_1));
        String title_2 = t(R.string.hypovolemic_shock);
        shockTypesFragment.add(new ArticleItem(title_2));
        String title_3 = t(R.string.cardiogenic_shock);
        shockTypesFragment.add(new ArticleItem(title_3));
        String title_4 = t(R.string.anaphylactic_shock);
        shockTypesFragment.add(new ArticleItem(title_4));
        String title_5 = t(R.string.fainting);
        shockTypesFragment.add(new ArticleItem(title_5));
        // Fails early when the fragment is not attached
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        // The same -1 adapter mode as the treatment list, so both lists are drawn the same way.
        ArticleAdapter adapter = new ArticleAdapter(shockTypesFragment, -1);
        ((RecyclerView) this.binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) this.binding.c).setAdapter(adapter);
        // Code 6 and this fragment go to the shared listener, which has to map each position to
        // its article.
        adapter.listener = new FragmentClickListener(6, this);
        return (FrameLayout) this.binding.a;
    }

    static {
        DEFAULT_INDEX = 0;
    }

}
