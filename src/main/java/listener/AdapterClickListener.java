package listener;

import com.briroto.drama.ireel.tv.ui.base.adapter.AdapterOperationEnum;

/**
 * Callback from an adapter row: which operation was tapped, at which position, on which item.
 */
public interface AdapterClickListener<T> {
    /**
     * Called with the tapped row's adapter position and that row's item.
     */
    void onAdapterClick(AdapterOperationEnum operation, int position, T data);
}
