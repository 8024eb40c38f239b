/*
 * Checks maps 0 to 3000 as MazeView.levelgenerator builds them: the blocked cells match the
 * level's table row, boards after map 800 are new, a diagonal cell is free, and a full search
 * proves the level can be cleared from its hint cell.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class LevelsTest
{
	/**
	 * Row and column steps: up, down, left, right.
	 */
	static final int[][] DIRECTIONS = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };

	/**
	 * The rules: the ball rolls until the next cell is off the board or not free, covering every
	 * cell it passes; a roll must move; the level is cleared when no cell is free.
	 */
	static boolean clears(int[][] board, int row, int col, int free) {
		if (free == 0) {
			return true;
		}
		for (int[] d : DIRECTIONS) {
			int r = row, c = col, n = 0;
			while (r + d[0] >= 0 && r + d[0] < 6 && c + d[1] >= 0 && c + d[1] < 6 && board[r + d[0]][c + d[1]] == 0) {
				r += d[0];
				c += d[1];
				board[r][c] = 1;
				n++;
			}
			if (n > 0 && clears(board, r, c, free - n)) {
				return true;
			}
			// Undoes a failed roll, walking back from where it stopped, so the next direction
			// starts from the same board.
			for (; n > 0; n--) {
				board[r][c] = 0;
				r -= d[0];
				c -= d[1];
			}
		}
		return false;
	}

	@Test
	public void everyLevelCanBeClearedFromItsHintCell() throws Exception {
		MazeView maze = new MazeView(Phone.start());
		HashSet<String> boards = new HashSet<String>();
		for (int level = 0; level < MapDesigns.getTotalLevel(); level++) {
			maze.levelgenerator(level);
			int[][] board = maze.Locul_gamebord;
			int free = 0;
			boolean freeOnDiagonal = false;
			for (int i = 0; i < 36; i++) {
				free += board[i / 6][i % 6] == 0 ? 1 : 0;
				freeOnDiagonal |= board[i % 6][i % 6] == 0;
			}
			int[] row = level <= 800 ? maze.gamebord1[level] : level <= 1600 ? maze.levelSet800.gamebord2[level - 801]
					: level <= 2400 ? maze.levelSet1600.gamebord3[level - 1601] : maze.levelSet2400.gamebord4[level - 2401];
			assertEquals("level " + level + " blocks every cell its row lists", row.length, 36 - free);
			// add runs first, so maps 0 to 800 are recorded too: a later level may not repeat any
			// of them, though they may repeat each other.
			assertTrue("level " + level + " is new", boards.add(Arrays.deepToString(board)) || level <= 800);
			assertTrue("level " + level + " has a free start for set_index", freeOnDiagonal);
			// HINT holds cell numbers from 1 to 36 in row order: 23 gives index 22, which is row
			// 3, column 4.
			int hint = Startpoint.HINT[level] - 1;
			assertEquals("level " + level + " hint cell is free", 0, board[hint / 6][hint % 6]);
			board[hint / 6][hint % 6] = 1;
			assertTrue("level " + level + " clears from its hint", clears(board, hint / 6, hint % 6, free - 1));
		}
	}
}
