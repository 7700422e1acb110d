package properties;

import spec.Reflected;

/**
 * A property seen through reflection.
 */
public interface PropertyRef extends Reflected {
}
