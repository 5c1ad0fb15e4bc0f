/*
 * Shows a two-column grid of emergency services, each with an icon, a label and a phone number
 * read from the default shared preferences. loadContacts builds the six entries. z inflates the
 * list binding and installs an ArticleAdapter that draws icons above the labels. B drops the
 * binding reference. Taps go to a FragmentClickListener built with 4 and this fragment.
 */
package app.firstaid;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.preference.PreferenceManager;

public class EmergencyContactsFragment extends r_2 {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int REQUEST_CODE;
    public Toast toast;
    /**
     * Assigned in z and cleared in B, so it is only non-null between those two calls.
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

    /**
     * Each number falls back to its Syria default string when its preference key is unset, and the
     * custom entry also takes its label from preferences. The order is fixed: police, ambulance,
     * the country-dependent relief service, fire station, civil defense, then custom, and the tap
     * positions follow it.
     */
    public final ArrayList<ArticleItem> loadContacts() {
        Context context = O();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String policeNumber = sharedPreferences.getString(t(R.string.police_key), t(R.string.police_syria_default));
        String ambulanceNumber = sharedPreferences.getString(t(R.string.ambulance_key), t(R.string.ambulance_syria_default));
        String crescentNumber = sharedPreferences.getString(t(R.string.redCrescent_key), t(R.string.redCrescent_syria_default));
        String fireStationNumber = sharedPreferences.getString(t(R.string.fireStation_key), t(R.string.fireStation_syria_default));
        String civilDefenseNumber = sharedPreferences.getString(t(R.string.civilDefense_key), t(R.string.civilDefense_syria_default));
        String customName = sharedPreferences.getString(t(R.string.custom_name_key), t(R.string.custom_name_default));
        String customNumber = sharedPreferences.getString(t(R.string.custom_number_key), t(R.string.custom_number_default));
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ArticleItem(R.drawable.police, t(R.string.police), policeNumber));
        arrayList.add(new ArticleItem(R.drawable.hospital, t(R.string.ambulance), ambulanceNumber));
        // The third entry depends on the stored country. "lebanon" gives the red cross label and
        // icon, "oman" the oman_charity ones, and any other value the red crescent ones. All three
        // use the number stored under the redCrescent key.
        String country = sharedPreferences.getString(t(R.string.country_key), t(R.string.country_default));
        if (country.equals("lebanon")) {
            arrayList.add(new ArticleItem(R.drawable.red_cross, t(R.string.redCross), crescentNumber));
        } else if (country.equals("oman")) {
            arrayList.add(new ArticleItem(R.drawable.oman_charity, t(R.string.oman_charity), crescentNumber));
        } else {
            arrayList.add(new ArticleItem(R.drawable.red_crescent, t(R.string.redCrescent), crescentNumber));
        }
        arrayList.add(new ArticleItem(R.drawable.firefighting, t(R.string.fireStation), fireStationNumber));
        arrayList.add(new ArticleItem(R.drawable.civil_defense, t(R.string.civilDefense), civilDefenseNumber));
        arrayList.add(new ArticleItem(R.drawable.custom, customName, customNumber));
        return arrayList;
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = FragmentListBinding.inflate(layoutInflater, viewGroup);
        ArrayList contacts = loadContacts();
        // 1 puts each service icon above its label.
        ArticleAdapter articleAdapter = new ArticleAdapter(contacts, 1);
        articleAdapter.listener = new FragmentClickListener(4,this);
        O();
        ((RecyclerView) this.binding.c).setHasFixedSize(true);
        ((RecyclerView) this.binding.c).setLayoutManager(new GridLayoutManager(O(), 2));
        ((RecyclerView) this.binding.c).setAdapter(articleAdapter);
        return (FrameLayout) this.binding.a;
    }
}
