/*
 * Shared Function singletons distinguished by kind. Kind 0 is the no-op callback that new
 * NavigatorEntry objects get, kinds 1 to 6 copy a LayoutParamsBuilder's value or otherValue into
 * the width, height or both of its params, 7 formats a number as text, and 8 and 9 pick a job or a
 * dispatcher out of a context element. Each constant fixes its kind once, and apply dispatches on
 * it.
 */
package navigator;

import android.view.ViewGroup;

import context.ContextElement;

import kotlin.Unit;

import functions.Function;

import ui.layout.LayoutParamsBuilder;

import reflect.LambdaBase;

import runtime.DispatcherElement;
import runtime.JobElement;

public final class SizeParamsLambda extends LambdaBase implements Function {

    public static final SizeParamsLambda DEFAULT_CALLBACK = new SizeParamsLambda(0);
    public static final SizeParamsLambda BOTH_SIZES_FROM_VALUE = new SizeParamsLambda(1);
    public static final SizeParamsLambda HEIGHT_FROM_VALUE = new SizeParamsLambda(2);
    public static final SizeParamsLambda WIDTH_FROM_VALUE = new SizeParamsLambda(3);
    public static final SizeParamsLambda BOTH_SIZES_FROM_OTHER = new SizeParamsLambda(4);
    public static final SizeParamsLambda HEIGHT_FROM_OTHER = new SizeParamsLambda(5);
    public static final SizeParamsLambda WIDTH_FROM_OTHER = new SizeParamsLambda(6);
    public static final SizeParamsLambda STRING_VALUE = new SizeParamsLambda(7);
    public static final SizeParamsLambda CAST_TO_JOB = new SizeParamsLambda(8);
    public static final SizeParamsLambda CAST_TO_DISPATCHER = new SizeParamsLambda(9);

    /**
     * Chooses the fields by kind alone; any kind other than 1 to 5 falls to default and sets width
     * from otherValue. Only cases 1 to 6 of apply call it.
     */
    public final void applyParams(LayoutParamsBuilder scope) {
        switch (kind) {
            case 1: {
                ViewGroup.LayoutParams layoutParams = scope.params;
                int value = scope.value;
                // With value 48, both height and width become 48; kinds 2 and 3 set just one side.
                layoutParams.height = value;
                layoutParams.width = value;
                return;
            }
            case 2:
                scope.params.height = scope.value;
                return;
            case 3:
                scope.params.width = scope.value;
                return;
            case 4: {
                ViewGroup.LayoutParams layoutParams = scope.params;
                // Kinds 4 to 6 mirror kinds 1 to 3 using the builder's otherValue instead of
                // value.
                int otherValue = scope.otherValue;
                layoutParams.height = otherValue;
                layoutParams.width = otherValue;
                return;
            }
            case 5:
                scope.params.height = scope.otherValue;
                return;
            default:
                scope.params.width = scope.otherValue;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 2:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 3:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 4:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 5:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 6:
                applyParams((LayoutParamsBuilder) obj);
                return unit;
            case 7:
                // Any Number is truncated to int first, so 7 gives "7" and 7.9 also gives "7".
                return String.valueOf(((Number) obj).intValue());
            case 8:
                ContextElement element = (ContextElement) obj;
                // Returns the element only when it is a JobElement and null otherwise, so callers
                // can filter elements by type; kind 9 does the same for DispatcherElement.
                if (element instanceof JobElement) {
                    return (JobElement) element;
                }
                return null;
            case 9:
                ContextElement element2 = (ContextElement) obj;
                if (element2 instanceof DispatcherElement) {
                    return (DispatcherElement) element2;
                }
                return null;
            default:
                // None of the constants here reaches this branch; such a kind casts the argument
                // to Throwable and returns null.
                Throwable throwable = (Throwable) obj;
                return null;
        }
    }

    public final int kind;

    public SizeParamsLambda(int kind) {
        super(1);
        this.kind = kind;
    }
}
