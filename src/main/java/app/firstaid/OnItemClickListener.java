/*
 * Callback for a tapped list cell; position may be -1 when the holder is unbound.
 */
package app.firstaid;

import android.view.View;

public interface OnItemClickListener {
public void onItemClick(View view, int position);
}
