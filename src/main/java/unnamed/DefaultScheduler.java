package unnamed;

/**
 * The scheduler used when none is chosen: background threads, as IoScheduler.
 */
public final class DefaultScheduler extends IoScheduler {
}
