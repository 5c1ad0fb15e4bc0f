/*
 * Builds a read-only list of the medical profile. z inflates the list layout and reads one stored
 * string per entry from the default shared preferences. It turns each entry into a "label: value"
 * row and hands the rows to an ArticleAdapter on the binding's RecyclerView. B sets the binding
 * field to null, so that field holds views only between a z call and the next B call.
 */
package app.firstaid;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.epizy.eyasalhamwi.najda.R;
import com.epizy.eyasalhamwi.najda.databinding.FragmentListBinding;

import java.util.ArrayList;

/**
 * Lists the stored medical profile, each entry with its label, and "not defined" where no value is
 * stored.
 */
public class MedicalProfileFragment extends r_2 {
    public FragmentListBinding binding;

    @Override
    public final void B() {
        D = true;
        // Drops the inflated views held here; the next z call builds a new binding.
        binding = null;
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentListBinding.inflate(inflater, container);
        // label, key and default of each profile entry, in the order of the settings screen
        int[][] entries = {
                {R.string.firstName, R.string.firstName_key, R.string.firstName_default},
                {R.string.lastName, R.string.lastName_key, R.string.lastName_default},
                {R.string.father, R.string.father_key, R.string.father_default},
                {R.string.mother, R.string.mother_key, R.string.mother_default},
                {R.string.gender, R.string.gender_key, R.string.gender_default},
                {R.string.birthDate, R.string.birthDate_key, R.string.birthDate_default},
                {R.string.address, R.string.address_key, R.string.address_default},
                {R.string.cardNumber, R.string.cardNumber_key, R.string.cardNumber_default},
                {R.string.blood, R.string.blood_key, R.string.blood_default},
                {R.string.allergy, R.string.allergy_key, R.string.allergy_default},
                {R.string.disease, R.string.disease_key, R.string.disease_default},
                {R.string.extra, R.string.extra_key, R.string.extra_default}};
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(O());
        ArrayList<ArticleItem> items = new ArrayList<>();
        for (int[] entry : entries) {
            // An entry with nothing stored yields its default value instead, so every one of the
            // twelve entries gives a row.
            String value = preferences.getString(t(entry[1]), t(entry[2]));
            // A value equal to the none text is shown as not defined. An unset last name therefore
            // reads "Last name: Not defined", while a stored first name such as Sam reads "First
            // name: Sam".
            if (value.equals(t(R.string.none))) {
                value = t(R.string.not_defined);
            }
            items.add(new ArticleItem(t(entry[0]) + ": " + value));
        }
        ArticleAdapter adapter = new ArticleAdapter(items, -1);
        // Kind 0 of ActionClickListener has an empty onItemClick, so tapping a profile row does
        // nothing.
        adapter.listener = new ActionClickListener(0);
        // c is the binding's RecyclerView; it gets a vertical linear layout and a divider between
        // rows before the adapter is set.
        binding.c.setLayoutManager(new LinearLayoutManager(O()));
        binding.c.addItemDecoration(new DividerItemDecoration(O(), DividerItemDecoration.VERTICAL));
        binding.c.setAdapter(adapter);
        // The root FrameLayout, a, becomes the fragment's view.
        return binding.a;
    }
}
