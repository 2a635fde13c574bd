/*
 * String helpers that cut a string after a delimiter or after its last dot, replace dots with
 * underscores, test for blanks, and strip common indentation from lines split by
 * DelimitedRangesSequence.
 */
package text

import sequences.TransformingSequence
import sequences.toList

fun String.substringAfter(delimiter: String): String {
    // ignoreCase defaults to false here, so the delimiter must match with exact case; with no
    // match the whole string is returned.
    val index = indexOfIgnoreCase(this, delimiter);
    return if(index != -1) {
        this.substring(index + delimiter.length,
            this.length);
    } else {
        this;
    }
}

fun indexOfIgnoreCase(csq: CharSequence, str: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    return csq.indexOf(str, startIndex, ignoreCase);
}

fun indexOfString(csq: CharSequence, str: String): Int {
    return csq.indexOf(str);
}

// Removes the smallest common indent from every line and drops a blank first or last line.
fun String.replaceIndent(): String {
    val lines: List<String> = TransformingSequence(
        DelimitedRangesSequence(this, 0, 0, DelimiterMatcher(listOf("\r\n", "\n", "\r"), false)),
        RangeToSubstring(this)
    ).toList()
    val nonBlankLines = lines.filter { line -> !isBlank(line) }
    // A line's indent is its count of leading whitespace characters. For "  a" and "    b" the
    // minimum is 2, and with no non-blank lines it is 0.
    val minCommonIndent = nonBlankLines.map { line -> line.indexOfFirst { !it.isWhitespace() }.takeIf { it != -1 } ?: line.length }
        .minOrNull() ?: 0
    val lastIndex = lines.lastIndex
    // Blank first and last lines are dropped, while blank inner lines keep whatever remains after
    // the indent is dropped.
    val indentedLines: List<String> = lines.mapIndexedNotNull {
        index, line ->
        if ((index == 0 || index == lastIndex) && isBlank(line)) null
        else LineIdentity(line.drop(minCommonIndent))
    }
    // Lines are rejoined with "\n", so CRLF and CR endings come back as LF.
    return buildString(length) {
        indentedLines.joinTo(this, "\n")
    }
}

fun String.substringAfterLast(): String {
    // For "a.b.c" this finds the dot at index 3 and returns "c"; with no dot, the string is
    // returned whole.
    val index = this.lastIndexOf('.', this.lastIndex)
    return if (index != -1) {
        this.substring(index + 1,
            this.length)
    } else {
        this
    }
}

fun replaceDotsWithUnderscore(s: String): String {
    var occurrenceIndex = s.indexOf(".", 0, false)
    if (occurrenceIndex < 0) {
        return s
    }
    val capacity = s.length - ".".length + "_".length
    if (capacity < 0) {
        throw OutOfMemoryError()
    }
    val builder = StringBuilder(capacity)
    var currentIndex = 0
    // For "a.b.c" the loop appends "a_" and then "b_", stops when indexOf returns -1, and the tail
    // "c" is appended afterwards.
    do {
        builder.append(s, currentIndex, occurrenceIndex).append("_")
        currentIndex = occurrenceIndex + 1
        if (occurrenceIndex >= s.length) {
            break
        }
        occurrenceIndex = s.indexOf(".", occurrenceIndex + 1, false)
    } while (occurrenceIndex > 0)
    return builder.append(s, currentIndex, s.length).toString()
}

fun isBlank(csq: CharSequence): Boolean {
    // An empty sequence counts as blank, since all is true when there are no characters.
    return csq.all { it.isWhitespace() }
}
