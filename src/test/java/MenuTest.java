/*
 * Drives the menus of the one shared phone with keys and taps (-5 select, -3 and -4 left and
 * right, -7 the right soft key) and checks APPSTATE, the shown screen and what GameParam1 saves.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class MenuTest
{
	FullHouse midlet;

	/**
	 * The phone and its MIDlet outlive each test, so every test starts again from the main menu.
	 */
	@Before
	public void mainMenu() throws Exception {
		midlet = Phone.start();
		Phone.run(() -> midlet.ShowWindow(1));
		assertSame(midlet.mainmenu, Phone.current());
	}

	void press(final int keyCode) throws Exception {
		Phone.run(() -> midlet.mainmenu.keyPressed(keyCode));
		// Waits until any screen change the key posted has run.
		Phone.current();
	}

	@Test
	public void lockedRoomsAndLevelsDoNotOpenAndOpenOnesDo() throws Exception {
		midlet.param.unlockRoom = 1;
		midlet.param.unlocklevel = 1;
		press(-5);
		assertEquals(10, midlet.APPSTATE);
		assertEquals(30, midlet.mainmenu.size());
		press(-4);
		press(-5);
		assertEquals("room 2 is locked", 10, midlet.APPSTATE);
		assertTrue("the room menu goes on repainting itself", midlet.mainmenu.threadFlag);
		press(-3);
		press(-5);
		assertEquals(100, midlet.APPSTATE);
		assertEquals(100, midlet.mainmenu.size());
		press(-4);
		press(-5);
		assertSame("level 2 is locked", midlet.mainmenu, Phone.current());
		press(-3);
		press(-5);
		assertSame(midlet.mMazeView, Phone.current());
		// Room index 0 and level index 0 give map 0 * 100 + 0 + 1 = 1.
		assertEquals(1, midlet.mCurrentMap);

		// A tap near the bottom right of the 240x400 screen acts as Back, from the board to the
		// level menu; -7 twice then climbs to the room menu and the main menu.
		Phone.run(() -> midlet.mMazeView.pointerPressed(200, 390));
		assertSame(midlet.mainmenu, Phone.current());
		assertEquals(100, midlet.APPSTATE);
		press(-7);
		assertEquals(10, midlet.APPSTATE);
		press(-7);
		assertEquals(1, midlet.APPSTATE);
	}

	@Test
	public void inALaterRoomOnlyTheLevelsDrawnOpenOpen() throws Exception {
		midlet.param.unlockRoom = 2;
		midlet.param.unlocklevel = 150;
		press(-5);
		press(-4);
		press(-5);
		assertEquals(1, midlet.mainmenu.roomno);
		// Room index 1 and level index 50 give map 1 * 100 + 50 + 1 = 151, one past unlocklevel
		// 150; index 49 gives map 150, which opens.
		midlet.mainmenu.setSelectedIndex(50, true);
		press(-5);
		assertSame("level 151 is locked", midlet.mainmenu, Phone.current());
		midlet.mainmenu.setSelectedIndex(49, true);
		press(-5);
		assertSame(midlet.mMazeView, Phone.current());
		assertEquals(150, midlet.mCurrentMap);
	}

	@Test
	public void helpAndAboutUsOpenAndBackReturnsToTheMainMenu() throws Exception {
		midlet.mainmenu.setSelectedIndex(2, true);
		press(-5);
		assertSame(midlet.form, Phone.current());
		assertEquals(12, midlet.APPSTATE);
		assertTrue(midlet.form.lineCount >= 2);
		final int[] commands = { 0 };
		// A counting listener takes the MIDlet's place while -6 is pressed, then the MIDlet is put
		// back so later presses reach commandAction.
		midlet.form.setCommandListener((command, displayable) -> commands[0]++);
		Phone.run(() -> midlet.form.keyPressed(-6));
		midlet.form.setCommandListener(midlet);
		assertEquals("the empty left soft key sends no command", 0, commands[0]);
		Phone.run(() -> midlet.form.pointerPressed(120, 250));
		assertSame("a tap on the text stays", midlet.form, Phone.current());
		Phone.run(() -> midlet.form.pointerPressed(200, 390));
		assertSame(midlet.mainmenu, Phone.current());
		assertEquals(1, midlet.APPSTATE);

		midlet.mainmenu.setSelectedIndex(3, true);
		press(-5);
		assertSame(midlet.form, Phone.current());
		assertEquals(13, midlet.APPSTATE);
		Phone.run(() -> midlet.form.keyPressed(-7));
		assertSame(midlet.mainmenu, Phone.current());
		assertEquals(1, midlet.APPSTATE);
	}

	@Test
	public void soundSettingFlipsAndIsReadBackAtTheNextStart() throws Exception {
		boolean soundoff = midlet.param.soundoff;
		midlet.mainmenu.setSelectedIndex(1, true);
		press(-5);
		assertEquals(!soundoff, midlet.param.soundoff);
		assertEquals(soundoff ? "Sound On" : "Sound Off", midlet.mainmenu.items[1]);
		GameParam1 saved = new GameParam1();
		saved.readParamsFromDB();
		assertEquals(!soundoff, saved.soundoff);
		// commandAction leaves index 1 selected, so this second select flips the setting back for
		// the tests that follow.
		press(-5);
		assertEquals(soundoff, midlet.param.soundoff);
	}

	@Test
	public void aSoundSettingSavedOnANewStoreKeepsTheProgressSavedAfterIt() throws Exception {
		// The store starts empty, so saveSettings is the first write to it.
		RecordStore.deleteRecordStore("Digeebird");
		GameParam1 param = new GameParam1();
		param.saveSettings();
		param.unlocklevel = 205;
		param.saveParamsToDB();
		GameParam1 saved = new GameParam1();
		saved.readParamsFromDB();
		// Writes the running game's parameters back, so the store no longer holds this test's
		// level 205.
		midlet.param.saveParamsToDB();
		assertEquals(205, saved.unlocklevel);
	}

	@Test
	public void theSoftKeysAreDrawnOnTheFullScreen() throws Exception {
		Phone.run(() -> midlet.mainmenu.paint(Phone.screen.getGraphics()));
		// The pixel sits where the form and the board take a tap as Back.
		assertEquals(0x801010, Phone.pixel(200, 390));
	}
}
