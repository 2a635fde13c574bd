/*
 * Lazy: transformer runs once per next() and never ahead of it, and each iterator() call starts a
 * fresh pass over the source.
 */
package sequences

/**
 * Gives each item of sequence passed through transformer, as it is iterated.
 */
internal class TransformingSequence<T, R>(
    private val sequence: TypedSequence<T>,
    private val transformer: (T) -> R
) : TypedSequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R = transformer(iterator.next())
        override fun hasNext(): Boolean = iterator.hasNext()
    }
}
