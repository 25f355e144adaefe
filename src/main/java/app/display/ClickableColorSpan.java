/*
 * Text span that draws in a color resource with optional underline. On click it tags the widget
 * with its index before forwarding to a View.OnClickListener, which is how ViewStyler tells spans
 * apart.
 */
package app.display;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.AppContextHolder;

public class ClickableColorSpan extends ClickableSpan {

    // 定义一个回调接口，当点击这个ClickableSpan的时候，通过这个接口进行通讯
    public interface OnSpanClickListener {
        public void onSpanClick(int index);
    }

    // 外部传进来点击事件的地方，由我们通过实现setTag，将这个类传递个点击，实现促发外部的点击事件
    public View.OnClickListener clickListener;

    public int colorRes;// 颜色

    public int index;// 下标

    public boolean underlined;// 是否要下划线

    /**
     * @param clickListener 具体的点击事件
     * @param colorRes      颜色
     * @param index         下标
     * @param underlined    是否要下划线
     */
    public ClickableColorSpan(View.OnClickListener clickListener, int colorRes, int index, boolean underlined) {
        this.clickListener = clickListener;
        this.colorRes = colorRes;
        this.index = index;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // The tag must be set before forwarding: the listener reads it back with getTag, and it
        // replaces any earlier tag on the widget.
        widget.setTag(index);
        clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);
        tp.setUnderlineText(underlined);// 下划线，false反之
        // colorRes is a resource id, resolved through the app context on each draw.
        tp.setColor(AppContextHolder.INSTANCE.getContext().getResources().getColor(colorRes));//设置字体颜色
    }

}
