package app.result;

import android.content.Intent;

import androidx.activity.j_2;

import s1.i_2;

public final class ResultIntentContract extends i_2 {
    static {
        new a.a_2(2, 0);
    }

    @Override
    public final Object C(Intent intent, int resultCode) {
        return new androidx.activity.result.b_2(intent, resultCode);
    }

    /**
     * Returns input unchanged, so any input that is not an Intent throws ClassCastException.
     */
    @Override
    public final Intent n(j_2 context, Object input) {
        return (Intent) input;
    }
}
