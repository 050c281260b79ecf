/*
 * Item with a title and subtitle that can test whether it matches a given value.
 */
package unnamed;

public interface KeyedItem extends y13, n13, v13 {
   boolean matches(Object value);

   String getTitle();

   String getSubtitle();
}
