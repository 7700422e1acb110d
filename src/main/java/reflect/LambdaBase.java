/*
 * Base for serializable function objects that record their parameter count at construction and
 * render themselves through LambdaRenderer for toString.
 */
package reflect;

import java.io.Serializable;

import runtime.Checks;

public abstract class LambdaBase implements Arity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        String str = LambdaRenderer.render(this);
        Checks.checkNotNullExpressionValue(str, "renderLambdaToString(...)");
        return str;
    }
}
