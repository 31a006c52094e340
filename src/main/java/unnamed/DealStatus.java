/*
 * A value type for the linked account, with equality and hashing computed over name and image
 * together.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Url;

/**
 * The account the deal is made from, shown in the link block: its name and image (may be null).
 */
public final class DealStatus {
    public final String name;
    public final Url image;

    public DealStatus(String name, Url image) {
        this.name = name;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DealStatus && Checks.areEqual(name, ((DealStatus) other).name)
                && Checks.areEqual(image, ((DealStatus) other).image);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so instances with equal fields always hash alike; for example,
        // both fields null give 0 * 31 + 0 = 0.
        return (name != null ? name.hashCode() : 0) * 31 + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DealStatus(name=" + name + ", image=" + image + ")";
    }
}
