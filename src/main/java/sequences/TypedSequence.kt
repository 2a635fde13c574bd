/*
 * Declared out T, so a TypedSequence<Int> can serve as TypedSequence<Number>.
 */
package sequences

/**
 * A sequence of items that can be iterated with for.
 */
interface TypedSequence<out T> {
    operator fun iterator(): Iterator<T>
}
