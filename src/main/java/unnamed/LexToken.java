/*
 * Immutable token holding a text with its offset, length and an integer style. The three-argument
 * constructor sets style to -1, and the four-argument one takes it as given.
 */
package unnamed;

public final class LexToken {
    public final int length;
    public final int offset;
    public final String text;
    public final int style;

    public LexToken(String text, int offset, int length) {
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.style = -1;
    }

    public LexToken(int offset, int length, int style, String text) {
        this.text = text;
        this.offset = offset;
        this.length = length;
        this.style = style;
    }
}
