package d1;

/**
 * A container of declarations, known by its Java class.
 */
public interface b_2 {
    Class a();
}
