/*
 * Canvas that shows level ids as square tiles in a paged grid, with a row of page dots under it.
 * paint calls UpdateGrid, which derives the layout (rows, columns, gap pX, tiles per page, page
 * count) and the current page and its id range from gridFocusId, then DrawGrid. Key input goes
 * through Grid_HandleEvent and touch input through pointerDown, pointerMove and pointerUp; these
 * change gridFocusId, curPageNo and the drag offset grid_moveX that DrawGrid applies. midlet and
 * the layout constants must be set, and addToGrid called, before the first paint, because the
 * layout reads them.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GridMenu extends Canvas {

    /**
     * Supplies the screen size, mMazeView.levelComplete (which unlock field applies and whether
     * arrow keys act), and the unlock values in param.
     */
    FullHouse midlet;
    int menuLabel[][] = new int[100][20];
    /**
     * grid_moveX is the press x minus the current x, so it is positive while dragging left.
     */
    int temp, grid_pressX, grid_pressY, grid_moveX, grid_moveY, grid_releaseX, grid_releaseY, touchTabY, touchTabX;
    boolean grid_isMoved, grid_istouched;
    /**
     * Top y of the tile area; tiles fill the height between here and BOTTOM_HEIGHT above the
     * bottom edge, where the page dots sit.
     */
    int START_GRID;
    int BOTTOM_HEIGHT;
    int GRID_DOT_GAP;
    int GRID_DOT_WIDTH;
    int DIFF_Y;
    Image levelLock;
    Image tab, gridSelection;
    /**
     * gridStartFocusId is inclusive and gridEndFocusId exclusive; together they give the ids on
     * the current page.
     */
    int noOfPages, curPageNo, nextPageNo, noOfRows, noOfColumns, pX, pY, GRID_MAX_ID, GRID_MAX_TABS, gridFocusId, gridStartFocusId, gridEndFocusId;

    GridMenu(int LOCKID, int TABID, int SELECTIONID) {
        try {
            levelLock = Image.createImage("/myimage.png");
            tab = Image.createImage("/myimage.png");
            gridSelection = Image.createImage("/myimage.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        nextPageNo = 1;
        grid_isMoved = false;
        grid_istouched = false;
    }

    /**
     * Puts focus on id 0 on page 1 and takes level_no as the id count that paging and wrap-around
     * use.
     */
    void addToGrid(int level_no) {
        curPageNo = 1;
        for (int i = 0; i < level_no; i++) {
        }
        gridFocusId = 0;
        GRID_MAX_ID = level_no;
    }

    void draw() {
    }

    void UpdateGrid() {
        // Tiles are treated as squares, so the tile height sizes both rows and columns. Example:
        // 240x320 screen, START_GRID 40, BOTTOM_HEIGHT 40, 50 px tiles gives 240 / 50 = 4 rows and
        // 240 / 50 = 4 columns, with 40 px left over.
        noOfRows = (midlet.height - (START_GRID + BOTTOM_HEIGHT)) / tab.getHeight();
        noOfColumns = midlet.width / tab.getHeight();
        temp = midlet.width - noOfColumns * tab.getHeight();
        // The leftover width is split over noOfColumns + 1 gaps (both edges and between tiles);
        // the example gives 40 / 5 = 8, and the same gap is used vertically.
        pX = temp / (noOfColumns + 1);
        // If the rows plus their noOfRows + 1 gaps overflow the height, one row is dropped. In the
        // example, 240 - (200 + 40) = 0, so all 4 rows stay.
        temp = midlet.height - (START_GRID + BOTTOM_HEIGHT) - (noOfRows * tab.getHeight() + (noOfRows + 1) * pX);
        if (temp < 0) {
            noOfRows--;
        }
        GRID_MAX_TABS = noOfColumns * noOfRows;
        // Ceiling division: 30 ids at 16 per page gives 30 / 16 + 1 = 2 pages.
        if (GRID_MAX_ID % GRID_MAX_TABS == 0) {
            noOfPages = GRID_MAX_ID / GRID_MAX_TABS;
        } else {
            noOfPages = GRID_MAX_ID / GRID_MAX_TABS + 1;
        }
        // This cap runs after the page count, so a short list gets one page sized to its ids: 10
        // ids with room for 16 gives 1 page of 10.
        if (GRID_MAX_TABS > GRID_MAX_ID) {
            GRID_MAX_TABS = GRID_MAX_ID;
        }
        // Page from focus, with 16 per page: ids 0–15 are page 1, 16 is page 2, and 20 gives 20 /
        // 16 + 1 = 2.
        if (gridFocusId < GRID_MAX_TABS) {
            if (gridFocusId < 0) {
                gridFocusId = 0;
            }
            curPageNo = 1;
        } else if (gridFocusId == (GRID_MAX_TABS)) {
            curPageNo = 2;
        } else if (gridFocusId > GRID_MAX_TABS) {
            curPageNo = (gridFocusId / GRID_MAX_TABS) + 1;
        }
        // On the last page the range stops at GRID_MAX_ID: with 30 ids and 16 per page, page 2
        // runs from 16 to 32, cut back to 30.
        if (curPageNo == noOfPages) {
            gridStartFocusId = GRID_MAX_TABS * (noOfPages - 1);
            gridEndFocusId = gridStartFocusId + GRID_MAX_TABS;
            if (gridEndFocusId > GRID_MAX_TABS) {
                gridEndFocusId = GRID_MAX_ID;
            }
        } else {
            gridStartFocusId = (curPageNo - 1) * GRID_MAX_TABS;
            gridEndFocusId = gridStartFocusId + GRID_MAX_TABS;
        }
    }

    void DrawGrid(Graphics g) {
        // addCoff, the screen width, is the horizontal offset at which the neighbouring pages are
        // drawn.
        int j = 0, k = 0, addCoff = midlet.width, sqWidth = tab.getHeight() / 4;
        g.setColor(0x1c, 0x1c, 0x1c);
        g.fillRect(0, 0, midlet.width, midlet.height);
        g.drawImage(levelLock, 0, 0, 0);
        if (midlet.mMazeView.levelComplete) {
        }
        // Each page gets one dot, centred as a group by (width - pages * GRID_DOT_GAP) / 2. Two
        // rows of dots are drawn, the second DIFF_Y / 14 higher.
        for (int l = 1; l <= noOfPages; l++) {

            // The outline is 1 px outside the dot and 2 px larger, so the fill drawn after it
            // leaves it visible as a ring.
            if (l == curPageNo) {
                g.setColor(0xfe, 0xff, 0xb1);
                g.drawRect((l * GRID_DOT_GAP + (GRID_DOT_WIDTH / 4) + (addCoff - (noOfPages * GRID_DOT_GAP)) / 2) - 1, midlet.height - BOTTOM_HEIGHT - 1, GRID_DOT_WIDTH + 2, GRID_DOT_WIDTH + 2);
            }
            g.setColor(0x57, 0x00, 0x00);
            g.fillRect(l * GRID_DOT_GAP + (GRID_DOT_WIDTH / 4) + (addCoff - (noOfPages * GRID_DOT_GAP)) / 2, midlet.height - BOTTOM_HEIGHT, GRID_DOT_WIDTH, GRID_DOT_WIDTH);

            if (l == curPageNo) {
                g.setColor(0xfe, 0xff, 0xb1);
                g.drawRect((l * GRID_DOT_GAP + (GRID_DOT_WIDTH / 4) + (addCoff - (noOfPages * GRID_DOT_GAP)) / 2) - 1, midlet.height - BOTTOM_HEIGHT - 1 - DIFF_Y / 14, GRID_DOT_WIDTH + 2, GRID_DOT_WIDTH + 2);
            }
            g.setColor(0x57, 0x00, 0x00);
            g.fillRect(l * GRID_DOT_GAP + (GRID_DOT_WIDTH / 4) + (addCoff - (noOfPages * GRID_DOT_GAP)) / 2, midlet.height - BOTTOM_HEIGHT - DIFF_Y / 14, GRID_DOT_WIDTH, GRID_DOT_WIDTH);

            // Slot j (column) and k (row) sit at pX + j * (pX + tile), shifted left by grid_moveX
            // so the page follows a drag.
            if (l == curPageNo) {
                j = 0;
                k = 0;
                for (int i = gridStartFocusId; i < gridEndFocusId; i++) {
                    g.drawImage(tab, j * pX + pX + tab.getHeight() * j - grid_moveX, START_GRID + pX + k * pX + tab.getWidth() * k, 0);
                    // Ids above the unlock value get a lock image: unlocklevel while levelComplete
                    // is set, unlockRoom otherwise.
                    if (midlet.mMazeView.levelComplete) {
                        if (i > midlet.param.unlocklevel) {
                            g.drawImage(levelLock, j * pX + pX + tab.getHeight() * j - grid_moveX, START_GRID + pX + k * pX + tab.getWidth() * k, 0);
                        }
                    } else {
                        if (i > midlet.param.unlockRoom) {
                            g.drawImage(levelLock, j * pX + pX + tab.getHeight() * j - grid_moveX, START_GRID + pX + k * pX + tab.getWidth() * k, 0);
                        }
                    }
                    // The focus frame is drawn last, on top of the tile and any lock.
                    if (i == gridFocusId) {
                        g.drawImage(gridSelection, j * pX + pX + tab.getHeight() * j - grid_moveX, START_GRID + tab.getWidth() * k + pX + k * pX, 0);
                    }
                    j++;
                    if (j >= noOfColumns) {
                        j = 0;
                        k++;
                    }
                    if (k >= noOfRows) {
                        k = 0;
                    }
                }
            } else if (l == curPageNo - 1) {
                j = 0;
                k = 0;
                int x = gridEndFocusId;
                // The last page can be short; using a full GRID_MAX_TABS count draws the previous
                // page, which is full, in full.
                if (curPageNo == noOfPages) {
                    x = gridStartFocusId + GRID_MAX_TABS;
                }
                int i = gridStartFocusId;
                for (; i < x; i++) {

                    // The previous page sits one screen width plus a quarter to the left and shows
                    // ids i - GRID_MAX_TABS.
                    g.drawImage(tab, (-addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX - addCoff, START_GRID + tab.getHeight() * k + pX + k * pX, 0);
                    if (midlet.mMazeView.levelComplete) {
                        if ((i - GRID_MAX_TABS) > midlet.param.unlocklevel) {
                            g.drawImage(levelLock, (-addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX - addCoff, START_GRID + tab.getHeight() * k + pX + k * pX, 0);
                        }
                    } else if ((i - GRID_MAX_TABS) > midlet.param.unlockRoom) {
                        g.drawImage(levelLock, (-addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX - addCoff, START_GRID + tab.getWidth() * k + pX + k * pX, 0);
                    }
                    j++;
                    if (j >= noOfColumns) {
                        j = 0;
                        k++;
                    }
                    if (k >= noOfRows) {
                        k = 0;
                    }
                }

            } else if (l == curPageNo + 1) {
                j = 0;
                k = 0;
                for (int i = gridStartFocusId; i < gridEndFocusId; i++) {
                    // The next page ends once its id reaches GRID_MAX_ID. return leaves DrawGrid
                    // at once, which also ends the page loop.
                    if ((i + GRID_MAX_TABS) == GRID_MAX_ID) {
                        return;
                    }
                    g.drawImage(tab, (addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX + addCoff, START_GRID + tab.getWidth() * k + pX + k * pX, 0);

                    if (midlet.mMazeView.levelComplete) {
                        if ((i + GRID_MAX_TABS) > midlet.param.unlocklevel) {
                            g.drawImage(levelLock, (addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX + addCoff, START_GRID + tab.getWidth() * k + pX + k * pX, 0);
                        }
                    } else {
                        if ((i + GRID_MAX_TABS) > midlet.param.unlockRoom) {
                            g.drawImage(levelLock, (addCoff / 4) + pX + j * pX + tab.getHeight() * j - grid_moveX + addCoff, START_GRID + tab.getWidth() * k + pX + k * pX, 0);
                        }

                    }


                    j++;
                    if (j >= noOfColumns) {
                        j = 0;
                        k++;
                    }
                    if (k >= noOfRows) {
                        k = 0;
                    }
                }
            }

        }
    }

    /**
     * Arrow keys act only while mMazeView.levelComplete is set, and every path returns true.
     */
    boolean Grid_HandleEvent(int eventType, int keyCode, int type) {
        switch (keyCode) {
            case Canvas.RIGHT:

                if (midlet.mMazeView.levelComplete) {
                    // Right wraps from the last id to id 0 on page 1; from a page's last slot it
                    // jumps to the first id of the next page.
                    if (gridFocusId + 1 >= GRID_MAX_ID) {
                        gridFocusId = 0;
                        curPageNo = 1;
                    } else if (gridFocusId == gridEndFocusId - 1) {
                        if (curPageNo < noOfPages) {
                            curPageNo++;
                        }
                        gridFocusId = gridEndFocusId;
                    } else {
                        gridFocusId++;
                    }
                    UpdateGrid();
                }
                break;

            case Canvas.LEFT:
                if (midlet.mMazeView.levelComplete) {
                    // Left wraps from id 0 to the last id on the last page; from a page's first
                    // slot it moves to the previous page's last id.
                    if (gridFocusId == 0) {
                        curPageNo = noOfPages;
                        gridFocusId = GRID_MAX_ID - 1;
                    } else if (gridFocusId == gridStartFocusId) {
                        gridFocusId = gridStartFocusId - 1;
                        if (curPageNo > 1) {
                            curPageNo--;
                        }
                    } else {
                        gridFocusId--;
                    }
                    UpdateGrid();
                }
                break;

            case Canvas.UP:
                if (midlet.mMazeView.levelComplete) {
                    // If the row above is on this page, focus moves up; otherwise it wraps to the
                    // bottom row, clamped on a short page. Example: 4x4 grid, page 16–30: focus 17
                    // goes to 29, and focus 19 would reach 31, so it becomes 26.
                    if (gridFocusId - noOfColumns >= gridStartFocusId) {
                        gridFocusId -= noOfColumns;
                    } else {
                        gridFocusId += noOfColumns * (noOfRows - 1);
                        if (gridFocusId >= gridEndFocusId) {
                            gridFocusId = gridEndFocusId - noOfColumns;
                        }
                    }
                    UpdateGrid();
                }
                break;

            case Canvas.DOWN:
                if (midlet.mMazeView.levelComplete) {
                    // Down wraps to the top row: with a 4x4 grid on page 16–30, focus 29 + 4
                    // passes 29, so it becomes 29 - 12 = 17.
                    if (gridFocusId + noOfColumns <= gridEndFocusId - 1) {
                        gridFocusId += noOfColumns;
                    } else {
                        gridFocusId -= (noOfColumns * (noOfRows - 1));
                        if (gridFocusId <= gridStartFocusId) {
                            gridFocusId = gridStartFocusId;
                        }
                    }

                }
                break;

            // -5 is the raw select key code on many handsets
            case -5:
            case Canvas.FIRE:
                // A level is chosen only when it is at or below unlocklevel; it is then stored in
                // midlet.level.
                if (midlet.param.unlocklevel >= gridFocusId) {
                    midlet.level = gridFocusId;
                    return true;
                }
                break;
        }

        return true;
    }

    /**
     * Maps a touch to a slot: row = (y - START_GRID) / (pX + tile) and column = (x - pX) / (tile +
     * pX). Example: pX 8, 50 px tiles, START_GRID 40, touch (70, 100) gives row 1, column 1, so
     * the id is start + 1 + 1 * 4 on a 4-column grid.
     */
    void pointerDown(int x, int y) {
        if ((y >= START_GRID) && (y < START_GRID + (pX + tab.getWidth()) * noOfRows)) {

            grid_pressX = x;
            grid_pressY = y;
            touchTabY = (y - START_GRID) / (pX + tab.getWidth());
            touchTabX = (x - pX) / (tab.getWidth() + pX);
            gridFocusId = gridStartFocusId + touchTabX + touchTabY * noOfColumns;
            grid_isMoved = false;
            grid_istouched = true;
        }
    }

    /**
     * A move of more than 10 px either way marks a drag, which pointerUp treats as a page swipe
     * instead of a tap.
     */
    void pointerMove(int x, int y) {
        grid_moveX = grid_pressX - x;
        if (Math.abs(grid_moveX) > 10) {
            grid_isMoved = true;
        }
    }

    /**
     * A tap selects the slot under the finger; a drag pages only if it exceeds 50 px.
     */
    void pointerUp(int x, int y) {
        if (!grid_isMoved) {
            if ((y >= START_GRID) && (y < START_GRID + (pX + tab.getWidth()) * noOfRows)) {
                touchTabY = (y - START_GRID) / (pX + tab.getWidth());
                touchTabX = (x - pX) / (tab.getWidth() + pX);
                gridFocusId = gridStartFocusId + touchTabX + touchTabY * noOfColumns;
            } else if ((y >= midlet.height - 40) && (y <= midlet.height)) {
                if ((x >= 0) && (x <= 70)) {
                } else if ((x >= midlet.width - 70) && (x <= midlet.width)) {
                }
            }
        } else if (grid_isMoved) {
            // A drag of over 50 px flips one page. Focus moves by a whole page, so it keeps its
            // slot, or takes the last id on a shorter last page.
            if (grid_moveX > 50) {
                if (curPageNo < noOfPages) {
                    curPageNo++;
                    gridFocusId += GRID_MAX_TABS;
                    if (gridFocusId >= GRID_MAX_ID) {
                        gridFocusId = GRID_MAX_ID - 1;
                    }
                    UpdateGrid();
                }
            } else if (grid_moveX < -50) {
                if (curPageNo > 1) {
                    curPageNo--;
                    // On page 2 or later the focus is at least GRID_MAX_TABS, so subtracting a
                    // page keeps it at or above 0.
                    gridFocusId -= GRID_MAX_TABS;
                    UpdateGrid();
                }
            }
        }
        // Clearing the drag state makes the next paint draw the grid at rest.
        grid_moveX = 0;
        grid_isMoved = false;
        grid_istouched = false;
    }

    /**
     * The layout is recomputed on every paint, so a focus change from any handler shows on the
     * next frame.
     */
    protected void paint(Graphics g) {
        UpdateGrid();
        DrawGrid(g);
    }
}
