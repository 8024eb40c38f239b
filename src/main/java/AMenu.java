/*
 * Custom Canvas menu with two modes: a vertical list of text labels with two soft-key buttons, or,
 * when midlet.levelmenu or midlet.roomon is set, a paged three-column grid of level or room cells
 * with lock icons and page dots. append fills the label array, and addCommand sorts commands into
 * a left and a right slot that keyPressed delivers to the registered CommandListener. Key and
 * pointer handlers move currentSelect. adjustMenu (list) or UpdateGridMenu (grid) then recomputes
 * the visible window curStart..curEnd that paint reads. showNotify loads the images and starts or
 * wakes a thread that repaints about every 30 ms and plays sound 2 once per showing; hideNotify
 * parks that thread.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * List state and grid state live in the same shared fields, and the event handlers, the repaint
 * thread and UpdateGridMenu (also called from paint) all read and write currentSelect, curStart
 * and curEnd without locking.
 */
public class AMenu extends Canvas implements Runnable
{

	/**
	 * Screen size copied from the midlet in the constructor; cropImage and clipImage reset the
	 * clip to this full area after drawing.
	 */
	public int maxx, maxy;
	/**
	 * Cell count of the grid, used for grid paging and wrap-around instead of count; keyPressed
	 * and pointerPressed set it to 30 when APPSTATE is 10 and to 100 when APPSTATE is 100.
	 */
	public int 		maxitem 	= 30;
	/**
	 * Capacity of items; append stores at items[count], so a 203rd label throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public int 		maxitem1 	= 202;
	Thread 	menuThread;
	CommandListener cmdListener, midlet1;
	String 	title;
	Image selectIcon;
	/**
	 * roomno is set to the highlighted room by DrawGridMenu2 on every frame, so it keeps the last
	 * room highlighted in the room grid; DrawGridMenu and keyPressed compare it with unlocklevel /
	 * 100 to decide which levels are open.
	 */
	int 	count 			= 0, currentSelect = 0,roomno;
	int 	anchor = Graphics.LEFT | Graphics.TOP;
	String[] items  =new String[maxitem1];
	/**
	 * In list mode curStart..curEnd is an inclusive window of at most MAXDISPLAYABLEITEMS labels;
	 * in grid mode it is a half-open page [curStart, curEnd) of up to MAX_MENU_NUM cells.
	 */
	int 	 curStart 		= 0, curEnd = 0;
	/**
	 * Filled by addCommand and cleared by removeCommand; keyPressed forwards them to cmdListener.
	 */
	Command 	 leftcmd, rightcmd;
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,8);
	int 	MAXDISPLAYABLEITEMS = 5;                            // Max items to display on the screen
	Image 	backImg = null,levelbag=null,select=null, selectlvl=null,lockback=null,lockbacklvl=null,locklvl=null,ball2=null,ball1=null,room=null,level=null;
	/**
	 * True from showNotify until hideNotify; run repaints only while it is true and otherwise
	 * waits on this object.
	 */
	boolean threadFlag;
	short x=15;
	public short start1=0;
	RandomNum ran_number = new RandomNum();
	private int tempv=0;
	int scrolltimer=0;
	boolean movecarflag;
	/**
	 * Horizontal pixel offset added to every grid cell's x while the finger drags; pointerDragged
	 * keeps it within -50..50 and pointerReleased resets it to 0.
	 */
	public int scrolllevelX=0;
	
	/**
	 * List rows are drawn from y = starty, hg pixels apart; pointerReleased maps a tap back to a
	 * row with the same two values.
	 */
	int starty 	= 140;
	
	int unselectINC 			= 20;
	int unselectX 				= 110;
	int unselectbtnWDT 		= 120;
	int unselectbtnHGT 		= 36;
	
	int menuX 					= 160;
	int fontNum 				= 20;
	int gapX 						= 0;
	
	int selectbtnX 				= 35;
	int selectbtnHGT				= 17;
	
	int backbtnX 				=204;
	
	int selctstrX 				= 1;
	
	int backstrXDEC 			= 9;
	/**
	 * Height of the bottom strip that pointerReleased treats as the soft-key area; the left key
	 * covers leftButtonWidth pixels from the left edge, the right key rightButtonWidth pixels from
	 * the right edge.
	 */
	int buttonHeight 		= 45;
	int hg 						= 55;
	int displacing 			= 12;
	int leftButtonWidth 		= 90;
	int rightButtonWidth 	= 90;
	int bottomY 				= 20;
	int scrollX 				= 215;
	int scrollY 				= 138;
	int scrollBottomY 		= 160;
	int barHeight 				= 20;
	
	
	int fontHGT 				= 12;
	int parchmentXDEC		= 108;
	int parchmentY2INC		= 17;
	int parchmentHGT 		= 17;
	int parchmentWDT	 		= 220;
	int parmntrectX			= 17;
	int parmntrectWDT			= 186;
	int cornerY1				= 382;
	int movecarX				= 10;
	int movecarX1				= 10;
	int movecarWDT			= 120;
	int movecarHGT			= 40;
	int movecarYDEC			= 2;
	int lockX					=185;
	int lockYDEC				= 5;
	
	/**
	 * Grid geometry: cells of MENU_GRID_WIDTH by MENU_GRID_HEIGHT pixels start at
	 * (START_GRID_WIDTH, START_GRID_HEIGHT), gridColumn cells per row, and MAX_MENU_NUM = 12 cells
	 * per page, so a page has 4 rows of 3.
	 */
	int START_GRID_HEIGHT 	= 50;
	int gridColumn 			= 3;
	int START_GRID_WIDTH 	= 30;
	int MENU_GRID_WIDTH 		= 65;
	int MENU_GRID_HEIGHT 	= 70;
	int ballWDT 					= 23;
	int MENU_GRID_DOT_GAP 	= 25;
	int MENU_GRID_DOT_RADIUS= 6;
	int MAX_MENU_NUM 			= 12;
	int lockwdt=50;
	int numhgtDEC=5;
	int numXINC=1;
	
	/**
	 * lvlroomY is the y of the title image; the ball fields place the page dots, and roompage and
	 * levelpage are one more than the number of dots drawn for rooms and levels.
	 */
	int lvlroomY=13;
	int bal1YINC=0;
	int lvlballX=10;
	int lvlballgap=20;
	int roomballX=54;
	int roomballgap=30;
	int roompage =4;
	int levelpage =10;
	
	boolean infoFlag;
	boolean 	blackFlag, yellowFlag, purpalFlag;
	boolean infoShowFlag;
	
	/**
	 * Origin of the grid's touch area, set to 8 px above and to the left of where the grid is
	 * drawn.
	 */
	private int startY, startX;
	private int touchFocusIdX = 0;

	/**
	 * Armed by showNotify and cleared by run right after it plays sound 2, so the sound starts
	 * once per showing.
	 */
	public boolean sound02 ;
	private int temproom,templvl,tempvrl,intvrl;
	
	
	
	
	/**
	 * Keeps the list window around currentSelect. A selection above the window makes it the first
	 * row, and a selection below makes it the last row. For example, with count 8 and window 0..4,
	 * moving to 5 gives window 1..5, and wrapping down from 7 to 0 gives window 0..4. A window
	 * shorter than MAXDISPLAYABLEITEMS grows backward by one.
	 */
	public void adjustMenu(){
        if (currentSelect < curStart) {
            curStart = currentSelect;
            curEnd   = curStart + MAXDISPLAYABLEITEMS - 1;
        } else if (currentSelect > curEnd) {
            curEnd   = currentSelect; 
            curStart = curEnd - MAXDISPLAYABLEITEMS + 1;
        } else if (curEnd - curStart < MAXDISPLAYABLEITEMS-1) {
            curStart--;
        }

        // The clamps come last, so the window stays within 0..count-1 even when count is smaller
        // than MAXDISPLAYABLEITEMS or an item was deleted.
        if (curEnd >= count)
            curEnd = count - 1;

        if (curStart < 0)
            curStart = 0;
        
    }

	
	boolean keyPressFlag =false;
	FullHouse midlet;
	/**
	 * x1 and y1 hold the press position and are compared with the release position; pressX is the
	 * reference point for the last drag step.
	 */
	int x1;
	int pressX;
	int y1 ;
    /**
     * pressFlag is set on press and cleared once a list row is chosen, so one press selects at
     * most once; move marks a release that was handled as a swipe.
     */
    boolean pressFlag,dragFlag;
    boolean move;
    
    int totalX, totalY, touchFocusIdY,touchFocusId;
    Image backbtn, selectbtn, unselectbtn,lock,parchment;
    
    /**
     * Moves the selection with the keypad and fires commands. In grid mode the arrows move by cell
     * in a 3-wide grid: UP and DOWN wrap within the current page and column, while LEFT and RIGHT
     * step through all maxitem cells in order and wrap at both ends. Each grid move calls
     * UpdateGridMenu to flip pages. In list mode UP and DOWN cycle through count items and call
     * adjustMenu.
     */
    public void keyPressed(int keyCode)
    {
    	
    	// APPSTATE 10 pairs with the room lock rule below and 30 cells, and APPSTATE 100 pairs
    	// with the level rule and 100 cells.
    	if(midlet.APPSTATE==10){
    		maxitem=30;
    	}
    	else if(midlet.APPSTATE==100){
    		maxitem=100;
    	}
    	
    	
	    int gameAction = getGameAction(keyCode);
		   switch(gameAction)
		   {
		      case Canvas.UP:
		       if(midlet.levelmenu || midlet.roomon)
		       {	
		    	  // Multi-page grid. The page index is currentSelect / MAX_MENU_NUM; cases 0 to 11
		    	  // fall through to the same code, so a selection on page 12 or later (index 144
		    	  // and up) is left unchanged.
		    	  if(MAX_MENU_NUM!=maxitem){
		    		   
			    	   
		    		   switch (currentSelect / MAX_MENU_NUM) {
						case 0:

						case 1:

						case 2:

						case 3:

						case 4:

						case 5:

						case 6:

						case 7:

						case 8:

						case 9:

						case 10:

						case 11:
							// True when moving up one row would leave the top row of the current
							// page; the selection then wraps to the bottom row of the same column.
							if (currentSelect  - gridColumn < currentSelect / MAX_MENU_NUM * MAX_MENU_NUM)
							{
								
								// Full page: adding 12 and then subtracting gridColumn nets +9.
								// For example, 1 becomes 13 and then 10, which is row 3, column 1
								// of page 0. The inner test always holds, because any index is at
								// least its own page start.
								if((MAX_MENU_NUM/gridColumn*gridColumn + currentSelect)<(maxitem+gridColumn))
								{
									currentSelect=MAX_MENU_NUM/gridColumn*gridColumn+currentSelect;
									if(currentSelect>(MAX_MENU_NUM + (currentSelect / MAX_MENU_NUM - 1) * MAX_MENU_NUM -1)){
										currentSelect=currentSelect-gridColumn;
									}
								}
								else
								{
									// Partial last page: its size is maxitem minus the start of
									// the last page. With maxitem 30 the last page starts at 24
									// and has 6 cells, so 25 becomes 31, which exceeds 29, so it
									// becomes 28, the bottom row of column 1.
									currentSelect=currentSelect+ (
									maxitem - 
									(maxitem / MAX_MENU_NUM - (maxitem % MAX_MENU_NUM == 0 ? 1 : 0)) * MAX_MENU_NUM)
									/ gridColumn * gridColumn;
									
									//for last few menu items
									 if(currentSelect>maxitem-1)
							    	 {
							    		  currentSelect=currentSelect-gridColumn;
							    	 }
								}
							}
							else
							{
								  currentSelect=currentSelect-gridColumn;
							}
							break;
						
						default:
							break;
						}
					  }
		    	  
		    	  
		    	  else{
						
		    		
							// Single page (maxitem equals MAX_MENU_NUM): from the top row, jump to
							// the last full row of the same column, and go back one row if that is
							// past the last cell.
							if(currentSelect - gridColumn < 0)
							{
								   currentSelect=(maxitem/gridColumn)*gridColumn+currentSelect;
								   if(currentSelect>maxitem-1)
							    	 {
							    		  currentSelect=currentSelect-gridColumn;
							    	 }
							}
							else
								  currentSelect=currentSelect-gridColumn;
						 
					  
		    	  }
		    	  
		    	  UpdateGridMenu();
		    	  
		       }
		       else if (count > 0) 
		       {
		    	   // Wraps upward with a non-negative modulo. With count 4 and currentSelect 0, -1
		    	   // becomes ((-1 % 4) + 4) % 4 = 3.
		    	   currentSelect = (currentSelect - 1);
		    	   currentSelect = ((currentSelect % count) + count) % count;
		    	   adjustMenu();
		    	   repaint();
		       }
		       break;
		      // RIGHT and LEFT step through all cells in order, not just within a row, so they
		      // cross page boundaries and UpdateGridMenu then flips the page.
		      case Canvas.RIGHT:
		       if(midlet.levelmenu || midlet.roomon)
		       {
		          if(currentSelect == maxitem-1)
		             currentSelect = 0;
		          else
		             currentSelect++;
		          
		          UpdateGridMenu();
		       }
		       
		       break;
		      case Canvas.LEFT:
				if(midlet.levelmenu || midlet.roomon)
			          {
						  if(currentSelect == 0)
				             currentSelect = maxitem-1;
				          else
				             currentSelect--;
				          
				          UpdateGridMenu();
				       
			          }
		       break;
		      case Canvas.DOWN:
		       if(midlet.levelmenu || midlet.roomon)
						{
		    	   
						  if(MAX_MENU_NUM!=maxitem){
							  
							  
								   switch (currentSelect / MAX_MENU_NUM) {
								case 0:


								case 1:


								case 2:


								case 3:


								case 4:


								case 5:


								case 6:


								case 7:


								case 8:


								case 9:


								case 10:

									
								case 11:
									
									// Leaving the bottom of a full page wraps to the top row of
									// the same column. For example, 10 becomes 13, and (13 / 12 -
									// 1) * 12 + 13 % 3 = 1. This works because 12 is a multiple of
									// gridColumn, so the column stays the same.
									if(currentSelect + gridColumn > (MAX_MENU_NUM + (currentSelect / MAX_MENU_NUM) * MAX_MENU_NUM - 1)){
										currentSelect=currentSelect+gridColumn;
										currentSelect=(currentSelect/MAX_MENU_NUM-1)*MAX_MENU_NUM+currentSelect%gridColumn;
									}
									  else
									  {
										  // On a partial last page, a step past maxitem-1 wraps to
										  // the page's top row. With maxitem 30, 28 becomes 31,
										  // which becomes 24 + 31 % 3 = 25.
										  currentSelect=currentSelect+gridColumn;
										  if(currentSelect>maxitem-1)
									    	 {
									    		  currentSelect=(currentSelect/MAX_MENU_NUM)*MAX_MENU_NUM+currentSelect%gridColumn;
									    	 }
									  }
									break;
									
								
								default:
									break;
								}
							}
						  
						  
						  else{
							
							  
									// Single page: past the last cell, the selection wraps to the
									// same column in row 0.
									currentSelect=currentSelect+gridColumn;
									if(currentSelect>maxitem-1)
								    	 {
								    		  currentSelect=currentSelect%gridColumn;
								    	 }
								 
							  
							
						  }
						  
						  UpdateGridMenu();
		    	   

				  }
				 else if (count > 0) 
	             {
		             // Wraps from the last item back to 0, then adjustMenu moves the window to the
		             // top.
		             currentSelect = (currentSelect + 1) % count;
		             adjustMenu();
					 repaint();
	             }
		       break;
		   }
		   
	    	 // The left soft key, FIRE or key code -6 activates the left command. In the grid it
	    	 // fires only for cells DrawGridMenu2 and DrawGridMenu draw open (param.unlockRoom
	    	 // rooms; in room roomno, unlocklevel % 100 levels when unlocklevel / 100 is roomno),
	    	 // so locked cells cannot be entered.
	    	 if (keyCode == midlet.LEFT_COMMAND ||  getGameAction(keyCode) == Canvas.FIRE)
   	         {
	    	   if (midlet.levelmenu || midlet.roomon) {
			      if(midlet.APPSTATE==10)
	    		   {
	    			   if(currentSelect<midlet.param.unlockRoom){
	    				   if (leftcmd != null && cmdListener!=null)
	    					   cmdListener.commandAction(leftcmd, this);
	    			   }
	    		   }
			      else if(midlet.APPSTATE==100){
	    			   if(currentSelect<(midlet.param.unlocklevel/100==roomno ? midlet.param.unlocklevel%100 : 100)){
	    				   if (leftcmd != null && cmdListener!=null)
	    					   cmdListener.commandAction(leftcmd, this);
	    			   }
	    		   }
			   }
		      else{
		         if (leftcmd != null && cmdListener!=null)
		        	 cmdListener.commandAction(leftcmd, this);
		      }
		       
	     }
	    	
	    	

	     // Checked separately from the left command, so a key code could trigger both if the
	     // midlet gave them the same value; the right command is never blocked by locks.
	     if (keyCode == midlet.RIGHT_COMMAND)
		  {
		     if (rightcmd != null && cmdListener!=null)
		    	 cmdListener.commandAction(rightcmd, this);
		     
	    }

	     
	     
	}	
	
	/**
	 * Registers itself as the midlet's current screen before copying the midlet's width and height
	 * into maxx and maxy.
	 */
	public AMenu(String title,FullHouse midlet)
    {
		this.midlet = midlet;
		midlet.setScreen(this);
	  
	    maxx = midlet.width;
	    maxy = midlet.height;
	    this.title = title;
    }

	/**
	 * Reports touch support only when the device gives both press and motion pointer events.
	 */
	public boolean isTouchDevice()
	{
		if(hasPointerEvents() && hasPointerMotionEvents())
			return true;
		else
			return false;
	}
	
	/**
	 * Records the press for pointerDragged and pointerReleased. In grid mode it also highlights
	 * the touched cell, but it does not fire a command; firing happens on release.
	 */
	public void pointerPressed(int x, int y)
	{
		x1 = x;
		y1 = y;
		pressX = x;
		pressFlag = true;
		move = false;
		
		if(midlet.levelmenu || midlet.roomon)
	       {	
			if(midlet.APPSTATE==10){
	    		maxitem=30;
			}
			else if(midlet.APPSTATE==100)
			{
				maxitem=100;
			}
			
			startY = START_GRID_HEIGHT - 8;
			startX = START_GRID_WIDTH - 8;
			
			
			// The hit area is 4 rows of 70 px below startY 42 and 3 columns of 65 px right of
			// startX 22. For example, a tap at (100, 150) gives column 78 / 65 = 1 and row 108 /
			// 70 = 1, so cell 4, or item 16 when curStart is 12.
			if (y > startY && y < startY + (MAX_MENU_NUM / gridColumn + (MAX_MENU_NUM % gridColumn == 0 ? 0 : 1)) * MENU_GRID_HEIGHT)
			{
			    if (x > startX && x < startX + gridColumn * MENU_GRID_WIDTH) 
			    {
					totalY = y - startY;
					totalX = x - startX;
			
					touchFocusIdY = totalY / MENU_GRID_HEIGHT;
					// Because x is already limited to the three columns, totalX / MENU_GRID_WIDTH
					// is at most 2 here.
					if ((totalX / MENU_GRID_WIDTH) < gridColumn ) 
						touchFocusIdX = totalX / MENU_GRID_WIDTH;
				
					touchFocusId = touchFocusIdY * gridColumn + touchFocusIdX;
																									
			    	if (touchFocusId >= 0 && touchFocusId < MAX_MENU_NUM)
				    {
					  // Cells past maxitem on a partial last page are blank, so a tap there leaves
					  // the selection unchanged.
					  if(touchFocusId+curStart < maxitem)
						currentSelect = touchFocusId+curStart;
	        	    }
			    }
			}
	       }
	}
	
	 /**
	  * Held keys repeat the same navigation as single presses.
	  */
	 public void keyRepeated(int keyCode)
	    {
	      keyPressed(keyCode);
	    }
	
	/**
	 * Slides the grid under the finger: every move of more than 5 px from pressX shifts
	 * scrolllevelX by 10 in that direction, up to ±50. pressX is then moved to the current x, so
	 * each step is measured from the last one.
	 */
	public void pointerDragged(int x, int y)
	{
		if(midlet.levelmenu || midlet.roomon){
		if(x < pressX )
			{
		
				if(Math.abs(x - pressX)>5)
				{
					if(scrolllevelX > -50)
						scrolllevelX=scrolllevelX-10;
					else if(Math.abs(scrolllevelX) >20)
						{
							
						}
					pressX = x;
				
				}	
			}
		else if(x > pressX)
			{
				if(Math.abs(x - pressX)>5)
				{
					if(scrolllevelX < 50)
						scrolllevelX=scrolllevelX+10;
					else if(Math.abs(scrolllevelX) > 20)
						{
						}
					
					pressX = x;
				}				
			}
		}
	}
	/**
	 * A release ends any drag offset. It then chooses between soft keys, a list row, a page swipe
	 * or a grid cell tap.
	 */
	public void pointerReleased(int x, int y)
	{
		scrolllevelX=0;
		
		if (!(midlet.levelmenu || midlet.roomon)) {
			// The soft keys are tested with the press point (x1, y1), not the release point, so a
			// press on a button counts even if the finger slides off.
			if (x1 >= 1 && x1 <= leftButtonWidth
					&& y1 >= midlet.height - buttonHeight)
				keyPressed(midlet.LEFT_COMMAND);
			if (x1 >= midlet.width - rightButtonWidth
					&& y1 >= midlet.height - buttonHeight)
				keyPressed(midlet.RIGHT_COMMAND);
			// Rows are hg = 55 px apart from starty = 140, the same spacing paint uses. A release
			// at y 250 gives row 2, so item curStart + 2 is chosen; below the last item nothing
			// is. pressFlag is cleared so one press selects at most once.
			if (pressFlag && y > starty && y < maxy - buttonHeight && curStart + (y - starty) / hg < count) {
				pressFlag = false;
				totalY = y - starty;
				currentSelect = curStart + totalY / hg;
				keyPressed(midlet.LEFT_COMMAND);
			}
		} else {
			
			startY = START_GRID_HEIGHT - 8;
			startX = START_GRID_WIDTH - 8;
			
			// A horizontal move of more than 30 px between press and release counts as a swipe; a
			// shorter one falls through to the tap handling below.
			if(x < x1 )	// swipe towards the left: next page
			{
				if(Math.abs(x - x1)>30)
				{
					move = true;
					// Moving the selection to curEnd makes UpdateGridMenu show the next page. On
					// the last page, where curEnd equals maxitem, it goes to 0, which
					// UpdateGridMenu maps to the first page.
					if (curEnd == maxitem) 
						currentSelect = 0;
					else
						currentSelect = curEnd;
					
					UpdateGridMenu();
				}	
			}
			else if(x > x1)	// swipe towards the right: previous page
			{	
				if(Math.abs(x - x1)>30)
				{
					move = true;
						// On the first page a right swipe normally wraps to maxitem-1, which shows
						// the last page. When mMazeView.canvasback is set, the selection goes to 0
						// instead and the flag is cleared, so that one swipe keeps the first page.
						if(curStart == 0)
					{
							if (midlet.mMazeView.canvasback) {
								currentSelect = 0;
								midlet.mMazeView.canvasback = false;
							}else{
							    currentSelect = maxitem-1;
							}
					}
							else
								currentSelect = curStart - 1;
				
					UpdateGridMenu();
				}
			}
				// A release without a swipe on a cell selects that cell and fires the left
				// command. keyPressed then ignores the command if the cell is locked.
				if(!move)
				{
			
				if (y > startY && y < startY + (MAX_MENU_NUM / gridColumn + (MAX_MENU_NUM % gridColumn == 0 ? 0 : 1)) * MENU_GRID_HEIGHT
						&& x > startX && x < startX + gridColumn * MENU_GRID_WIDTH)
						{
							totalY = y - startY;
							totalX = x - startX;
					
							touchFocusIdY = totalY / MENU_GRID_HEIGHT;
							// As in pointerPressed, only x inside the grid's columns gets here.
							touchFocusIdX = totalX / MENU_GRID_WIDTH;
						
							touchFocusId = touchFocusIdY * gridColumn + touchFocusIdX;
																											
					    	if (touchFocusId >= 0 && touchFocusId < MAX_MENU_NUM)
						    {
							    if (touchFocusId + curStart < maxitem) {
								 currentSelect = touchFocusId + curStart;
								 keyPressed(midlet.LEFT_COMMAND);
						    	}
				    	}
					}
				else if (y >= midlet.height - buttonHeight) {
					// mMazeView.pressFlag1 suppresses one soft-key release and is cleared either
					// way, so only that one release is skipped.
					if (!midlet.mMazeView.pressFlag1) {
						if (x1 >= 0 && x1 <= leftButtonWidth)
							keyPressed(midlet.LEFT_COMMAND);
						else if (x1 >= maxx - rightButtonWidth)
							keyPressed(midlet.RIGHT_COMMAND);
					}
					midlet.mMazeView.pressFlag1 = false;
				}
			}
		}
	}
	
	 /**
	  * Repaint loop. It runs only while menuThread still refers to this thread. While shown, it
	  * repaints and waits 30 ms per frame; while hidden, it waits until showNotify notifies it.
	  */
	 public void run()
	 {
		 Thread curThread = Thread.currentThread();
		
		 while (curThread == menuThread) {
			if (threadFlag) {
				
				 // In APPSTATE 1, 10 or 100 with sound on, sound 2 starts once per showing. In any
				 // other state, or with sound off, it is stopped on every frame.
				 if((midlet.APPSTATE == 1 || midlet.APPSTATE == 10 || midlet.APPSTATE == 100) && !midlet.param.soundoff)
				 {
					 if(sound02)
					 {
						 midlet.playSound(2);
						 sound02  = false;
					 }
				 }
				 else
				 {
					 midlet.stopSound(2);
				 }
				 

					repaint();

					try {

						synchronized (this) {
							this.wait(30);
						}
					} catch (Exception e) {
					}

				} else {
					try {
						synchronized (this) {
							// While hidden, the thread parks until showNotify sets threadFlag and
							// notifies; the flag is read again under the lock, so that notify is
							// not missed.
							if (!threadFlag)
								this.wait();
						}
					} catch (Exception e) {
					}
				}
			}
	 }
	 
	 
	/**
	 * Runs when the menu becomes visible. The order matters: images of the other two screens are
	 * released before this menu's own images are loaded, and threadFlag is set before notify, so
	 * the woken thread sees it.
	 */
	public void showNotify()
	{
		// Drops the welcome and form screen images so that only this screen's images are held.
		midlet.welcome.nullImages(); 
		midlet.form.nullImages();
		midlet.stopSound(1);
		sound02 = true;
		keyPressFlag=false;
		createImage();
		try
		{
			// Only one repaint thread is started over the canvas's life; later showings just wake
			// it.
			if(menuThread == null)
			{
				menuThread = new Thread(this);
				menuThread.start();
			}
		}
		catch (Exception e) {}

		threadFlag = true;
		try {

			synchronized (this) {
				this.notify();
			}

		} catch (Exception e) {
		}
	}
	/**
	 * Stops sounds 5 and 2 and clears threadFlag, so the repaint thread parks on its next pass.
	 * The images stay loaded until nullImages is called.
	 */
	public void hideNotify()
	{
		midlet.stopSound(5);
		midlet.stopSound(2);
		System.gc();
		threadFlag = false;
	}
	boolean wallpaperFlag = true;
	
	/**
	 * Loads every image the menu draws. A failure is swallowed, so every image after the one that
	 * failed keeps its previous value, which is null on the first load, and paint's catch then
	 * stops that frame early.
	 */
	public void createImage()
	{
		
		try 
        {	backImg = Image.createImage("/menuback.jpg");
        	levelbag=Image.createImage("/levelbag.jpg");
        	
        	backbtn = Image.createImage("/backbtn.png");
        	unselectbtn = Image.createImage("/unselectbtn.png");
        	
        	lock=Image.createImage("/lock.png");
        	locklvl=Image.createImage("/locklvl.png");
        	lockback=Image.createImage("/lockback.png");
        	lockbacklvl=Image.createImage("/lockbacklvl.png");
        	
        	
        	ball2=Image.createImage("/ball2.png");
        	ball1=Image.createImage("/ball1.png");
        	room=Image.createImage("/room.png");
        	level=Image.createImage("/level.png");
        	select=Image.createImage("/select.png");
        	selectlvl=Image.createImage("/selectlvl.png");
		} 
        catch (Exception e) {}
	}
	/**
	 * Releases the background, cell background, dot, title and list button images and requests
	 * garbage collection. The other images stay loaded, and the next showNotify reloads
	 * everything.
	 */
	public void nullImages() 
	{
		backImg = null;
		levelbag=null;
		lockback=null;
		lockbacklvl=null;
		ball1=null;
		room=null;
		level=null;
		ball2=null;
		unselectbtn = null;
		System.gc();
	}
	/**
	 * Draws one frame. The grid modes draw the title, cells and dots and then run UpdateGridMenu,
	 * so the window is also kept in step with the selection from the paint side. List mode draws
	 * the labels on button images. Both modes then draw the soft keys along the bottom. Any
	 * exception ends the frame at that point without propagating.
	 */
	public void paint(Graphics g)
	{
		FullHouse.backLightOn();
		int j=0,i;
		
		g.setFont(font);
		try {
			
			// The level and room grids draw levelbag on top of backImg, and both images are opened
			// from the same createImage call.
			if (backImg != null)
			{	g.drawImage(backImg, 0, 0, anchor);
				if(midlet.levelmenu||midlet.roomon)
					g.drawImage(levelbag, 0, 0, anchor);
			}	
			else
			{g.setColor (198, 0, 231);}
			
			g.setColor(255,255,255);
			if(midlet.levelmenu){
				// The title image is centred horizontally: (screen width - image width) / 2.
				g.drawImage(level,(midlet.width-level.getWidth())/2, lvlroomY, 0);
				DrawGridMenu(g);
				UpdateGridMenu();
				
				g.drawImage(backbtn, 0, midlet.height-backbtn.getHeight(), 0);
				SFont.drawString (g,leftcmd.getLabel(),backbtn.getWidth()/2-SFont.stringWidth(leftcmd.getLabel(),fontHGT)/2,midlet.height-backbtn.getHeight() + backbtn.getHeight()/2 - fontHGT/2, 0, fontHGT,3);
        		
			}
			else if(midlet.roomon){
				g.drawImage(room,(midlet.width-room.getWidth())/2, lvlroomY, 0);
				DrawGridMenu2(g);
				UpdateGridMenu();
				
				


				g.drawImage(backbtn, 0, midlet.height-backbtn.getHeight(), 0);
				SFont.drawString (g,leftcmd.getLabel(),backbtn.getWidth()/2-SFont.stringWidth(leftcmd.getLabel(),fontHGT)/2,midlet.height-backbtn.getHeight() + backbtn.getHeight()/2 - fontHGT/2, 0, fontHGT,3);
        		
			}
			
			
			else if(count>0)//for the entry screen (main menu)
			{
				// The list is always drawn from item 0 through curEnd, one row every hg = 55 px
				// from y = 140.
				curStart=0;
				
				for(i=curStart;i<=curEnd;i++ )
				{
					
					if( currentSelect==i )
					{	
						g.setColor(255, 242, 0);
						clipImage(g,unselectX,starty+j*hg, 	unselectbtn,0,0,unselectbtnWDT,unselectbtnHGT);
	          			// The label is centred on the button, at the button's x plus half its
	          			// width minus half the label width; the last argument selects a different
	          			// SFont style for the highlighted row (3) and the other rows (4).
	          			SFont.drawString(g, items[i],(unselectX+unselectbtn.getWidth()/2-SFont.stringWidth(items[i],fontHGT)/2),starty+j*hg+displacing,anchor, fontHGT, 3);
					}
					else
		 	  		{
						g.setColor(255,255,255);
						clipImage(g,unselectX,starty+j*hg, 	unselectbtn,0,0,unselectbtnWDT,unselectbtnHGT);
		 	  			SFont.drawString(g,items[i],(unselectX+unselectbtn.getWidth()/2-SFont.stringWidth(items[i],fontHGT)/2),starty+j*hg+displacing,anchor, fontHGT, 4);

		 	  		} 
					j++;
				}
			}
g.setColor(255,255,255);
			// In grid mode the left button was already drawn above, so here it is drawn a second
			// time at the same place.
			if( leftcmd != null )
			{	
				g.drawImage(backbtn, 0, midlet.height-backbtn.getHeight(), 0);
				SFont.drawString (g,leftcmd.getLabel(),backbtn.getWidth()/2-SFont.stringWidth(leftcmd.getLabel(),fontHGT)/2,midlet.height-backbtn.getHeight() + backbtn.getHeight()/2 - fontHGT/2+1, 0, fontHGT,4);
			}
			   
			// In grid mode the right button is drawn whether or not rightcmd is set.
			if( rightcmd != null || midlet.levelmenu|| midlet.roomon)
			{
				g.drawImage(backbtn, midlet.width-backbtn.getWidth(), midlet.height-backbtn.getHeight(), 0);
				SFont.drawString (g,rightcmd.getLabel(),midlet.width-backbtn.getWidth()+(backbtn.getWidth()/2-SFont.stringWidth(rightcmd.getLabel(),fontHGT)/2),midlet.height-backbtn.getHeight() + backbtn.getHeight()/2 - fontHGT/2+1, 0, fontHGT,4);
	
			}
		}catch(Exception e) {
		}
	}
	
	/**
	 * Shows frame no of a horizontal strip of equal-width frames. The clip is width by height + 2
	 * at (x, y), and the image is shifted left by no * width. For example, no 2 with width 40
	 * draws the image at x - 80, so image columns 80 to 119 show.
	 */
	public void cropImage( Graphics g,Image img,int width,int height,int x,int y,int no,boolean rotate)
    {
        g.setClip(x,y,width,height+2);
        g.drawImage(img,x-no*width,y,0);
        g.setClip(0,0,maxx,maxy);
    }
	
	

	/**
	 * Clears only the slot that holds this exact Command object; an unknown command changes
	 * nothing.
	 */
	public void removeCommand(Command c)
	{
		if(c == leftcmd )
		{	
			leftcmd = null;
		}
		else if(c == rightcmd)
		{	
			rightcmd = null;
		}
	}
	/**
	 * BACK, CANCEL and EXIT commands go to the right slot and every other type to the left slot. A
	 * new command replaces the one already in that slot.
	 */
	public void addCommand(Command c)
	{
		int type = c.getCommandType();
        if (type==Command.BACK || type==Command.CANCEL || type==Command.EXIT){
            rightcmd = c;
        }
        else {
           leftcmd = c;
        }
		
	}
	
	public  void setCommandListener(CommandListener c)
	{
		cmdListener = c;
	}

	/**
	 * Stores only the label; the menu draws no icons.
	 */
	public void append(String label, Image icon)
	{
		append(label);
	}
	/**
	 * Adds a label at the end of the list and widens the list window until it holds
	 * MAXDISPLAYABLEITEMS labels.
	 */
	public void append(String label)
	{
		items[count] = label;
		count++;
		// Grows curEnd only while the window is short and not yet at the last label. The first
		// append leaves curEnd at 0, the second makes it 1, and after five it stays at 4.
		if(curEnd - curStart < MAXDISPLAYABLEITEMS-1 && curEnd < count-1)
		{	curEnd++;}
	}

	public void setTitle(String str)
	{
		title = str;
	}
	
	public int getSelectedIndex()
	{
		return currentSelect;
	}
	
	/**
	 * Sets the selection without adjusting the window or repainting; the next key press or paint
	 * brings the window into line.
	 */
	public void setSelectedIndex(int index, boolean flag)
	{
		currentSelect = index;
	}
	
	public int size()
	{
		return count;
	}
	
	/**
	 * Removes a label by shifting the later labels down one slot; an index at or past count is
	 * ignored.
	 */
	public void delete(int index)
	{
		if(index < count && count >0)
		{
			for(int j=index;j<count;j++)
			{
				items[j]=items[j+1];
			}
			items[count]=null;
			count--;
			// If the selection was the last visible label and is now past the end, it steps back
			// one so that it still points at a label.
			if (currentSelect >= count && currentSelect != 0 && curEnd == currentSelect)
			{   currentSelect--;}

         adjustMenu();
		 repaint();

		}
	}

	/**
	 * Deletes from the end, so each call removes the last label and no later labels need to shift.
	 */
	public void deleteAll()
	{
		for(int i= count-1;i>=0;i--)
		{	delete(i);}
	}
	
/**
 * Draws a vertical scroll bar only when count exceeds the visible item count. The track is 6 px
 * wide at scrollx - 2, from scrollupy down for scrolldowny px, with a thumb height1 px tall.
 */
public void scrollBar(Graphics g, int scrollx, int scrollupy, int scrolldowny, int count, int maxdisplayableitems, int curstart, int curend, int currentselect, int height1)
{
	
	try
	{
		int v = 0, scrolldiff = scrolldowny - height1;
		
		int t = count - maxdisplayableitems;
		if (t > 0)
		{
			// The thumb moves in proportion to the window start. For example, count 10, 5 visible,
			// track 100 and thumb 20 give (100 - 20) * 3 / 5 = 48 for curstart 3.
			v = scrolldiff * curstart / t;
			// When the window reaches the last item, the thumb is placed at the very bottom even
			// if the ratio rounds short.
			if (curend - currentselect < maxdisplayableitems && curend == count - 1)
				 v = scrolldiff;
		   g.setColor(29,122,31);
		   g.fillRect(scrollx - 2, scrollupy, 6, scrolldowny);
		   
		   g.setColor(255, 255, 128);
		   g.drawRect(scrollx - 2, scrollupy, 6, scrolldowny);
		   g.fillRect(scrollx - 1, scrollupy + v + 1, 5, height1 - 1);
		}
	}catch (Exception e) {System.out.println("in scrollbar"); e.printStackTrace();}
}



/**
 * Copies the w×h region at (srcX, srcY) of img to (x, y). The clip is then reset to the whole
 * screen, maxx×maxy. Returns false if drawing threw.
 */
public boolean clipImage(Graphics g,int x,int y,Image img,int srcX,
        int srcY,int w,int h){
	boolean ok=true;
	try
	{
	g.setClip(x,y,w,h);
   	g.drawImage(img,x-srcX,y-srcY,0);
	g.setClip(0,0,maxx,maxy);
    }
	catch (Exception e) {
		ok=false;
	}

	return ok;
}

/**
 * Draws the level cells of the current page [curStart, curEnd) for room roomno, then the page
 * dots. Open cells show a background and the level label; locked cells show only the lock icon.
 * The highlighted cell also gets the selection frame.
 */
public void DrawGridMenu(Graphics g)
{
	
	
	int i=0;
	// curEnd is exclusive here, matching UpdateGridMenu, which sets it to one past the page's last
	// cell.
	for (i = curStart; i < curEnd; i++)
	{	

		
		// unlocklevel packs room * 100 + number of open levels. For example, 307 with roomno 3
		// gives intvrl 7, so levels 0 to 6 are open and 7 on are locked. In any other room intvrl
		// is 100, which leaves all 100 levels open.
		temproom=midlet.param.unlocklevel/100;
		tempvrl=temproom*100;
		if(temproom==roomno)
			intvrl = midlet.param.unlocklevel-tempvrl;
		else
			intvrl=100;

		
		boolean lockIt;
		if(i+1>intvrl){
			lockIt=true;
			}
		else
			lockIt=false;
		
	
			// The row is (i - curStart) / gridColumn. Each case turns the offset into a column
			// with % (row * gridColumn), because row r holds offsets 3r to 3r+2. For example,
			// offset 7 in row 2 gives 7 % 6 = 1, so x = 30 + 65 plus scrolllevelX.
			switch( (i-curStart) /gridColumn) 
	    	{
			case 0:
				
				if(lockIt){
					
						if(currentSelect == i)
			            {
			            	g.drawImage(locklvl, scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH+ lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			            	g.drawImage(selectlvl, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			            }
			         else
				     {   	            	 
				    	 g.drawImage(locklvl,scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH+ lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
				     }
					
					
				}
				else if(currentSelect == i)
	            {
					
					g.drawImage(lockbacklvl, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
					g.drawImage(selectlvl, scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
					
					// The label is centred on the cell's x + lockwdt / 2, shifted right by
					// numXINC, at cell y + lockwdt / 2 - numhgtDEC.
					SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	            }
		         else
			     {
		        	 g.drawImage(lockbacklvl, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        	 SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
			     }	
				
				break;

			case 1:
				
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(locklvl, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		            }
			         else
			         {
			        	 g.drawImage(locklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
			         }
				}
				else if(currentSelect == i)
	            {
	            	g.drawImage(lockbacklvl,  scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	            	g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	            	SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	            }
		         else
			       {	
		        	 g.drawImage(lockbacklvl,  scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        	 SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
			  
			       }
				
				
				break;

			case 2:
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(locklvl, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(locklvl, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			         }
					
				}
				else if(currentSelect == i)
		        	{
		        		g.drawImage(lockbacklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        		g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		           	
		        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
		        		
		        	}
		        	else
		        	{
		        		g.drawImage(lockbacklvl, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
		          	}	
				
				break;

			case 3:
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(locklvl, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(selectlvl, scrolllevelX +START_GRID_WIDTH + ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(locklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
			         }
				}
				else if(currentSelect == i)
	        	{
	        		g.drawImage(lockbacklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	           	
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	        		
	        	}
	        	else
	        	{
	        		g.drawImage(lockbacklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	          	}
				
				break;

			case 4:
				if(lockIt){
					if(currentSelect == i)
		            {
		            	g.drawImage(locklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(selectlvl,scrolllevelX + START_GRID_WIDTH + ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(locklvl,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(locklvl, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			         }
					
				}
				else if(currentSelect == i)
	        	{
	        		g.drawImage(lockbacklvl,scrolllevelX + START_GRID_WIDTH + ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		g.drawImage(selectlvl, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	           	
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	        		
	        	}
	        	else
	        	{
	        		g.drawImage(lockbacklvl, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	          	}
				
				break;

			}
	}
	
	
	// page indicator dots
	for(int ii=1;ii<levelpage;ii++)
	{
		// Draws levelpage - 1 = 9 empty dots at x = lvlballX + lvlballgap * n for n from 1 to 9.
		clipImage(g,lvlballX+lvlballgap*ii,midlet.height-3*backbtn.getHeight()+bal1YINC,ball2,0,0,ballWDT,ballWDT);
	}
	
	// Fills the dot of the page that holds the selection, page currentSelect / 12 + 1. For
	// example, selection 30 is below 36, so dot 3 at x = 70. No dot is filled for selections from
	// 108 on.
	if((currentSelect)<MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*1,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<2*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*2,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<3*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*3,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<4*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*4,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<5*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*5,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<6*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*6,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<7*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*7,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<8*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*8,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<9*MAX_MENU_NUM)
	{
		clipImage(g,lvlballX+lvlballgap*9,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
}		

/**
 * Draws the room cells of the current page and three page dots, with the same layout rules as
 * DrawGridMenu but with room images and the room lock rule.
 */
public void DrawGridMenu2(Graphics  g)
{

	
	
	
	int i=0;
	for (i = curStart; i < curEnd; i++)
	{	
		
		// Records the highlighted room, which DrawGridMenu and keyPressed later use as the room
		// whose levels are shown.
		roomno=currentSelect;
		boolean lockIt;
		// Rooms with index unlockRoom and above are locked. For example, unlockRoom 4 leaves rooms
		// 0 to 3 open.
		if(i+1>midlet.param.unlockRoom){
			lockIt=true;
			}
		else
			lockIt=false;
		

			switch( (i-curStart) /gridColumn) 
	    	{
			case 0:
				
				if(lockIt){
					
						if(currentSelect == i)
			            {
			            	g.drawImage(lock, scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH+ lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			            	g.drawImage(select, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			            }
			         else
				     {   	            	 
				    	 g.drawImage(lock,scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH+ lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
				     }
					
					
				}
				else if(currentSelect == i)
	            {
					
					g.drawImage(lockback, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
					g.drawImage(select, scrolllevelX + START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
					
					SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	            }
		         else
			     {
		        	 g.drawImage(lockback, scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        	 SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ (i-curStart)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
			     }	
				
				break;

			case 1:
				
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(lock,scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(select, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		            }
			         else
			         {
			        	 g.drawImage(lock, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
			         }
				}
				else if(currentSelect == i)
	            {
	            	g.drawImage(lockback,  scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	            	g.drawImage(select, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	            	SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	            }
		         else
			       {	
		        	 g.drawImage(lockback,  scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        	 SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%gridColumn)*MENU_GRID_WIDTH + lockwdt/2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
			  
			       }
				
				
				break;

			case 2:
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(lock, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(select, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(lock, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			         }
					
				}
				else if(currentSelect == i)
		        	{
		        		g.drawImage(lockback, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        		g.drawImage(select, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		           	
		        		SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
		        		
		        	}
		        	else
		        	{
		        		g.drawImage(lockback,scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
		        		SFont.drawString(g,items[i], numXINC+(scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(2*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
		          	}	
				
				break;

			case 3:
				if(lockIt){
					
					if(currentSelect == i)
		            {
		            	g.drawImage(lock, scrolllevelX +START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(select, scrolllevelX +START_GRID_WIDTH + ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(lock,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2, 0);
			         }
				}
				else if(currentSelect == i)
	        	{
	        		g.drawImage(lockback,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		g.drawImage(select, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	           	
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	        		
	        	}
	        	else
	        	{
	        		g.drawImage(lockback,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(3*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	          	}
				
				break;

			case 4:
				if(lockIt){
					if(currentSelect == i)
		            {
		            	g.drawImage(lock,scrolllevelX +  START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(select,scrolllevelX + START_GRID_WIDTH + ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            	g.drawImage(lock,scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
		            }
			         else
			         {
			        	 g.drawImage(lock, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
			         }
					
				}
				else if(currentSelect == i)
	        	{
	        		g.drawImage(lockback,scrolllevelX + START_GRID_WIDTH + ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		g.drawImage(select, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - lockwdt/2, START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2 - lockwdt/2,0);
	           	
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH + ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	        		
	        	}
	        	else
	        	{
	        		g.drawImage(lockback, scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH,START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn),0);
	        		SFont.drawString(g,items[i], numXINC+(scrolllevelX + START_GRID_WIDTH+ ((i-curStart)%(4*gridColumn))*MENU_GRID_WIDTH + lockwdt /2 - SFont.stringWidth(items[i],fontNum)/2),START_GRID_HEIGHT + MENU_GRID_HEIGHT*((i-curStart)/gridColumn) + lockwdt/2-numhgtDEC,anchor,fontHGT,5);
	          	}
				
				break;

			}
	}
	
	
	// page indicator dots
	for(int ii=1;ii<roompage;ii++)
	{
		// roompage 4 gives three dots, one for each page of the 30 rooms (12, 12 and 6 cells).
		clipImage(g,roomballX+roomballgap*ii,midlet.height-3*backbtn.getHeight()+bal1YINC,ball2,0,0,ballWDT,ballWDT);
	}
	
	// Fills the dot for page 1, 2 or 3; selections from 36 up fill none.
	if((currentSelect)<MAX_MENU_NUM)
	{
		clipImage(g,roomballX+roomballgap*1,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<2*MAX_MENU_NUM)
	{
		clipImage(g,roomballX+roomballgap*2,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}
	else if((currentSelect)<3*MAX_MENU_NUM)
	{
		clipImage(g,roomballX+roomballgap*3,midlet.height-3*backbtn.getHeight()+bal1YINC,ball1,0,0,ballWDT,ballWDT);
	}

	

}		


/**
 * Turns the selection into a page window [curStart, curEnd) of MAX_MENU_NUM cells. It flips
 * forward when the selection reaches curEnd and back when it falls to curStart - 1, and it jumps
 * to the first or last page for selections 0 and maxitem - 1. Any other selection keeps the page.
 * The page-step tests come first, so they win over the 0 and last-cell cases.
 */
public void UpdateGridMenu()
{

	
	if(MAX_MENU_NUM!=maxitem){
		// Next page. For example, with page 12..24 and selection 24, curEnd 36 is clamped to
		// maxitem 30 and curStart becomes 24.
		if(currentSelect == curEnd)
		{
			curEnd=currentSelect+MAX_MENU_NUM;
			curStart = curEnd-MAX_MENU_NUM;
			if(curEnd>maxitem-1)
				curEnd=maxitem;
		}
		else if(currentSelect == curStart - 1)
		{
			// Previous page. For example, with page 24..30 and selection 23, the page becomes
			// 12..24.
			curStart=curStart-MAX_MENU_NUM;
			curEnd = curStart + MAX_MENU_NUM;
		}
		else if(currentSelect == 0)
		{
			curStart = 0;
			curEnd = MAX_MENU_NUM;
		}
		else if(currentSelect == maxitem - 1)
		{
			// The last page starts at the largest multiple of 12 below maxitem. 30 gives 24, 100
			// gives 96, and a maxitem that is a multiple of 12 is pulled back one page so the last
			// page is full.
			curStart = maxitem/MAX_MENU_NUM*MAX_MENU_NUM;
			if(curStart>=maxitem)
				curStart=curStart-MAX_MENU_NUM;
			curEnd = maxitem;
		}
	}
	else 
	{
		// With exactly one page, the window is always cells 0 to 11.
		curStart = 0;
		curEnd = MAX_MENU_NUM;
	}	
}


}
