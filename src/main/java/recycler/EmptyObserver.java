/*
 * Re-runs one emptiness check after a full change, an insert or a removal. Other notifications,
 * such as range changes, keep the base class's empty handling. Only kind 1 acts on its target; any
 * other kind returns at once.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvivo.gallery.EmptyRecyclerView;

/**
 * Adapter observer that re-checks emptiness on every data change. Kind 1 watches an
 * EmptyRecyclerView: its empty view shows while the adapter has no items, the list otherwise.
 */
public final class EmptyObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public EmptyObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void checkEmpty() {
        switch (this.kind) {
            case 1:
                EmptyRecyclerView recyclerView = (EmptyRecyclerView) this.target;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Nothing happens until both an empty view and an adapter are set; the next
                // notification after that runs the check.
                if (recyclerView.emptyView != null && adapter != null) {
                    boolean empty = adapter.getItemCount() == 0;
                    // The two visibilities are always opposite: with 0 items the empty view shows
                    // and the list is GONE, and with 3 items it is the other way round.
                    recyclerView.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onChanged() {
        checkEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        checkEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        checkEmpty();
    }
}
