/*
 * Pins the text helpers on small inputs: indent trimming over any line end, substring cuts, dot
 * replacement, blank checks and case-optional search.
 */
package text

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringsKtTest {
    @Test
    fun replaceIndentDropsCommonIndentOnAnyLineSeparator() {
        assertEquals("a\n  b", "\n    a\n      b\n".replaceIndent())
        // These lines end in \r\n and a bare \r, yet split as with \n, and y keeps the two spaces
        // beyond the common indent.
        assertEquals("x\n  y\nz", "  x\r\n    y\r  z".replaceIndent())
    }

    @Test
    fun helpersBehaveAsDocumented() {
        assertEquals("b.c", "a.b.c".substringAfter("."))
        assertEquals("aXb", "aXb".substringAfter("x"))
        assertEquals("C", "a.b.C".substringAfterLast())
        assertEquals("abc", "abc".substringAfterLast())
        assertEquals("a_b_c", replaceDotsWithUnderscore("a.b.c"))
        assertEquals("_a_", replaceDotsWithUnderscore(".a."))
        assertEquals("abc", replaceDotsWithUnderscore("abc"))
        assertTrue(isBlank("") && isBlank(" \t"))
        assertFalse(isBlank(" a"))
        // The search is case-sensitive unless the fourth argument is true.
        assertEquals(-1, indexOfIgnoreCase("aBc", "b"))
        assertEquals(1, indexOfIgnoreCase("aBc", "b", 0, true))
        assertEquals(2, indexOfString("abc", "c"))
    }
}
