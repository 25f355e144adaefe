/*
 * Shows one web page in the layout's WebView, with a title bar and a progress bar above it.
 * initData reads the title and webUrl extras that Launcher.start puts in the intent, wraps the
 * WebView in IRWebManager, attaches the chrome and view clients through initWeb, and then loads
 * the URL. A feedback URL switches the tag name and turns on page show and time logging. Back
 * presses step through the WebView's history before closing the screen, and the lifecycle
 * callbacks pause, resume and destroy the WebView. The binding may be null, so every view access
 * is null-guarded.
 */
package com.briroto.drama.ireel.tv.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import kotlin.text.StringsKt;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.databinding.IrActivityWebBinding;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.IRWebViewModel;

import app.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.event.EventMessage;

public final class IRWebActivity extends BaseActivity<IrActivityWebBinding, IRWebViewModel> {
    /**
     * Shared static launcher, built through the marker constructor. Starting the screen through
     * Companion.start guarantees that the extras use the same keys initData reads.
     */
    public static final IRWebActivity.Launcher Companion = new IRWebActivity.Launcher(null);

    /**
     * Starts as the intent's title. If that is null or empty, the first title the page reports
     * fills it and is shown, and later page titles are ignored.
     */
    private String pageTitle;
    private String webUrl;
    /**
     * Returned by getTagName. It stays "webPage" unless initData finds the feedback URL inside
     * webUrl, in which case it becomes "my_feedback".
     */
    private String tagName = "webPage";
    /**
     * True only for feedback URLs, and both needPageShowLog and needPageTimeLog return it, so
     * page-show and page-time logging are always switched on or off together.
     */
    private boolean needPageShowLog;

    /**
     * Stays null when the binding has no WebView at initData time, and in that case onDestroy has
     * nothing to destroy through it.
     */
    private IRWebManager mWebViewManager;

    /**
     * Attaches a chrome client that drives the progress bar and the title, then a
     * UrlOverrideClient. Each part is skipped when the binding yields no WebView.
     */
    private final void initWeb() {
        WebView irWebView;
        IrActivityWebBinding mBinding = this.getMBinding();
        if (mBinding != null) {
            irWebView = mBinding.irWebView;
        } else {
            irWebView = null;
        }

        if (irWebView != null) {
            WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(@Nullable WebView view, int progress) {
                    ProgressBar progressBar;
                    // A page counts as loaded at 98 or more, without waiting for exactly 100. For
                    // example, progress 98 hides the bar, while 97 keeps it visible and set to 97.
                    if (progress >= 98) {
                        IrActivityWebBinding mBinding = IRWebActivity.this.getMBinding();
                        if (mBinding != null) {
                            progressBar = mBinding.progressBar;
                        } else {
                            progressBar = null;
                        }

                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        boolean visible;
                        ProgressBar bar;
                        IrActivityWebBinding mBinding = IRWebActivity.this.getMBinding();
                        if (mBinding != null) {
                            progressBar = mBinding.progressBar;
                        } else {
                            progressBar = null;
                        }

                        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            visible = true;
                        } else {
                            visible = false;
                        }

                        // A bar hidden by an earlier finished load is shown again, so a later
                        // navigation in the same WebView displays its progress too.
                        if (!visible) {
                            mBinding = IRWebActivity.this.getMBinding();
                            if (mBinding != null) {
                                bar = mBinding.progressBar;
                            } else {
                                bar = null;
                            }
                            if (bar != null) {
                                bar.setVisibility(View.VISIBLE);
                            }
                        }
                        mBinding = IRWebActivity.this.getMBinding();
                        if (mBinding != null) {
                            bar = mBinding.progressBar;
                        } else {
                            bar = null;
                        }
                        if (bar != null) {
                            bar.setProgress(progress);
                        }
                    }
                    super.onProgressChanged(view, progress);
                }

                @Override
                public void onReceivedTitle(@Nullable WebView view, @NotNull String title) {
                    Intrinsics.checkNotNullParameter(title, "title");
                    super.onReceivedTitle(view, title);
                    // TextUtils.isEmpty treats null and "" alike. As a result, a non-empty title
                    // from the intent always wins over the page's own title.
                    if (TextUtils.isEmpty(pageTitle)) {
                        pageTitle = title;
                        IrActivityWebBinding mBinding = IRWebActivity.this.getMBinding();
                        CommonTitleView irTitleView;
                        if (mBinding != null) {
                            irTitleView = mBinding.irTitleView;
                            if (irTitleView != null) {
                                irTitleView.setTitle(title);
                            }
                        }
                    }
                }
            };
            irWebView.setWebChromeClient((WebChromeClient) webChromeClient);
        }

        WebView webView;
        UrlOverrideClient urlOverrideClient;
        IrActivityWebBinding mBinding2 = this.getMBinding();
        if (mBinding2 != null) {
            webView = mBinding2.irWebView;
        } else {
            webView = null;
        }

        if (webView != null) {
            // Installed after the chrome client; it leaves link handling to the default
            // WebViewClient behaviour.
            urlOverrideClient = new UrlOverrideClient();
            webView.setWebViewClient(urlOverrideClient);
        }

    }

    @NotNull
    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public void initData() {
        IRLollipopFixedWebView webView;
        Intent intent = getIntent();
        if (intent != null) {
            pageTitle = intent.getStringExtra("title");
            webUrl = intent.getStringExtra("webUrl");
            // Case-sensitive substring test (the last argument is false). Any URL that contains
            // the feedback URL anywhere turns on page logging under the my_feedback tag.
            if (StringsKt.contains(webUrl, AppContextHolder.INSTANCE.getFeedbackUrl(), false)) {
                needPageShowLog = true;
                tagName = "my_feedback";
            }

            IrActivityWebBinding mBinding = this.getMBinding();
            if (mBinding != null) {
                webView = mBinding.irWebView;
            } else {
                webView = null;
            }
            // The manager exists only when a WebView is bound, and it receives the same URL that
            // is loaded below.
            mWebViewManager = webView != null ? new IRWebManager(this, webView) : null;
            if (mWebViewManager != null) {
                mWebViewManager.setWebUrl(webUrl);
            }

            // Runs before loadUrl so that both clients are in place when the first navigation
            // starts and progress and title callbacks are not missed.
            initWeb();
            String url = webUrl;
            // A missing webUrl extra leaves the WebView empty, although the title is still applied
            // below.
            if (url != null) {
                IrActivityWebBinding isBinding = this.getMBinding();
                if (isBinding != null) {
                    webView = isBinding.irWebView;
                } else {
                    webView = null;
                }
                if (webView != null) {
                    ((WebView)webView).loadUrl(url);
                }
            }
        }

        // This runs even when getIntent returned null; in that case pageTitle is whatever the
        // field already held.
        String pageTitle = this.pageTitle;
        if (pageTitle != null) {
            IrActivityWebBinding mBinding3 = this.getMBinding();
            if (mBinding3 != null) {
                CommonTitleView irTitleView = mBinding3.irTitleView;
                if (irTitleView != null) {
                    irTitleView.setTitle(pageTitle);
                }
            }
        }
    }

    @Override
    public void dealWithAction(EventMessage event) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public int initContentView() {
        return R.layout.ir_activity_web;
    }

    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public boolean needPageShowLog() {
        return needPageShowLog;
    }

    @Override
    public boolean needPageTimeLog() {
        return needPageShowLog;
    }

    /**
     * Back first moves through the WebView's own history. Only when there is no earlier page does
     * the activity handle back normally and close.
     */
    @Override
    public void onBackPressed() {
        IrActivityWebBinding binding = this.getMBinding();
        WebView webView = binding != null ? binding.irWebView : null;
        if (webView != null) {
            binding = this.getMBinding();
            webView = binding != null ? binding.irWebView : null;
            Intrinsics.checkNotNull(webView);
            if (webView.canGoBack()) {
                binding = this.getMBinding();
                webView = binding != null ? binding.irWebView : null;
                Intrinsics.checkNotNull(webView);
                webView.goBack();
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebViewManager != null) {
            mWebViewManager.destroyWebView();
        }

    }

    @Override
    public void onPause() {
        // Forwards the activity pause to the WebView, which pauses its own processing while the
        // screen is not in front.
        super.onPause();
        IrActivityWebBinding binding = this.getMBinding();
        if (binding != null) {
            WebView webView = binding.irWebView;
            if (webView != null) {
                webView.onPause();
            }
        }

    }

    @Override
    public void onResume() {
        // Mirrors onPause: the WebView resumes its processing when the activity returns to the
        // foreground.
        super.onResume();

        IrActivityWebBinding binding = this.getMBinding();
        if (binding != null) {
            WebView webView = binding.irWebView;
            if (webView != null) {
                webView.onResume();
            }
        }

    }

    @Override
    public IRWebViewModel initViewModel() {
        return this.getActivityViewModel(IRWebViewModel.class);
    }

    /**
     * Builds an explicit intent that carries the title and webUrl extras, then starts
     * IRWebActivity from the given activity.
     */
    public static final class Launcher {
        public void start(@NotNull Activity activity, @NotNull String title, @NotNull String webUrl) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(webUrl, "webUrl");
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra("webUrl", webUrl);
            intent.setClass(activity, IRWebActivity.class);
            activity.startActivity(intent);
        }

        public Launcher() {
        }

        /**
         * The marker argument is ignored, and construction is delegated to the no-argument
         * constructor; the Companion field calls it with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

    }
}
