/*
 * Base for suspend lambdas that also report a fixed arity. toString uses the lambda renderer only
 * while no completion continuation is set, and the inherited text otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends SuspendLambdaBase implements FunctionWithArity {

    public final int arity;

    public ArityLambda(int arity, Continuation continuation) {
        super(continuation);

        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return (this.getCompletion() == null ? KClassResolver.renderLambdaToString(this) : super.toString());
    }
}
