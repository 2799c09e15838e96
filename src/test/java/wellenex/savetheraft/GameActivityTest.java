/*
 * Plays the level game under Robolectric through Player's helpers: the level dialog and its locks,
 * courses won and lost, completing and resetting levels, the menu, and where the raft may go.
 * start launches the game into mGame and mView and draws one frame, so each test calls it before
 * touching the view, and the helpers below read those two fields. Level progress is checked
 * through the "Level n" files, which tests write beforehand to unlock levels and read afterwards.
 * Rounds begin with touchIsland, and the raft moves by tilting the accelerometer once per drawn
 * frame.
 */
package wellenex.savetheraft;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static wellenex.savetheraft.Player.*;

/** Jobs 1-5: the level game, started from its launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * ARGB colour of the raft's pixels, used to find and bound it in a frame.
     */
    private static final int RAFT_COLOUR = 0xFF8B5A2B;
    /**
     * One drawn line's LINE_COLOUR pixel count; courses are checked by multiples of it.
     */
    private static final int LINE_AREA = 106 * 18;

    /**
     * The game and its view from the latest start(); a test that follows the game to a restarted
     * activity replaces both.
     */
    private GameActivity mGame;
    private View mView;

    @Before
    public void setUp() {
        setUpDevice();
    }

    /** Launches the game and draws its first frame behind the level dialog, as a screen does. */
    private AlertDialog start() {
        mGame = launch(GameActivity.class);
        mView = content(mGame);
        draw(mView);
        // The dialog is taken after the frame and its posted work have run.
        return dialog();
    }

    /** Picks a level in the level dialog and presses Start. */
    private void startLevel(AlertDialog levels, int level) {
        // Index 0 is Level 1 and index 10 is Reset, as the level dialog lists them.
        choose(levels, level);
        press(levels, AlertDialog.BUTTON_POSITIVE);
    }

    private AlertDialog win(float[][] route) {
        // Reads mGame and mView, so it must follow start().
        return Player.win(mGame, mView, route);
    }

    @Test
    public void levelDialogListsTheLevelsAndRefusesALockedOne() throws Exception {
        AlertDialog levels = start();
        assertEquals("Select a level and press Start", title(levels));
        assertEquals(Arrays.asList("Level 1", "Level 2 (locked)", "Level 3 (locked)", "Level 4 (locked)",
                "Level 5 (locked)", "Level 6 (locked)", "Level 7 (locked)", "Level 8 (locked)",
                "Level 9 (locked)", "Level 10 (locked)", "Reset"), items(levels));

        // Index 1 is the locked Level 2: instead of starting, a new level dialog with the same
        // items shows.
        startLevel(levels, 1);
        AlertDialog again = dialog();
        assertNotSame(levels, again);
        assertEquals(items(levels), items(again));

        // Start with no level chosen also shows a new dialog.
        press(again, AlertDialog.BUTTON_POSITIVE);
        AlertDialog third = dialog();
        assertNotSame(again, third);

        // Cancel finishes the game, and the Level 10 file then reads false, so the level state has
        // been written.
        press(third, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(mGame.isFinishing());
        assertEquals(false, read("Level 10"));
    }

    @Test
    public void wonCourseLoadsTheNextCourseWithOneMoreLine() {
        startLevel(start(), 0);
        assertEquals("Level 1 Course 1/5", mGame.getTitle().toString());
        assertEquals(2 * LINE_AREA, count(draw(mView), LINE_COLOUR));

        touchIsland(mView);
        // A level tilt after the round starts draws the raft on the island, with the mine showing.
        tilt(0, 0);
        Bitmap frame = draw(mView);
        assertTrue("the raft is on the island", count(frame, RAFT_COLOUR) > 0);
        assertTrue("the mine is out", count(frame, MINE_COLOUR) > 0);

        AlertDialog won = win(LEVEL_1_ROUTE);
        assertEquals("You made it!", title(won));
        // OK loads course 2, which holds one more line than course 1.
        press(won, AlertDialog.BUTTON_POSITIVE);

        assertEquals("Level 1 Course 2/5", mGame.getTitle().toString());
        assertEquals(3 * LINE_AREA, count(draw(mView), LINE_COLOUR));
    }

    @Test
    public void hitLineAsksToPlayAgainAndYesRestartsTheCourse() throws Exception {
        startLevel(start(), 0);
        touchIsland(mView);
        // A diagonal tilt for 30 frames hits a line and shows Play again?; Yes restarts course 1
        // with the same two lines.
        AlertDialog lost = fly(mView, new float[][]{{6.93f, -6.93f, 30}}, dialog(), 400);
        assertEquals("Play again?", title(lost));

        press(lost, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Level 1 Course 1/5", mGame.getTitle().toString());
        assertEquals(2 * LINE_AREA, count(draw(mView), LINE_COLOUR));

        touchIsland(mView);
        // Straight up past the earlier dialog loses too; No finishes the game and leaves Level 1
        // not completed.
        AlertDialog lostAgain = fly(mView, STRAIGHT_UP, lost, 400);
        assertEquals("Play again?", title(lostAgain));
        press(lostAgain, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(mGame.isFinishing());
        assertEquals(false, read("Level 1"));
    }

    @Test
    public void fifthCourseWonCompletesTheLevelAndOpensTheNext() throws Exception {
        startLevel(start(), 0);
        // Courses 1 to 4 are won and continued; each holds the lines of the one before, all of
        // which LEVEL_1_ROUTE avoids.
        for (int course = 1; course < 5; course++) {
            press(win(LEVEL_1_ROUTE), AlertDialog.BUTTON_POSITIVE);
        }
        assertEquals("Level 1 Course 5/5", mGame.getTitle().toString());
        AlertDialog done = win(LEVEL_1_ROUTE);
        assertEquals("Well done, you have completed Level 1\n\nCourse 5", message(done));

        // OK on the completion message finishes the game, writes Level 1 done and Level 2 not, and
        // asks for a new game whose dialog shows Level 1 completed, Level 2 open and Level 3
        // locked.
        press(done, AlertDialog.BUTTON_POSITIVE);
        assertTrue(mGame.isFinishing());
        assertEquals(true, read("Level 1"));
        assertEquals(false, read("Level 2"));
        mGame = (GameActivity) next(mGame);
        mView = content(mGame);
        draw(mView);
        List<String> levels = items(dialog());
        assertEquals("Level 1 (completed)", levels.get(0));
        assertEquals("Level 2", levels.get(1));
        assertEquals("Level 3 (locked)", levels.get(2));

        // A separate launch reads the same files and lists the same items.
        assertEquals(levels, items(start()));
    }

    @Test
    public void resetLocksEveryLevelAgain() throws Exception {
        // Levels 1 to 3 are marked done, which opens Level 4.
        for (int level = 1; level <= 3; level++) {
            write("Level " + level, true);
        }
        AlertDialog levels = start();
        assertEquals("Level 3 (completed)", items(levels).get(2));
        assertEquals("Level 4", items(levels).get(3));

        // Index 10 is Reset: it finishes the game, writes false for all ten levels, and the
        // restarted game locks Level 2 again.
        startLevel(levels, 10);
        assertTrue(mGame.isFinishing());
        for (int level = 1; level <= 10; level++) {
            assertEquals(false, read("Level " + level));
        }
        mGame = (GameActivity) next(mGame);
        draw(content(mGame));
        List<String> reset = items(dialog());
        assertEquals("Level 1", reset.get(0));
        assertEquals("Level 2 (locked)", reset.get(1));
    }

    @Test
    public void menuHelpPolicyMusicAndMine() throws Exception {
        startLevel(start(), 0);
        Menu menu = menu(mGame);

        pick(mGame, menu, R.id.help);
        assertEquals(mGame.getString(R.string.play_info), message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);

        pick(mGame, menu, R.id.privacy_policy);
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(mGame).getNextStartedActivity().getComponent().getClassName());

        // The game makes one player at start, which plays; Mute ends it, unmuting makes a second,
        // and the third pick mutes again so the later start runs with music off.
        assertEquals(1, sPlayers.size());
        assertTrue(sPlayers.get(0).isPlaying());
        pick(mGame, menu, R.id.mute);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sPlayers.get(0)).getState());
        assertEquals(false, read("isMusic"));
        pick(mGame, menu, R.id.mute);
        assertEquals(2, sPlayers.size());
        assertTrue(sPlayers.get(1).isPlaying());
        assertEquals(true, read("isMusic"));
        pick(mGame, menu, R.id.mute);

        // Hide mine is the first title; picking it renames the item and writes true to noMine.
        assertEquals("Hide mine", menu.findItem(R.id.remove_single_mine).getTitle().toString());
        pick(mGame, menu, R.id.remove_single_mine);
        assertEquals("Show mine", menu.findItem(R.id.remove_single_mine).getTitle().toString());
        assertEquals(true, read("noMine"));

        // Straight up runs into the mine, unless it is hidden.
        touchIsland(mView);
        assertEquals(0, count(draw(mView), MINE_COLOUR));
        assertEquals("You made it!", title(win(STRAIGHT_UP)));

        // A new start keeps both choices.
        int players = sPlayers.size();
        start();
        assertEquals(players, sPlayers.size());
        Menu again = menu(mGame);
        assertEquals("Show mine", again.findItem(R.id.remove_single_mine).getTitle().toString());
        pick(mGame, again, R.id.remove_single_mine);
        assertEquals("Hide mine", again.findItem(R.id.remove_single_mine).getTitle().toString());
        assertEquals(false, read("noMine"));
    }

    @Test
    public void aLevelIsOpenWhenItIsNextOrDone() throws Exception {
        // Levels 1 and 2 done: Level 3 is next and open, Level 4 is locked.
        write("Level 1", true);
        write("Level 2", true);
        AlertDialog levels = start();
        // Index 3, Level 4, is refused with a new dialog.
        startLevel(levels, 3);
        AlertDialog refused = dialog();
        assertNotSame(levels, refused);

        // Picking Level 2 in that dialog starts it with no further dialog, since a done level
        // stays open.
        startLevel(refused, 1);
        assertSame(refused, dialog());
        assertEquals("Level 2 Course 1/5", mGame.getTitle().toString());

        // Level 3, the one after the done levels, starts too.
        startLevel(start(), 2);
        assertEquals("Level 3 Course 1/5", mGame.getTitle().toString());
    }

    @Test
    public void harbourCountsOnlyWithinASixthOfTheRaft() {
        AlertDialog levels = start();
        // The mine is hidden before the level starts, so it cannot end these rounds.
        pick(mGame, menu(mGame), R.id.remove_single_mine);
        startLevel(levels, 0);
        // 3 frames right put the raft 10 px beside the harbour; a sixth of its 45 px is 7.5.
        float[][] besideHarbour = {{-9.8f, -9.8f, 3}, {0, -9.8f, 130}};
        for (int round = 0; round < 10; round++) {
            touchIsland(mView);
            // Drift 0: the raft stops beside the harbour, and a null result means no dialog, so no
            // win there.
            AlertDialog end = fly(mView, besideHarbour, dialog(), 0);
            if (end == null) {
                // One frame of opposite sideways tilt moves the raft onto the harbour, then up to
                // 250 drift frames wait for the win.
                end = fly(mView, new float[][]{{9.8f, 0, 1}}, dialog(), 250);
                if (title(end).equals("You made it!")) {
                    return;
                }
            }
            // No win beside the harbour: a fish caught the raft, and it starts again.
            assertEquals("Play again?", title(end));
            press(end, AlertDialog.BUTTON_POSITIVE);
        }
        // Ten rounds without a win fail the test.
        fail("the harbour was never reached");
    }

    @Test
    public void raftStaysInsideTheScreen() {
        startLevel(start(), 0);
        touchIsland(mView);
        tilt(0, 0);
        // The raft's box while at rest on the island, the width later positions are compared with.
        int[] onIsland = bounds(draw(mView));
        // Sixty frames toward the bottom left pin the raft to the left and bottom edges, and its
        // width stays whole, so it is stopped rather than cut off.
        fly(mView, new float[][]{{9.8f, 9.8f, 60}}, dialog(), 0);
        int[] atLeft = bounds(draw(mView));
        assertEquals(0, atLeft[0]);
        assertEquals(mView.getHeight() - 1, atLeft[3]);
        assertEquals(onIsland[2] - onIsland[0], atLeft[2] - atLeft[0]);
        // 120 frames to the right pin it to the right edge with the same width.
        fly(mView, new float[][]{{-9.8f, 0, 120}}, dialog(), 0);
        int[] atRight = bounds(draw(mView));
        assertEquals(mView.getWidth() - 1, atRight[2]);
        assertEquals(onIsland[2] - onIsland[0], atRight[2] - atRight[0]);
    }

    /** Left, top, right and bottom of the raft's pixels. */
    private static int[] bounds(Bitmap frame) {
        // Starts inverted, so a frame with no raft pixel returns MAX_VALUE for left and top and -1
        // for right and bottom.
        int[] box = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                if (frame.getPixel(x, y) == RAFT_COLOUR) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x);
                    box[3] = Math.max(box[3], y);
                }
            }
        }
        return box;
    }
}
