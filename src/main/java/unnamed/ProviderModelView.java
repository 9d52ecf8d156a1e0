package unnamed;

/** A view onto a provider model. */
public final class ProviderModelView {
    public final ProviderModel model;

    public ProviderModelView(ProviderModel model) {
        this.model = model;
    }
}
