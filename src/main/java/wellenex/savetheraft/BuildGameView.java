/*
 * Lets the player lay out a raft track by dragging horizontal and vertical line bitmaps between a
 * start island at the bottom and a goal square at the top, over three groups of animated waves.
 * Sizes and bitmaps are computed on the first onDraw, when the view's size is known, and in edit
 * mode a saved track is rebuilt there through the hosting BuildActivity. mLines (what is drawn and
 * touched) and mLinelPostion (position and orientation that get saved) are filled together, so
 * index i in one describes index i in the other. onResume starts a redraw timer and three wave
 * timers, and stopTimer cancels all four.
 */
package wellenex.savetheraft;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class BuildGameView extends View {

    private float mScrHeight, mScrWidth;
    /**
     * Set after the first onDraw has run initGame, so setup happens only once.
     */
    private boolean mGameInit = false;
    private final boolean mStarted = false;
    private ArrayList<Line> mLines;

    private Bitmap mStartSquare, mGoalSquare, mBmpLineHoriZontal, mBmpLineVertical;
    private float mGoalPosX, mGoalPosY, mStartPosX, mStartPosY;
    /**
     * Index of the line last hit by ACTION_DOWN. MOVE and UP act on this index in both lists, and
     * it keeps its old value when a press hits no line.
     */
    private int canBeMoved;

    /**
     * True from a press that hits a line until the next ACTION_UP; read through getIsPressedDown.
     */
    private boolean isPressedDown = false;
    /**
     * While true, onTouchEvent still forwards events to the activity's detector but no longer
     * picks or moves lines.
     */
    public boolean mIsTrackDone = false;


    private Context mContext;

    private  Timer mWaveTmr, mWaveTmr_2, mWaveTmr_3;
    private TimerTask mWaveTsk, mWaveTsk_2, mWaveTsk_3;


    private BuildActivity mBuildActivity;

    private Timer mTmr = null;
    private TimerTask mTsk = null;
    /**
     * Bound to the main looper because the Timer threads must not touch the view; they post
     * invalidate through it instead.
     */
    private final Handler RedrawHandler = new Handler(Looper.getMainLooper());
    private ArrayList<Track> mTrackList;
    private ArrayList<String> mTrackNames;
    private ArrayList<Wave> mWaves, mWaves_2, mWaves_3;
    /**
     * Saved form of the lines, parallel to mLines; setLinePositions can replace it with the list
     * of a stored track.
     */
    private ArrayList<LinePosition> mLinelPostion = new ArrayList<>();



    public BuildGameView(Context context) {
        super(context);
        mTrackNames = new ArrayList<>();
        mLines = new ArrayList<>();
        mTrackList = new ArrayList<>();
        mWaves = new ArrayList<>();
        mWaves_2 = new ArrayList<>();
        mWaves_3 = new ArrayList<>();
        mContext = context;
        // The cast means this constructor needs a BuildActivity as its context, because onDraw and
        // onTouchEvent call into it.
        mBuildActivity = (BuildActivity) context;
    }

    public BuildGameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mLines = new ArrayList<>();
        mTrackNames = new ArrayList<>();
        mTrackList = new ArrayList<>();
        mWaves = new ArrayList<>();
        mWaves_2 = new ArrayList<>();
        mWaves_3 = new ArrayList<>();
    }


    public void initGame() {
        int waveWidth;
        int waveHeight;
        int squareWidth;
        int squareHeight;
        waveWidth = (int) mScrWidth / 10;
        waveHeight = ((int) mScrHeight / 20) * 5;

        squareWidth = (int) mScrWidth / 7;
        squareHeight = (int) mScrHeight / 12;

        Bitmap bitmapWave = BitmapFactory.decodeResource(getResources(), R.drawable.wave_sprite);

        Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmapWave, waveWidth, waveHeight, true);

        // All six waves share one scaled bitmap and start at fixed fractions of the screen; the
        // wave timers move them later.
        mWaves.add(new Wave(scaledBmp, (int) mScrWidth / 2, (int) mScrHeight / 2));
        mWaves.add(new Wave(scaledBmp, (int) mScrWidth / 3, (int) mScrHeight / 3));
        mWaves_2.add(new Wave(scaledBmp, (int) mScrWidth / 2, (int) mScrHeight / 2));
        mWaves_2.add(new Wave(scaledBmp, (int) mScrWidth / 3, (int) mScrHeight / 3));
        mWaves_3.add(new Wave(scaledBmp, (int) mScrWidth / 2, (int) mScrHeight / 4));
        mWaves_3.add(new Wave(scaledBmp, (int) mScrWidth / 3, (int) mScrHeight / 2));


        mBmpLineHoriZontal = BitmapFactory.decodeResource(getResources(), R.drawable.line_horizontal_ver3);
        mBmpLineHoriZontal = Bitmap.createScaledBitmap(mBmpLineHoriZontal, (int) mScrWidth / 3, (int) mScrHeight / 23, true);

        mBmpLineVertical = BitmapFactory.decodeResource(getResources(), R.drawable.line_vertical_ver3);
        mBmpLineVertical = Bitmap.createScaledBitmap(mBmpLineVertical, (int) mScrWidth / 15, (int) mScrHeight / 5, true);



        mStartSquare = BitmapFactory.decodeResource(getResources(), R.drawable.island);
        mStartSquare = Bitmap.createScaledBitmap(mStartSquare, squareWidth, squareHeight, true);

        mGoalSquare = BitmapFactory.decodeResource(getResources(), R.drawable.goal_square_home);
        mGoalSquare = Bitmap.createScaledBitmap(mGoalSquare, squareWidth, squareHeight, true);

        mGoalPosX = ((mScrWidth / 2) - (mGoalSquare.getWidth() / 2.0F));
        mGoalPosY = 0;

        mStartPosX = ((mScrWidth / 2) - (mStartSquare.getWidth() / 2.0F));
        mStartPosY = mScrHeight - mStartSquare.getHeight();

        invalidate();
    }
    /**
     * Adds a horizontal line at (width/5, height/5) to both lists at once, so their indexes stay
     * aligned; false marks it as not vertical.
     */
    public void addHorizontalLine()
    {
                mLines.add(new Line(mBmpLineHoriZontal, mScrWidth/5, mScrHeight /5));
                mLinelPostion.add(new LinePosition(mScrWidth/5, mScrHeight /5, false));

    }

    /**
     * Same as addHorizontalLine but with the vertical bitmap and the vertical flag set, which
     * onTouchEvent reads to pick the bitmap size used for centring.
     */
    public void addVerticalLine ()
    {
                mLines.add(new Line(mBmpLineVertical, mScrWidth/5, mScrHeight /5));
                mLinelPostion.add(new LinePosition(mScrWidth/5, mScrHeight /5, true));

    }

    /**
     * Cancels the redraw timer and the three wave timers and drops the references. It dereferences
     * all four timers, so it needs a prior onResume.
     */
    public void stopTimer() {
        mTmr.cancel();
        mTmr = null;
        mTsk = null;
        mWaveTmr.cancel();
        mWaveTmr = null;
        mWaveTsk = null;
        mWaveTmr_2.cancel();
        mWaveTmr_2 = null;
        mWaveTsk_2 = null;
        mWaveTmr_3.cancel();
        mWaveTmr_3 = null;
        mWaveTsk_3 = null;
    }
    public void onPause() {
        stopTimer();

    }


    /**
     * In edit mode, writes the current line positions into the stored track whose name equals
     * trackName and saves under "line_positions"; if no track has that name, nothing is saved and
     * no toast shows. Outside edit mode it appends a new Track without checking for an existing
     * one with the same name, so duplicate names can appear.
     */
    public void addTrackToListAndSave(String trackName)
    {
        if(mBuildActivity.mIsEditingTrack)
        {

            for(int i = 0; i < mTrackList.size(); i++)
            {
                // Names are compared as plain text.
                if(trackName.equals(mTrackList.get(i).getName())){
                    String name = mTrackList.get(i).getName();
                    Toast.makeText(mContext, name + " is saved!", Toast.LENGTH_SHORT).show();
                    mTrackList.get(i).setArrayList(mLinelPostion);
                    mBuildActivity.saveData(getContext(),"line_positions");
                    // Only the first track with a matching name is updated.
                    break;
                }

            }


        }
        else
        {
            mTrackList.add(new Track(mLinelPostion, trackName));
            mBuildActivity.saveData(getContext(),"line_positions");
        }

    }
    /**
     * Removes the last line that was pressed, from both lists together. canBeMoved starts at 0, so
     * before any press this removes the first line. With no lines, ArrayList.remove throws
     * IndexOutOfBoundsException. canBeMoved then goes back to the first line, so that the next
     * touch does not read past the end of the shorter lists.
     */
    public void deleteMineField()
    {

                mLines.remove(canBeMoved);
                mLinelPostion.remove(canBeMoved);
                canBeMoved = 0;
                invalidate();


    }

    /**
     * Starts the redraw timer before the wave timers. Each call creates fresh Timer objects, so
     * each call pairs with one stopTimer.
     */
    public void onResume() {

        startTimer();
        startWaveTimer();
        startWaveTimer_2();
        startWaveTimer_3();

    }


    /**
     * Every 2000 ms, each wave in mWaves that reports frame 4 is set back to frame 0 and moved to
     * a random spot. x is any value in [0, width); y is drawn again until it lies at least two
     * goal heights from both the top and the bottom. For a 1920-high view with a 160-high goal, y
     * lands in [320, 1600]. This runs on the Timer thread, not the UI thread.
     */
    public void startWaveTimer() {
        mWaveTmr = new Timer();

        mWaveTsk = new TimerTask() {
            @Override
            public void run() {

                if (mWaves.size() > 0) {
                    for (int i = 0; i < mWaves.size(); i++) {
                        if (mWaves.get(i).getmCurrentFrame() == 4) {
                            mWaves.get(i).setCurrentFrameNumber(0);
                            Random rand = new Random();
                            int xPos = rand.nextInt((int) mScrWidth);

                            int yPos;
                            do {
                                yPos = rand.nextInt((int) mScrHeight);
                            }while (yPos < mGoalSquare.getHeight()*2  || yPos > mScrHeight-mGoalSquare.getHeight()*2);
                            mWaves.get(i).setXY(xPos, yPos);
                        }

                    }


                }

            }
        };

        mWaveTmr.schedule(mWaveTsk, 0, 2000);
    }

    /**
     * Same reset and random move as startWaveTimer, applied to mWaves_3 every 2300 ms.
     */
    public void startWaveTimer_3() {
        mWaveTmr_3 = new Timer();

        mWaveTsk_3 = new TimerTask() {
            @Override
            public void run() {

                if (mWaves_3.size() > 0) {
                    for (int i = 0; i < mWaves_3.size(); i++) {
                        if (mWaves_3.get(i).getmCurrentFrame() == 4) {
                            mWaves_3.get(i).setCurrentFrameNumber(0);
                            Random rand = new Random();
                            int xPos = rand.nextInt((int) mScrWidth);
                            int yPos;
                            do {
                                yPos = rand.nextInt((int) mScrHeight);
                            }while (yPos < mGoalSquare.getHeight()*2  || yPos > mScrHeight-mGoalSquare.getHeight()*2);
                            mWaves_3.get(i).setXY(xPos, yPos);
                        }

                    }


                }

            }
        };

        mWaveTmr_3.schedule(mWaveTsk_3, 0, 2300);
    }
    /**
     * Same for mWaves_2 every 2800 ms; because the three periods differ, the groups reappear at
     * different moments.
     */
    public void startWaveTimer_2() {
        mWaveTmr_2 = new Timer();

        mWaveTsk_2 = new TimerTask() {
            @Override
            public void run() {

                if (mWaves_2.size() > 0) {
                    for (int i = 0; i < mWaves_2.size(); i++) {
                        if (mWaves_2.get(i).getmCurrentFrame() == 4) {
                            mWaves_2.get(i).setCurrentFrameNumber(0);
                            Random rand = new Random();
                            int xPos = rand.nextInt((int) mScrWidth);
                            int yPos;
                            do {
                                yPos = rand.nextInt((int) mScrHeight);
                            }while (yPos < mGoalSquare.getHeight()*2  || yPos > mScrHeight-mGoalSquare.getHeight()*2);
                            mWaves_2.get(i).setXY(xPos, yPos);
                        }

                    }

                }

            }
        };

        mWaveTmr_2.schedule(mWaveTsk_2, 0, 2800);
    }

    /**
     * Every 16 ms, about 60 times a second, posts invalidate to the main thread so onDraw repaints
     * the waves and any dragged line.
     */
    public void startTimer() {

        mTmr = new Timer();

        mTsk = new TimerTask() {
            @Override
            public void run() {
                RedrawHandler.post(() -> {
                    invalidate();
                });
            }
        };

        mTmr.schedule(mTsk, 0, 16);
    }

    /**
     * Draws in list order, so a later line is painted over an earlier one.
     */
    private  void drawLines(Canvas canvas)
    {
        if (mLines.size() > 0)
            for (int i = 0; i < mLines.size(); i++) {
                mLines.get(i).drawLine(canvas);
            }

    }
    private  void drawWaves(Canvas canvas)
    {
        if (mWaves.size() > 0)
            for (int i = 0; i < mWaves.size(); i++) {
                mWaves.get(i).drawWave(canvas);
            }

    }

    private  void drawWaves_2(Canvas canvas)
    {
        if (mWaves_2.size() > 0)
            for (int i = 0; i < mWaves_2.size(); i++) {
                mWaves_2.get(i).drawWave(canvas);
            }

    }

    private  void drawWaves_3(Canvas canvas)
    {
        if (mWaves_3.size() > 0)
            for (int i = 0; i < mWaves_3.size(); i++) {
                mWaves_3.get(i).drawWave(canvas);
            }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        //region firstinit
        super.onDraw(canvas);

        // getWidth and getHeight are only known after layout, which is why setup happens on the
        // first draw and not in the constructor.
        if (!mGameInit) {

            mScrHeight = getHeight();
            mScrWidth = getWidth();
            initGame();
            if(mBuildActivity.getIsEditingTrack())
            {
                // The order matters: load the stored tracks, pick the one named by the activity,
                // then build Line objects from its positions using the bitmaps initGame just made.
                mBuildActivity.getData("line_positions");
                setLinePositions(mBuildActivity.getTrackName());
                buildSavedTrack();
            }

            mGameInit = true;
        }



        // Paint order sets the layering: start island, the three wave groups, the goal, then the
        // lines on top.
        canvas.drawBitmap(mStartSquare, mStartPosX, mStartPosY, null);
        drawWaves(canvas);
        drawWaves_2(canvas);
        drawWaves_3(canvas);
        canvas.drawBitmap(mGoalSquare, mGoalPosX, mGoalPosY, null);


        drawLines(canvas);


        //endregion
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the activity's mDetector first, whatever the state checked below.
        mBuildActivity.mDetector.onTouchEvent(event);

        if (mIsTrackDone == false) {
            if (mLines.size() > 0) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:

                        // Hit test against each line's bitmap rectangle. The loop stops at the
                        // first hit, so where lines overlap the lower index wins, even though the
                        // higher one is drawn on top.
                        for (int i = 0; i < mLines.size(); i++) {
                            if (event.getX() >= mLines.get(i).getX() && event.getX() <= mLines.get(i).getX() + mLines.get(i).getBmpWith()
                                    && event.getY() >= mLines.get(i).getY() && event.getY() <= mLines.get(i).getY() + mLines.get(i).getBmpHeight()) {

                                canBeMoved = i;
                                mLines.get(i).setMoveable(true);
                                isPressedDown = true;
                                break;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only a line made moveable by a hit on ACTION_DOWN follows the finger.
                        if (mLines.get(canBeMoved).isMoveable()) {

                            // Centres the bitmap on the finger: with a 360×83 horizontal line and
                            // a touch at (500, 900), the line goes to (320, 858.5). Both the Line
                            // and its LinePosition are updated, so the saved track matches what is
                            // shown.
                            if(!mLinelPostion.get(canBeMoved).isVertical()) {

                                mLines.get(canBeMoved).setX(event.getX() - (float) mBmpLineHoriZontal.getWidth() / 2);
                                mLines.get(canBeMoved).setY(event.getY() - (float) mBmpLineHoriZontal.getHeight() / 2);

                                mLinelPostion.get(canBeMoved).setXpos(event.getX() - (float) mBmpLineHoriZontal.getWidth() / 2);
                                mLinelPostion.get(canBeMoved).setYpos(event.getY() - (float) mBmpLineHoriZontal.getHeight() / 2);
                            }
                            else
                            {
                                mLines.get(canBeMoved).setX(event.getX() - (float) mBmpLineVertical.getWidth() / 2);
                                mLines.get(canBeMoved).setY(event.getY() - (float) mBmpLineVertical.getHeight() / 2);

                                mLinelPostion.get(canBeMoved).setXpos(event.getX() - (float) mBmpLineVertical.getWidth() / 2);
                                mLinelPostion.get(canBeMoved).setYpos(event.getY() - (float) mBmpLineVertical.getHeight() / 2);

                            }


                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // ACTION_UP acts on canBeMoved even when the press hit no line, so the
                        // previously pressed line is checked again.
                        mLines.get(canBeMoved).setMoveable(false);
                        isPressedDown = false;

                        //region different checkings for if start field conflicts with line

                        if ((mStartPosX >= mLines.get(canBeMoved).getX() && mStartPosX <= mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith()
                                && mStartPosY >= mLines.get(canBeMoved).getY() && mStartPosY <= mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight())
                                || (mStartPosX + mStartSquare.getWidth() >= mLines.get(canBeMoved).getX() && mStartPosX + mStartSquare.getWidth() <= mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith()
                                && mStartPosY + mStartSquare.getHeight() >= mLines.get(canBeMoved).getY() && mStartPosY + mStartSquare.getHeight() <= mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight())
                                || (mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight() >= mStartPosY && mLines.get(canBeMoved).getY() <= mStartPosY + mStartSquare.getHeight()
                                && mLines.get(canBeMoved).getX() - mStartSquare.getWidth() <= mStartPosX && mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith() >= mStartPosX)) {

                            // The third clause is a full rectangle-overlap test between the line
                            // and the start island. On overlap, the line's top-left corner is put
                            // at the screen centre in both lists and a toast reports an invalid
                            // position.
                            mLines.get(canBeMoved).setX(mScrWidth / 2);
                            mLines.get(canBeMoved).setY(mScrHeight / 2);

                            mLinelPostion.get(canBeMoved).setXpos(mScrWidth / 2);
                            mLinelPostion.get(canBeMoved).setYpos(mScrHeight / 2);

                            Toast.makeText(mContext, mBuildActivity.getString(R.string.invalid_position), Toast.LENGTH_SHORT).show();


                        }

                        if ((mGoalPosX >= mLines.get(canBeMoved).getX() && mGoalPosX <= mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith()
                                && mGoalPosX >= mLines.get(canBeMoved).getY() && mStartPosY <= mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight())
                                || (mGoalPosX + mGoalSquare.getWidth() >= mLines.get(canBeMoved).getX() && mGoalPosX + mGoalSquare.getWidth() <= mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith()
                                && mGoalPosY + mGoalSquare.getHeight() >= mLines.get(canBeMoved).getY() && mStartPosY + mGoalSquare.getHeight() <= mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight())
                                || (mLines.get(canBeMoved).getY() + mLines.get(canBeMoved).getBmpHeight() >= mGoalPosY && mLines.get(canBeMoved).getY() <= mGoalPosY + mGoalSquare.getHeight()
                                && mLines.get(canBeMoved).getX() - mGoalSquare.getWidth() <= mGoalPosX && mLines.get(canBeMoved).getX() + mLines.get(canBeMoved).getBmpWith() >= mGoalPosX)) {

                            // Same reset to the centre and the same toast when the dropped line is
                            // judged to meet the goal square.
                            mLines.get(canBeMoved).setX(mScrWidth / 2);
                            mLines.get(canBeMoved).setY(mScrHeight / 2);

                            mLinelPostion.get(canBeMoved).setXpos(mScrWidth / 2);
                            mLinelPostion.get(canBeMoved).setYpos(mScrHeight / 2);

                            Toast.makeText(mContext, mBuildActivity.getString(R.string.invalid_position), Toast.LENGTH_SHORT).show();
                        }

                        //endregion

                }
            }

        }
        // Returning true claims the gesture, so MOVE and UP keep arriving after DOWN.
        return true;
    }
    /**
     * Points mLinelPostion at the position list of the track with this name. The loop does not
     * stop at a match, so with duplicate names the last one wins; with no match the current list
     * stays.
     */
    public void setLinePositions(String trackName)
    {
        if(mTrackList.size() >0) {
            for (int i = 0; i < mTrackList.size(); i++) {
                if (mTrackList.get(i).getName().equals(trackName)) {
                    mLinelPostion = mTrackList.get(i).getArrayList();
                }
            }
        }
    }
    /**
     * Number of placed lines, counted from the saved-position list.
     */
    public int getSizeArrayPositions()
    {
        return mLinelPostion.size();
    }

    /**
     * Appends one Line per stored position and picks the bitmap by the vertical flag. Because it
     * appends, mLines must be empty beforehand for the two lists to stay aligned.
     */
    public void buildSavedTrack()
    {

        if(mLinelPostion.size() > 0) {
            for (int i = 0; i < mLinelPostion.size(); i++) {
                if (mLinelPostion.get(i).isVertical()) {
                    mLines.add(new Line(mBmpLineVertical, mLinelPostion.get(i).getXpos(), mLinelPostion.get(i).getYpos()));
                }
                else
                {
                    mLines.add(new Line(mBmpLineHoriZontal, mLinelPostion.get(i).getXpos(), mLinelPostion.get(i).getYpos()));

                }
            }
        }

    }
    /**
     * Appends every track name without clearing the list first, so each call adds the full set
     * again.
     */
    public void setNameArray()
    {
        for(int i = 0; i < mTrackList.size();i++)
        {
            mTrackNames.add(mTrackList.get(i).getName());
        }
    }
    /**
     * Keeps the given list object itself, so later adds, saves and removals work on the caller's
     * list.
     */
    public void setTrackList (ArrayList<Track> list)
    {
        mTrackList = list;

    }
    public ArrayList<Track> getTrackList()
    {
        return mTrackList;
    }
    public ArrayList<String> getNames()
    {
        return mTrackNames;

    }
    /**
     * Removes only the first track with this name; trimToSize only shrinks the list's capacity.
     */
    public void removeTrack(String trackName)
    {

        for(int i = 0; i < mTrackList.size(); i++)
        {
            if(trackName.equals(mTrackList.get(i).getName()))
            {
                mTrackList.remove(i);
                mTrackList.trimToSize();
                break;
            }
        }

    }
    /**
     * Lets callers check whether a line is currently held down.
     */
    public boolean getIsPressedDown(){
        return isPressedDown;
    }


}
