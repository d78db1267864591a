/*
 * Confirm listener for a dialog, holding a ResetPasswordCallback and handing it with the dialog to
 * the static ResetPasswordCallback.onContactClick.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.ResetPasswordCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public final class PasswordResetDialogListener implements DialogButtonListener {
  public final ResetPasswordCallback activity;

  public PasswordResetDialogListener(ResetPasswordCallback activity) {
    this.activity = activity;
  }

  @Override
  public final void onDialogConfirmed(BaseDialog dialog) {
    ResetPasswordCallback.onContactClick(this.activity, dialog);
  }
}
