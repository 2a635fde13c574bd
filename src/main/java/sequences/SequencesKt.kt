/*
 * Adapts an iterator into a TypedSequence wrapped in ConstrainedSequence, and collects any
 * TypedSequence into a List copy.
 */
package sequences

fun <T> Iterator<T>.asSequence(): TypedSequence<T> {
    val sequence: TypedSequence<T> = object : TypedSequence<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }
    return if (sequence !is ConstrainedSequence<*>) ConstrainedSequence(sequence) else sequence
}

fun <T> TypedSequence<T>.toList(): List<T> {
    val destination = ArrayList<T>();
    for (item in this) {
        destination.add(item)
    }
    return destination.toList()
}
