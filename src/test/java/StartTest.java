/*
 * Checks that the first screen is the welcome canvas, waits up to 40 sleeps of 100 ms for its
 * prompt, then checks that a select opens the main menu with its four items.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
{
	@Test
	public void logoThenSplashThenAKeyOpensTheMainMenu() throws Exception {
		FullHouse midlet = Phone.start();
		assertSame(midlet.welcome, Phone.firstScreen);
		for (int i = 0; i < 40 && !midlet.welcome.promptReady; i++) {
			Thread.sleep(100);
		}
		assertTrue(midlet.welcome.promptReady);

		Phone.run(() -> midlet.welcome.keyPressed(-5));
		assertSame(midlet.mainmenu, Phone.current());
		assertEquals(1, midlet.APPSTATE);
		String[] items = new String[midlet.mainmenu.size()];
		// Only the first size() entries of items are compared.
		System.arraycopy(midlet.mainmenu.items, 0, items, 0, items.length);
		assertArrayEquals(new String[] { "Play", midlet.param.soundoff ? "Sound Off" : "Sound On", "Help", "About Us" }, items);
	}
}
