/*
 * Plays levels of room 1 on the emulated phone: taps place the ball and keys roll it, and the
 * board is painted in a loop until the ball stops or the game moves on. The tests then check the
 * moves, game over, restart, the hint and the saved progress.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

public class PlayTest
{
	FullHouse midlet;
	MazeView maze;

	@Before
	public void start() throws Exception {
		midlet = Phone.start();
		maze = midlet.mMazeView;
		// One MIDlet serves every test, so the open room and level are set back to 1 before each
		// test.
		midlet.param.unlockRoom = 1;
		midlet.param.unlocklevel = 1;
	}

	/**
	 * Opens a level of room 1 through the room and level menus.
	 */
	void open(int level) throws Exception {
		Phone.run(() -> midlet.ShowWindow(10));
		// ShowWindow leaves index 0 selected, so this select opens room 1, whose level n is map n.
		Phone.run(() -> midlet.mainmenu.keyPressed(-5));
		midlet.mainmenu.setSelectedIndex(level - 1, true);
		Phone.run(() -> midlet.mainmenu.keyPressed(-5));
		assertSame(maze, Phone.current());
		assertEquals(level, midlet.mCurrentMap);
	}

	void paint() throws Exception {
		Phone.run(() -> maze.paint(Phone.screen.getGraphics()));
	}

	void press(final int x, final int y) throws Exception {
		Phone.run(() -> maze.pointerPressed(x, y));
	}

	/**
	 * Taps the cell with this curstruct number.
	 */
	void tap(final int cell) throws Exception {
		// Cells are numbered 1 to 36 in row order, 39 pixels apart: cell 23 is row 3, column 4,
		// and is tapped at (176, 221).
		Phone.run(() -> maze.pointerReleased(1 + 39 * ((cell - 1) % 6) + 19, 104 + 39 * ((cell - 1) / 6)));
		paint();
	}

	/**
	 * Rolls with the keys: U, D, L, R.
	 */
	void roll(String moves) throws Exception {
		for (int i = 0; i < moves.length(); i++) {
			// U, D, L, R give key codes -1, -2, -3, -4.
			final int keyCode = -1 - "UDLR".indexOf(moves.charAt(i));
			Phone.run(() -> maze.keyPressed(keyCode));
			while (midlet.getBall().isRolling()) {
				paint();
			}
			paint();
		}
	}

	/**
	 * No cell is covered but the ones the level blocks.
	 */
	void assertCleanBoard() {
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < 6; x++) {
				assertEquals(maze.Locul_gamebord2[y][x], maze.Locul_gamebord[y][x]);
			}
		}
	}

	void gameOverOnLevelOne() throws Exception {
		tap(1);
		roll("RDLU");
		assertTrue(maze.gameOver);
		paint();
	}

	@Test
	public void clearingALevelLoadsTheNextAndSavesProgress() throws Exception {
		open(1);
		tap(23);
		roll("ULURDRURDLURUL");
		assertTrue(maze.levelComplete);
		assertEquals(14, midlet.moves);
		// Waits for up to 50 paints, 50 ms apart, for the next level to load.
		for (int i = 0; i < 50 && midlet.mCurrentMap == 1; i++) {
			paint();
			Thread.sleep(50);
		}
		assertEquals(2, midlet.mCurrentMap);
		// With no ball placed, the right key moves the cursor; moves, which was 14 a moment ago,
		// must now be 0.
		Phone.run(() -> maze.keyPressed(-4));
		paint();
		assertCleanBoard();
		assertEquals("a cursor key does not roll", 0, midlet.moves);
		GameParam1 saved = new GameParam1();
		saved.readParamsFromDB();
		assertEquals(2, saved.unlocklevel);
	}

	@Test
	public void aWalledInBallEndsTheGameAndRestartGivesACleanBoard() throws Exception {
		open(1);
		gameOverOnLevelOne();
		// A tap near the bottom left is taken as RESTART.
		press(20, 390);
		paint();
		assertFalse(maze.gameOver);
		assertFalse(maze.select_flag);
		assertCleanBoard();
	}

	@Test
	public void afterFourGameOversYesPutsTheBallOnTheHintCell() throws Exception {
		open(1);
		for (int i = 0; i < 3; i++) {
			gameOverOnLevelOne();
			press(20, 390);
		}
		gameOverOnLevelOne();
		// Painting lets the board bring up the hint prompt after the fourth game over.
		for (int i = 0; i < 20; i++) {
			paint();
		}
		assertFalse("the hint prompt is up", maze.RUNSCREEN);
		// The same bottom-left tap answers yes.
		press(20, 390);
		assertTrue(maze.RUNSCREEN);
		// HINT is indexed by map number; its cell number minus 1 gives the column by % 6 and the
		// row by / 6.
		assertEquals((Startpoint.HINT[1] - 1) % 6, (int) midlet.getBall().getX());
		assertEquals((Startpoint.HINT[1] - 1) / 6, (int) midlet.getBall().getY());
	}

	@Test
	public void clearingTheLastLevelOfARoomOpensTheNextRoom() throws Exception {
		midlet.param.unlocklevel = 100;
		open(100);
		tap(22);
		// These thirteen rolls from cell 22 clear map 100, the last level of room 1.
		roll("ULDLDRULDLULU");
		for (int i = 0; i < 20 && midlet.APPSTATE != 10; i++) {
			paint();
		}
		assertSame(midlet.mainmenu, Phone.current());
		assertEquals(10, midlet.APPSTATE);
		GameParam1 saved = new GameParam1();
		saved.readParamsFromDB();
		assertEquals(2, saved.unlockRoom);
		assertEquals(101, saved.unlocklevel);
		// Right, select, select: room 2, then its level index 0, which is map 1 * 100 + 0 + 1 =
		// 101.
		Phone.run(() -> midlet.mainmenu.keyPressed(-4));
		Phone.run(() -> midlet.mainmenu.keyPressed(-5));
		Phone.run(() -> midlet.mainmenu.keyPressed(-5));
		assertSame(maze, Phone.current());
		assertEquals(101, midlet.mCurrentMap);
	}

	@Test
	public void everyFifthLevelAsksTheAdSdkAndPlayGoesOn() throws Exception {
		midlet.param.unlocklevel = 5;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured while level 5 opens, because VservManager prints a line naming the
		// zone for each request; finally restores the stream.
		System.setOut(new PrintStream(printed, true));
		try {
			open(5);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("VservManager: ad request for zone YOUR_ZONE_ID"));
		// Placing the ball on level 5 shows the board still takes input after the request.
		tap(Startpoint.HINT[5]);
		assertTrue(maze.select_flag);
	}
}
