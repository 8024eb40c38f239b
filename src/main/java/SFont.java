import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's text: the phone's own font, picked by the height the caller asks for, in the game's
 * colours.
 */
public class SFont
{
	/**
	 * Colours by number: 3 the highlighted menu item, 4 plain text, 5 the numbers on room and
	 * level tiles.
	 */
	private static final int[] COLOURS = { 0xffffff, 0xffffff, 0xffffff, 0xfff200, 0xffffff, 0x570000 };

	private static Font getFont(int fontHeight) {
		return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, fontHeight > 12 ? Font.SIZE_LARGE : Font.SIZE_SMALL);
	}

	public static void drawString(Graphics g, String str, int x, int y, int anchor, int fontHeight, int colour) {
		g.setFont(getFont(fontHeight));
		g.setColor(COLOURS[colour]);
		g.drawString(str, x, y, anchor);
	}

	public static int stringWidth(String str, int fontHeight) {
		return getFont(fontHeight).stringWidth(str);
	}

	public static int charWidth(char ch, int fontHeight) {
		return getFont(fontHeight).charWidth(ch);
	}
}
