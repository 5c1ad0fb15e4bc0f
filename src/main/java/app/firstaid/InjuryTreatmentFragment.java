/*
 * Lists five treatment topics (fractures, dislocations, sprains and strains, spinal injuries, jaw
 * thrust) as title-only rows in a vertical RecyclerView with dividers. z inflates a new
 * FragmentListBinding, builds the items and wires an ArticleAdapter, whose clicks go to a
 * FragmentClickListener carrying 5 and this fragment. B sets the binding back to null.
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

public class InjuryTreatmentFragment extends r_2 {
    public static final int DEFAULT_INDEX;
    public FragmentListBinding binding;

    @Override
    public final void B() {
        D = true;
        // After this, binding is null until z inflates a new one.
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentListBinding.inflate(inflater, container);
        // Every row uses the title-only ArticleItem constructor, so no row here carries an image
        // resource.
        ArrayList<ArticleItem> injuryTreatmentFragment = new ArrayList<>();
        String title_0 = t(R.string.fracture_types_treatment);
        injuryTreatmentFragment.add(new ArticleItem(title_0));
        String title_1 = t(R.string.dislocations);
        injuryTreatmentFragment.add(new ArticleItem(title_1));
        String title_2 = t(R.string.sprains_and_strains);
        injuryTreatmentFragment.add(new ArticleItem(title_2));
        String title_3 = t(R.string.spinal_injuries);
        injuryTreatmentFragment.add(new ArticleItem(title_3));
        String title_4 = t(R.string.jaw_thrust);
        injuryTreatmentFragment.add(new ArticleItem(title_4));
        // Fails early when the fragment is not attached
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        // -1 is passed here, where the home screen passes 2 and the injury grid passes 1.
        ArticleAdapter adapter = new ArticleAdapter(injuryTreatmentFragment, -1);
        ((RecyclerView) this.binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) this.binding.c).setAdapter(adapter);
        // Set after setAdapter. The value 5 sets these rows apart from the shock list's 6 and the
        // grid's 7.
        adapter.listener = new FragmentClickListener(5, this);
        return (FrameLayout) this.binding.a;
    }

    static {
        DEFAULT_INDEX = 0;
    }

}
