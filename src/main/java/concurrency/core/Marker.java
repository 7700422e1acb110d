/*
 * Context key type whose three shared instances, UNDECIDED, SUSPENDED and DISPATCHED, serve as
 * distinct identity markers; Dispatcher uses DISPATCHED as its key.
 */
package concurrency.core;

import kotlin.coroutines.CoroutineContext.Key;
import support.random.DefaultRandom;
import support.random.RandomBase;
import runtime.Checks;

public final class Marker implements Key {
	public static final Marker UNDECIDED = new Marker();
	public static final Marker SUSPENDED = new Marker();
	public static final Marker DISPATCHED = new Marker();

	/**
	 * Returns 0..i-1 shuffled with the default random source; a size over 6 throws.
	 */
	public int[] randomPermutation(int i) {
		if (i > 6) {
			throw new IllegalArgumentException("The size: " + i + " is more than maxSize: 6");
		}
		int[] permutation = new int[i];
		for (int number = 0; number < i; number++) {
			permutation[number] = number;
		}
		DefaultRandom random = RandomBase.Default;
		Checks.checkParameterNotNull(random, "random");
		// Shuffles from the top down: each index from size - 1 to 1 swaps with a random index in
		// 0..that index. Example: size 3 swaps index 2 with one of 0..2, then index 1 with 0 or 1.
		// Sizes 0 and 1 come back unchanged.
		while (true) {
			i--;
			if (i <= 0) {
				return permutation;
			}
			int nextInt = random.nextInt(i + 1);
			int displaced = permutation[i];
			permutation[i] = permutation[nextInt];
			permutation[nextInt] = displaced;
		}
	}
}
