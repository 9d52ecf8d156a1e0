package unnamed

/** A wheel scroll to make: its packed [delta], when it came, and whether it skips the animation. */
class ScrollTarget(@JvmField val delta: Long, @JvmField val timeMillis: Long, @JvmField val applyImmediately: Boolean) {
    /** Both scrolls as one, at the later time. */
    operator fun plus(other: ScrollTarget): ScrollTarget =
        ScrollTarget(plus(delta, other.delta), maxOf(timeMillis, other.timeMillis), applyImmediately || other.applyImmediately)
}
