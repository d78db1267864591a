/*
 * Builds a dialog with up to three scrolling picker columns of strings and a line showing the
 * current choice. The constructor wires each column's RecyclerView to its own TextItemAdapter and
 * PickerLayoutManager, and registers this builder as the pick listener on all three managers.
 * setColumnItems fills the adapters, hides empty columns and calls refreshText. refreshText reads
 * each manager's picked position and joins the chosen strings with " - " in selectedText, and
 * every pick in any column repeats this. The two confirm buttons call autoDismiss and then report
 * to the listener; one of them also passes the three picked positions.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.bill.go1;
import androidx.bill.j41;
import androidx.bill.t2;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseAdapter;
import com.fenbetra.yuh.lzu.base.MyAdapter;
import com.fenbetra.yuh.lzu.base.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 一到三列的文本选择对话框
 */
public final class MenuDialog$Builder extends UIDialog$Builder<MenuDialog$Builder> implements PickerLayoutManager.OnPickerListener {

    /**
     * Read only in onClick; while it is null the confirm buttons just call autoDismiss.
     */
    public j41 listener;

    // 滚动选择器布局
    public PickerLayoutManager firstLayoutManager;
    public PickerLayoutManager secondLayoutManager;
    public PickerLayoutManager thirdLayoutManager;

    // 第一列
    public final RecyclerView firstColumn;
    // 第二列
    public final RecyclerView secondColumn;
    // 第三列
    public final RecyclerView thirdColumn;

    public final TextItemAdapter firstAdapter;
    public final TextItemAdapter secondAdapter;
    public final TextItemAdapter thirdAdapter;
    public final TextView selectedText;


    public MenuDialog$Builder(Context context) {
        super(context);

        setCustomView(R.layout.menu_dialog);
        setTitle(2131886645);

        firstColumn = findViewById(R.id.rv_menu_dialog_column_1);
        secondColumn = findViewById(R.id.rv_menu_dialog_column_2);
        thirdColumn = findViewById(R.id.rv_menu_dialog_column_3);
        selectedText = findViewById(R.id.tv_menu_dialog_selected);

        // 隐藏两个分隔符
        findViewById(R.id.tv_menu_dialog_split_1).setVisibility(View.GONE);
        findViewById(R.id.tv_menu_dialog_split_2).setVisibility(View.GONE);

        firstAdapter = new TextItemAdapter(context);
        secondAdapter = new TextItemAdapter(context);
        thirdAdapter = new TextItemAdapter(context);
        // Each column gets its own manager, because its picked position feeds refreshText and the
        // positions passed on confirm.
        firstLayoutManager = new PickerLayoutManager.Builder(context).build();
        secondLayoutManager = new PickerLayoutManager.Builder(context).build();
        thirdLayoutManager = new PickerLayoutManager.Builder(context).build();

        firstColumn.setLayoutManager(firstLayoutManager);
        secondColumn.setLayoutManager(secondLayoutManager);
        thirdColumn.setLayoutManager(thirdLayoutManager);

        firstColumn.setAdapter(firstAdapter);
        secondColumn.setAdapter(secondAdapter);
        thirdColumn.setAdapter(thirdAdapter);

        // All three managers report to this builder, so a pick in any column rebuilds the whole
        // summary through onPicked.
        firstLayoutManager.setOnPickerListener(this);
        thirdLayoutManager.setOnPickerListener(this);
        secondLayoutManager.setOnPickerListener(this);
    }

    public <C> MenuDialog$Builder setItems(final @Nullable List items){
        // Only the first column gets data; the other two get empty lists, so setColumnItems hides
        // them.
        return setColumnItems(items, new ArrayList<C>(), new ArrayList<C>());
    }

    public <C> MenuDialog$Builder setColumnItems(final @Nullable List first, final @Nullable List second, final @Nullable List third){
        // A null or empty list hides the column, but it is still handed to the adapter, so the
        // adapter holds exactly what was passed.
        if (first == null || first.size() == 0) {
            firstColumn.setVisibility(View.GONE);
        } else {
            firstColumn.setVisibility(View.VISIBLE);
        }
        firstAdapter.setData(first);

        if (second == null || second.size() == 0) {
            secondColumn.setVisibility(View.GONE);
        } else {
            secondColumn.setVisibility(View.VISIBLE);
        }
        secondAdapter.setData(second);

        if (third == null || third.size() == 0) {
            thirdColumn.setVisibility(View.GONE);
        } else {
            thirdColumn.setVisibility(View.VISIBLE);
        }
        thirdAdapter.setData(third);
        // The summary is rebuilt after all three adapters hold their new data, so it uses the
        // managers' current positions against the new lists.
        refreshText();
        return this;
    }

    // ---------------------------------------------------------------------- //

    public MenuDialog$Builder setOnPickListener(j41 listener) {
        this.listener = listener;
        return this;
    }

    // ---------------------------------------------------------------------- //

    public MenuDialog$Builder selectIndex(int index) {
        // The -1 for the other two columns fails the >= 0 test in selectIndexes, so those columns
        // are not scrolled.
        return selectIndexes(index, -1, -1);
    }


    public MenuDialog$Builder selectIndexes(int index1, int index2, int index3) {
        // An index outside the list skips scrolling for that column only; updateText still gets
        // the raw index and does its own upper-bound check.
        if (index1 >= 0 && index1 < firstAdapter.getData().size()) {
            firstColumn.scrollToPosition(index1);
        }

        if (index2 >= 0 && index2 < secondAdapter.getData().size()) {
            secondColumn.scrollToPosition(index2);
        }

        if (index3 >= 0 && index3 < thirdAdapter.getData().size()) {
            thirdColumn.scrollToPosition(index3);
        }

        updateText(index1, index2, index3);
        return this;
    }

    public final void refreshText() {
        updateText(firstLayoutManager.getPickedPosition(), secondLayoutManager.getPickedPosition(), thirdLayoutManager.getPickedPosition());
    }


    public final void updateText(int index1, int index2, int index3) {
        // A column adds text only when its list is non-empty and its index is above 0 and below
        // the size. Example: first ["A","B","C"], second ["x","y"], third empty, indexes 2, 1, -1:
        // "C", then " - y", and the third test fails, giving "C - y".
        String text = "";
        if (firstAdapter.getData() != null && (firstAdapter.getData()).size() > 0 && index1 < firstAdapter.getData().size()) {
            if (index1 > 0){
                text += firstAdapter.getData().get(index1);
            }
        }

        if (secondAdapter.getData() != null && (secondAdapter.getData()).size() > 0 && index2 < secondAdapter.getData().size()) {
            if (index2 > 0){
                text += ( " - " + secondAdapter.getData().get(index2));
            }
        }

        // When the third column adds nothing, selectedText is hidden, yet the text built from the
        // first two columns is still set on it.
        if (thirdAdapter.getData() != null && (thirdAdapter.getData()).size() > 0 && index3 < thirdAdapter.getData().size() && index3 > 0) {
            text += (" - " + thirdAdapter.getData().get(index3));
        }else {
            selectedText.setVisibility(View.GONE);
        }
        selectedText.setText(text);
    }

    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        refreshText();
    }

    // ---------------------------------------------------------------------- //

    public static final class TextItemAdapter extends MyAdapter<String> {

        /**
         * Shows one string per row using the menu_dialog_item layout.
         */
        TextItemAdapter(Context context) {
            super(context);
        }

        @Override
        public Resources getResources() {
            return go1.a(this);
        }

        @NonNull
        @Override
        public TextItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextItemViewHolder();
        }

        public final class TextItemViewHolder extends BaseAdapter.ViewHolder {

            /**
             * A field initializer runs after the super constructor returns, so this lookup happens
             * after the view holder is built from menu_dialog_item.
             */
            private final TextView titleText = findViewById(R.id.item_menu_dialog_title);

            TextItemViewHolder() {
                super(R.layout.menu_dialog_item);
            }

            @Override
            public void onBindView(int position) {
                titleText.setText(getItem(position));
            }
        }
    }

    // ---------------------------------------------------------------------- //

    @Override
    public void onClick(View v) {
        // Both confirm buttons call autoDismiss before the listener is told, and each calls a
        // different listener method.
        switch (v.getId()) {
            case R.id.btn_bottom_picker_confirm:
                autoDismiss();
                if (listener != null){
                    listener.a(getDialog());
                }
                break;
            case R.id.btn_bottom_picker_confirm_i:
                autoDismiss();
                if (listener != null){
                    // Positions are read from the managers at click time, so they follow the
                    // current scroll, not earlier selectIndexes arguments.
                    listener.b(getDialog(), firstLayoutManager.getPickedPosition(), secondLayoutManager.getPickedPosition(), thirdLayoutManager.getPickedPosition());
                }
                break;
        }
    }

    // 函数调用默认转发
    @Override
    public Activity getActivity() {
        return t2.a(this);
    }

    @Override
    public void startActivity(Intent intent) {
        t2.b(this, intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        t2.c(this, clazz);
    }

    @Override
    public Resources getResources() {
        return go1.a(this);
    }
}
