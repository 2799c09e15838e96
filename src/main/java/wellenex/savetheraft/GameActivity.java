/*
 * Runs one play session of a raft game around a single GameView. On creation it scales that view
 * to the screen, loads the music, mine and ten level flags from private files, and posts a level
 * picker. Picking a level loads course 1 of it. Each course end comes back through showEndDialog,
 * which either retries the course, loads the next of five courses, or after the fifth saves and
 * relaunches the activity. The level flags live in the view; this activity reads them from one
 * file per level at start and writes them back before restarting, retrying or finishing. A looping
 * MediaPlayer follows the pause and resume callbacks and is switched from the options menu.
 */
package wellenex.savetheraft;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Activity that owns the GameView for its whole life and links it to storage. The dialogs'
 * lambdas, the menu handlers and the lifecycle callbacks all read and write the same plain fields
 * below, so a change in one path shows up in the others.
 */
public class GameActivity extends AppCompatActivity
{
    /**
     * Index of the row tapped in the level dialog: 0 to 9 stand for levels 1 to 10, and 10 is the
     * reset row. setNewGameView and showEndDialog use it to choose which level's courses to load.
     * It stays 0 until a row is tapped.
     */
    private int mSelectedItem;
    /**
     * Current course within the selected level, shown as "n/5" in the title. It starts at 1 in
     * each new instance, grows by one after a won course, and is never raised past 5, because
     * course 5 sends it back to 1 instead.
     */
    private int mTrackNumber = 1;
    /**
     * Same object as this, kept so dialog builders and file calls inside lambdas have a Context at
     * hand.
     */
    private Context mContext;
    /**
     * Looping background player. It is null whenever music has been switched off or the player
     * released, so each use either checks it or builds a new one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Playback position in milliseconds, taken in onPause and sought back to in onResume, so
     * resumed music carries on where it stopped.
     */
    private int mPausePosition;
    /**
     * Whether background music should play. It starts true and is overwritten by the "isMusic"
     * file when that file can be read. The mute menu item flips it and saves it.
     */
    private boolean mIsMusic = true;
    /**
     * Menu-controlled flag handed out through getBooleanNoMine. It starts false, is loaded from
     * the "noMine" file, and is written back each time the menu item toggles it.
     */
    private boolean mNoMine = false;
    /**
     * Set by any tap on a row of the level dialog and cleared after Start is handled. Pressing
     * Start without first tapping a row therefore only reopens the dialog.
     */
    boolean mIsSelectedLevelItem = false;
    /**
     * Menu entry whose title names the action opposite to the current mNoMine state. It is
     * assigned only once the options menu has been created.
     */
    MenuItem itemNoMineView;
    /**
     * The single game view, created in onCreate and reused for every course. It holds the ten
     * level flags that this activity loads and saves.
     */
    private GameView mGameView;
    /**
     * Same object as this, used to set the title from inside the Start button lambda.
     */
    private GameActivity mGameActivity;
    // Reference display area in pixels (H*V), used to scale the game view
    private static final int mConstantDisplayArea = 768*500;

    /**
     * Builds the scaled view and loads the stored settings into fields and into the view, then
     * queues the level dialog. The dialog is posted to the main looper, so it only appears after
     * setContentView below has run and onCreate has returned.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setFlags changes only the bits inside the mask. Of the value given, only the
        // keep-screen-on bit is applied, which keeps the display awake during play.
        getWindow().setFlags(0xFFFFFF,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setBackgroundDrawableResource(R.color.blue);

        mGameActivity = this;
        mContext = this;


        // Usable screen area in square pixels, worked out differently depending on the API level.
        float myDisplayArea;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            WindowManager windowManager = getWindowManager();
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            // On API 30 and later the window bounds include the system bars. The top system-bar
            // inset is taken whether or not the bars are visible right now, and it is removed from
            // the height.
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            // Example: bounds of 1080 by 2400 with a 100 pixel top inset give 1080 * 2300 =
            // 2484000. The product is formed as an int and then stored as a float.
            myDisplayArea = windowMetrics.getBounds().width() *
                    (windowMetrics.getBounds().height()-insets.top);
        }
        else
        {
            // Older releases read the size through Display.getSize instead, and this branch
            // subtracts no inset.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            myDisplayArea = (size.x * size.y);
        }


        // Ratio of this screen's area to the reference area. Example: 2484000 / 384000 is about
        // 6.47, while a 768 by 500 screen gives exactly 1.0.
        float devisionDisplay = myDisplayArea / mConstantDisplayArea;

        // One is added before the ratio is passed on, so the view always gets at least 1, even on
        // screens smaller than the reference. The example screen passes about 7.47 and the
        // reference screen passes 2.0.
        mGameView = new GameView(mContext, devisionDisplay + 1);


        // The three loads fill mIsMusic, mNoMine and the view's ten level flags. The posted level
        // dialog builds its rows from those flags, so it sees the loaded values.
        setIsMusic();
        setBooleanNoMIne();
        setLevelState();

        showDialogLevel();
        setContentView(mGameView);
    }


    //------------------------------- MENU --------------------------//

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The mine item's title is set here from mNoMine, which onCreate has already loaded, so
        // the menu matches the stored setting.
        getMenuInflater().inflate(R.menu.game_menu, menu);

        // Kept in a field so the toggle in onOptionsItemSelected can rename the item later.
        itemNoMineView = menu.findItem(R.id.remove_single_mine);

        if (mNoMine)
            itemNoMineView.setTitle(getString(R.string.show_mine));
        else
            itemNoMineView.setTitle(getString(R.string.hide_mine));

        super.onCreateOptionsMenu(menu);

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each handled branch returns true; any other item goes to the superclass.
        int id = item.getItemId();

        if (id == R.id.help)
        {
            showOkDialog(getString(R.string.play_info),
                    getString(R.string.help));
            return true;
        }
        if (id == R.id.privacy_policy)
        {
            startWebViewActivity();
            return true;
        }
        if (id == R.id.mute)
        {
            // Switching music off releases the player instead of pausing it. Switching it back on
            // therefore builds a new player that starts from the beginning and loops;
            // mPausePosition is not used on this path.
            if(mIsMusic){
                mMediaPlayer.release();
                mMediaPlayer = null;
                mIsMusic = false;
            }else{
                mMediaPlayer =  MediaPlayer.create(this, R.raw.save_the_raft_sound_new);
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
                mIsMusic = true;
            }
            // Saving the new value means the next onCreate, which reads "isMusic", keeps the
            // player's choice.
            saveIsMusic();
            return true;
        }
        if (id == R.id.remove_single_mine)
        {
            // Flips the flag and renames the item so it always offers the opposite action.
            if (!mNoMine){
                mNoMine = true;
                itemNoMineView.setTitle(getString(R.string.show_mine));
            }else{
                mNoMine = false;
                itemNoMineView.setTitle(getString(R.string.hide_mine));
            }
            // Written to the "noMine" file that setBooleanNoMIne reads on the next start.
            saveBooleanNoMine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //------------------------------- LIFECYCLE --------------------------//

    @Override
    public void onPause()
    {
        // The view is paused first, then the music. The position is read after the pause so
        // onResume can seek back to that exact point. Nothing happens to music when it is off or
        // no player exists.
        super.onPause();

        mGameView.onPause();

        if(mIsMusic)
            if(mMediaPlayer!=null){
                mMediaPlayer.pause();
                mPausePosition = mMediaPlayer.getCurrentPosition();
            }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // With music on, a missing player means a fresh looping player is created and started.
        // This happens on the first resume after onCreate, or after the player was released. An
        // existing but stopped player is moved to the stored position and restarted. With music
        // off, nothing is created.
        mGameView.onResume();

        if(mIsMusic){
            if(mMediaPlayer==null){
                mMediaPlayer =  MediaPlayer.create(this, R.raw.save_the_raft_sound_new);
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
            }
            else if(!mMediaPlayer.isPlaying()){
                mMediaPlayer.seekTo(mPausePosition);
                mMediaPlayer.start();
            }

        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Releasing frees the native player, and nulling the field stops any later call from
        // reaching a released object.
        if(mMediaPlayer!=null){
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        // The superclass handles the back press first; endGame then saves the level flags and
        // calls finish.
        super.onBackPressed();
        endGame();
    }

    /**
     * Saves the flags first, then starts a fresh instance of this activity and finishes this one.
     * The new instance reloads the flags from the files in onCreate, starts again at course 1 and
     * shows the level dialog.
     */
    private void restartGame()
    {
        saveLevelState();

        Intent intent = new Intent(GameActivity.this, GameActivity.class);
        startActivity(intent);
        finish();
    }

    public void endGame()
    {
        // The flags are written before finish, so the next start of this activity sees them.
        saveLevelState();
        finish();

    }

    /**
     * Shown at the end of a track. title is always shown; infoText is shown only when the raft
     * was not hit. Safe to call from any thread, because the dialog is built on the main
     * looper.
     */
    public void showEndDialog(String infoText, String title){

        // The dialog is built inside a block posted to the main looper. The title changes and
        // course loading that its buttons trigger also run there.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {

            AlertDialog.Builder alert =  new AlertDialog.Builder(mContext);

            // The outcome is read from the view when the posted block runs. The hit case offers a
            // retry; the other case counts the course as won.
            if(mGameView.getIsHit()){
                alert.setTitle(title);

                // Yes replays the same course: mTrackNumber is unchanged, so startTrackAgain
                // reloads the same level and course.
                alert.setPositiveButton(getString(R.string.yes), (dialog, which) -> {

                    startTrackAgain();

                });
                // No ends the session after the flags are saved.
                alert.setNegativeButton(getString(R.string.no), (dialog, which) -> {

                    endGame();

                });
            }else{
                alert.setTitle(title);
                // Only the won case shows infoText as the message.
                alert.setMessage(infoText);
                alert.setPositiveButton(getString(R.string.ok), (dialog, which) -> {


                        // The ten branches share one body. On the fifth course with any level
                        // index from 0 to 9, the course counter goes back to 1 and the activity
                        // restarts, which saves the flags and brings back the level dialog.
                        // Example: level index 2 on course 5 restarts, while the same level on
                        // course 3 falls through to the else.
                        if((mTrackNumber == 5 && mSelectedItem ==0 )){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==1)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==2)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==3)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==4)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==5)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==6)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==7)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==8)){
                            setTrackNumber();
                            restartGame();}
                        else if((mTrackNumber == 5 && mSelectedItem ==9)){
                            setTrackNumber();
                            restartGame();}
                        else {
                            // Any other case moves on to the next course of the same level.
                            // Example: course 3 becomes 4, and startTrackAgain then loads course 4
                            // of the selected level with the title ending "4/5".
                            mTrackNumber++;
                            startTrackAgain();
                        }



                });
            }

            AlertDialog dialog = alert.create();
            dialog.show();
            // Together these two settings stop back presses and outside taps from closing the
            // dialog, so the player must answer with a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

        });
    }

    //------------------------------- DIALOG ------------------------------//

    private void showOkDialog(String messege, String titel)
    {
        // Plain message dialog whose OK button only closes it; the help menu item uses it.
        AlertDialog.Builder alert =  new AlertDialog.Builder(mContext);

        alert.setTitle(titel);
        alert.setMessage(messege);
        alert.setPositiveButton(getString(R.string.ok),  (dialog, which) -> {

        });
        AlertDialog dialog = alert.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

    }

    //------------------------------- Save und Load--------------------------//

    private void saveLevel(Context context, String file , boolean data)
    {
        try
        {
            // Each level flag lives in its own private file holding one serialized Boolean,
            // replaced on every save. The primitive argument is boxed to Boolean when written.
            FileOutputStream fo = context.openFileOutput(file, Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fo);

            os.writeObject(data);
            fo.close();
            os.close();

        }
        catch (Exception e)
            {
            // A failed write is only logged, so the file keeps its previous content or stays
            // absent.
            e.printStackTrace();
        }
    }

    /**
     * Reads one level file and hands its Boolean to the matching setter. The match compares the
     * file name with the text of the ten level string resources, so a name equal to none of them
     * is opened but its value is never read or applied.
     */
    private void setLevel(String file)
    {
        // try-with-resources closes both streams, inner first, even when reading fails.
        try (FileInputStream fi = openFileInput(file))
        {
            try (ObjectInputStream os = new ObjectInputStream(fi))
            {
                // Any exception is swallowed by the catch below, and the view keeps its current
                // flag. This includes a missing file on first launch and a file holding something
                // other than a Boolean.
                if (file.contentEquals(getString(R.string.level1)))
                    setLevel1((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level2)))
                    setLevel2((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level3)))
                    setLevel3((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level4)))
                    setLevel4((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level5)))
                    setLevel5((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level6)))
                    setLevel6((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level7)))
                    setLevel7((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level8)))
                    setLevel8((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level9)))
                    setLevel9((Boolean) os.readObject());
                else if (file.contentEquals(getString(R.string.level10)))
                    setLevel10((Boolean) os.readObject());
            }
        }
        catch (Exception ignored)
        {

        }
    }

    /**
     * Each setLevelN passes one loaded value to the view's flag with the same number; setLevel
     * chooses which one to call.
     */
    public void setLevel1(boolean data)
    {
        mGameView.setmIsLevel1(data);
    }

    public void setLevel2(boolean data)
    {
        mGameView.setmIsLevel2(data);
    }

    public void setLevel3(boolean data)
    {
        mGameView.setmIsLevel3(data);
    }

    public void setLevel4(boolean data)
    {
        mGameView.setmIsLevel4(data);
    }

    public void setLevel5(boolean data)
    {
        mGameView.setmIsLevel5(data);
    }

    public void setLevel6(boolean data)
    {
        mGameView.setmIsLevel6(data);
    }

    public void setLevel7(boolean data)
    {
        mGameView.setmIsLevel7(data);
    }

    public void setLevel8(boolean data)
    {
        mGameView.setmIsLevel8(data);
    }

    public void setLevel9(boolean data)
    {
        mGameView.setmIsLevel9(data);
    }

    public void setLevel10(boolean data)
    {
        mGameView.setmIsLevel10(data);
    }


    //------------------------------- Level Auswahl ------------------------------//

    private void showDialogLevel()
    {
        // Posting delays the dialog until the current main-thread work ends. The Start button
        // calls this method again when it refuses a choice, and each call builds a new dialog from
        // the view's current flags.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(() -> {

            // Rows 0 to 9 are the levels and row 10 is the reset entry, matching the values of
            // mSelectedItem.
            CharSequence[] level = new CharSequence[11];

            // The branches cover only the eleven patterns where the set flags form an unbroken run
            // from level 1: none, 1, 1 to 2, and so on up to all ten. Levels with a set flag get
            // the complet suffix, the first clear one is plain, and later ones get the locked
            // suffix. Any other combination matches no branch and leaves rows 0 to 9 null.
            if( !mGameView.getIsLevel1() && !mGameView.getIsLevel2() &&
                    !mGameView.getIsLevel3() && !mGameView.getIsLevel4()  &&
                    !mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                // No flag set: only level 1 is open.
                                level[0] = getString(R.string.level1);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.locked);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.locked);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.locked);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.locked);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.locked);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);

            }
            else if( mGameView.getIsLevel1() && !mGameView.getIsLevel2() &&
                    !mGameView.getIsLevel3() && !mGameView.getIsLevel4()  &&
                    !mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                // Level 1 is marked complete and level 2 is the next open one.
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.locked);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.locked);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.locked);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.locked);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);

            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    !mGameView.getIsLevel3() && !mGameView.getIsLevel4()  &&
                    !mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.locked);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.locked);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.locked);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);

            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && !mGameView.getIsLevel4()  &&
                    !mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.locked);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.locked);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);

            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    !mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.locked);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);


            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && !mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6);
                                level[6] = getString(R.string.level7)+ " "+getString(R.string.locked);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);
            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && mGameView.getIsLevel6()  &&
                    !mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.complet);
                                level[6] = getString(R.string.level7);
                                level[7] = getString(R.string.level8)+ " "+getString(R.string.locked);
                                level[8] = getString(R.string.level9)+ " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);
            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && mGameView.getIsLevel6()  &&
                    mGameView.getIsLevel7() && !mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.complet);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.complet);
                                level[7] = getString(R.string.level8);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.locked);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.locked);
            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && mGameView.getIsLevel6()  &&
                    mGameView.getIsLevel7() && mGameView.getIsLevel8()  &&
                    !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.complet);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.complet);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.complet);
                                level[8] = getString(R.string.level9);
                                level[9] = getString(R.string.level10) + " "+getString(R.string.locked);
            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && mGameView.getIsLevel6()  &&
                    mGameView.getIsLevel7() && mGameView.getIsLevel8()  &&
                    mGameView.getIsLevel9() && !mGameView.getIsLevel10())
            {
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.complet);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.complet);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.complet);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.complet);
                                level[9] = getString(R.string.level10);
            }
            else if(mGameView.getIsLevel1() && mGameView.getIsLevel2() &&
                    mGameView.getIsLevel3() && mGameView.getIsLevel4()  &&
                    mGameView.getIsLevel5() && mGameView.getIsLevel6()  &&
                    mGameView.getIsLevel7() && mGameView.getIsLevel8()  &&
                    mGameView.getIsLevel9() && mGameView.getIsLevel10())
            {
                                // All ten flags set: every row is marked complete, none is locked,
                                // and any level can be replayed.
                                level[0] = getString(R.string.level1) + " "+getString(R.string.complet);
                                level[1] = getString(R.string.level2) + " "+getString(R.string.complet);
                                level[2] = getString(R.string.level3) + " "+getString(R.string.complet);
                                level[3] = getString(R.string.level4) + " "+getString(R.string.complet);
                                level[4] = getString(R.string.level5) + " "+getString(R.string.complet);
                                level[5] = getString(R.string.level6) + " "+getString(R.string.complet);
                                level[6] = getString(R.string.level7) + " "+getString(R.string.complet);
                                level[7] = getString(R.string.level8) + " "+getString(R.string.complet);
                                level[8] = getString(R.string.level9) + " "+getString(R.string.complet);
                                level[9] = getString(R.string.level10)+ " "+getString(R.string.complet);
            }


                // The reset row is added whichever branch ran.
                level[10] = getString(R.string.reset);

            AlertDialog.Builder alert =  new AlertDialog.Builder(mContext);

            alert.setTitle(getString(R.string.select_level_and_press_start));

            // No row is pre-checked (-1), so Start needs a tap first. A tap only records the row;
            // the choice is acted on when Start is pressed. The switch copies indexes 0 to 10, the
            // only ones this list can produce.
            alert.setSingleChoiceItems(level, -1, (dialog, item) -> {

                switch (item){
                    case 0:
                        GameActivity.this.mSelectedItem = 0;
                        mIsSelectedLevelItem = true;

                        break;
                    case 1:
                        GameActivity.this.mSelectedItem = 1;
                        mIsSelectedLevelItem = true;

                        break;
                    case 2:
                        GameActivity.this.mSelectedItem = 2;
                        mIsSelectedLevelItem = true;

                        break;
                    case 3:
                        GameActivity.this.mSelectedItem = 3;
                        mIsSelectedLevelItem = true;

                        break;
                    case 4:
                        GameActivity.this.mSelectedItem = 4;
                        mIsSelectedLevelItem = true;

                        break;
                    case 5:
                        GameActivity.this.mSelectedItem = 5;
                        mIsSelectedLevelItem = true;

                        break;
                    case 6:
                        GameActivity.this.mSelectedItem = 6;
                        mIsSelectedLevelItem = true;

                        break;
                    case 7:
                        GameActivity.this.mSelectedItem = 7;
                        mIsSelectedLevelItem = true;

                        break;
                    case 8:
                        GameActivity.this.mSelectedItem = 8;
                        mIsSelectedLevelItem = true;

                        break;
                    case 9:
                        GameActivity.this.mSelectedItem = 9;
                        mIsSelectedLevelItem = true;

                        break;
                    case 10:
                        GameActivity.this.mSelectedItem = 10;
                        mIsSelectedLevelItem = true;

                        break;
                }
            });

            alert.setPositiveButton(getString(R.string.start), (dialog, which) -> {

                // Without a tapped row, Start just rebuilds and shows the dialog.
                if(mIsSelectedLevelItem){

                    // Each level index N is accepted in two cases. First, when the flags exactly
                    // match the run where levels 1 to N are set and the rest are clear, so level
                    // N+1 is the next open one. Second, when the flag of level N+1 is already set,
                    // which allows a replay. Example: with levels 1 and 2 set, index 2 passes the
                    // first test, index 0 passes the second, and index 3 fails both, which reopens
                    // the dialog.
                    if((mSelectedItem ==0 && !mGameView.getIsLevel1() && !mGameView.getIsLevel2() && !mGameView.getIsLevel3() && !mGameView.getIsLevel4() && !mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==0 && mGameView.getIsLevel1())){
                        setContentView(mGameView);
                        // Starts course 1 of the chosen level directly; the title uses the current
                        // mTrackNumber against five courses.
                        mGameView.setCourse1_Level1();
                        mGameActivity.setTitle(getString(R.string.level1)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==1 && mGameView.getIsLevel1() && !mGameView.getIsLevel2() && !mGameView.getIsLevel3() && !mGameView.getIsLevel4() && !mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==1 && mGameView.getIsLevel2())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level2();
                        mGameActivity.setTitle(getString(R.string.level2)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    } else if((mSelectedItem ==2 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && !mGameView.getIsLevel3() && !mGameView.getIsLevel4() && !mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==2 && mGameView.getIsLevel3())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level3();
                        mGameActivity.setTitle(getString(R.string.level3)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==3 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && !mGameView.getIsLevel4() && !mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==3 && mGameView.getIsLevel4())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level4();
                        mGameActivity.setTitle(getString(R.string.level4)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==4 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && !mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==4 && mGameView.getIsLevel5())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level5();
                        mGameActivity.setTitle(getString(R.string.level5)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==5 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && mGameView.getIsLevel5() && !mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==5 && mGameView.getIsLevel6())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level6();
                        mGameActivity.setTitle(getString(R.string.level6)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==6 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && mGameView.getIsLevel5() && mGameView.getIsLevel6() && !mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==6 && mGameView.getIsLevel7())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level7();
                        mGameActivity.setTitle(getString(R.string.level7)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==7 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && mGameView.getIsLevel5() && mGameView.getIsLevel6() && mGameView.getIsLevel7() && !mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==7 && mGameView.getIsLevel8())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level8();
                        mGameActivity.setTitle(getString(R.string.level8)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==8 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && mGameView.getIsLevel5() && mGameView.getIsLevel6() && mGameView.getIsLevel7() && mGameView.getIsLevel8() && !mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==8 && mGameView.getIsLevel9())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level9();
                        mGameActivity.setTitle(getString(R.string.level9)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }else if((mSelectedItem ==9 && mGameView.getIsLevel1() && mGameView.getIsLevel2() && mGameView.getIsLevel3() && mGameView.getIsLevel4() && mGameView.getIsLevel5() && mGameView.getIsLevel6() && mGameView.getIsLevel7() && mGameView.getIsLevel8() && mGameView.getIsLevel9() && !mGameView.getIsLevel10())
                            || (mSelectedItem ==9 && mGameView.getIsLevel10())){
                        setContentView(mGameView);
                        mGameView.setCourse1_Level10();
                        mGameActivity.setTitle(getString(R.string.level10)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
                    }
                    else if(mSelectedItem ==10){ // Reset
                        // Reset clears all ten flags in the view. restartGame then writes the
                        // cleared values to the files and relaunches, so the new dialog shows only
                        // level 1 open.
                        mGameView.setmIsLevel1(false);
                        mGameView.setmIsLevel2(false);
                        mGameView.setmIsLevel3(false);
                        mGameView.setmIsLevel4(false);
                        mGameView.setmIsLevel5(false);
                        mGameView.setmIsLevel6(false);
                        mGameView.setmIsLevel7(false);
                        mGameView.setmIsLevel8(false);
                        mGameView.setmIsLevel9(false);
                        mGameView.setmIsLevel10(false);

                        restartGame();
                    }
                    else
                        showDialogLevel();
                }
                else
                    showDialogLevel();

                // Cleared after every Start press, so the next dialog needs a fresh tap.
                mIsSelectedLevelItem = false;
            });
            // Cancel ends the session without playing; the flags are saved unchanged.
            alert.setNegativeButton(getString(R.string.cancel), (dialog, which) -> endGame());

            AlertDialog alertDialog = alert.create();
            // The level dialog cannot be dismissed without a button, so the session always
            // continues through Start or Cancel.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);

            // On large and extra-large screen layouts, both buttons get larger text.
            if(((getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) ||
                    ((getResources().getConfiguration().screenLayout &
                            Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE))
            {
                // The buttons are looked up in the show listener because the dialog sets up its
                // views when shown; calling getButton before that can return null.
                alertDialog.setOnShowListener(dialog -> {
                    Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    positiveButton.setTextSize(20);
                    Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    negativeButton.setTextSize(20);
                });
            }


            alertDialog.show();

        });
    }

    //------------------------------- Level Save state ------------------------------//

    public void setLevelState()
    {
        // Loads the files "Level 1" to "Level 10" into the view. It must run after mGameView
        // exists, because each setter writes into it.
        setLevel("Level 1");
        setLevel("Level 2");
        setLevel("Level 3");
        setLevel("Level 4");
        setLevel("Level 5");
        setLevel("Level 6");
        setLevel("Level 7");
        setLevel("Level 8");
        setLevel("Level 9");
        setLevel("Level 10");
    }

    //------------------------------------------------------------------------------//

    public void saveLevelState()
    {
        // Writes the view's ten flags to the same file names that setLevelState reads, one Boolean
        // per file.
        saveLevel(mContext, "Level 1",mGameView.getIsLevel1());
        saveLevel(mContext, "Level 2",mGameView.getIsLevel2());
        saveLevel(mContext, "Level 3",mGameView.getIsLevel3());
        saveLevel(mContext, "Level 4",mGameView.getIsLevel4());
        saveLevel(mContext, "Level 5",mGameView.getIsLevel5());
        saveLevel(mContext, "Level 6",mGameView.getIsLevel6());
        saveLevel(mContext, "Level 7",mGameView.getIsLevel7());
        saveLevel(mContext, "Level 8",mGameView.getIsLevel8());
        saveLevel(mContext, "Level 9",mGameView.getIsLevel9());
        saveLevel(mContext, "Level 10",mGameView.getIsLevel10());
    }

    //------------------------------- Levels Getter und Setter ------------------------------//

    public int getSelectedItem()
    {
        // Last tapped row of the level dialog, with the index meaning described at mSelectedItem.
        return mSelectedItem;
    }

    //------------------------------- Tracks Setter und Getter ------------------------------//

    private void setTrackNumber()
    {
        // Puts the course counter back to 1; called only from showEndDialog after the fifth
        // course.
        this.mTrackNumber = 1;
    }

    public int getmTrackNumber(){
        // Current course number, always from 1 to 5.
        return mTrackNumber;
    }

    // ----------------------------------------------------------------

    private void setIsMusic()
    {
        // Reads the music flag from "isMusic". If the file is missing or unreadable, mIsMusic
        // keeps its starting value true, so music plays by default.
        FileInputStream fi = null;
        ObjectInputStream os = null;
        try
        {
            fi = openFileInput("isMusic");
            os = new ObjectInputStream(fi);

            mIsMusic = (boolean) os.readObject();
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            // Both streams are closed in finally even after a failed read, and errors while
            // closing are ignored.
            try
            {
                if (fi != null)
                    fi.close();

                if (os != null)
                    os.close();

            }
            catch (Exception ignored)
            {
            }
        }
    }

    //------------------------------------------------------------------------------//

    private void saveIsMusic()
    {
        try
        {
            // Writes the current mIsMusic as one serialized Boolean, replacing the file content;
            // failures are only logged.
            FileOutputStream fo = mContext.openFileOutput("isMusic", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fo);

            os.writeObject(mIsMusic);
            fo.close();
            os.close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //------------------------------------------------------------------------------//

    private void startTrackAgain()
    {
        // Saves the flags, resets the view, loads the course for the current level and
        // mTrackNumber with a new title, then starts the view's timer. Both the retry and the
        // next-course paths of showEndDialog go through here.
        saveLevelState();
        mGameView.resetGame();
        setNewGameView();
        mGameView.startTimer();
    }

    //------------------------------------------------------------------------------//

    private void setNewGameView()
    {
        // Maps mSelectedItem (level index 0 to 9) and mTrackNumber (course 1 to 5) to one of fifty
        // setCourse methods. With mSelectedItem at 10 nothing changes. A track number outside 1 to
        // 5 would set the title but load no course.
        if(mSelectedItem == 0){
            setTitle(getString(R.string.level1)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level1();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level1();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level1();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level1();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level1();

        }
        else if(mSelectedItem == 1){
            // Each level block follows the same pattern: a title from that level's name and the
            // course number, then the course method for that number.
            setTitle(getString(R.string.level2)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level2();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level2();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level2();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level2();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level2();

        }
        else if(mSelectedItem == 2){
            setTitle(getString(R.string.level3)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level3();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level3();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level3();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level3();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level3();

        }
        else if(mSelectedItem == 3){
            setTitle(getString(R.string.level4)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level4();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level4();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level4();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level4();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level4();
        }
        else if(mSelectedItem == 4){
            setTitle(getString(R.string.level5)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level5();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level5();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level5();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level5();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level5();

        }
        else if(mSelectedItem == 5){
            setTitle(getString(R.string.level6)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level6();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level6();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level6();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level6();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level6();

        }
        else if(mSelectedItem == 6){
            setTitle(getString(R.string.level7)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level7();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level7();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level7();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level7();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level7();

        }
        else if(mSelectedItem == 7){
            setTitle(getString(R.string.level8)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level8();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level8();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level8();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level8();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level8();

        }
        else if(mSelectedItem == 8){
            setTitle(getString(R.string.level9)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level9();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level9();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level9();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level9();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level9();

        }
        else if(mSelectedItem == 9){
            setTitle(getString(R.string.level10)+" "+getString(R.string.course)+" "+mTrackNumber+"/5");
            if(mTrackNumber == 1)
                mGameView.setCourse1_Level10();
            else if(mTrackNumber == 2)
                mGameView.setCourse2_Level10();
            else if(mTrackNumber == 3)
                mGameView.setCourse3_Level10();
            else if(mTrackNumber == 4)
                mGameView.setCourse4_Level10();
            else if(mTrackNumber == 5)
                mGameView.setCourse5_Level10();

        }

    }

    //------------------------------------------------------------------------------//

    private void startWebViewActivity()
    {
        // Opens WebViewActivity on top; this activity stays underneath, and its onPause pauses the
        // view and the music meanwhile.
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    public boolean getBooleanNoMine(){
        // Value from the last load from "noMine" or the last menu toggle.
        return mNoMine;
    }

    private void saveBooleanNoMine()
    {
        try
        {
            // Same format as the music file: one Boolean in the private file "noMine", replaced on
            // each save; failures are only logged.
            FileOutputStream fo = mContext.openFileOutput("noMine", Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fo);

            os.writeObject(mNoMine);
            fo.close();
            os.close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setBooleanNoMIne()
    {
        FileInputStream fi = null;
        ObjectInputStream os = null;
        try
        {
            // A missing or unreadable file leaves mNoMine at its starting value false.
            fi = openFileInput("noMine");
            os = new ObjectInputStream(fi);

            mNoMine = (boolean) os.readObject();
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            // Both streams are closed in finally, and errors while closing are ignored.
            try
            {
                if (fi != null)
                    fi.close();

                if (os != null)
                    os.close();

            }
            catch (Exception ignored)
            {
            }
        }
    }
}
