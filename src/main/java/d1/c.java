package d1;

/**
 * The container of a class's members, as Reflection.a gives it.
 */
public final class c implements b_2 {
    public final Class jClass;

    public c(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class a() {
        return this.jClass;
    }
}
