/*
 * Final BaseDialog subclass whose hooks and fillScreen do nothing, built through its protected
 * constructor with a null context and theme 0.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import com.briroto.drama.ireel.tv.ui.base.BaseDialog;

public final class DevDialog extends BaseDialog {
    protected DevDialog() {
        super(null, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void fillScreen() {

    }
}
