/*
 * Holds integer attribute ids for card views: compat padding, style, content padding on each side,
 * and background color, corner radius, elevation and corner-overlap settings. The fields are
 * static but not final, so code can reassign them.
 */
package unnamed;

public abstract class CardViewAttrs {

    public static int cardUseCompatPadding = 0x7f0400ef;
    public static int cardViewStyle = 0x7f0400f0;
    public static int contentPadding = 0x7f0401a0;
    public static int contentPaddingBottom = 0x7f0401a1;
    public static int contentPaddingLeft = 0x7f0401a3;
    public static int contentPaddingRight = 0x7f0401a4;


    public static int cardBackgroundColor = 0x7f0400e9;
    public static int cardCornerRadius = 0x7f0400ea;
    public static int cardElevation = 0x7f0400eb;
    public static int cardMaxElevation = 0x7f0400ed;
    public static int cardPreventCornerOverlap = 0x7f0400ee;

    public static int contentPaddingTop = 0x7f0401a6;

}
