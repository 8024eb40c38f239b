/*
 * Timer task that drives a MazeView on each run: it advances the level clock, repaints, and moves
 * on after a finished level. While the level is neither complete nor over, the clock advances one
 * second at a time, measured against time1. After levelComplete has held for more than ten ticks
 * and count1 is 0, the task loads the next map through the midlet. It also raises and saves the
 * unlock progress, rebuilds the tiles and ball, and resets the completion state.
 */
import java.util.TimerTask;

class MazeRunTask extends TimerTask {

    private final FullHouse midlet;
    private final MazeView maze;

    MazeRunTask(MazeView maze, FullHouse midlet) {
        this.maze = maze;
        this.midlet = midlet;
    }

    /**
     * MazeView.paint holds the same lock, so a tick never falls between the steps of a paint.
     */
    public void run() {
        synchronized (maze) {
            tick();
        }
    }

    private void tick() {
        maze.diamondcount++;
        if ((maze.levelComplete == false) && (maze.gameOver == false)) {
            if (maze.LevelStartTimeSec >= 0 || maze.LevelStartTimeMin >= 0) {
                maze.time2 = System.currentTimeMillis();
                // At most one second is counted per tick. Because time1 + diff equals time2, any
                // time beyond one second is dropped: a diff of 1300 ms counts 1 s and drops 300
                // ms.
                maze.diff = (maze.time2 - maze.time1);
                if (maze.diff >= 1000) {
                    // Setting the seconds to -1 lets the increment below bring them to 0 as the
                    // minute rolls over; 60 minutes roll over into an hour.
                    if (maze.LevelStartTimeMin >= 0 && maze.LevelStartTimeSec == 59) {
                        maze.LevelStartTimeSec = -1;
                        maze.LevelStartTimeMin++;
                        if (maze.LevelStartTimeMin >= 60) {
                            maze.LevelStartTimeMin = 0;
                            maze.LevelStartTimeHour++;
                        }
                    }
                    if (maze.RUNSCREEN) {
                        if (maze.LevelStartTimeSec < 10) {
                            maze.LevelTempTime = 0;
                        }
                        maze.LevelStartTimeSec++;
                    }
                    maze.time1 = maze.time1 + maze.diff;
                }
            }
        }
        maze.repaint();

        // levelCounter counts the ticks since completion, so the next map loads after more than
        // ten ticks once count1 is 0.
        if ((maze.levelComplete) && (maze.levelCounter > 10) && maze.count1 == 0) {
            maze.scorereset();
            // After the last map, the modulo wraps back to map 0.
            maze.mMapToLoad = (midlet.mCurrentMap + 1) % MapDesigns.getTotalLevel();
            maze.select_flag = false;
            maze.backflage = true;
            // Clears the board cell under the ball, rounding to the nearest cell: mBallY 3.6 gives
            // row 4.
            maze.Locul_gamebord[(int) (maze.mBallY + 0.5f)][(int) (maze.mBallX + 0.5f)] = 0;
            maze.roomno(maze.mMapToLoad);
            midlet.loadMap(maze.mMapToLoad);
            maze.time1 = System.currentTimeMillis();
            // Progress only rises, and each rise is saved at once with a full save that includes
            // record 3.
            if (midlet.param.unlocklevel < maze.mMapToLoad) {


                midlet.level = maze.mMapToLoad;
                midlet.param.unlocklevel = midlet.level;
                midlet.param.saveParamsToDB();
            }
            if (midlet.param.unlockRoom <= maze.roomload) {

                midlet.level2 = maze.roomload;
                midlet.param.unlockRoom = midlet.level2;
                midlet.param.saveParamsToDB();
            }



            // The tile count must come from the newly loaded map before the tiles, ball and layout
            // are rebuilt for the current size.
            maze.tiles = midlet.getMap().getSizeX();
            maze.initMazeTiles(maze.tiles);
            maze.createLevelBall();
            maze.onSizeChanged(maze.getWidth(), maze.getHeight());


            maze.levelCounter = 1;
            maze.count1 = 15;
            midlet.stopSound(4);
            maze.lvlCmpsound = true;
            maze.levelComplete = false;
            maze.keysound = false;

        } else {

            // Every tick that does not load a map counts up here, including ticks during play.
            maze.levelCounter++;
        }
    }
}
