/*
 * Checks that a sequence made from an iterator yields its items once and throws
 * IllegalStateException when iterated a second time.
 */
package sequences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SequencesKtTest {
    @Test
    fun asSequenceIsIteratedOnlyOnce() {
        val sequence = listOf(1, 2, 3).iterator().asSequence()
        assertEquals(listOf(1, 2, 3), sequence.toList())
        assertThrows(IllegalStateException::class.java) { sequence.toList() }
    }
}
