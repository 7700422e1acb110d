/*
 * Interface with a single dispose method, for handles that can be disposed.
 */
package concurrency.core;

public interface DisposableHandle {

    void dispose();
}
