/*
 * Runs a grid puzzle on a MIDP Canvas. A level table prefills some cells of a 6 by 6 board, the
 * player picks a free start cell with a blinking cursor or a tap, and then rolls a ball whose path
 * is stamped into the board as direction arrows until none of the 36 cells is 0. A Timer repaints
 * every 200 ms, and each paint reads the ball and map from the FullHouse midlet, advances a
 * rolling ball one step, draws the grid, the stamped cells and the ball, and overlays the
 * level-complete, game-over or hint dialogs. Keys, soft-button presses and pointer swipes all
 * reach keyPressed, which branches on key_state: cursor mode moves or confirms the start cell, and
 * game mode asks the midlet to roll the ball. The board arrays, the selected cell and the mode
 * flags are fields shared by the timer-driven paint and the input callbacks, and calculateUnit,
 * which the constructor calls, must run before a level is played because it builds the boards and
 * the cell size.
 */
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vAdEngine.VservManager;

/**
 * The boards are indexed [row][column] throughout, while selectNodeX, hintX and mBallX hold the
 * column and their Y partners hold the row.
 */
public class MazeView extends Canvas {

	private boolean DEBUG = false;

	FullHouse midlet;
	private int flag = 1;
	/**
	 * This field is static, so the value 4 that calculateUnit sets for a six-column map carries
	 * over to every later MazeView, whose constructor halves it into the starting margins.
	 */
	private static float WALL_WIDTH = 5;

	private int color;
	private Image bitmap1;
	private Image bitmap2;
	private Image scaledImage = null;
	private Image diamondImage = null;
	private Image ball_green = null;
	private Image ball_red = null;
	private Image up = null;
	private Image down = null;
	private Image left = null;
	private Image right = null;
	private Image game_board = null;
	private Image boardline = null;
	private Image txtbtn = null;
	private Image levelcomplete = null;
	private Image congratultion = null;
	private Image gameover = null;
	private Image board = null;

	private Ball mBall;
	/**
	 * Ball position in cell units, copied from mBall at the end of drawGoals. Adding 0.5 and
	 * truncating turns it into a cell index, so 2.6 becomes cell 3 and 2.4 becomes cell 2. The
	 * copy happens after the cell is stamped, so each stamp uses the position read on the previous
	 * paint.
	 */
	public float mBallX, mBallY;

	private int mWidth;
	private float mXMin;
	private float mYMin;
	private float mXMax;
	private float mYMax;

	/**
	 * calculateUnit ends by overwriting the fitted value with wallArea, which is 39 pixels for a
	 * six-column map, so the grid lines, hit tests and sprites all step 39 pixels per cell.
	 */
	private float mUnit; // dist. between cell centers
	private int mMapWidth; // number of columns in map
	private int mMapHeight; // number of rows in map
	private int[][] mWalls;
	private int[][] mGoals;
	boolean levelComplete;

	private Timer mTimer;

	/**
	 * mT1 and mT2 bracket successive paints. Each interval goes into mDrawTimeHistory, a ring of
	 * 20 entries indexed by mDrawStep modulo 20, so step 23 overwrites slot 3.
	 */
	private long mT1 = 0;
	private long mT2 = 0;
	private int mDrawStep = 0;
	private int mDrawTimeHistorySize = 20;
	private long[] mDrawTimeHistory = new long[mDrawTimeHistorySize];

	public int tiles;
	/**
	 * Starts at -1, which no map width can equal, so the first paint always calls initMazeTiles;
	 * after that the images reload only when the map width changes.
	 */
	public int tileset = -1;

	public int mMapToLoad = 1;
	public int roomload = 1;
	public int templevel = 0, templevel2 = 0, templevel3 = 0, templevel4 = 0;
	int levelCounter = 1;
	int templvl = 0, templvl2 = 0, templvl3 = 0, templvl4 = 0;
	long time1, time2, diff;
	int LevelTempTime = 0;
	private int LevelStartTime = 0;
	int LevelStartTimeHour = 0;
	int LevelStartTimeMin = 0;
	int LevelStartTimeSec = 0;
	boolean RUNSCREEN;
	boolean lvlCmpsound = true;

	boolean canvasback;
	boolean keysound = false;

	int count1 = 15;
	int diamondcount = 0;
	private int soundcounter = 1;
	int pressx, pressy;
	boolean pressFlag1, dragFlag1;
	boolean room;
	/**
	 * Numbers the 36 cells row by row from 1, so curstruct[r][c] is r*6+c+1; cell 11, for example,
	 * is row 1, column 4. The level tables and the hint table name cells by these numbers.
	 */
	public int curstruct[][] = { { 1, 2, 3, 4, 5, 6 }, { 7, 8, 9, 10, 11, 12 },
			{ 13, 14, 15, 16, 17, 18 }, { 19, 20, 21, 22, 23, 24 },
			{ 25, 26, 27, 28, 29, 30 }, { 31, 32, 33, 34, 35, 36 } };

	/**
	 * Live state of each cell: 0 is free, 1 is prefilled or is the cell where the ball last
	 * stopped, and 2 to 5 are the up, down, left and right arrows stamped by the rolling ball. The
	 * level counts as complete when no cell is 0.
	 */
	public int Locul_gamebord[][] = new int[6][6];
	/**
	 * Holds 1 only for the level's prefilled cells. drawBall checks this array first, so those
	 * cells always show the red ball and never receive an arrow.
	 */
	public int Locul_gamebord2[][] = new int[6][6];
	/**
	 * Inverted copy of Locul_gamebord, rebuilt on every cursor key: 1 where the cell is still free
	 * and 0 otherwise, so find_place lands only on free cells. Only the top-left 6 by 6 corner is
	 * used.
	 */
	int LArr[][] = new int[12][12];
	RandomNum rnd_num;
	Startpoint startpoint;
	LevelSet1600 levelSet1600 = null;
	LevelSet800 levelSet800 = null;
	LevelSet2400 levelSet2400 = null;
	int holdlevel = 0;
	int restartcounter = 1;
	int hintX, hintY;
	int selectNodeX = 0, selectNodeY = 0;

	/**
	 * Switches between CURSER_KEY, where keys move the start-cell cursor, and GAME_KEY, where keys
	 * roll the ball. calculateUnit resets it to cursor mode, and confirming a start cell sets game
	 * mode.
	 */
	int key_state;
	public boolean up_arrow_flag, down_arrow_flag, left_arrow_flag,
			right_arrow_flag, select_flag;
	public boolean hintflage;
	public boolean backflage = true;

	private int CURSER_KEY = 1, GAME_KEY = 2;
	boolean gameOver;
	boolean gmovrsound;
	/**
	 * gOvercount counts paints down from 15 once restartcounter passes 4, and paint reloads the
	 * map when the count reaches 2. keyPressed clears gameOver on retry only while this count is
	 * at most 2.
	 */
	public int myno = 1, yourno = 1, gOvercount = 0;

	private int loop;
	public int[] strigint = new int[100];
	public String[] strig = new String[100];
	public String strig1 = "";

	/**
	 * The layout values below are fixed pixel positions and sizes, not derived from the canvas
	 * size. For a six-column map the grid starts at y = wallY_6 + gamelineINCY = 100 and uses
	 * 39-pixel cells, so it ends at 100 + 6*39 = 334.
	 */
	int fontHGT = 12;
	int watchHX = 17;
	int watchHY = 21;
	int watchMX = 32;
	int watchMY = 21;
	int watchSX = 51;
	int watchSY = 21;
	int levelX = 95;
	int levelY = 21;
	int moveX = 170;
	int moveY = 21;
	int backstrX = 181;
	int backstrY = 384;
	int cornerXgreter = 180;
	int cornerXless = 60;

	int cornerY = 260;
	int gamelineINCY = 20;
	int wallX_6 = 1;
	int wallY_6 = 80;
	int ballArea;
	int wallarea_6 = 39;
	int ballArea_6 = 38;
	int rectY = 95;
	int rectHGTINC = 16;
	int lineHGT = 22;
	int txtbtnY = 15;
	int txtbtnXINC = 0;
	int redballXinc = -19;
	int redballYinc = 0;
	int greenrectX = 0;
	int greenrectY = 20;
	int rectWDT = 37;
	int greenballXINC = 0, greenballYINC = 0;
	int touchY = 5;
	int releasex, releasey;
	Timer mTimer1;

	/**
	 * Reports touch only when both press and drag events are supported. The result decides whether
	 * the blinking cursor is drawn and whether calculateUnit preselects a start cell.
	 */
	public boolean isTouchDevice() {

		if (this.hasPointerEvents() && this.hasPointerMotionEvents())
			return true;
		return false;
	}

	/**
	 * Records the press point that pointerDragged measures swipes from. A press inside the bottom
	 * soft-button strip becomes the matching command: the left strip sends LEFT_COMMAND and the
	 * right strip sends RIGHT_COMMAND.
	 */
	public void pointerPressed(int x, int y) {
		pressx = x;
		pressy = y;
		pressFlag1 = true;
		if ((x > 0) && (x < midlet.mainmenu.leftButtonWidth)) {
			if (y > (midlet.mainmenu.maxy - midlet.mainmenu.buttonHeight)) {
				keyPressed(midlet.LEFT_COMMAND);
			}
		}
		if ((x > (midlet.mainmenu.maxx - midlet.mainmenu.rightButtonWidth))) {
			if (y > (midlet.mainmenu.maxy - midlet.mainmenu.buttonHeight)) {
				keyPressed(midlet.RIGHT_COMMAND);
			}
		}

	}

	/**
	 * Converts a drag into one synthetic direction key once the pointer has moved more than 20
	 * pixels from the press: left sends -3, right -4, up -1 and down -2. Clearing pressFlag1
	 * limits this to one key per press. Horizontal moves are tested first, so a drag of 25 pixels
	 * left and 25 up sends only -3. A drag whose current point is in the soft-button strip is
	 * ignored.
	 */
	public void pointerDragged(int x, int y) {
		if (pressFlag1) {
			if ((x < midlet.width)
					&& (y < (midlet.mainmenu.maxy - midlet.mainmenu.buttonHeight))) {
				if ((pressx - x) > 20) {
					pressFlag1 = false;
					keyPressed(-3);
				} else if ((x - pressx) > 20) {
					pressFlag1 = false;
					keyPressed(-4);
				} else if ((pressy - y) > 20) {
					pressFlag1 = false;
					keyPressed(-1);
				} else if ((y - pressy) > 20) {
					pressFlag1 = false;
					keyPressed(-2);
				}
			}
		}

	}

	/**
	 * Cell selection happens on release, not on press, and uses the release point.
	 */
	public void pointerReleased(int x, int y) {
		curserPress(x, y);
		releasex = x;
		releasey = y;
	}

	/**
	 * Acts only in cursor mode. It finds the cell under the point, with i walking columns and j
	 * walking rows. If that cell is free it selects it and sends -5, which keyPressed_curser
	 * treats like FIRE: the ball is placed and game mode starts.
	 */
	public void curserPress(int x, int y) {
		int i = 0, j = 0;
		if (key_state == CURSER_KEY) {

			for (i = 0; i < mMapHeight; i++) {
				for (j = 0; j < mMapWidth; j++) {
					// The bounds are strict and shifted down by touchY. With mXMin 1, mYMin 80 and
					// mUnit 39, column 0 covers x 2 to 39 and row 0 covers y 86 to 123, so a tap
					// on a boundary pixel selects nothing.
					if ((x > (int) (mXMin + (i * mUnit)))
							&& (x < (int) (mXMin + ((i + 1) * mUnit)))
							&& (y > (int) (mYMin + (j * mUnit) + touchY))
							&& (y < (int) (mYMin + ((j + 1) * mUnit) + touchY))) {
						if (Locul_gamebord[j][i] == 0) {
							selectNodeX = i;
							selectNodeY = j;
							keyPressed(-5);
						}
					}
				}
			}
		}
	}

	/**
	 * Registers itself with the midlet as the current screen and derives the margins from the
	 * shorter canvas side. It then starts the 200 ms repaint timer that also drives the ball
	 * animation, and finally calls calculateUnit, which builds the current level's boards.
	 */
	public MazeView(FullHouse midlet) {
		this.midlet = midlet;
		this.midlet.setScreen(this);
		rnd_num = new RandomNum();

		int w = this.getWidth();
		int h = this.getHeight();
		// The play area is a square on the shorter side; with WALL_WIDTH 5 on a 240 by 320 canvas
		// the margins are 2.5 and the far edge is at 237.5.
		mWidth = Math.min(w, h);
		mXMin = WALL_WIDTH / 2;
		mYMin = WALL_WIDTH / 2;
		mXMax = Math.min(w, h) - (WALL_WIDTH / 2);
		mYMax = (mXMax);

		TimerTask redrawTask = new TimerTask() {
			public void run() {
				MazeView.this.repaint();
			}
		};
		mTimer = new Timer();
		mTimer.schedule(redrawTask, 0, 200);

		calculateUnit();
	}

	/**
	 * Runs each time the canvas is shown. It frees the menu's images, re-enables the play screen
	 * and the level-complete sound, and resets count1. It also starts a fresh timer that
	 * decrements FullHouse.timercount1 once a minute, stopping at 0; hideNotify cancels that
	 * timer.
	 */
	protected void showNotify() {

		midlet.mainmenu.nullImages();
		lvlCmpsound = true;
		RUNSCREEN = true;
		count1 = 15;
		try {
			TimerTask simTask = new TimerTask() {
				public void run() {
					if (FullHouse.timercount1 > 0)
						FullHouse.timercount1 = FullHouse.timercount1 - 1;

				}
			};

			mTimer1 = new Timer();
			mTimer1.schedule(simTask, 0, 60000);
		} catch (Exception e) {
		}
	}

	/**
	 * Runs when the canvas is hidden. It stops the rolling and level-complete sounds and drops the
	 * level-complete state, the hint request and the restart count. The try covers the case where
	 * mTimer1 was never created.
	 */
	protected void hideNotify() {
		RUNSCREEN = false;
		hintflage = false;
		keysound = false;
		midlet.stopSound(3);
		midlet.stopSound(4);
		lvlCmpsound = false;
		levelComplete = false;
		restartcounter = 1;
		try {
			mTimer1.cancel();
		} catch (Exception e) {
		}
	}

	/**
	 * Zeroes the on-screen clock and the midlet's move counter. paint calls it on every frame
	 * while the hint dialog is up, so these stay zero while the dialog shows.
	 */
	final void scorereset() {
		LevelTempTime = 0;
		LevelStartTimeMin = 0;
		LevelStartTimeSec = 0;
		LevelStartTimeHour = 0;
		midlet.moves = 0;

	}

	/**
	 * Maps a level to its group of 100. Both branches give (level - 1) / 100 + 1, so levels 1 to
	 * 100 give 1, level 101 gives 2 and level 250 gives 3.
	 */
	public void roomno(int level) {
		roomload = (level - 1) / 100;
		if (roomload == 0) {
			roomload = 1;
		} else {
			System.out.println("roomload=1=====" + roomload);
			roomload = roomload + 1;
		}
		System.out.println("roo/mload=2=====" + roomload);
	}

	/**
	 * Loads the ball and arrow sprites selected by the field tiles; only the value 6 loads
	 * anything. Each image is set to null before its load, and failures are swallowed, so an image
	 * whose load fails stays null.
	 */
	public void createLevelBall() {
		try {
			switch (tiles) {
			case 3:
				break;
			case 5:
				break;
			case 6:
				if (ball_green != null)
					ball_green = null;
				ball_green = Image.createImage("/ball_green.png");
				if (ball_red != null)
					ball_red = null;
				ball_red = Image.createImage("/ball_red.png");
				if (up != null)
					up = null;
				up = Image.createImage("/up.png");
				if (left != null) {
					left = null;
				}
				left = Image.createImage("/left.png");
				if (right != null) {
					right = null;
				}
				right = Image.createImage("/right.png");
				if (down != null) {
					down = null;
				}
				down = Image.createImage("/down.png");
				break;
			default:
				break;
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Recomputes the margins as the constructor does, then calls calculateUnit. That call also
	 * rebuilds the level boards and resets to cursor mode, so any progress on the current board is
	 * lost.
	 */
	protected void onSizeChanged(int w, int h) {
		mXMin = WALL_WIDTH / 2;
		mYMin = WALL_WIDTH / 2;

		mWidth = Math.min(w, h);
		mXMax = Math.min(w, h) - (WALL_WIDTH / 2);
		mYMax = (mXMax);

		calculateUnit();
	}

	/**
	 * Ignores its arguments and only refreshes mWidth from the canvas size.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mWidth = Math.min(getWidth(), getHeight());
	}

	/**
	 * Each paint runs in this order: record the frame interval, read the ball and map from the
	 * midlet, load images if the map width changed, draw the grid and header, advance a rolling
	 * ball one step, draw the stamped cells, stamp and draw the ball, and finally draw whichever
	 * overlay applies. Because the method is synchronized, it cannot interleave with another
	 * synchronized call on this canvas; the input callbacks are not synchronized.
	 */
	public synchronized void paint(Graphics graphics) {
		try {
			mT2 = System.currentTimeMillis();
			long dt = mT2 - mT1;
			mT1 = mT2;

			mDrawTimeHistory[mDrawStep % mDrawTimeHistorySize] = dt;
			mDrawStep++;

			// The ball and the map sizes are re-read every frame, so a map loaded by the midlet is
			// picked up on the next paint.
			mBall = midlet.getBall();

			mMapWidth = midlet.getMap().getSizeX();
			mMapHeight = midlet.getMap().getSizeY();

			if (tileset != mMapWidth) {
				tileset = mMapWidth;
				initMazeTiles(mMapWidth);
			}

			drawWalls(graphics);

			// soundmove limits the rolling sound to one start per roll: the sound is restarted and
			// the flag cleared, and the sound does not restart until the flag is set again.
			if (mBall.mIsRolling) {
				if ((mBall.soundmove) == true) {
					midlet.stopSound(3);
					midlet.playSound(3);
					mBall.soundmove = false;
				}
				mBall.doStep();
			}

			drawBall(graphics);

			// drawBall has already drawn the stamped cells, so a cell stamped in drawGoals shows
			// its arrow on the next paint, and the green ball is drawn on top of the arrows.
			drawGoals(graphics); // DEPENDANT ON BALL DRAWING

			// While the hint dialog is up, the counters are reset on every frame and the question
			// is drawn over the board, centred by its width at fontHGT.
			if (RUNSCREEN == false) {
				scorereset();
				graphics.drawImage(board, midlet.width / 2, midlet.height / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				SFont.drawString(graphics, "Do you want to hint ?  ",
						midlet.width / 2
								- SFont.stringWidth(" Do you want to hint ?  ",
										fontHGT) / 2, midlet.height / 2
								- (fontHGT / 2), 0, fontHGT, 4);
			}

			// The sound branch runs once per completion because lvlCmpsound is cleared. count1,
			// which showNotify resets to 15, then counts paints down to 0 to give the pause before
			// the group ends.
			if (levelComplete) {
				if (lvlCmpsound) {
					mBall.soundmove = false;
					midlet.stopSound(3);
					midlet.playSound(4);
					lvlCmpsound = false;
					restartcounter = 1;

				}
				if (count1 > 0)
					count1--;

				// Splits the map number into a position and a group. Map 57 gives templevel 57, so
				// the level-complete image shows. Map 200 gives templevel 0, templevel2 2 and
				// templevel3 = templevel4 = 201, so the congratulation image shows, and once
				// count1 reaches 0 room is set and the midlet resumes.
				templevel = midlet.mCurrentMap % 100;
				templevel2 = midlet.mCurrentMap / 100;
				templevel4 = (templevel2 * 100) + 1;
				if (templevel == 0) {
					templevel3 = (templevel2 * 100) + 1;
				}
				if (templevel != 0) {
					graphics.drawImage(board, getWidth() / 2,
							getHeight() / 2, Graphics.HCENTER
									| Graphics.VCENTER);
					graphics.drawImage(levelcomplete, getWidth() / 2,
							getHeight() / 2, Graphics.HCENTER
									| Graphics.VCENTER);
				} else if (templevel4 == templevel3) {
					if (count1 == 0) {
						room = true;
						midlet.resumeMidlet();
					}
					graphics.drawImage(board, getWidth() / 2,
							getHeight() / 2, Graphics.HCENTER
									| Graphics.VCENTER);
					graphics.drawImage(congratultion, getWidth() / 2,
							getHeight() / 2, Graphics.HCENTER
									| Graphics.VCENTER);
				} else {

					graphics.drawImage(board, midlet.width / 2,
							midlet.height / 2, Graphics.HCENTER
									| Graphics.VCENTER);
					graphics.drawImage(levelcomplete, midlet.width / 2,
							midlet.height / 2, Graphics.HCENTER
									| Graphics.VCENTER);
				}

				gameOver = false;
			} else if (gameOver) {
				graphics.drawImage(board, midlet.width / 2, midlet.height / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				graphics.drawImage(gameover, midlet.width / 2,
						midlet.height / 2, Graphics.HCENTER | Graphics.VCENTER);
				// The sound and the restartcounter increment run once per game over, gated by
				// gmovrsound. The fourth increment takes restartcounter from 4 to 5 and starts
				// gOvercount at 15.
				if (gmovrsound) {
					mBall.soundmove = false;
					midlet.stopSound(3);
					midlet.playSound(5);
					gmovrsound = false;
					restartcounter++;
					if (restartcounter > 4)
						gOvercount = 15;

				}

				// Counts down one per paint. When it reaches 2, 13 paints after being set to 15,
				// the map is reloaded and RUNSCREEN is cleared, so the hint dialog appears; with
				// restartcounter at 5, keyPressed_curser then treats the soft keys as its Yes and
				// No.
				if (gOvercount > 1) {
					gOvercount--;
					if (gOvercount == 2) {
						gameOver = false;
						midlet.loadMap(midlet.mCurrentMap);
						RUNSCREEN = false;
					}
					System.out.println("gOvercount=" + gOvercount);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (mBall.reachedTarget && (mBall.soundmove) == true && !levelComplete
				&& keysound && soundcounter > 0)
			soundcounter--;

		// Stored after every paint so that hint() can look up the hint cell of the map shown last.
		holdlevel = midlet.mCurrentMap;

	}

	/**
	 * Finds the cell whose curstruct number equals the hint for holdlevel and stores its column in
	 * hintX and its row in hintY; a hint of 11 gives hintX 4 and hintY 1. A hint number outside 1
	 * to 36 matches nothing and leaves the previous values.
	 */
	private void hint() {
		for (int y = 0; y < 6; y++) {
			for (int x = 0; x < 6; x++) {
				startpoint = new Startpoint();
				if (curstruct[x][y] == startpoint.HINT[holdlevel]) {
					hintX = y;
					hintY = x;
				}
			}
		}
	}

	/**
	 * Map number seen by the last calculateUnit. The ad for every fifth map is therefore requested
	 * once, when that map is first reached, rather than on every recalculation of the same map.
	 */
	int oldlevel = 0;

	int wallPixel, wallArea;

	/**
	 * Sets up the current map: it returns to cursor mode, fits a unit, may request an ad, rebuilds
	 * the boards with levelgenerator, preselects a start cell on key-only devices, and then
	 * applies the six-column layout. The boards must be rebuilt before set_index, because
	 * set_index looks for a free cell in them.
	 */
	public void calculateUnit() {
		key_state = CURSER_KEY;
		float xUnit = (mXMax - mXMin) / midlet.getMap().getSizeX();
		float yUnit = (mYMax - mYMin) / midlet.getMap().getSizeY();
		mUnit = Math.min(xUnit, yUnit);
		// Maps 5, 10, 15 and so on request an ad through VservManager, with this canvas recorded
		// as midlet.vservDisplayable and the zoneId and showAt settings passed in the table.
		if (oldlevel != midlet.mCurrentMap
				&& (midlet.mCurrentMap % 5 == 0)) {
			midlet.vservDisplayable = this;
			Hashtable vservConfigTableAd = new Hashtable();
			vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
			vservConfigTableAd.put("showAt", "mid");
			new VservManager(midlet, vservConfigTableAd);
		}
		
		oldlevel = midlet.mCurrentMap;
		levelgenerator(midlet.mCurrentMap);
		if (!isTouchDevice())
			set_index();

		mMapWidth = midlet.getMap().getSizeX();
		// Only a six-column map gets margins and sizes here: mXMin 1, mYMin 80, 39-pixel cells, a
		// 38-pixel ball area and a wall width of 4.
		switch (mMapWidth) {
		case 5:
			break;
		case 6:
			mXMin = wallX_6;
			mYMin = wallY_6;
			wallPixel = 3;
			wallArea = wallarea_6;
			WALL_WIDTH = 4;
			ballArea = ballArea_6;
			break;
		case 7:
			break;
		default:
			break;
		}

		mUnit = wallArea;
	}

	/**
	 * Loads each overlay and background image only while it is null, so each is loaded once;
	 * createLevelBall, however, reloads its sprites on every call. A failed load prints the trace
	 * and skips the remaining loads in this block.
	 */
	public void initMazeTiles(int tiles) {
		try {
			createLevelBall();
			if (levelcomplete == null) {
				levelcomplete = Image.createImage("/levelcompleted.png");
			}
			if (congratultion == null) {
				congratultion = Image.createImage("/congratultion.png");

			}
			if (gameover == null) {
				gameover = (Image.createImage("/gameover.png"));
			}
			if (board == null) {
				board = (Image.createImage("/board.png"));
			}
			if (game_board == null) {
				game_board = (Image.createImage("/levelbag.jpg"));
			}
			if (boardline == null) {
				boardline = (Image.createImage("/boardline.png"));
			}
			if (txtbtn == null) {
				txtbtn = (Image.createImage("/txtbtn.png"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	int StartY = 0;
	int[][] flags;

	/**
	 * Draws the background, two board-edge strips centred on the top and bottom grid lines, a
	 * black band behind the grid, the grid lines, the cursor, the header and the bottom button
	 * labels. The grid is always 6 by 6, whatever the map size.
	 */
	private void drawWalls(Graphics canvas) {
		canvas.drawImage(game_board, 0, 0, Graphics.TOP | Graphics.LEFT);
		canvas.drawImage(boardline, 0, (int) ((mYMin + gamelineINCY) + ((0) * mUnit)) - (lineHGT/2) , Graphics.TOP | Graphics.LEFT);
		canvas.drawImage(boardline, 0, (int) ((mYMin + gamelineINCY) + ((6) * mUnit)) - (lineHGT/2) , Graphics.TOP | Graphics.LEFT);
		canvas.setColor(0, 0, 0);
		// The black band starts at y 95 and is 37*6+16 = 238 pixels tall.
		canvas.fillRect(0, rectY, midlet.width, ((rectWDT * 6) + rectHGTINC));
		mWalls = midlet.getMap().getWalls();
		canvas.setColor(255, 255, 255);
		// Each (x, y) pair draws a horizontal line from column x to the right edge and a vertical
		// line from row y to the bottom edge. The pairs with x = 0 and with y = 0 already give all
		// 7 full horizontal and 7 full vertical lines; the other pairs redraw parts of them.
		for (int y = 0; y < 7; y++) {
			for (int x = 0; x < 7; x++) {
				
					canvas.drawLine((int) (mXMin + (x * mUnit)),
							(int) ((mYMin + gamelineINCY) + (y * mUnit)),
							(int) (mXMin + (6 * mUnit)),
							(int) ((mYMin + gamelineINCY) + (y * mUnit)));
					canvas.drawLine((int) (mXMin + (x * mUnit)),
							(int) ((mYMin + gamelineINCY) + (y * mUnit)),
							(int) (mXMin + (x * mUnit)),
							(int) ((mYMin + gamelineINCY) + (6 * mUnit)));
				}

			}
		

		// Blinks the cursor: loop alternates between 0 and 1 from one paint to the next, so the
		// two green squares appear on every other frame. The second square is offset by 2 pixels
		// to make the outline look thicker. The cursor is drawn only on key-only devices, in
		// cursor mode, while the board is showing.
		if (key_state == CURSER_KEY && !isTouchDevice()) {

			if (loop == 0) {

				canvas.setColor(0, 255, 0);
				if (RUNSCREEN) {

					canvas.drawRect((int) ((mXMin) + (selectNodeX * mUnit))
							+ greenrectX, (int) ((mYMin) + (selectNodeY * mUnit)) + greenrectY,
							rectWDT, rectWDT);
					canvas.drawRect(
							(int) ((mXMin) + (selectNodeX * mUnit)) + greenrectX + 2,
							(int) ((mYMin) + (selectNodeY * mUnit)) + greenrectY + 2,
							rectWDT, rectWDT);
				}
				loop = 1;
			} else {
				loop--;
			}
		}

		// Three header plates at 0, one third and two thirds of the width sit behind the clock,
		// level and move texts.
		canvas.drawImage(txtbtn, txtbtnXINC, txtbtnY, Graphics.TOP
				| Graphics.LEFT);
		canvas.drawImage(txtbtn, midlet.width / 3 + txtbtnXINC, txtbtnY,
				Graphics.TOP | Graphics.LEFT);
		canvas.drawImage(txtbtn, (2 * midlet.width) / 3 + txtbtnXINC, txtbtnY,
				Graphics.TOP | Graphics.LEFT);
		// Shows the level within its group of 100: 57 stays 57, 257 shows as 57, and multiples of
		// 100 show as 100 rather than 0.
		if (midlet.mCurrentMap < 100) {
			SFont.drawString(canvas, "Level : " + midlet.mCurrentMap, levelX,
					levelY, 0, fontHGT, 4);

		} else if ((midlet.mCurrentMap % 100) == 0) {
			SFont.drawString(canvas, "Level : " + 100, levelX, levelY,
					0, fontHGT, 4);

		} else
			SFont.drawString(canvas, "Level : " + (midlet.mCurrentMap % 100),
					levelX, levelY, 0, fontHGT, 4);

		SFont.drawString(canvas, "Move : " + midlet.moves, moveX, moveY,
				0, fontHGT, 4);
		// Values under 10 are prefixed with LevelTempTime, which scorereset sets to 0, giving
		// two-digit fields such as :07.
		if (LevelStartTimeSec < 10) {
			SFont.drawString(canvas, ":" + String.valueOf(LevelTempTime) + ""
					+ String.valueOf(LevelStartTimeSec), watchSX, watchSY,
					Graphics.TOP | Graphics.LEFT, fontHGT, 4);

		} else {
			SFont.drawString(canvas, ":" + String.valueOf(LevelStartTimeSec),
					watchSX, watchSY, Graphics.TOP | Graphics.LEFT, fontHGT, 4);

		}
		if (LevelStartTimeMin < 10) {
			SFont.drawString(canvas, ":" + String.valueOf(LevelTempTime) + ""
					+ String.valueOf(LevelStartTimeMin), watchMX, watchMY,
					Graphics.TOP | Graphics.LEFT, fontHGT, 4);

		} else {
			SFont.drawString(canvas, ":" + String.valueOf(LevelStartTimeMin),
					watchMX, watchMY, Graphics.TOP | Graphics.LEFT, fontHGT, 4);
		}
		if (LevelStartTimeHour < 10) {
			SFont.drawString(canvas, String.valueOf(LevelTempTime) + ""
					+ String.valueOf(LevelStartTimeHour), watchHX, watchHY,
					Graphics.TOP | Graphics.LEFT, fontHGT, 4);

		} else {
			SFont.drawString(canvas, String.valueOf(LevelStartTimeHour),
					watchHX, watchHY, Graphics.TOP | Graphics.LEFT, fontHGT, 4);
		}

		// The same button image is drawn in both bottom corners. The labels depend on RUNSCREEN:
		// Yes and No for the hint dialog, RESTART and BACK otherwise. Each label is centred in its
		// button and nudged down 1 pixel.
		canvas.drawImage(midlet.mainmenu.backbtn, midlet.width
				- midlet.mainmenu.backbtn.getWidth(), midlet.height
				- midlet.mainmenu.backbtn.getHeight(), Graphics.LEFT
				| Graphics.TOP);
		canvas.drawImage(midlet.mainmenu.backbtn, 0, midlet.height
				- midlet.mainmenu.backbtn.getHeight(), Graphics.TOP
				| Graphics.LEFT);
		if (RUNSCREEN == false) {

			SFont.drawString(
					canvas,
					"No",
					(midlet.width - midlet.mainmenu.backbtn.getWidth())
							+ ((midlet.mainmenu.backbtn.getWidth() / 2) - (SFont
									.stringWidth("No", fontHGT) / 2)),
					(midlet.height - midlet.mainmenu.backbtn.getHeight())
							+ ((midlet.mainmenu.backbtn.getHeight() / 2) - (fontHGT / 2))
							+ 1, 0, midlet.mainmenu.fontHGT,
					4);
			SFont.drawString(
					canvas,
					"Yes",
					(midlet.mainmenu.backbtn.getWidth() / 2)
							- (SFont.stringWidth("Yes", fontHGT) / 2),
					(midlet.height - midlet.mainmenu.backbtn.getHeight())
							+ ((midlet.mainmenu.backbtn.getHeight() / 2) - (fontHGT / 2))
							+ 1, 0, midlet.mainmenu.fontHGT, 4);
		} else {

			SFont.drawString(
					canvas,
					"BACK",
					(midlet.width - midlet.mainmenu.backbtn.getWidth())
							+ ((midlet.mainmenu.backbtn.getWidth() / 2) - (SFont
									.stringWidth("BACK", fontHGT) / 2)),
					(midlet.height - midlet.mainmenu.backbtn.getHeight())
							+ ((midlet.mainmenu.backbtn.getHeight() / 2) - (fontHGT / 2))
							+ 1, 0, midlet.mainmenu.fontHGT,
					4);
			SFont.drawString(
					canvas,
					"RESTART",
					(midlet.mainmenu.backbtn.getWidth() / 2)
							- (SFont.stringWidth("RESTART", fontHGT) / 2),
					(midlet.height - midlet.mainmenu.backbtn.getHeight())
							+ ((midlet.mainmenu.backbtn.getHeight() / 2) - (fontHGT / 2))
							+ 1, 0, midlet.mainmenu.fontHGT,
					4);

		}

	}

	/**
	 * Draws frame no from a strip of equal-width frames by clipping to one frame and shifting the
	 * strip left by no * width. With VCENTER|LEFT at x 100, width 38 and no 2, the clip spans x
	 * 100 to 138 and the strip starts at x 24. Other anchors draw nothing, and the clip is
	 * restored to the whole canvas in every case.
	 */
	public void cropWidthImage(Graphics g, Image img, int width, int height,
			int x, int y, int no, int anchor) {

		switch (anchor) {
		case Graphics.VCENTER | Graphics.LEFT:
			g.setClip(x, y - height / 2, width, height);
			g.drawImage(img, x - no * width, y - height / 2, Graphics.TOP
					| Graphics.LEFT);
			break;
		case Graphics.TOP | Graphics.HCENTER:
			g.setClip(x - width / 2, y, width, height);
			g.drawImage(img, x - no * width - width / 2, y, Graphics.TOP
					| Graphics.LEFT);

			break;
		default:
			break;

		}
		g.setClip(0, 0, this.getWidth(), this.getHeight());

	}

	/**
	 * Called from drawGoals on frames where the ball is not rolling. It sets the ball's cell to 1,
	 * which drawBall turns into an arrow of the current direction on the next paint, and then
	 * counts the non-zero cells. A count of 36 means every cell is prefilled or visited, so the
	 * level completes and soundmove is set.
	 */
	public void LevelComplete_Check() {
		Locul_gamebord[(int) (mBallY + 0.5F)][(int) (mBallX + 0.5F)] = 1;
		int i = 0, j = 0, countchk = 0;
		for (i = 0; i < 6; i++) {
			for (j = 0; j < 6; j++) {
				if (Locul_gamebord[(i)][(j)] > 0) {
					countchk++;
				}
			}
		}
		if (countchk == 36) {
			levelComplete = true;
			mBall.soundmove = true;
		}

	}

	/**
	 * While the ball rolls, stamps its cell with the code of the last chosen direction: 2 up, 3
	 * down, 4 left, 5 right. Once the ball stops, it runs the completion check instead. Nothing is
	 * stamped before a direction has been chosen, because all four flags start false. The method
	 * then copies the ball position and, once a start cell is confirmed, draws the green ball
	 * centred in its cell.
	 */
	private void drawGoals(Graphics canvas) {

		if (up_arrow_flag == true) {
			if (mBall.isRolling()) {
				Locul_gamebord[(int) (mBallY + 0.5F)][(int) (mBallX + 0.5F)] = 2;
			} else {
				LevelComplete_Check();
			}

		} else if (down_arrow_flag == true) {
			if (mBall.isRolling()) {
				Locul_gamebord[(int) (mBallY + 0.5F)][(int) (mBallX + 0.5F)] = 3;
			} else {
				LevelComplete_Check();
			}

		} else if (left_arrow_flag == true) {
			if (mBall.isRolling())
				Locul_gamebord[(int) (mBallY + 0.5F)][(int) (mBallX + 0.5F)] = 4;
			else {
				LevelComplete_Check();
			}

		} else if (right_arrow_flag == true) {
			if (mBall.isRolling())
				Locul_gamebord[(int) (mBallY + 0.5F)][(int) (mBallX + 0.5F)] = 5;
			else {
				LevelComplete_Check();
			}

		}

		mBallX = mBall.getX();
		mBallY = mBall.getY();

		// select_flag is set when the start cell is confirmed; before that, only the cursor marks
		// the choice. Setting backflage here re-enables the -7 handling in keyPressed when
		// restartcounter is 5 or more.
		if (select_flag == true) {
			backflage = true;
			cropImage(canvas, ball_green,
					ballArea,
					ballArea,
					(int) ((mXMin) + ((mBallX + 0.5F) * mUnit)) + greenrectX
							+ greenballXINC,
					(int) ((mYMin) + ((mBallY + 0.5F) * mUnit)) + greenrectY
							+ greenballYINC, 0, false);

		}

	}

	/**
	 * Draws every cell from the two boards: prefilled cells as red balls and stamped cells as
	 * their arrow, with anchor 0, which MIDP treats as top-left, placed 19 pixels left of the cell
	 * centre. With mXMin 1 and mUnit 39, column 2 lands at 1 + 2.5*39 = 98.5, truncated to 98,
	 * minus 19 = 79.
	 */
	private void drawBall(Graphics canvas) {

		for (int y = 0; y < mMapHeight; y++) {
			for (int x = 0; x < mMapWidth; x++) {
				if (Locul_gamebord2[(y)][(x)] == 1) {
					canvas.drawImage(ball_red, (int) ((mXMin) + ((x + 0.5f) * mUnit))
							+ redballXinc, (int) ((mYMin ) + ((y + 0.5f) * mUnit))
							+ redballYinc, 0);
					
				} else if (Locul_gamebord[(y)][(x)] == 2) {
					canvas.drawImage(up, (int) (mXMin + ((x + 0.5f) * mUnit))
							+ redballXinc, (int) ((mYMin ) + ((y + 0.5f) * mUnit))
							+ redballYinc, 0);
				} else if (Locul_gamebord[(y)][(x)] == 3) {
					canvas.drawImage(down, (int) (mXMin + ((x + 0.5f) * mUnit))
							+ redballXinc, (int) ((mYMin ) + ((y + 0.5f) * mUnit))
							+ redballYinc, 0);
				} else if (Locul_gamebord[(y)][(x)] == 4) {
					canvas.drawImage(left, (int) (mXMin + ((x + 0.5f) * mUnit))
							+ redballXinc, (int) ((mYMin ) + ((y + 0.5f) * mUnit))
							+ redballYinc, 0);
				} else if (Locul_gamebord[(y)][(x)] == 5) {
					canvas.drawImage(right, (int) (mXMin + ((x + 0.5f) * mUnit))
							+ redballXinc, (int) ((mYMin ) + ((y + 0.5f) * mUnit))
							+ redballYinc, 0);
				} else if (Locul_gamebord[(y)][(x)] == 1) {
					// A cell at 1 that is not prefilled, which is where the ball last stopped,
					// receives the arrow of the current direction here and is drawn with it on the
					// next paint.
					if (up_arrow_flag == true) {
						Locul_gamebord[(y)][(x)] = 2;
					} else if (down_arrow_flag == true) {
						Locul_gamebord[(y)][(x)] = 3;
					} else if (left_arrow_flag == true) {
						Locul_gamebord[(y)][(x)] = 4;
					} else if (right_arrow_flag == true) {
						Locul_gamebord[(y)][(x)] = 5;
					}
				}
			}
		}

	}

	int ballNo = 0;

	/**
	 * Draws frame no of a strip centred on (x, y), clipping to one frame plus 2 extra rows at the
	 * bottom; rotate is not used. drawGoals passes frame 0 and the 38-pixel ball area, so the clip
	 * is 38 by 40 pixels and starts 19 pixels up and left of the centre.
	 */
	public void cropImage(Graphics g, Image img, int width, int height, int x,
			int y, int no, boolean rotate) {
		g.setClip(x - width / 2, y - height / 2, width, height + 2);
		g.drawImage(img, (x - no * width) - width / 2, y - height / 2,
				Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, this.getWidth(), this.getHeight());
	}

	/**
	 * Direction of the roll requested by the current key. It is reset to NONE at the start of each
	 * key, so a roll starts only when that key named a direction.
	 */
	private Direction mCommandedRollDirection = Direction.NONE;

	/**
	 * Central key handler, also fed synthetic codes by the pointer methods. In cursor mode it
	 * defers to keyPressed_curser. In game mode, unless the level is complete, it maps the
	 * direction keys and the retry command. Key -7 then returns to the menu in either mode, and
	 * finally a stopped ball is rolled in the requested direction.
	 */
	public void keyPressed(int keycode) {

		if (key_state == CURSER_KEY) {
			// The direction of the last level's last roll must not roll the ball below.
			mCommandedRollDirection = Direction.NONE;
			keyPressed_curser(keycode);
		} else if (key_state == GAME_KEY) {
			if (!levelComplete) {
				keysound = true;
				mCommandedRollDirection = Direction.NONE;

				if ((this.getGameAction(keycode) == LEFT)
						|| (keycode == KEY_NUM4)) {

					// The arrow flags decide what drawGoals stamps, and they change only while the
					// ball is stopped, so a key pressed mid-roll cannot change the arrows of the
					// current roll. If several tests match one key, the UP test runs last and
					// wins.
					if (mBall.isRolling() == false) {
						up_arrow_flag = false;
						down_arrow_flag = false;
						left_arrow_flag = true;
						right_arrow_flag = false;

					}
					mCommandedRollDirection = Direction.LEFT;

				}
				if ((this.getGameAction(keycode) == RIGHT)
						|| (keycode == KEY_NUM6)) {
					if (mBall.isRolling() == false) {
						up_arrow_flag = false;
						down_arrow_flag = false;
						left_arrow_flag = false;
						right_arrow_flag = true;

					}
					mCommandedRollDirection = Direction.RIGHT;

				}
				if ((this.getGameAction(keycode) == DOWN)
						|| (keycode == KEY_NUM8)) {
					if (mBall.isRolling() == false) {
						up_arrow_flag = false;
						down_arrow_flag = true;
						left_arrow_flag = false;
						right_arrow_flag = false;

					}
					mCommandedRollDirection = Direction.DOWN;

				}

				if ((this.getGameAction(keycode) == UP)
						|| (keycode == KEY_NUM2)) {
					if (mBall.isRolling() == false) {
						up_arrow_flag = true;
						down_arrow_flag = false;
						left_arrow_flag = false;
						right_arrow_flag = false;

					}
					mCommandedRollDirection = Direction.UP;

				}
				System.out.println("keycode=" + keycode);
				// Retry: reloads the current map through the midlet and zeroes the counters.
				// gameOver is cleared only if the post-game-over countdown is at most 2.
				if (keycode == midlet.LEFT_COMMAND) { // left = retry.
					midlet.stopSound(5);
					mBall.soundmove = true;
					midlet.loadMap(midlet.mCurrentMap);
					scorereset();
					if (gOvercount <= 2) {
						gameOver = false;
						backflage = true;
					}

				}
			}
		}
		// -7 resets the play state and hands control back to the midlet. Once restartcounter
		// reaches 5, this happens only while backflage is true; otherwise the key is ignored.
		switch (keycode) {
		case -7:
			if (restartcounter >= 5) {
				if (!backflage) {
					backflage = false;
				} else {
					canvasback = true;
					levelComplete = false;
					scorereset();
					RUNSCREEN = false;
					gameOver = false;
					midlet.resumeMidlet();
				}
			} else {
				canvasback = true;
				levelComplete = false;
				scorereset();
				RUNSCREEN = false;
				gameOver = false;
				midlet.resumeMidlet();
			}
			break;
		default:
			break;
		}

		// A roll starts only when this key named a direction and the ball is at rest. The midlet
		// performs the roll, and paint advances it.
		if ((mCommandedRollDirection != Direction.NONE)
				&& (mBall.isRolling() == false)) {
			midlet.rollBall(mCommandedRollDirection);
		}
	}

	/**
	 * Picks the cursor's start cell. Without a hint, one random number from rnd_num.next(0, 5) is
	 * used for both column and row, so only diagonal cells are tried; a 3, for example, tries row
	 * 3, column 3, which is cell 22. With a hint, the hint cell is tried and hintflage is cleared,
	 * so any retry is random. If the chosen cell is occupied, the method calls itself again.
	 */
	public void set_index() {
		int rndX = 0;
		int rndY = 0;
		if (hintflage == false) {
			int num = rnd_num.next(0, 5);

			rndX = num;
			rndY = num;
		} else {
			hint();
			rndX = hintX;
			rndY = hintY;

			hintflage = false;
		}
		if (Locul_gamebord[(rndY)][(rndX)] == 0) {
			selectNodeX = rndX;
			selectNodeY = rndY;
		} else {

			set_index();
		}
	}

	/**
	 * Rebuilds both boards from the level table for levelNo. Levels 1..800 read gamebord1[levelNo]
	 * directly. Levels 801..1600 read the LevelSet800 table at levelNo - 801, 1601..2400 the
	 * LevelSet1600 table at levelNo - 1601, and 2401..3000 the LevelSet2400 table at
	 * levelNo - 2401. Above 3000 it returns with both boards still all zero, so every cell is
	 * free.
	 */
	public void levelgenerator(int levelNo) {
		int count = 0;
		// Fresh zero-filled arrays replace both boards, so earlier stamps are discarded and every
		// cell the level does not name stays 0.
		Locul_gamebord = new int[6][6];
		Locul_gamebord2 = new int[6][6];

		// Cells are visited in curstruct order 1 to 36, with count pointing at the next number in
		// the level's row. A row must therefore list its cells in ascending order: an out-of-order
		// number would never match and would block the numbers after it. Level 1's row {3, 11, 19,
		// 29} fills row 0 column 2, row 1 column 4, row 3 column 0 and row 4 column 4.
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 6; j++) {
				// Levels 1 to 800 index gamebord1 by the level number itself, so row 0 is read
				// only for level 0.
				if (levelNo <= 800) {
					if (count < gamebord1[levelNo].length) {
						if (curstruct[i][j] == gamebord1[levelNo][count]) {
							Locul_gamebord[i][j] = 1;
							Locul_gamebord2[i][j] = 1;
							count++;

						} else {
							Locul_gamebord[i][j] = 0;
							Locul_gamebord2[i][j] = 0;

						}
					}

				} else if ((levelNo > 800) && (levelNo <= 1600)) {
					// Each further level set is created on first use and kept for later levels.
					if (levelSet800 == null) {
						levelSet800 = new LevelSet800();
					}

					int levelNo_locul;
					levelNo_locul = levelNo - 801;

					if (count < levelSet800.gamebord2[levelNo_locul].length) {
						if (curstruct[i][j] == levelSet800.gamebord2[levelNo_locul][count]) {
							Locul_gamebord[i][j] = 1;
							Locul_gamebord2[i][j] = 1;
							count++;

						} else {
							Locul_gamebord[i][j] = 0;
							Locul_gamebord2[i][j] = 0;

						}
					}
				} else if ((levelNo > 1600) && (levelNo <= 2400)) {
					if (levelSet1600 == null) {
						levelSet1600 = new LevelSet1600();
					}
					int levelNo_locul2;
					levelNo_locul2 = levelNo - 1601;

					if (count < levelSet1600.gamebord3[levelNo_locul2].length) {
						if (curstruct[i][j] == levelSet1600.gamebord3[levelNo_locul2][count]) {
							Locul_gamebord[i][j] = 1;
							Locul_gamebord2[i][j] = 1;
							count++;

						} else {
							Locul_gamebord[i][j] = 0;
							Locul_gamebord2[i][j] = 0;

						}
					}
				} else if ((levelNo > 2400) && (levelNo <= 3000)) {
					if (levelSet2400 == null) {
						levelSet2400 = new LevelSet2400();
					}
					int levelNo_locul3;
					levelNo_locul3 = levelNo - 2401;

					if (count < levelSet2400.gamebord4[levelNo_locul3].length) {
						if (curstruct[i][j] == levelSet2400.gamebord4[levelNo_locul3][count]) {
							Locul_gamebord[i][j] = 1;
							Locul_gamebord2[i][j] = 1;
							count++;

						} else {
							Locul_gamebord[i][j] = 0;
						}
					}
				} else {
					return;
				}

			}
		}

	}

	/**
	 * One row per level, each listing the curstruct numbers of the cells that start filled;
	 * levelgenerator reads the row at the level number.
	 */
	public int gamebord1[][] = {
			// level wise Locul_gamebord coordinates

			{ 3, 11, 19, 29 }, { 3, 11, 19, 29 }, { 1, 2, 3, 14, 20, 29, 31 },
			{ 1, 3, 9, 16, 27, 31 }, { 2, 13, 22, 26 },
			{ 1, 2, 3, 18, 27, 29, 33 }, { 1, 9, 14, 16, 27, 29, 33 },
			{ 1, 9, 17, 26 },

			{ 1, 2, 3, 7, 11, 17, 23 }, { 3, 22, 23, 26, 28, 29 },
			{ 1, 9, 10, 11, 26, 27, 33 }, { 3, 4, 20, 21, 29 },
			{ 1, 2, 11, 15, 16, 28, 29 }, { 3, 14, 16, 20 },
			{ 1, 4, 10, 26 }, { 1, 2, 11, 13, 15, 22, 26 },

			{ 1, 2, 6, 10, 14, 29 }, { 1, 2, 6, 10, 27, 33 },
			{ 1, 2, 14, 16, 20, 33, 34 }, { 1, 2, 10, 14, 18, 22, 26 },
			{ 1, 2, 3, 6, 9, 22, 28 }, { 2, 10, 11, 13, 16, 17, 21 },
			{ 1, 6, 9, 26, 27, 28, 36 }, { 3, 14, 16, 20, 21, 26, 29 },

			{ 3, 9, 15, 16, 22, 26, 27 }, { 1, 2, 15, 23, 26, 28, 36 },
			{ 1, 5, 14, 18, 22, 23, 24 }, { 1, 2, 11, 15, 16, 17, 19 },
			{ 1, 2, 3, 6, 7, 12, 16 }, { 1, 2, 3, 6, 9, 12, 22 },
			{ 1, 5, 9, 14, 15, 18, 22 }, { 1, 2, 10, 18, 22, 26, 36 },

			{ 1, 2, 3, 18, 21, 28, 29 }, { 1, 9, 10, 18, 29, 33, 34 },
			{ 1, 2, 3, 16, 21, 27, 29 }, { 3, 4, 13, 14, 26, 27 },
			{ 1, 4, 12, 22, 23, 29, 33 }, { 2, 13, 15, 19, 23, 29, 33 },
			{ 1, 2, 18, 21, 22, 23, 24 }, { 1, 2, 10, 14, 18, 20, 22 },

			{ 3, 9, 13, 26, 27 }, { 1, 2, 22, 23, 26, 28, 29 },
			{ 2, 11, 13, 15, 22, 26 }, { 1, 2, 3, 16, 27, 31, 32 },
			{ 1, 2, 10, 11, 16, 27 }, { 1, 2, 6, 10, 27, 29, 33 },
			{ 1, 2, 8, 10, 16, 19, 22 }, { 1, 2, 7, 8, 10, 23, 34 },

			{ 1, 9, 10, 14, 16, 18, 29 }, { 1, 2, 3, 11, 17, 19, 32 },
			{ 3, 11, 16, 26, 27, 29 }, { 3, 11, 14, 15, 16, 29, 33 },
			{ 1, 2, 3, 11, 17, 25, 31 }, { 2, 3, 4, 8, 16, 29, 33 },
			{ 1, 4, 10, 14, 20, 24, 28 }, { 2, 13, 15, 16, 19, 21, 22 },

			{ 1, 2, 9, 15, 28 }, { 1, 2, 14, 15, 23, 24, 27 },
			{ 1, 2, 11, 15, 22, 31, 32 }, { 1, 11, 22 },
			{ 1, 2, 3, 6, 12, 21, 29 }, { 1, 4, 14, 27 },
			{ 1, 2, 4, 27, 28, 29, 31 }, { 2, 13, 21, 22 },

			{ 1, 2, 3, 9, 13, 18, 29 }, { 1, 2, 3, 4, 7, 8, 17 },
			{ 1, 2, 3, 6, 12, 21, 23 }, { 1, 2, 10, 11, 17, 33, 34 },
			{ 3, 4, 9, 17, 21, 23, 29 }, { 1, 3, 9, 11, 14, 22, 24 },
			{ 1, 2, 3, 16, 21, 29, 31 }, { 1, 4, 14, 16, 22 },

			{ 1, 2, 3, 9, 13, 26, 27 }, { 1, 2, 11, 15, 22, 26, 27 },
			{ 1, 4, 14, 26, 27 }, { 1, 9, 10, 14, 18, 22, 28 },
			{ 1, 2, 5, 6, 14, 21, 22 }, { 1, 9, 15, 18, 26, 34 },
			{ 3, 4, 8, 16, 19, 27 }, { 1, 2, 6, 10, 19, 21, 22 },

			{ 1, 2, 15, 16, 21, 31, 32 }, { 1, 9, 15, 24, 26, 27, 28 },
			{ 1, 2, 3, 4, 16, 19, 20 }, { 3, 8, 9, 15, 16, 19, 22 },
			{ 1, 9, 10, 18, 22, 28 }, { 1, 2, 6, 17, 23, 28, 29 },
			{ 1, 2, 3, 11, 19, 32 }, { 2, 3, 11, 20, 24, 26 },

			{ 3, 9, 11, 22, 24, 26 }, { 1, 2, 6, 10, 14, 24, 28 },
			{ 2, 3, 9, 11, 13, 17 }, { 1, 2, 3, 11, 14, 15, 27 },
			{ 1, 2, 6, 10, 14, 33, 34 }, { 1, 2, 11, 17, 23, 34 },
			{ 1, 2, 10, 11, 26, 35, 36 }, { 2, 3, 4, 8, 9, 17, 33 },

			{ 1, 9, 21, 22, 30, 33, 34 }, { 1, 2, 21, 26, 27 },
			{ 1, 2, 3, 28, 33, 34 }, { 2, 3, 11, 22, 26, 28, 34 },
			{ 1, 2, 5, 6, 15, 26 }, { 1, 2, 6, 12, 23, 28, 29 },
			{ 1, 2, 3, 4, 20, 22, 31 }, { 1, 2, 16, 27, 28, 29, 31 },

			{ 1, 16, 27 }, { 1, 2, 3, 19, 20, 21, 34 },
			{ 2, 3, 9, 11, 13, 26, 27 }, { 3, 4, 9, 17, 20 },
			{ 1, 2, 5, 18, 20, 22, 26 }, { 1, 9, 10, 11, 14, 15, 27 },
			{ 1, 2, 10, 16, 18, 26, 27 }, { 1, 2, 3, 16, 20, 29, 31 },

			{ 1, 2, 3, 7, 15, 16, 20 }, { 1, 9, 10, 14, 15, 16, 34 },
			{ 3, 9, 17, 20, 23, 26, 34 }, { 1, 4, 10, 27, 28, 31, 36 },
			{ 2, 8, 10, 11, 19, 21, 29 }, { 3, 14, 16, 22, 28, 29 },
			{ 1, 4, 14, 16, 20, 22, 26 }, { 1, 2, 10, 11, 19, 20, 33 },

			{ 1, 4, 15, 17, 23, 26, 36 }, { 1, 4, 10, 14, 16, 22, 27 },
			{ 3, 9, 15, 16, 19, 22 }, { 1, 2, 11, 15, 17, 28, 29 },
			{ 1, 9, 21, 22, 23, 33, 34 }, { 1, 2, 10, 11, 17, 20, 26 },

			{ 1, 2, 19, 23, 29 }, { 1, 2, 10, 16, 29, 31 },
			{ 1, 4, 10, 21, 27, 28, 29 }, { 2, 10, 11, 13, 16, 21, 22 },

			{ 1, 2, 3, 18, 29, 31, 32 }, { 1, 9, 14, 24 },
			{ 1, 4, 10, 16, 29, 32, 33 }, { 1, 2, 23, 26, 36 },

			{ 1, 2, 3, 18, 21, 26, 27 }, { 2, 13, 18, 22, 26 },
			{ 1, 2, 10, 14, 18, 27, 31 }, { 1, 4, 14, 17, 23, 26, 36 },

			{ 3, 9, 15, 16, 21, 23, 29 }, { 3, 11, 17, 19, 23, 27 },
			{ 1, 9, 20, 26, 27, 28, 29 }, { 2, 11, 13, 24, 26 },

			{ 1, 2, 3, 7, 16, 29, 33 }, { 1, 2, 15, 16, 26, 27, 36 },
			{ 1, 2, 3, 7, 11, 26, 27 }, { 1, 2, 15, 16, 20, 27, 31 },

			{ 1, 2, 14, 15, 20, 22, 33 }, { 1, 2, 10, 19, 20, 28, 29 },
			{ 3, 11, 14, 15, 21, 23, 34 }, { 1, 2, 3, 21, 35, 36 },

			{ 1, 2, 17, 21, 23, 36 }, { 1, 11, 17, 23, 33, 34 },
			{ 1, 2, 8, 19, 20 }, { 3, 9, 17, 21, 23, 29 },

			{ 3, 14, 16, 20, 21, 29 }, { 1, 2, 15, 16, 26, 30, 36 },
			{ 1, 23, 29 }, { 1, 2, 10, 11, 16, 26, 29 },

			{ 3, 14, 15 }, { 1, 2, 3, 16, 27, 33, 36 }, { 1, 6, 14, 20, 21, 29 },
			{ 1, 2, 11, 15, 35, 36 },

			{ 1, 2, 26, 27 }, { 1, 2, 6, 15, 16, 17, 21 },
			{ 1, 9, 10, 16, 18 }, { 1, 9, 21, 22, 23, 34 },

			{ 1, 2, 6, 10, 28, 33, 34 }, { 2, 10, 11, 13, 21, 23, 29 },
			{ 1, 2, 10, 11, 19, 27, 29 }, { 1, 9, 21, 22, 33 },

			{ 3, 4, 8, 21, 29, 33 }, { 1, 2, 10, 11, 16, 27, 31 },
			{ 2, 3, 8, 9, 11, 29, 33 }, { 1, 2, 5, 6, 13, 19, 29 },

			{ 1, 2, 14, 15, 16, 24, 28 }, { 1, 9, 11, 22, 23, 24, 26 },
			{ 3, 9, 11, 13, 17, 21 }, { 1, 6, 9, 22, 26 },

			{ 2, 10, 11, 17, 19, 20, 21 }, { 1, 6, 14, 16, 27, 29, 33 },
			{ 1, 2, 3, 11, 14, 19, 27 }, { 1, 9, 17, 18, 29, 33 },

			{ 3, 4, 9, 17, 18, 21, 29 }, { 2, 8, 10, 11, 16, 19, 22 },
			{ 1, 2, 13, 19, 29 }, { 1, 2, 3, 4, 10, 31, 32 },

			{ 1, 2, 3, 4, 9, 17, 26 }, { 1, 2, 8, 10, 19, 21, 27 },
			{ 1, 9, 15, 17, 21, 28, 34 }, { 3, 14, 16, 27, 28, 29 },

			{ 1, 2, 6, 12, 21, 22 }, { 1, 2, 10, 18, 21, 24, 31 },
			{ 1, 2, 10, 11, 31, 32 }, { 1, 2, 3, 4, 9, 13, 17 },

			{ 1, 5, 11, 14, 20, 24, 31 }, { 1, 2, 3, 11, 18, 24 },
			{ 1, 2, 3, 4, 14, 16, 17 }, { 1, 2, 11, 15, 16, 17 },

			{ 1, 9, 11, 14, 15, 29 }, { 1, 2, 3, 4, 12, 29, 33 },
			{ 1, 4, 10, 12, 18, 23, 24 }, { 1, 4, 14, 16, 20, 27, 31 },

			{ 1, 11, 22, 24, 26 }, { 1, 2, 3, 6, 14, 15, 16 },
			{ 3, 9, 11, 20, 22, 26, 28 }, { 1, 2, 15, 16, 21, 22, 29 },

			{ 1, 2, 11, 15, 16, 22, 26 }, { 2, 3, 11, 13, 14, 17, 26 },
			{ 3, 4, 9, 15, 16, 17, 21 }, { 1, 2, 6, 10, 16, 17, 33 },

			{ 1, 9, 15, 26, 27 }, { 1, 4, 10, 16, 20, 21, 22 },
			{ 1, 2, 3, 7, 13, 23, 29 }, { 2, 3, 9, 13, 26, 27 },

			{ 1, 2, 3, 4, 10, 23 }, { 3, 9, 11, 21, 22, 24 },
			{ 1, 2, 3, 16, 20, 26 }, { 3, 9, 16, 17, 20 },

			{ 2, 13, 19, 20 }, { 1, 2, 6, 10, 16, 29 },
			{ 1, 2, 11, 14, 17, 20, 26 }, { 1, 2, 6, 15, 16, 17, 19 },

			{ 3, 14, 16, 26, 27, 28, 29 }, { 1, 2, 3, 18, 21, 27 },
			{ 1, 9, 10, 14, 15, 16, 36 }, { 1, 11, 17, 23, 26, 29 },

			{ 1, 2, 3, 11, 26, 28, 36 }, { 1, 9, 17, 28, 34 },
			{ 1, 2, 4, 7, 8, 21, 22 }, { 3, 9, 15, 16, 19, 21, 29 },

			{ 1, 2, 6, 10, 16, 19, 22 }, { 1, 2, 3, 11, 19, 27, 33 },
			{ 1, 2, 3, 4, 14, 24 }, { 1, 5, 14, 18, 20, 29, 33 },
			{ 1, 2, 3, 13, 14, 16, 27 }, { 1, 2, 3, 6, 9, 29 },

			{ 3, 9, 15, 16, 23, 26, 34 }, { 1, 2, 4, 15, 26 },
			{ 1, 9, 20, 24, 26, 27, 28 }, { 1, 2, 3, 4, 16, 19, 27 },

			{ 1, 2, 3, 6, 7, 12, 18 }, { 1, 2, 3, 7, 20, 26, 27 },
			{ 1, 9, 10, 11, 16, 17, 36 }, { 1, 2, 3, 13, 16, 22, 26 },

			{ 1, 2, 10, 11, 27, 31, 36 }, { 2, 10, 13, 16, 19, 22 },
			{ 3, 9, 15, 16, 19, 29, 33 }, { 1, 2, 3, 27, 28, 29, 31 },

			{ 1, 9, 10, 14, 18, 21, 22 }, { 3, 4, 13, 14, 15, 21, 22 },
			{ 3, 21, 22, 23 }, { 3, 9, 15, 18, 21, 26, 27 },

			{ 3, 9, 20, 21, 22, 26 }, { 3, 9, 16, 20, 21, 26, 34 },
			{ 1, 2, 11, 15, 21, 29, 33 }, { 1, 2, 5, 14, 18, 22 },

			{ 1, 2, 6, 10, 28, 29 }, { 3, 4, 14, 15, 20, 26, 27 },
			{ 1, 2, 11, 15, 21, 23, 29 }, { 3, 9, 11, 20, 22, 28 },

			{ 1, 9, 15, 17, 18, 24, 28 }, { 1, 2, 10, 20, 23, 29, 33 },
			{ 1, 2, 10, 15, 21, 30, 36 }, { 1, 9, 16, 36 },

			{ 1, 2, 15, 16, 26, 36 }, { 1, 2, 3, 6, 14, 22, 31 },
			{ 1, 2, 11, 15, 24, 26, 28 }, { 1, 2, 20, 23, 26, 29 },

			{ 1, 2, 3, 9, 16, 23, 29 }, { 3, 4, 9, 15, 21, 22, 23 },
			{ 1, 9, 17, 21, 22, 23 }, { 2, 11, 13, 24, 26, 27, 28 },

			{ 1, 2, 15, 21, 27, 33, 34 }, { 1, 4, 15, 21, 23, 36 },
			{ 2, 10, 11, 22, 28, 34 }, { 1, 2, 3, 11, 26, 30, 34 },

			{ 1, 2, 3, 11, 17, 35, 36 }, { 1, 2, 3, 11, 19, 31, 32 },
			{ 2, 3, 4, 9, 13, 29, 33 }, { 1, 4, 10, 18, 21, 29 },

			{ 1, 2, 15, 16, 17, 28, 29 }, { 1, 2, 3, 4, 17, 31 },
			{ 2, 3, 4, 8, 18, 19, 29 }, { 1, 2, 6, 15, 23, 26, 34 },

			{ 1, 2, 10, 11, 15, 19, 22 }, { 1, 2, 3, 11, 17, 19, 21 },
			{ 1, 2, 3, 4, 17, 33 }, { 1, 2, 14, 15, 25, 33, 34 },

			{ 1, 2, 15, 16, 19, 30, 36 }, { 1, 2, 6, 7, 8, 12, 15 },
			{ 1, 3, 9, 29, 33 }, { 1, 2, 3, 11, 24, 27, 33 },

			{ 1, 2, 22, 23, 26 }, { 1, 2, 6, 7, 8, 26, 34 },
			{ 1, 2, 3, 6, 21, 26, 34 }, { 1, 2, 3, 6, 16 },

			{ 1, 2, 3, 4, 25, 29, 33 }, { 1, 2, 6, 10, 13, 19, 29 },
			{ 1, 2, 10, 11, 22, 24, 26 }, { 1, 2, 10, 11, 14, 29, 33 },

			{ 3, 9, 15, 23, 29 }, { 1, 2, 3, 6, 17, 21, 34 },
			{ 2, 3, 13, 16, 22, 26 }, { 1, 2, 10, 11, 28, 31, 36 },

			{ 1, 2, 3, 7, 20, 22, 33 }, { 1, 6, 9, 10, 14, 15, 36 },
			{ 2, 3, 8, 11, 16, 19, 29 }, { 1, 2, 10, 11, 14, 31, 32 },

			{ 1, 2, 3, 11, 21, 24, 28 }, { 1, 2, 14, 15, 21, 36 },
			{ 1, 2, 14, 20, 22, 23, 31 }, { 3, 11, 14, 15, 26, 27 },

			{ 1, 2, 15, 16, 18, 29 }, { 3, 4, 9, 17, 20, 26, 27 },
			{ 1, 10, 11, 16, 17, 23, 29 }, { 1, 2, 20, 21, 26, 27 },

			{ 3, 9, 16, 22, 26, 34 }, { 1, 9, 10, 11, 33 },
			{ 1, 9, 22, 26, 30, 34 }, { 1, 2, 10, 18, 21, 29, 34 },

			{ 3, 9, 11, 13, 22, 26, 34 }, { 1, 4, 10, 12, 18, 21, 29 },
			{ 1, 5, 9, 11, 21, 22, 24 }, { 1, 2, 10, 11, 27, 31, 33 },

			{ 1, 2, 15, 23, 29, 33 }, { 1, 2, 5, 7, 8, 11, 24 },
			{ 1, 2, 3, 4, 16, 17, 28 }, { 1, 2, 3, 4, 21, 23, 36 },

			{ 1, 2, 16, 28, 36 }, { 1, 2, 3, 6, 12, 18 }, { 3, 11, 16, 17, 33 },
			{ 1, 9, 10, 14, 16, 18, 22 },

			{ 1, 2, 15, 19, 28, 32 }, { 1, 2, 4, 7, 8, 29 },
			{ 1, 2, 8, 10, 16, 19, 29 }, { 1, 2, 6, 10, 14, 24 },

			{ 1, 2, 3, 11, 22, 25, 33 }, { 1, 2, 10, 11, 16, 19, 22 },
			{ 1, 2, 3, 11, 16, 22, 31 }, { 1, 2, 6, 15, 16, 22, 26 },

			{ 1, 2, 3, 6, 9, 22, 26 }, { 1, 2, 10, 11, 26, 28, 29 },
			{ 1, 4, 11, 15, 24, 26 }, { 1, 2, 3, 4, 20, 24, 26 },

			{ 3, 9, 11, 13, 17, 26 }, { 1, 2, 4, 26, 27, 28, 29 },
			{ 1, 2, 10, 16, 19, 27 }, { 1, 2, 3, 14, 15, 16, 20 },

			{ 1, 2, 3, 7, 16, 21, 22 }, { 1, 2, 9, 22, 26, 34 },
			{ 1, 6, 9, 14, 17, 20, 33 }, { 1, 2, 6, 10, 20, 24, 28 },

			{ 2, 10, 11, 20, 23, 24, 26 }, { 3, 9, 15, 16, 19, 21, 27 },
			{ 1, 2, 6, 10, 27, 28, 36 }, { 2, 13, 15, 16, 19, 21, 29 },

			{ 1, 2, 10, 11, 30, 33, 36 }, { 1, 2, 6, 17, 23, 29, 33 },
			{ 1, 2, 10, 11, 26, 27, 36 }, { 2, 8, 10, 11, 19, 29 },

			{ 1, 2, 18, 19, 29 }, { 3, 11, 14, 15, 17 },
			{ 1, 2, 3, 11, 23, 34 }, { 1, 16, 22, 23, 33, 34 },

			{ 1, 4, 12, 17, 18, 23, 24 }, { 1, 2, 6, 10, 24 },
			{ 1, 2, 14, 15, 20, 31, 32 }, { 1, 16, 27, 28, 29 },

			{ 1, 2, 14, 15, 22, 25, 33 }, { 1, 2, 5, 6, 9, 28, 29 },
			{ 2, 13, 15, 16, 19, 29, 33 }, { 1, 2, 20, 23, 26, 34 },

			{ 3, 9, 11, 13, 17 }, { 1, 2, 11, 15, 23, 28, 36 },
			{ 1, 2, 6, 10, 14, 15, 36 }, { 1, 2, 17, 18, 24, 28, 34 },

			{ 1, 4, 10, 16, 20, 28, 29 }, { 3, 4, 14, 20, 22, 26, 27 },
			{ 1, 2, 6, 10, 13, 16, 17 }, { 1, 2, 9, 22, 28, 36 },

			{ 1, 2, 5, 6, 7, 8, 15 }, { 1, 2, 3, 11, 14, 24, 34 },
			{ 1, 2, 14, 15, 25, 29, 33 }, { 3, 8, 9, 11, 17, 29, 33 },

			{ 1, 2, 11, 15, 17, 26 }, { 1, 2, 6, 10, 21, 22, 36 },
			{ 1, 9, 10, 11, 24, 29, 33 }, { 1, 2, 4, 10, 14, 26, 27 },

			{ 1, 2, 13, 22, 26 }, { 3, 4, 14, 20, 28, 29 },
			{ 1, 6, 14, 22, 29, 33 }, { 3, 9, 15, 19, 23, 29 },

			{ 1, 2, 17, 19, 23, 29 }, { 3, 11, 20, 21, 29 },
			{ 1, 2, 7, 8, 10, 21, 29 }, { 3, 4, 14, 22, 27 },

			{ 1, 2, 11, 15, 26, 28, 36 }, { 1, 2, 13, 17, 23, 26, 34 },
			{ 1, 2, 10, 11, 14, 18, 22 }, { 1, 9, 10, 14, 15, 16, 20 },

			{ 1, 11, 21, 22, 24, 28 }, { 3, 9, 29 }, { 1, 2, 15, 21, 29, 33 },
			{ 1, 2, 3, 11, 27, 31, 36 },

			{ 1, 2, 6, 10, 16, 19, 27 }, { 2, 13, 17, 19, 23, 29 },
			{ 1, 2, 3, 11, 12, 16, 27 }, { 3, 9, 15, 16, 26, 34 },

			{ 1, 6, 9, 10, 27, 33, 34 }, { 1, 3, 4, 9, 10, 26, 27 },
			{ 1, 2, 11, 22, 28, 34 }, { 1, 2, 17, 21, 29 },

			{ 1, 2, 11, 17, 20, 26 }, { 1, 2, 17, 18, 26 },
			{ 2, 13, 15, 16, 19, 23, 29 }, { 1, 2, 3, 4, 36 },

			{ 1, 9, 15, 18, 21, 24 }, { 1, 2, 3, 9, 13, 29, 33 },
			{ 3, 11, 14, 17, 22, 23, 34 }, { 1, 2, 8, 11, 15, 19, 22 },

			{ 2, 10, 13, 16, 21, 29 }, { 1, 2, 5, 6, 9, 22, 28 },
			{ 1, 2, 14, 16, 22, 35, 36 }, { 1, 2, 14, 20, 26, 29 },

			{ 1, 2, 3, 6, 7, 19, 20 }, { 3, 11, 14, 17, 27, 28 },
			{ 3, 9, 11, 20, 24, 26, 28 }, { 1, 2, 10, 21, 22, 23, 34 },

			{ 1, 4, 15, 26 }, { 1, 2, 4, 21, 29 },
			{ 1, 2, 13, 17, 21 }, { 3, 11, 14, 16, 17, 22 },

			{ 1, 2, 29, 33 }, { 1, 2, 3, 4, 20, 31, 32 },
			{ 1, 2, 3, 14, 31, 32 }, { 3, 9, 13, 16, 29, 33 },

			{ 3, 8, 9, 11, 19, 20, 22 }, { 1, 2, 18, 22, 26, 29, 33 },
			{ 1, 4, 14, 18, 22, 29, 33 }, { 1, 5, 14, 20, 21, 26, 34 },

			{ 1, 9, 17, 18, 21, 23, 24 }, { 1, 2, 14, 15, 20, 27, 31 },
			{ 1, 5, 9, 11, 15, 24, 28 }, { 1, 2, 3, 6, 16, 19, 29 },

			{ 3, 11, 22, 23, 26 }, { 1, 4, 10, 14, 26, 27, 28 },
			{ 3, 10, 11, 14, 34 }, { 3, 4, 9, 16, 17, 20 },

			{ 1, 9, 17, 18, 21, 26, 27 }, { 1, 4 }, { 3, 9, 13, 16, 22, 26, 27 },
			{ 1, 9, 15, 18, 24, 28 },

			{ 1, 2, 10, 11, 16, 19, 29 }, { 1, 2, 3, 14, 15, 25, 31 },
			{ 1, 2, 3, 11, 20, 22, 33 }, { 1, 2, 11, 21, 22, 24, 28 },

			{ 1, 2, 6, 15, 23, 28, 29 }, { 1, 9, 21, 26, 27 },
			{ 1, 9, 10, 11, 15, 26, 27 }, { 1, 2, 3, 23, 28, 29 },

			{ 1, 2, 7, 10, 11, 15, 17 }, { 1, 6, 9, 21, 22 },
			{ 3, 9, 11, 15, 26, 28, 29 }, { 1, 2, 3, 9, 17, 23, 29 },

			{ 1, 4, 10, 14, 20, 28, 36 }, { 1, 2, 21, 22, 28, 34 },
			{ 1, 2, 3, 14, 15, 18, 24 }, { 3, 11, 21, 22, 28 },

			{ 1, 2, 3, 11, 28, 31, 36 }, { 1, 2, 3, 14, 16, 22, 28 },
			{ 1, 2, 3, 11, 33 }, { 1, 2, 6, 17, 23, 31, 36 },

			{ 3, 14, 15, 16, 20, 22, 26 }, { 1, 4, 9, 19, 20, 28, 29 },
			{ 1, 2, 10, 11, 12, 16, 27 }, { 1, 2, 19, 20, 21, 34 },

			{ 1, 2, 7, 10, 18, 29 }, { 1, 2, 3, 6, 14, 22, 26 },
			{ 1, 2, 3, 18, 22, 24, 28 }, { 3, 9, 16, 20, 21, 22 },

			{ 2, 3, 13, 14, 18, 21, 29 }, { 1, 2, 10, 11, 15, 17, 19 },
			{ 1, 2, 3, 4, 16, 19, 22 }, { 1, 2, 14, 15, 28, 36 },

			{ 1, 2, 14, 15, 20, 26, 27 }, { 1, 2, 3, 4, 19, 28, 36 },
			{ 3, 9, 22, 26, 27 }, { 1, 2, 10, 11, 12, 29, 33 },

			{ 2, 13, 15, 16, 21, 26, 27 }, { 3, 9, 15, 18, 20, 21, 29 },
			{ 1, 2, 6, 10, 25, 31 }, { 1, 4, 10, 26, 30, 34 },

			{ 1, 2, 3, 4, 16, 27 }, { 1, 9, 18, 22, 24, 26, 35 },
			{ 1, 2, 10, 16, 28, 29 }, { 1, 2, 7, 10, 11, 28, 29 },

			{ 1, 2, 15, 17, 19 }, { 1, 2, 3, 6, 21, 28, 29 },
			{ 1, 2, 3, 4, 24, 27, 28 }, { 1, 4, 14, 17, 20, 23, 29 },

			{ 2, 13, 14, 15, 26, 27, 28 }, { 1, 2, 15, 16, 28 },
			{ 1, 2, 15, 23, 29, 31 }, { 1, 2, 6, 10, 20, 21, 22 },

			{ 1, 9, 17, 18, 24 }, { 1, 2, 3, 19, 31, 32 },
			{ 1, 2, 3, 11, 27, 31 }, { 1, 4, 15, 21, 29 },

			{ 1, 2, 3, 9, 22, 26, 27 }, { 1, 2, 10, 16, 22, 31 },
			{ 3, 11, 20, 26, 29 }, { 1, 2, 15, 16, 20, 29, 31 },

			{ 1, 2, 7, 8, 10, 21, 27 }, { 1, 2, 11, 14, 17, 23, 29 },
			{ 1, 9, 16, 26, 27 }, { 1, 2, 4, 10, 16, 21, 22 },

			{ 1, 9, 10, 11, 26, 27, 36 }, { 3, 9, 11, 20, 24, 26, 34 },
			{ 1, 4, 14, 22, 23, 24 }, { 1, 2, 20, 27, 28, 29, 31 },

			{ 1, 2, 11, 14, 24 }, { 1, 2, 15, 21, 28, 34 },
			{ 1, 2, 3, 14, 27, 28, 29 }, { 8, 9, 16, 28, 29 },

			{ 1, 9, 10, 16, 18, 22, 24 }, { 1, 2, 10, 16, 19, 22 },
			{ 2, 3, 4, 8, 21, 29, 33 }, { 1, 9, 10, 11, 23, 24, 34 },

			{ 1, 2, 10, 22, 26 }, { 1, 2, 3, 6, 14, 20, 31 },
			{ 3, 4, 15, 16, 26, 27 }, { 1, 2, 14, 22, 23, 26, 34 },

			{ 1, 2, 3, 4, 16, 17, 31 }, { 1, 2, 3, 7, 16, 22, 31 },
			{ 1, 4, 10, 12, 18, 21, 22 }, { 1, 9, 17, 18, 24, 28 },

			{ 1, 2, 14, 15, 22, 27, 33 }, { 3, 4, 14, 20, 21, 26, 29 },
			{ 1, 2, 15, 16, 21, 36 }, { 1, 2, 3, 9, 15, 23, 29 },

			{ 1, 2, 16, 20, 29, 31 }, { 1, 4, 10, 14, 16 },
			{ 3, 4, 14, 22, 23, 29 }, { 1, 2, 3, 11, 16, 35, 36 },

			{ 3, 11, 14, 17, 26, 27 }, { 1, 9, 10, 11, 17, 33, 34 },
			{ 1, 9, 10, 20, 21, 29, 33 }, { 1, 2, 7, 10, 11 },

			{ 1, 2, 6, 10, 30, 31, 36 }, { 3, 8, 11, 16, 17, 19, 22 },
			{ 1, 2, 18, 22, 28, 34 }, { 1, 2, 11, 15, 22, 29, 33 },

			{ 1, 2, 3, 4, 25, 27, 31 }, { 3, 9, 11, 16, 22, 24, 28 },
			{ 1, 4, 10, 12, 14, 18, 24 }, { 1, 2, 7, 8, 10, 11, 26 },

			{ 1, 2, 16, 22, 29, 30, 33 }, { 1, 2, 19, 20, 28, 34 },
			{ 3, 26, 27 }, { 1, 2, 14, 15, 19, 20, 28 },

			{ 1, 4, 9, 10, 23, 29, 33 }, { 1, 2, 10, 21, 27, 31 },
			{ 1, 11, 17, 23, 28, 29 }, { 1, 2, 6, 10, 12, 14 },

			{ 2, 8, 15, 19, 21, 23, 27 }, { 1, 2, 3, 16, 21, 22, 28 },
			{ 1, 4, 17, 29, 33 }, { 1, 9, 20, 24, 26 },

			{ 1, 2, 10, 23, 27, 31, 36 }, { 1, 2, 3, 6, 9, 17, 26 },
			{ 2, 3, 13, 14, 16, 29, 33 }, { 2, 13, 17, 23, 26, 34 },

			{ 1, 2, 17, 18, 23, 24, 34 }, { 1, 2, 11, 17, 21, 31, 32 },
			{ 1, 9, 34 }, { 1, 2, 11, 15, 16, 17, 21 },

			{ 3, 14, 16, 20, 22, 26, 29 }, { 1, 2, 15, 21, 27, 28, 29 },
			{ 1, 2, 3, 11, 30, 33, 34 }, { 3, 11, 14, 15, 26, 29 },

			{ 1, 2, 3, 4, 20, 31, 36 }, { 1, 2, 6, 10, 15, 31 },
			{ 1, 2, 13, 26, 27, 28 }, { 1, 2, 11, 15, 19, 29, 33 },

			{ 1, 2, 3, 14, 22, 35, 36 }, { 1, 4, 14, 20, 26, 29 },
			{ 2, 8, 11, 24, 26, 27, 28 }, { 1, 2, 10, 11, 13, 16, 17 },

			{ 1, 6, 14, 20, 21, 26, 29 }, { 1, 2, 16, 26, 27 },
			{ 1, 2, 11, 15, 16, 17, 28 }, { 1, 2, 15, 17, 21, 31, 32 },

			{ 1, 4, 10, 14, 20, 23, 31 }, { 3, 11, 22, 26, 28, 29 },
			{ 2, 3, 4, 20, 26 }, { 1, 2, 3, 4, 7, 8, 10 },

			{ 1, 2, 13, 18, 22, 26 }, { 2, 3, 11, 15, 28, 34 },
			{ 1, 2, 18, 22, 25, 29, 33 }, { 3, 11, 21, 22, 27, 28 },

			{ 1, 4, 9, 27, 28, 29, 31 }, { 2, 3, 8, 16, 19, 27 },
			{ 1, 2, 7, 10, 16, 18, 24 }, { 1, 4, 12, 15, 16, 21, 22 },

			{ 1, 2, 4, 10, 23, 29, 33 }, { 1, 2, 3, 11, 15, 19, 26 },
			{ 1, 4, 10, 14, 27, 28 }, { 1, 4, 12, 15, 16, 21, 29 },

			{ 1, 2, 16, 18, 22, 29, 33 }, { 1, 11, 21, 22, 28, 34 },
			{ 1, 2, 20, 23, 26, 36 }, { 1, 2, 3, 4, 25, 31, 36 },

			{ 1, 2, 26, 28, 34 }, { 3, 4, 14, 21, 22 },
			{ 1, 2, 5, 6, 15, 27, 31 }, { 3, 9, 11, 20, 21, 29 },

			{ 1, 2, 15, 16, 22, 28, 36 }, { 3, 9, 15, 18, 26, 27 },
			{ 1, 2, 4, 15, 21, 29, 33 }, { 1, 6, 9, 10, 20, 27, 31 },

			{ 1, 11, 22, 28 }, { 1, 3, 9, 16, 19, 20, 22 },
			{ 3, 4, 9, 13, 29, 33 }, { 2, 13, 18, 22, 26, 28, 29 },

			{ 1, 2, 10, 11, 16, 22, 31 }, { 1, 2, 6, 10, 17, 33, 34 },
			{ 3, 23, 26, 27, 29 }, { 3, 11, 20, 26, 28, 29 },

			{ 1, 9, 10, 15, 23, 26, 36 }, { 1, 4, 10, 23, 26, 27, 36 },
			{ 2, 3, 9, 13, 16, 22 }, { 2, 10, 11, 13, 16, 26, 27 },

			{ 1, 2, 10, 14, 22, 23, 29 }, { 1, 3, 9, 11, 17, 29, 33 },
			{ 1, 2, 6, 12, 29, 33 }, { 1, 2, 3, 6, 16, 27, 33 },

			{ 1, 6, 14, 27, 28, 33, 34 }, { 1, 2, 3, 16, 17, 21, 22 },
			{ 3, 8, 16, 29, 33 }, { 1, 2, 3, 9, 22, 25, 31 },

			{ 1, 9, 17, 18, 21, 22, 24 }, { 2, 3, 4, 9, 13, 26, 27 },
			{ 1, 2, 3, 21, 22, 31, 32 }, { 3, 9, 11, 13, 22, 26, 27 },

			{ 1, 2, 3, 6, 9, 19, 20 }, { 1, 2, 3, 11, 19, 28, 36 },
			{ 1, 2, 18, 21, 22, 24 }, { 3, 4, 9, 21, 22, 23, 24 },

			{ 1, 9, 10, 14, 18, 34 }, { 1, 2, 6, 10, 19, 29 },
			{ 3, 14, 20, 26, 29 }, { 1, 2, 3, 16, 17, 21, 29 },

			{ 3, 11, 14, 22, 29 }, { 1, 2, 10, 20, 23, 26, 34 },
			{ 1, 9, 10, 11, 16, 26, 27 }, { 1, 6, 9, 10, 20, 29, 31 },

			{ 1, 2, 14, 15, 16, 22, 31 }, { 1, 2, 6, 7, 10, 12, 15 },
			{ 1, 2, 3, 11, 20, 24, 31 }, { 2, 13, 19, 23, 29 },

			{ 2, 3, 4, 8, 16, 19, 27 }, { 1, 2, 3, 7, 11, 16, 17 },
			{ 1, 9, 10, 18, 26, 29, 32 }, { 3, 9, 20, 22, 23, 26 },

			{ 3, 14, 22 }, { 2, 10, 11, 13, 16, 17, 26 },
			{ 1, 4, 10, 21, 29, 33 }, { 1, 2, 7, 8, 10, 16, 36 },

			{ 1, 2, 3, 6, 16, 19, 20 }, { 1, 2, 3, 7, 11, 28, 29 },
			{ 1, 2, 11, 17, 28, 34 }, { 1, 9, 10, 11, 22, 24, 26 },

			{ 3, 9, 20, 21, 22 }, { 3, 4, 9, 17, 20, 23 },
			{ 1, 6, 14, 15, 17, 23, 34 }, { 2, 10, 11, 13, 16, 19, 27 },

			{ 1, 2, 11, 22, 28, 33, 34 }, { 1, 2, 3, 6, 9, 15, 17 },
			{ 3, 4, 9, 10, 13, 16, 22 }, { 3, 4, 9, 15, 23, 26, 27 },

			{ 1, 2, 6, 14, 17, 23, 29 }, { 1, 2, 17, 26 },
			{ 1, 2, 10, 11, 21, 22, 24 }, { 1, 9, 10, 11, 20, 22, 33 },

			{ 1, 2, 3, 11, 27, 31, 33 }, { 1, 2, 15, 16, 20, 26, 27 },
			{ 1, 9, 15, 24, 26 }, { 1, 2, 3, 4, 23, 26, 36 },

			{ 1, 4, 14, 17, 20, 23, 36 }, { 1, 2, 7, 10, 11, 29 },
			{ 1, 2, 3, 11, 19, 21, 22 }, { 1, 2, 10, 11, 14, 15, 33 },

			{ 1, 4, 10, 26, 34, 35 }, { 3, 9, 11, 15, 29 },
			{ 1, 2, 3, 11, 31, 32, 34 }, { 1, 2, 6, 10, 27, 31 },

			{ 1, 4, 10, 14, 20, 26, 32 }, { 3, 9, 11, 13, 26, 27 },
			{ 1, 2, 15, 19, 21, 22, 32 }, { 1, 2, 10, 11, 21, 33, 34 },

			{ 1, 4, 10, 16, 22, 31 }, { 1, 2, 3, 6, 9, 28, 36 },
			{ 1, 9, 10, 15, 16, 29, 33 }, { 1, 4, 5, 10, 14, 18, 22 },

			{ 1, 2, 7, 11, 15, 21, 24 }, { 1, 2, 3, 16, 21, 26, 27 },
			{ 1, 2, 3, 16, 29, 32, 33 }, { 1, 2, 7, 8, 17, 23, 34 },

			{ 1, 2, 6, 10, 14, 34 }, { 1, 2, 3, 11, 14, 15, 17 },
			{ 3, 11, 14, 15, 16, 26, 27 }, { 2, 8, 10, 11, 16, 19, 29 },

			{ 2, 3, 9, 13, 17, 21 }, { 1, 2, 10, 26, 30, 36 },
			{ 1, 2, 11, 15, 22, 28 }, { 1, 6, 9, 10, 26 },

			{ 1, 2, 10, 11, 14, 16, 17 }, { 1, 5, 9, 14, 22, 23, 24 },
			{ 1, 2, 11, 22, 24, 26, 28 }, { 3, 14, 15, 20, 21, 23, 29 },

			{ 1, 2, 3, 4, 9, 17, 33 }, { 1, 9, 10, 22, 26 },
			{ 1, 2, 6, 10, 17, 20, 26 }, { 1, 2, 3, 19, 35, 36 },

			{ 1, 9, 10, 11, 30, 33, 34 }, { 1, 4, 10, 14, 29 },
			{ 3, 11, 14, 21, 29 }, { 1, 2, 16, 19, 20, 28, 29 },

			{ 3, 8, 9, 11, 17, 33 }, { 3, 9, 15, 16, 21, 28, 29 },
			{ 1, 2, 15, 16, 21, 23, 29 }, { 1, 2, 10, 11, 19, 27, 33 },

			{ 1, 2, 10, 11, 18, 24 }, { 3, 10, 11, 26, 34 },
			{ 1, 4, 10, 16, 22, 26, 27 }, { 3, 9, 18, 20, 26, 27 },

			{ 2, 10, 11, 13, 19, 23, 29 }, { 1, 2, 4, 7, 8, 10 },
			{ 2, 3, 11, 13, 14, 19, 27 }, { 1, 2, 14, 15, 16, 28, 36 },

			{ 1, 2, 3, 16, 22, 28 }, { 1, 2, 6, 10, 16, 17, 28 },
			{ 1, 6, 9, 17, 29, 33 }, { 1, 6, 9, 17, 21, 33, 34 },

			{ 1, 2, 3, 7, 16, 28, 29 }, { 1, 2, 15, 19, 36 },
			{ 2, 10, 18, 19, 20, 21, 29 }, { 1, 2, 3, 4, 14, 17, 21 },

			{ 1, 2, 3, 7, 16, 21, 29 }, { 1, 9, 18, 24, 26, 27, 28 },
			{ 3, 4, 20, 26, 34 }, { 2, 10, 11, 13, 16, 17, 33 },

			{ 1, 2, 10, 11, 14, 17, 22 }, { 2, 3, 11, 27, 33 },
			{ 3, 4, 9, 17, 20, 26, 28 }, { 1, 2, 14, 15, 27 },

			{ 1, 2, 10, 11, 14, 20, 29 }, { 1, 2, 18, 22, 27, 29, 33 },
			{ 1, 2, 20, 28, 33, 34 }, { 1, 2, 3, 4, 8, 19, 36 },

			{ 1, 4, 14, 17, 20, 22, 26 }, { 3, 14, 16, 22, 26, 27 },
			{ 1, 9, 17, 18, 24, 27, 28 }, { 1, 4, 10, 21 },

			{ 1, 2, 3, 11, 12, 18, 24 }, { 1, 9, 10, 18, 20, 21, 22 },
			{ 1, 2, 3, 11, 14, 17, 34 }, { 1, 2, 11, 29, 33 },

			{ 1, 2, 4, 7, 8, 20, 26 }, { 1, 2, 22, 28, 34 },
			{ 1, 2, 3, 17, 18, 28, 29 }, { 1, 2, 3, 18, 21, 27, 29 },

			{ 1, 2, 6, 10, 30, 33, 34 }, { 1, 2, 6, 12, 23, 29, 31 },
			{ 1, 2, 3, 9, 18, 26, 29 }, { 1, 10, 18, 21, 22, 23, 24 },

			{ 1, 2, 3, 9, 16, 17, 20 }, { 1, 3, 9, 27, 28, 29, 31 },
			{ 1, 2, 3, 11, 29, 31, 32 }, { 1, 2, 7, 8, 18, 22, 29 },

			{ 1, 9, 21, 27 }, { 3, 4, 13, 14, 15, 28, 29 },
			{ 1, 2, 3, 4, 20, 22, 26 }, { 1, 2, 3, 11, 31, 32, 33 },

			{ 1, 2, 18, 21, 22, 24, 28 }, { 1, 9, 10, 18, 22, 26, 27 },
			{ 1, 2, 15, 16, 22, 26, 27 }, { 1, 9, 10, 14, 18, 22, 29 },

			{ 1, 2, 3, 14, 18, 27, 29 }, { 3, 4, 20, 21, 26, 29 },
			{ 3, 14, 16, 20, 22, 26, 27 }, { 1, 2, 17, 18, 20, 22, 26 },

			{ 1, 9, 17, 21, 29 }, { 3, 4, 13, 16, 17, 26, 29 },
			{ 3, 14, 16, 22, 26, 27, 28 }, { 2, 10, 11, 13, 16, 21, 29 },

			{ 1, 2, 3, 6, 12, 14, 18 }, { 1, 2, 3, 11, 27, 31, 34 },
			{ 3, 23, 28, 29 }, { 1, 2, 10, 16, 28, 36 },

			{ 1, 2, 15, 16, 22, 23, 26 } };

	/**
	 * Cursor-mode key handler. LArr is rebuilt first from the board so that find_place lands only
	 * on free cells. While the board is showing, FIRE or -5 places the ball at the selected cell
	 * and enters game mode, and the four directions move the cursor. Once restartcounter is 5 or
	 * more, LEFT_COMMAND and RIGHT_COMMAND answer the hint dialog.
	 */
	public void keyPressed_curser(int keycode) {

		int i = 0, j = 0;

		for (i = 0; i < 6; i++) {
			for (j = 0; j < 6; j++) {
				if (Locul_gamebord[(i)][(j)] == 0) {
					LArr[(i)][(j)] = 1;
				} else {
					LArr[(i)][(j)] = 0;
				}
			}
		}

		if (RUNSCREEN == true) {
			// The codes passed to find_place equal the Canvas game-action constants LEFT 2, DOWN
			// 6, UP 1 and RIGHT 5. For UP the row and column arguments are swapped because that
			// case scans one column at a time.
			switch (keycode) {

			// -5 comes from curserPress after a tap on a free cell.
			case -5:
			case Canvas.FIRE:
				select_flag = true;
				mBall.soundmove = true;
				mCommandedRollDirection = Direction.NONE;
				mBall.Ball_update(selectNodeX, selectNodeY);

				key_state = GAME_KEY;
				break;

			case -3:
			case Canvas.LEFT:

				find_place(selectNodeX, selectNodeY, 2, LArr, 6, 6);
				mBall.soundmove = false;
				break;

			case -2:
			case Canvas.DOWN:

				find_place(selectNodeX, selectNodeY, 6, LArr, 6, 6);
				mBall.soundmove = false;
				break;

			case -1:
			case Canvas.UP:
				find_place(selectNodeY, selectNodeX, 1, LArr, 6, 6);
				mBall.soundmove = false;
				break;
			case -4:
			case Canvas.RIGHT:

				find_place(selectNodeX, selectNodeY, 5, LArr, 6, 6);
				mBall.soundmove = false;
				break;
			default:
				break;

			}
		}

		if (restartcounter >= 5) {
			if (keycode == midlet.LEFT_COMMAND) {

				// Yes: starts play from the hint cell, but only while backflage is true.
				if (backflage) {
					RUNSCREEN = true;
					hintflage = true;
					set_index();
					select_flag = true;
					mCommandedRollDirection = Direction.NONE;
					mBall.Ball_update(selectNodeX, selectNodeY);
					key_state = GAME_KEY;
				}

			} else if (keycode == midlet.RIGHT_COMMAND) {
				// No: hides the dialog, picks a random start cell and flips backflage, which gates
				// both the Yes branch above and the -7 handling in keyPressed.
				RUNSCREEN = true;
				hintflage = false;
				set_index();
				backflage = !backflage;
			}
		}
	}

	/**
	 * Moves the cursor to the next free cell (value above 0 in array_base) in the given direction.
	 * It scans row by row or column by column and continues into the following rows or columns,
	 * writes the cell it finds into selectNodeX and selectNodeY, and returns. The board is first
	 * copied into a 12 by 12 scratch array, of which only No_of_rows by No_of_colms is read.
	 */
	public void find_place(int currentX, int currentY, int direction,
			int[][] array_base, int No_of_rows, int No_of_colms) {

		int countY = 0;
		int countX = 0;
		int NodeX = 0;
		int NodeY = 0;
		int[][] array = new int[12][12];

		for (int i = 0; i < No_of_colms; i++) {
			for (int j = 0; j < No_of_rows; j++) {
				array[i][j] = array_base[i][j];
			}
		}
		if (array == null) {
			return;
		} else {
			switch (direction) {
			case 1:

				// Up: here currentX is the row and currentY the column. The scan goes up the
				// column from the row above the cursor, then up each column to its left starting
				// from the bottom row. From row 4, column 3 it tries rows 3 to 0 of column 3, then
				// rows 5 to 0 of column 2.
				for (countY = currentY; countY >= 0; countY--) {
					if (currentX < 0) {

					} else {
						for (countX = currentX - 1; countX >= 0; countX--) {
							if (array[countX][countY] > 0) {
								NodeX = countX;
								NodeY = countY;

								selectNodeX = countY;

								selectNodeY = countX;

								return;
							}
						}
						currentX = No_of_colms;
					}
				}
				find_place((No_of_colms), (No_of_rows - 1), 3, array_base,
						No_of_rows, No_of_colms);
				break;

			case 2:

				// Left: scans the cursor's row leftward from the column before it, then each row
				// above from column 5 down to 0. From column 0, row 3, the first row yields
				// nothing and row 2 is tried from its right end.
				for (countY = currentY; countY >= 0; countY--) {
					if (currentX < 0) {

					} else {
						for (countX = currentX - 1; countX >= 0; countX--) {
							if (array[countY][countX] > 0) {
								NodeX = countX;
								NodeY = countY;
								selectNodeX = countX;
								selectNodeY = countY;
								return;
							}
						}
						currentX = No_of_rows;
					}
				}
				// If no cell is found, the search restarts at the bottom-right, scanning row 5
				// from column 5.
				find_place((No_of_rows), (No_of_colms - 1), 2, array_base,
						No_of_rows, No_of_colms);
				break;

			case 5:

				// Right: scans the cursor's row rightward from the next column, then each lower
				// row from column 0.
				for (countY = currentY; countY < No_of_colms; countY++) {
					if (currentX >= No_of_rows) {
					} else {
						for (countX = currentX + 1; countX < No_of_rows; countX++) {
							if (array[countY][countX] > 0) {
								NodeX = countX;
								NodeY = countY;
								selectNodeX = countX;
								selectNodeY = countY;
								return;
							}
						}
						currentX = -1;
					}
				}
				find_place((-1), 0, 1, array_base, No_of_rows, No_of_colms);
				break;

			case 6:

				// Down: scans the cursor's column downward from the next row, then each column to
				// the right from row 0.
				for (countX = currentX; countX < No_of_rows; countX++) {
					if (currentY >= No_of_colms) {
					} else {
						for (countY = currentY + 1; countY < No_of_colms; countY++) {
							if (array[countY][countX] > 0) {
								NodeX = countX;
								NodeY = countY;
								selectNodeX = countX;
								selectNodeY = countY;
								return;
							}
						}
						currentY = -1;
					}
				}
				// If no cell is found, the search starts again at column 0, row 0.
				find_place(0, -1, 6, array_base, No_of_rows, No_of_colms);
				break;
			default:
				break;
			}
		}
	}
}
