package unnamed

/** A member of a group, which holds the members added to it. */
open class Member {
    @JvmField
    val members = ArrayList<Member>()

    fun addAll(others: Collection<Member>) = members.addAll(others)
}
