/*
 * Runs the game screen. On creation it measures the usable display, derives a scale factor from it
 * and builds the BuildGameView2 surface. It also restores two saved flags (music on, mine hidden)
 * from private files and reads the track name and track list from the launching intent. The
 * options menu toggles those flags and writes each back to its file at once. Pause and resume are
 * passed to the view and pause or restart a looping MediaPlayer, keeping its position. End-of-game
 * dialogs are posted to the main thread and either restart the round or return to BuildActivity.
 */
package wellenex.savetheraft;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class BuildGameActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate; TRACKS_GAME holds the list handed back to TrackActivity
     * on back press.
     */
    public final static String TRACKNAME = "track_name";
    public final static String TRACKS_GAME = "tracks_Game";
    /**
     * Reference area in pixels for the scale factor; a display of exactly this area, such as 800
     * by 480, gives a factor of 2.0.
     */
    private final static int mConstantDisplayArea = 384000;
    private Context mContext;
    private BuildGameView2 mBuildGameView2;
    private String mTrackName;
    private ArrayList<String> mTrackNames = new ArrayList<>();
    /**
     * Defaults to true and is replaced by the value in the "isMusic" file when that file can be
     * read.
     */
    private boolean mIsMusic = true;
    private MediaPlayer mMediaPlayer;
    /**
     * Playback position in milliseconds, captured in onPause and used by seekTo in onResume.
     */
    private int mPausePosition;
    /**
     * Restored from the "noMine" file and exposed to other code through getBooleanNoMine.
     */
    private boolean mNoMine = false;
    /**
     * Kept from onCreateOptionsMenu so its title can be flipped later when the item is selected.
     */
    MenuItem itemNoMineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //keeps the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setBackgroundDrawableResource(R.color.blue);

        //gets the context of the class
        mContext = this;

        float displayWidth;
        float displayHeight;

        // On API 30 and up the height is the window bounds minus the top system-bar inset; the
        // older branch takes the default display size with no inset removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            displayWidth = metrics.getBounds().width();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            displayHeight = metrics.getBounds().height() - insets.top;
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            displayWidth = size.x;
            displayHeight = size.y;
        }

        // Area ratio plus one, so the factor never drops below 1; for example 1080 by 2000 gives
        // 2160000 / 384000 = 5.625, then 6.625.
        float scaleUp = displayWidth * displayHeight / mConstantDisplayArea;
        scaleUp = scaleUp + 1.0f;

        mBuildGameView2 = new BuildGameView2(mContext, scaleUp);
        // Both flags are loaded before onResume runs, so the first resume already knows whether to
        // start music.
        setIsMusic();
        setBooleanNoMIne();
        // getStringExtra and getStringArrayListExtra return null when the extra is absent, so both
        // fields can end up null, which replaces the initial empty list.
        try {
            mTrackName = getIntent().getStringExtra(TRACKNAME);
        } catch (Exception e) {
        }
        try {
            mTrackNames = getIntent().getStringArrayListExtra(TRACKS_GAME);
        } catch (Exception e) {
        }

        setContentView(mBuildGameView2);
        setTitle(mTrackName);
    }

    public String getTrackname(){
        return mTrackName;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_menu, menu);
        itemNoMineView = menu.findItem(R.id.remove_single_mine);
        // The title names the action the item will perform, so it reflects the flag restored in
        // onCreate.
        if (mNoMine) {
            itemNoMineView.setTitle(getString(R.string.show_mine));
        } else {
            itemNoMineView.setTitle(getString(R.string.hide_mine));
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.help) {
            showOkDialog(getString(R.string.play_info), getString(R.string.help));
            return true;
        } else if (itemId == R.id.privacy_policy) {
            startWebViewActivity();
            return true;
        } else if (itemId == R.id.mute) {
            if (mIsMusic) {
                //turn off music
                mMediaPlayer.release();
                mMediaPlayer = null;
                mIsMusic = false;
            } else {
                //turn on music
                mMediaPlayer = MediaPlayer.create(this, R.raw.save_the_raft_sound_new);
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
                mIsMusic = true;
            }
            // Saved immediately so setIsMusic restores the choice on the next launch.
            saveIsMusic();
            return true;
        } else if (itemId == R.id.remove_single_mine) {
            // Only the flag and the menu title change here; nothing else in this class reads the
            // flag except getBooleanNoMine.
            if (!mNoMine) {//mNoMine = false
                //start game without mine
                mNoMine = true;
                itemNoMineView.setTitle(getString(R.string.show_mine));
            } else {
                //start game with mine
                mNoMine = false;
                itemNoMineView.setTitle(getString(R.string.hide_mine));
            }
            saveBooleanNoMine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is null whenever music was switched off, so it is only released when one
        // exists.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBuildGameView2.onPause();

        if (mIsMusic) {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                // The position is read after pausing so onResume continues from the same point.
                mPausePosition = mMediaPlayer.getCurrentPosition();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBuildGameView2.onResume();

        if (mIsMusic) {
            // No player exists on the first resume after onCreate or after music was turned on
            // again later, so a new looping one is created.
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer.create(this, R.raw.save_the_raft_sound_new);
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
            } else if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.seekTo(mPausePosition);
                mMediaPlayer.start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, TrackActivity is opened explicitly with the track list
        // under the key "tracks", and this activity is finished.
        super.onBackPressed();
        Intent intent = new Intent(BuildGameActivity.this, TrackActivity.class);
        intent.putStringArrayListExtra("tracks", mTrackNames);
        startActivity(intent);
        finish();
    }

    public void showEndDialog(String message) {
        // Posting to the main looper lets callers on any thread show the dialog; it cannot be
        // cancelled, so the player must choose Yes or No.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(message);
            //Yes button clicked
            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> startTrackAgain());
            //No button clicked
            builder.setNegativeButton(getString(R.string.no), (dialog, which) -> loadBuildActivity());
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        });
    }

    public void showEndDialogGoal(String message, String title) {

        Handler handler = new Handler(Looper.getMainLooper());
        // Same flow as showEndDialog but with a separate title and message and Play again or
        // Cancel buttons.
        handler.post(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(title);
            builder.setMessage(message);
            //Play again button clicked
            builder.setPositiveButton(getString(R.string.play_again), (dialog, which) -> startTrackAgain());
            //Cancel button clicked
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> loadBuildActivity());
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        });
    }

    /**
     * Reads a serialized ArrayList of Track from the "line_positions" file into the view; a
     * missing file or a failed read or cast leaves the view's list untouched.
     */
    public void getData() {
        try (FileInputStream fin = openFileInput("line_positions")) {
            try (ObjectInputStream ois = new ObjectInputStream(fin)) {
                mBuildGameView2.setTrackList((ArrayList<Track>) ois.readObject());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Information-only dialog; the OK handler is empty, so pressing it just dismisses the dialog.
     */
    private void showOkDialog(String message, String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        //OK button clicked
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

        /**
         * Replaces this screen with BuildActivity by starting it and finishing this one.
         */
        private void loadBuildActivity() {
            Intent intent = new Intent(BuildGameActivity.this, BuildActivity.class);
            startActivity(intent);
            finish();
        }

    /**
     * The game is reset before the timer restarts, so the new round begins from a fresh state.
     */
    private void startTrackAgain() {
        mBuildGameView2.resetGame();
        mBuildGameView2.startTimer();
    }

    /**
     * Reads a Java-serialized boolean; on any failure mIsMusic keeps its default of true. Both
     * streams are closed in finally, whether or not the read succeeded.
     */
    private void setIsMusic() {
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            fileInputStream = openFileInput("isMusic");
            objectInputStream = new ObjectInputStream(fileInputStream);
            mIsMusic = (boolean) objectInputStream.readObject();
        } catch (Exception e) {
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same pattern as setIsMusic for the "noMine" file; on failure mNoMine stays false.
     */
    private void setBooleanNoMIne() {

        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            fileInputStream = openFileInput("noMine");
            objectInputStream = new ObjectInputStream(fileInputStream);
            mNoMine = (boolean) objectInputStream.readObject();
        } catch (Exception e) {
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes the flag as a serialized Boolean in private mode, matching the boolean cast in
     * setIsMusic; errors are only printed.
     */
    private void saveIsMusic() {
        try {
            FileOutputStream fout = mContext.openFileOutput("isMusic", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fout);
            oos.writeObject(mIsMusic);
            fout.close();
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of setBooleanNoMine, writing to the "noMine" file in the same format.
     */
    private void saveBooleanNoMine() {
        try {
            FileOutputStream fout = mContext.openFileOutput("noMine", Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fout);
            oos.writeObject(mNoMine);
            fout.close();
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * Lets other code, such as the game view, check whether the single mine should be left out.
     */
    public boolean getBooleanNoMine() {
        return mNoMine;
    }
}
