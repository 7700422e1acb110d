package model;

import app.sorting.Algorithm;
import app.sorting.SortAlgorithm;
import concurrency.core.Marker;
import sortview.ArraySnapshot;

/**
 * What the main screen shows: the algorithm, the array it sorts (step) and the number of the
 * step shown (elapsed). Bits 0 to 2 of mask give them their defaults: the first listed algorithm,
 * a random array of 6 and the first step.
 */
public final class AlgorithmState {
    public final Algorithm algorithm;
    public final ArraySnapshot step;
    public final int elapsed;

    public AlgorithmState(Algorithm algorithm, ArraySnapshot step, int elapsed, int mask, int unused) {
        // A set bit ignores the argument, so mask 7 ignores algorithm, step and elapsed.
        this.algorithm = (mask & 1) != 0 ? new SortAlgorithm(0) : algorithm;
        // Each state built with bit 1 gets a new random array.
        this.step = (mask & 2) != 0 ? new ArraySnapshot(Marker.UNDECIDED.randomPermutation(6)) : step;
        this.elapsed = (mask & 4) != 0 ? 0 : elapsed;
    }
}
