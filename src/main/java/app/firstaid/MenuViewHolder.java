package app.firstaid;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holders.IndexedPair;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/**
 * Forwards taps on the item text to the adapter's listener, together with the holder's position.
 */
public final class MenuViewHolder extends BaseViewHolder implements View.OnClickListener {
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
        RecyclerView recyclerView;
        BaseListAdapter currentAdapter;
        int position;
        BaseListAdapter boundAdapter = this.s;
        // If any of these checks fails, -1 is passed instead of a position, and listeners must
        // handle it.
        if (boundAdapter != null && (recyclerView = this.r) != null && (currentAdapter = recyclerView.getAdapter()) != null && (position = this.r.G(this)) != -1 && this.s == currentAdapter) {
            this.adapter.listener.onItemClick(view, position);
        } else {
            this.adapter.listener.onItemClick(view, -1);
        }
    }
}
