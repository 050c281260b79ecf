/*
 * Static factories that wrap tasks into sequence, delayed and parallel task objects. The varargs
 * arrays are passed on through Arrays.asList, which gives a fixed-size list backed by the same
 * array.
 */
package unnamed;

import java.util.Arrays;

public abstract class Combinators {
    public static Task sequence(Task... tasks) {
        return new SequenceTask(Arrays.asList(tasks));
    }

    public static Task delayed(long j, Task task) {
        return new DelayedTask(j, task);
    }

    public static Task parallel(Task... tasks) {
        return new ParallelTask(Arrays.asList(tasks));
    }
}
