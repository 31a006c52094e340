/*
 * Mutable holder for a single AppUserEmail, which stays null until a caller sets it.
 */
package unnamed;

import ru.rustore.sdk.pay.model.AppUserEmail;

public final class UserEmailHolder {
    public AppUserEmail value;
}
