/*
 * Board uses row then col as grid indexes without bounds checks.
 */
package selronor.model;

public record Move(int row, int col) {
}
