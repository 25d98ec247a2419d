// Stand-in for the it.sephiroth.android.library.xtooltip library (ClosePolicy): whether a tap inside or outside the tooltip closes it.
package it.sephiroth.android.library.xtooltip

class ClosePolicy private constructor(val inside: Boolean, val outside: Boolean) {

    class Builder {
        private var inside = true
        private var outside = true

        fun inside(value: Boolean): Builder = apply { inside = value }

        fun outside(value: Boolean): Builder = apply { outside = value }

        fun build(): ClosePolicy = ClosePolicy(inside, outside)
    }
}
