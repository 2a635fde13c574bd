/*
 * getAndSet swaps the wrapped sequence for null atomically, so even threads racing here get at
 * most one iterator. The wrapper also drops its reference once that iterator is taken.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps a sequence so it can be iterated only once; a second iterator() throws IllegalStateException.
 */
internal class ConstrainedSequence<T>(sequence: TypedSequence<T>) : TypedSequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
