/*
 * Shows six injury categories, each with an image and a title, in a two-column grid inside the
 * RecyclerView of a FragmentListBinding. z inflates a new binding, builds the item list, passes it
 * to an ArticleAdapter and routes clicks through a FragmentClickListener created with 7 and this
 * fragment. B nulls the binding, so the binding must not be read after B until z runs again.
 */
package app.firstaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;
import com.epizy.eyasalhamwi.najda.databinding.FragmentListBinding;

import java.util.ArrayList;

public class InjuryGridFragment extends r_2 {
    public static final int DEFAULT_INDEX;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        D = true;
        // Drops the reference to the grid's views. Any read of binding before the next z call
        // throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentListBinding.inflate(inflater, container);
        // Six items in a grid with two spans fill exactly three rows.
        ArrayList<ArticleItem> injuryGridFragment = new ArrayList<>();
        int image_0 = R.drawable.process;
        String title_0 = t(R.string.disaster);
        injuryGridFragment.add(new ArticleItem(image_0, title_0));
        int image_1 = R.drawable.wounds;
        String title_1 = t(R.string.wounds);
        injuryGridFragment.add(new ArticleItem(image_1, title_1));
        int image_2 = R.drawable.broken_bones;
        String title_2 = t(R.string.fracture);
        injuryGridFragment.add(new ArticleItem(image_2, title_2));
        int image_3 = R.drawable.breathing_problem;
        String title_3 = t(R.string.breathing_problem);
        injuryGridFragment.add(new ArticleItem(image_3, title_3));
        int image_4 = R.drawable.burn;
        String title_4 = t(R.string.burns);
        injuryGridFragment.add(new ArticleItem(image_4, title_4));
        int image_5 = R.drawable.heartproblem;
        String title_5 = t(R.string.heart_problem);
        injuryGridFragment.add(new ArticleItem(image_5, title_5));
        // Fails early when the fragment is not attached
        O();
        // The grid manager lays the categories out two to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(O(), 2);
        // Passes 1 as the second argument, where the home screen passes 2 and the plain lists pass
        // -1.
        ArticleAdapter adapter = new ArticleAdapter(injuryGridFragment, 1);
        ((RecyclerView) this.binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.c).setHasFixedSize(true);
        ((RecyclerView) this.binding.c).setAdapter(adapter);
        // Assigned after setAdapter. The value 7 sets these clicks apart from the 5 and 6 used by
        // the treatment and shock lists.
        adapter.listener = new FragmentClickListener(7, this);
        return (FrameLayout) this.binding.a;
    }

    static {
        DEFAULT_INDEX = 0;
    }

}
