package unnamed;

/**
 * What the pay sheet shows: a loaded offer, an active deal, or nothing. The concrete states extend it.
 */
public abstract class DealState {
}
