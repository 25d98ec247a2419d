/*
 * Names the three alignments a snap helper can use, each tied to an integer code that valueOf maps
 * back to its constant.
 */
package media.luminary.phone.luminary.views.snaphelper;

/**
 * Based on how you want to align your elements select ENUM
 */

public enum SnapGravity {

    CENTER(0),
    START(1),
    END(2);

    private int value;

    SnapGravity(int value) {
        this.value = value;
    }

    private int getValue() {
        return value;
    }

    public static SnapGravity valueOf(int value) {
        for (SnapGravity type: SnapGravity.values()) {
            if (type.getValue() == value)
                return type;
        }
        // Any code other than 0, 1 or 2 reaches this line.
        throw new IllegalArgumentException("no such enum object for the value: " + value);
    }

}
