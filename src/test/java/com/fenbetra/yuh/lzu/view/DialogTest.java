/*
 * Builds MessageDialog, InputDialog and SelectDialog on a Robolectric activity and clicks their
 * buttons through the builder fields s and q. Each listener appends a marker to calls, so the
 * final list shows which callback each click reached and in what order. The tests also check when
 * a dialog closes: after a plain confirm, not with auto-dismiss off, and not for a single-select
 * confirm with nothing chosen.
 */
package com.fenbetra.yuh.lzu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.bill.DialogButtonListener;
import androidx.bill.t41;
import androidx.bill.zf0;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.InputDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    /**
     * A fresh activity and call list per test instance, so markers from one test never show up in
     * another.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void messageDialogConfirmAndCancelReachTheirSide() {
        MessageDialog.Builder confirmed = new MessageDialog.Builder(activity).setTitle("t").setConfirm("ok")
                .setListener(new t41() {
                    @Override public void b(BaseDialog dialog) { calls.add("confirm"); }
                    @Override public void a(BaseDialog dialog) { calls.add("cancel"); }
                });
        confirmed.show();
        confirmed.s.performClick();
        // The dialog has closed after the click.
        assertFalse(confirmed.isShowing());

        // The named dialect: onDialogConfirmed counts as the confirm, onCancel as the cancel.
        MessageDialog.Builder named = new MessageDialog.Builder(activity).setCancelText("no")
                .setConfirmListener(new DialogButtonListener() {
                    @Override public void onDialogConfirmed(BaseDialog dialog) { calls.add("named confirm"); }
                    @Override public void onCancel(BaseDialog dialog) { calls.add("named cancel"); }
                });
        named.show();
        // Expected to record "named cancel", the cancel side of the named listener.
        named.q.performClick();
        MessageDialog.Builder lambda = new MessageDialog.Builder(activity).setButtonListener(dialog -> calls.add("lambda"));
        lambda.show();
        // Expected to record "lambda" from the single-method listener.
        lambda.s.performClick();
        // Exactly one marker per click, in click order.
        assertEquals(Arrays.asList("confirm", "named cancel", "lambda"), calls);
    }

    @Test
    public void inputDialogHandsOnTheTextAndStaysOpenWithoutAutoDismiss() {
        InputDialog.Builder builder = new InputDialog.Builder(activity).setContent("昵称").setAutoDismiss(false)
                .setListener(new zf0() {
                    @Override public void b(BaseDialog dialog, String content) { calls.add(content); }
                    @Override public void a(BaseDialog dialog) { calls.add("cancel"); }
                });
        builder.show();
        builder.s.performClick();
        // With auto-dismiss off, the dialog stays open after the click, and the listener still
        // receives the text set through setContent.
        assertTrue(builder.isShowing());
        assertEquals(Arrays.asList("昵称"), calls);
    }

    @Test
    public void singleSelectNeedsAChoiceThenGivesThePosition() {
        HashMap<Integer, Object> result = new HashMap<>();
        SelectDialog.Builder builder = new SelectDialog.Builder(activity).setList(new String[]{"a", "b", "c"})
                .setSingleSelect().setListener((dialog, data) -> result.putAll(data));
        builder.show();
        builder.s.performClick();
        // In single-select mode with nothing chosen, the click leaves the dialog open.
        assertTrue(builder.isShowing());
        builder.setSelect(2).s.performClick();
        assertFalse(builder.isShowing());
        // The result maps position to item, so choosing index 2 gives "c" under key 2 and nothing
        // else.
        assertEquals("c", result.get(2));
        assertEquals(1, result.size());
    }
}
