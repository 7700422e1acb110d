package concurrency.core;

import concurrency.delay.DelayProvider;

/**
 * Main dispatcher that also schedules delayed work.
 */
public abstract class MainDelayDispatcher extends AbstractDispatcher implements DelayProvider {
}
