package app.concurrent;

import concurrency.util.Symbol;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Operation parked in a node's next pointer: the first prepare result is the decision (null for
 * success), and complete applies it; any thread meeting the operation may run it.
 */
public abstract class AtomicOp extends DebugNamed {
    /**
     * The marker means no prepare result has been agreed yet. It is compared by identity, so a
     * prepare that returns null (success) is still a decision.
     */
    private static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    private final AtomicReference<Object> consensus = new AtomicReference<>(NO_DECISION);

    public abstract Object prepare(Object affected);

    public abstract void complete(Object affected, Object failure);

    @Override
    public final Object dispatch(final Object affected) {
        // Once a decision exists, later helpers skip prepare and only apply the decision.
        if (this.consensus.get() == NO_DECISION) {
            // Several threads may prepare at once, but only the first result lands. A thread whose
            // CAS loses still completes with the winner's decision, so every helper applies the
            // same outcome.
            this.consensus.compareAndSet(NO_DECISION, prepare(affected));
        }
        Object decision = this.consensus.get();
        complete(affected, decision);
        return decision;
    }
}
