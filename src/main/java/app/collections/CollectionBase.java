/*
 * Empty abstract base that adds nothing to RuntimeUtils for collection helpers.
 */
package app.collections;

import runtime.RuntimeUtils;

public abstract class CollectionBase extends RuntimeUtils {
}
