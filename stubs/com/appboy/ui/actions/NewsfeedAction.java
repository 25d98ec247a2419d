// Stand-in for Braze/Appboy (com.appboy.ui.actions.NewsfeedAction): an action that opens the news feed, which this build does not have.
package com.appboy.ui.actions;

import android.content.Context;
import android.util.Log;

public class NewsfeedAction {

    public void execute(Context context) {
        Log.i("NewsfeedAction", "No news feed in this build; nothing opened");
    }
}
