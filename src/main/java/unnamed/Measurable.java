/*
 * Interface for items that report whether they are enabled and supply a StyleSpec.
 */
package unnamed;

public interface Measurable {

    boolean isEnabled();

    StyleSpec getStyle();

}
