/*
 * Checks the generated key messages by building them, comparing the exact wire bytes where they
 * are fixed, and parsing them back with an empty extension registry. A second test shows that
 * truncated input makes parseFrom throw instead of returning a partial message.
 */
package app.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class KeysTest {
    /**
     * None of these messages use extensions, so the empty registry is enough for every parseFrom.
     */
    private static final ExtensionRegistryLite REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
    /**
     * Two bytes, so written as a length-delimited field it takes a length byte 2 followed by 1 and
     * 2.
     */
    private static final ByteString VALUE = ByteString.copyFrom(new byte[] {1, 2});

    @Test
    public void messagesRoundTrip() throws Exception {
        // clearKeySize still leaves a size of 32, which is written out and read back.
        KeySizeParams sizeParams = KeySizeParams.newBuilder().clearKeySize().setParams(KeyParams.getDefaultInstance()).build();
        // Field 1 varint 32, field 2 an empty message.
        assertArrayEquals(new byte[] {8, 32, 18, 0}, sizeParams.toByteArray());
        assertEquals(32, KeySizeParams.parseFrom(sizeParams.toByteString(), REGISTRY).getKeySize());
        // KeySizeVersion's cleared size reads back as 64 instead.
        assertEquals(64, KeySizeVersion.parseFrom(KeySizeVersion.newBuilder().clearKeySize().build().toByteString(), REGISTRY).getKeySize());

        VersionedKeyValue versioned = VersionedKeyValue.newBuilder().setKeyValue(VALUE).clearVersion().build();
        // Only the value is written, under tag byte 18 (field 2, length-delimited) with length 2;
        // the cleared version adds no bytes.
        assertArrayEquals(new byte[] {18, 2, 1, 2}, versioned.toByteArray());
        assertEquals(VALUE, VersionedKeyValue.parseFrom(versioned.toByteString(), REGISTRY).getKeyValue());
        assertEquals(VALUE, KeyValueEnvelope.parseFrom(KeyValueEnvelope.newBuilder().setKeyValue(VALUE).clearVersion().build().toByteString(), REGISTRY).getKeyValue());

        ParamsKeyValue params = ParamsKeyValue.newBuilder().setKeyValue(VALUE).setParams(KeyParams.getDefaultInstance()).clearVersion().build();
        // Compared as whole byte strings, so every field of ParamsKeyValue must survive the round
        // trip.
        assertEquals(params.toByteString(), ParamsKeyValue.parseFrom(params.toByteString(), REGISTRY).toByteString());
        KeyValueParams keyValueParams = KeyValueParams.newBuilder().setKeyValue(VALUE).setParams(AltParams.getDefaultInstance()).build();
        // Here the value sits in field 1 (tag 10) and the empty AltParams in field 2 (tag 18,
        // length 0).
        assertArrayEquals(new byte[] {10, 2, 1, 2, 18, 0}, keyValueParams.toByteArray());
        assertEquals(VALUE, KeyValueParams.parseFrom(keyValueParams.toByteString(), REGISTRY).getKeyValue());
        // Clearing the value gives back ByteString.EMPTY, not null.
        assertEquals(ByteString.EMPTY, KeyValueParams.newBuilder().setKeyValue(VALUE).clearKeyValue().build().getKeyValue());
        ValueParams valueParams = ValueParams.newBuilder().setKeyValue(VALUE).setParams(NestedParams.getDefaultInstance()).build();
        assertEquals(valueParams.toByteString(), ValueParams.parseFrom(valueParams.toByteString(), REGISTRY).toByteString());
    }

    @Test
    public void invalidBytesMakeParseFromThrow() {
        // Field 2 claims five bytes but only one follows.
        ByteString truncated = ByteString.copyFrom(new byte[] {18, 5, 1});
        assertThrows(InvalidProtocolBufferException.class, () -> VersionedKeyValue.parseFrom(truncated, REGISTRY));
        // KeySizeParams rejects the same bytes too.
        assertThrows(InvalidProtocolBufferException.class, () -> KeySizeParams.parseFrom(truncated, REGISTRY));
    }
}
