/*
 * Abstract InputStream base that keeps the wrapped stream and a mutable int length;
 * setCloseOnRelease forwards its flag only when the wrapped stream is a yn2 and otherwise does
 * nothing.
 */
package unnamed;

import java.io.InputStream;

public abstract class SizedInputStream extends InputStream {
    public final InputStream wrapped;
    public int length;

    public SizedInputStream(InputStream wrapped, int length) {
        this.wrapped = wrapped;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public void setCloseOnRelease(boolean close) {
        if (wrapped instanceof yn2) {
            ((yn2) wrapped).d(close);
        }
    }
}
