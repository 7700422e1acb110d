package app.theme.spec;

import functions.Function;

import properties.PropertyRef;

/**
 * Combines PropertyRef with Function; declares nothing of its own.
 */
public interface ThemedSpec extends PropertyRef, Function {
}
