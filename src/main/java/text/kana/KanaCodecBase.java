package text.kana;

/**
 * Base of the hiragana codecs.
 */
public abstract class KanaCodecBase {
    // Returns the hiragana index of the two-byte character at offset, or -1 if it is not hiragana.
    protected abstract int kanaIndex(byte[] data, int offset);
}
