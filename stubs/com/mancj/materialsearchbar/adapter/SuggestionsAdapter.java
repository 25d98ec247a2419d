// Stand-in for the com.mancj.materialsearchbar library (SuggestionsAdapter): the RecyclerView adapter behind the search bar's suggestion list.
package com.mancj.materialsearchbar.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggestionsAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final LayoutInflater layoutInflater;
    protected List<S> suggestions = new ArrayList<>();

    public SuggestionsAdapter(LayoutInflater inflater) {
        this.layoutInflater = inflater;
    }

    /** Binds one suggestion to its row. */
    public abstract void onBindSuggestionHolder(S suggestion, V holder, int position);

    /** Height of one row, in dp; the list is sized from it. */
    public abstract int getSingleViewHeight();

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    public List<S> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<S> suggestions) {
        this.suggestions = new ArrayList<>(suggestions);
        notifyDataSetChanged();
    }

    public void clearSuggestions() {
        suggestions = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        onBindSuggestionHolder(suggestions.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }
}
