/*
 * Backs RandomBase with the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator.
 */
package random.thread

import random.core.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandom2 : RandomBase() {
    override fun currentRandom(): Random = ThreadLocalRandom.current()
}
