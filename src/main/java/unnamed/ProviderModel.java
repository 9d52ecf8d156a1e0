package unnamed;

/** The model of a provider that a view presents. */
public class ProviderModel {
}
