/*
 * The AtomicReference lets threads read or swap the theme without locks; it starts at the
 * constructor's theme.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * The theme the payment screens use now.
 */
public final class ThemeConfig {
    public final AtomicReference currentTheme;

    public ThemeConfig(SdkTheme theme) {
        this.currentTheme = new AtomicReference(theme);
    }
}
