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
	public final String averageTime;
	public final String bestTime;
	public final int nameResId;
	public final String spaceComplexity;
	public final int type;
	public final String worstTime;

	/**
	 * Type codes: 1 improved bubble, 2 none (nameResId -1 and empty strings), 3 insertion, 4
	 * merge, 5 Hoare quick, 6 Lomuto quick, 7 selection. Any other value gives plain bubble sort.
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
									int i2 = R.string.bubble_sort;
									this.nameResId = i2;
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
			this.nameResId = -1;
			this.averageTime = "";
			this.bestTime = "";
			this.worstTime = "";
			this.spaceComplexity = "";
			return;
		}
		this.nameResId = R.string.bubble_sort_improved;
		this.averageTime = "O(n²)";
		this.bestTime = "O(n)";
		this.worstTime = "O(n²)";
		this.spaceComplexity = "O(1)";
	}

	/**
	 * Appends animation steps for this type's sort over iArr[start..end] inclusive. It sorts iArr
	 * in place while doing so, so the caller's array ends up sorted. Type 1 is improved bubble
	 * sort, 2 adds no steps, 3 is insertion, 4 merge, 5 quick sort with Hoare's partition, 6 quick
	 * sort with Lomuto's, 7 selection; any other type is bubble sort.
	 */
	public final void buildSteps(List steps, int[] iArr, Resources resources, int start, int end) {
		switch (this.type) {
			case 5: {
				// Hoare partition around the middle element
				int left = start;
				int right = end;
				// An empty array or a range of one element adds no steps.
				if (iArr.length != 0 && start < end) {
					// Middle index without adding start and end, which avoids int overflow. For
					// example, start = 2 and end = 7 give 4.
					int selectedPivotIndex = (end - start) / 2 + start;
					int pivot = iArr[selectedPivotIndex];
					String string20 = resources.getString(R.string.quick_sort_selecting_range);
					Checks.checkNotNullExpressionValue(string20, "getString(...)");
					steps.add(new RangeStep(start, end, string20, false, 8));
					String string21 = resources.getString(R.string.quick_sort_selecting_pivot_number);
					Checks.checkNotNullExpressionValue(string21, "getString(...)");
					steps.add(new IndexStep(new int[]{selectedPivotIndex}, IndexRole.BORDER, string21, 8));
					// After each swap, both pointers step one place inward.
					for (; left <= right; left++, right--) {
						if (left != selectedPivotIndex) {
							String string22 = resources.getString(R.string.quick_sort_compare_number_from_beginning_with_pivot,
									Integer.valueOf(iArr[left]));
							Checks.checkNotNullExpressionValue(string22, "getString(...)");
							steps.add(new IndexStep(new int[]{left}, null, string22, 10));
						}
						int leftValue;
						// A value equal to the pivot stops the scan, so the pivot's own slot keeps
						// left from running past it.
						while (true) {
							leftValue = iArr[left];
							if (leftValue >= pivot) {
								break;
							}
							String string23 = resources.getString(R.string.quick_sort_number_is_less_than_pivot_nothing_to_do,
									Integer.valueOf(leftValue));
							Checks.checkNotNullExpressionValue(string23, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, string23, 10));
							// Compare steps are shown only for positions other than the pivot's.
							if (++left != selectedPivotIndex) {
								String string24 = resources.getString(R.string.quick_sort_compare_number_from_beginning_with_pivot,
										Integer.valueOf(iArr[left]));
								Checks.checkNotNullExpressionValue(string24, "getString(...)");
								steps.add(new IndexStep(new int[]{left}, null, string24, 10));
							}
						}
						if (left != selectedPivotIndex) {
							String string25 = resources.getString(R.string.quick_sort_number_is_more_than_pivot_leave_for_exchange,
									Integer.valueOf(leftValue));
							Checks.checkNotNullExpressionValue(string25, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, string25, 10));
						}
						// The comparison step from the end is queued and added before the next check
						IndexStep pendingStep = null;
						boolean hasPendingStep;
						if (right != selectedPivotIndex) {
							String string26 = resources.getString(R.string.quick_sort_compare_number_from_end_with_pivot,
									Integer.valueOf(iArr[right]));
							Checks.checkNotNullExpressionValue(string26, "getString(...)");
							pendingStep = new IndexStep(new int[]{right}, null, string26, 10);
							hasPendingStep = true;
						} else {
							hasPendingStep = false;
						}
						int rightValue;
						// A queued compare step is emitted first. The continue then re-enters the
						// loop so the value at right is tested after it.
						while (true) {
							if (hasPendingStep) {
								steps.add(pendingStep);
								hasPendingStep = false;
								continue;
							}
							rightValue = iArr[right];
							if (rightValue <= pivot) {
								break;
							}
							String string27 = resources.getString(R.string.quick_sort_number_is_more_than_pivot_nothing_to_do,
									Integer.valueOf(rightValue));
							Checks.checkNotNullExpressionValue(string27, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, string27, 10));
							if (--right != selectedPivotIndex) {
								String string28 = resources.getString(R.string.quick_sort_compare_number_from_end_with_pivot,
										Integer.valueOf(iArr[right]));
								Checks.checkNotNullExpressionValue(string28, "getString(...)");
								pendingStep = new IndexStep(new int[]{right}, null, string28, 10);
								hasPendingStep = true;
								continue;
							}
							hasPendingStep = false;
						}
						if (right != selectedPivotIndex) {
							String string29 = resources.getString(R.string.quick_sort_number_is_less_than_pivot_leave_for_exchange,
									Integer.valueOf(rightValue));
							Checks.checkNotNullExpressionValue(string29, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, string29, 10));
						}
						// Crossed pointers end the partition with no swap.
						if (left > right) {
							break;
						}
						Integer noIndex = -1;
						IndexMessage swapInfo;
						// Equal pointers swap an element with itself. The empty message suppresses
						// the swap animation.
						if (left == right) {
							swapInfo = new IndexMessage(noIndex, "");
						} else if (left == selectedPivotIndex) {
							Integer newIndex = right;
							String string30 = resources.getString(R.string.quick_sort_pivot_and_number_should_be_swapped,
									Integer.valueOf(iArr[right]));
							swapInfo = new IndexMessage(newIndex, string30);
						} else if (right == selectedPivotIndex) {
							Integer newIndex = left;
							String string30 = resources.getString(R.string.quick_sort_pivot_and_number_should_be_swapped,
									Integer.valueOf(iArr[left]));
							swapInfo = new IndexMessage(newIndex, string30);
						} else {
							String string30 = resources.getString(R.string.quick_sort_numbers_should_be_swapped,
									Integer.valueOf(iArr[left]), Integer.valueOf(iArr[right]));
							swapInfo = new IndexMessage(noIndex, string30);
						}
						int intValue3 = ((Number) swapInfo.first).intValue();
						String string32 = (String) swapInfo.second;
						// When the pivot takes part in the swap, its index follows it. This keeps
						// later pivot checks and the final border mark on the pivot value.
						if (intValue3 != -1) {
							selectedPivotIndex = intValue3;
						}
						if (string32.length() > 0) {
							steps.add(new IndexStep(new int[]{left, right}, null, string32, 10));
							SortStep[] sortStepArr2 = {new ArrowStep(left, right, null, 12), new MarkStep(new int[]{left, right}, null, null, 14)};
							String string33 = resources.getString(R.string.quick_sort_swapping_numbers);
							Checks.checkNotNullExpressionValue(string33, "getString(...)");
							steps.add(new StepGroup(sortStepArr2, string33));
						}
						int swapped = iArr[left];
						iArr[left] = iArr[right];
						iArr[right] = swapped;
					}
					SortStep[] sortStepArr3 = new SortStep[2];
					sortStepArr3[0] = new ResetRangeStep(start, end, null, false, 12);
					String string34 = resources.getString(R.string.quick_sort_selecting_pivot_number);
					Checks.checkNotNullExpressionValue(string34, "getString(...)");
					sortStepArr3[1] = new MarkStep(new int[]{selectedPivotIndex}, MarkRole.BORDER, string34, 8);
					String string35 = resources.getString(R.string.quick_sort_array_was_sorted_successfully);
					Checks.checkNotNullExpressionValue(string35, "getString(...)");
					StepGroup stepGroup = new StepGroup(sortStepArr3, string35);
					steps.add(stepGroup);
					// The right part is recursed first, so its steps precede those of the left
					// part.
					if (left < end) {
						buildSteps(steps, iArr, resources, left, end);
					}
					if (start < right) {
						buildSteps(steps, iArr, resources, start, right);
					}
					return;
				}
				return;
			}
			case 6: {
				// Lomuto partition with the last element as pivot
				int selectedPivotIndex = end;
				int pivot = iArr[end];
				String string35 = resources.getString(R.string.quick_sort_selecting_range);
				Checks.checkNotNullExpressionValue(string35, "getString(...)");
				steps.add(new RangeStep(start, end, string35, false, 8));
				String string36 = resources.getString(R.string.quick_sort_selecting_pivot_number);
				Checks.checkNotNullExpressionValue(string36, "getString(...)");
				steps.add(new IndexStep(new int[]{end}, IndexRole.BORDER, string36, 8));
				// j is the last position holding a value ≤ pivot. It starts one before the range.
				int j = start - 1;
				// The loop includes end, so the pivot is compared last and lands at j. For
				// example, [3,1,2] becomes [1,3,2] at i = 1 and [1,2,3] at i = 2, giving j = 1.
				for (int i = start; i <= end; i++) {
					String string37 = resources.getString(R.string.quick_sort_go_through_array_with_index_i);
					Checks.checkNotNullExpressionValue(string37, "getString(...)");
					steps.add(new IndexStep(new int[]{i}, null, string37, 10));
					String string38 = resources.getString(R.string.quick_sort_comparing_number_at_index_i_with_pivot,
							Integer.valueOf(iArr[i]));
					Checks.checkNotNullExpressionValue(string38, "getString(...)");
					steps.add(new IndexStep(new int[]{selectedPivotIndex}, null, string38, 10));
					int current = iArr[i];
					if (current <= pivot) {
						// No "less or equal" mark when comparing the pivot with itself.
						if (selectedPivotIndex != i) {
							String string39 = resources.getString(R.string.quick_sort_number_at_index_i_is_less_or_equal_pivot,
									Integer.valueOf(current));
							Checks.checkNotNullExpressionValue(string39, "getString(...)");
							steps.add(new MarkStep(new int[]{i}, null, string39, 10));
						}
						j++;
						int[] iArrOf = new int[]{j};
						String string40 = resources.getString(R.string.quick_sort_go_through_array_with_index_j);
						Checks.checkNotNullExpressionValue(string40, "getString(...)");
						steps.add(new IndexStep(iArrOf, null, string40, 10));
						SortStep step;
						if (i != j) {
							// Keep following the pivot when it is moved by the swap
							if (i == selectedPivotIndex) {
								selectedPivotIndex = j;
							} else if (j == selectedPivotIndex) {
								selectedPivotIndex = i;
							}
							int swapped = iArr[i];
							iArr[i] = iArr[j];
							iArr[j] = swapped;
							SortStep[] sortStepArr4 = {new ArrowStep(i, j, null, 12), new MarkStep(new int[]{i, j}, null, null, 14)};
							String string41 = resources.getString(R.string.quick_sort_indices_are_not_equal);
							Checks.checkNotNullExpressionValue(string41, "getString(...)");
							step = new StepGroup(sortStepArr4, string41);
						} else {
							int[] equalIndices = {i, j};
							String string41 = resources.getString(R.string.quick_sort_indices_are_equal);
							Checks.checkNotNullExpressionValue(string41, "getString(...)");
							step = new MarkStep(equalIndices, null, string41, 10);
						}
						steps.add(step);
					} else {
						String string42 = resources.getString(R.string.quick_sort_number_at_index_i_is_more_pivot,
								Integer.valueOf(current));
						Checks.checkNotNullExpressionValue(string42, "getString(...)");
						steps.add(new MarkStep(new int[]{i, selectedPivotIndex}, null, string42, 10));
					}
				}
				SortStep[] sortStepArr5 = new SortStep[2];
				sortStepArr5[0] = new ResetRangeStep(start, end, null, false, 12);
				String string43 = resources.getString(R.string.quick_sort_selecting_pivot_number);
				Checks.checkNotNullExpressionValue(string43, "getString(...)");
				sortStepArr5[1] = new MarkStep(new int[]{j}, MarkRole.BORDER, string43, 8);
				String string44 = resources.getString(R.string.quick_sort_array_was_sorted_successfully);
				Checks.checkNotNullExpressionValue(string44, "getString(...)");
				steps.add(new StepGroup(sortStepArr5, string44));
				// Only sides with at least two elements are recursed. For example, j = start + 1
				// leaves a single element on the left, which is skipped.
				if (j - start >= 2) {
					buildSteps(steps, iArr, resources, start, j - 1);
				}
				if (end - j >= 2) {
					buildSteps(steps, iArr, resources, j + 1, end);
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
				if (iArr.length != 0 && start < end) {
					for (int last = end; last > start; last--) {
						boolean swappedInPass = false;
						for (int j = start; j < last; j++) {
							String string45 = resources.getString(R.string.bubble_sort_compare_numbers,
									Integer.valueOf(iArr[j]), Integer.valueOf(iArr[j + 1]));
							Checks.checkNotNullExpressionValue(string45, "getString(...)");
							steps.add(new IndexStep(new int[]{j, j + 1}, null, string45, 10));
							if (iArr[j] > iArr[j + 1]) {
								SortStep[] sortStepArr6 = {new ArrowStep(j, j + 1, null, 12), new MarkStep(new int[]{j, j + 1}, null, null, 14)};
								String string46 = resources.getString(R.string.bubble_sort_swap_numbers,
										Integer.valueOf(iArr[j]), Integer.valueOf(iArr[j + 1]));
								Checks.checkNotNullExpressionValue(string46, "getString(...)");
								steps.add(new StepGroup(sortStepArr6, string46));
								int swapped = iArr[j];
								iArr[j] = iArr[j + 1];
								iArr[j + 1] = swapped;
								swappedInPass = true;
							} else {
								String string47 = resources.getString(R.string.bubble_sort_numbers_in_order,
										Integer.valueOf(iArr[j]), Integer.valueOf(iArr[j + 1]));
								Checks.checkNotNullExpressionValue(string47, "getString(...)");
								steps.add(new MarkStep(new int[]{j, j + 1}, null, string47, 10));
							}
						}
						if (this.type == 1 && !swappedInPass) {
							// No swap: start..last is already in order, so all of it is in place.
							int[] placedIndices = new int[last - start + 1];
							for (int k = 0; k < placedIndices.length; k++) {
								placedIndices[k] = start + k;
							}
							String string48 = resources.getString(R.string.bubble_sort_improved_no_swaps);
							Checks.checkNotNullExpressionValue(string48, "getString(...)");
							steps.add(new MarkStep(placedIndices, MarkRole.BORDER, string48, 8));
							return;
						}
						String string49 = resources.getString(R.string.bubble_sort_number_in_place,
								Integer.valueOf(iArr[last]));
						Checks.checkNotNullExpressionValue(string49, "getString(...)");
						steps.add(new MarkStep(new int[]{last}, MarkRole.BORDER, string49, 8));
					}
					String string50 = resources.getString(R.string.bubble_sort_number_in_place,
							Integer.valueOf(iArr[start]));
					Checks.checkNotNullExpressionValue(string50, "getString(...)");
					steps.add(new MarkStep(new int[]{start}, MarkRole.BORDER, string50, 8));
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
				if (iArr.length != 0 && start < end) {
					for (int i = start + 1; i <= end; i++) {
						String string51 = resources.getString(R.string.insertion_sort_take_number,
								Integer.valueOf(iArr[i]));
						Checks.checkNotNullExpressionValue(string51, "getString(...)");
						steps.add(new IndexStep(new int[]{i}, null, string51, 10));
						for (int j = i; j > start; j--) {
							String string52 = resources.getString(R.string.insertion_sort_compare_numbers,
									Integer.valueOf(iArr[j - 1]), Integer.valueOf(iArr[j]));
							Checks.checkNotNullExpressionValue(string52, "getString(...)");
							steps.add(new IndexStep(new int[]{j - 1, j}, null, string52, 10));
							if (iArr[j] >= iArr[j - 1]) {
								String string53 = resources.getString(R.string.insertion_sort_number_stays,
										Integer.valueOf(iArr[j]), Integer.valueOf(iArr[j - 1]));
								Checks.checkNotNullExpressionValue(string53, "getString(...)");
								steps.add(new MarkStep(new int[]{j - 1, j}, null, string53, 10));
								break;
							}
							SortStep[] sortStepArr7 = {new ArrowStep(j - 1, j, null, 12), new MarkStep(new int[]{j - 1, j}, null, null, 14)};
							String string54 = resources.getString(R.string.insertion_sort_swap_numbers,
									Integer.valueOf(iArr[j]), Integer.valueOf(iArr[j - 1]));
							Checks.checkNotNullExpressionValue(string54, "getString(...)");
							steps.add(new StepGroup(sortStepArr7, string54));
							int swapped = iArr[j];
							iArr[j] = iArr[j - 1];
							iArr[j - 1] = swapped;
						}
					}
					// Only now is every number in its final place.
					int[] sortedIndices = new int[end - start + 1];
					for (int k = 0; k < sortedIndices.length; k++) {
						sortedIndices[k] = start + k;
					}
					String string55 = resources.getString(R.string.insertion_sort_numbers_sorted);
					Checks.checkNotNullExpressionValue(string55, "getString(...)");
					steps.add(new MarkStep(sortedIndices, MarkRole.BORDER, string55, 8));
				}
				return;
			}
			case 4: {
				// Merge sort: both halves are sorted first, then merged in place. Only swaps can be
				// shown, so a number taken from the right half moves left by swaps with its
				// neighbours, which shifts the rest of the left half one place right.
				if (iArr.length != 0 && start < end) {
					int middle = (end - start) / 2 + start;
					String string56 = resources.getString(R.string.merge_sort_split_range);
					Checks.checkNotNullExpressionValue(string56, "getString(...)");
					steps.add(new RangeStep(start, end, string56, false, 8));
					buildSteps(steps, iArr, resources, start, middle);
					buildSteps(steps, iArr, resources, middle + 1, end);
					String string57 = resources.getString(R.string.merge_sort_merge_halves);
					Checks.checkNotNullExpressionValue(string57, "getString(...)");
					steps.add(new RangeStep(start, end, string57, false, 8));
					// left runs through the left half, which ends at leftEnd; right is the first
					// number of the right half not merged yet.
					int left = start;
					int leftEnd = middle;
					int right = middle + 1;
					for (; left <= leftEnd && right <= end; left++) {
						String string58 = resources.getString(R.string.merge_sort_compare_numbers,
								Integer.valueOf(iArr[left]), Integer.valueOf(iArr[right]));
						Checks.checkNotNullExpressionValue(string58, "getString(...)");
						steps.add(new IndexStep(new int[]{left, right}, null, string58, 10));
						if (iArr[left] <= iArr[right]) {
							String string59 = resources.getString(R.string.merge_sort_number_stays,
									Integer.valueOf(iArr[left]), Integer.valueOf(iArr[right]));
							Checks.checkNotNullExpressionValue(string59, "getString(...)");
							steps.add(new MarkStep(new int[]{left}, null, string59, 10));
						} else {
							String string60 = resources.getString(R.string.merge_sort_move_number,
									Integer.valueOf(iArr[right]), Integer.valueOf(iArr[left]));
							Checks.checkNotNullExpressionValue(string60, "getString(...)");
							steps.add(new MarkStep(new int[]{right}, null, string60, 10));
							// The swaps keep the text of the step before them on screen.
							for (int k = right; k > left; k--) {
								SortStep[] sortStepArr8 = {new ArrowStep(k - 1, k, null, 12), new MarkStep(new int[]{k - 1, k}, null, null, 14)};
								steps.add(new StepGroup(sortStepArr8, ""));
								int swapped = iArr[k];
								iArr[k] = iArr[k - 1];
								iArr[k - 1] = swapped;
							}
							leftEnd++;
							right++;
						}
					}
					String string61 = resources.getString(R.string.merge_sort_range_sorted);
					Checks.checkNotNullExpressionValue(string61, "getString(...)");
					steps.add(new ResetRangeStep(start, end, string61, false, 8));
				}
				return;
			}
			case 7: {
				// Selection sort: each pass finds the smallest number from i to end and swaps it
				// to i.
				if (iArr.length != 0 && start < end) {
					for (int i = start; i < end; i++) {
						int smallest = i;
						String string62 = resources.getString(R.string.selection_sort_smallest_so_far,
								Integer.valueOf(iArr[i]));
						Checks.checkNotNullExpressionValue(string62, "getString(...)");
						steps.add(new IndexStep(new int[]{i}, null, string62, 10));
						for (int j = i + 1; j <= end; j++) {
							String string63 = resources.getString(R.string.selection_sort_compare_with_smallest,
									Integer.valueOf(iArr[j]), Integer.valueOf(iArr[smallest]));
							Checks.checkNotNullExpressionValue(string63, "getString(...)");
							steps.add(new IndexStep(new int[]{j, smallest}, null, string63, 10));
							if (iArr[j] < iArr[smallest]) {
								smallest = j;
								String string64 = resources.getString(R.string.selection_sort_smallest_so_far,
										Integer.valueOf(iArr[j]));
								Checks.checkNotNullExpressionValue(string64, "getString(...)");
								steps.add(new IndexStep(new int[]{j}, null, string64, 10));
							} else {
								String string65 = resources.getString(R.string.selection_sort_number_is_not_less,
										Integer.valueOf(iArr[j]), Integer.valueOf(iArr[smallest]));
								Checks.checkNotNullExpressionValue(string65, "getString(...)");
								steps.add(new MarkStep(new int[]{j}, null, string65, 10));
							}
						}
						if (smallest != i) {
							SortStep[] sortStepArr9 = {new ArrowStep(i, smallest, null, 12), new MarkStep(new int[]{i}, MarkRole.BORDER, null, 12)};
							String string66 = resources.getString(R.string.selection_sort_swap_smallest,
									Integer.valueOf(iArr[smallest]), Integer.valueOf(iArr[i]));
							Checks.checkNotNullExpressionValue(string66, "getString(...)");
							steps.add(new StepGroup(sortStepArr9, string66));
							int swapped = iArr[i];
							iArr[i] = iArr[smallest];
							iArr[smallest] = swapped;
						} else {
							String string67 = resources.getString(R.string.selection_sort_number_in_place,
									Integer.valueOf(iArr[i]));
							Checks.checkNotNullExpressionValue(string67, "getString(...)");
							steps.add(new MarkStep(new int[]{i}, MarkRole.BORDER, string67, 8));
						}
					}
					String string68 = resources.getString(R.string.selection_sort_number_in_place,
							Integer.valueOf(iArr[end]));
					Checks.checkNotNullExpressionValue(string68, "getString(...)");
					steps.add(new MarkStep(new int[]{end}, MarkRole.BORDER, string68, 8));
				}
				return;
			}
		}
	}
}
