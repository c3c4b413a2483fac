package d1;

/**
 * A container of declarations, known by its Java class.
 */
public interface ClassBasedDeclarationContainer {
    Class getJClass();
}
