/*
 * Inflates R.layout.search_view into itself and starts hidden. showSearch, which the menu item
 * calls, makes the bar visible and focuses the input. closeSearch, which the back button calls,
 * clears the text, hides the keyboard and hides the bar. Every text change goes to the query
 * listener, and the keyboard's search action submits the current text. The searchOpen flag makes
 * showing and closing idempotent, so the SearchViewListener hears each change of state exactly
 * once.
 */
package com.fenbetra.yuh.lzu.view.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fenbetra.yuh.lzu.R;

/**
 * Search bar laid over the toolbar: opened from its menu item, closed by its back button.
 * Typing reports onQueryTextChange, the keyboard's search key onQueryTextSubmit.
 */
public class MaterialSearchView extends FrameLayout {
    private final EditText searchText;
    private boolean searchOpen;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true);
        searchText = findViewById(R.id.search_text);
        findViewById(R.id.search_back).setOnClickListener(v -> closeSearch());
        // Clearing the text fires onTextChanged, so the query listener receives an empty string.
        findViewById(R.id.search_clear).setOnClickListener(v -> searchText.setText(""));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // The action is consumed only when it is the search action and a listener is set. Any
            // other action returns false and keeps the EditText's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && queryTextListener != null) {
                queryTextListener.onQueryTextSubmit(searchText.getText().toString());
                return true;
            }
            return false;
        });
        // Hidden at the start while searchOpen is still false, which matches the closed state that
        // showSearch checks.
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    /**
     * The menu item opens the search.
     */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            // Returning true marks the menu click as handled.
            showSearch();
            return true;
        });
    }

    public void showSearch() {
        if (searchOpen) return;
        searchOpen = true;
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchOpen = false;
        // Clearing here sends an empty query to onQueryTextChange before onSearchViewClosed is
        // called.
        searchText.setText("");
        searchText.clearFocus();
        KeyboardUtils.hideSoftInput(searchText);
        setVisibility(GONE);
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }
}
