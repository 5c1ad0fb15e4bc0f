package app.firstaid;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/**
 * kinds 0 to 6 serve the article and help lists, whose rows have no action. Kinds 7 and 8 bind the
 * settings' text fields: 8 gives a number field a phone-number input, 7 puts the cursor at the end
 * of the text.
 */
public final class ActionClickListener implements OnItemClickListener, EditTextPreference.OnBindEditTextListener {
    /**
     * onItemClick ignores kind; only onBindEditText reads it.
     */
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onBindEditText(EditText editText) {
        // Any kind other than 8, not just 7, takes the cursor branch. Kind 8 leaves the cursor
        // where it is.
        if (kind == 8) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            editText.setSelection(editText.getText().length());
        }
    }
}
