/*
 * p() returns the fv built once per instance by passing vs1, p02 and v07 to j7.c.
 */
package unnamed;

public class TransformHost extends i7 {
    @Override
    public fv p() {
        return chain;
    }

    public final fv chain =
            j7.c(
                    new vs1(),
                    new p02(),
                    new v07()
            );
}
