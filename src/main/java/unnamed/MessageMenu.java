package unnamed;

/** A message's context menu: the labels of its items, and the message text and document they copy. */
public final class MessageMenu {
    public final MenuLabels labels;
    public final String text;
    public final String document;

    public MessageMenu(MenuLabels labels, String text, String document) {
        this.labels = labels;
        this.text = text;
        this.document = document;
    }
}
