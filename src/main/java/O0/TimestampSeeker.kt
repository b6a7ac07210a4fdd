package O0

interface TimestampSeeker {
    fun a(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult
    fun h()
}
