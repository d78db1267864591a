/*
 * Builds a message dialog on top of al1, and every setter returns the builder so calls can be
 * chained. Each alias only forwards to one main setter, so mixing alias names is the same as
 * calling that setter twice, and the last call wins. The title, message, gravity and confirm text
 * are written straight into fields inherited from al1.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.content.Context;

import androidx.bill.t41;
import androidx.uzlrdl.al1;

/**
 * Message dialog: title, message, cancel and confirm buttons.
 */
public final class MessageDialog {

    /**
     * Takes the names of all the builds: setConfirm / setPositiveButton / setConfirmText for the
     * confirm text, and setListener / setButtonListener / setConfirmListener for the listener.
     */
    public static final class Builder extends al1<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(String title) {
            p.setText(title);
            return this;
        }

        public Builder setTitleText(String title) {
            return setTitle(title);
        }

        public Builder setMessage(String message) {
            u.setText(message);
            return this;
        }

        /**
         * Changes the gravity of the message only. The title keeps its own alignment.
         */
        public Builder setMessageGravity(int gravity) {
            u.setGravity(gravity);
            return this;
        }

        public Builder setConfirm(String text) {
            s.setText(text);
            return this;
        }

        public Builder setPositiveButton(String text) {
            return setConfirm(text);
        }

        public Builder setConfirmText(String text) {
            return setConfirm(text);
        }

        public Builder setCancel(String text) {
            // Unlike setConfirm, the cancel text goes through al1's r instead of a direct field
            // write, and r's return value is handed back as the builder.
            return r(text);
        }

        public Builder setNegativeButton(String text) {
            return setCancel(text);
        }

        public Builder setCancelText(String text) {
            return setCancel(text);
        }

        public Builder setListener(t41 listener) {
            // Only one listener is held. setListener, setButtonListener and setConfirmListener all
            // store into t, so a later call replaces an earlier one.
            t = listener;
            return this;
        }

        public Builder setButtonListener(t41 listener) {
            return setListener(listener);
        }

        public Builder setConfirmListener(t41 listener) {
            return setListener(listener);
        }
    }
}
