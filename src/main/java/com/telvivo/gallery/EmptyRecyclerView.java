/*
 * A RecyclerView that keeps one EmptyObserver registered on whichever adapter it currently holds,
 * so an optional emptyView can follow the adapter's empty state.
 */
package com.telvivo.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.EmptyObserver;

public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    public final EmptyObserver emptyObserver = new EmptyObserver(this, 1);

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Detach from the outgoing adapter first, so the observer never stays registered on an
        // adapter this view no longer shows.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Registering the observer fires no callback, so the state is checked once here for the
        // new adapter, or for a null one.
        emptyObserver.checkEmpty();
    }

    /**
     * This only stores the view; it is next consulted when the observer runs, on setAdapter or an
     * adapter data change.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
