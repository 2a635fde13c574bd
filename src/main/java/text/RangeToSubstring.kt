/*
 * Range ends are inclusive, so 0..2 of "hello" gives "hel".
 */
package text

/**
 * Gives the part of input that a range covers.
 */
internal class RangeToSubstring(private val input: CharSequence) : (IntRange) -> String {
    override fun invoke(range: IntRange): String = input.substring(range)
}
