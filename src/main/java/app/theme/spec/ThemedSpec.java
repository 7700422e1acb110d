package app.theme.spec;

import functions.Function;

/**
 * Combines SpecHolder with Function; declares nothing of its own.
 */
public interface ThemedSpec extends SpecHolder, Function {
}
