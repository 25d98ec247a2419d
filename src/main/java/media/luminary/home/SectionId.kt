/*
 * Wraps a home section's string key and names two fixed keys.
 */
package media.luminary.home

@JvmInline
public value class SectionId(public val value: String) {

  /**
   * Compares the wrapped strings, so any SectionId with equal text matches.
   */
  public fun isContinueListening(): Boolean = this == continueListening

  public fun isRecommended(): Boolean = this == recommended

  public companion object {
    public val continueListening: SectionId = SectionId("continue-listening")
    public val recommended: SectionId = SectionId("recommended-podcasts")
  }
}
