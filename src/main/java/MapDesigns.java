/**
 * The level designs: maps 0 to 3000 (MazeView.gamebord1 and the tables of Class800, Class1600 and
 * Class2400).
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
