/*
 * Contract for protocol-buffer messages that serialize themselves.
 */
package unnamed;

import java.io.IOException;

/**
 * A protocol-buffer message that writes its fields to a CodedOutput.
 */
public interface MessageLite {
    /**
     * Writes this message's fields in order to the output and passes its I/O failures on.
     */
    void writeTo(CodedOutput output) throws IOException;
}
