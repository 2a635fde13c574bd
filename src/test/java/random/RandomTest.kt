/*
 * Draws 200 times from each of StorageRandom and ThreadLocalRandom2 and fails if a result leaves
 * its range, checking both a single bound and a bound pair.
 */
package random

import random.core.StorageRandom
import random.thread.ThreadLocalRandom2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlin.random.Random's first use reads android.os.Build, which fails outside the
// sandbox and would break the Robolectric tests that run after it in this JVM.
@RunWith(RobolectricTestRunner::class)
class RandomTest {
    @Test
    fun drawsStayInRange() {
        for (random in listOf(StorageRandom(), ThreadLocalRandom2())) {
            repeat(200) {
                // The bound is exclusive, so nextInt(5) may give 0 through 4 but never 5.
                assertTrue(random.nextInt(5) in 0..4)
                // A power-of-two span is drawn through nextBits.
                assertTrue(random.nextInt(8, 16) in 8..15)
            }
        }
    }
}
