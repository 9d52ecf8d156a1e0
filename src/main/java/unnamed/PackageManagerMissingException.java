/*
 * A coded Expo exception with a fixed code and message and no cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class PackageManagerMissingException extends CodedException {
    public PackageManagerMissingException() {
        super("ERR_WEB_BROWSER_PACKAGE_MANAGER", "The package manager is not available", null);
    }
}
