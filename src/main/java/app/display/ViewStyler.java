/*
 * Applies styling to TextViews, and each helper returns without effect when its view is null.
 * setClickableSpans wraps given phrases in ClickableColorSpan objects and reports, through the
 * view tag, the clicked phrase's position in the argument list to a single listener.
 */
package app.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ViewStyler {

    /**
     * Only the first occurrence of each phrase is linked. For example, in "Read Terms and Privacy"
     * with texts Terms and Privacy, spans cover 5–10 with index 0 and 15–22 with index 1. A phrase
     * that is not found keeps its slot, so later indices still match array positions.
     */
    public static void setClickableSpans(TextView textView, int textColor, boolean withUnderline,
                                         ClickableColorSpan.OnSpanClickListener listener, String... texts) {
        if (textView == null) {
            return;
        }
        String content = textView.getText().toString();

        if (!TextUtils.isEmpty(content) && texts != null && texts.length != 0) {
            // Built from getText() so spans already on the text are kept, and offsets taken from
            // content line up with it.
            SpannableStringBuilder style = new SpannableStringBuilder(textView.getText());

            for (int i = 0; i < texts.length; i++) {
                View.OnClickListener spanClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickableColorSpan.OnSpanClickListener listener2 = listener;
                        if (listener2 != null) {
                            // The tag was set by ClickableColorSpan.onClick just before this runs.
                            Integer IndexTag = (Integer) v.getTag();
                            listener2.onSpanClick(IndexTag.intValue());
                        }
                    }
                };

                if (content.contains(texts[i])) {
                    style.setSpan(
                            new ClickableColorSpan(spanClickListener, textColor, i, withUnderline),
                            content.indexOf(texts[i]),
                            content.indexOf(texts[i]) + texts[i].length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }

            textView.setText(style);
            textView.setHighlightColor(Color.TRANSPARENT); // 修复被点击时背景高亮，避免用 android:textColorHighlight="@android:color/transparent"
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 避免ClickableSpan没有效果
        }
    }

    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * resId is a color resource, not a color value.
     */
    public static void setTextColorRes(TextView textView, int resId) {
        if (textView != null) {
            textView.setTextColor(textView.getResources().getColor(resId));
        }
    }

    public static void setGradientText(TextView textView, int startColor, int endColor) {
        // A color of 0 counts as unset, so fully transparent black cannot be used.
        if (textView == null || textView.getContext() == null || startColor == 0 || endColor == 0) {
            return;
        }
        try {
            // The gradient spans the measured width of the current text, and text set later keeps
            // this shader. CLAMP paints beyond that width in the end color.
            float textViewWidth = textView.getPaint().measureText(textView.getText().toString());
            LinearGradient linearGradient;
            // Arabic mode swaps the x coordinates so startColor sits on the right.
            if (DebugMode.isArabic) {
                linearGradient = new LinearGradient(
                        textViewWidth, 0, 0f, 0f, startColor, endColor, Shader.TileMode.CLAMP
                );
            } else {
                linearGradient = new LinearGradient(
                        0, 0f, textViewWidth, 0f, startColor, endColor, Shader.TileMode.CLAMP
                );
            }
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        } catch (Exception e) {
            // ignore exception to prevent app from crashing
        }
    }

    public static void setTextSizePx(TextView textView, float sizePx) {
        if (textView != null) {
            // The pixel unit bypasses density and font-scale conversion.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }

    public static void setStartDrawable(Context context, AppCompatTextView textView, int iconRes, int margin) {
        if (context == null || textView == null) {
            return;
        }
        Drawable drawableStart = null;
        try {
            // An iconRes of 0 or below leaves drawableStart null, which clears the left drawable.
            if (iconRes > 0) {
                drawableStart = context.getResources().getDrawable(iconRes);
                // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws using the drawable's existing bounds.
                drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight());
            }
        } catch (Exception e) {
            // ignore
        }

        // Placed in the left slot, not the relative start slot, so it stays on the left in
        // right-to-left layouts.
        textView.setCompoundDrawables(drawableStart, null, null, null);
        textView.setCompoundDrawablePadding(margin);
    }
}
