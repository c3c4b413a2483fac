package d1;

public interface FunctionBase<R> extends kotlin.Function<R> {
    /**
     * Reports the arity. Lambda returns its stored value, and TypeIntrinsics.isFunctionOfArity
     * compares against it.
     */
    int getArity();
}
