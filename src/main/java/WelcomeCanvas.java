/*
 * Shows a timed splash screen and leaves it on any input. The constructor makes this canvas the
 * midlet's screen. When shown, a background thread waits 1.5 seconds and then sets promptReady, so
 * paint swaps a centered logo for the splash image with a prompt bar and sound. Any key or pointer
 * release calls ShowWindow(1), and hiding the canvas stops the sound.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class WelcomeCanvas extends Canvas implements Runnable
{
	private FullHouse midlet;
	boolean promptReady;
	Thread waitThread = new Thread(this);
	boolean waitStarted = false;
	Image splash = null;
	Image logo = null;
	CommandListener cmdListener;
	CommandListener midletListener;
	Command leftcmd;
	Command rightcmd;
	int selectbtnHGT = 17;
	int selectX1 = 60;
	int selectX = 80;
	int selectY = 16;
	int rectWidth = 130;
	int rectHeight = 20;

	public WelcomeCanvas(FullHouse parent) {
		midlet = parent;
		midlet.setScreen(this);
	}
  
	public boolean isTouchDevice()
	{
		if(hasPointerEvents() && hasPointerMotionEvents())
			return true;
		return false;
	}
   
	public void pointerReleased(int x, int y) 
	{
		// The y coordinate is passed as a key code, but keyPressed ignores it, so any tap acts as
		// a key press.
		keyPressed(y); 
	}

	public void showNotify() {
		// A thread can start only once, and waitStarted stays true afterwards, so later shows
		// never restart it.
		if (!waitStarted && !waitThread.isAlive())
			waitThread.start();
	}

	public void hideNotify(){
		midlet.stopSound(1);
	}
  
	public void run() {
		waitStarted = true;
		try {
			Thread.sleep(1500L);
		} catch (InterruptedException e) {
		}
		promptReady = true;
		repaint();
		try {
			// The prompt is already showing; this sleep only keeps the thread alive longer.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
		}
	}
  
	public void paint(Graphics g) {
		midlet.backLightOn();
		try {
			// Images load on the first paint, and again after nullImages clears them.
			if ((splash == null) || (logo == null)) {
				splash = Image.createImage("/splash.jpg");
				logo = Image.createImage("/logo.jpg");
			}
			if (promptReady){
				g.drawImage(splash, 0, 0, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x570000);
				g.fillRect(0, midlet.height-rectHeight, midlet.width, rectHeight);
				// The prompt is centered: a 240-pixel width and a 100-pixel string give x = 70.
				if(isTouchDevice())
					SFont.drawString(g, "Tap screen to continue ", (midlet.width - SFont.stringWidth("Tap screen to continue ", midlet.form.fontHGT))/2, midlet.height-selectY, 0, midlet.form.fontHGT, 4);
				else
					SFont.drawString(g, "Press any key ", (midlet.width - SFont.stringWidth("Press any key ", midlet.form.fontHGT))/2, midlet.height-selectY, 0, midlet.form.fontHGT, 4);
				// This runs on every repaint in the prompt phase.
				midlet.playSound(1);
			}else{
				g.setColor(255, 255, 255);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.drawImage(logo, midlet.width/2, midlet.height/2, Graphics.HCENTER | Graphics.VCENTER);
			}
		} catch (IOException e) {
			// Drawn when either image fails to load.
			g.drawString("This is splash Screen", 0, getHeight() / 2, Graphics.TOP | Graphics.LEFT);
		}
	}
  
	public void nullImages(){
		splash = null;
		logo = null;
	}
  
	public void keyPressed(int keyCode) {
		midlet.ShowWindow(1);
	}
}
