/*
 * Handles the reply to a favourite toggle. On success it posts event 10001 carrying the book id
 * and new state, then toasts an added or removed message; on failure it hands the code and message
 * to ErrorHandler.
 */
package app.pay;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.event.EventBookCollectBean;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;

import app.display.ActivityUtils;
import app.display.ErrorHandler;
import app.display.ToastUtils;

import app.event.EventBus;
import app.event.EventMessage;

import app.core.AppContext;

import app.api.BaseObserver;

public final class CollectCallback extends BaseObserver<Object> {
    public final String bookId;
    public final boolean collected;
    public final BaseActivity<?, ?> activity;

    public CollectCallback(String bookId, boolean collected, BaseActivity<?, ?> activity) {
        this.bookId = bookId;
        this.collected = collected;
        this.activity = activity;
    }

    @Override
    public void onData(Object data) {
        EventBookCollectBean bookCollectBean = new EventBookCollectBean(bookId, collected);
        EventBus.getInstance().post(new EventMessage(10001, bookCollectBean));

        int messageResId = collected ? R.string.toast_fovourite_click : R.string.toast_fovourite_cancel_click;
        // When the activity is no longer usable, the string comes from the application context so
        // the toast still appears.
        if (!ActivityUtils.isInvalid(activity)) {
            ToastUtils.showWarningToast(activity.getString(messageResId));
        } else {
            AppContext instance = AppContext.getInstance();
            ToastUtils.showWarningToast(instance.getString(messageResId));
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        ErrorHandler.handleErrorCode(errorCode, message, "");
    }


}
