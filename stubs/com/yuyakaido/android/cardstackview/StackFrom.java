// Stand-in for the com.yuyakaido.android.cardstackview library (StackFrom): the side the cards under the top one peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    Right
}
