/*
 * Message whose only content is a FieldMap of unknown fields, with a static writer that encodes
 * one value in the Protocol Buffers wire format according to its FieldType. The int constructor
 * creates the map and freezes the message at once, and the static initializer runs it once.
 * makeImmutable finishes each nested SizedMessage through its schema, then swaps the map's
 * overflow maps for unmodifiable views and sets frozen, so later calls return early. equals and
 * hashCode depend only on unknownFields.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class SerializableMessage {
    public static final int EMPTY_TAG;
    public boolean frozen;
    public final FieldMap unknownFields;

    static {
        EMPTY_TAG = 0;
        new SerializableMessage(0);
    }

    /**
     * Builds a frozen message: a new map is created and makeImmutable runs on it before the
     * constructor returns.
     */
    public SerializableMessage(int unused) {
        unknownFields = FieldMap.create();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Writes the tag for fieldNumber, then the payload, with the encoding chosen by fieldType's
     * ordinal. value must be the boxed type that its case casts to, or a ClassCastException
     * follows. An ordinal above 17 writes the tag with no payload.
     */
    public static void writeField(CodedOutput codedOutput, FieldType fieldType, int fieldNumber, Object value) throws IOException {
        // A group has no length prefix. Its body sits between a start-group tag (wire type 3) and
        // an end-group tag (wire type 4) that carry the same field number.
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) value;
            codedOutput.writeTag(fieldNumber, 3);
            messageLite.writeTo(codedOutput);
            codedOutput.writeTag(fieldNumber, 4);
            return;
        }
        // Every non-group type shares this one tag write, and each case below writes only the
        // payload.
        codedOutput.writeTag(fieldNumber, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                codedOutput.writeFixed64(Double.doubleToRawLongBits((Double) value));
                return;
            case 1:
                codedOutput.writeFixed32(Float.floatToRawIntBits((Float) value));
                return;
            // Ordinals 2 and 3 both use the unsigned 64-bit varint writer, so unlike ordinal 17 a
            // negative value gets no ZigZag step.
            case 2:
                codedOutput.writeUInt64((Long) value);
                return;
            case 3:
                codedOutput.writeUInt64((Long) value);
                return;
            case 4:
                codedOutput.writeInt32((Integer) value);
                return;
            case 5:
                codedOutput.writeFixed64((Long) value);
                return;
            case 6:
                codedOutput.writeFixed32((Integer) value);
                return;
            case 7:
                // A boolean is written as the byte 1 for true and 0 for false.
                codedOutput.writeBool((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // A string field accepts either an already encoded ByteString, written as it is,
                // or a String.
                if (value instanceof ByteString) {
                    codedOutput.writeBytes((ByteString) value);
                    return;
                }
                codedOutput.writeString((String) value);
                return;
            // Ordinal 9 writes the message body with no length in front of it.
            case 9:
                ((MessageLite) value).writeTo(codedOutput);
                return;
            // A nested message is length-delimited: its serialized size goes first as a varint,
            // then its body, so getSerializedSize must match what writeTo emits.
            case 10: {
                MessageLite messageLite = (MessageLite) value;
                codedOutput.writeUInt32(((SizedMessage) messageLite).getSerializedSize(null));
                messageLite.writeTo(codedOutput);
                return;
            }
            case 11: {
                if (value instanceof ByteString) {
                    codedOutput.writeBytes((ByteString) value);
                    return;
                }
                // A raw byte array gets the same layout as a ByteString: a varint length, then
                // every byte from offset 0. An empty array writes only a zero length.
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                codedOutput.writeUInt32(length);
                codedOutput.writeRawBytes(bytes, 0, length);
                return;
            }
            case 12:
                codedOutput.writeUInt32((Integer) value);
                return;
            case 13:
                codedOutput.writeInt32((Integer) value);
                return;
            case 14:
                codedOutput.writeFixed32((Integer) value);
                return;
            case 15:
                codedOutput.writeFixed64((Long) value);
                return;
            case 16: {
                // ZigZag encoding of a signed 32-bit value
                int intValue = (Integer) value;
                // For example 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3, so small negative values
                // stay short varints.
                codedOutput.writeUInt32(intValue >> 31 ^ intValue << 1);
                return;
            }
            case 17: {
                // ZigZag encoding of a signed 64-bit value
                long longValue = (Long) value;
                // The arithmetic shift by 63 yields all ones for a negative value and zero
                // otherwise, exactly as the 32-bit form does with 31.
                codedOutput.writeUInt64(longValue >> 63 ^ longValue << 1);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Freezes the message in place. Once frozen is true, every later call returns at once.
     */
    public final void makeImmutable() {
        if (this.frozen) {
            return;
        }
        FieldMap fieldMap = this.unknownFields;
        int size = fieldMap.entries.size();
        // Each SizedMessage value among the first entries.size() entries is finished by the schema
        // for its class and then marked immutable. Other values are left untouched, and overflow
        // entries are not visited by this loop.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fieldMap.getEntry(i);
            if (entry.getValue() instanceof SizedMessage) {
                SizedMessage sizedMessage = (SizedMessage) entry.getValue();
                sizedMessage.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(sizedMessage.getClass()).finish(sizedMessage);
                sizedMessage.markImmutable();
            }
        }
        if (!fieldMap.immutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.getEntry(0).getKey().getClass();
                CastErrors.fail();
                return;
            }
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                CastErrors.fail();
                return;
            }
        }
        // A mutable map is locked by replacing each overflow map with an unmodifiable view, or
        // with the shared empty map when it is empty, and then setting immutable. A map that is
        // already immutable is left alone.
        if (!fieldMap.immutable) {
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.secondaryOverflowMap = fieldMap.secondaryOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldMap.secondaryOverflowMap);
            fieldMap.immutable = true;
        }
        // frozen is set last, so the early return at the top skips only a freeze that has run to
        // the end.
        this.frozen = true;
    }

    /**
     * When the map holds no entries in either its array part or its overflow part, returns a new
     * empty message that is not frozen.
     */
    @Override
    public final Object clone() {
        SerializableMessage copy = new SerializableMessage();
        FieldMap fieldMap = this.unknownFields;
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            CastErrors.fail();
            return null;
        }
        Map.Entry entry = fieldMap.getEntry(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        CastErrors.fail();
        return null;
    }

    /**
     * Two messages are equal exactly when their unknownFields maps are equal, and frozen plays no
     * part.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableMessage)) {
            return false;
        }
        SerializableMessage message = (SerializableMessage) other;
        return this.unknownFields.equals(message.unknownFields);
    }

    /**
     * Matches equals by hashing only the unknown field map.
     */
    @Override
    public final int hashCode() {
        return this.unknownFields.hashCode();
    }

    /**
     * Builds a mutable message: unlike the int constructor it does not call makeImmutable, so
     * frozen stays false.
     */
    public SerializableMessage() {
        unknownFields = FieldMap.create();
    }
}
