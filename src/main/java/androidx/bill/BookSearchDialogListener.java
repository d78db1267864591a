/*
 * Confirm listener for a dialog, holding a search keyword and forwarding it with the dialog to
 * SearchResultCallback.onSearchDialogConfirmed.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.BookSearchActivity.SearchResultCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public final class BookSearchDialogListener implements DialogButtonListener {
  /**
   * Set once in the constructor, so every confirm forwards the same keyword.
   */
  public final String keyword;

  public BookSearchDialogListener(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public final void onDialogConfirmed(BaseDialog dialog) {
    SearchResultCallback.onSearchDialogConfirmed(this.keyword, dialog);
  }
}
