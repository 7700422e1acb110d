package spec;

/**
 * A callable declaration seen through reflection.
 */
public interface Reflected {
}
