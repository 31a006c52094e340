/*
 * Exercises the data-store layer. SerializableMessage.writeField must put each FieldType in
 * protocol-buffer wire format, checked as hex. Messages are frozen, cloned and compared through
 * their unknownFields. When a scope ends, the MessageActor queue fails every pending
 * UpdateMessage. Hand-written continuations suspend and later resume into their function. The
 * tests share only the ONE message and the encode and queue helpers; each builds its own actors
 * and state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data store parts: protocol-buffer fields, the update queue on cancel, continuations. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    /**
     * An embedded message whose body is tag 1 with wire type 0, followed by the varint 1, so its
     * bytes are 08 01. The GROUP and MESSAGE cases wrap these two bytes.
     */
    private static final SizedMessage ONE = new SizedMessage() {
        @Override
        public void writeTo(CodedOutput output) {
            output.writeTag(1, 0);
            output.writeUInt32(1);
        }
    };

    /**
     * Writes a single field into a new CodedOutput and returns its bytes as hex, so each expected
     * string reads as the tag followed by the payload.
     */
    private static String encode(FieldType type, int field, Object value) throws IOException {
        CodedOutput output = new CodedOutput();
        SerializableMessage.writeField(output, type, field, value);
        StringBuilder hex = new StringBuilder();
        for (byte b : output.output.toByteArray()) {
            // Formatting a negative byte with %02x prints its unsigned value, so -1 becomes ff,
            // not a sign.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // Each field type's tag and bytes.
    @Test
    public void fieldsUseTheWireEncoding() throws IOException {
        // A tag byte is (field << 3) | wire type. Here 09 is field 1 with type 1 (64-bit),
        // followed by 1.0 as a little-endian double.
        assertEquals("09000000000000f03f", encode(FieldType.DOUBLE, 1, 1.0));
        assertEquals("150000803f", encode(FieldType.FLOAT, 2, 1.0f));
        // 150 does not fit in seven bits. Its low bits 0x16 get the continuation bit, giving 96,
        // and the remaining 1 follows as 01.
        assertEquals("189601", encode(FieldType.INT64, 3, 150L));
        // A 64-bit -1 needs ten varint bytes, nine ff and a final 01.
        assertEquals("20ffffffffffffffffff01", encode(FieldType.UINT64, 4, -1L));
        // INT32 sign-extends -1 to the same ten bytes, while UINT32 -1 below takes five bytes.
        assertEquals("28ffffffffffffffffff01", encode(FieldType.INT32, 5, -1));
        assertEquals("310100000000000000", encode(FieldType.FIXED64, 6, 1L));
        assertEquals("3d01000000", encode(FieldType.FIXED32, 7, 1));
        assertEquals("4001", encode(FieldType.BOOL, 8, true));
        // STRING accepts either a String or a ByteString. Both forms are written with a length
        // prefix, here 02.
        assertEquals("4a026869", encode(FieldType.STRING, 9, "hi"));
        assertEquals("4a020102", encode(FieldType.STRING, 9, new ByteString(new byte[] {1, 2})));
        // GROUP has no length. It opens with 53 = (10 << 3) | 3, carries ONE's bytes, and closes
        // with 54 = (10 << 3) | 4.
        assertEquals("53080154", encode(FieldType.GROUP, 10, ONE));
        // MESSAGE writes the length of ONE (02) before its bytes instead of an end tag.
        assertEquals("5a020801", encode(FieldType.MESSAGE, 11, ONE));
        // BYTES accepts both byte[] and ByteString, as the next line shows.
        assertEquals("62020102", encode(FieldType.BYTES, 12, new byte[] {1, 2}));
        assertEquals("6203ff0001", encode(FieldType.BYTES, 12, new ByteString(new byte[] {-1, 0, 1})));
        assertEquals("68ffffffff0f", encode(FieldType.UINT32, 13, -1));
        assertEquals("7002", encode(FieldType.ENUM, 14, 2));
        assertEquals("7dfeffffff", encode(FieldType.SFIXED32, 15, -2));
        // Field 16 makes the tag 129, which needs two varint bytes, 81 01.
        assertEquals("8101feffffffffffffff", encode(FieldType.SFIXED64, 16, -2L));
        // Signed types use zigzag, so -1, 1 and -2 become 1, 2 and 3. Field 17 makes the tag 136,
        // written 88 01.
        assertEquals("880101", encode(FieldType.SINT32, 17, -1));
        assertEquals("880102", encode(FieldType.SINT32, 17, 1));
        assertEquals("880103", encode(FieldType.SINT32, 17, -2));
        assertEquals("900103", encode(FieldType.SINT64, 18, -2L));
    }

    // Freezing an empty message locks its maps once; a mutable one with fields cannot be frozen;
    // clone copies only an empty message; equality follows the fields.
    @Test
    public void messagesFreezeCloneAndCompare() {
        SerializableMessage message = new SerializableMessage();
        assertFalse(message.frozen);
        // Freezing sets the message's flag and the unknownFields' immutable flag together.
        message.makeImmutable();
        assertTrue(message.frozen && message.unknownFields.immutable);
        // An empty overflow map is swapped for the shared Collections.EMPTY_MAP, which is why the
        // put on the next line throws.
        assertSame(Collections.EMPTY_MAP, message.unknownFields.overflowMap);
        assertThrows(UnsupportedOperationException.class, () -> message.unknownFields.overflowMap.put(1, 2));
        // The int constructor with 0 gives a message that is already frozen.
        assertTrue(new SerializableMessage(0).frozen);

        // Cloning the empty, frozen message gives a distinct object that is equal to it and has
        // the same hash code.
        SerializableMessage copy = (SerializableMessage) message.clone();
        assertNotSame(message, copy);
        assertEquals(message, copy);
        assertEquals(message.hashCode(), copy.hashCode());

        SerializableMessage withField = new SerializableMessage();
        withField.unknownFields.entries.add(new AbstractMap.SimpleEntry<>(1, "a"));
        // Equality looks at the entries, so one extra entry is enough to make the messages differ.
        assertFalse(withField.equals(message));
        // The test fixes the current outcome: with an entry present, makeImmutable throws
        // ClassCastException and leaves both flags unset.
        assertThrows(ClassCastException.class, withField::makeImmutable);
        assertFalse(withField.frozen || withField.unknownFields.immutable);
        assertThrows(ClassCastException.class, withField::clone);
        SerializableMessage nullKey = new SerializableMessage();
        // A null key in the overflow map makes clone throw NullPointerException.
        nullKey.unknownFields.overflowMap = new java.util.HashMap<>(Collections.singletonMap(null, "b"));
        assertThrows(NullPointerException.class, nullKey::clone);
    }

    /**
     * Offers count updates, each with its own DeferredJob as the ack, and asserts that the open
     * actor accepts every one.
     */
    private static List<UpdateMessage> queue(MessageActor actor, int count) {
        List<UpdateMessage> messages = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UpdateMessage message = new UpdateMessage(new DeferredJob());
            messages.add(message);
            assertTrue(actor.offer(message));
        }
        return messages;
    }

    // When the scope ends, the store's state becomes the cause and every pending update fails
    // with it (over several segments), or with a CancellationException when there is no cause.
    @Test
    public void endedScopeFailsPendingUpdates() {
        MessageActor actor = new MessageActor();
        // Forty messages are pending when the scope ends.
        List<UpdateMessage> pending = queue(actor, 40);
        StateHolder state = new StateHolder("data", 0);
        IOException cause = new IOException("disk gone");
        // PaymentFlowFunction case 2 wraps FlowStepFunction case 2 over the state. Invoking it
        // with the cause plays the end of the scope.
        new PaymentFlowFunction(2, new FlowStepFunction(2, state), actor).invoke(cause);
        // The state holder's value is replaced by the cause itself.
        assertSame(cause, state.getValue());
        for (UpdateMessage message : pending) {
            // Every ack is completed exceptionally with the very same IOException, not a copy.
            assertSame(cause, ((ExceptionalCompletion) message.ack.state).cause);
        }
        // Once the scope has ended, the actor refuses new updates.
        assertFalse(actor.offer(new UpdateMessage(new DeferredJob())));

        MessageActor cancelled = new MessageActor();
        UpdateMessage only = queue(cancelled, 1).get(0);
        StateHolder untouched = new StateHolder("data", 0);
        // With a null cause the state keeps "data", and the pending update fails with a new
        // CancellationException instead.
        new PaymentFlowFunction(2, new FlowStepFunction(2, untouched), cancelled).invoke(null);
        assertEquals("data", untouched.getValue());
        Throwable failure = ((ExceptionalCompletion) only.ack.state).cause;
        assertTrue(failure instanceof CancellationException);
        assertEquals("DataStore scope was cancelled before updateData could complete", failure.getMessage());

        Context context = RuntimeEnvironment.getApplication();
        // PurchaseActionTask case 1 resolves the preferences file under the app's filesDir, inside
        // a datastore directory.
        assertEquals(new File(context.getFilesDir(), "datastore/FlutterSharedPreferences.preferences_pb"),
                new PurchaseActionTask(1, context, null).invoke());
    }

    // A suspended step resumes into its function, which goes on from its label.
    @Test
    public void continuationsResumeIntoTheirFunctions() {
        List<Object> done = new ArrayList<>();
        Continuation[] parked = new Continuation[1];
        // Stores the continuation and returns the SUSPENDED marker, so the caller must unwind and
        // wait for parked[0] to be resumed.
        SuspendFunction park = (argument, continuation) -> {
            parked[0] = continuation;
            return ContinuationImpl.SUSPENDED;
        };
        IllegalStateException error = new IllegalStateException("write failed");
        // ErrorHandling.handle suspends through park. When it is resumed with "closed", the
        // callback receives a ResultFailure holding the original error, not the resume value.
        assertSame(ContinuationImpl.SUSPENDED, ErrorHandling.handle(error, park, "stream", done::add));
        parked[0].resumeWith("closed");
        assertSame(error, ((ResultFailure) done.get(0)).exception);

        // Adds one to its argument after one suspension.
        SuspendFunction addOne = new SuspendFunction() {
            @Override
            public Object invoke(Object argument, Continuation completion) {
                SuspendContinuation state;
                // A SuspendContinuation whose label has the high bit set is taken as re-entry into
                // this function's own state. The bit is cleared, and the saved label decides where
                // to go on.
                if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & 0x80000000) != 0) {
                    state = (SuspendContinuation) completion;
                    state.label -= 0x80000000;
                } else {
                    // On the first entry a new state object is created, wrapping the caller's
                    // continuation.
                    state = new SuspendContinuation(this, (ContinuationImpl) completion);
                }
                if (state.label == 0) {
                    // The label moves to 1 before parking, so when the function is resumed it
                    // takes the branch below.
                    state.label = 1;
                    return park.invoke(argument, state);
                }
                // The value given to resumeWith is read back from state.result. Resuming with 41
                // returns 42.
                return (Integer) state.result + 1;
            }
        };
        ContinuationImpl caller = new ContinuationImpl(done::add) {
            @Override
            public Object invokeSuspend(Object result) {
                // The caller passes the result through unchanged to done::add.
                return result;
            }
        };
        assertSame(ContinuationImpl.SUSPENDED, addOne.invoke(null, caller));
        parked[0].resumeWith(41);
        // Index 1, because index 0 still holds the failure recorded by the first half of this
        // test.
        assertEquals(42, done.get(1));
    }
}
