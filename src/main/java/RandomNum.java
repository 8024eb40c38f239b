import java.util.Random;

/**
 * Random whole numbers for the game.
 */
public class RandomNum
{
	private Random random = new Random();

	/**
	 * Returns a random number from min to max, both included.
	 */
	public int next(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
