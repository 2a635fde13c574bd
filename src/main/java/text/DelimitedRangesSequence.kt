package text

import sequences.TypedSequence

internal class DelimitedRangesSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (input: CharSequence, startIndex: Int) -> Pair<Int, Int>?
) : TypedSequence<IntRange> {
    /**
     * Each call builds a new DelimitedRangesIterator over this sequence.
     */
    override fun iterator(): Iterator<IntRange> = DelimitedRangesIterator(this)

    /**
     * Gives the ranges between the matches of getNextMatch, from startIndex to the end of input; a
     * limit above 0 caps the number of ranges, the last one taking the rest of input.
     */
    private class DelimitedRangesIterator(private val sequence: DelimitedRangesSequence) : Iterator<IntRange> {
        private var currentStartIndex = sequence.startIndex.coerceIn(0, sequence.input.length)
        // -1 once the last range is found.
        private var nextSearchIndex = currentStartIndex
        private var nextItem: IntRange? = null
        private var counter = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) return
            val input = sequence.input
            val match = if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > input.length) null
                else sequence.getNextMatch(input, nextSearchIndex)
            if (match == null) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                nextItem = currentStartIndex until index
                currentStartIndex = index + length
                // An empty match must not be found again at the same place.
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
            }
        }

        override fun hasNext(): Boolean {
            if (nextItem == null) calcNext()
            return nextItem != null
        }

        override fun next(): IntRange {
            if (nextItem == null) calcNext()
            val result = nextItem ?: throw NoSuchElementException()
            nextItem = null
            return result
        }
    }
}
