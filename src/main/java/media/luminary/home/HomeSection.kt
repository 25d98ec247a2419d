package media.luminary.home

import arrow.typeclasses.Order

public sealed class HomeSection {

  public abstract val title: String
  public abstract val id: SectionId
  public abstract val items: List<HomeItem>
  /**
   * Sections with equal ids get equal itemIds, but distinct ids can still share a hash.
   */
  public val itemId: Int get() = id.hashCode()

  public data class Episode(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem.Episode>,
  ) : HomeSection()

  public data class Trailer(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem.Episode>,
  ) : HomeSection()

  public data class ContinueListening(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem.Podcast>,
  ) : HomeSection()

  public data class Podcast(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem.Podcast>,
  ) : HomeSection()

  public data class Featured(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem>,
  ) : HomeSection()

  public data class Wide(
    override val id: SectionId,
    override val title: String,
    override val items: List<HomeItem>,
  ) : HomeSection()

  public object BecomePremium : HomeSection() {
    override val title: String = "BecomePremium"
    // The id is built from the title, so renaming the title also changes the id.
    override val id: SectionId = SectionId(title)
    override val items: List<HomeItem> = emptyList()
  }

  public object AllCategories : HomeSection() {
    override val title: String = "AllCategories"
    override val id: SectionId = SectionId(title)
    override val items: List<HomeItem> = emptyList()
  }

  public companion object {

    /**
     * Returns a negative value when a goes first, a positive one when b goes first, or 0. Featured
     * goes before everything, a Trailer before all
     * but Featured, and the continue-listening section before all but Featured and Trailer.
     */
    public fun order(): Order<HomeSection> = Order { a, b ->

      // cases where items have to come first
      rank(a).compareTo(rank(b))
    }

    private fun rank(section: HomeSection): Int = when {
      // case: make sure Featured unit is first
      section is Featured -> 0
      section is Trailer -> 1
      // case: make sure Continue Listening is first
      section.id == SectionId.continueListening -> 2
      else -> 3
    }
  }
}
