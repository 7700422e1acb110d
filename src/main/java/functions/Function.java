package functions;

import kotlin.jvm.functions.Function1;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Function extends Function1 {
    Object apply(Object input);

    /**
     * Lets a Function be passed as a Kotlin Function1, with invoke forwarding to apply.
     */
    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
