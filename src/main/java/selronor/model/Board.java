/*
 * Keeps an 8x8 grid where 1 and 2 are pieces, 0 is an empty cell, and 666 is an empty cell where
 * the side to move may play. Each move runs flip to capture, swaps the turn and calls mark to
 * recompute the 666 flags. If the next side has no flags the turn passes back, and if neither side
 * has any, the turn becomes 0. Observers are handed the grid array itself.
 */
package selronor.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selronor.view.GridObserver;

public class Board implements GameGrid {
    private int[][] grid = new int[8][8];
    private List<GridObserver> observers = new ArrayList<>();
    private int turn = 1;

    public Board() {
        grid[3][3] = grid[4][4] = 2;
        grid[3][4] = grid[4][3] = 1;
        // Flags the opening moves for side 1, such as row 2 col 3, which flanks the piece 2 at row
        // 3 col 3 against the piece 1 at row 4 col 3.
        mark();
    }

    public void register(GridObserver observer) {
        observers.add(observer);
    }

    public void unregister(GridObserver observer) {
        observers.remove(observer);
    }

    public void notifyObserver() {
        for (GridObserver observer : observers) {
            observer.updateGrid(grid);
        }
    }

    public int[][] getGrid() {
        return grid;
    }

    public int getTurn() {
        return turn;
    }

    public int count(int markerID) {
        return (int) Arrays.stream(grid).flatMapToInt(Arrays::stream).filter(cell -> cell == markerID).count();
    }

    public void makeMove(Move move) {
        // Only flagged cells are playable; any other cell returns without changing the turn or
        // notifying observers.
        if (grid[move.row()][move.col()] != 666) {
            return;
        }
        flip(move.row(), move.col(), true);
        grid[move.row()][move.col()] = turn;
        // 3 - turn swaps 1 and 2.
        turn = 3 - turn;
        if (!mark()) {
            turn = 3 - turn;
            if (!mark()) {
                turn = 0;
            }
        }
        notifyObserver();
    }

    private boolean mark() {
        boolean any = false;
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 8; col++) {
                // % 666 == 0 matches only 0 and 666, so pieces are skipped and the other side's
                // stale flags are recomputed.
                if (grid[row][col] % 666 == 0) {
                    grid[row][col] = flip(row, col, false) ? 666 : 0;
                    any |= grid[row][col] > 0;
                }
            }
        }
        return any;
    }

    /**
     * In each of the eight directions, counts a run of opposing pieces and succeeds if a piece of
     * the side to move closes it; with turnOver it walks back and recolors the run. For example,
     * side 1 playing at row 2 col 3, with 2 at row 3 col 3 and 1 at row 4 col 3, gives n = 1 and
     * sets row 3 col 3 to 1.
     */
    private boolean flip(int row, int col, boolean turnOver) {
        boolean any = false;
        for (int dr = -1; dr <= 1; dr++) {
            for (int dc = -1; dc <= 1; dc++) {
                int r = row + dr, c = col + dc, n = 0;
                for (; at(r, c) == 3 - turn; n++) {
                    r += dr;
                    c += dc;
                }
                if (n > 0 && at(r, c) == turn) {
                    any = true;
                    for (; turnOver && n > 0; n--) {
                        r -= dr;
                        c -= dc;
                        grid[r][c] = turn;
                    }
                }
            }
        }
        return any;
    }

    private int at(int row, int col) {
        // Off-board cells read as -1, which matches neither piece and ends a walk.
        return row < 0 || row > 7 || col < 0 || col > 7 ? -1 : grid[row][col];
    }
}
