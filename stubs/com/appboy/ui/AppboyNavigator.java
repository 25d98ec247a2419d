// Stand-in for Braze/Appboy (com.appboy.ui.AppboyNavigator): the default navigator and the one registered by the app.
package com.appboy.ui;

import android.content.Context;
import android.content.Intent;

import com.appboy.IAppboyNavigator;
import com.appboy.ui.actions.NewsfeedAction;
import com.appboy.ui.actions.UriAction;

public class AppboyNavigator implements IAppboyNavigator {

    private static volatile IAppboyNavigator appboyNavigator;

    /** Registers the navigator that actions go through; null restores the default. */
    public static void setAppboyNavigator(IAppboyNavigator navigator) {
        appboyNavigator = navigator;
    }

    /** The registered navigator, or the default one. */
    public static IAppboyNavigator getAppboyNavigator() {
        IAppboyNavigator navigator = appboyNavigator;
        return navigator != null ? navigator : new AppboyNavigator();
    }

    @Override
    public void gotoNewsFeed(Context context, NewsfeedAction newsfeedAction) {
        newsfeedAction.execute(context);
    }

    @Override
    public void gotoUri(Context context, UriAction uriAction) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uriAction.getUri());
        intent.setFlags(getIntentFlags(null));
        context.startActivity(intent);
    }

    /** Actions may start from a non-activity context, so they open in a new task. */
    @Override
    public int getIntentFlags(IntentFlagPurpose intentFlagPurpose) {
        return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    }
}
