/*
 * Byte array wrapper that copies the bytes both when built and when read.
 */
package unnamed;

/**
 * An immutable run of bytes.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        // The copy means later changes to the caller's array cannot alter this value.
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
