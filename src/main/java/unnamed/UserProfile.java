package unnamed;

/** The signed-in user as the banner shows them: display name and profile image URL. */
public final class UserProfile {
    public final String displayName;
    public final String imageUrl;

    public UserProfile(String displayName, String imageUrl) {
        this.displayName = displayName;
        this.imageUrl = imageUrl;
    }
}
