/*
 * Acts as both the start menu and the track editor, choosing its mode from intent extras or from a
 * start dialog. A plain launch shows the BuildGameView, loads the saved track list and offers
 * play, build, delete or edit. Launched with the remove extra, it deletes the named track, saves,
 * and either returns to the remove screen or restarts. Launched with the edit extra, it shows the
 * view as an editor whose Save stores under the passed name. The track list is kept in the private
 * file "line_positions" through saveData and getData, both working on buildGameView's list. Most
 * navigation finishes this activity and starts another; restartGame relaunches it without extras.
 */
package wellenex.savetheraft;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class BuildActivity extends AppCompatActivity {

    /**
     * Owns the track list that getData, saveData and the load helpers read and write, and receives
     * the line additions from the menu. It is used even when it is not the content view.
     */
    private BuildGameView buildGameView;
    private Context context;
    /**
     * Set by any tap in the start dialog; if Start is pressed while it is still false, the
     * activity just restarts.
     */
    private boolean selected = false;
    private boolean isPlayCourse = false;
    public static final String TRACKNAME = "track_name";
    /**
     * Comes from the REMOVETRACK extra. It is separate from isRemovingTrack, which only the start
     * dialog sets.
     */
    private boolean isRemovingSelectedTrack = false;
    private boolean isRemovingTrack = false;
    /**
     * Read from the TRACKNAME extra and null when that extra is absent. It names the track to
     * remove, or the name an edited track is saved under.
     */
    private String trackName;
    public static final String REMOVETRACK = "isRemoving";



    public static final String EDITTRACK = "isEditTrack";
    /**
     * Set by the EDITTRACK extra or by start-dialog item 3. It selects the build menu, the
     * save-under-trackName branch and the back-to-edit-list behaviour.
     */
    public boolean mIsEditingTrack = false;

    /**
     * Set only by start-dialog item 1. It selects the build menu and the naming save dialog.
     */
    public boolean mIsBuildCourseSelf = false;

    public GestureDetectorCompat mDetector;


    //build
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the screen on.
        getWindow().setFlags(0xFFFFFF,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawableResource(R.color.blue);
        context = this;
        // Created before the extras are read because the remove path needs its track list even
        // though that path never shows it.
        buildGameView = new BuildGameView(context);

        // Each extra is read in its own try, so a failure leaves that field at its default and
        // does not stop the other reads. The boolean reads use the field's current value, false,
        // as the default.
        try {

            this.mIsEditingTrack = getIntent().getBooleanExtra(BuildActivity.EDITTRACK, this.mIsEditingTrack);

        }catch (Exception err) {

        }
        try {

            trackName = getIntent().getStringExtra(BuildActivity.TRACKNAME);

        }catch (Exception err) {

        }
        try {

            this.isRemovingSelectedTrack = getIntent().getBooleanExtra(BuildActivity.REMOVETRACK, this.isRemovingSelectedTrack);

        }catch (Exception err) {

        }
        // Coming back with REMOVETRACK or EDITTRACK skips the start dialog. A plain launch
        // shows it.
        if(this.isRemovingSelectedTrack || this.mIsEditingTrack) {
            if (this.isRemovingSelectedTrack) {
                // Load, remove by name, save, then reload, so the size check below reflects what
                // is now in the file rather than only the in-memory list.
                getData("line_positions");
                if (buildGameView.getTrackList().size() > 0) {
                    buildGameView.removeTrack(trackName);
                    saveData(context, "line_positions");
                    getData("line_positions");
                    if (buildGameView.getTrackList().size() > 0) {
                        // Tracks remain, so the remove screen is opened again for another pick.
                        loadRemoveActivity();
                    } else {
                        Toast.makeText(context, getString(R.string.no_track_info), Toast.LENGTH_LONG).show();
                        restartGame();
                    }
                } else {
                    Toast.makeText(context, getString(R.string.no_track_info), Toast.LENGTH_LONG).show();
                    restartGame();
                }
            }
            else {
                setContentView(buildGameView);
                this.setTitle(getString(R.string.title_edit_track));
            }
        }
        else {
            setContentView(buildGameView);
            // Loaded before the dialog so that its Start handler can check whether any tracks
            // exist.
            getData("line_positions");
            showDialogStart();
        }
        this.mDetector = new GestureDetectorCompat(this, new MyGestureListener());
    }

    //build
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Runs again after invalidateOptionsMenu, so the build menu appears once build mode is
        // chosen from the start dialog.
        if(mIsBuildCourseSelf || mIsEditingTrack)
            getMenuInflater().inflate(R.menu.build_menu, menu);
        else
            getMenuInflater().inflate(R.menu.main_menu, menu);

        super.onCreateOptionsMenu(menu);

        return true;
    }
    //build
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.help:
                // In other modes the help item is consumed without showing anything.
                if(mIsBuildCourseSelf || mIsEditingTrack) {
                    showOkDialog(getString(R.string.build_info), getString(R.string.help));
                }
                return true;
            case R.id.privacy_policy:
                startWebViewActivity();
                return true;
                case R.id.add_horizontal_line:
                    buildGameView.addHorizontalLine();
                return true;
                case R.id.add_vertical_line:
                    buildGameView.addVerticalLine();
                return true;
                case R.id.save:
                    // Saving needs at least one position in the view. Build mode asks for a new
                    // name, while edit mode overwrites under trackName and restarts.
                    if(mIsBuildCourseSelf) {
                        if(buildGameView.getSizeArrayPositions() > 0) {
                            showSaveDialog();
                        } else {
                            Toast.makeText(context, getString(R.string.cant_save_info), Toast.LENGTH_LONG).show();
                        }
                    } else if(mIsEditingTrack) {
                        if(buildGameView.getSizeArrayPositions() > 0) {
                            buildGameView.addTrackToListAndSave(trackName);
                            Toast.makeText(context, trackName + " " + getString(R.string.is_saved), Toast.LENGTH_LONG).show();
                            restartGame();
                        } else {
                            Toast.makeText(context, "There are no tracks!", Toast.LENGTH_LONG).show();
                        }
                    }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //game lifecycle
    @Override
    public void onPause(){
        super.onPause();
        buildGameView.onPause();
    }
    //game lifecycle
    @Override
    public void onResume(){
        super.onResume();
        buildGameView.onResume();
    }
    //build
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. After that, edit mode returns to the
        // edit list and every other mode relaunches the start menu.
        super.onBackPressed();
        if(mIsEditingTrack)
            loadEditTrackActivity();
        else {
        restartGame();
        }
    }
    //build
    public void showSaveDialog() {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.save_activity);
            dialog.setTitle(getString(R.string.save_track_question));

            final EditText file = dialog.findViewById(R.id.editText_file_name);

            Button dialogCancelButton = dialog.findViewById(R.id.cancel_button);
            Button dialogSaveButton = dialog.findViewById(R.id.save_button);

            dialogSaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input does nothing and leaves the dialog open.
                    String tmpText = file.getText().toString();
                    if (!tmpText.isEmpty()) {
                        boolean isNameOK = true;
                        // The stored name is the entry plus a space and the track string. For
                        // example, "Lake" becomes "Lake" followed by that suffix. The loop stops
                        // at the first equal name, and an empty list leaves isNameOK true.
                        String temp = tmpText + " " + getString(R.string.track);
                        for (int i = 0; i < buildGameView.getTrackList().size(); i++) {
                            if (!buildGameView.getTrackList().get(i).getName().equals(temp)) {
                                isNameOK = true;
                            } else {
                                isNameOK = false;
                                break;
                            }
                        }
                        if (isNameOK) {
                            hideKeyboard();
                            Toast.makeText(context, temp + " " + getString(R.string.is_saved), Toast.LENGTH_LONG).show();
                            buildGameView.addTrackToListAndSave(temp);
                            dialog.dismiss();
                            restartGame();
                        } else {
                            dialog.dismiss();
                            // On a duplicate name a fresh dialog replaces this one, so the typed
                            // text is cleared.
                            showSaveDialog();
                            Toast.makeText(context, getString(R.string.game_name_exists_info), Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });

            dialogCancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //update game
                    buildGameView.startTimer();
                }
            });

            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } catch (Exception err) {
            // Any exception while building the dialog is reported only as a toast.
            Toast.makeText(context, getString(R.string.an_unexpected_error_occurred), Toast.LENGTH_LONG).show();
        }
    }
    //game lifecycle
    public void showDialogStart() {
        // Positions 0 to 3 in this array match the cases in the single-choice handler below.
        final CharSequence[] items = {getString(R.string.option_play_game), getString(R.string.title_build_track), getString(R.string.title_delete_track), getString(R.string.title_edit_track)};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(getString(R.string.select_option_info));
        // No item is preselected (-1). Each tap clears the earlier choice and sets its own flag.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                isPlayCourse = mIsBuildCourseSelf = isRemovingTrack = mIsEditingTrack = false;
                switch (item) {
                    case 0:
                        isPlayCourse = true;
                        selected = true;
                        break;
                    case 1:
                        mIsBuildCourseSelf = true;
                        selected = true;
                        break;
                    case 2:
                        isRemovingTrack = true;
                        selected = true;
                            break;
                    case 3:
                        mIsEditingTrack = true;
                        selected = true;
                        break;
                }
            }

        });


        builder.setPositiveButton(getString(R.string.start), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // At most one flag is set, the one of the last item tapped. Pressing Start with
                // nothing picked just restarts.
                if(selected) {
                    if(isPlayCourse) {
                        if (buildGameView.getTrackList().size() > 0) {
                            loadTrackActivity();
                        } else {
                            Toast.makeText(context, getString(R.string.no_track_info), Toast.LENGTH_LONG).show();
                            restartGame();
                        }
                    }
                    else if(mIsBuildCourseSelf) {
                        setContentView(buildGameView);
                        // Rebuilds the options menu now that mIsBuildCourseSelf is true.
                        invalidateOptionsMenu();
                        BuildActivity.this.setTitle(getString(R.string.title_build_track));
                        showOkDialog(getString(R.string.build_info), getString(R.string.info));
                    }
                    else if(isRemovingTrack) {
                            if (buildGameView.getTrackList().size() > 0) {
                                loadRemoveActivity();
                            } else {
                                Toast.makeText(context, getString(R.string.no_track_info), Toast.LENGTH_LONG).show();
                                restartGame();
                            }
                    }
                    else if(mIsEditingTrack) {
                            if (buildGameView.getTrackList().size() > 0) {
                                loadEditTrackActivity();
                            } else {
                                Toast.makeText(context, getString(R.string.no_track_info), Toast.LENGTH_LONG).show();
                                restartGame();
                            }
                    }
                    else
                        restartGame();
                }
                else {
                    restartGame();
                }

            }
        });

        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Cancel finishes the activity without starting another one.
                endGame();
            }
        });

        final AlertDialog dialog = builder.create();
        // The dialog cannot be dismissed without a button, so either Start or Cancel always runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Only large and xlarge screens get bigger button text. setTextSize with a single float
        // uses scaled-pixel units.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {

            // The sizes are set in the show listener because AlertDialog creates its buttons only
            // when it is shown, so getButton returns null before that.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {

                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);

                }

            });
        }

        dialog.show();

    }
    //build activity
    public void restartGame() {
        // The new intent has no extras, so the new instance takes the plain-launch path and shows
        // the start dialog again.
        Intent intent = new Intent(this, BuildActivity.class);
        this.finish();
        startActivity(intent);

    }
    //build activity
    public void endGame() {
        this.finish();
    }
    
    /**
     * Serialises the whole track list with Java serialization, replacing the file's previous
     * contents. Errors are printed and otherwise ignored.
     */
    public void saveData(Context context, String mFileName) {

        try {
            FileOutputStream fos = context.openFileOutput(mFileName, Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(buildGameView.getTrackList());

            fos.close();
            os.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //game and build
    public void getData(String fs) {
        // Any failure, such as a missing file before the first save or unreadable contents, is
        // swallowed and leaves the view's current list unchanged. The cast is unchecked, so the
        // file must hold an ArrayList of Track.
        try {

            try (FileInputStream fis = openFileInput(fs)) {
                try (ObjectInputStream is = new ObjectInputStream(fis)) {
                    buildGameView.setTrackList((ArrayList<Track>) is.readObject());
                }
            }
        } catch (Exception err) {

        }
    }

    //build
    public void loadTrackActivity(){
        // setNameArray runs before getNames so that the "tracks" extra reflects the current list.
        // Each load helper then finishes this activity.
        buildGameView.setNameArray();
        Intent intent = new Intent(this, TrackActivity.class);
        intent.putStringArrayListExtra("tracks", buildGameView.getNames());
        startActivity(intent);

        this.finish();
    }
    //build
    public void loadEditTrackActivity() {

        buildGameView.setNameArray();
        Intent intent = new Intent(this, EditTrackActivity.class);
        intent.putStringArrayListExtra("tracks", buildGameView.getNames());
        startActivity(intent);
        this.finish();
    }
    //build
    public void loadRemoveActivity(){
        buildGameView.setNameArray();
        Intent intent = new Intent(this, RemoveActivity.class);
        intent.putStringArrayListExtra("tracks", buildGameView.getNames());
        startActivity(intent);
        this.finish();
    }
    //build
    public void showOkDialog(String message, String title) {

        // The OK button only closes the dialog. Because the dialog is not cancelable, that button
        // is the only way to close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

    }
    //build
    public void showDeleteDialog(final String message, final String title) {

        // Posting to the main looper lets callers on any thread request the dialog. It is built
        // and shown after the current main-thread message finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                final AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only the OK button deletes, through the view's deleteMineField; Cancel
                        // leaves everything as it is.
                        buildGameView.deleteMineField();

                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        });


    }

    private void startWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public void onLongPress(MotionEvent e) {


            // A long press acts only while the view reports a press down. In edit mode at least
            // two positions must exist, so the last one cannot be deleted, while build mode always
            // asks.
            if (buildGameView.getIsPressedDown()) {
                if(mIsEditingTrack) {
                    if(buildGameView.getSizeArrayPositions() > 1) {
                        showDeleteDialog(getString(R.string.delete_minefield_question), "");
                    } else {
                        showOkDialog(getString(R.string.cant_delete_minefield_info), "");
                    }

                } else {
                    showDeleteDialog(getString(R.string.delete_minefield_question), "");
                }
            }

        }

    }
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * True whether edit mode came from the EDITTRACK extra or from start-dialog item 3.
     */
    public boolean getIsEditingTrack() {
        return mIsEditingTrack;
    }

    /**
     * Null when the activity was started without the TRACKNAME extra.
     */
    public String getTrackName() {
        return this.trackName;
    }
}
