/*
 * Wraps an e91 dialog and gives it a generic Builder that collects a content view, gravity, window
 * animation and cancel flag, then applies them when the dialog is created. Builder is also a
 * LifecycleOwner: its state is CREATED at construction, RESUMED once show() runs and DESTROYED
 * when the dialog is dismissed, so observers tied to it stop with the dialog. The self-typed
 * parameter B lets subclass setters chain without casts. Views passed to setOnClickListener report
 * to the builder's own onClick, which a subclass overrides.
 */
package com.fenbetra.yuh.lzu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.bill.go1;
import androidx.bill.t2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.uzlrdl.e91;

/**
 * The app's dialog. Built and shown through a Builder, which holds the content view and handles
 * its clicks; listeners receive this dialog.
 */
public class BaseDialog extends e91 {

    public BaseDialog(Context context) {
        super(context, 0);
    }

    /**
     * Base of the dialog builders: content view, window gravity and animation, click handling.
     * Its lifecycle runs from creation to dismissal of the dialog.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener, LifecycleOwner {
        private final Context context;
        /**
         * Passing this makes the builder the owner that the registry reports for.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout with attach false resolves the root's
            // layout params from the XML without adding the view to any parent.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new android.widget.FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            // The unchecked cast to B lets a subclass declared as Builder<MyBuilder> keep chaining
            // its own setters.
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setAnimStyle(int styleRes) {
            animStyle = styleRes;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // A content view must be set first; otherwise contentView is null and this throws
            // NullPointerException.
            return contentView.findViewById(id);
        }

        public B setOnClickListener(View... views) {
            for (View view : views) {
                // Each view reports to this builder's onClick. The base onClick does nothing, so a
                // subclass must override it to react.
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            dialog = new BaseDialog(context);
            // Settings are read only here, and show() calls create() only once, so setters called
            // after the first show() never reach the existing dialog.
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // One flag controls both cancelling with the back key and cancelling by touching
            // outside.
            dialog.setCanceledOnTouchOutside(cancelable);
            // Dismissal, whether by code, back key or touch outside, moves the lifecycle to
            // DESTROYED.
            dialog.setOnDismissListener(d -> lifecycle.setCurrentState(Lifecycle.State.DESTROYED));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(gravity);
                // Width fills the screen and height wraps the content; gravity then places the
                // window, for example Gravity.BOTTOM puts it at the bottom edge.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 0 means no animation style was set, and the window keeps its default animations.
                if (animStyle != 0) window.setWindowAnimations(animStyle);
            }
            return dialog;
        }

        public BaseDialog show() {
            // The dialog is built only on the first show; later calls reuse it with the settings
            // it was built with.
            if (dialog == null) create();
            dialog.show();
            // RESUMED is set after dialog.show(), so observers reacting to it see a dialog that is
            // already showing.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            return dialog;
        }

        public void dismiss() {
            // Does nothing if no dialog has been created yet.
            if (dialog != null) dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Activity getActivity() {
            return t2.a(this);
        }

        public void startActivity(Intent intent) {
            t2.b(this, intent);
        }

        public void startActivity(Class<? extends Activity> clazz) {
            t2.c(this, clazz);
        }

        public Resources getResources() {
            return go1.a(this);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
