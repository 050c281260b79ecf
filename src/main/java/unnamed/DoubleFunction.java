package unnamed;

/**
 * Takes and returns primitive doubles, so calls need no boxing.
 */
public interface DoubleFunction {
  /**
   * Applies this function to the given argument.
   *
   * @param value the function argument
   * @return the function result
   */
  double apply(double value);
}
