// Stand-in for the com.yuyakaido.android.cardstackview library (SwipeableMethod): which swipes are allowed.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    /** Both CardStackView.swipe() and dragging by hand. */
    AutomaticAndManual
}
