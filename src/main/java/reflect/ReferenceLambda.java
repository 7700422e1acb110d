package reflect;

import runtime.Checks;

/**
 * A function reference: its arity, owner class and signature, and the receiver it is bound to.
 * References to the same function on the same receiver are equal.
 */
public class ReferenceLambda {
    public final int arity;
    public final Class owner;
    public final String signature;
    public final Object receiver;

    public ReferenceLambda(int arity, Class owner, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.signature = signature;
        // Marks the reference as not bound to any receiver.
        this.receiver = NoReceiver.NO_RECEIVER;
    }

    /**
     * A one-argument reference bound to receiver, whose function is the subclass itself.
     */
    public ReferenceLambda(Object receiver) {
        this.arity = 1;
        // The subclass is both the function and its owner; there is no signature.
        this.owner = getClass();
        this.signature = null;
        this.receiver = receiver;
    }

    public int referenceHashCode() {
        // The receiver is left out; equal references still hash alike, since equals checks more.
        // Null owner and signature with arity 1 give 1.
        return ((owner == null ? 0 : owner.hashCode()) * 31 + (signature == null ? 0 : signature.hashCode())) * 31 + arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ReferenceLambda)) {
            return false;
        }
        ReferenceLambda that = (ReferenceLambda) other;
        // Every part must match, including the receiver, so the same function bound to different
        // receivers differs.
        return arity == that.arity && Checks.areEqual(owner, that.owner)
                && Checks.areEqual(signature, that.signature) && Checks.areEqual(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return referenceHashCode();
    }
}
