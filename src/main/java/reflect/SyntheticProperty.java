/*
 * Property reference with no receiver, owned by MainActivity and built with flags 0, so it is
 * neither local nor synthetic. Since computeReflection returns this, reflect yields this,
 * callUnsupported ends in KotlinReflectionNotSupportedError, and apply never returns normally.
 */
package reflect;

import spec.Reflected;
import app.theme.spec.ThemedSpec;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class SyntheticProperty extends ReflectionBase implements ThemedSpec {
    public SyntheticProperty(String name, String signature) {
        super(NoReceiver.NO_RECEIVER, MainActivity.class, name, signature, 0);
    }

    @Override
    public final Reflected computeReflection() {
        return this;
    }

    public final void callUnsupported() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        } else {
            Reflected target = this.reflect();
            if (target == this) {
                throw new KotlinReflectionNotSupportedError();
            } else {
                ((SyntheticProperty) target).callUnsupported();
            }
        }
    }

    @Override
    public final Object apply(Object input) {
        this.callUnsupported();
        // callUnsupported always throws
        throw null;
    }
}
