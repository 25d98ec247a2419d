// Stand-in for Braze/Appboy (com.appboy.AppboyFirebaseMessagingService): no push message is ever Braze's here.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService {

    private AppboyFirebaseMessagingService() {
    }

    /** Returns false: "not a Braze message", so the app handles it itself. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return false;
    }
}
