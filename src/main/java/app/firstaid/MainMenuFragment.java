/*
 * Builds the home screen: a two-column grid of six actions whose taps MenuClickHandler handles. It
 * also owns the single Toast shared by that handler and LocationTarget, so a new message replaces
 * the one on screen instead of queuing behind it.
 */
package app.firstaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;
import com.epizy.eyasalhamwi.najda.databinding.FragmentListBinding;

import java.util.ArrayList;

public class MainMenuFragment extends r_2 {
    public static final int REQUEST_CODE;
    /**
     * Assigned in z and cleared in B, so it is only non-null while the view exists.
     */
    public FragmentListBinding binding;
    public Toast toast;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public final void B() {
        this.D = true;
        this.binding = null;
    }

    /**
     * Cancels any previous toast before showing the new one. The 1 passed to makeText is the long
     * duration.
     */
    public final void showToast(int messageRes) {
        Toast previousToast = this.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        Toast makeText = Toast.makeText(O(), messageRes, 1);
        this.toast = makeText;
        makeText.show();
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = FragmentListBinding.inflate(layoutInflater, viewGroup);
        // This order is the position contract that MenuClickHandler.onItemClick switches on, from
        // 0 for the emergency call through 5 for send location. Reordering the entries without
        // changing that switch opens the wrong screen.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ArticleItem(R.drawable.emergency_call, t(R.string.emergency_call)));
        arrayList.add(new ArticleItem(R.drawable.medical_profile, t(R.string.medical_profile)));
        arrayList.add(new ArticleItem(R.drawable.med_articles, t(R.string.articles)));
        arrayList.add(new ArticleItem(R.drawable.settings, t(R.string.settings)));
        arrayList.add(new ArticleItem(R.drawable.nearest_hospital, t(R.string.nearest_hospital)));
        arrayList.add(new ArticleItem(R.drawable.share_location, t(R.string.send_location)));
        O();
        ArticleAdapter articleAdapter = new ArticleAdapter(arrayList, 1);
        ((RecyclerView) this.binding.c).setLayoutManager(new GridLayoutManager(O(), 2));
        ((RecyclerView) this.binding.c).setHasFixedSize(true);
        ((RecyclerView) this.binding.c).setAdapter(articleAdapter);
        articleAdapter.listener = new MenuClickHandler(this);
        return (FrameLayout) this.binding.a;
    }
}
