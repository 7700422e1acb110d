package core;

import java.io.Serializable;

/**
 * The outcome of a call that threw: holds the exception.
 */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // The exception is kept as given and may be null.
        this.exception = exception;
    }
}
