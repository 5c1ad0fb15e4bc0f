/*
 * Binds a list of ArticleItem objects into a RecyclerView as one clickable text cell per item,
 * optionally with the item's icon drawn above or below the text. onCreateViewHolder inflates the
 * item layout and wraps it in a MenuViewHolder. onBindViewHolder fills in the title and icon. Taps
 * travel through the holder to the public listener field, which the owning fragment assigns after
 * constructing the adapter.
 */
package app.firstaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epizy.eyasalhamwi.najda.R;

import holders.IndexedPair;

import java.util.ArrayList;

public final class ArticleAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the owning fragment after construction; MenuViewHolder calls it on every tap, so
     * it has to be set before the first click.
     */
    public OnItemClickListener listener;
    public final ArrayList items;
    /**
     * Icon placement: 1 draws the icon above the text, 2 draws it below, and any other value, such
     * as -1, draws none.
     */
    public final int iconPosition;

    public ArticleAdapter(ArrayList items, int iconPosition) {
        this.items = items;
        this.iconPosition = iconPosition;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same row. Binding never clears a drawable, so this keeps an icon from carrying over
        // to a row without one.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        ArticleItem articleItem = (ArticleItem) this.items.get(position);
        String str = articleItem.title;
        // An empty title is shown as "-" so the cell is never blank.
        if (str.equals("")) {
            str = "-";
        }
        ((TextView) menuViewHolder.binding.c).setText(str);
        int iconRes = articleItem.iconRes;
        // -1 is the ArticleItem value for "no icon", so such items stay plain text whatever the
        // placement.
        if (iconRes != -1) {
            int iconPosition = this.iconPosition;
            if (iconPosition != 1) {
                if (iconPosition == 2) {
                    ((TextView) menuViewHolder.binding.c).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, iconRes);
                    return;
                }
                return;
            }
            ((TextView) menuViewHolder.binding.c).setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_view, recyclerView, false);
        TextView textView = (TextView) inflate.findViewById(R.id.data_container);
        if (textView != null) {
            return new MenuViewHolder(this, new IndexedPair((FrameLayout) inflate, 6, textView));
        }
        // Stops at creation time if the layout lacks the data_container TextView that
        // MenuViewHolder and the bind step cast to.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.data_container)));
    }
}
