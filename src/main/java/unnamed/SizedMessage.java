/*
 * Base class for messages whose size is counted by encoding them, with a flag that marks them
 * frozen.
 */
package unnamed;

import java.io.IOException;

/**
 * A message that knows its encoded size and can be made immutable.
 */
public abstract class SizedMessage implements MessageLite {
    public boolean immutable;
    // The size kept once the message is finished; -1 until then.
    public int memoizedSize = -1;

    /**
     * The number of bytes writeTo writes: the kept size, else counted by writing.
     */
    public int getSerializedSize(SchemaRegistry.Schema schema) throws IOException {
        if (memoizedSize >= 0) {
            return memoizedSize;
        }
        // Without a kept size, the whole message is written to a fresh CodedOutput and its byte
        // count is taken, so every such call repeats the encoding.
        CodedOutput output = new CodedOutput();
        writeTo(output);
        return output.output.size();
    }

    public void markImmutable() {
        // Only sets the flag; the size is not kept here.
        immutable = true;
    }
}
