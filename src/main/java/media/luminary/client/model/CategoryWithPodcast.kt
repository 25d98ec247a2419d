/*
 * Pairs one category with its podcasts and an optional count. The parcel nests the Category and
 * Podcast formats inside this class's own layout.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CategoryWithPodcast(
  @Json(name = "category")
  val category: Category,
  @Json(name = "podcast")
  val podcast: List<Podcast>,
  @Json(name = "podcast_count")
  val podcastCount: Int? = null
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    category.writeToParcel(parcel, 0)
    // List is written as its size followed by the bare items
    parcel.writeInt(podcast.size)
    for (item in podcast) {
      item.writeToParcel(parcel, 0)
    }
    // A nullable Int is written as a presence flag followed by the value, so null survives the
    // round trip. For example, 12 writes 1 then 12, and null writes only 0.
    podcastCount.let {
      if (it != null) {
        parcel.writeInt(1)
        parcel.writeInt(it)
      } else {
        parcel.writeInt(0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CategoryWithPodcast> {
    override fun createFromParcel(parcel: Parcel): CategoryWithPodcast {
      val category = Category.CREATOR.createFromParcel(parcel)
      var count = parcel.readInt()
      val podcast = ArrayList<Podcast>(count)
      // Reads exactly as many podcasts as the size written earlier, so a size of 0 gives an empty
      // list.
      while (count != 0) {
        podcast.add(Podcast.CREATOR.createFromParcel(parcel) as Podcast)
        count--
      }
      val podcastCount = parcel.readInt().run {
        // Any non-zero flag means a value follows.
        if (this != 0) parcel.readInt() else null
      }
      return CategoryWithPodcast(category, podcast, podcastCount)
    }

    override fun newArray(size: Int): Array<CategoryWithPodcast?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryWithPodcast> = Creator()
  }
}
