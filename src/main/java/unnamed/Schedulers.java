/*
 * Holds the shared schedulers. io is built when the class loads; main is built on first request.
 */
package unnamed;

/**
 * The schedulers of the singles: io for blocking work, main for delivery to the UI.
 */
public final class Schedulers {
    public static final IoScheduler io = new IoScheduler();
    private static MainScheduler main;

    private Schedulers() {
    }

    /**
     * Synchronized, so that concurrent first calls still build only one MainScheduler.
     */
    public static synchronized MainScheduler main() {
        if (main == null) {
            main = new MainScheduler();
        }
        return main;
    }
}
