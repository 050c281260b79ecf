/*
 * Positioned value that holds two coordinates, each limited to 0 through 10 inclusive.
 * Construction rejects any value outside that range with a ZXing FormatException, and a coordinate
 * of exactly 10 counts as maximal.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class PosPair extends PositionedObject {
    public final int x;
    public final int y;

    public PosPair(int i, int i2, int i3) throws FormatException {
        super(i);
        if (i2 >= 0 && i2 <= 10 && i3 >= 0 && i3 <= 10) {
            this.x = i2;
            this.y = i3;
            return;
        }
        throw FormatException.getFormatInstance();
    }

    public int getX() {
        return this.x;
    }

    public boolean isXMaximal() {
        return this.x == 10;
    }

    public int getY() {
        return this.y;
    }

    public boolean isYMaximal() {
        return this.y == 10;
    }
}
