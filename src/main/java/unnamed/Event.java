package unnamed;

/**
 * An event sent through an EventSink.
 */
public class Event {
}
