package unnamed;

/** A module whose app context tells whether a sensor is there. */
public interface AvailabilitySource {
    ModuleAppContext getAppContext();
}
