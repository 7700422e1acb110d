package app.concurrent;

/**
 * toString puts Removed[...] around the wrapped node's own text.
 */
public final class RemovedNode {
    public final v0.i_2 node;

    public RemovedNode(final v0.i_2 node) {
        this.node = node;
    }

    @Override
    public final String toString() {return "Removed[" + this.node + "]";}
}
