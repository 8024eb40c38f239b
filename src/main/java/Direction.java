/**
 * Represents a direction.
 * 
 */
public class Direction
{
    /** Status value of the direction */
    private final int status;

    /**
     * Creates a new direction.
     * 
     * @param aStatus Status value of the direction
     */
    private Direction(int aStatus)
    {
        // The constructor is private, so the five constants below are the only instances and can
        // be compared with ==.
        status = aStatus;
    }

    /** No direction */
    public static final Direction NONE = new Direction(0);

    /** Left direction */
    public static final Direction LEFT = new Direction(1);

    /** Right direction */
    public static final Direction RIGHT = new Direction(2);

    /** Up direction */
    public static final Direction UP = new Direction(3);

    /** Down direction */
    public static final Direction DOWN = new Direction(4);

    /**
     * Returns the direction value.
     * 
     * @return The direction value
     */
    public final int getDirection()
    {
        // NONE is 0 and matches none of the case labels 1 to 4 that Ball switches on.
        return status;
    }
}
