/*
 * Interface that extends JobElement and adds no members.
 */
package concurrency.core;

import runtime.JobElement;

public interface ChildJob extends JobElement {
}
