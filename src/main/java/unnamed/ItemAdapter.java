/*
 * Shows a list of PaymentMethodItem or CouponItem rows as CheckedTextViews, reads the current list
 * from ListDiffer, and sends a tapped item to onClick.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a checkout list (coupons and cards, or payment methods): each shows its text, is
 * checked when selected, and a tap hands its item to the callback.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Callback onClick;
    /**
     * Holds the list on screen; the item count and each bind both read its current list.
     */
    public final ListDiffer differ = new ListDiffer(this);

    public ItemAdapter(Callback onClick) {
        this.onClick = onClick;
    }

    /**
     * The form with default arguments; mask 0 leaves none to default.
     */
    public ItemAdapter(Callback onClick, byte mask) {
        // The mask is ignored, and the one-argument constructor runs.
        this(onClick);
    }

    @Override
    public int getItemCount() {
        return differ.current.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code; each fills the list's width and takes its height from its text.
        CheckedTextView row = new CheckedTextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = differ.current.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        // Any item that is not a PaymentMethodItem is taken as a CouponItem, so an item of another
        // type fails with ClassCastException.
        if (item instanceof PaymentMethodItem) {
            row.setText(((PaymentMethodItem) item).title);
            row.setChecked(((PaymentMethodItem) item).selected);
        } else {
            row.setText(((CouponItem) item).title);
            row.setChecked(((CouponItem) item).selected);
        }
        // The listener is set again on every bind, so a recycled row always reports the item it
        // shows now.
        row.setOnClickListener(view -> onClick.invoke(item));
    }
}
