package d1;

/**
 * The reflection factory used when full Kotlin reflection is not on the class path.
 */
public class l_2 {
}
