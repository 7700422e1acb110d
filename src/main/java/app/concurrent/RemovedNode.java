/*
 * Wraps a Node to mark it removed, and prints it as Removed[node].
 */
package app.concurrent;

public final class RemovedNode {
    public final Node node;

    public RemovedNode(final Node node) {
        this.node = node;
    }

    @Override
    public final String toString() {return "Removed[" + this.node + "]";}
}
