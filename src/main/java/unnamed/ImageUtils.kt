package unnamed

object ImageUtils {
    /** The profile's image, by its URL. */
    @JvmStatic
    fun toProfileImage(profile: UserProfile): ProfileImage = ProfileImage(profile.imageUrl)
}
