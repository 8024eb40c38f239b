import java.util.Timer;
import java.util.TimerTask;

/**
 * The ball moves on the board grid in a straight line until the next cell is blocked or is off the
 * board. The position is a float while moving and equals the integer target once it stops.
 */
public class Ball
{
	final int LEFT =1;
	final int RIGHT =2;
	final int UP =3;
	final int DOWN =4;
	
		// Current map the ball is located in
		private Map mMap;

		// Reference to MazeView for redraw
		private MazeView mMazeView;

		// Current x- and y-positions
		private float mX = 0;
		private float mY = 0;
		public int mXTarget ;
		public int mYTarget;

		// Current velocity components
		private int mVX = 0;
		private int mVY=0;

		// Speed multiplier for the ball motion
		private static float SPEED_MULTIPLIER=0.005F;

		// Simulation time step
		private long mT1, mT2;
		/**
		 * This is the timer period in ms. doStep does not use it; doStep uses a fixed dt of 50, so
		 * each step moves 1 * 0.005 * 50 = 0.25 cells, or 4 steps per cell.
		 */
		private static final int DT_TARGET=40;

		// Timer for animation
		private Timer mTimer;

		// Flags used to stop a rolling motion
		public boolean mIsRolling = false;
		private Direction mRollDirection = Direction.NONE;
		
		FullHouse midlet;
		boolean soundmove = true;
		boolean reachedTarget = false;
		public int tempY;
		public int tempX;
		public boolean validmove;
		/**
		 * Constructs a ball object.
		 * 
		 * @param map
		 *            The initial map the ball will reside in
		 */
		public Ball(FullHouse midlet,Map map, int init_x, int init_y)
					{
			this.midlet = midlet;
			mMap = map;
			mX = init_x;
			mY = init_y;
			mXTarget = init_x;
			mYTarget = init_y;
			
					}

		/**
		 * Sets the current {@link MazeView}.
		 * 
		 * @param mazeView
		 *            Reference to the {@link MazeView} currently active
		 */
		public void setMazeView(MazeView mazeView) {
			mMazeView = mazeView;
		}

		/**
		 * Sets the current map for the ball to reside in
		 * 
		 * @param map
		 *            Reference to the new map
		 */
		public void setMap(Map map) {
			mMap = map;
		}

		/**
		 * Checks whether the ball is currently rolling or not.
		 * 
		 * @return True if the ball is rolling, false otherwise
		 */
		public boolean isRolling() {
			return mIsRolling;
			
		}

		/**
		 * Checks whether a move is valid or not.
		 * 
		 * @param x
		 *            X-position to check
		 * @param y
		 *            Y-position to check
		 * @param dir
		 *            Direction of move to check
		 * @return True if the neighbouring cell in that direction is free
		 */
		
		private boolean isValidMove(int x, int y, Direction dir) 
		{
			// The board is indexed [row y][column x]. A cell value above zero blocks movement, and
			// the map size bounds the edges.
			switch (dir.getDirection()) 
			{
				case LEFT:
					if (x <= 0)
						{
						return false;	
						}
					if (mMazeView.Locul_gamebord[y][x-1] > 0)
						{
						return false;
						}
					break;
		
				case RIGHT:
					if (x >= mMap.getSizeX()-1)
					{return false;}
					if (mMazeView.Locul_gamebord[y][x+1] > 0)
					{return false;
					}
					break;
		
				case UP:
					if (y <= 0)
					{return false;}
					if (mMazeView.Locul_gamebord[y-1][x] > 0)
					{return false;	
					}
					break;
		
				case DOWN:
					if (y >= mMap.getSizeY()-1)
					{return false;
					}
					if (mMazeView.Locul_gamebord[y+1][x] > 0)
					{return false;
					}
					break;
			}
			return true;
		}

		/**
		 * Rolls the ball in a given direction.
		 * 
		 * @param dir
		 *            Direction to roll in
		 * @return True if the ball could be rolled in the given direction, false
		 *         otherwise
		 */
		public synchronized boolean roll(Direction dir) {
			// A roll request made while the ball is still moving is rejected. Because the method
			// is synchronized, two callers cannot both start a roll.
			if (mIsRolling)
				return false;

			// Set the initial velocity for the ball
			switch (dir.getDirection()) {
			case LEFT:
				mVX = -1;
				mVY = 0;
				break;
			case RIGHT:
				mVX = 1;
				mVY = 0;
				break;
			case UP:
				mVX = 0;
				mVY = -1;
				break;
			case DOWN:
				mVX = 0;
				mVY = 1;
				break;
			}

			// The ball will not roll throuh maze walls...
			mXTarget = (int) mX;
			mYTarget = (int) mY;
			// The target advances cell by cell until the next cell in that direction is blocked or
			// off the board.
			while (isValidMove(mXTarget, mYTarget, dir))
			{
				validmove=true;
				mXTarget += mVX;
				mYTarget += mVY;
			}
			if(!isValidMove(mXTarget, mYTarget, dir))
			{validmove=false;}
			// ...abort if the ball will not move for this request
			if (mXTarget == mX && mYTarget == mY)
				return false;

			// Set flags
			mIsRolling = true;
			mRollDirection = dir;

			// Set initial time point
			mT1 = System.currentTimeMillis();

			// Set simulation task
			TimerTask simTask = new TimerTask() {
				public void run() {
				}
			};

			// Start the timer and schedule the simulation task
			mTimer = new Timer();
			mTimer.schedule(simTask, 0, DT_TARGET);

			return true;
		}

		/**
		 * Stops the rolling motion of the ball.
		 */
		public void stop() {
			// If the ball is not moving do nothing
			if (!mIsRolling)
				return;

			// Stop the simulation task
			mTimer.cancel();

			// Reset flags
			mIsRolling = false;

			// Center the ball
			mX = mXTarget;
			mY = mYTarget;
			mMazeView.repaint();
		}

		/**
		 * Executes a step in the rolling motion.
		 */
		public void doStep() {
			// Update the time point; a fixed time difference is used
			mT2 = System.currentTimeMillis();
			float dt = 50;
			mT1 = mT2;
		
			// Update the ball position using euler integration
			float xNext = mX + mVX * SPEED_MULTIPLIER * dt;
			float yNext = mY + mVY * SPEED_MULTIPLIER * dt;
			reachedTarget = false;
			
			switch (mRollDirection.getDirection()) {
			
			case LEFT:
				// An overshoot is clamped to the target, so the ball never passes the cell it is
				// heading for.
				if (xNext <= mXTarget) 
				{
					xNext = mXTarget;
					reachedTarget = true;
				}
				break;
			case RIGHT:
				if (xNext >= mXTarget) 
				{
					xNext = mXTarget;
					reachedTarget = true;
				}
				break;
			case UP:
				if (yNext <= mYTarget) 
				{
					yNext = mYTarget;
					reachedTarget = true;
				}
				break;
			case DOWN:
				if (yNext >= mYTarget) 
				{
					yNext = mYTarget;
					reachedTarget = true;
				}
				break;
			}
			mX = xNext;
			mY = yNext;
			
			if(midlet.mMazeView.up_arrow_flag || midlet.mMazeView.down_arrow_flag ||midlet.mMazeView.left_arrow_flag ||    midlet.mMazeView.right_arrow_flag  )
			{
				index();
				
			}
		
			// The goal is looked up at the truncated cell. When there is none, ballNo cycles
			// through 0 to 4.
			if (mMap.getGoal((int) mX, (int) mY) == 1) {
				mMap.removeGoal((int) mX, (int) mY);

				// Check if this was the last goal
				if (mMap.getGoalCount() == 0) {
				}
			}
			else{midlet.mMazeView.ballNo++;
			if(midlet.mMazeView.ballNo >4){
				midlet.mMazeView.ballNo =0;
			} 
			}
			if (reachedTarget) {
				soundmove = true;
				// The game is over when the ball is walled in on every open side
				int x = mXTarget;
				int y = mYTarget;
								
				// When the ball stops, the game is over if every neighbouring cell on the board is
				// nonzero. Here any nonzero value counts as closed, while isValidMove only blocks
				// on values above zero.
				if((x <= 0 && y != (mMap.getSizeY()-1) && y != 0))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x+1] != 0 && midlet.mMazeView.Locul_gamebord[y-1][x] !=0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0)
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}				
				else if((x <= 0 && y <= 0))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x+1] != 0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
					
				}
				else if((x <= 0 && y >= mMap.getSizeY()-1))				
				{
					
					if(midlet.mMazeView.Locul_gamebord[y-1][x] !=0 && midlet.mMazeView.Locul_gamebord[y][x+1] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
				
				else if((x >= mMap.getSizeX()-1 && y <= 0))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x-1] != 0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
				
			
				else if((x >= mMap.getSizeX()-1 && y >= mMap.getSizeY()-1))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x-1] != 0 && midlet.mMazeView.Locul_gamebord[y-1][x] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
				
				else if((y >= mMap.getSizeY()-1 && x != 0))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x-1] != 0 && midlet.mMazeView.Locul_gamebord[y][x+1] != 0 && midlet.mMazeView.Locul_gamebord[y-1][x] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
			
				else if((y <= 0 && x != (mMap.getSizeX()-1)))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y][x-1] != 0 && midlet.mMazeView.Locul_gamebord[y][x+1] != 0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0) 
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
				else if((x >= mMap.getSizeX()-1 && y != 0))
				{
					
					if(midlet.mMazeView.Locul_gamebord[y-1][x] != 0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0 && midlet.mMazeView.Locul_gamebord[y][x-1] != 0)
					{
						midlet.mMazeView.gameOver = true;
						midlet.mMazeView.gmovrsound =true ;
					}
					else
						midlet.mMazeView.gameOver = false;	
					
				}
				
				
				else if(midlet.mMazeView.Locul_gamebord[y][x-1] != 0 && midlet.mMazeView.Locul_gamebord[y][x+1] != 0 && midlet.mMazeView.Locul_gamebord[y-1][x] != 0 && midlet.mMazeView.Locul_gamebord[y+1][x] != 0) 
				{
					midlet.mMazeView.gameOver = true;
					midlet.mMazeView.gmovrsound =true ;
				
				}
				else
					midlet.mMazeView.gameOver = false;
				
				// Reset direction and velocity
				mRollDirection = Direction.NONE;
				mVX = 0;
				mVY = 0;

				// Reset flags
				mIsRolling = false;

				// Stop simulation task
				mTimer.cancel();
			}
			
			
		
			// Finally, redraw the mazeview
			mMazeView.repaint();
		}

		/**
		 * Initializes the ball.
		 */
		public void init() 
		{
			mX = 0;
			mY = 0;
			mVX = 0;
			mVY = 0;
			SPEED_MULTIPLIER=0.005F;
			mIsRolling = false;
			mRollDirection = Direction.NONE;
		}

		/**
		 * Returns the direction of the current rolling motion.
		 * 
		 * @return The direction of the current rolling motion
		 */
		public Direction getRollDirection() {
			return mRollDirection;
		}

		/**
		 * Returns the current x-position.
		 * 
		 * @return The current x-position
		 */
		public float getX() {
			return mX;
		}

		/**
		 * Returns the current y-position.
		 * 
		 * @return The current y-position
		 */
		public float getY() {
			return mY;
		}

		/**
		 * Sets the x-position.
		 * 
		 * @param x
		 *            The x-position to set
		 */
		public void setX(float x) {
			mX = x;
		}

		/**
		 * Sets the y-position.
		 * 
		 * @param y
		 *            The y-position to set
		 */
		public void setY(float y) {
			mY = y;
		}

		public void setXTarget(int x) {
			mXTarget = x;
		}

		public void setYTarget(int y) {
			mYTarget = y;
		}

		public float getXTarget() {
			return mXTarget;
		}

		public float getYTarget() {
			return mYTarget;
		}
	
	/**
	 * Puts the ball back at a start cell with the target equal to its position, so it is not
	 * rolling.
	 */
	void Ball_update(int init_x, int init_y)
	{
		init(); 
		mX = init_x;
		mY = init_y;
		mXTarget = init_x;
		mYTarget = init_y;
		
	}
	
	
	public void index()
	{
		// Scans only rows and columns 0 to 5, so the board must be at least 6 by 6.
		int i =0,j=0;
		int countchk =0;
		for (i = 0; i < 6; i++) {
			for (j = 0; j < 6; j++) {
				if (midlet.mMazeView.Locul_gamebord[i][j] > 0) {
					countchk++;
				}
			}
		}	
		
	
	}

}
