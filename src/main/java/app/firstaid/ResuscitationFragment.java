/*
 * Builds the article view for one of six resuscitation topics: primary survey, secondary survey,
 * recovery position for adults, recovery position for babies, CPR for adults and CPR for kids. z
 * reads the int stored under "article" in the Bundle held in f, compares it with string resource
 * ids, and turns the matching group of strings into ArticleItem rows in display order. Those rows
 * are shown by an ArticleAdapter on the RecyclerView cast from binding.c, and binding.a is
 * returned. B sets D and drops the binding reference.
 */
package app.firstaid;

import android.os.Bundle;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ResuscitationFragment extends r_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set anew on each z call and cleared by B, so it is null outside that window; touching
     * binding.c or binding.a after B throws a NullPointerException.
     */
    public FragmentListBinding binding;
    
    public ResuscitationFragment() {
        // Required empty public constructor
    }
    
    @Override
    public void B() {
        D = true;
        binding = null;
    }
    
    @Override
    public View z(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        binding = FragmentListBinding.inflate(inflater, container);
        
        ArrayList<ArticleItem> list = new ArrayList<>();

        // When f holds no Bundle, no branch runs and the adapter receives an empty list, giving an
        // empty screen rather than an error.
        Bundle arg = f;
        if(arg != null){
            // Bundle.getInt returns 0 for a missing key, and no R.string id is 0, so a missing
            // value falls through every branch just as an id with no branch here does.
            int title = arg.getInt("article");
            // Six rows, in the order the steps are meant to be read: intro, danger, response,
            // airway, breathing, circulation.
            if (title == R.string.primary_survey) {
                String intro = getString(R.string.primary_survey_intro);
                list.add(new ArticleItem(intro));
                String danger = getString(R.string.primary_survey_danger);
                list.add(new ArticleItem(danger));
                String response = getString(R.string.primary_survey_response);
                list.add(new ArticleItem(response));
                String airway = getString(R.string.primary_survey_airway);
                list.add(new ArticleItem(airway));
                String breathing = getString(R.string.primary_survey_breathing);
                list.add(new ArticleItem(breathing));
                String circulation = getString(R.string.primary_survey_circulation);
                ArticleItem last = new ArticleItem(circulation);
                list.add(last);
            } else if (title == R.string.secondary_survey) {
                String intro = getString(R.string.secondary_survey_intro);
                list.add(new ArticleItem(intro));
                String info = getString(R.string.secondary_survey_1);
                list.add(new ArticleItem(info));
                String info2 = getString(R.string.secondary_survey_2);
                list.add(new ArticleItem(info2));
                String info3 = getString(R.string.secondary_survey_3);
                list.add(new ArticleItem(info3));
                String info4 = getString(R.string.secondary_survey_4);
                list.add(new ArticleItem(info4));
                String info5 = getString(R.string.secondary_survey_5);
                list.add(new ArticleItem(info5));
                String info6 = getString(R.string.secondary_survey_6);
                list.add(new ArticleItem(info6));
                String info7 = getString(R.string.secondary_survey_7);
                ArticleItem last = new ArticleItem(info7);
                list.add(last);
            }else if (title == R.string.recovery_position_adults) {
                String intro = getString(R.string.recovery_position_intro);
                list.add(new ArticleItem(intro));
                String download = getString(R.string.recovery_position_1);
                list.add(new ArticleItem(download));
                String double_check = getString(R.string.recovery_position_2);
                list.add(new ArticleItem(double_check));
                String check_healthcare = getString(R.string.recovery_position_3);
                list.add(new ArticleItem(check_healthcare));
                String turn = getString(R.string.recovery_position_4);
                list.add(new ArticleItem(turn));
                String notes = getString(R.string.recovery_position_notes);
                ArticleItem last = new ArticleItem(notes);
                list.add(last);
            } else if (title == R.string.recovery_position_babies) {
                String content = getString(R.string.recovery_position_babies_content);
                ArticleItem last = new ArticleItem(content);
                list.add(last);
            } else if (title == R.string.cpr_adults) {
                String intro = getString(R.string.cpr_intro);
                list.add(new ArticleItem(intro));
                String when_to_stop = getString(R.string.cpr_1);
                list.add(new ArticleItem(when_to_stop));
                String notice = getString(R.string.cpr_2);
                list.add(new ArticleItem(notice));
                String important = getString(R.string.cpr_3);
                list.add(new ArticleItem(important));
                String download = getString(R.string.cpr_4);
                list.add(new ArticleItem(download));
                String double_check = getString(R.string.cpr_5);
                list.add(new ArticleItem(double_check));
                String call = getString(R.string.cpr_6);
                list.add(new ArticleItem(call));
                String pressure_1 = getString(R.string.cpr_7_1);
                list.add(new ArticleItem(pressure_1));
                String pressure_2 = getString(R.string.cpr_7_2);
                list.add(new ArticleItem(pressure_2));
                String pressure_3 = getString(R.string.cpr_7_3);
                list.add(new ArticleItem(pressure_3));
                String pressure_4 = getString(R.string.cpr_7_4);
                list.add(new ArticleItem(pressure_4));
                String hands = getString(R.string.cpr_notes);
                ArticleItem last = new ArticleItem(hands);
                list.add(last);
            } else if (title == R.string.cpr_kids) {
                String note = getString(R.string.cpr_kids_intro);
                list.add(new ArticleItem(note));
                String when_to_stop = getString(R.string.cpr_kids_1);
                list.add(new ArticleItem(when_to_stop));
                String download = getString(R.string.cpr_kids_2);
                list.add(new ArticleItem(download));
                String compression = getString(R.string.cpr_kids_3);
                list.add(new ArticleItem(compression));
                String compression_2 = getString(R.string.cpr_kids_4);
                list.add(new ArticleItem(compression_2));
                String check = getString(R.string.cpr_kids_5);
                list.add(new ArticleItem(check));
                String call = getString(R.string.cpr_kids_6);
                list.add(new ArticleItem(call));
                String babies = getString(R.string.cpr_kids_7);
                list.add(new ArticleItem(babies));
                String depth = getString(R.string.cpr_kids_8);
                list.add(new ArticleItem(depth));
                String time = getString(R.string.cpr_kids_9);
                list.add(new ArticleItem(time));
                String cheking = getString(R.string.cpr_notes);
                ArticleItem last = new ArticleItem(cheking);
                list.add(last);
            }
        }

        //initializing layout manager
        O();
        LinearLayoutManager layoutManager = new LinearLayoutManager(O());
        // The list is fully built before it reaches the adapter; no rows are added after this
        // point.
        ArticleAdapter adapter = new ArticleAdapter(list, 2);

        // Passes DEFAULT_INDEX, which is 0, while ConditionFragment passes 1.
        ActionClickListener listener = new ActionClickListener(DEFAULT_INDEX);
        adapter.listener = listener;

        //setting adapter and layout manager to the recycler view
        ((RecyclerView) binding.c).setLayoutManager(layoutManager);
        ((RecyclerView) binding.c).setAdapter(adapter);
        // The returned view belongs to the binding inflated earlier in this same call.
        return (FrameLayout) binding.a;
    }
}
