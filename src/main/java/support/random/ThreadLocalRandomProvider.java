/*
 * Serves the Random that its RandomHolder field returns from get. RandomBase picks this provider
 * when the SDK version is below 34.
 */
package support.random;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final RandomHolder threadLocalRandom = new RandomHolder();

    @Override
    public final Random random() {
        return threadLocalRandom.get();
    }
}
