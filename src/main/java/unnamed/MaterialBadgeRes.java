/*
 * Defines the content description string resource ID for badges.
 */
package unnamed;

public abstract class MaterialBadgeRes {
   public static int mtrl_badge_content_description = 2131886081;
}
