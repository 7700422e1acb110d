package reflect;

/**
 * Renders a lambda as the function interface its class implements, e.g. "Function1<A, B>".
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object lambda) {
        // Only the first generic interface is read; a class with none makes index 0 throw.
        String result = lambda.getClass().getGenericInterfaces()[0].getTypeName();
        // "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
