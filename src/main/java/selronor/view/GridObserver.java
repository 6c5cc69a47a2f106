/*
 * Declares the callback through which an observer is handed an integer grid.
 */
package selronor.view;

public interface GridObserver {

    void updateGrid(int[][] grid);
}
