/*
 * Unlike AlternativeFrameMethod, it carries an id for each linked account.
 */
package unnamed;

/**
 * A linked account paid through the alternative pay frame.
 */
public final class AlternativeFrameLinkedMethod extends MethodState {
    public AlternativeFrameLinkedMethod(String id) {
        super(id);
    }
}
