// Stand-in for Braze/Appboy (com.appboy.ui.actions.UriAction): an action that opens a link.
package com.appboy.ui.actions;

import android.net.Uri;

public class UriAction {

    private final Uri uri;

    public UriAction(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
