/*
 * Searches an input for a target timestamp; onSeekFinished is called once the seek is over.
 */
package O0

interface TimestampSeeker {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult
    fun onSeekFinished()
}
