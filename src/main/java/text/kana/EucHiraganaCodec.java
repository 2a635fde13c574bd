package text.kana;

public final class EucHiraganaCodec extends KanaCodecBase {
    // Returns the hiragana index of the two-byte EUC-JP character at offset, or -1 if it is not hiragana.
    @Override
    protected final int kanaIndex(byte[] data, int offset) {
        // offset + 1 is read only after a 164 lead byte, so the caller must supply both bytes of
        // that character.
        int b0 = data[offset] & 0xff;
        if (b0 == 164) {
            int b1 = data[offset + 1] & 0xff;
            // 161..243 maps to indices 0..82; e.g. a second byte of 163 gives 2.
            if (b1 >= 161 && b1 <= 243) {
                return b1 - 161;
            }
        }
        return -1;
    }
}
