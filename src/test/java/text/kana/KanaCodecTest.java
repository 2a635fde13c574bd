/*
 * Runs one set of checks on both hiragana codecs, encoding with the charset each one reads. Every
 * hiragana must give its offset from U+3041, while ASCII, katakana or a byte pair just outside the
 * range must give -1.
 */
package text.kana;

import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;
import org.junit.Test;

public class KanaCodecTest {
    @Test
    public void givesHiraganaIndexOrMinusOne() {
        check(new EucHiraganaCodec(), Charset.forName("EUC-JP"));
        check(new ShiftJisHiraganaCodec(), Charset.forName("Shift_JIS"));
    }

    private static void check(KanaCodecBase codec, Charset charset) {
        // U+3041 to U+3093 are the 83 hiragana.
        for (char c = '\u3041'; c <= '\u3093'; c++) {
            // U+3042, for example, must give index 1.
            assertEquals(c - 0x3041, codec.kanaIndex(String.valueOf(c).getBytes(charset), 0));
        }
        assertEquals(-1, codec.kanaIndex("A".getBytes(charset), 0));
        assertEquals(-1, codec.kanaIndex("\u30a2".getBytes(charset), 0));
        // Second bytes just outside the hiragana rows.
        byte[] below = "\u3041".getBytes(charset);
        below[1]--;
        byte[] above = "\u3093".getBytes(charset);
        above[1]++;
        assertEquals(-1, codec.kanaIndex(below, 0));
        assertEquals(-1, codec.kanaIndex(above, 0));
    }
}
