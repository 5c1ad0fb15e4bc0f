/*
 * Holds one grid cell and forwards taps on its text view to the adapter's listener, passing the
 * cell's current adapter position.
 */
package app.firstaid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holders.IndexedPair;

public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final IndexedPair binding;

    public MenuViewHolder(ArticleAdapter articleAdapter, IndexedPair itemBinding) {
        super((FrameLayout) itemBinding.b);
        this.adapter = articleAdapter;
        this.binding = itemBinding;
        ((TextView) itemBinding.c).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position;
        // A holder with no position in its adapter passes -1, and listeners must handle it.
        if ((position = getBindingAdapterPosition()) != -1) {
            this.adapter.listener.onItemClick(view, position);
        } else {
            this.adapter.listener.onItemClick(view, -1);
        }
    }
}
