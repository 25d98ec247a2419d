// Stand-in for the com.mancj.materialsearchbar library (MaterialSearchBar): a search field with a suggestion list under it.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.adapter.SuggestionsAdapter;

import java.util.List;

/**
 * Tapping the bar enables search (focus and keyboard in the field); the keyboard's search key
 * confirms the text. Both are reported to the {@link OnSearchActionListener}.
 */
public class MaterialSearchBar extends LinearLayout {

    /** Receives the bar's search events. */
    public interface OnSearchActionListener {
        /**
         * The library's listener also declares onButtonClicked(int) for its navigation and other
         * buttons. This stub's listener has only these two methods, so that callback never comes.
         */
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);
    }

    private final EditText searchEdit;
    private final RecyclerView suggestionsList;
    @Nullable
    private SuggestionsAdapter<?, ?> suggestionsAdapter;
    @Nullable
    private OnSearchActionListener onSearchActionListener;
    private boolean searchEnabled;

    public MaterialSearchBar(Context context) {
        this(context, null);
    }

    public MaterialSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((view, actionId, event) -> {
            boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
                if (onSearchActionListener != null) {
                    onSearchActionListener.onSearchConfirmed(searchEdit.getText());
                }
                return true;
            }
            return false;
        });
        searchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !searchEnabled) {
                enableSearch();
            }
        });
        addView(searchEdit, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        suggestionsList = new RecyclerView(context);
        suggestionsList.setLayoutManager(new LinearLayoutManager(context));
        suggestionsList.setVisibility(GONE);
        addView(suggestionsList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        setOnClickListener(view -> enableSearch());
    }

    public void setCustomSuggestionAdapter(SuggestionsAdapter<?, ?> suggestionsAdapter) {
        this.suggestionsAdapter = suggestionsAdapter;
        suggestionsList.setAdapter(suggestionsAdapter);
    }

    public void setHint(CharSequence hint) {
        searchEdit.setHint(hint);
    }

    public void setText(String text) {
        searchEdit.setText(text);
        searchEdit.setSelection(searchEdit.length());
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    public void addTextChangeListener(TextWatcher textWatcher) {
        searchEdit.addTextChangedListener(textWatcher);
    }

    public void setOnSearchActionListener(@Nullable OnSearchActionListener onSearchActionListener) {
        this.onSearchActionListener = onSearchActionListener;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    /** Opens the bar for typing: focuses the field and shows the keyboard. */
    public void enableSearch() {
        if (searchEnabled) {
            return;
        }
        // Nothing here sets searchEnabled back to false or calls onSearchStateChanged(false),
        // whereas the library's disableSearch does both, so once enabled the bar stays enabled.
        searchEnabled = true;
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
        if (onSearchActionListener != null) {
            onSearchActionListener.onSearchStateChanged(true);
        }
    }

    /** Also hides the keyboard. */
    @Override
    public void clearFocus() {
        super.clearFocus();
        searchEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
    }

    /** Shows these suggestions (when there are any) under the field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateLastSuggestions(List<?> suggestions) {
        if (suggestionsAdapter == null) {
            return;
        }
        ((SuggestionsAdapter) suggestionsAdapter).setSuggestions(suggestions);
        showSuggestionsList();
    }

    public void clearSuggestions() {
        if (suggestionsAdapter != null) {
            suggestionsAdapter.clearSuggestions();
        }
        hideSuggestionsList();
    }

    public void hideSuggestionsList() {
        suggestionsList.setVisibility(GONE);
    }

    private void showSuggestionsList() {
        int rows = suggestionsAdapter == null ? 0 : suggestionsAdapter.getItemCount();
        if (rows == 0) {
            hideSuggestionsList();
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = suggestionsList.getLayoutParams();
        params.height = (int) (rows * suggestionsAdapter.getSingleViewHeight() * density);
        suggestionsList.setLayoutParams(params);
        suggestionsList.setVisibility(VISIBLE);
    }
}
