/*
 * Adapts a java.util.Random supplier to Kotlin's Random. Every method asks currentRandom() again,
 * so a per-thread supplier gives each thread its own generator.
 */
package random.core

import java.util.Random

/**
 * A kotlin.random.Random whose numbers all come from the generator currentRandom() gives.
 */
abstract class RandomBase : kotlin.random.Random() {
    abstract fun currentRandom(): Random

    override fun nextBits(bitCount: Int): Int =
        (currentRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = currentRandom().nextInt()

    override fun nextInt(until: Int): Int = currentRandom().nextInt(until)

    override fun nextLong(): Long = currentRandom().nextLong()

    override fun nextBoolean(): Boolean = currentRandom().nextBoolean()

    override fun nextDouble(): Double = currentRandom().nextDouble()

    override fun nextFloat(): Float = currentRandom().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { currentRandom().nextBytes(it) }
}
