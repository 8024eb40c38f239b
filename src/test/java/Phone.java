import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once in MicroEmulator Headless as a 240x400 touch phone, and drives it as a
 * player would: keys, taps and paints on an offscreen screen.
 */
class Phone
{
	static FullHouse midlet;
	static Object firstScreen;
	static Image screen = null;

	static FullHouse start() throws Exception {
		if (midlet == null) {
			Headless.main(new String[] { "--resizableDevice", "240", "400", "--appclassloader", "system", "FullHouse" });
			midlet = (FullHouse) MIDletBridge.getCurrentMIDlet();
			firstScreen = current();
			screen = Image.createImage(240, 400);
		}
		return midlet;
	}

	/**
	 * Runs the action on the phone's event thread, where keys, taps and paints come, once the
	 * events posted before it, such as a change of screen, have run.
	 */
	static void run(final Runnable action) throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				try {
					action.run();
				} finally {
					done.countDown();
				}
			}
		});
		done.await();
	}

	static Object current() throws InterruptedException {
		run(() -> { });
		return Display.getDisplay(midlet).getCurrent();
	}

	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
