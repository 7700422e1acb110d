package app.sorting;

/**
 * A sorting algorithm the screens can list and animate.
 */
public interface Algorithm {
}
