package app.theme.spec;

/**
 * Marker type adding no members beyond Spec.
 */
public interface StyleSpec extends Spec {
}
