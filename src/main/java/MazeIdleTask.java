/*
 * Timer task that holds the MazeView it is created with.
 */
import java.util.TimerTask;

class MazeIdleTask extends TimerTask {

    private final MazeView maze;



    MazeIdleTask(MazeView maze) {
        this.maze = maze;
    }

    public void run() {
    }
}
