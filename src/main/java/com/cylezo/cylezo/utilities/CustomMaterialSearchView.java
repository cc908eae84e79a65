package com.cylezo.cylezo.utilities;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

/**
 * The toolbar search of the weight-reconciliation and catalogue screens: a search field over the
 * toolbar and a dimming overlay below it. Hidden until shown; a submitted query goes to the
 * listener set with {@link #setOnQueryTextListener}.
 */
public class CustomMaterialSearchView extends FrameLayout {

    private final EditText searchField;
    private final View overlayView;
    private boolean searchOpen;
    private SearchView.OnQueryTextListener queryTextListener;

    public CustomMaterialSearchView(Context context) {
        this(context, null);
    }

    public CustomMaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayView = new View(context);
        overlayView.setBackgroundColor(Color.argb(0x55, 0, 0, 0));
        overlayView.setVisibility(GONE);
        overlayView.setOnClickListener(v -> closeSearch());
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setInputType(InputType.TYPE_CLASS_TEXT);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setBackgroundColor(Color.WHITE);
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submit();
                return true;
            }
            return false;
        });
        addView(searchField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setVisibility(GONE);
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /** Marks the search open or closed and shows or hides it accordingly. */
    public void setSearchOpen(boolean open) {
        if (open) showSearch(false);
        else closeSearch();
    }

    /** Shows the search field (animate is accepted for callers; the field appears at once). */
    public void showSearch(boolean animate) {
        searchOpen = true;
        setVisibility(VISIBLE);
        overlayView.setVisibility(VISIBLE);
        searchField.requestFocus();
    }

    public void closeSearch() {
        searchOpen = false;
        overlayView.setVisibility(GONE);
        setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }

    /** Empties the field and closes the search. */
    public void clearSearch() {
        searchField.setText("");
        closeSearch();
    }

    /** Puts query in the field; with submit the listener receives it as submitted. */
    public void setQuery(CharSequence query, boolean submit) {
        searchField.setText(query);
        if (query != null) searchField.setSelection(query.length());
        if (queryTextListener != null) queryTextListener.onQueryTextChange(searchField.getText().toString());
        if (submit) submit();
    }

    public void setHint(CharSequence hint) {
        searchField.setHint(hint);
    }

    public View getOverlayView() {
        return overlayView;
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    private void submit() {
        if (queryTextListener != null) {
            queryTextListener.onQueryTextSubmit(searchField.getText().toString());
        }
    }
}
