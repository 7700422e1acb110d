package reflect;

/**
 * A class or file that holds declarations, known by its Java class.
 */
public interface DeclarationContainer {
    /**
     * The Java class that stands for this container.
     */
    Class getJClass();
}
