/*
 * Runs a tilt-steered raft game inside a custom View. The first onDraw, once the view has a size,
 * scales every bitmap, places the island and harbour, builds the chosen track's lines from the
 * hosting BuildGameActivity and starts the timers. A 16 ms Timer posts invalidate to the main
 * looper, so onDraw works as the game loop. Three slower Timers move finished waves, and the
 * accelerometer listener writes the raft speed. Touching the island starts play, and
 * checkDetection then picks an explosion, a shark attack or reaching the harbour each frame. Each
 * losing animation counts frames before stopping the timers and asking the activity for the end
 * dialog.
 */
package wellenex.savetheraft;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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

public class BuildGameView2 extends View {
    /**
     * Set only by the (Context, float) constructor, which also sets mBuildGameActivity and
     * mDisplaydifference; the first onDraw passes it to initGame.
     */
    private Context mContext;
    private Timer mWaveTmr;
    private Timer mWaveTmr_2;
    private Timer mWaveTmr_3;
    private SharkAtack mSharkAtack;
    private TimerTask mWaveTsk;
    private TimerTask mWaveTsk_2;
    private TimerTask mWaveTsk_3;
    /**
     * Scales movement: the raft moves tilt * value / 4 pixels per frame, and fish get value / 2
     * plus 1 to 3 as their speed argument.
     */
    private float mDisplaydifference;
    /**
     * Guards the one-time setup in onDraw, which must wait until getWidth and getHeight report the
     * laid-out size.
     */
    private boolean mGameInit = false;
    /**
     * Frame counter for fish spawns. It starts at 1, spawns at 150, 250 and 450, and is then set
     * to 0; because counting needs a value above 0, it stays at 0 until ResetBooleans sets it back
     * to 1.
     */
    private int mUpdates = 1;
    private float mScrHeight;
    private float mScrWidth;
    private boolean mStarted = false;
    /**
     * Set when the island is touched and read by printElapsedTime for the winner message.
     */
    private Long mStartTime;
    private final ArrayList<Line> mLines = new ArrayList<>();
    /**
     * True only when onPause actually stopped the timers, so onResume restarts them only in that
     * case.
     */
    private boolean mIsPaus = false;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    /**
     * The three detection flags block further line and mine checks once any is set; ResetBooleans
     * clears them.
     */
    private boolean mDetectionSkark = false;
    private boolean mDetectionSingleMine = false;
    private boolean mDetectionLine = false;
    private SensorEventListener mAccelerometerListener;
    private RaftExplosion raftExplosion;
    /**
     * Position is advanced every started frame from the speed, which the accelerometer listener
     * overwrites on each reading.
     */
    private PointF mBallPos, mBallSpd;
    /**
     * Frame counters for the explosion and shark animations; onDraw ends the round when they reach
     * 150 and 200.
     */
    private int mNuberDrawingExplosion = 0;
    private int mNumberDrawingSharkAtack = 0;
    /**
     * Null whenever the redraw loop is not running; onPause and the detection step in onDraw test
     * it.
     */
    public Timer mTmr = null;
    public TimerTask mTsk = null;
    /**
     * Set once the round has ended, so onPause does not try to cancel timers that stopRendening
     * already cancelled and cleared.
     */
    private boolean mIsStopRendening = false;

    /**
     * Timer tasks run on their own thread, so invalidate is posted to the main looper, where View
     * drawing calls belong.
     */
    private final Handler RedrawHandler =
            new Handler(Looper.getMainLooper());

    private Bitmap mBmpLineHoriZontal, mBmpLineVertical, mStartSquare, mGoalSquare, mBmpBall,
            mBmpFishSprite, mBmpRaftExplosion, mBmpSharkAttack, mBmpSingleMine;
    private Ball mBall;
    private SingleMine mSingleMine;
    /**
     * x and y hold the raft position copied in update and handed to the Ball by setXY.
     */
    private float mGoalPosX, mGoalPosY, mStartPosX, mStartPosY, x, y;
    private BuildGameActivity mBuildGameActivity;
    /**
     * Replaced by setLinePositions with the list of the track whose name matches.
     */
    private ArrayList<LinePosition> mLinelPostion = new ArrayList<>();
    public ArrayList<Track> mTrackList = new ArrayList<>();
    private final ArrayList<FishSprite> mFishsprites = new ArrayList<>();
    private final ArrayList<Wave> mWaves = new ArrayList<>();
    private final ArrayList<Wave> mWaves_2 = new ArrayList<>();
    private final ArrayList<Wave> mWaves_3 = new ArrayList<>();
    /**
     * Once set, onDraw skips the normal scene and draws only the explosion or shark animation.
     */
    private boolean mDrawingSharkOrExplosion = false;
    public BuildGameView2(Context context) {
        super(context);
    }

    /**
     * Every size here derives from mScrWidth and mScrHeight, so this must run only after onDraw
     * has read the view size.
     */
    private void initGame(Context context)
    {
        Bitmap bmpWave = BitmapFactory.decodeResource(getResources(), R.drawable.wave_sprite);

        // Integer division runs left to right. For a 1080 x 1920 view, this gives a 108 x 480 wave
        // bitmap shared by all six waves.
        Bitmap scaledBmp = Bitmap.createScaledBitmap(bmpWave,  (int)mScrWidth / 10,  (int)mScrHeight / 20 * 5, true);
        mWaves.add(new Wave(scaledBmp,  (int)mScrWidth / 2,  (int)mScrHeight / 2));
        mWaves.add(new Wave(scaledBmp,  (int)mScrWidth / 3,  (int)mScrHeight / 3));
        mWaves_2.add(new Wave(scaledBmp,  (int)mScrWidth / 2,  (int)mScrHeight / 2));
        mWaves_2.add(new Wave(scaledBmp,  (int)mScrWidth / 3,  (int)mScrHeight / 3));
        mWaves_3.add(new Wave(scaledBmp,  (int)mScrWidth / 2,  (int)mScrHeight / 4));
        mWaves_3.add(new Wave(scaledBmp,  (int)mScrWidth / 3,  (int)mScrHeight / 2));

        mBmpFishSprite = BitmapFactory.decodeResource(getResources(), R.drawable.fish_up_down);
        mBmpFishSprite = Bitmap.createScaledBitmap(mBmpFishSprite, (int)mScrWidth / 2, (int)mScrHeight / 4, true);
        mBmpBall = BitmapFactory.decodeResource(getResources(), R.drawable.raft2);
        mBmpBall = Bitmap.createScaledBitmap(mBmpBall, (int) mScrWidth / 7, (int) mScrHeight / 12, true);
        mBmpLineHoriZontal = BitmapFactory.decodeResource(getResources(), R.drawable.line_horizontal_ver3);
        mBmpLineHoriZontal = Bitmap.createScaledBitmap(mBmpLineHoriZontal, (int)mScrWidth / 3,  (int)mScrHeight / 23, true);
        mBmpLineVertical = BitmapFactory.decodeResource(getResources(), R.drawable.line_vertical_ver3);
        mBmpLineVertical = Bitmap.createScaledBitmap(mBmpLineVertical, (int)mScrWidth / 15,  (int)mScrHeight / 5, true);
        mStartSquare = BitmapFactory.decodeResource(getResources(),
                R.drawable.island);
        mStartSquare = Bitmap.createScaledBitmap(mStartSquare, (int)mScrWidth / 7, (int)mScrHeight / 12, true);
        mGoalSquare = BitmapFactory.decodeResource(getResources(),
                R.drawable.goal_square_home);
        mGoalSquare = Bitmap.createScaledBitmap(mGoalSquare, (int)mScrWidth / 7, (int)mScrHeight / 12, true);
        mBmpRaftExplosion = BitmapFactory.decodeResource(getResources(),
                R.drawable.raft_explosion);
        // The explosion sheet is ten times a third of the width, and the shark sheet below is
        // fourteen times, matching the /10 and /14 that checkDetection uses to centre one frame.
        // For a 1080 width, that is 3600 and 5040 pixels.
        mBmpRaftExplosion = Bitmap.createScaledBitmap(mBmpRaftExplosion,  (int)mScrWidth / 3 * 10,  (int)mScrHeight / 6, true);
        mBmpSharkAttack = BitmapFactory.decodeResource(getResources(),
                R.drawable.shark_atac2);
        mBmpSharkAttack = Bitmap.createScaledBitmap(mBmpSharkAttack,  (int)mScrWidth / 3 * 14,  (int)mScrHeight / 6, true);
        mBmpSingleMine = BitmapFactory.decodeResource(getResources(), R.drawable.single_mine);
        mBmpSingleMine = Bitmap.createScaledBitmap(mBmpSingleMine, (int)mScrWidth / 3 / 5, (int)mScrHeight / 23, true);

        mBallPos = new PointF();
        mBallSpd = new PointF();
        mBallPos.x = 0;
        mBallPos.y = 0;
        mBallSpd.x = 0;
        mBallSpd.y = 0;
        // The harbour is centred at the top and the island at the bottom. With a 1080 x 1920 view,
        // each square is 154 x 160, so the harbour x is 540 - 77 = 463 and the island y is 1760.
        mGoalPosX = mScrWidth / 2 - mGoalSquare.getWidth() / 2.0F;
        mGoalPosY = 0;
        mStartPosX = mScrWidth / 2 - mStartSquare.getWidth() / 2.0F;
        mStartPosY = mScrHeight - mStartSquare.getHeight();
        // The accelerometer must be set up first, because startTimer registers its listener.
        initAccelerometer(context);
        startTimer();
    }

    private void initAccelerometer(Context context)
    {
        // GET ACCELEROMETER
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Uses the first sensor the manager lists as an accelerometer.
        mAccelerometer = mSensorManager.getSensorList(
                Sensor.TYPE_ACCELEROMETER).get(0);

        mAccelerometerListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // The x reading is negated and the y reading used as is, to map tilt onto screen
                // axes where x grows to the right and y grows downward.
                mBallSpd.x = -event.values[0];
                mBallSpd.y = event.values[1];
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    /**
     * Called by onDraw only while the game is started, once per redraw. At the 16 ms timer period,
     * the fish spawns at 150, 250 and 450 frames come after roughly 2.4, 4 and 7.2 seconds.
     */
    private void update() {
        updateBallPosition();
        if (mStarted) {
            if (mUpdates > 0) {
                mUpdates++;
                if (mUpdates == 150) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, mDisplaydifference / 2 + 2));
                }
                if (mUpdates == 250) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, mDisplaydifference / 2 + 3));
                }
                if (mUpdates == 450) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, mDisplaydifference / 2 + 2));
                    mUpdates = 0;
                }
            }
            x = mBallPos.x;
            y = mBallPos.y;
            setXY();
        }
    }

    /**
     * Creates the raft at the current position, so setStarted moves the position to the island
     * first.
     */
    private void initBall()
    {
        mBall = new Ball(mBmpBall, mBallPos.x, mBallPos.y);
    }

    private void initSingleMine()
    {
        // The mine starts at the screen centre and then closes in on the raft through
        // setPositionSingleMine.
        mSingleMine = new SingleMine(mBmpSingleMine, mScrWidth / 2 , mScrHeight / 2);
    }

    private void setBallXY()
    {
        mBallPos.y = mStartPosY;
        mBallPos.x = mStartPosX;
    }

    /**
     * The order matters: the position is set before the Ball is built from it, and mStarted is set
     * last so that onDraw starts updating and drawing the raft and mine only when they exist.
     */
    private void setStarted() {
        setBallXY();
        initBall();
        initSingleMine();
        setFish();
        mStarted = true;
    }

    /**
     * Cancels the redraw and wave timers and unregisters the sensor listener. Every timer must be
     * non-null here; onPause checks only mTmr before calling.
     */
    private void stopTimer()
    {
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
        mSensorManager.unregisterListener(mAccelerometerListener);
    }

    /**
     * Does nothing after the round has ended or while the loop is already stopped; otherwise it
     * stops everything and records the pause for onResume.
     */
    public void onPause() {
        if (!mIsStopRendening) {
            if (mTmr != null) {
                stopTimer();
                mIsPaus = true;
            }
        }
    }

    public void onResume() {
        if (mIsPaus) {
            startTimer();
            mIsPaus = false;
        }
    }

    /**
     * Runs every 2000 ms on the timer's thread. Only a wave whose frame has reached 4 is rewound
     * to frame 0 and moved to a random x across the width.
     */
    private void startWaveTimer() {
        mWaveTmr = new Timer();
        mWaveTsk = new TimerTask() {
            public void run() {
                if (mWaves.size() > 0) {
                    for (int i = 0; i < mWaves.size(); i++) {
                            if (mWaves.get(i).getmCurrentFrame() == 4) {
                                mWaves.get(i).setCurrentFrameNumber(0);
                                Random rand = new Random();

                                int x = rand.nextInt((int) mScrWidth);
                                int y = 0;
                                // Draws y until it lies at least two harbour heights from the top
                                // and bottom. For a 1920 view with a 160 harbour, that is 320 to
                                // 1600. The harbour is a twelfth of the height, so the band is
                                // never empty.
                                do
                                {
                                    y = rand.nextInt((int) mScrHeight);
                                }
                                while(y < mGoalSquare.getHeight() * 2  || y > mScrHeight - mGoalSquare.getHeight() * 2);
                                mWaves.get(i).setXY(x, y);
                            }
                    }
                }
            }
        };
        mWaveTmr.schedule(mWaveTsk, 0, 2000);
    }

    /**
     * Same placement as startWaveTimer for the third wave list, repeating every 2300 ms.
     */
    private void startWaveTimer_3()
    {
        mWaveTmr_3 = new Timer();
        mWaveTsk_3 = new TimerTask() {
            public void run() {
                if (mWaves_3.size() > 0) {
                    for (int i = 0; i < mWaves_3.size(); i++) {
                        if (mWaves_3.get(i).getmCurrentFrame() == 4) {
                            mWaves_3.get(i).setCurrentFrameNumber(0);
                            Random rand = new Random();

                            int x = rand.nextInt((int) mScrWidth);
                            int y = 0;
                            do {
                                y = rand.nextInt((int) mScrHeight);
                            }
                            while (y < mGoalSquare.getHeight() * 2 || y > mScrHeight - mGoalSquare.getHeight()  * 2);
                            mWaves_3.get(i).setXY(x, y);
                        }
                    }
                }
            }
        };

        mWaveTmr_3.schedule(mWaveTsk_3, 0, 2300);
    }

    /**
     * Same placement for the second wave list, repeating every 2800 ms, so the three sets
     * reposition out of step.
     */
    private void startWaveTimer_2() {
        mWaveTmr_2 = new Timer();
        mWaveTsk_2 = new TimerTask() {
            public void run() {
                if (mWaves_2.size() > 0) {
                    for (int i = 0; i < mWaves_2.size(); i++) {
                        if (mWaves_2.get(i).getmCurrentFrame() == 4) {
                            mWaves_2.get(i).setCurrentFrameNumber(0);
                            Random rand = new Random();

                            int x = rand.nextInt((int) mScrWidth);
                            int y = 0;
                            do
                            {
                                y = rand.nextInt((int) mScrHeight);
                            }
                            while(y < mGoalSquare.getHeight() * 2 || y > mScrHeight - mGoalSquare.getHeight()  * 2);
                            mWaves_2.get(i).setXY(x, y);
                        }
                    }
                }
            }
        };
        mWaveTmr_2.schedule(mWaveTsk_2, 0, 2800);
    }

    /**
     * A 16 ms period gives about 62 redraws per second. This is first called from initGame, and
     * again from onResume after a pause, after initAccelerometer has created the listener.
     */
    public void startTimer() {
        mTmr = new Timer();
        mTsk = new TimerTask() {
            public void run() {
                RedrawHandler.post(() -> invalidate());
            }
        };
        mTmr.schedule(mTsk, 0, 16);
        startWaveTimer();
        startWaveTimer_2();
        startWaveTimer_3();
        mSensorManager.registerListener(mAccelerometerListener,
                mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * This constructor leaves mContext, mBuildGameActivity and mDisplaydifference unset, although
     * onDraw reads them.
     */
    public BuildGameView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The context is cast to BuildGameActivity, so any other context type throws
     * ClassCastException here.
     */
    public BuildGameView2(Context context, float displaydifference) {
        super(context);
        mContext = context;
        mBuildGameActivity = (BuildGameActivity) context;
        mDisplaydifference = displaydifference;
    }

    private void drawLines(Canvas canvas) {
        if (mLines.size() > 0) {
            for (int i = 0; i < mLines.size(); i++) {
                mLines.get(i).drawLine(canvas);
            }
        }
    }

    private void drawWaves(Canvas canvas) {
        if (mWaves.size() > 0) {
            for (int i = 0; i < mWaves.size(); i++) {
                mWaves.get(i).drawWave(canvas);
            }
        }
    }

    private void drawWaves_2(Canvas canvas) {
        if (mWaves_2.size() > 0) {
            for (int i = 0; i < mWaves_2.size(); i++) {
                mWaves_2.get(i).drawWave(canvas);
            }
        }
    }

    private void drawWaves_3(Canvas canvas) {
        if (mWaves_3.size() > 0) {
            for (int i = 0; i < mWaves_3.size(); i++) {
                mWaves_3.get(i).drawWave(canvas);
            }
        }
    }

    private void drawRaft(Canvas canvas) {
               mBall.drawBall(canvas);
    }

    private void drawIsland(Canvas canvas) {
        canvas.drawBitmap(mStartSquare, mStartPosX, mStartPosY, null);
    }

    private void drawHarbour(Canvas canvas) {
        canvas.drawBitmap(mGoalSquare, mGoalPosX, mGoalPosY, null);
    }

    private void drawExplosion(Canvas canvas) {
        raftExplosion.drawRaftExplosion(canvas);
    }

    private void drawSharkAtack(Canvas canvas) {
        mSharkAtack.drawSharkAtack(canvas);
    }

    private void drawSingleMine(Canvas canvas) {
        mSingleMine.drawSingleMine(canvas);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One-time setup. The bitmaps from initGame must exist before buildSavedTrack creates
        // lines from them, and setLinePositions must first pick the track by the activity's name.
        if (!mGameInit) {
            mScrHeight = getHeight();
            mScrWidth = getWidth();
            initGame(mContext);
            mBuildGameActivity.getData();
            setLinePositions(mBuildGameActivity.getTrackname());
            buildSavedTrack();
            mGameInit = true;
        }

        if (!mDrawingSharkOrExplosion) {
            if (mStarted) {
                update();
                drawFishes(canvas);
                // The mine is moved and drawn only when the activity does not report the no-mine
                // option.
                if (!mBuildGameActivity.getBooleanNoMine()) {
                    upDateSingleMine();
                    drawSingleMine(canvas);
                }
            }

            drawWaves(canvas);
            drawWaves_2(canvas);
            drawWaves_3(canvas);
            // The island is drawn only before the start, although touches in its area are still
            // tested afterwards.
            if (!mStarted) {
                drawIsland(canvas);
            }

            drawHarbour(canvas);
            if (mStarted) {
                if (mBall != null) {
                    drawRaft(canvas);
                }
            }
            drawLines(canvas);

            // Detection runs only while the redraw timer exists, so it stops after stopRendening
            // has cleared mTmr.
            if (mTmr != null) {
                checkDetection();
                if (!mBuildGameActivity.getBooleanNoMine()) {
                    setPositionSingleMine();
                }
            }
        }
            // Clearing mBall hides the raft and makes every detection helper return false. At
            // frame 150 (about 2.4 s), the loop is stopped and the loss dialog shown; the counter
            // keeps rising past 150, so a later redraw does not show the dialog again.
            if (raftExplosion != null) {
                mBall = null;
                drawExplosion(canvas);
                if (mNuberDrawingExplosion == 150) {
                    stopRendening();
                        messageIfLooser();
                    }
                    mNuberDrawingExplosion++;
            }
            // The same pattern as the explosion, ending at frame 200, about 3.2 s.
            if (mSharkAtack != null) {
                mBall = null;
                drawSharkAtack(canvas);
                if (mNumberDrawingSharkAtack == 200) {
                    stopRendening();
                        messageIfLooser();
                    }
                    mNumberDrawingSharkAtack++;
                }
            }

    /**
     * Does what stopTimer does and also marks the round as ended. Any exception, such as a timer
     * that is already null, shows a toast with its message and finishes the activity.
     */
    private void stopRendening() {
        try {
            mTmr.cancel();
            mTsk = null;
            mTmr = null;

            mWaveTmr.cancel();
            mWaveTmr = null;
            mWaveTsk = null;

            mWaveTmr_2.cancel();
            mWaveTmr_2 = null;
            mWaveTsk_2 = null;

            mWaveTmr_3.cancel();
            mWaveTmr_3 = null;
            mWaveTsk_3 = null;
            mSensorManager.unregisterListener(mAccelerometerListener);
            mIsStopRendening = true;
        }
        catch (Exception e) {
            Toast.makeText(mBuildGameActivity, "A problem occurred!\n\n" + e.getMessage(), Toast.LENGTH_LONG).show();
            mBuildGameActivity.finish();
        }
    }

    private void setXY() {
        // Does nothing while there is no raft, for example during a loss animation.
        if (mBall != null)
        mBall.setXY(x, y);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // These locals shadow the x and y fields used for the raft.
        float x = ev.getX();
        float y = ev.getY();
        // Touching the island starts the game
        if (x >= mStartPosX && x <= mStartPosX + mStartSquare.getWidth()
                && y >= mStartPosY && y <= mStartPosY + mStartSquare.getHeight()) {
            // Only the first touch of a round starts it. The method always returns true, so this
            // view keeps receiving the rest of each gesture.
            if (!mStarted) {
                setStarted();
                mStartTime = System.currentTimeMillis();
            }
        }
        return true;
    }

    public void setLinePositions(String trackname)
    {
        if (mTrackList.size() > 0) {
            for (int i = 0; i < mTrackList.size(); i++) {
                // Names are compared as plain text. The last matching track wins, and with no
                // match the earlier positions are kept.
                if (mTrackList.get(i).getName().equals(trackname)) {
                    mLinelPostion = mTrackList.get(i).getArrayList();
                }
            }
        }
    }

    /**
     * Appends to mLines, picking the vertical or horizontal bitmap per saved position; a second
     * call would add every line again.
     */
    public void buildSavedTrack()
    {
        if (mLinelPostion.size() > 0) {
            for (int i = 0; i < mLinelPostion.size(); i++) {
               if (mLinelPostion.get(i).isVertical()) {
                    mLines.add(new Line(mBmpLineVertical, mLinelPostion.get(i).getXpos(), mLinelPostion.get(i).getYpos()));
               } else if (!mLinelPostion.get(i).isVertical()) {
                    mLines.add(new Line(mBmpLineHoriZontal, mLinelPostion.get(i).getXpos(), mLinelPostion.get(i).getYpos()));
               }
            }
        }
    }

    /**
     * Must be called before the first onDraw, which looks the track up by name in this list.
     */
    public void setTrackList(ArrayList<Track> trackList)
    {
        mTrackList = trackList;
    }

    /**
     * Minutes and seconds come from whole seconds since the start. For example, 125 s gives 2 and
     * 5. From one hour on, minutes wrap modulo 60, so 3725 s also gives 2 and 5.
     */
    private String printElapsedTime() {
        long elapsedTimeSeconds = (System.currentTimeMillis() - mStartTime) / 1000;
        long minute = 0;
        long second = elapsedTimeSeconds;
        if (elapsedTimeSeconds > 59 && elapsedTimeSeconds < 3600) {
            minute = elapsedTimeSeconds / 60;
            second = elapsedTimeSeconds % 60;
        }
        if (elapsedTimeSeconds >= 3600) {
            second = elapsedTimeSeconds % 60;
            minute = elapsedTimeSeconds / 60 % 60;
        }
        return mBuildGameActivity.getString(R.string.minutes)
                + ": " + minute + "\n" +
                mBuildGameActivity.getString(R.string.seconds)
                + ": " + second;
    }

    /**
     * Adds speed * mDisplaydifference / 4 on each axis, then clamps so the whole raft stays on
     * screen. With a tilt of 2 and a value of 4, the raft moves 2 pixels per frame.
     */
    private void updateBallPosition() {
        mBallPos.x += mBallSpd.x * mDisplaydifference / 4;
        mBallPos.y += mBallSpd.y * mDisplaydifference / 4;

        if (mBallPos.x + mBmpBall.getWidth() >= mScrWidth) {
            mBallPos.x = mScrWidth - mBmpBall.getWidth();
        }
        if (mBallPos.y + mBmpBall.getHeight() >= mScrHeight) {
            mBallPos.y = mScrHeight - mBmpBall.getHeight();
        }
        if (mBallPos.x <= 0) {
            mBallPos.x = 0;
        }
        if (mBallPos.y <= 0) {
            mBallPos.y = 0;
        }
    }
        /**
         * Only the right and bottom edges are clamped, keeping the whole mine bitmap inside the
         * view there.
         */
        private void upDateSingleMine() {
            if (mSingleMine.getX() + mSingleMine.getBmpWidth() >= mScrWidth) {
                mSingleMine.setX(mScrWidth - mSingleMine.getBmpWidth());
            }
            if (mSingleMine.getY() + mSingleMine.getBmpHeight() >= mScrHeight) {
                mSingleMine.setY(mScrHeight - mSingleMine.getBmpHeight());
            }
    }
    /**
     * The first fish of a round, added at start, with the slowest speed argument of the spawns.
     */
    private void setFish() {

        mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, mDisplaydifference / 2 + 1));
    }

    private void drawFishes(Canvas canvas) {
        if (mFishsprites.size() > 0) {
            for (int i = 0; i < mFishsprites.size(); i++) {
                mFishsprites.get(i).drawSpriteFish(canvas);
            }
        }
    }

    /**
     * The conditions form three groups, since && binds tighter than ||. The first two test the
     * raft's top-left and bottom-right corners inside the line; the third is a full
     * rectangle-overlap test. The method returns true on the first line hit.
     */
    private boolean checkDetectionLines() {
        if (mLines.size() > 0 && mBall != null) {
            for (int i = 0; i < mLines.size(); i++) {
                if (mBall.getX() >= mLines.get(i).getX() &&
                        mBall.getX() <= mLines.get(i).getX() + mLines.get(i).getBmpWith() &&
                        mBall.getY() >= mLines.get(i).getY() &&
                        mBall.getY() <= mLines.get(i).getY() + mLines.get(i).getBmpHeight()

                        || mBall.getX() + mBmpBall.getWidth() >= mLines.get(i).getX() &&
                        mBall.getX() + mBmpBall.getWidth() <= mLines.get(i).getX() +
                                mLines.get(i).getBmpWith() &&
                        mBall.getY() + mBmpBall.getHeight() >= mLines.get(i).getY() &&
                        mBall.getY() + mBmpBall.getHeight() <= mLines.get(i).getY() + mLines.get(i).getBmpHeight()
                        || mLines.get(i).getY() + mLines.get(i).getBmpHeight() >= mBall.getY() &&
                        mLines.get(i).getY() <= mBall.getY() + mBall.getBmpHeight() &&
                        mLines.get(i).getX() - mBall.getBmpWidth() <= mBall.getX() &&
                        mLines.get(i).getX() + mLines.get(i).getBmpWith() >= mBall.getX()) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * A hit means the raft centre is within half a raft size of the fish hit point. For a 154 x
     * 160 raft and point (500, 800), the centre must lie in 423..577 and 720..880. The hit fish is
     * removed, and checkDetection may call this twice in a frame.
     */
    private boolean checkDetectionFish() {
            if (mLines.size() > 0 && mBall != null) {
                for (int i = 0; i < mFishsprites.size(); i++) {
                        if (mBall.getX() + mBall.getBmpWidth() / 2.0F >= mFishsprites.get(i).getmXhitPoint() - mBall.getBmpWidth() / 2.0F
                                && mBall.getX() + mBall.getBmpWidth() / 2.0F <= mFishsprites.get(i).getmXhitPoint() + mBall.getBmpWidth() / 2.0F
                                && mBall.getY() + mBall.getBmpHeight() / 2.0F >= mFishsprites.get(i).getmYhitPoint() - mBall.getBmpHeight() / 2.0F
                                && mBall.getY() + mBall.getBmpHeight() / 2.0F <= mFishsprites.get(i).getmYhitPoint() + mBall.getBmpHeight() / 2.0F) {
                            mFishsprites.remove(i);
                            return true;
                        }
                    }
            }
        return false;
    }

    /**
     * The test does not use i; the loop only means no hit is reported when the track has no lines.
     * Its three groups mirror checkDetectionLines.
     */
    private boolean checkDetectionSingleMine() {
        if (mSingleMine != null && mBall != null) {
            for (int i = 0; i < mLines.size(); i++) {
                if (mBall.getX() >= mSingleMine.getX() &&
                        mBall.getX() <= mSingleMine.getX() + mSingleMine.getBmpWidth() &&
                        mBall.getY() >= mSingleMine.getY() &&
                        mBall.getY() <= mSingleMine.getY() + mSingleMine.getBmpHeight()

                        || mBall.getX() + mBmpBall.getWidth() >= mSingleMine.getX() &&
                        mBall.getX() + mBmpBall.getWidth() <= mSingleMine.getX() +
                                mSingleMine.getBmpWidth() &&
                        mBall.getY() + mBmpBall.getHeight() >= mSingleMine.getY() &&
                        mBall.getY() + mBmpBall.getHeight() <= mSingleMine.getY() + mSingleMine.getBmpHeight()
                        || mSingleMine.getY() + mSingleMine.getBmpHeight() >= mBall.getY() &&
                        mSingleMine.getY() <= mBall.getY() + mBall.getBmpHeight() &&
                        mSingleMine.getX() - mBall.getBmpWidth() <= mBall.getX() &&
                        mSingleMine.getX() + mSingleMine.getBmpWidth() >= mBall.getX()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The raft's top-left must be within a sixth of its width of the harbour x and within a sixth
     * of its height below the top. With a 154 x 160 raft and a harbour at x = 463, that is x
     * 437.3..488.7 and y 0..26.7.
     */
    private boolean checkDetectionGoal() {
        if (mLines.size() > 0 && mBall != null) {
        if (mBall.getX() >= mGoalPosX - mBall.getBmpWidth() / 6.0F &&
                mBall.getX() <= mGoalPosX + mBall.getBmpWidth() / 6.0F &&
                mBall.getY() >= mGoalPosY &&
                mBall.getY() <= mGoalPosY + mBall.getBmpHeight() / 6.0F)
            {
            return true;
            }
        }
        return false;
    }
    /**
     * The line and mine checks each run only if nothing was detected earlier. The explosion is
     * centred on one frame: 540 - 3600 / 10 / 2 = 360 for a 1080 x 1920 view. A win needs the
     * goal, no fish touch and no mine hit; a shark attack needs a fish touch away from the goal.
     */
    private void checkDetection() {
        if (!mDetectionSingleMine) {
            if (!mDetectionLine) {
                if (!mDetectionSkark) {
                    if (checkDetectionLines()) {
                        mDetectionLine = true;
                        raftExplosion = new RaftExplosion(mBmpRaftExplosion,  (int) mScrWidth / 2 - mBmpRaftExplosion.getWidth() / 10 / 2,
                                (int) mScrHeight / 2 - mBmpRaftExplosion.getHeight() / 2);
                        mDrawingSharkOrExplosion = true;
                    }
                }
            }
        }
            if (!mDetectionSingleMine) {
                if (!mDetectionLine) {
                    if (!mDetectionSkark) {
                        if (!mBuildGameActivity.getBooleanNoMine()) {
                            if (checkDetectionSingleMine()) {
                                mDetectionSingleMine = true;
                                raftExplosion = new RaftExplosion(mBmpRaftExplosion, (int) mScrWidth / 2 - mBmpRaftExplosion.getWidth() / 10 / 2,
                                        (int) mScrHeight / 2 - mBmpRaftExplosion.getHeight() / 2);
                                mDrawingSharkOrExplosion = true;
                            }
                        }
                    }
                }
            }
                // checkDetectionFish removes a touched fish here, so the same fish cannot also
                // trigger the shark branch below in this frame.
                if (checkDetectionGoal()) {
                    if (!checkDetectionFish()) {
                        if (!mDetectionSingleMine) {
                            stopRendening();
                            messageToWinner();
                        }
                }
            }
        if (!mDetectionSkark) {
            if (checkDetectionFish()) {
                if (!checkDetectionGoal()) {
                    mDetectionSkark = true;
                    mSharkAtack = new SharkAtack(mBmpSharkAttack, (int) mScrWidth / 2 - mBmpSharkAttack.getWidth() / 14 / 2,
                            (int) mScrHeight / 2 - mBmpSharkAttack.getHeight() / 2);
                    mDrawingSharkOrExplosion = true;
                }
            }
        }
    }

    /**
     * Moves the mine 0.6 pixels per axis per frame toward the raft's top-left, diagonally when
     * both axes differ. That is about 37.5 pixels per second at 16 ms frames.
     */
    private void setPositionSingleMine() {
                if (mBall != null) {
                    if (mSingleMine != null) {
                        if (mSingleMine.getX() < mBall.getX()) {
                            mSingleMine.setX(mSingleMine.getX() + 0.6f);
                        }
                        if (mSingleMine.getX() > mBall.getX()) {
                            mSingleMine.setX(mSingleMine.getX() - 0.6f);
                        }
                        if (mSingleMine.getY() < mBall.getY()) {
                            mSingleMine.setY(mSingleMine.getY() + 0.6f);
                        }
                        if (mSingleMine.getY() > mBall.getY()) {
                            mSingleMine.setY(mSingleMine.getY() - 0.6f);
                        }
                }
            }
        }

    private void messageIfLooser() {
        mBuildGameActivity.showEndDialog(mBuildGameActivity.getString(R.string.play_again_question));
    }

    /**
     * The winner dialog gets the elapsed-time label followed by the formatted minutes and seconds,
     * plus the success text.
     */
    private void messageToWinner() {
        mBuildGameActivity.showEndDialogGoal(mBuildGameActivity.getString(R.string.elapsed_time) + '\n' +
                printElapsedTime(), mBuildGameActivity.getString(R.string.you_made_it));
    }

    private void resetMFishSprites() {
        mFishsprites.clear();
    }

    private void ResetBooleans() {
        mDetectionSingleMine = false;
        mStarted = false;
        mDetectionLine = false;
        mDetectionSkark = false;
        mNuberDrawingExplosion = 0;
        mNumberDrawingSharkAtack = 0;
        mIsStopRendening = false;
        mDrawingSharkOrExplosion = false;
        // Resetting to 1 re-enables fish-spawn counting, which stops at 0 after the third spawn.
        mUpdates = 1;
        mIsPaus = false;
    }
    private void ResetRaftExposion() {
        raftExplosion = null;
    }

    private void resetSharkAtack() {
        mSharkAtack = null;
    }

    /**
     * Recomputes the island position exactly as initGame does, so it needs the scaled island
     * bitmap.
     */
    private void resetStartPos() {
        mStartPosX = mScrWidth / 2 - mStartSquare.getWidth() / 2.0F;
        mStartPosY = mScrHeight - mStartSquare.getHeight();
    }

    private void resetSingleMine() {
        mSingleMine = null;
    }

    /**
     * Clears the per-round state but leaves the lines, waves and timers as they are. The next
     * touch on the island rebuilds the raft, mine and first fish through setStarted.
     */
    public void resetGame() {
        resetSingleMine();
        resetMFishSprites();
        ResetBooleans();
        ResetRaftExposion();
        resetSharkAtack();
        resetStartPos();
        mBall = null;
    }
}
