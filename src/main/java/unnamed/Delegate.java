package unnamed;

/**
 * What a BaseProxy forwards to.
 */
public interface Delegate {
}
