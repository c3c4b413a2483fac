package d1;

public interface d_2 extends T0.a_2 {
    /**
     * Reports the arity. Lambda returns its stored value, and TypeIntrinsics.b compares against
     * it.
     */
    int f();
}
