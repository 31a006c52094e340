/*
 * A PolicyOption with no members of its own; INSTANCE gives one shared instance to use.
 */
package unnamed;

public final class DefaultPolicy implements PolicyOption {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
