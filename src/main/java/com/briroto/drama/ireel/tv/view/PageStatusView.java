/*
 * Shows one of three full-page states (loading, empty, or network/server error) inside a scrolling
 * container, building a vertical LinearLayout of child views on demand. Each show method first
 * calls initView to create or clear that column and make the view visible. It then appends an
 * image or animated loading view, a hint text and optionally a button, in that order, since every
 * helper adds to the end of the column. Hiding the view drops the column and child references, so
 * the next show call rebuilds from scratch. The isNetError flag, assigned by each show method,
 * decides whether taps on the column reach the net-error listener.
 */
package com.briroto.drama.ireel.tv.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.NestedScrollView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.core.AppContext;

import com.bytedance.volc.vod.scenekit.R;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import app.display.DisplayUtils;
import app.display.LoginManager;
import app.display.ResUtils;
import app.display.ViewStyler;
import app.display.ViewUtils;

public class PageStatusView extends NestedScrollView {

    /**
     * Codes accepted by setPublicType; TYPE_SERVER_ERROR and TYPE_NO_NET both produce the same
     * no-network text with a retry button.
     */
    public static final int TYPE_SERVER_ERROR = 1;  //服务器接口错误
    public static final int TYPE_SERVER_EMPTY = 2;  //服务器没有数据
    public static final int TYPE_NO_NET = 3;

    /**
     * Animated drawable of the current loading view, created together with loadingView and stopped
     * in removeLoadingView.
     */
    private APNGDrawable apngDrawable;
    private ImageView loadingView;
    private LinearLayout linearLayout;
    private TextView txtView;
    private ImageView statusImgView;
    private TextViewBtn setButtonView;

    private ClickSetListener clickListener;
    private NetErrorClickListener netErrorClickListener;
    /**
     * While true, the column's click listener forwards taps to netErrorClickListener. Every show
     * method assigns it, and setVisibility clears it whenever the view stops being visible.
     */
    private boolean isNetError;
    private int iconSize;
    private int loadingSize;    //loadingview 大小
    private int txtMargin;      //文本对上方图标的距离
    private int btnMargin;      //button对上方文本的距离
    private static final int DEFAULT_BG_COLOR = 0;  //背景透明
    /**
     * Static, so a color read from XML attributes or passed to setBgColor is shared by every
     * instance, and it is applied only when initContentView next builds a column.
     */
    private static int bgColor = DEFAULT_BG_COLOR;   //背景颜色
    /**
     * Read only when initImage creates the status ImageView, so a change affects the next image
     * view, not one already created.
     */
    private int statusImgViewMargin;//状态图的marginTop
    /**
     * When zero or negative, initLoadingView falls back to a margin derived from the screen
     * height.
     */
    private int loadingTopMargin = 0;//loading的marginTop

    public PageStatusView(Context context) {
        this(context, null);
    }

    public PageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Converts the fixed dp sizes to pixels for this context, then reads the first entry of the
     * PageStatusView styleable as the background color, keeping transparent when the attribute is
     * absent.
     */
    private void init(AttributeSet attrs) {
        this.iconSize = ViewUtils.dpToPx(getContext(), 180);
        this.loadingSize = ViewUtils.dpToPx(getContext(), 30);
        statusImgViewMargin = ViewUtils.dpToPx(getContext(), 184);
        this.txtMargin = ViewUtils.dpToPx(getContext(), 16);
        this.btnMargin = ViewUtils.dpToPx(getContext(), 44);
        @SuppressLint("CustomViewStyleable") TypedArray a = getContext().obtainStyledAttributes(attrs, com.briroto.drama.ireel.tv.R.styleable.PageStatusView, 0, 0);
        if (a != null) {
            bgColor = a.getColor(0, DEFAULT_BG_COLOR);
            a.recycle();
        }
    }

    /**
     * Chooses between the no-network and server-error pages by asking LoginManager for
     * connectivity; through setPublicType both lead to the same text and retry button.
     */
    public void showNetError() {
        isNetError = true;
        if (!LoginManager.getInstance().isNetworkAvailable()) {
            setPublicType(TYPE_NO_NET);
        } else {
            setPublicType(TYPE_SERVER_ERROR);
        }
    }

    /**
     * 显示网络错误
     */
    public void showNetError(String eStr, String btnText) {
        isNetError = true;
        initView();
        removeLoadingView();
        // Order matters: image, then hint, then button, because each helper appends its view to
        // the end of the column.
        initImage(ResUtils.getDrawableCompat(getContext(), R.drawable.vevod_ic_network_error));
        setHintStr(eStr);
        // A null or empty label means no button, so the page relies on tapping the column itself,
        // which retries because isNetError is true.
        if (TextUtils.isEmpty(btnText)) {
            removeBottomButton();
        } else {
            initBottomButton(btnText);
        }
    }

    public void showServerEmpty() {
        // Uses the server-exception text and the no-data image, with no button.
        showEmpty(getContext().getString(com.briroto.drama.ireel.tv.R.string.str_server_exception), "", ResUtils.getDrawableCompat(getContext(), com.briroto.drama.ireel.tv.R.drawable.tv_ic_no_data));
        // Must follow showEmpty, which resets isNetError to false; in this order the page still
        // forwards column taps to the net-error listener.
        isNetError = true;
    }

    /**
     * Only takes effect when initImage next creates an image view, that is, after the image was
     * removed by showLoading or the view was hidden.
     */
    public void setStatusImgViewMargin(int margin) {
        this.statusImgViewMargin = margin;
    }

    /**
     * 显示服务不可用  -- 没有数据
     */
    public void showEmpty() {
        isNetError = false;
        showEmpty(getContext().getString(com.briroto.drama.ireel.tv.R.string.tv_str_server_empty), "", ResUtils.getDrawableCompat(getContext(), com.briroto.drama.ireel.tv.R.drawable.tv_ic_no_data));
    }

    public void showEmpty(String emptyStr, String btnText) {
        isNetError = false;
        showEmpty(emptyStr, btnText, ResUtils.getDrawableCompat(getContext(), com.briroto.drama.ireel.tv.R.drawable.tv_ic_no_data));
    }

    /**
     * 显示服务不可用
     */
    public void showEmpty(String str, Drawable drawable) {
        isNetError = false;
        showEmpty(str, "", drawable);
    }

    /**
     * The parameter shadows the static bgColor field. It is applied after showEmpty, so it
     * overrides the background set while building the column, and it leaves the shared default
     * unchanged.
     */
    public void showEmpty(String str, Drawable drawable, @ColorInt int bgColor) {
        isNetError = false;
        showEmpty(str, "", drawable);
        this.setBackgroundColor(bgColor);
    }

    /**
     * The third argument is a Drawable used as the whole view's background; it is set after
     * initView so the default color applied to a freshly built column does not replace it.
     */
    public void showEmpty(String str, Drawable drawable, Drawable bgColor) {
        isNetError = false;
        initView();
        this.setBackground(bgColor);
        removeLoadingView();
        initImage(drawable);
        setHintStr(str);
        removeBottomButton();
    }

    public void showEmpty(String emptyStr, final String btnText, Drawable drawable) {
        isNetError = false;
        initView();
        removeLoadingView();
        initImage(drawable);
        setHintStr(emptyStr);
        if (TextUtils.isEmpty(btnText)) {
            removeBottomButton();
        } else {
            initBottomButton(btnText);
        }
    }

    /**
     * The margin is stored before initImage so that a newly created image view uses it; an image
     * view kept from an earlier call keeps its old margin.
     */
    public void showEmpty(String emptyStr, final String btnText, Drawable drawable, int margin) {
        statusImgViewMargin = margin;
        isNetError = false;
        initView();
        removeLoadingView();
        initImage(drawable);
        setHintStr(emptyStr);
        if (TextUtils.isEmpty(btnText)) {
            removeBottomButton();
        } else {
            initBottomButton(btnText);
        }
    }

    /**
     * Same as the margin variant, but also colors the hint and sets its size through ViewStyler.
     */
    public void showEmpty(String emptyStr, int hintColor, final String btnText, Drawable drawable, int margin) {
        statusImgViewMargin = margin;
        isNetError = false;
        initView();
        removeLoadingView();
        initImage(drawable);
        setHintStr(emptyStr, hintColor);
        if (TextUtils.isEmpty(btnText)) {
            removeBottomButton();
        } else {
            initBottomButton(btnText);
        }
    }

    /**
     * Removes the button and image before adding the spinner, so the column holds only the loading
     * animation followed by the loading text.
     */
    public void showLoading() {
        isNetError = false;
        initView();
        removeBottomButton();
        removeImage();
        initLoadingView();
        setHintStr(getResources().getString(com.briroto.drama.ireel.tv.R.string.tv_str_loading));
    }

    public void showLoading(String loadStr) {
        isNetError = false;
        initView();
        removeBottomButton();
        removeImage();
        initLoadingView();
        setHintStr(loadStr);
    }

    /**
     * 显示成功，关闭pagestatusview即可
     */
    public void showSuccess() {
        isNetError = false;
        // Stops the loading animation before hiding, since setVisibility only hides and releases
        // loadingView without stopping its drawable.
        removeLoadingView();
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Any value other than VISIBLE resets isNetError and forgets the column and its image, loading
     * and button views, so initView rebuilds everything on the next show call. txtView is kept,
     * but initTxtView replaces it on every use anyway.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
        } else {
            isNetError = false;
            if (visibility == View.GONE) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
            loadingView = null;
            linearLayout = null;
            statusImgView = null;
            setButtonView = null;
        }
    }

    /**
     * Builds the column only while it is missing, then forces the view visible; every show method
     * calls this first because the helpers below add to linearLayout and need it to exist.
     */
    private void initView() {
        if (linearLayout == null) {
            synchronized (this) {
                initContentView();
            }
        }
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces any previous children with a single match-parent vertical column and applies the
     * shared background color; fillViewport lets the column stretch to the viewport height. The
     * final removeAllViews runs even when the column already exists, so each show call starts from
     * an empty column.
     */
    private void initContentView() {
        if (linearLayout == null) {
            removeAllViews();
            setFillViewport(true);
            setVerticalScrollBarEnabled(false);
            setBackgroundColor(bgColor);
            linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(linearLayout, layoutParams);
            linearLayout.setId(com.briroto.drama.ireel.tv.R.id.presenter_status_view);
            // Taps anywhere on the column act as a retry only on error pages.
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (netErrorClickListener != null && isNetError) {
                        netErrorClickListener.onClick2(view);
                    }
                }
            });
        }
        linearLayout.removeAllViews();
    }

    /**
     * Values other than the three type constants match no case and leave the view unchanged.
     */
    public void setPublicType(int type) {
        switch (type) {
            // The retry string passed as the button label is what later routes the button click to
            // netErrorClickListener.
            case TYPE_SERVER_ERROR:
            case TYPE_NO_NET:
                //网络问题
                showNetError(getResources().getString(com.briroto.drama.ireel.tv.R.string.tv_str_no_net), getResources().getString(com.briroto.drama.ireel.tv.R.string.tv_str_retry));
                break;
            // The server-empty page uses the error layout with no button, so isNetError stays true
            // and column taps still retry.
            case TYPE_SERVER_EMPTY:
                showNetError(getResources().getString(com.briroto.drama.ireel.tv.R.string.tv_str_server_empty), "");
                break;
        }
    }

    public void setClickSetListener(ClickSetListener clickSetListener) {
        clickListener = clickSetListener;
    }

    /**
     * Creates the button once and reuses it until removeBottomButton or hiding clears it, then
     * relabels it and moves it to the end of the column.
     */
    public void initBottomButton(String str) {
        if (setButtonView == null) {
            TextViewBtn btn = new TextViewBtn(this.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Routing depends on the label. When it equals the retry string, for example
                    // after setPublicType(TYPE_NO_NET), the click goes to netErrorClickListener;
                    // any other label goes to clickListener.
                    if (setButtonView != null && getResources().getString(com.briroto.drama.ireel.tv.R.string.tv_str_retry).equals(setButtonView.getBtnText())) {
                        if (netErrorClickListener != null) {
                            netErrorClickListener.onClick2(view);
                        }
                    } else {
                        if (clickListener != null) {
                            clickListener.onClick3(view);
                        }
                    }
                }
            });
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = btnMargin;
            btn.setLayoutParams(layoutParams);
            setButtonView = btn;
        }
        setButtonView.setBtnText(str);
        setButtonView.setVisibility(View.VISIBLE);
        linearLayout.removeView(setButtonView);
        linearLayout.addView(setButtonView);
    }

    public void removeBottomButton() {
        if (setButtonView != null) {
            linearLayout.removeView(setButtonView);
            setButtonView = null;
        }
    }

    /**
     * The image view is created lazily with the current statusImgViewMargin and CENTER_INSIDE
     * scaling; later calls only swap the drawable and move it to the end.
     */
    private void initImage(Drawable drawable) {
        if (statusImgView == null) {
            ImageView statusImgView = new ImageView(getContext());
            statusImgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = statusImgViewMargin;
            statusImgView.setLayoutParams(layoutParams);
            this.statusImgView = statusImgView;
        }
        statusImgView.setImageDrawable(drawable);
        statusImgView.setVisibility(View.VISIBLE);
        linearLayout.removeView(this.statusImgView);
        linearLayout.addView(this.statusImgView);
    }

    private void removeImage() {
        if (statusImgView != null) {
            linearLayout.removeView(statusImgView);
            statusImgView = null;
        }
    }

    /**
     * Each call builds a fresh TextView, so text color and size return to the defaults set in
     * initTxtView.
     */
    public void setHintStr(String str) {
        initTxtView();
        txtView.setText(str);
    }

    /**
     * Color and size are applied after initTxtView because it recreates the view with the default
     * color and 16 sp size.
     */
    public void setHintStr(String str, int textColor) {
        initTxtView();
        txtView.setTextColor(textColor);
        ViewStyler.setTextSizePx(txtView, 16.0f);
        txtView.setText(str);
    }

    /**
     * loadingview 的 marginTop
     */
    public void setLoadingTopMargin(int margin) {
        this.loadingTopMargin = margin;
    }

    /**
     * Builds the loading ImageView once, playing the APNG asset in a loadingSize square. Its top
     * margin is loadingTopMargin when positive; otherwise it is half the screen height, not the
     * view height, minus 40 times ViewUtils.getTwoDpPx. For a 2000 px screen and a helper result
     * of h, that is 1000 - 40h. Exceptions are caught and printed, so a failure leaves the page
     * without the animation rather than crashing.
     */
    private void initLoadingView() {
        try {
            if (loadingView == null) {
                loadingView = new ImageView(getContext());
                AssetStreamLoader assetSource = new AssetStreamLoader(getContext(), "tt_loading_header.png");
                apngDrawable = new APNGDrawable(assetSource);
                loadingView.setImageDrawable(apngDrawable);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(loadingSize, loadingSize);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                int halfOfScreenHeight = (DisplayUtils.INSTANCE.getScreenHeight(getContext()) / 2) - ViewUtils.getTwoDpPx(AppContext.get()) * 40;
                layoutParams.topMargin = loadingTopMargin > 0 ? loadingTopMargin : halfOfScreenHeight;
                loadingView.setLayoutParams(layoutParams);
                apngDrawable.setLoopLimit(0);
                apngDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }
                });
            }
            linearLayout.removeView(loadingView);
            linearLayout.addView(loadingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards any previous text view and appends a new one centered below the image or spinner.
     * It is limited to two lines with an ending ellipsis, and any right-to-left character in the
     * text makes it lay out right-to-left.
     */
    private void initTxtView() {
        if (txtView != null) {
            linearLayout.removeView(txtView);
            txtView = null;
        }
        TextView txtView = new TextView(getContext());
        txtView.setIncludeFontPadding(false);
        txtView.setTextColor(ResUtils.getColorCompat(getContext(), com.briroto.drama.ireel.tv.R.color.text_color_333333));
        txtView.setTextSize(16);
        txtView.setLineSpacing(ViewUtils.dpToPx(getContext(), 4), 1.0f);
        txtView.setPadding(ViewUtils.dpToPx(getContext(), 20), ViewUtils.dpToPx(getContext(), 24), ViewUtils.dpToPx(getContext(), 20), 0);
        txtView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        txtView.setMaxLines(2);
        txtView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        txtView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = txtMargin;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        txtView.setLayoutParams(layoutParams);
        this.txtView = txtView;
        linearLayout.addView(this.txtView);
    }

    /**
     * Stops the APNG animation as well as detaching the view; this relies on apngDrawable having
     * been created alongside loadingView.
     */
    private void removeLoadingView() {
        if (loadingView != null) {
            linearLayout.removeView(loadingView);
            apngDrawable.stop();
            loadingView.setVisibility(View.GONE);
            loadingView = null;
        }
    }

    public void setNetErrorClickListener(NetErrorClickListener netErrorClickListener) {
        this.netErrorClickListener = netErrorClickListener;
    }

    /**
     * 设置背景色，默认为透明
     */
    public void setBgColor(int color) {
        // Changes the color shared by all instances; initContentView uses it only when it next
        // builds a column, so a page already shown keeps its current background.
        PageStatusView.bgColor = color;
    }

    /**
     * Receives retry taps: the column on error pages, or the button labeled with the retry string.
     */
    public interface NetErrorClickListener {
        void onClick2(View view);
    }

    /**
     * Receives button taps whose label is not the retry string.
     */
    public interface ClickSetListener {
        void onClick3(View view);
    }

    private void initWeightView() {
        View view = new View(this.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, 0);
        layoutParams.weight = 1.0f;
        linearLayout.removeView(view);
        linearLayout.addView(view, layoutParams);
    }
}
