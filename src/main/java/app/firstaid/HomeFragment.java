/*
 * Builds the home screen as one vertical list of 26 ArticleItem rows, taken from string and image
 * resources and shown with dividers in the RecyclerView of a FragmentListBinding. z inflates the
 * binding, builds the rows in display order and wires an ArticleAdapter whose clicks go to an
 * ActionClickListener. B sets the binding back to null, so the binding can be used only between a
 * z call and the next B call. Rows with an image use the two-argument ArticleItem constructor.
 * Headings, explanations and spacer rows pass only a title.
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

public class HomeFragment extends r_2 {
    /**
     * Fixed at 0 by the static initializer at the end of the class, not at the declaration.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Null before the first z call and again after each B call; it refers to inflated views only
     * in between.
     */
    public FragmentListBinding binding;

    @Override
    public final void B() {
        D = true;
        // Clearing the field drops the reference to the inflated views. Reading binding after
        // this, before z runs again, throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        this.binding = FragmentListBinding.inflate(inflater, container);
        // Insertion order is display order: an intro with the launcher image, a category heading,
        // six image-and-description rows, then six heading-and-explanation blocks, each preceded
        // by a spacer row. That gives 2 + 6 + 6 × 3 = 26 rows.
        ArrayList<ArticleItem> itemList = new ArrayList<>();
        int image_0 = R.mipmap.ic_launcher;
        String title_0 = t(R.string.welcome_intro);
        itemList.add(new ArticleItem(image_0, title_0));
        String title_1 = t(R.string.main_category);
        itemList.add(new ArticleItem(title_1));
        int image_2 = R.drawable.emergency_call;
        String title_2 = t(R.string.emergency_call_desc);
        itemList.add(new ArticleItem(image_2, title_2));
        int image_3 = R.drawable.medical_profile;
        String title_3 = t(R.string.medical_profile_desc);
        itemList.add(new ArticleItem(image_3, title_3));
        int image_4 = R.drawable.med_articles;
        String title_4 = t(R.string.articles_desc);
        itemList.add(new ArticleItem(image_4, title_4));
        int image_5 = R.drawable.settings;
        String title_5 = t(R.string.settings_desc);
        itemList.add(new ArticleItem(image_5, title_5));
        int image_6 = R.drawable.nearest_hospital;
        String title_6 = t(R.string.nearest_hospital_desc);
        itemList.add(new ArticleItem(image_6, title_6));
        int image_7 = R.drawable.share_location;
        String title_7 = t(R.string.share_location_desc);
        itemList.add(new ArticleItem(image_7, title_7));
        String title_8 = t(R.string.space);
        itemList.add(new ArticleItem(title_8));
        String title_9 = t(R.string.emergency_call);
        itemList.add(new ArticleItem(title_9));
        // title_n always lands at list position n, so title_10 is the eleventh row. Image
        // variables are numbered apart from titles, and image_9 belongs to that row. It is the
        // only explanation row with an image.
        int image_9 = R.drawable.custom;
        String title_10 = t(R.string.emergency_call_explained);
        itemList.add(new ArticleItem(image_9, title_10));
        String title_11 = t(R.string.space);
        itemList.add(new ArticleItem(title_11));
        String title_12 = t(R.string.medical_profile);
        itemList.add(new ArticleItem(title_12));
        String title_13 = t(R.string.medical_information_explained);
        itemList.add(new ArticleItem(title_13));
        String title_14 = t(R.string.space);
        itemList.add(new ArticleItem(title_14));
        String title_15 = t(R.string.articles);
        itemList.add(new ArticleItem(title_15));
        String title_16 = t(R.string.articles_explained);
        itemList.add(new ArticleItem(title_16));
        String title_17 = t(R.string.space);
        itemList.add(new ArticleItem(title_17));
        String title_18 = t(R.string.settings);
        itemList.add(new ArticleItem(title_18));
        String title_19 = t(R.string.settings_explained);
        itemList.add(new ArticleItem(title_19));
        String title_20 = t(R.string.space);
        itemList.add(new ArticleItem(title_20));
        String title_21 = t(R.string.nearest_hospital);
        itemList.add(new ArticleItem(title_21));
        String title_22 = t(R.string.near_hospital_explained);
        itemList.add(new ArticleItem(title_22));
        String title_23 = t(R.string.space);
        itemList.add(new ArticleItem(title_23));
        String title_24 = t(R.string.send_location);
        itemList.add(new ArticleItem(title_24));
        String title_25 = t(R.string.send_location_explained);
        itemList.add(new ArticleItem(title_25));
        // Fails early when the fragment is not attached
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        // The second argument differs per screen: 2 here, 1 for the injury grid, and -1 for the
        // treatment and shock lists.
        ArticleAdapter homeFragment = new ArticleAdapter(itemList, 2);
        // Clicks here go through an ActionClickListener built with 6. The other list screens
        // instead use a FragmentClickListener tied to their fragment.
        homeFragment.listener = new ActionClickListener(6);
        ((RecyclerView) this.binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.c).addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        ((RecyclerView) this.binding.c).setAdapter(homeFragment);
        // Returns the binding's root, cast to FrameLayout, as z's result.
        return (FrameLayout) this.binding.a;
    }

    static {
        DEFAULT_INDEX = 0;
    }

}
