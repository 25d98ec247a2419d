// Stand-in for the com.mancj.materialsearchbar library (SimpleOnSearchActionListener): a search listener whose methods do nothing until overridden.
package com.mancj.materialsearchbar;

public class SimpleOnSearchActionListener implements MaterialSearchBar.OnSearchActionListener {

    @Override
    public void onSearchStateChanged(boolean enabled) {
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
    }
}
