// Part of the Braze/Appboy stand-in: the tap on one of the messaging service's notifications. Its link goes to the
// registered navigator as a UriAction, as the service does.
package com.appboy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appboy.ui.AppboyNavigator;
import com.appboy.ui.actions.UriAction;

public class PushOpenedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            AppboyNavigator.getAppboyNavigator().gotoUri(context, new UriAction(intent.getData()));
        }
    }
}
