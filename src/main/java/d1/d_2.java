package d1;

public interface d_2<R> extends kotlin.Function<R> {
    /**
     * Reports the arity. Lambda returns its stored value, and TypeIntrinsics.b compares against
     * it.
     */
    int f();
}
