/*
 * Pairs a SelectedMethodStore with the item selected last.
 */
package unnamed;

/**
 * Remembers the payment method selected last and tells its listener.
 */
public final class ExceptionalCasesInteractor {
    public final SelectedMethodStore listener;
    /**
     * Volatile, so a selection written on one thread is visible on others.
     */
    public volatile UiItem selected;

    public ExceptionalCasesInteractor(SelectedMethodStore listener) {
        this.listener = listener;
    }
}
