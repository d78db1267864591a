/*
 * Common base for the screens. onCreate applies ImmersionBar unless isImmersionBarEnabled returns
 * false. Only when getLayoutId gives a non-zero id does it set that layout, bind ButterKnife and
 * run the three init hooks. The other public methods are TastyToast shortcuts that differ only in
 * duration and style.
 */
package com.fenbetra.yuh.lzu.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. A screen that returns a layout from getLayoutId() gets it set and
 * bound (ButterKnife), then initData, initView and setListener in that order. A screen that
 * inflates its own ViewBinding returns nothing there and calls its own steps.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any content is set, so screens that inflate their own binding after
        // super.onCreate still get the bar.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
        int layoutId = getLayoutId();
        // A zero id skips the whole block, including ButterKnife.bind, so ButterKnife-annotated
        // fields stay unbound in screens that set their content themselves.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding follows setContentView because ButterKnife finds views in the content just
            // set. initData runs before initView, so views can be filled from data loaded first.
            ButterKnife.bind(this);
            initData();
            initView();
            setListener();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    /**
     * A subclass returns false here to leave the system bars alone.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Pads the given title bar below the status bar.
     */
    public void setImmersiveView(View view) {
        ImmersionBar.setTitleBar(this, view);
    }

    public void showMessage(String text) {
        // showMessage, showToast and toast make the same call: a short toast in DEFAULT style.
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public void showNotice(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_LONG, TastyToast.WARNING);
    }

    public void showError(String text) {
        // showError and showErrorToast both make a long toast in ERROR style.
        TastyToast.makeText(this, text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    public void showSuccess(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
    }

    public void showInfo(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.INFO);
    }

    public void showToast(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public void showErrorToast(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    public void showLoadingText(String text) {
        // Same call as showInfo, a short INFO toast; showTip is the long INFO one.
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.INFO);
    }

    public void showTip(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_LONG, TastyToast.INFO);
    }

    public void toast(String text) {
        TastyToast.makeText(this, text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }
}
