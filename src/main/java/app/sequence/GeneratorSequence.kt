package app.sequence

/**
 * The seed comes from a; each later value is produced from the previous one by b, and the first
 * null ends the sequence.
 */
class GeneratorSequence<T : Any>(val a: () -> T?) : Sequence<T> {
    @Suppress("UNCHECKED_CAST")
    val b: (T) -> T? = MatchResult::next as (T) -> T?

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var e: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        var d: T? = null

        fun a() {
            // d!! holds because e is -1 only after a non-null d was yielded; once e is 0, neither
            // a nor b runs again.
            d = if (e == -2) this@GeneratorSequence.a() else b(d!!)
            e = if (d == null) 0 else 1
        }

        override fun next(): T {
            if (e < 0)
                a()

            if (e == 0)
                throw NoSuchElementException()
            val result = d as T

            // Do not clean d (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            e = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (e < 0)
                a()
            return e == 1
        }
    }
}
