/*
 * Declares an empty repository class for show-details search, with no members or behavior.
 */
package media.luminary.phone.luminary.screens.podcast.search

class ShowDetailsSearchRepository
