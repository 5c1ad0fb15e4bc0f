/*
 * Handles taps on topic lists and grids, and content sent by an input method. The kind given to
 * the constructor picks a branch of onItemClick and the type the delegate is cast to. Kinds 1, 2,
 * 3, 5 and 6 and any unlisted value map the tapped position to an article string id and open an
 * article fragment carrying that id. Kind 7 opens one of six topic-list fragments, and kind 4
 * dials a stored contact number. ContentCommitConnection calls commitContent first, which packs
 * the payload into ClipData and offers it to the delegate as a View.
 */
package app.firstaid;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.r_2;

import com.epizy.eyasalhamwi.najda.R;

/**
 * One instance serves one screen; kind and delegate are fixed at construction and must agree,
 * since each branch casts delegate without a check.
 */
public final class FragmentClickListener implements OnItemClickListener {
    /**
     * Values 1 to 7 have their own branches; every other value, including 0 and negatives, takes
     * the default branch, which treats delegate as a FirstAidTopicsFragment.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve several screens: onItemClick casts it to the host
     * fragment type for the kind and commitContent casts it to View, so a mismatched type fails
     * with ClassCastException.
     */
    public final Object delegate;

    public FragmentClickListener(int kind, Object click) {
        this.kind = kind;
        this.delegate = click;
    }

    /**
     * A position outside a branch's table does nothing, because each inner switch returns from its
     * default case before any fragment, transaction or title change.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
            case 1:
                RespiratoryArticleFragment host=(RespiratoryArticleFragment)delegate;
                int article;
                // Position follows list order, e.g. position 3 selects R.string.asthma, and 5 or
                // more returns early.
                switch (position) {
                    case 0:
                        article = R.string.choking_adult;
                        break;
                    case 1:
                        article = R.string.choking_baby;
                        break;
                    case 2:
                        article = R.string.anaphylaxis;
                        break;
                    case 3:
                        article = R.string.asthma;
                        break;
                    case 4:
                        article = R.string.hyper_ventilation;
                        break;
                    default:
                        return;
                }

                Bundle bundle = new Bundle();
                // The int resource id is stored rather than its text, and the same id then
                // supplies the transaction tag and the title.
                bundle.putInt("article", article);

                r_2 newFragment = new ConditionFragment();
                newFragment.U(bundle);


                // replace removes whatever fragment is in R.id.container and adds the new one,
                // tagged with the host's t() value for the article id.
                FragmentTransaction transaction = host.O().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, newFragment, host.t(article));
                // Putting the transaction on the back stack lets the Back button reverse this
                // replace and show the host list again.
                transaction.addToBackStack(null);
                transaction.commit();


                // The title is the t() value for R.string.space followed directly by the
                // article's, with nothing added between them.
                host.O().setTitle(host.t(R.string.space) + host.t(article));
                break;
            case 2:
                BurnTypesFragment host2=(BurnTypesFragment)delegate;
                int article2;

                switch (position) {
                    case 0:
                        article2 = R.string.burns_severity;
                        break;
                    case 1:
                        article2 = R.string.dry_heat_burns;
                        break;
                    case 2:
                        article2 = R.string.wet_heat_burns;
                        break;
                    case 3:
                        article2 = R.string.chemical_burns;
                        break;
                    case 4:
                        article2 = R.string.radiation_burns;
                        break;
                    case 5:
                        article2 = R.string.electric_burns;
                        break;
                    default:
                        return;
                }

                Bundle bundle2 = new Bundle();
                bundle2.putInt("article", article2);

                // Articles open in BurnsArticleFragment, a different class from the host
                // BurnTypesFragment.
                r_2 newFragment2 = new BurnsArticleFragment();
                newFragment2.U(bundle2);

                FragmentTransaction transaction2 = host2.O().getSupportFragmentManager().beginTransaction();
                transaction2.replace(R.id.container, newFragment2, host2.t(article2));
                transaction2.addToBackStack(null);
                transaction2.commit();

                host2.O().setTitle(host2.t(R.string.space) + host2.t(article2));
                break;
            // Kind 3 covers survey, recovery position and CPR topics at positions 0 to 5, all
            // opened in ResuscitationFragment.
            case 3:
                SurveyFragment host3=(SurveyFragment)delegate;
                int article3;
                switch (position) {
                    case 0:
                        article3 = R.string.primary_survey;
                        break;
                    case 1:
                        article3 = R.string.secondary_survey;
                        break;
                    case 2:
                        article3 = R.string.recovery_position_adults;
                        break;
                    case 3:
                        article3 = R.string.recovery_position_babies;
                        break;
                    case 4:
                        article3 = R.string.cpr_adults;
                        break;
                    case 5:
                        article3 = R.string.cpr_kids;
                        break;
                    default:
                        return;
                }

                Bundle bundle3 = new Bundle();
                bundle3.putInt("article", article3);

                r_2 newFragment3 = new ResuscitationFragment();
                newFragment3.U(bundle3);

                FragmentTransaction transaction3 = host3.O().getSupportFragmentManager().beginTransaction();
                transaction3.replace(R.id.container, newFragment3, host3.t(article3));
                transaction3.addToBackStack(null);
                transaction3.commit();

                host3.O().setTitle(host3.t(R.string.space) + host3.t(article3));
                break;
            case 4:
                EmergencyContactsFragment host4=(EmergencyContactsFragment)delegate;
                // Kind 4 reads the contact at the tapped position from host4.loadContacts() and
                // uses its trimmed subtitle as the number, so a subtitle of " 123 " becomes "123".
                String phoneNumber = host4.loadContacts().get(position).subtitle.trim();

                // A blank subtitle, or one equal to the text of R.string.custom_number_default,
                // counts as no number set, so a toast is shown instead of a dial.
                if (TextUtils.isEmpty(phoneNumber) || phoneNumber.equals(host4.t(R.string.custom_number_default))) {
                    // The last toast is kept on the host so that a repeated tap cancels it first
                    // rather than queuing another long message behind it.
                    if (host4.toast != null) {
                        host4.toast.cancel();
                    }
                    host4.toast = Toast.makeText(host4.l(), host4.t(R.string.no_number_defined_toast), Toast.LENGTH_LONG);
                    host4.toast.show();
                }
                else {
                    // ACTION_DIAL only opens a dialer with the number filled in; the user still
                    // places the call, and no call permission is needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    host4.W(callIntent);
                }
                break;
            // Kind 5 covers five injury topics at positions 0 to 4, opened in
            // InjuryArticleFragment.
            case 5:
                InjuryTreatmentFragment host5=(InjuryTreatmentFragment)delegate;
                int article5;
                switch (position) {
                    case 0:
                        article5 = R.string.fracture_types_treatment;
                        break;
                    case 1:
                        article5 = R.string.dislocations;
                        break;
                    case 2:
                        article5 = R.string.sprains_and_strains;
                        break;
                    case 3:
                        article5 = R.string.spinal_injuries;
                        break;
                    case 4:
                        article5 = R.string.jaw_thrust;
                        break;
                    default:
                        return;
                }

                Bundle bundle5 = new Bundle();
                bundle5.putInt("article", article5);

                r_2 newFragment5 = new InjuryArticleFragment();
                newFragment5.U(bundle5);

                FragmentTransaction transaction5 = host5.O().getSupportFragmentManager().beginTransaction();
                transaction5.replace(R.id.container, newFragment5, host5.t(article5));
                transaction5.addToBackStack(null);
                transaction5.commit();

                host5.O().setTitle(host5.t(R.string.space) + host5.t(article5));
                break;
            // Kind 6 covers six heart and shock topics at positions 0 to 5, opened in
            // CardiacArticleFragment.
            case 6:
                ShockTypesFragment host6=(ShockTypesFragment)delegate;
                int article6;
                switch (position) {
                    case 0:
                        article6 = R.string.heart_attack;
                        break;
                    case 1:
                        article6 = R.string.left_ventricular_failure;
                        break;
                    case 2:
                        article6 = R.string.hypovolemic_shock;
                        break;
                    case 3:
                        article6 = R.string.cardiogenic_shock;
                        break;
                    case 4:
                        article6 = R.string.anaphylactic_shock;
                        break;
                    case 5:
                        article6 = R.string.fainting;
                        break;
                    default:
                        return;
                }

                Bundle bundle6 = new Bundle();
                bundle6.putInt("article", article6);

                r_2 newFragment6 = new CardiacArticleFragment();
                newFragment6.U(bundle6);

                FragmentTransaction transaction6 = host6.O().getSupportFragmentManager().beginTransaction();
                transaction6.replace(R.id.container, newFragment6, host6.t(article6));
                transaction6.addToBackStack(null);
                transaction6.commit();

                host6.O().setTitle(host6.t(R.string.space) + host6.t(article6));
                break;
            // Kind 7 is the top-level grid: each position picks both the list fragment to open and
            // the string used for its tag and title, and no "article" argument is attached.
            case 7:
                InjuryGridFragment host7=(InjuryGridFragment)delegate;
                int column2;
                r_2 newFragment7;

                switch (position) {
                    case 0:
                        // Position 0 opens SurveyFragment under R.string.disaster and position 1
                        // opens FirstAidTopicsFragment under R.string.wounds; these are the same
                        // types the other kinds cast delegate to.
                        newFragment7 = new SurveyFragment();
                        column2 = R.string.disaster;
                        break;
                    case 1:
                        newFragment7 = new FirstAidTopicsFragment();
                        column2 = R.string.wounds;
                        break;
                    case 2:
                        newFragment7 = new InjuryTreatmentFragment();
                        column2 = R.string.fracture;
                        break;
                    case 3:
                        newFragment7 = new RespiratoryArticleFragment();
                        column2 = R.string.breathing_problem;
                        break;
                    case 4:
                        newFragment7 = new BurnTypesFragment();
                        column2 = R.string.burns;
                        break;
                    case 5:
                        newFragment7 = new ShockTypesFragment();
                        column2 = R.string.heart_problem;
                        break;
                    default:
                        return;
                }

                FragmentTransaction transaction7 = host7.O().getSupportFragmentManager().beginTransaction();
                transaction7.replace(R.id.container, newFragment7, host7.t(column2));
                transaction7.addToBackStack(null);
                transaction7.commit();

                host7.O().setTitle(host7.t(R.string.space) + host7.t(column2));
                break;
            // Every unlisted kind lands here, with ten wound and bleeding topics at positions 0 to
            // 9 opened in WoundArticleFragment; e.g. position 6 gives R.string.nose_bleeds.
            default:
                FirstAidTopicsFragment host11=(FirstAidTopicsFragment)delegate;

                int column;
                switch (position) {
                    case 0:
                        column = R.string.hygiene;
                        break;
                    case 1:
                        column = R.string.wounds_types;
                        break;
                    case 2:
                        column = R.string.bleeding_types;
                        break;
                    case 3:
                        column = R.string.external_bleeding;
                        break;
                    case 4:
                        column = R.string.internal_bleeding;
                        break;
                    case 5:
                        column = R.string.embedded_objects;
                        break;
                    case 6:
                        column = R.string.nose_bleeds;
                        break;
                    case 7:
                        column = R.string.eye_injury;
                        break;
                    case 8:
                        column = R.string.amputation;
                        break;
                    case 9:
                        column = R.string.crush_injury;
                        break;
                    default:
                        return;
                }

                Bundle bundle11 = new Bundle();
                bundle11.putInt("article", column);

                r_2 newFragment11 = new WoundArticleFragment();
                newFragment11.U(bundle11);

                FragmentTransaction transaction11 = host11.O().getSupportFragmentManager().beginTransaction();
                transaction11.replace(R.id.container, newFragment11, host11.t(column));
                transaction11.addToBackStack(null);
                transaction11.commit();

                host11.O().setTitle(host11.t(R.string.space) + host11.t(column));
                break;
        }
    }

    /**
     * Returns true only when the delegate view consumed all of the content. A failed permission
     * request or any leftover content returns false, and ContentCommitConnection then passes the
     * original call to the connection it wraps.
     */
    public boolean commitContent(InputContentInfoCompat payload, int flags, Bundle opts) {
        int sdk = Build.VERSION.SDK_INT;
        // Flag bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; only on API 25
        // and up with that bit set is read access to the content URI requested before use.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                payload.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo inputContentInfo = (InputContentInfo) payload.unwrap();
            // The incoming Bundle is copied, or a new one is made when it is null, so the extra
            // added next never changes the caller's Bundle.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            // Storing the platform InputContentInfo under this androidx key lets receivers of the
            // content get the original object back.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }

        InputContentInfoCompat holder = payload;
        // Builds a single-item ClipData from the payload's description, with its content URI as
        // the only item.
        ClipData clip = new ClipData(holder.getDescription(), new ClipData.Item(holder.getContentUri()));

        // The builder picks its own form for API 31 and up or older versions; the source value 2 is
        // the input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);

        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever part of the content the view did not consume, so
        // null means the view took all of it and true is reported.
        Object result = ViewCompat.performReceiveContent((View)delegate, builder.build());
        return result == null;
    }
}
