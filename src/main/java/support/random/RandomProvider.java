/*
 * Common base for sources that hand out a java.util.Random instance.
 */
package support.random;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {

    abstract public Random random();
}
