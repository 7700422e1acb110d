package runtime;

import concurrency.context.CoroutineContext;
import concurrency.util.Symbol;

/**
 * Null checks and equality for code compiled from Kotlin.
 */
public final class Checks {

    /**
     * What a conditional list operation's prepare returns when its condition no longer holds.
     */
    public static final Symbol conditionFalse = new Symbol("CONDITION_FALSE");

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. Otherwise the first value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // A null parameter named x gives "Parameter specified as non-null is null: x".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // The expression text leads the message, e.g. "x must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Hands a coroutine's uncaught exception to the current thread's uncaught exception handler.
     */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The context is not read. The exception goes to this thread's handler, which is its
        // thread group when none is set.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
