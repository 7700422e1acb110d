/*
 * Draws bounded random ints from the provider RandomBase picked at class initialization.
 */
package support.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {

    public final int nextInt(int until) {
        return RandomBase.implementation.random().nextInt(until);
    }
}
