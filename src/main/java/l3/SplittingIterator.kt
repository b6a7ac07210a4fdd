/*
 * Iterator that splits a sequence lazily. Each next searches for the separator from start, and
 * start becomes -1 once the final part is returned, which ends iteration.
 */
package l3

import app.dispatch.TaggedState

/**
 * The parts of [sequence] between separators, empty parts kept; once the splitter's index of parts
 * is reached, the last part is the rest of the sequence.
 */
class SplittingIterator(
    private val strategy: e0.SplitStrategy,
    private val splitter: TaggedState,
    private val sequence: CharSequence,
) : Iterator<String> {
    private var start = 0
    private var count = 0

    /**
     * Because start begins at 0, even an empty sequence yields one part, the empty string.
     */
    override fun hasNext(): Boolean = start >= 0

    override fun next(): String {
        if (start < 0) {
            throw NoSuchElementException()
        }
        // With index 2 on "a,b,,c", the first call splits at the comma and gives "a". The second
        // call, at count 2, skips the search and gives the rest, "b,,c".
        count++
        val end = if (count < splitter.index) sequence.indexOf(strategy.a, start) else -1
        val part = sequence.substring(start, if (end < 0) sequence.length else end)
        start = if (end < 0) -1 else end + strategy.a.length
        return part
    }
}
