/*
 * Copies as ParamsMap does but returns ParamsBuilder, so a built copy can keep being extended.
 */
package unnamed;

/**
 * Collects the parameters of an analytics event; build() gives a copy.
 */
public final class ParamsBuilder extends ParamsMap {
    @Override
    public ParamsBuilder build() {
        ParamsBuilder built = new ParamsBuilder();
        built.putAll(this);
        return built;
    }
}
