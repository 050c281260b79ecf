/*
 * Holds a text with its width and height, and matches keys case-insensitively, also allowing one
 * trailing carriage return on the text.
 */
package unnamed;

public class SizedText {
    public static String carriageReturn = "\r";
    public final String text;
    public final float height;
    public final float width;

    public SizedText(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }

    /**
     * Text "Abc\r" matches key "abc" through the stripped form, but text "Abc" does not match key
     * "abc\r".
     */
    public boolean matches(String key) {
        return (
                text.equalsIgnoreCase(key) ||
                        (
                                text.endsWith(carriageReturn) &&
                                        text.substring(0, text.length() - 1).equalsIgnoreCase(key)
                        )
        );
    }
}
