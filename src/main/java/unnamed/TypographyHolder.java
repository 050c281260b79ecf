/*
 * Exposes five TextStyle values, each read once from UprightPagerHolder.INSTANCE when this class
 * initializes and offered through a static field and a matching instance getter.
 */
package unnamed;

public final class TypographyHolder {

    public static final TypographyHolder INSTANCE = new TypographyHolder();

    /**
     * These are copied at class initialization, so each field keeps the style UprightPagerHolder
     * returned at that moment.
     */
    public static final TextStyle titleStyle = UprightPagerHolder.INSTANCE.getTitleStyle();
    public static final TextStyle bodyStyle = UprightPagerHolder.INSTANCE.getBodyStyle();
    public static final TextStyle captionStyle = UprightPagerHolder.INSTANCE.getCaptionStyle();
    public static final TextStyle labelStyle = UprightPagerHolder.INSTANCE.getLabelStyle();

    public static final TextStyle buttonStyle = UprightPagerHolder.INSTANCE.getButtonStyle();



    public final TextStyle getButtonStyle() {
        return buttonStyle;
    }

      public final TextStyle getTitleStyle() {
        return titleStyle;
    }

  public final TextStyle getLabelStyle() {
        return labelStyle;
    }

   public final TextStyle getCaptionStyle() {
        return captionStyle;
    }

     public final TextStyle getBodyStyle() {
        return bodyStyle;
    }
}
