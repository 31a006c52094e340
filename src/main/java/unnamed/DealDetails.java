/*
 * Pairs an icon Url with a Title in final fields; both are stored as given, without null checks.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * The product shown while a deal is active: its icon and title.
 */
public final class DealDetails {
    public final Url icon;
    public final Title title;

    public DealDetails(Url icon, Title title) {
        this.icon = icon;
        this.title = title;
    }
}
