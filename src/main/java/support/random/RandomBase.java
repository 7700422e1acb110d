package support.random;

import util.random.platform.PlatformRandomProvider;

public abstract class RandomBase {

    /**
     * Default is built before implementation is assigned, which works because DefaultRandom reads
     * implementation only when nextInt runs.
     */
    public static final DefaultRandom Default = new DefaultRandom();

    public static final RandomProvider implementation;

    static {
        // The per-thread holder is only used when the SDK version is known to be below 34.
        Integer sdkVersion = SdkVersion.sdkVersion;
        implementation = sdkVersion != null && sdkVersion < 34
                ? new ThreadLocalRandomProvider()
                : new PlatformRandomProvider();
    }
}
