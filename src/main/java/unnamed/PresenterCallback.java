/*
 * Routes each pay sheet answer into one of the presenter's holders, picked by kind, and always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Hands the pay sheet's answers back to the presenter. Kinds 4 and 7 take a deal state (set as the
 * presenter's state) or a screen (set as its screen); 5 and 8 take an answer to an action that was
 * ignored or already handled and announce it in events; 6 and 9 take an observer and keep it in
 * subscriptions for disposal.
 */
public final class PresenterCallback implements Callback {
    public final PaySheetPresenter presenter;
    public final int kind;

    public PresenterCallback(PaySheetPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object dispatch(Object argument) {
        // Kinds 6, 9 and any other value fall to the default and add the argument to
        // subscriptions.
        switch (kind) {
            case 4:
            case 7:
                // A PaySheetScreen first marks the shared payment status PaymentInProgress, so the
                // status is in place before the screen changes; any other argument, null included,
                // goes to state.
                if (argument instanceof PaySheetScreen) {
                    ((PaymentStateStore) presenter.dependencies.paymentStateStore.getValue()).state.status.current.set(PaymentInProgress.INSTANCE);
                    presenter.screen.setValue(argument);
                } else {
                    presenter.state.setValue(argument);
                }
                break;
            case 5:
            case 8:
                presenter.events.setValue(argument);
                break;
            default:
                presenter.subscriptions.add(argument);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
