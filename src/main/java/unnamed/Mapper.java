/*
 * Single-method contract that converts a Request into a Response2.
 */
package unnamed;

public interface Mapper {

    Response2 map(Request response);

}
