/*
 * Builds a list-selection dialog on fl1 and declares the callback that receives the choice. The
 * builder's setters forward to fl1's members w, v, x, y and r, or write inherited fields, and
 * always return the builder for chaining. The listener is kept in t.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.content.Context;

import androidx.uzlrdl.fl1;

import com.fenbetra.yuh.lzu.base.BaseDialog;

import java.util.HashMap;
import java.util.List;

/**
 * List dialog; the listener gets the selected positions (keys) with their items.
 */
public final class SelectDialog {

    public interface OnListener<T> {

        /**
         * Keys are Integer positions, so several selections each get their own entry. HashMap
         * iteration order is not tied to position order.
         */
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * Empty by default, so an implementer only has to write onSelected.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends fl1<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(String title) {
            p.setText(title);
            return this;
        }

        public Builder setList(String[] list) {
            return w(list);
        }

        public Builder setList(List<?> list) {
            return v(list);
        }

        public Builder setConfirm(String text) {
            s.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            return r(text);
        }

        public Builder setSingleSelect() {
            return y();
        }

        public Builder setSelect(int... positions) {
            return x(positions);
        }

        public Builder setListener(OnListener<?> listener) {
            t = listener;
            return this;
        }
    }
}
