/*
 * Exception handler that passes each exception, with its context, to
 * Checks.handleCoroutineException and reports it handled by returning true.
 */
package concurrency.core;

import runtime.Checks;

public class LoggingExceptionHandler extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable throwable) {
        Checks.handleCoroutineException(this.context, throwable);
        return true;
    }

    protected LoggingExceptionHandler() {
        super(null, false);
    }
}
