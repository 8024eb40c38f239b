/**
 * The board the ball rolls on: 6 by 6 cells. This game has no walls or goals inside the board, so
 * the wall and goal tables stay empty; the blocked cells come from MazeView.levelgenerator.
 */
public class Map
{
	private int mSizeX = 6;
	private int mSizeY = 6;
	private int[][] mWalls = new int[6][6];
	private int[][] mGoals = new int[6][6];
	private int mGoalCount = 0;

	public int getSizeX() {
		return mSizeX;
	}

	public int getSizeY() {
		return mSizeY;
	}

	public int[][] getWalls() {
		return mWalls;
	}

	/**
	 * Returns 1 where a goal lies at column x, row y, and 0 elsewhere.
	 */
	public int getGoal(int x, int y) {
		return mGoals[y][x];
	}

	public void removeGoal(int x, int y) {
		if (mGoals[y][x] == 1) {
			mGoals[y][x] = 0;
			mGoalCount--;
		}
	}

	public int getGoalCount() {
		return mGoalCount;
	}
}
