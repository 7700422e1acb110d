/*
 * Returns the calling thread's ThreadLocalRandom. RandomBase uses this provider unless the SDK
 * version is known to be below 34.
 */
package util.random.platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import support.random.RandomProvider;

public final class PlatformRandomProvider extends RandomProvider {

    @Override
    public final Random random() {
        return ThreadLocalRandom.current();
    }
}
