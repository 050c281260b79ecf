/*
 * Gives a pound weight a prefix and value that share one cutoff: under 10000 gets "(3202)" with
 * the weight unchanged, anything else gets "(3203)".
 */
package unnamed;

public final class Ai3202Encoder extends GsPrefixEncoder {

  public Ai3202Encoder(EncoderContext context) {
    super(context);
  }

  @Override
  public void appendAiPrefix(StringBuilder context, int lbs) {
    if (lbs < 10000) {
      context.append("(3202)");
    } else {
      context.append("(3203)");
    }
  }

  @Override
  public int normalizeValue(int lbs) {
    if (lbs < 10000) {
      return lbs;
    } else {
      // Removes the cutoff, so 12500 becomes 2500.
      return lbs - 10000;
    }
  }
}
