package app.listener;

import android.view.View;

/**
 * Called by an adapter when a row is tapped.
 */
public interface ItemClickListener<T> {
    /**
     * view is the tapped row; position and item identify what it shows.
     */
    void onItemClick(View view, int position, T item);
}
