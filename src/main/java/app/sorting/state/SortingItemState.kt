/*
 * Holds the animation frames for one drawn item in the sorting view. Each of seven properties has
 * its own AnimatedArrayImpl queue, selected by SortingIndex: slot 0 is the value drawn now and the
 * last used slot is the target. Callers queue frames with addValue or addLastValue, or replace the
 * whole queue with forceValue. currentValue and value read the two ends of a queue. nextFrame
 * advances every property by one frame, and isAnimating reports whether any property still has
 * frames left to play.
 */
package app.sorting.state

class SortingItemState {

    var name: String = ""

    /**
     * Первые четыре массива хранят значения Float, последние три — Int
     */
    val animatedArrays: Array<AnimatedArray<*>> = arrayOf(
        AnimatedArrayImpl(FloatArray(8)),
        AnimatedArrayImpl(FloatArray(8)),
        AnimatedArrayImpl(FloatArray(8)),
        AnimatedArrayImpl(FloatArray(8)),
        AnimatedArrayImpl(IntArray(8)),
        AnimatedArrayImpl(IntArray(8)),
        AnimatedArrayImpl(IntArray(8))
    )
    /**
     * One counter per animated property, in the same slot order as animatedArrays, starting at
     * zero.
     */
    val changeCounts: LongArray = LongArray(animatedArrays.size) { 0L }

    /**
     * Repeats the target as one more frame, so this property holds still for a frame while others
     * that are queued at the same time move.
     */
    fun addLastValue(index: SortingIndex) {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        animatedArray.add(animatedArray.lastValue())
    }

    fun addValue(index: SortingIndex, value: Number) {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        animatedArray.add(value)
    }

    /**
     * Drops every queued frame, so the property jumps straight to value. Example: frames [0, 5,
     * 10] with count 3 become [value] with count 1; the old slots after index 0 stay in the array
     * but are no longer read.
     */
    fun forceValue(index: SortingIndex, value: Number) {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        when (animatedArray.kind) {
            0 -> {
                (animatedArray.values as IntArray)[0] = value.toInt()
                animatedArray.count = 1
            }
            else -> {
                (animatedArray.values as FloatArray)[0] = value.toFloat()
                animatedArray.count = 1
            }
        }
    }

    /**
     * Returns true as soon as any one property has more than one frame; both kind branches apply
     * the same count test.
     */
    fun isAnimating(): Boolean {
        var stopped = true
        for (animatedArray in animatedArrays) {
            when ((animatedArray as AnimatedArrayImpl).kind) {
                0 -> {
                    if (animatedArray.count > 1) {
                        stopped = false
                        break
                    }
                }
                else -> {
                    if (animatedArray.count > 1) {
                        stopped = false
                        break
                    }
                }
            }
        }
        return !stopped
    }

    /**
     * Gives the target (last queued) value, while currentValue gives the value drawn now; they are
     * equal once a property has settled.
     */
    fun value(index: SortingIndex): Number {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        return animatedArray.lastValue()
    }

    fun currentValue(index: SortingIndex): Number {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        return animatedArray.currentValue()
    }

    /**
     * Advances all seven properties in step, so frames queued together stay aligned.
     */
    fun nextFrame() {
        for (animatedArray in animatedArrays) {
            (animatedArray as AnimatedArrayImpl).nextFrame()
        }
    }
}

/**
 * The properties of a drawn item; value is the slot of each in SortingItemState.animatedArrays.
 */
enum class SortingIndex(val value: Int) {
    X(0), Y(1), SCALE(2), ALPHA(3), FILL(4), BORDER(5), TEXT(6)
}

/**
 * The frames of one animated property.
 */
interface AnimatedArray<T>

/**
 * Frames of one property, the one drawn now first: kind 0 holds Int frames, any other kind Float
 * frames; count frames are in use.
 */
class AnimatedArrayImpl private constructor(var values: Any, val kind: Int) : AnimatedArray<Number> {

    /**
     * Float-backed arrays get kind 1, and the Int constructor gives kind 0, which every kind test
     * below relies on.
     */
    constructor(values: FloatArray) : this(values, 1)

    constructor(values: IntArray) : this(values, 0)

    /**
     * Starts at 1, so the array's initial zero in slot 0 counts as the current frame. No shown
     * method lowers count below 1, so lastValue always has a valid index.
     */
    var count: Int = 1

    /**
     * When full, the backing array doubles: with 8 frames in an 8-slot array, adding a ninth
     * copies into 16 slots first. The value is then truncated or converted to the array's kind.
     */
    fun add(value: Number) {
        val size = if (kind == 0) (values as IntArray).size else (values as FloatArray).size
        if (count == size) {
            values = if (kind == 0) (values as IntArray).copyOf(size * 2) else (values as FloatArray).copyOf(size * 2)
        }
        if (kind == 0) (values as IntArray)[count] = value.toInt() else (values as FloatArray)[count] = value.toFloat()
        count++
    }

    fun lastValue(): Number = valueAt(count - 1)

    fun currentValue(): Number = valueAt(0)

    /** Drops the frame drawn now, so the next one is drawn; the last frame stays. */
    fun nextFrame() {
        if (count > 1) {
            // Shifts the used frames left by one slot: [a, b, c] with count 3 becomes [b, c, c]
            // with count 2, leaving b as the current frame.
            System.arraycopy(values, 1, values, 0, count - 1)
            count--
        }
    }

    private fun valueAt(index: Int): Number =
        if (kind == 0) (values as IntArray)[index] else (values as FloatArray)[index]
}
