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
}
