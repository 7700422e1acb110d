package app.theme.spec;

import properties.PropertyRef;

/**
 * Marker type adding no members beyond PropertyRef.
 */
public interface StyleSpec extends PropertyRef {
}
