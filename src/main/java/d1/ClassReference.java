package d1;

/**
 * The container of a class's members, as Reflection.getOrCreateKotlinClass gives it.
 */
public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }
}
