/*
 * Draws a full-screen text page: a background image, a framed panel, a centred title and a
 * word-wrapped message with a scroll bar and a BACK button image. When the midlet's APPSTATE is 13
 * it shows an image in place of the text. setMessage breaks the text into lineStr, and paint
 * records in lineEnd how far the drawing got. keyPressed compares lineEnd with endLine to decide
 * whether it may scroll down. Touch drags and corner taps are passed on as key codes, and commands
 * are kept in two slots and handed to the listener from setCommandListener. showNotify loads the
 * images and nullImages drops them.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public  class AForm extends Canvas 
{	
	String defaultStr = "No Data ";
	String BackStr = "BACK";
	String title ;
	String[] lineStr = { null, null, null, null, null};
	int lineCount,startLine,endLine;
	int lineEnd,curIndex, width, height;
	int tickerHeight;
	int spaceHeight = 6;
	int endCount;
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Set in the constructor, once setScreen has turned full-screen mode on: a host that keeps the
	 * size a canvas first reports would otherwise keep the smaller, non-full-screen one.
	 */
	int maxy;
	int maxx;
	int displacing;
	int hg=font.getHeight();
	Command leftCommand, rightCommand;
	CommandListener parent;
	
	Image backImg = null , aboutus = null , backbtn= null , down = null;
	int tmp_y ;
	private boolean updwn = true;
	FullHouse midlet ;
	
	int rectRound1 = 20 ;
	int rectRound2 = 20 ;
	
	int aboutusX = 8 ;
	int aboutusY = 120 ;
	
	int parchmentX = 4 ;
	int parchmentY = 107 ;
	
	int fontHGTYDWN = 290 ;
	
	int backbtnHGT = 17 ;	
	int backbtnX = 166 ;
	int backstrXDEC = 5 ;
	
	int fontHGT = 12 ;
	int aboutusINC = 0 ;
	int fontHGT2 = 12 ;
	int BackStrX = 182 ;
	int BackStrY = 384 ;
	
	int scrollBottomY = 155 ; 
	int scrollX = 219 ;
	int scrollY = 140 ;
	int barHeight = 15 ;
	
	int rectX = 0 ;
	int rectY = 75 ;
	int rectWidth  = 240 ;
	int rectHeight = 272 ;
	int rectWidthDEC = 5 ;
	
	
	int strHeight = 20 ;
	int currentYValue = 140 ;
	int rightButtonWidth = 90 ;
	int buttonHeight = 45 ;
	
	int currentTopValue = 105 ;
	int strback_x = 0 ;
	int strback_y = 16 ;
	int view_str = -10 ;
	int up_x = 6 ;
	int up_y = 93 ;
	int down_x = 6 ;
	int down_y = -30 ;
	int view_width = 25 ;
	int title_x = 7 ;
	int  currentX =25 ;
	int bottomDiff = 320 ; 
	int x1 , y1;
	boolean pressFlag , dragFlag;
	int backX, backY;
	int arrowWidth, arrowHeight;
	int titleFirstX, titleSecondX;
	int nameX, scoreX, nameY, nameYValue, scoreXvalue, inc;
	int upArrowX, upArrowY, downArrowX, downArrowY;
	int diff;
	
	
	public void pointerPressed(int x, int y)
	{
		x1 = x;
		y1 = y;
		pressFlag = true;
		if( x1 >= width - rightButtonWidth && y1>=height - buttonHeight)
		{
			// A tap counts as the right soft key when it is within 90 pixels of the right edge and
			// 45 of the bottom. On a 240x400 screen that means x >= 150 and y >= 355.
			keyPressed(midlet.RIGHT_COMMAND);
		}
		
	}
	
	public void pointerDragged(int x, int y)
	{
		
		// y1 keeps the press point, so once a drag passes 20 pixels every later drag event scrolls
		// again. Dragging up sends key code -2 and dragging down sends -1.
		if(y1 - y > 20 )
		{
			pressFlag = false;
			keyPressed(-2);	
		}
		else if(y - y1 > 20 )
		{
			pressFlag = false;
			keyPressed(-1);		
		}
	}
	
	public AForm(String titleString, FullHouse midlet) 
	{
		
		title = titleString;
		
		this.midlet = midlet;
		
		midlet.setScreen( this );
		
		width = midlet.width;
		height = midlet.height;
		maxy=getHeight();
		maxx=getWidth();
		// maxy / 21, so a 400-pixel-high canvas gives 19.
		displacing=maxy/21;
		
		init();
		
	}
	
	public void setTitle(String str)
	{
		title = str; 
	}
	public void createImage()
	{
		try
		{	

			// Each image loads only while its field is null, so repeated showNotify calls reuse
			// what is loaded. A failed load leaves the field null and the exception is swallowed.
			if(backImg == null)
			{
				backImg=Image.createImage("/levelbag.jpg");
			}
			if(aboutus == null)
			{
				aboutus=Image.createImage("/aboutus.png");
			}
			if(backbtn == null)
			{
				backbtn=Image.createImage("/backbtn.png");
			}
			if(down == null)
			{
				down =Image.createImage("/down.png");
			}
			}
		
		catch(Exception e)
		{}
		
	}
	public void init()
	{
		
		{	
			upArrowX = 215;
			upArrowY = 95;
			downArrowX =  215;
			downArrowY = 250;
			titleFirstX = 74;
			titleSecondX = 158;
			nameX = 35;
			scoreX = 160;
			nameY = 100;
			nameYValue = 120;
			scoreXvalue = 200; 
			inc = 24;
			backX = 235;
			backY = 310;
			arrowWidth = 15;
			arrowHeight = 9;
			diff = 40 ;
			fontHGT = 12;
		
		}
	
		
	}
		
	
	/* (non-Javadoc)
	 * @see javax.microedition.lcdui.Canvas#paint(javax.microedition.lcdui.Graphics)
	 */
	public void paint(Graphics g) 
	{
		FullHouse.backLightOn();
		try
		{
			int anchor = Graphics.TOP | Graphics.LEFT;
			int currentY =currentTopValue ;
			int totalDisplayLine = 0 ;
			g.drawImage(backImg, 0, 0 , anchor);
			
			g.setColor(255,255,255);
			g.drawRect(rectX, rectY,rectWidth-1, rectHeight);	
			g.setColor(101,8 ,1);
			g.fillRect(rectX+2, rectY+2,rectWidth-rectWidthDEC, rectHeight-4);	
			
			
			// state 13 is the About Us screen, which shows an image instead of text
			if(midlet.APPSTATE != 13 && title!= null)
			{
				
				// Centres the title horizontally: a 240-pixel screen and a 100-pixel title give x
				// = 70.
				SFont.drawString(g, title,  ((midlet.width)-(SFont.stringWidth(title, fontHGT)))/2, currentY, 0, fontHGT, 4);
				
				g.setColor(0,0,0);
				
			}
		

			g.setFont(font);
			
			currentY = currentYValue;
			
			if(lineCount == 0)
			{
				g.setColor( 0, 0, 0 );
				g.drawString( defaultStr, ( width - font.stringWidth(defaultStr) )/2, currentY + spaceHeight/2 , anchor );	
			}
			else if(lineCount == 1)
			{
				g.drawString( lineStr[0], width/2, currentY, Graphics.HCENTER | Graphics.TOP);	
			}			
			else
			{	
				g.setColor( 0, 0, 0 );
				int i;
				// Lines start at y = 140 and step by 20 while currentY + 20 < 320. That fits eight
				// lines (y = 140 to 280), beginning at startLine.
				for( i = startLine ; i < lineCount; i++)
				{				
					if((currentY + strHeight) < bottomDiff)
					{	
						if(midlet.APPSTATE == 13)
						{
							if(aboutus != null)
								g.drawImage(aboutus,aboutusX, aboutusY, 0);
						}
						else
						{
							SFont.drawString(g, lineStr[i],  currentX, currentY, anchor, fontHGT, 4);
						}
						// Drawn inside the loop, so the BACK button appears only when at least one
						// line is drawn.
						g.drawImage(backbtn,(midlet.width-backbtn.getWidth()),midlet.height-backbtn.getHeight(),0);
						// Centres the label on the button: button left edge plus half the button
						// width minus half the text width.
						SFont.drawString(g, "BACK",((midlet.width-backbtn.getWidth())+ ((backbtn.getWidth()/2)-((SFont.stringWidth("BACK" ,fontHGT)/2)))),((midlet.height-backbtn.getHeight()))+ (backbtn.getHeight()/2)-fontHGT/2 ,0, fontHGT2, 4);
					}
					else
					{
						
						break;
					}	
					
					currentY +=  strHeight ;
					totalDisplayLine++;
				}
				// i is the index after the last drawn line, or lineCount if every remaining line
				// fit.
				lineEnd = i;
				
				
			}
			tmp_y = currentY;
			
				if(midlet.APPSTATE != 13)
				{
					scrollBar(g,scrollX,scrollY,scrollBottomY, lineCount,totalDisplayLine,startLine,lineEnd,0,barHeight);
				}
				g.setColor(0,0, 0);
				if(leftCommand != null)
				{}
				if(rightCommand != null)
				{}
			
		}
		catch(Exception e)
		{
			
		}
		
		
		
	}
	
	
	
	// scroll bar method 
	
	public void scrollBar(Graphics g ,int scrollx,int scrollupy,int scrolldowny, int count,int maxdisplayableitems,int curstart,int curend,int currentselect, int height1)
	{
		try
		{
		
		// The thumb offset is (track - thumb) * first visible line / hidden line count. With a 155
		// track, a 15 thumb, 20 lines, 8 shown and a start of 6, that is 140 * 6 / 12 = 70.
		int t=0,scrolldiff=scrolldowny-height1,v=0;
		t=(count-maxdisplayableitems);
		if(t>0)
		{
			v=(scrolldiff*curstart/t);
			
			// Pins the thumb to the bottom of the track when the last line is already the last one
			// shown.
			if(((curend-currentselect)<maxdisplayableitems)&&(curend==(count-1)))
				v=scrolldiff;
			g.setColor(0,0,0);
			g.fillRect(scrollx-2,scrollupy ,6,scrolldowny);
			g.setColor(251,253,153);
			g.drawRect(scrollx-2,scrollupy ,6, scrolldowny);
			g.fillRect(scrollx-1,scrollupy+v+1,5,height1-1);
			
		}
		} catch (Exception e) {
			e.printStackTrace();
			}
		}
	
	public void removeCommand(Command c) 
	{
		if (c == leftCommand)
			leftCommand = null;
		else if (c == rightCommand)
			rightCommand = null;
	}
	public void addCommand(Command c) 
	{
		int type = c.getCommandType();
		// BACK, CANCEL and EXIT commands take the right slot and every other type takes the left.
		// A later command of the same kind replaces the earlier one.
		if ( (type == Command.BACK) || (type == Command.CANCEL) || (type == Command.EXIT) )
			rightCommand =  c;
		else
			leftCommand =  c;
	}
	
	public void setCommandListener(CommandListener c) 
	{
		parent = c;
	}
	
	public void setMessage(String msg)
	{	
		
		int counter =0;
		int tempWidth = 0;
		int curWidth = 0;
		// The usable line width is the screen width minus one "M" and the 40-pixel frame margin.
		int stdWidth = midlet.width - SFont.stringWidth("M", fontHGT) - diff; //diff for frame
		
		startLine = 0;
		lineCount = 0;
		lineStr[lineCount] = "";
		// The trailing space makes the last word go through the space branch and so get appended.
		msg = msg + " ";
		char strData[] = msg.toCharArray();
		boolean space = false;
		
		for(int i = 0; i < strData.length; i++)
		{
			
			tempWidth += SFont.charWidth(strData[i],fontHGT);
			
			
			// A line break closes the current line and starts an empty one.
			if(strData[i] == '\r' || strData[i] == '\n')
			{											
				lineStr[lineCount] += new String(strData,counter,i-counter);
				lineCount ++;
				checkLength(lineCount);
				lineStr[lineCount] = "";
				tempWidth=0;
				curWidth =0;
				counter = i+1;
			}
			else if(strData[i] == ' ')
			{	
				
				// Appends the word seen since counter plus its space. curWidth becomes the line's
				// width so far and tempWidth restarts for the next word.
				lineStr[lineCount] += new String(strData,counter,i-counter)+" ";
				tempWidth=0;
				
				curWidth = SFont.stringWidth(lineStr[lineCount],fontHGT);	
				
				
							
				counter = i + 1;	
				space = true;		
			}
			else if(tempWidth + curWidth > stdWidth)
			{	
				
				// If the line already holds a word, the partial word moves to a new line.
				// Otherwise a single word wider than the line is split here.
				if(space)
				{
					lineCount ++;
					checkLength(lineCount);
					lineStr[lineCount] = new String(strData,counter,i-counter);
				
					
					space = false;
				}
				else
				{				
					
					lineStr[lineCount] += new String(strData,counter,i-counter);
									
					lineCount++;
					checkLength(lineCount);
	
					lineStr[lineCount] = "";
					
				}
				// The overflowing character begins the next chunk, so counter is set to i rather
				// than i + 1.
				tempWidth = SFont.charWidth(strData[i],fontHGT);
				
				curWidth = SFont.stringWidth(lineStr[lineCount],fontHGT);
				
				counter = i ;				
			}
		}
		
		// Turns the last line's index into a count, so lineCount is the number of lines. endLine
		// keeps that count for scrolling.
		lineCount++;
		checkLength(lineCount);
		endLine = lineCount;
		
	}
	
	public void checkLength(int lineCount)
	{
		// Called after each increment so the next write to lineStr[lineCount] stays in range. The
		// array grows by five slots, for example from 5 to 10.
		if(lineCount == lineStr.length)
		{
			String[] temp = new String[lineStr.length + 5]; 
			System.arraycopy(lineStr, 0, temp, 0, lineStr.length);	
			
			lineStr = null;
			lineStr = temp; 
			System.gc();
		}
	}
	public  void keyPressed(int keyCode) 
	{
		
		{
//			Up//Down scrolling of text while About US
			if ((getGameAction(keyCode) == Canvas.DOWN))	
			{
				// Scrolls down only while paint stopped before the last line.
				if (endLine > lineEnd)
				{
					startLine++;   
				}
			}
			else if ((getGameAction(keyCode) == Canvas.UP)&&(startLine > 0))
			{
				(startLine)--;
			}
			// commandAction runs only when the key's slot holds a command and a listener is set.
			if(keyCode == midlet.LEFT_COMMAND)
			{	
				if( leftCommand != null && parent != null )
				{
					// Selects index 3 of the main menu before the listener runs.
					midlet.mainmenu.setSelectedIndex(3, true);
					parent.commandAction( leftCommand, this );
				}
			}
			if(keyCode == midlet.RIGHT_COMMAND)
			{	
				if( rightCommand != null && parent != null )
				{
					midlet.mainmenu.setSelectedIndex(3, true);
					parent.commandAction( rightCommand, this );
				}
				
				
			}
			
			repaint();
		}
		
		
	}
	
	int getIndex(String msg)
	{
		// Returns the index of the first space, or -1 when there is none.
		for(int i = 0; i < msg.length(); i++)
		{
			if(msg.charAt(i) == ' ')
				return i;
		}
		return -1;
	}
	
	
	public void showNotify() 
	{
		
		// Releases the main menu's images before loading this screen's own.
		midlet.mainmenu.nullImages();
		init();
		createImage();
		
	}
	
	public void hideNotify()
	{	 
		System.gc();
	}
	public void nullImages()
	{
		backImg = null;
		aboutus = null;
		backbtn = null;
		down = null;
		System.gc();
	}
}
