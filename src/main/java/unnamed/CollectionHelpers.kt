package unnamed

// Small text, number and collection helpers that the merged classes call in place of the
// Kotlin standard library's extension functions.

object TextHelpers {
    /** The first [length] characters of [text]. */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)

    /** Whether [text] is absent, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun contains(text: CharSequence, char: Char): Boolean = text.indexOf(char) >= 0

    /**
     * Splits [text] at any of [delimiters] into at most [limit] parts (0: no limit); [mask] marks
     * which of the arguments were left at their defaults (4: limit).
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = if ((mask and 4) != 0) 0 else limit)

    /** Index of [char] in [text] from [start]; [mask] marks the defaulted arguments (2: start, 4: ignoreCase). */
    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, start: Int, mask: Int): Int =
        text.indexOf(char, if ((mask and 2) != 0) 0 else start)
}

object ParseHelpers {
    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()

    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object IterableHelpers {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> takeLast(list: List<T>, count: Int): List<T> = list.takeLast(count)

    @JvmStatic
    fun <T> plus(items: Iterable<T>, element: T): List<T> = items + element

    /**
     * Joins [items] with [separator]; [mask] marks the defaulted arguments (2: prefix, 4: postfix,
     * 8: limit, 16: truncated, 32: transform), as in the standard library's joinToString.
     */
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator,
        if ((mask and 2) != 0) "" else prefix ?: "",
        if ((mask and 4) != 0) "" else postfix ?: "",
        transform = if ((mask and 32) != 0) null else transform,
    )
}

object ListHelpers {
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()
}

object ArrayHelpers {
    @JvmStatic
    fun <T : Any> filterNotNull(items: Array<T?>): List<T> = items.filterNotNull()
}

object MapHelpers {
    @JvmStatic
    fun <K, V> plus(map: Map<K, V>, pair: Pair<K, V>): Map<K, V> = map + pair
}

object Concat {
    @JvmStatic
    fun withNumber(before: String, number: Int, after: String): String = before + number + after
}

object TextConcat {
    @JvmStatic
    fun join(first: String, second: String, third: String): String = first + second + third
}

/** The shared empty set, used as a default for stored string sets. */
object NoItemsSet {
    @JvmField
    val INSTANCE: Set<String> = emptySet()
}
