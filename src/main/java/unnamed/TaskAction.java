/*
 * Runs the action synchronously inside subscribe, on the caller's thread. It casts action to
 * ValueFactory, discards the value it creates, and signals onError or onComplete.
 */
package unnamed;

/**
 * A task made of one action. Kind 1: the action is a ValueFactory; the observer completes after
 * it ran, or gets what it threw.
 */
public final class TaskAction implements TaskSource {
    public final Object action;
    public final int kind;

    public TaskAction(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(TaskObserver observer) {
        try {
            ((ValueFactory) action).create();
        } catch (Throwable error) {
            observer.onError(error);
            // Returning here means an observer that got an error never also gets onComplete.
            return;
        }
        observer.onComplete();
    }
}
