/*
 * Compound button that inflates view_text_btn into itself through data binding and routes its
 * text, colour and click handling to the inner tvName text view.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.databinding.ViewTextBtnBinding;

import app.display.ViewStyler;

public class TextViewBtn extends LinearLayout {

    public ViewTextBtnBinding binding;

    public TextViewBtn(Context context) {
        this(context, null);
    }

    public TextViewBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    public final void initBinding(){
        // Attaching to this LinearLayout makes the inflated layout its child, and binding must
        // exist before any other method is called, which the constructor ensures.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.view_text_btn, this, true);
    }

    public String getBtnText(){
        return binding.tvName.getText().toString();
    }

    public void setBtnColor(@ColorRes int colorRes){
        ViewStyler.setTextColorRes(binding.tvName, colorRes);
    }

    public void setBtnText(String text){
        ViewStyler.setTextIfNotEmpty(binding.tvName, text);
    }

    public void setOnBtnClickListener(BtnClickListener listener){
        // Each call replaces the previous click handler on tvName.
        binding.tvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still installs a handler, which makes tvName clickable but does
                // nothing on click.
                if(listener != null){
                    listener.onClick(v);
                }
            }
        });
    }

    public interface BtnClickListener{
        void onClick(View v);
    }
}
