package text.kana;

public final class ShiftJisHiraganaCodec extends KanaCodecBase {
    // Returns the hiragana index of the two-byte Shift_JIS character at offset, or -1 if it is not hiragana.
    @Override
    protected final int kanaIndex(byte[] data, int offset) {
        int b0 = data[offset] & 0xff;
        if (b0 == 130) {
            int b1 = data[offset + 1] & 0xff;
            // 159..241 maps to 0..82, the same 83 indices the EUC-JP codec yields; e.g. a second
            // byte of 161 gives 2.
            if (b1 >= 159 && b1 <= 241) {
                return b1 - 159;
            }
        }
        return -1;
    }
}
