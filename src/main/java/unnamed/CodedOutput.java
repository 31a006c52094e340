/*
 * Encodes protocol-buffer wire values into an in-memory byte stream. Tags, lengths and integers go
 * through the varint writer; fixed-width values are written little-endian; strings and bytes are
 * written as a varint length followed by their raw bytes. Callers write each field's tag first and
 * then its value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes values in the protocol-buffer wire encoding into output.
 */
public final class CodedOutput {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        // Field number in the upper bits, wire type in the low three; field 1 with wire type 2
        // gives 10, the single byte 0x0A.
        writeUInt32((fieldNumber << 3) | wireType);
    }

    /**
     * A negative value is sign-extended to ten bytes.
     */
    public void writeInt32(int value) {
        writeUInt64(value);
    }

    public void writeUInt32(int value) {
        // Masking to unsigned keeps a negative int to five bytes instead of the ten that
        // writeInt32 gives.
        writeUInt64(value & 0xFFFFFFFFL);
    }

    /**
     * A varint: seven bits a byte, low bits first, the high bit set on every byte but the last.
     */
    public void writeUInt64(long value) {
        // Loops while bits above the low seven remain; 300 is written as 0xAC then 0x02.
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            // Unsigned shift so a negative long still ends, after ten bytes.
            value >>>= 7;
        }
        output.write((int) value);
    }

    public void writeFixed32(int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Low byte first; ByteArrayOutputStream.write keeps only the low eight bits of each
            // shifted value.
            output.write(value >>> shift);
        }
    }

    public void writeFixed64(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            output.write((int) (value >>> shift));
        }
    }

    public void writeBool(byte value) {
        // Writes the byte exactly as given, so the caller supplies 0 or 1.
        output.write(value);
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not chars, so "é" is written with length 2.
        writeUInt32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(ByteString value) {
        byte[] bytes = value.toByteArray();
        writeUInt32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) {
        output.write(bytes, offset, length);
    }
}
