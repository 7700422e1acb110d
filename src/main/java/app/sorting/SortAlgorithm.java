/*
 * Describes one sort algorithm picked by an integer type. The constructor maps the type to a name
 * resource and big-O texts. buildSteps sorts a range of an int array in place and appends
 * animation steps to a list as it goes. Each step holds indices, an optional role, an optional
 * message from Resources and a number passed to its constructor. StepGroup bundles steps that are
 * shown together under one message. Quick sort and merge sort call buildSteps again on sub-ranges,
 * so the steps for a range sit between those of the ranges handled before and after it. Each
 * message quotes the array as it stands when the step is built.
 */
package app.sorting;

import android.content.res.Resources;

import app.sorting.state.ArrowStep;
import app.sorting.state.IndexRole;
import app.sorting.state.IndexStep;
import app.sorting.state.MarkRole;
import app.sorting.state.MarkStep;
import app.sorting.state.RangeStep;
import app.sorting.state.ResetRangeStep;
import app.sorting.state.SortStep;
import app.sorting.state.StepGroup;
import app.sorting.util.IndexMessage;

import io.github.syvevex.algosortinganimations.R;

import java.util.List;

import runtime.Checks;

/**
 * A class that describes the sort algorithm and helps prepare data
 * to show its steps to the user.
 */
public final class SortAlgorithm implements Algorithm {
	/**
	 * averageTime, bestTime, spaceComplexity and worstTime hold big-O texts for display and are
	 * set once by the constructor; for type 2 all four are blank.
	 */
	public final String averageTime;
	public final String bestTime;
	/**
	 * String resource id of the algorithm's name; it is -1 for type 2, which has no name resource.
	 */
	public final int nameResId;
	public final String spaceComplexity;
	/**
	 * Chooses the branch in both the constructor and buildSteps; 0 and any value outside 1..7 act
	 * as plain bubble sort.
	 */
	public final int type;
	public final String worstTime;

	/**
	 * The nested inequality checks peel off 1 through 7 in order, and a value that fails its check
	 * lands in the block after that check's closing brace. Example: i = 3 passes the tests for 1
	 * and 2, fails the test for 3 and gets the insertion sort values; i = 0 or 9 passes all seven
	 * and reaches plain bubble sort.
	 */
	public SortAlgorithm(int i) {
		this.type = i;
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					if (i != 4) {
						if (i != 5) {
							if (i != 6) {
								if (i != 7) {
									this.nameResId = R.string.bubble_sort;
									this.averageTime = "O(n²)";
									this.bestTime = "O(n²)";
									this.worstTime = "O(n²)";
									this.spaceComplexity = "O(1)";
									return;
								}
								this.nameResId = R.string.selection_sort;
								this.averageTime = "O(n²)";
								this.bestTime = "O(n²)";
								this.worstTime = "O(n²)";
								this.spaceComplexity = "O(1)";
								return;
							}
							this.nameResId = R.string.quick_sort_lomuto;
							this.averageTime = "O(nlog(n))";
							this.bestTime = "O(nlog(n))";
							this.worstTime = "O(n²)";
							this.spaceComplexity = "O(log(n))";
							return;
						}
						this.nameResId = R.string.quick_sort_hoare;
						this.averageTime = "O(nlog(n))";
						this.bestTime = "O(nlog(n))";
						this.worstTime = "O(n²)";
						this.spaceComplexity = "O(log(n))";
						return;
					}
					this.nameResId = R.string.merge_sort;
					this.averageTime = "O(nlog(n))";
					this.bestTime = "O(nlog(n))";
					this.worstTime = "O(nlog(n))";
					this.spaceComplexity = "O(n)";
					return;
				}
				this.nameResId = R.string.insertion_sort;
				this.averageTime = "O(n²)";
				this.bestTime = "O(n)";
				this.worstTime = "O(n²)";
				this.spaceComplexity = "O(1)";
				return;
			}
			// Type 2 has no algorithm, so it gets -1 and blank texts.
			this.nameResId = -1;
			this.averageTime = "";
			this.bestTime = "";
			this.worstTime = "";
			this.spaceComplexity = "";
			return;
		}
		// Improved bubble sort has a best case of O(n) because buildSteps stops after a pass
		// without a swap, as happens on input that is already sorted.
		this.nameResId = R.string.bubble_sort_improved;
		this.averageTime = "O(n²)";
		this.bestTime = "O(n)";
		this.worstTime = "O(n²)";
		this.spaceComplexity = "O(1)";
	}

	/**
	 * Appends animation steps for this type's sort over arrayToSort[start..end] inclusive. It
	 * sorts arrayToSort in place while doing so, so the caller's array ends up sorted. Type 1 is
	 * improved bubble sort, 2 adds no steps, 3 is insertion, 4 merge, 5 quick sort with Hoare's
	 * partition, 6 quick sort with Lomuto's, 7 selection; any other type is bubble sort.
	 */
	public final void buildSteps(List steps, int[] arrayToSort, Resources resources, int start, int end) {
		// Every case ends in return, so no case falls into another; type 0 and unknown types share
		// the bubble sort case with type 1.
		switch (this.type) {
			case 5: {
				// Hoare partition around the middle element
				int left = start;
				int right = end;
				// An empty array, or a range with no more than one number, adds no steps; this
				// also ends the recursion below.
				if (arrayToSort.length != 0 && start < end) {
					// Middle index as an offset from start, rounded down. Example: start 4 and end
					// 9 give 5 / 2 + 4 = 6.
					int selectedPivotIndex = (end - start) / 2 + start;
					// The pivot value stays fixed for this partition even after the pivot number
					// is swapped; selectedPivotIndex is updated so it keeps pointing at that
					// number.
					int pivot = arrayToSort[selectedPivotIndex];
					String rangeText = resources.getString(R.string.quick_sort_selecting_range);
					Checks.checkNotNullExpressionValue(rangeText, "getString(...)");
					steps.add(new RangeStep(start, end, rangeText, false, 8));
					String pivotText = resources.getString(R.string.quick_sort_selecting_pivot_number);
					Checks.checkNotNullExpressionValue(pivotText, "getString(...)");
					steps.add(new IndexStep(new int[]{selectedPivotIndex}, IndexRole.BORDER, pivotText, 8));
					// left and right close in from both ends. After each exchange both move one
					// place inward, and the loop ends once they cross.
					for (; left <= right; left++, right--) {
						// No comparison message is shown for the pivot's own index.
						if (left != selectedPivotIndex) {
							String compareLeftText = resources.getString(R.string.quick_sort_compare_number_from_beginning_with_pivot,
									Integer.valueOf(arrayToSort[left]));
							Checks.checkNotNullExpressionValue(compareLeftText, "getString(...)");
							steps.add(new IndexStep(new int[]{left}, null, compareLeftText, 10));
						}
						int leftValue;
						// Moves left forward past numbers smaller than the pivot, adding a step
						// for each one; it stops on the first number that is not smaller.
						while (true) {
							leftValue = arrayToSort[left];
							if (leftValue >= pivot) {
								break;
							}
							String leftLessText = resources.getString(R.string.quick_sort_number_is_less_than_pivot_nothing_to_do,
									Integer.valueOf(leftValue));
							Checks.checkNotNullExpressionValue(leftLessText, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, leftLessText, 10));
							if (++left != selectedPivotIndex) {
								String compareLeftText = resources.getString(R.string.quick_sort_compare_number_from_beginning_with_pivot,
										Integer.valueOf(arrayToSort[left]));
								Checks.checkNotNullExpressionValue(compareLeftText, "getString(...)");
								steps.add(new IndexStep(new int[]{left}, null, compareLeftText, 10));
							}
						}
						// The number where the left scan stopped is marked as kept for an
						// exchange, unless it is the pivot itself.
						if (left != selectedPivotIndex) {
							String leftMoreText = resources.getString(R.string.quick_sort_number_is_more_than_pivot_leave_for_exchange,
									Integer.valueOf(leftValue));
							Checks.checkNotNullExpressionValue(leftMoreText, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, leftMoreText, 10));
						}
						// The comparison step from the end is queued and added before the next check
						IndexStep pendingStep = null;
						boolean hasPendingStep;
						if (right != selectedPivotIndex) {
							String compareRightText = resources.getString(R.string.quick_sort_compare_number_from_end_with_pivot,
									Integer.valueOf(arrayToSort[right]));
							Checks.checkNotNullExpressionValue(compareRightText, "getString(...)");
							pendingStep = new IndexStep(new int[]{right}, null, compareRightText, 10);
							hasPendingStep = true;
						} else {
							hasPendingStep = false;
						}
						int rightValue;
						// Mirror of the left scan: moves right backward past numbers greater than
						// the pivot and stops on the first one that is not greater. A queued
						// comparison is added on one pass, and the value is checked on the next
						// pass.
						while (true) {
							if (hasPendingStep) {
								steps.add(pendingStep);
								hasPendingStep = false;
								continue;
							}
							rightValue = arrayToSort[right];
							if (rightValue <= pivot) {
								break;
							}
							String rightMoreText = resources.getString(R.string.quick_sort_number_is_more_than_pivot_nothing_to_do,
									Integer.valueOf(rightValue));
							Checks.checkNotNullExpressionValue(rightMoreText, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, rightMoreText, 10));
							if (--right != selectedPivotIndex) {
								String compareRightText = resources.getString(R.string.quick_sort_compare_number_from_end_with_pivot,
										Integer.valueOf(arrayToSort[right]));
								Checks.checkNotNullExpressionValue(compareRightText, "getString(...)");
								pendingStep = new IndexStep(new int[]{right}, null, compareRightText, 10);
								hasPendingStep = true;
								continue;
							}
							hasPendingStep = false;
						}
						if (right != selectedPivotIndex) {
							String rightLessText = resources.getString(R.string.quick_sort_number_is_less_than_pivot_leave_for_exchange,
									Integer.valueOf(rightValue));
							Checks.checkNotNullExpressionValue(rightLessText, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, rightLessText, 10));
						}
						// The scans crossed without finding a pair to exchange, so the partition
						// ends here.
						if (left > right) {
							break;
						}
						Integer noIndex = -1;
						IndexMessage swapInfo;
						// Both scans stopped on the same number. The swap below exchanges it with
						// itself, and the blank message keeps it from being shown.
						if (left == right) {
							swapInfo = new IndexMessage(noIndex, "");
						} else if (left == selectedPivotIndex) {
							Integer newIndex = right;
							String swapText = resources.getString(R.string.quick_sort_pivot_and_number_should_be_swapped,
									Integer.valueOf(arrayToSort[right]));
							swapInfo = new IndexMessage(newIndex, swapText);
						} else if (right == selectedPivotIndex) {
							Integer newIndex = left;
							String swapText = resources.getString(R.string.quick_sort_pivot_and_number_should_be_swapped,
									Integer.valueOf(arrayToSort[left]));
							swapInfo = new IndexMessage(newIndex, swapText);
						} else {
							String swapText = resources.getString(R.string.quick_sort_numbers_should_be_swapped,
									Integer.valueOf(arrayToSort[left]), Integer.valueOf(arrayToSort[right]));
							swapInfo = new IndexMessage(noIndex, swapText);
						}
						int newPivotIndex = ((Number) swapInfo.first).intValue();
						String swapMessage = (String) swapInfo.second;
						if (newPivotIndex != -1) {
							selectedPivotIndex = newPivotIndex;
						}
						// Steps are added only when there is a message; the swap below runs in
						// every case.
						if (swapMessage.length() > 0) {
							steps.add(new IndexStep(new int[]{left, right}, null, swapMessage, 10));
							SortStep[] swapSteps = {new ArrowStep(left, right, null, 12), new MarkStep(new int[]{left, right}, null, null, 14)};
							String swappingText = resources.getString(R.string.quick_sort_swapping_numbers);
							Checks.checkNotNullExpressionValue(swappingText, "getString(...)");
							steps.add(new StepGroup(swapSteps, swappingText));
						}
						int swapped = arrayToSort[left];
						arrayToSort[left] = arrayToSort[right];
						arrayToSort[right] = swapped;
					}
					// One group resets the range highlight and marks the pivot's final index.
					SortStep[] endSteps = new SortStep[2];
					endSteps[0] = new ResetRangeStep(start, end, null, false, 12);
					String placedPivotText = resources.getString(R.string.quick_sort_selecting_pivot_number);
					Checks.checkNotNullExpressionValue(placedPivotText, "getString(...)");
					endSteps[1] = new MarkStep(new int[]{selectedPivotIndex}, MarkRole.BORDER, placedPivotText, 8);
					String sortedText = resources.getString(R.string.quick_sort_array_was_sorted_successfully);
					Checks.checkNotNullExpressionValue(sortedText, "getString(...)");
					StepGroup stepGroup = new StepGroup(endSteps, sortedText);
					steps.add(stepGroup);
					// The loop leaves left > right. left..end is handled before start..right, so
					// the steps for the right part come first. Example: start 0 and end 4, ending
					// with left 3 and right 2, recurse into 3..4 and then into 0..2.
					if (left < end) {
						buildSteps(steps, arrayToSort, resources, left, end);
					}
					if (start < right) {
						buildSteps(steps, arrayToSort, resources, start, right);
					}
					return;
				}
				return;
			}
			case 6: {
				// Lomuto partition with the last element as pivot
				int selectedPivotIndex = end;
				int pivot = arrayToSort[end];
				String rangeText = resources.getString(R.string.quick_sort_selecting_range);
				Checks.checkNotNullExpressionValue(rangeText, "getString(...)");
				steps.add(new RangeStep(start, end, rangeText, false, 8));
				String pivotText = resources.getString(R.string.quick_sort_selecting_pivot_number);
				Checks.checkNotNullExpressionValue(pivotText, "getString(...)");
				steps.add(new IndexStep(new int[]{end}, IndexRole.BORDER, pivotText, 8));
				// j is the last index of the part holding numbers not greater than the pivot; it
				// starts one place before the range, while that part is still empty.
				int j = start - 1;
				// i reaches end, so the pivot is compared with itself last, counts as not greater
				// and is swapped to j. That makes j the pivot's final index. Example: [3, 1, 2]
				// with start 0 and end 2: 3 is skipped, 1 goes to index 0 giving [1, 3, 2], then 2
				// goes to index 1 giving [1, 2, 3] with j = 1.
				for (int i = start; i <= end; i++) {
					String indexIText = resources.getString(R.string.quick_sort_go_through_array_with_index_i);
					Checks.checkNotNullExpressionValue(indexIText, "getString(...)");
					steps.add(new IndexStep(new int[]{i}, null, indexIText, 10));
					String compareText = resources.getString(R.string.quick_sort_comparing_number_at_index_i_with_pivot,
							Integer.valueOf(arrayToSort[i]));
					Checks.checkNotNullExpressionValue(compareText, "getString(...)");
					// This step highlights the pivot, while its text names the number at i.
					steps.add(new IndexStep(new int[]{selectedPivotIndex}, null, compareText, 10));
					int current = arrayToSort[i];
					if (current <= pivot) {
						// No message is added when i is the pivot's own index, which happens only
						// at i = end.
						if (selectedPivotIndex != i) {
							String lessOrEqualText = resources.getString(R.string.quick_sort_number_at_index_i_is_less_or_equal_pivot,
									Integer.valueOf(current));
							Checks.checkNotNullExpressionValue(lessOrEqualText, "getString(...)");
							steps.add(new MarkStep(new int[]{i}, null, lessOrEqualText, 10));
						}
						j++;
						int[] jIndices = new int[]{j};
						String indexJText = resources.getString(R.string.quick_sort_go_through_array_with_index_j);
						Checks.checkNotNullExpressionValue(indexJText, "getString(...)");
						steps.add(new IndexStep(jIndices, null, indexJText, 10));
						SortStep step;
						// Equal indices mean the number already sits at the end of the part, so
						// nothing moves.
						if (i != j) {
							// Keep following the pivot when it is moved by the swap
							if (i == selectedPivotIndex) {
								selectedPivotIndex = j;
							} else if (j == selectedPivotIndex) {
								selectedPivotIndex = i;
							}
							int swapped = arrayToSort[i];
							arrayToSort[i] = arrayToSort[j];
							arrayToSort[j] = swapped;
							SortStep[] swapSteps = {new ArrowStep(i, j, null, 12), new MarkStep(new int[]{i, j}, null, null, 14)};
							String indicesText = resources.getString(R.string.quick_sort_indices_are_not_equal);
							Checks.checkNotNullExpressionValue(indicesText, "getString(...)");
							step = new StepGroup(swapSteps, indicesText);
						} else {
							int[] equalIndices = {i, j};
							String indicesText = resources.getString(R.string.quick_sort_indices_are_equal);
							Checks.checkNotNullExpressionValue(indicesText, "getString(...)");
							step = new MarkStep(equalIndices, null, indicesText, 10);
						}
						steps.add(step);
					} else {
						String moreText = resources.getString(R.string.quick_sort_number_at_index_i_is_more_pivot,
								Integer.valueOf(current));
						Checks.checkNotNullExpressionValue(moreText, "getString(...)");
						steps.add(new MarkStep(new int[]{i, selectedPivotIndex}, null, moreText, 10));
					}
				}
				SortStep[] endSteps = new SortStep[2];
				endSteps[0] = new ResetRangeStep(start, end, null, false, 12);
				String placedPivotText = resources.getString(R.string.quick_sort_selecting_pivot_number);
				Checks.checkNotNullExpressionValue(placedPivotText, "getString(...)");
				endSteps[1] = new MarkStep(new int[]{j}, MarkRole.BORDER, placedPivotText, 8);
				String sortedText = resources.getString(R.string.quick_sort_array_was_sorted_successfully);
				Checks.checkNotNullExpressionValue(sortedText, "getString(...)");
				steps.add(new StepGroup(endSteps, sortedText));
				// Each side is entered only when it holds at least two numbers: start..j-1 holds j
				// - start numbers and j+1..end holds end - j. The pivot at j belongs to neither
				// side.
				if (j - start >= 2) {
					buildSteps(steps, arrayToSort, resources, start, j - 1);
				}
				if (end - j >= 2) {
					buildSteps(steps, arrayToSort, resources, j + 1, end);
				}
				return;
			}
			case 0:
			case 1:
			default: {
				// Bubble sort: each pass compares neighbours and swaps them when out of order, so
				// the largest number of the pass ends in its place at the pass's end. The improved
				// one (type 1) also ends the sort after a pass without a swap, since then every
				// number of the pass is in its place.
				if (arrayToSort.length != 0 && start < end) {
					// last is the highest index still unsorted. Each pass runs j from start to
					// last - 1 and leaves the largest number of start..last at last.
					for (int last = end; last > start; last--) {
						boolean swappedInPass = false;
						for (int j = start; j < last; j++) {
							String compareText = resources.getString(R.string.bubble_sort_compare_numbers,
									Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[j + 1]));
							Checks.checkNotNullExpressionValue(compareText, "getString(...)");
							steps.add(new IndexStep(new int[]{j, j + 1}, null, compareText, 10));
							// Strict > leaves equal neighbours where they are.
							if (arrayToSort[j] > arrayToSort[j + 1]) {
								SortStep[] swapSteps = {new ArrowStep(j, j + 1, null, 12), new MarkStep(new int[]{j, j + 1}, null, null, 14)};
								String swapText = resources.getString(R.string.bubble_sort_swap_numbers,
										Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[j + 1]));
								Checks.checkNotNullExpressionValue(swapText, "getString(...)");
								steps.add(new StepGroup(swapSteps, swapText));
								int swapped = arrayToSort[j];
								arrayToSort[j] = arrayToSort[j + 1];
								arrayToSort[j + 1] = swapped;
								swappedInPass = true;
							} else {
								String inOrderText = resources.getString(R.string.bubble_sort_numbers_in_order,
										Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[j + 1]));
								Checks.checkNotNullExpressionValue(inOrderText, "getString(...)");
								steps.add(new MarkStep(new int[]{j, j + 1}, null, inOrderText, 10));
							}
						}
						// Example: for [1, 2, 3] the first pass makes no swap, so all three
						// numbers are marked and the method returns after a single pass.
						if (this.type == 1 && !swappedInPass) {
							// No swap: start..last is already in order, so all of it is in place.
							int[] placedIndices = new int[last - start + 1];
							for (int k = 0; k < placedIndices.length; k++) {
								placedIndices[k] = start + k;
							}
							String noSwapsText = resources.getString(R.string.bubble_sort_improved_no_swaps);
							Checks.checkNotNullExpressionValue(noSwapsText, "getString(...)");
							steps.add(new MarkStep(placedIndices, MarkRole.BORDER, noSwapsText, 8));
							return;
						}
						String inPlaceText = resources.getString(R.string.bubble_sort_number_in_place,
								Integer.valueOf(arrayToSort[last]));
						Checks.checkNotNullExpressionValue(inPlaceText, "getString(...)");
						steps.add(new MarkStep(new int[]{last}, MarkRole.BORDER, inPlaceText, 8));
					}
					// Reached only when every pass ran. The number at start is the only one left,
					// so it is in its place.
					String firstInPlaceText = resources.getString(R.string.bubble_sort_number_in_place,
							Integer.valueOf(arrayToSort[start]));
					Checks.checkNotNullExpressionValue(firstInPlaceText, "getString(...)");
					steps.add(new MarkStep(new int[]{start}, MarkRole.BORDER, firstInPlaceText, 8));
				}
				return;
			}
			case 2: {
				// No algorithm: no steps.
				return;
			}
			case 3: {
				// Insertion sort: each number is taken in turn and swapped left while it is less
				// than its left neighbour.
				if (arrayToSort.length != 0 && start < end) {
					// start..i-1 is already sorted when number i is taken.
					for (int i = start + 1; i <= end; i++) {
						String takeText = resources.getString(R.string.insertion_sort_take_number,
								Integer.valueOf(arrayToSort[i]));
						Checks.checkNotNullExpressionValue(takeText, "getString(...)");
						steps.add(new IndexStep(new int[]{i}, null, takeText, 10));
						// j follows the taken number leftward and stops at start or when the left
						// neighbour is not greater. Example: taking 2 from [1, 3, 2] swaps it with
						// 3, then stops beside 1.
						for (int j = i; j > start; j--) {
							String compareText = resources.getString(R.string.insertion_sort_compare_numbers,
									Integer.valueOf(arrayToSort[j - 1]), Integer.valueOf(arrayToSort[j]));
							Checks.checkNotNullExpressionValue(compareText, "getString(...)");
							steps.add(new IndexStep(new int[]{j - 1, j}, null, compareText, 10));
							// >= stops on equal numbers, so their order is kept.
							if (arrayToSort[j] >= arrayToSort[j - 1]) {
								String staysText = resources.getString(R.string.insertion_sort_number_stays,
										Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[j - 1]));
								Checks.checkNotNullExpressionValue(staysText, "getString(...)");
								steps.add(new MarkStep(new int[]{j - 1, j}, null, staysText, 10));
								break;
							}
							SortStep[] swapSteps = {new ArrowStep(j - 1, j, null, 12), new MarkStep(new int[]{j - 1, j}, null, null, 14)};
							String swapText = resources.getString(R.string.insertion_sort_swap_numbers,
									Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[j - 1]));
							Checks.checkNotNullExpressionValue(swapText, "getString(...)");
							steps.add(new StepGroup(swapSteps, swapText));
							int swapped = arrayToSort[j];
							arrayToSort[j] = arrayToSort[j - 1];
							arrayToSort[j - 1] = swapped;
						}
					}
					// Only now is every number in its final place.
					int[] sortedIndices = new int[end - start + 1];
					for (int k = 0; k < sortedIndices.length; k++) {
						sortedIndices[k] = start + k;
					}
					String sortedText = resources.getString(R.string.insertion_sort_numbers_sorted);
					Checks.checkNotNullExpressionValue(sortedText, "getString(...)");
					steps.add(new MarkStep(sortedIndices, MarkRole.BORDER, sortedText, 8));
				}
				return;
			}
			case 4: {
				// Merge sort: both halves are sorted first, then merged in place. Only swaps can be
				// shown, so a number taken from the right half moves left by swaps with its
				// neighbours, which shifts the rest of the left half one place right.
				if (arrayToSort.length != 0 && start < end) {
					// The left half start..middle gets the extra number when the range has an odd
					// length. Example: start 0 and end 4 give middle 2, with halves 0..2 and 3..4.
					int middle = (end - start) / 2 + start;
					String splitText = resources.getString(R.string.merge_sort_split_range);
					Checks.checkNotNullExpressionValue(splitText, "getString(...)");
					steps.add(new RangeStep(start, end, splitText, false, 8));
					// Both halves are sorted, with their own steps, before any merge step is
					// added.
					buildSteps(steps, arrayToSort, resources, start, middle);
					buildSteps(steps, arrayToSort, resources, middle + 1, end);
					String mergeText = resources.getString(R.string.merge_sort_merge_halves);
					Checks.checkNotNullExpressionValue(mergeText, "getString(...)");
					steps.add(new RangeStep(start, end, mergeText, false, 8));
					// left runs through the left half, which ends at leftEnd; right is the first
					// number of the right half not merged yet.
					int left = start;
					int leftEnd = middle;
					int right = middle + 1;
					// The loop ends when left passes leftEnd, meaning every left number is placed
					// and the rest of the right half already follows them. It also ends when right
					// passes end, meaning the left numbers still unplaced already come after every
					// right number.
					for (; left <= leftEnd && right <= end; left++) {
						String compareText = resources.getString(R.string.merge_sort_compare_numbers,
								Integer.valueOf(arrayToSort[left]), Integer.valueOf(arrayToSort[right]));
						Checks.checkNotNullExpressionValue(compareText, "getString(...)");
						steps.add(new IndexStep(new int[]{left, right}, null, compareText, 10));
						// <= keeps the left number first when two numbers are equal.
						if (arrayToSort[left] <= arrayToSort[right]) {
							String staysText = resources.getString(R.string.merge_sort_number_stays,
									Integer.valueOf(arrayToSort[left]), Integer.valueOf(arrayToSort[right]));
							Checks.checkNotNullExpressionValue(staysText, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, staysText, 10));
						} else {
							String moveText = resources.getString(R.string.merge_sort_move_number,
									Integer.valueOf(arrayToSort[right]), Integer.valueOf(arrayToSort[left]));
							Checks.checkNotNullExpressionValue(moveText, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, moveText, 10));
							// The swaps keep the text of the step before them on screen.
							for (int k = right; k > left; k--) {
								SortStep[] swapSteps = {new ArrowStep(k - 1, k, null, 12), new MarkStep(new int[]{k - 1, k}, null, null, 14)};
								steps.add(new StepGroup(swapSteps, ""));
								int swapped = arrayToSort[k];
								arrayToSort[k] = arrayToSort[k - 1];
								arrayToSort[k - 1] = swapped;
							}
							// The left half now ends one place further right, and the next
							// unmerged right number is at right + 1; the loop's left++ then moves
							// past the number just placed.
							leftEnd++;
							right++;
						}
					}
					String sortedText = resources.getString(R.string.merge_sort_range_sorted);
					Checks.checkNotNullExpressionValue(sortedText, "getString(...)");
					steps.add(new ResetRangeStep(start, end, sortedText, false, 8));
				}
				return;
			}
			case 7: {
				// Selection sort: each pass finds the smallest number from i to end and swaps it
				// to i.
				if (arrayToSort.length != 0 && start < end) {
					// i stops before end. Once start..end-1 holds the smallest numbers in order,
					// end holds the largest, and it is marked after the loop.
					for (int i = start; i < end; i++) {
						int smallest = i;
						String smallestText = resources.getString(R.string.selection_sort_smallest_so_far,
								Integer.valueOf(arrayToSort[i]));
						Checks.checkNotNullExpressionValue(smallestText, "getString(...)");
						steps.add(new IndexStep(new int[]{i}, null, smallestText, 10));
						for (int j = i + 1; j <= end; j++) {
							String compareText = resources.getString(R.string.selection_sort_compare_with_smallest,
									Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[smallest]));
							Checks.checkNotNullExpressionValue(compareText, "getString(...)");
							steps.add(new IndexStep(new int[]{j, smallest}, null, compareText, 10));
							// Strict < keeps the first of several equal smallest numbers.
							if (arrayToSort[j] < arrayToSort[smallest]) {
								smallest = j;
								String newSmallestText = resources.getString(R.string.selection_sort_smallest_so_far,
										Integer.valueOf(arrayToSort[j]));
								Checks.checkNotNullExpressionValue(newSmallestText, "getString(...)");
								steps.add(new IndexStep(new int[]{j}, null, newSmallestText, 10));
							} else {
								String notLessText = resources.getString(R.string.selection_sort_number_is_not_less,
										Integer.valueOf(arrayToSort[j]), Integer.valueOf(arrayToSort[smallest]));
								Checks.checkNotNullExpressionValue(notLessText, "getString(...)");
								steps.add(new MarkStep(new int[]{j}, null, notLessText, 10));
							}
						}
						if (smallest != i) {
							// The same group shows the exchange arrow and marks i as placed.
							SortStep[] swapSteps = {new ArrowStep(i, smallest, null, 12), new MarkStep(new int[]{i}, MarkRole.BORDER, null, 12)};
							String swapText = resources.getString(R.string.selection_sort_swap_smallest,
									Integer.valueOf(arrayToSort[smallest]), Integer.valueOf(arrayToSort[i]));
							Checks.checkNotNullExpressionValue(swapText, "getString(...)");
							steps.add(new StepGroup(swapSteps, swapText));
							int swapped = arrayToSort[i];
							arrayToSort[i] = arrayToSort[smallest];
							arrayToSort[smallest] = swapped;
						} else {
							String inPlaceText = resources.getString(R.string.selection_sort_number_in_place,
									Integer.valueOf(arrayToSort[i]));
							Checks.checkNotNullExpressionValue(inPlaceText, "getString(...)");
							steps.add(new MarkStep(new int[]{i}, MarkRole.BORDER, inPlaceText, 8));
						}
					}
					String lastInPlaceText = resources.getString(R.string.selection_sort_number_in_place,
							Integer.valueOf(arrayToSort[end]));
					Checks.checkNotNullExpressionValue(lastInPlaceText, "getString(...)");
					steps.add(new MarkStep(new int[]{end}, MarkRole.BORDER, lastInPlaceText, 8));
				}
				return;
			}
		}
	}
}
