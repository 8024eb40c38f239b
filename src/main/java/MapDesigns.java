/**
 * The level designs: maps 0 to 3000 (MazeView.gamebord1 and the tables of LevelSet800,
 * LevelSet1600 and LevelSet2400).
 */
public class MapDesigns
{
	/**
	 * The number of maps, counting map 0.
	 */
	public static int getTotalLevel() {
		return 3001;
	}
}
