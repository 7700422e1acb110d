/*
 * A one-argument Function whose behavior is chosen by kind. Kind 0 re-syncs a
 * BackNavigationHandler's platform back callback, kind 1 renders a collection element as text, and
 * any other kind maps a Throwable through a wrapped Function. target holds the object each kind
 * works on, so kind and target must match or the casts fail.
 */
package navigator;

import android.os.Build;

import core.Failure;

import functions.Function;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;

import reflect.LambdaBase;

import runtime.Checks;

import java.util.Locale;

public final class LambdaAdapter extends LambdaBase implements Function {
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                int sdk = Build.VERSION.SDK_INT;
                boolean tiramisuOrLater = true;
                // Counts as Tiramisu or later when SDK_INT is at least TIRAMISU, or when a preview
                // build on S_V2 or newer has a codename that sorts at or after TIRAMISU; older
                // releases skip the update.
                if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    tiramisuOrLater = false;
                    if (sdk >= Build.VERSION_CODES.S_V2) {
                        String codename = Build.VERSION.CODENAME;
                        if (!Checks.areEqual("REL", codename)) {
                            Locale locale = Locale.ROOT;
                            tiramisuOrLater = codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0;
                        }
                    }
                }
                if (tiramisuOrLater) {
                    ((BackNavigationHandler) target).updateBackCallback();
                }
                return Unit.INSTANCE;
            case 1:
                // Guards against a collection that contains itself, printing a placeholder instead
                // of recursing into its own toString.
                if (obj == ((AbstractCollection) target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            default:
                Function function = (Function) target;
                Throwable throwable = (Throwable) obj;
                Object mappedOrFailure = null;
                try {
                    Throwable mapped = (Throwable) function.apply(throwable);
                    mappedOrFailure = mapped;
                    // Keeps the mapped throwable only when its message equals the original's
                    // message or the original's toString(), and otherwise yields null. For
                    // example, with original message "x", a mapped message "x" is kept. If the
                    // mapping throws, the error is wrapped in Failure and null is returned.
                    if (!Checks.areEqual(throwable.getMessage(), mapped.getMessage()) && !Checks.areEqual(mapped.getMessage(), throwable.toString())) {
                        mappedOrFailure = (Throwable) null;
                    }
                } catch (Throwable error) {
                    mappedOrFailure = new Failure(error);
                }
                return (Throwable) (mappedOrFailure instanceof Failure ? null : mappedOrFailure);
        }
    }

    public final int kind;
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
