/*
 * Static setup that sets DEFAULT_DELAY to 0 and reads a system property to decide whether the main
 * dispatcher is looked up for delays, or MissingMainDispatcher is used instead.
 */
package concurrency.core;

import app.concurrent.MainDispatcherLoader;
import app.concurrent.Parallelism;
import concurrency.delay.DelayProvider;
import concurrency.scheduling.DefaultDispatcher;

public abstract class MainDispatcherSetup {
	public static final int DEFAULT_DELAY;

	// Reads the main-delay property and resolves the dispatcher used for delays
	static {
		boolean useMainDelay;
		DEFAULT_DELAY = 0;
		int cpuCount = Parallelism.cpuCount;
		String str = null;

		// If reading the property throws SecurityException, str stays null, which counts as false,
		// the same as an absent property.
		try {
			str = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException unused) {
		}

		if (str != null) {
			// parseBoolean gives true only for the text true in any letter case; any other text
			// gives false.
			useMainDelay = Boolean.parseBoolean(str);
		} else {
			useMainDelay = false;
		}

		if (useMainDelay) {
			DefaultDispatcher defaultDispatcher = DefaultsHolder.defaultDispatcher;
			AbstractDispatcher abstractDispatcher = MainDispatcherLoader.mainDispatcher;
			// The cast requires the main dispatcher to implement DelayProvider whenever the
			// property is true.
			DelayProvider delayProvider = ((DelayProvider) abstractDispatcher).delay;
			if (abstractDispatcher instanceof MainDelayDispatcher) {
				MainDelayDispatcher mainDelayDispatcher = (MainDelayDispatcher) abstractDispatcher;
			} else {
				MissingMainDispatcher fallback = MissingMainDispatcher.INSTANCE;
			}
		} else {
			MissingMainDispatcher fallback = MissingMainDispatcher.INSTANCE;
		}
	}
}
