/*
 * Tries each index from startIndex, with a negative value treated as 0, through input.length
 * inclusive. For example, delimiters ["ab", "a"] on "xab" from 0 give (1, 2): nothing matches at
 * 0, and at 1 "ab" is listed first.
 */
package text

/**
 * Finds the earliest of delimiters at or after startIndex and gives its (index, length), or null when
 * none occurs; at one index the delimiter listed first wins.
 */
internal class DelimiterMatcher(
    private val delimiters: List<String>,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        for (index in startIndex.coerceAtLeast(0)..input.length) {
            val delimiter = delimiters.firstOrNull { input.startsWith(it, index, ignoreCase) }
            if (delimiter != null) {
                return index to delimiter.length
            }
        }
        return null
    }
}
