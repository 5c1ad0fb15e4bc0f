/*
 * Shows a single-column list of six first-aid topics separated by divider lines. The items have
 * titles only, so iconRes stays -1, and the adapter, built with placement -1, draws no icons. Taps
 * go to a FragmentClickListener built with 3 and this fragment.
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

public class SurveyFragment extends r_2 {
    public static final int REQUEST_CODE;
    /**
     * Assigned in z and cleared in B.
     */
    public FragmentListBinding binding;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final void B() {
        this.D = true;
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = FragmentListBinding.inflate(layoutInflater, viewGroup);
        ArrayList arrayList = new ArrayList();
        // Tap positions follow this order, from 0 for the primary survey to 5 for CPR for kids.
        arrayList.add(new ArticleItem(t(R.string.primary_survey)));
        arrayList.add(new ArticleItem(t(R.string.secondary_survey)));
        arrayList.add(new ArticleItem(t(R.string.recovery_position_adults)));
        arrayList.add(new ArticleItem(t(R.string.recovery_position_babies)));
        arrayList.add(new ArticleItem(t(R.string.cpr_adults)));
        arrayList.add(new ArticleItem(t(R.string.cpr_kids)));
        O();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(O());
        ArticleAdapter articleAdapter = new ArticleAdapter(arrayList, -1);
        ((RecyclerView) this.binding.c).setLayoutManager(linearLayoutManager);
        ((RecyclerView) this.binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) this.binding.c).setAdapter(articleAdapter);
        articleAdapter.listener = new FragmentClickListener(3,this);
        return (FrameLayout) this.binding.a;
    }
}
