package concurrency.core;

/**
 * Job subtype that declares no members of its own.
 */
public interface ChildJob extends Job {
}
