import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: it builds the screens, switches between them and plays the sounds. APPSTATE names
 * the screen: 1 main menu, 10 rooms, 100 levels, 12 Help, 13 About Us.
 */
public class FullHouse extends MIDlet implements CommandListener
{
	int width, height;
	MazeView mMazeView;
	AMenu mainmenu;
	AForm form;
	WelcomeCanvas welcome;
	GameParam1 param;
	int mCurrentMap = 1;
	int moves;
	int level, level2;
	boolean roomon, levelmenu;
	int APPSTATE;
	int LEFT_COMMAND = -6;
	int RIGHT_COMMAND = -7;
	Displayable vservDisplayable;
	static int timercount1;

	private static Display display;
	private Map mMap;
	private Ball mBall;
	private MazeRunTask mRunTask;
	private Player[] players = new Player[6];
	private Command selectCommand = new Command("Select", Command.OK, 1);
	private Command backCommand = new Command("Back", Command.BACK, 1);
	private Command exitCommand = new Command("Exit", Command.EXIT, 1);

	public void startApp() {
		if (param == null) {
			display = Display.getDisplay(this);
			param = new GameParam1();
			param.readParamsFromDB();
			mMap = new Map();
			mBall = new Ball(this, mMap, 0, 0);
			form = new AForm("", this);
			form.addCommand(backCommand);
			form.setCommandListener(this);
			welcome = new WelcomeCanvas(this);
			mainmenu = new AMenu("", this);
			mainmenu.addCommand(selectCommand);
			mainmenu.setCommandListener(this);
			mMazeView = new MazeView(this);
			// MazeView loads the ball and arrow images only for the tiles its map has.
			mMazeView.tiles = mMap.getSizeX();
			mBall.setMazeView(mMazeView);
			mRunTask = new MazeRunTask(mMazeView, this);
			new Timer().schedule(mRunTask, 0, 100);
			display.setCurrent(welcome);
		}
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Full-screen mode on, then the canvas's size becomes the screen size.
	 */
	void setScreen(Canvas canvas) {
		canvas.setFullScreenMode(true);
		width = canvas.getWidth();
		height = canvas.getHeight();
	}

	static void backLightOn() {
		display.flashBacklight(1000);
	}

	/**
	 * Sound 1 splash, 2 menu, 3 roll, 4 level complete, 5 game over; only while sound is on.
	 */
	void playSound(int sound) {
		if (param.soundoff) {
			return;
		}
		try {
			if (players[sound] == null) {
				players[sound] = Manager.createPlayer(getClass().getResourceAsStream("/sound" + sound + ".wav"), "audio/x-wav");
			}
			players[sound].start();
		} catch (Throwable e) {
		}
	}

	void stopSound(int sound) {
		try {
			if (players[sound] != null) {
				players[sound].stop();
			}
		} catch (Throwable e) {
		}
	}

	Map getMap() {
		return mMap;
	}

	Ball getBall() {
		return mBall;
	}

	/**
	 * Level n goes on the board in cursor mode, with no cell covered but the ones it blocks.
	 */
	void loadMap(int n) {
		mCurrentMap = n;
		mBall.stop();
		mBall.setMap(mMap);
		mMazeView.up_arrow_flag = mMazeView.down_arrow_flag = mMazeView.left_arrow_flag = mMazeView.right_arrow_flag = false;
		mMazeView.select_flag = false;
		mMazeView.calculateUnit();
	}

	/**
	 * A roll that moves the ball counts one move.
	 */
	void rollBall(Direction direction) {
		if (mBall.roll(direction)) {
			moves++;
		}
	}

	/**
	 * Leaves the board: for the level menu, or, at the end of a room, for the room menu once the
	 * next room's first level is loaded and saved.
	 */
	void resumeMidlet() {
		if (mMazeView.room) {
			mMazeView.room = false;
			mMazeView.levelCounter = 11;
			mRunTask.run();
			ShowWindow(10);
		} else {
			ShowWindow(100);
		}
	}

	void ShowWindow(int window) {
		APPSTATE = window;
		roomon = (window == 10);
		levelmenu = (window == 100);
		if (window == 12 || window == 13) {
			form.setTitle(window == 12 ? "Help" : "About Us");
			form.setMessage(window == 12
					? "Tap a free cell, or move the cursor and press FIRE, to place the ball. Swipe or press a direction to roll it: it rolls until the edge, a red ball or its own trail stops it. Cover every cell to clear the level. RESTART plays the level again. After four lost games you may take a hint: the ball starts where the level can be cleared. Clear a level to open the next; clear a room's last level to open the next room."
					: "Full House\nA puzzle of rolling balls: 30 rooms of 100 levels.");
			display.setCurrent(form);
			return;
		}
		mainmenu.setSelectedIndex(0, true);
		mainmenu.deleteAll();
		if (window == 1) {
			mainmenu.append("Play");
			mainmenu.append(param.soundoff ? "Sound Off" : "Sound On");
			mainmenu.append("Help");
			mainmenu.append("About Us");
			mainmenu.addCommand(exitCommand);
		} else {
			for (int i = 1; i <= (window == 10 ? 30 : 100); i++) {
				mainmenu.append(String.valueOf(i));
			}
			mainmenu.addCommand(backCommand);
			mainmenu.UpdateGridMenu();
		}
		// The host sends hideNotify after showNotify when the menu is set again over itself, which
		// would park the menu's repaint thread; from menu to menu it stays as it is.
		if (display.getCurrent() != mainmenu) {
			display.setCurrent(mainmenu);
		}
	}

	public void commandAction(Command command, Displayable displayable) {
		int index = mainmenu.getSelectedIndex();
		if (command == exitCommand) {
			destroyApp(true);
			notifyDestroyed();
		} else if (command == backCommand) {
			if (APPSTATE == 12 || APPSTATE == 13) {
				APPSTATE = 1;
				display.setCurrent(mainmenu);
			} else {
				ShowWindow(APPSTATE == 100 ? 10 : 1);
			}
		} else if (command == selectCommand) {
			if (APPSTATE == 10) {
				ShowWindow(100);
				mainmenu.roomno = index;
			} else if (APPSTATE == 100) {
				loadMap(mainmenu.roomno * 100 + index + 1);
				mMazeView.scorereset();
				mMazeView.time1 = System.currentTimeMillis();
				display.setCurrent(mMazeView);
			} else if (index == 0) {
				ShowWindow(10);
			} else if (index == 1) {
				param.soundoff = !param.soundoff;
				param.saveSettings();
				ShowWindow(1);
				mainmenu.setSelectedIndex(1, true);
			} else {
				ShowWindow(index == 2 ? 12 : 13);
			}
		}
	}
}
