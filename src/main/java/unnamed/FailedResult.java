/*
 * Marker object with no state; only its type carries meaning.
 */
package unnamed;

/**
 * The result of a channel receive that got no element.
 */
public class FailedResult {
    public FailedResult() {
    }
}
