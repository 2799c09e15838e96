/*
 * Drives the track builder under Robolectric through Player's helpers: its start dialog, building
 * and saving a track, playing, deleting and editing saved tracks, and the list screens' menus.
 * Tracks are exchanged through the serialized "line_positions" file, which saveTracks fills before
 * a test and savedTracks reads after it. Tests move between screens by starting the activity the
 * current one asked for, so open, openTrack and next must be called in the order the app moves.
 * setUpDevice runs before each test, giving an accelerometer, the sound file and an emptied record
 * of media players.
 */
package wellenex.savetheraft;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wellenex.savetheraft.Player.*;

/** Jobs 6-11: the track builder, started from its launcher entry, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BuildActivityTest {
    /**
     * Positions of the start dialog's items, in the order startDialogRunsTheLastOptionTapped
     * asserts: Play game, Build track, Delete track, Edit track.
     */
    private static final int PLAY = 0, BUILD = 1, DELETE = 2, EDIT = 3;
    /**
     * Pixels of LINE_COLOUR that one drawn line shows; tests multiply it by the number of lines a
     * track holds.
     */
    private static final int LINE_AREA = 106 * 18;
    /**
     * The stored name of a track typed as "Lake (big)": saving adds " Track" to the typed name, as
     * the River save shows.
     */
    private static final String LAKE = "Lake (big) Track";

    @Before
    public void setUp() {
        setUpDevice();
    }

    /** Saves tracks as the builder does; each has the two level 1 lines that LEVEL_1_ROUTE passes. */
    private static void saveTracks(String... names) throws Exception {
        ArrayList<Track> tracks = new ArrayList<>();
        for (String name : names) {
            ArrayList<LinePosition> lines = new ArrayList<>();
            // Both lines sit at fixed fractions of a 320 x 414 area, so every track saved here
            // holds the same pair.
            lines.add(new LinePosition(320 * 0.00f, 414 * 0.77f, false));
            lines.add(new LinePosition(320 * 0.30f, 414 * 0.48f, false));
            tracks.add(new Track(lines, name));
        }
        // Writes the whole list as one serialized object, replacing any tracks saved before.
        write("line_positions", tracks);
    }

    @SuppressWarnings("unchecked")
    private static List<Track> savedTracks() throws Exception {
        // The cast is unchecked because the file holds a single object of whatever type was last
        // written.
        return (List<Track>) read("line_positions");
    }

    /** Launches the builder and picks the options in its start dialog, then Start. */
    private static Activity open(int... options) {
        BuildActivity builder = launch(BuildActivity.class);
        AlertDialog start = dialog();
        for (int option : options) {
            choose(start, option);
        }
        press(start, AlertDialog.BUTTON_POSITIVE);
        // Start either finishes the builder after asking for another screen, which is then started
        // and returned, or leaves the builder running, which is returned as it is.
        return builder.isFinishing() ? next(builder) : builder;
    }

    /** Opens the track list of an option of the start dialog, and taps its first track. */
    private static Activity openTrack(int option) {
        Activity list = open(option);
        // Taps the first row, so the caller must have saved at least one track.
        tapRow(list, 0);
        return next(list);
    }

    private static Dialog saveAs(Activity builder, String name) {
        // Save opens the name dialog, which is then the latest dialog for type to fill in.
        pick(builder, menu(builder), R.id.save);
        return type(ShadowDialog.getLatestDialog(), name);
    }

    /** Types the name in the save dialog and presses its Save button. */
    private static Dialog type(Dialog save, String name) {
        ((EditText) save.findViewById(R.id.editText_file_name)).setText(name);
        ((Button) save.findViewById(R.id.save_button)).performClick();
        // Lets the work posted by Save run, such as the toast or a fresh name dialog, before the
        // caller checks it.
        idle();
        return save;
    }

    @Test
    public void startDialogRunsTheLastOptionTapped() {
        BuildActivity builder = launch(BuildActivity.class);
        AlertDialog start = dialog();
        assertEquals("Select an option and press Start", title(start));
        assertEquals(Arrays.asList("Play game", "Build track", "Delete track", "Edit track"), items(start));
        // Start with no option chosen finishes the builder and starts a new builder.
        press(start, AlertDialog.BUTTON_POSITIVE);
        assertTrue(builder.isFinishing());
        assertEquals(BuildActivity.class, next(builder).getClass());

        // Build is tapped first, then another option; the last tap wins, so with no saved tracks
        // each case ends in the toast and a builder rather than the build screen.
        for (int option : new int[]{PLAY, DELETE, EDIT}) {
            ShadowToast.reset();
            Activity restarted = open(BUILD, option);
            assertEquals("There are no saved tracks", ShadowToast.getTextOfLatestToast());
            assertEquals(BuildActivity.class, restarted.getClass());
        }

        builder = launch(BuildActivity.class);
        // Cancel finishes the builder without asking for any activity.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(builder.isFinishing());
        assertNull(shadowOf(builder).getNextStartedActivity());
    }

    @Test
    public void buildDragDeleteAndSaveATrack() throws Exception {
        // EDIT then BUILD: the later tap decides, so the build screen opens.
        Activity builder = open(EDIT, BUILD);
        assertEquals("Build track", builder.getTitle().toString());
        assertEquals(builder.getString(R.string.build_info), message(dialog()));
        // The info dialog is closed before the track view is touched.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        View view = content(builder);
        // The first frame is drawn before the menu and any touch, as a screen would show it.
        draw(view);
        Menu menu = menu(builder);
        assertEquals(Arrays.asList(R.id.add_horizontal_line, R.id.add_vertical_line, R.id.save,
                R.id.help, R.id.privacy_policy), ids(menu));

        pick(builder, menu, R.id.save);
        assertEquals("Can't save a track without lines", ShadowToast.getTextOfLatestToast());

        // A new line lies at a fifth of the width and height: 64, 82.
        pick(builder, menu, R.id.add_horizontal_line);
        assertEquals(LINE_AREA, count(draw(view), LINE_COLOUR));
        // The drag starts inside the new line at 100, 90 and drops it at 100, 300; its old place
        // then reads 0, a transparent pixel, so nothing is drawn there.
        drag(view, 100, 90, 100, 300);
        assertEquals(LINE_COLOUR, draw(view).getPixel(100, 300));
        assertEquals(0, draw(view).getPixel(100, 90));

        // Dropped on the island, then on the harbour, it goes back to the centre.
        for (float y : new float[]{395, 15}) {
            ShadowToast.reset();
            drag(view, 100, 300, 160, y);
            assertEquals("Invalid position: lines can't lie on the island or the harbour",
                    ShadowToast.getTextOfLatestToast());
            // A refused drop puts the line at the centre, which covers 210, 215; the next drag
            // takes it back to 100, 300 for the following case.
            assertEquals(LINE_COLOUR, draw(view).getPixel(210, 215));
            drag(view, 210, 215, 100, 300);
        }

        // A vertical line, 21 x 82, is added and deleted; the water is touched after it.
        pick(builder, menu, R.id.add_vertical_line);
        // The long press at 75, 120 falls on the new vertical line, not on the horizontal one now
        // at y 300.
        longPress(view, 75, 120);
        assertEquals("Delete this line?", message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // A touch on open water after the deletion must leave one line, so the count stays at one
        // line's area.
        drag(view, 250, 50, 250, 60);
        assertEquals(LINE_AREA, count(draw(view), LINE_COLOUR));

        // An empty name keeps the dialog open; Cancel then closes it without writing anything.
        Dialog save = saveAs(builder, "");
        assertTrue(save.isShowing());
        ((Button) save.findViewById(R.id.cancel_button)).performClick();
        assertFalse(save.isShowing());

        // A good name saves and finishes the builder; the saved x is the drop point 100 less 53,
        // so 47 within half a pixel.
        saveAs(builder, "River");
        assertEquals("River Track is saved", ShadowToast.getTextOfLatestToast());
        assertTrue(builder.isFinishing());
        assertEquals("River Track", savedTracks().get(0).getName());
        assertEquals(1, savedTracks().get(0).getArrayList().size());
        assertEquals(100 - 53, savedTracks().get(0).getArrayList().get(0).getXpos(), 0.5f);

        // A second build with one line tries the same name: the toast shows, the first name dialog
        // closes, a new one opens, and the file still holds one track.
        builder = open(BUILD);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        draw(content(builder));
        pick(builder, menu(builder), R.id.add_horizontal_line);
        save = saveAs(builder, "River");
        assertEquals("A track with this name already exists", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isShowing());
        Dialog fresh = ShadowDialog.getLatestDialog();
        assertTrue(fresh.isShowing());
        assertEquals(1, savedTracks().size());

        // Typing a new name in the fresh dialog appends the track after River Track.
        type(fresh, "Lake (big)");
        assertEquals(Arrays.asList("River Track", LAKE), names(savedTracks()));
    }

    @Test
    public void playASavedTrack() throws Exception {
        // The list shows the tracks in the order saved, and row 1 opens the second.
        saveTracks("River Track", LAKE);
        Activity list = open(PLAY);
        assertEquals(Arrays.asList("River Track", LAKE), rows(list));
        tapRow(list, 1);
        Activity game = next(list);
        assertEquals(LAKE, game.getTitle().toString());
        View view = content(game);
        assertEquals(2 * LINE_AREA, count(draw(view), LINE_COLOUR));

        // win may take several rounds, since a fish can catch the raft; the won dialog's message
        // starts with zero minutes.
        AlertDialog won = win(game, view, LEVEL_1_ROUTE);
        assertTrue(message(won).startsWith("Elapsed time\nMinutes: 0\nSeconds: "));
        press(won, AlertDialog.BUTTON_POSITIVE);

        // A new round after the win: flying straight up past the won dialog ends in Play again? on
        // this track, and No starts the builder.
        touchIsland(view);
        AlertDialog hit = fly(view, STRAIGHT_UP, won, 400);
        assertEquals("Play again?", title(hit));
        press(hit, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(BuildActivity.class, next(game).getClass());

        // Back starts the track list again with the same rows.
        game.onBackPressed();
        Activity back = next(game);
        assertEquals(TrackActivity.class, back.getClass());
        assertEquals(Arrays.asList("River Track", LAKE), rows(back));
    }

    @Test
    public void trackGameMenuHelpPolicyMusicAndMine() throws Exception {
        saveTracks(LAKE);
        Activity game = openTrack(PLAY);
        View view = content(game);
        draw(view);
        Menu menu = menu(game);
        pick(game, menu, R.id.help);
        assertEquals(game.getString(R.string.play_info), message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        pick(game, menu, R.id.privacy_policy);
        assertEquals(WebViewActivity.class, next(game).getClass());

        // Mute ends the first media player and writes false to isMusic; picking it again makes a
        // second player that plays and writes true.
        pick(game, menu, R.id.mute);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sPlayers.get(0)).getState());
        assertEquals(false, read("isMusic"));
        pick(game, menu, R.id.mute);
        assertTrue(sPlayers.get(1).isPlaying());
        assertEquals(true, read("isMusic"));

        // Hiding the mine renames the item to Show mine, writes true to noMine and leaves no
        // MINE_COLOUR pixel in a round; showing it reverses all three.
        pick(game, menu, R.id.remove_single_mine);
        assertEquals("Show mine", menu.findItem(R.id.remove_single_mine).getTitle().toString());
        assertEquals(true, read("noMine"));
        touchIsland(view);
        assertEquals(0, count(draw(view), MINE_COLOUR));
        pick(game, menu, R.id.remove_single_mine);
        assertEquals("Hide mine", menu.findItem(R.id.remove_single_mine).getTitle().toString());
        assertEquals(false, read("noMine"));
        assertTrue(count(draw(view), MINE_COLOUR) > 0);
    }

    @Test
    public void deleteTracksToTheLast() throws Exception {
        // The second name holds a '[' and is listed, shown and kept exactly as saved.
        saveTracks(LAKE, "a[ Track");
        Activity list = open(DELETE);
        tapRow(list, 0);
        AlertDialog ask = dialog();
        assertEquals("Delete Lake (big) Track ?", message(ask));
        // No keeps both tracks in the file.
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, savedTracks().size());

        tapRow(list, 0);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Yes deletes the track and leads through two started screens to a new list holding only
        // the other track.
        list = next(next(list));
        assertEquals(Arrays.asList("a[ Track"), rows(list));
        assertEquals(Arrays.asList("a[ Track"), names(savedTracks()));

        tapRow(list, 0);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Deleting the last track leads through two started screens to the builder, with the
        // no-tracks toast and an empty list in the file.
        Activity builder = next(next(list));
        assertEquals("There are no saved tracks", ShadowToast.getTextOfLatestToast());
        assertEquals(BuildActivity.class, builder.getClass());
        assertTrue(savedTracks().isEmpty());
    }

    @Test
    public void editATrack() throws Exception {
        saveTracks(LAKE);
        Activity editor = openTrack(EDIT);
        assertEquals("Edit track", editor.getTitle().toString());
        View view = content(editor);
        assertEquals(2 * LINE_AREA, count(draw(view), LINE_COLOUR));

        // Moves the first saved line, which covers 20, 325, to 260, 150.
        drag(view, 20, 325, 260, 150);
        Menu menu = menu(editor);
        pick(editor, menu, R.id.add_vertical_line);
        // The long press at 150, 205 falls on the second saved line, so after Yes the file holds
        // the moved line first and the new vertical line second.
        longPress(view, 150, 205);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        pick(editor, menu, R.id.save);
        assertTrue(editor.isFinishing());

        List<LinePosition> lines = savedTracks().get(0).getArrayList();
        assertEquals(2, lines.size());
        // The moved line's saved x is 260 less 53, so 207 within half a pixel.
        assertEquals(260 - 53, lines.get(0).getXpos(), 0.5f);
        assertTrue(lines.get(1).isVertical());

        // The last line stays.
        editor = openTrack(EDIT);
        view = content(editor);
        draw(view);
        // Deletes the moved line at 260, 150; the vertical line at 75, 100 is then the only one,
        // and deleting it is refused with a message.
        longPress(view, 260, 150);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        longPress(view, 75, 100);
        assertEquals("A track keeps at least one line, so its last line can't be deleted.",
                message(dialog()));
        // Back from the editor starts EditTrackActivity.
        editor.onBackPressed();
        assertEquals(EditTrackActivity.class, next(editor).getClass());
    }

    @Test
    public void listScreensHelpPolicyAndBack() throws Exception {
        saveTracks(LAKE);
        int[] options = {PLAY, DELETE, EDIT};
        // Help strings in the same order as the options, so index i pairs each list screen with
        // its help text.
        int[] help = {R.string.select_track_info, R.string.select_track_delte, R.string.select_track_edit};
        for (int i = 0; i < options.length; i++) {
            Activity list = open(options[i]);
            Menu menu = menu(list);
            pick(list, menu, R.id.help);
            assertEquals(list.getString(help[i]), message(dialog()));
            pick(list, menu, R.id.privacy_policy);
            assertEquals(WebViewActivity.class, next(list).getClass());
            // Back from each list leads to a builder whose start dialog shows again.
            list.onBackPressed();
            next(list);
            assertEquals("Select an option and press Start", title(dialog()));
        }
    }

    /**
     * Item ids in menu order, so the test checks both which items the builder's menu holds and
     * their order.
     */
    private static List<Integer> ids(Menu menu) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            ids.add(menu.getItem(i).getItemId());
        }
        return ids;
    }

    /**
     * Track names in the order the file lists them.
     */
    private static List<String> names(List<Track> tracks) {
        List<String> names = new ArrayList<>();
        for (Track track : tracks) {
            names.add(track.getName());
        }
        return names;
    }
}
