/*
 * The Builder inflates the input layout into its jl1 base, and its setters return this for
 * chaining. onClick passes the field's text to the zf0 listener's b when s is tapped and calls its
 * a when q is tapped.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.bill.zf0;
import androidx.uzlrdl.jl1;

import com.fenbetra.yuh.lzu.R;

/**
 * Dialog with one text field; confirm hands the listener the text.
 */
public final class InputDialog {

    public static final class Builder extends jl1<Builder> {
        private final EditText input;
        private zf0 listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_input);
            input = findViewById(R.id.input_text);
        }

        public Builder setTitle(String title) {
            p.setText(title);
            return this;
        }

        public Builder setTitleText(String title) {
            return setTitle(title);
        }

        public Builder setHint(String hint) {
            input.setHint(hint);
            return this;
        }

        public Builder setContent(String content) {
            input.setText(content);
            // When content is given, the cursor moves to the end of the text; null skips this.
            if (content != null) input.setSelection(input.length());
            return this;
        }

        public Builder setConfirm(String text) {
            s.setText(text);
            return this;
        }

        public Builder setCancel(String text) {
            return r(text);
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(zf0 listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss is called on every tap before the listener check, even when no listener
            // is set.
            autoDismiss();
            if (listener == null) return;
            if (view == s) {
                // The text is passed as typed, untrimmed and possibly empty; callers check it, as
                // the delete-reason dialog in MenuLdrForumDialog does.
                listener.b(getDialog(), input.getText().toString());
            } else if (view == q) {
                listener.a(getDialog());
            }
        }
    }
}
