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
     * One counter per animated array, sized from the array so the two stay aligned.
     */
    val changeCounts: LongArray = LongArray(animatedArrays.size) { 0L }

    fun addLastValue(index: SortingIndex) {
        // The cast assumes every slot is an AnimatedArrayImpl; repeating the last value extends
        // the animation by one frame without changing it.
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        animatedArray.add(animatedArray.lastValue())
    }

    fun addValue(index: SortingIndex, value: Number) {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        animatedArray.add(value)
    }

    fun forceValue(index: SortingIndex, value: Number) {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        // Kind 0 is written as an IntArray and any other kind as a FloatArray; the number is
        // converted to match.
        when (animatedArray.kind) {
            0 -> {
                (animatedArray.values as IntArray)[0] = value.toInt()
                // Resetting count to 1 drops pending frames so the array jumps straight to this
                // value.
                animatedArray.count = 1
            }
            else -> {
                (animatedArray.values as FloatArray)[0] = value.toFloat()
                animatedArray.count = 1
            }
        }
    }

    fun isAnimating(): Boolean {
        // An array with more than one value still has frames to play; one is enough to report
        // animating.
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

    fun value(index: SortingIndex): Number {
        val animatedArray = animatedArrays[index.value] as AnimatedArrayImpl
        return animatedArray.lastValue()
    }
}
