package unnamed;

/** A profile image, by its URL (null: the user has none). */
public final class ProfileImage {
    public final String url;

    public ProfileImage(String url) {
        this.url = url;
    }
}
