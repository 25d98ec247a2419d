// Stand-in for Braze/Appboy (com.appboy.IAppboyNavigator): how an in-app action opens a screen or a link.
package com.appboy;

import android.content.Context;

import com.appboy.ui.actions.NewsfeedAction;
import com.appboy.ui.actions.UriAction;

public interface IAppboyNavigator {

    void gotoNewsFeed(Context context, NewsfeedAction newsfeedAction);

    void gotoUri(Context context, UriAction uriAction);

    int getIntentFlags(IntentFlagPurpose intentFlagPurpose);

    /** Why intent flags are asked for; this stand-in never asks, so it names no purpose. */
    enum IntentFlagPurpose {
    }
}
