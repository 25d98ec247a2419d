package media.luminary.client.model

import android.os.Parcelable

/**
 * The CREATOR that @Parcelize writes into the class, which Kotlin source cannot name directly.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
