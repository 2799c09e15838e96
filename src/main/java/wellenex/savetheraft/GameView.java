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
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game state is touched from two sides: the main thread runs onDraw, onTouchEvent and the
 * lifecycle calls, while three java.util.Timer threads relocate waves. The wave tasks only change
 * Wave objects already in the lists and read the screen size and goal bitmap, all of which are set
 * before startTimer first runs.
 */
public class GameView extends View {
    /**
     * Obstacle lines for the current course. The setCourse methods only append, so calling two of
     * them stacks both layouts until resetGame clears the list. onDraw draws every entry each
     * frame and checkDetectionLines tests the raft against each, while checkDetectionFish and
     * checkDetectionGoal report nothing while the list is empty.
     */
    private final ArrayList<Line> mLines = new ArrayList<>();
    /**
     * Fish currently on screen: setStarted adds one, update adds five more on its frame schedule,
     * and checkDetectionFish removes the entry the raft touched. The list is emptied only by
     * resetGame.
     */
    private final ArrayList<FishSprite> mFishsprites = new ArrayList<>();
    /**
     * First of three wave groups, each holding two Wave objects created in initGame and moved by
     * its own timer. The groups differ only in start positions and in timer period (2000, 2800 and
     * 2300 ms), so they jump at different moments.
     */
    private final ArrayList<Wave> mWaves = new ArrayList<>();
    /**
     * Second group, relocated by startWaveTimer_2 every 2800 ms.
     */
    private final ArrayList<Wave> mWaves_2 = new ArrayList<>();
    /**
     * Third group, relocated by startWaveTimer_3 every 2300 ms; its waves start at other heights
     * than the first two groups.
     */
    private final ArrayList<Wave> mWaves_3 = new ArrayList<>();
    /**
     * Bound to the main looper so the render timer, which runs on its own thread, can hand
     * invalidate() to the UI thread; Android views must be invalidated from that thread.
     */
    private final Handler RedrawHandler = new Handler(Looper.getMainLooper());
    private Bitmap mBmpBall;                    // The raft bitmap
    private Bitmap mBmpLineHoriZontal;          // The horizontal line bitmap
    private Bitmap mBmpLineVertical;            // The vertical line bitmap
    private Bitmap mBmpFishSprite;              // The fish sprites
    private Bitmap mBmpRaftExplosion;           // The RaftExplosion bitmap
    private Bitmap mBmpSharkAttack;             // The SharkAttack atack bitmap
    private Bitmap mGoalSquare;                 // the goal bitmap
    private Bitmap mBmpSingleMine;              // the single Mine bitmap
    /**
     * mBallPos is the raft's top-left in view pixels and reaches the hit tests through mBall.
     * mBallSpd holds the latest accelerometer reading, with x negated, which updateBallPosition
     * adds once per frame.
     */
    private PointF mBallPos, mBallSpd;          // Coordinates for the ball position and the ball movement speed
    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    /**
     * Null before the start square is tapped, while an explosion or shark animation is showing,
     * and after resetGame. The draw path, setXY and every detection method test for null, so a
     * null here hides the raft and disables hits.
     */
    private Ball mBall;                         // The Ball Image
    private float mGoalPosX, mGoalPosY;         // The goal position
    /**
     * Non-null once the raft hits a line or the mine. From then on onDraw draws it every frame and
     * counts up mNuberDrawingExplosion; resetGame sets it back to null.
     */
    private RaftExplosion raftExplosion;        // the raftExplosion image
    /**
     * Same role as raftExplosion for a fish hit, counted by mNumberDrawingSharkAtack.
     */
    private SharkAtack mSharkAtack;             // the sharkAtack image
    /**
     * Created at the screen centre by setStarted. It follows the raft and is clamped, drawn, moved
     * and tested only while the activity's getBooleanNoMine() is false.
     */
    private SingleMine mSingleMine;             // the single mine image
    private Bitmap mStartSquare;                // the start bitmap
    /**
     * Set only by the three-argument constructor. onDraw, checkDetection and the end dialogs call
     * into it, so the view has to be built with that constructor and a GameActivity context.
     */
    private GameActivity mGameActivity;         // set the game activity
    /**
     * Non-null while the render timer is scheduled. onDraw runs collision checks only then, and
     * onPause uses it to tell whether there is anything to stop.
     */
    private Timer mTmr = null;                  // The timer used to redraw image
    private TimerTask mTsk = null;              // The timer redraw task
    /**
     * The wave timers are created in startTimer and cancelled by stopTimer and stopRendening
     * alongside mTmr.
     */
    private Timer mWaveTmr;                     // The wave timer
    private TimerTask mWaveTsk;                 // the wave timer task
    private Timer mWaveTmr_2;                     // The wave timer
    private TimerTask mWaveTsk_2;                 // the wave timer task
    private Timer mWaveTmr_3;                     // The wave timer
    private TimerTask mWaveTsk_3;                 // the wave timer task

    /**
     * Read from getWidth() and getHeight() on the first onDraw. Every bitmap size, the start and
     * goal positions and every course line position derive from them.
     */
    private float mScrWidth, mScrHeight;        // Height and width of the screen
    /**
     * Top-left of the start square, centred on the bottom edge. setBallXY copies it into the raft
     * position, and onTouchEvent uses it as the tap target.
     */
    private float mStartPosX, mStartPosY;       // The start position
    /**
     * Copies of mBallPos made in update and handed to mBall by setXY.
     */
    private float x, y;                         // The ball movement directions

    /**
     * Built by initAccelerometer, registered in startTimer, and unregistered in stopTimer and
     * stopRendening.
     */
    private SensorEventListener mAccelerometerListener; // Sensor for the accelerometer

    /**
     * Scale factor passed in by the activity. updateBallPosition multiplies the tilt by it divided
     * by 4, and fish are built with it divided by 2 plus an offset of 1 to 3.
     */
    private float mDisplaydifference;           // Display scaling factor
    private Context mContext;                   // Give the method context from the Game class
    /**
     * Stays false until the first onDraw, the earliest point where the view has a size. It is
     * never reset, so initGame runs once per view.
     */
    private boolean mGameInit = false;          // The game init set false and true when Game is started

    /**
     * Frame counter for fish spawns. It starts at 1, counts up each started frame, spawns at 100,
     * 200, 400, 500 and 600, and is then parked at 0. The > 0 test in update treats 0 as no more
     * spawns until ResetBooleans sets it back to 1.
     */
    private int mUpdates = 1;                   // the fish spawn updates
    /**
     * Level completion flags. messageToWinner sets one when course 5 of that level is won and
     * reads them all to decide whether a level counts as unlocked. The setters let them be set
     * from outside, and resetGame leaves them unchanged.
     */
    private boolean mIsLevel1 = false;          // the booleans for acceptable levels
    private boolean mIsLevel2 = false;
    private boolean mIsLevel3 = false;
    private boolean mIsLevel4 = false;
    private boolean mIsLevel5 = false;
    private boolean mIsLevel6 = false;
    private boolean mIsLevel7 = false;
    private boolean mIsLevel8 = false;
    private boolean mIsLevel9 = false;
    private boolean mIsLevel10 = false;
    /**
     * True from the tap on the start square until resetGame. It switches onDraw from showing the
     * island to moving the raft, spawning fish and running the mine.
     */
    private boolean mStarted = false;           // The start button clicked
    /**
     * Latches: checkDetection sets one when the matching hazard is first hit, so that hazard's
     * animation object is created only once per round. The line and mine checks stop once any of
     * the three is set.
     */
    private boolean mDetectionLine = false;     // true when skark or line or singlemine detected
    private boolean mDetectionSkark = false;
    private boolean mDetectionSingleMine = false;
    /**
     * Frames drawn of each animation. onDraw ends the round when the explosion counter reaches 150
     * or the shark counter reaches 200.
     */
    private int mNuberDrawingExplosion = 0;     // Animation rendering counter
    private int mNumberDrawingSharkAtack = 0;   // Animation rendering counter
    /**
     * Set by stopRendening() once every timer is cancelled, so onPause skips a second stop;
     * cleared by ResetBooleans.
     */
    private boolean stopRendening = false;
    /**
     * Set by any detection method that finds a hit, and not cleared before ResetBooleans; exposed
     * through getIsHit.
     */
    private boolean mIsHit = false;             // true when shark or even lines or singlemine is hit
    /**
     * True only between an onPause that stopped the timers and the next onResume, so onResume
     * doesn't start a second set of timers.
     */
    private boolean mIsPaus = false;            // true when the view is paus
    /**
     * While true, onDraw skips the whole scene, the updates and the collision checks, and draws
     * only the running animation.
     */
    private boolean mDrawingSharkOrExplosion = false;  // true when rendering shark or explosion

    /**
     * Sets none of the game fields; the activity, context and scale factor come only from the
     * three-argument constructor.
     */
    public GameView(Context context) {
        super(context);
    }

    /**
     * Layout-inflation form. Like the one-argument form, it sets neither the activity, the context
     * nor the scale factor.
     */
    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The context is cast to GameActivity, so passing any other Context throws ClassCastException.
     * displaydifference becomes the speed scale used for the raft and the fish.
     */
    public GameView(Context context, float displaydifference) {
        super(context);
        mGameActivity = (GameActivity) context;
        mDisplaydifference = displaydifference;
        mContext = context;

    }


    // DRAWING METHODS SECTION
    private void initGame(Context context) {

        // Runs once from the first onDraw, after mScrWidth and mScrHeight hold the view size, so
        // every bitmap is scaled as a fraction of the view. It must finish before anything draws,
        // because the draw and detection code reads these bitmaps and the startTimer call at its
        // end launches the timers.
        mBmpFishSprite = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.fish_up_down);
        mBmpBall = BitmapFactory.decodeResource(this.getResources(), R.drawable.raft2);
        mBmpLineHoriZontal = BitmapFactory.decodeResource(this.getResources(), R.drawable.line_horizontal_ver3);
        mBmpLineVertical = BitmapFactory.decodeResource(this.getResources(), R.drawable.line_vertical_ver3);
        mStartSquare = BitmapFactory.decodeResource(this.getResources(), R.drawable.island);
        mGoalSquare = BitmapFactory.decodeResource(this.getResources(), R.drawable.goal_square_home);
        mBmpRaftExplosion = BitmapFactory.decodeResource(this.getResources(), R.drawable.raft_explosion);
        mBmpSharkAttack = BitmapFactory.decodeResource(this.getResources(), R.drawable.shark_atac2);
        mBmpSingleMine = BitmapFactory.decodeResource(this.getResources(), R.drawable.single_mine);
        // the wave bitmap
        Bitmap bmpwave = BitmapFactory.decodeResource(getResources(), R.drawable.wave_sprite);
        // Integer division happens before the multiply: for a 1080 × 1920 view the wave is 1080 /
        // 10 = 108 pixels wide and (1920 / 20) * 5 = 96 * 5 = 480 tall. The same scaled bitmap is
        // shared by all six waves.
        bmpwave = Bitmap.createScaledBitmap(bmpwave, (int) mScrWidth / 10, ((int) mScrHeight / 20) * 5, true);
        // Each group gets two waves at fixed starting points; for 1080 × 1920 these are (540, 960)
        // and (360, 640). The timers move them later.
        mWaves.add(new Wave(bmpwave, (int) mScrWidth / 2, (int) mScrHeight / 2));
        mWaves.add(new Wave(bmpwave, (int) mScrWidth / 3, (int) mScrHeight / 3));
        //wave 2
        mWaves_2.add(new Wave(bmpwave, (int) mScrWidth / 2, (int) mScrHeight / 2));
        mWaves_2.add(new Wave(bmpwave, (int) mScrWidth / 3, (int) mScrHeight / 3));
        //wave 3
        mWaves_3.add(new Wave(bmpwave, (int) mScrWidth / 2, (int) mScrHeight / 4));
        mWaves_3.add(new Wave(bmpwave, (int) mScrWidth / 3, (int) mScrHeight / 2));
        // Scale the image bitmaps
        mBmpFishSprite = Bitmap.createScaledBitmap(mBmpFishSprite, (int) mScrWidth / 2, (int) mScrHeight / 4, true);
        // The raft, the start square and the goal square share the size W / 7 × H / 12, which is
        // 154 × 160 for 1080 × 1920. The edge clamp in updateBallPosition and the goal tolerance
        // are measured against this size.
        mBmpBall = Bitmap.createScaledBitmap(mBmpBall, (int) mScrWidth / 7, (int) mScrHeight / 12, true);
        mBmpLineHoriZontal = Bitmap.createScaledBitmap(mBmpLineHoriZontal, (int) mScrWidth / 3, (int) mScrHeight / 23, true);
        mBmpLineVertical = Bitmap.createScaledBitmap(mBmpLineVertical, (int) mScrWidth / 15, (int) mScrHeight / 5, true);
        mStartSquare = Bitmap.createScaledBitmap(mStartSquare, (int) mScrWidth / 7, (int) mScrHeight / 12, true);
        mGoalSquare = Bitmap.createScaledBitmap(mGoalSquare, (int) mScrWidth / 7, (int) mScrHeight / 12, true);
        // The explosion bitmap is ten times a third of the width, 360 * 10 = 3600 pixels for a
        // 1080-wide view. checkDetection centres it using a tenth of that width.
        mBmpRaftExplosion = Bitmap.createScaledBitmap(mBmpRaftExplosion, ((int) mScrWidth / 3) * 10, (int) mScrHeight / 6, true);
        // The shark bitmap is fourteen thirds of the width, 360 * 14 = 5040 pixels. checkDetection
        // centres it using a fourteenth of that width.
        mBmpSharkAttack = Bitmap.createScaledBitmap(mBmpSharkAttack, ((int) mScrWidth / 3) * 14, (int) mScrHeight / 6, true);
        // The mine is a fifth of the line width by the line height: 360 / 5 = 72 by 1920 / 23 = 83
        // pixels.
        mBmpSingleMine = Bitmap.createScaledBitmap(mBmpSingleMine, ((int) mScrWidth / 3) / 5, (int) mScrHeight / 23, true);


        // Create the ball position and ball motion
        mBallPos = new PointF();
        mBallSpd = new PointF();
        mBallPos.x = 0;
        mBallPos.y = 0;
        mBallSpd.x = 0;
        mBallSpd.y = 0;

        // Set the goal bitmap position
        mGoalPosX = mScrWidth / 2 - (mGoalSquare.getWidth() / 2.0F);
        mGoalPosY = 0;

        // Set the start bitmap position
        mStartPosX = mScrWidth / 2 - (mStartSquare.getWidth() / 2.0F);
        mStartPosY = (mScrHeight) - (mStartSquare.getHeight());

        // init the accelerometer
        initAccelerometer(context);
        // Set timer to redraw the image


        startTimer();
    }

    /**
     * Picks the first accelerometer the SensorManager lists and builds the listener without
     * registering it. startTimer registers it, so the raft speed only changes while the timers
     * run. On a device with no accelerometer the list is empty and get(0) throws
     * IndexOutOfBoundsException.
     */
    private void initAccelerometer(Context context) {

        // The accelerometer service
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        //  Get the accelerometer list
        List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);

        // Get the accelerometer sensor
        mAccelerometer = sensorList.get(0);

        // Initialize the accelerometer event listener
        mAccelerometerListener = new SensorEventListener() {
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            // Each reading replaces the speed rather than adding to it, so the raft's per-frame
            // step follows the current tilt. values[0] rises when the device's left edge dips
            // while screen x grows to the right, hence the minus. values[1] rises as the top edge
            // lifts and screen y grows downward, so it is used as is; the raft slides toward
            // whichever edge is lower.
            public void onSensorChanged(SensorEvent event) {
                // Set the ball speed based upon sensor event
                mBallSpd.x = -event.values[0];
                mBallSpd.y = event.values[1];
            }
        };

    }

    /**
     * Called from onDraw once per frame, only while mStarted is true and no animation is showing,
     * so every step below is tied to the 16 ms frame rate.
     */
    private void update() {
        // Move the ball
        updateBallPosition();
        if (mStarted) {

            // Spawn schedule traced: the counter starts at 1 and rises by one per frame, so fish
            // appear at counts 100, 200, 400, 500 and 600. That is roughly 1.6, 3.2, 6.4, 8 and
            // 9.6 seconds into the round, with offsets 2, 1, 3, 2 and 1 added to half the scale
            // factor.
            if (mUpdates > 0) {
                mUpdates++;
                if (mUpdates == 100) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 2));
                } else if (mUpdates == 200) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 1));
                } else if (mUpdates == 400) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 3));
                } else if (mUpdates == 500) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 2));
                } else if (mUpdates == 600) {
                    mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 1));
                    // Parking the counter at 0 makes the > 0 test false, so no more fish spawn
                    // this round; ResetBooleans sets it back to 1.
                    mUpdates = 0;
                }

            }
            // The clamped position is copied out and pushed to the raft sprite every frame, so
            // after update the sprite the hit tests read matches mBallPos.
            x = mBallPos.x;
            y = mBallPos.y;
            setXY();
        }

    }

    /**
     * Reads mBallPos at the moment of the call, so setBallXY must run first for the raft to appear
     * on the start square.
     */
    private void initBall() {
        mBall = new Ball(mBmpBall, mBallPos.x, mBallPos.y);
    }

    /**
     * The mine starts at the view centre, (540, 960) for 1080 × 1920, and then creeps toward the
     * raft through setPositionSingleMine.
     */
    private void initSingleMine() {
        mSingleMine = new SingleMine(mBmpSingleMine, (mScrWidth / 2), mScrHeight / 2);
    }

    /**
     * Moves the raft's position onto the start square's top-left, so play begins with the raft
     * covering the island.
     */
    private void setBallXY() {
        // start the ball bitmap on the start position
        mBallPos.y = mStartPosY;
        mBallPos.x = mStartPosX;


    }

    /**
     * Runs once per round from onTouchEvent. The order matters: the position is set before
     * initBall builds the raft from it, and the first fish is added before mStarted lets onDraw
     * begin updating and drawing fish.
     */
    private void setStarted() {
        // when start is click
        setBallXY();
        setFish();
        initBall();
        initSingleMine();
        mStarted = true;

    }

    /**
     * Cancels the render timer and the three wave timers and unregisters the accelerometer. A
     * cancelled Timer can't be scheduled again, so the fields are nulled and startTimer later
     * builds new ones. Every timer is dereferenced here, so this is only reached when mTmr is
     * non-null.
     */
    private void stopTimer() {
        //on pause operation
        // stop the timer when the activity losses focus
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
     * Stops the timers only if a round is still running. After stopRendening() has already
     * cancelled them, or before the first onDraw has started them, there is nothing to stop.
     * mIsPaus records that this call did the stopping.
     */
    public void onPause()
    {
        if( stopRendening == false )
        {
            if( mTmr != null )
            {
                stopTimer();
                mIsPaus = true; /* variable to indicate the pause status */
            }
        }
    } /* end method */

    /**
     * Restarts the timers only when onPause stopped them. startTimer builds fresh Timer objects
     * and re-registers the sensor, so the round continues from where it froze. After a finished
     * round mIsPaus is false and nothing restarts.
     */
    public void onResume()
    {
        if( mIsPaus == true ) /* variable to indicate the pause status */
        {
            startTimer();
            mIsPaus = false; /* variable to indicate the pause status */
        }
    } /* end method */

    // wave timer
    public void startWaveTimer() {
        //  the timer used to move the waves
        mWaveTmr = new Timer();
        // Runs on the timer's own thread, first at once and then every 2000 ms. Only waves whose
        // current frame is 4 are reset to frame 0 and moved; the rest keep their place this tick.
        mWaveTsk = new TimerTask() {
            @Override
            public void run() {

                if (mWaves.size() > 0) {
                    for (int i = 0; i < mWaves.size(); i++) {
                        if (mWaves.get(i).getmCurrentFrame() == 4) {
                            mWaves.get(i).setCurrentFrameNumber(0);
                            Random random = new Random();
                            // x may be anywhere across the width, but y is redrawn until it lies
                            // between twice the goal height and the height minus twice the goal
                            // height. For 1920 with a 160-pixel goal that is [320, 1600], clear of
                            // the goal row at the top and the start row at the bottom. As the goal
                            // is H / 12 tall, the band is two thirds of the height, so on average
                            // about one and a half draws are needed.
                            int x = random.nextInt((int) mScrWidth);
                            int y = random.nextInt((int) mScrHeight);
                            while(y < mGoalSquare.getHeight() * 2 || y > mScrHeight - (mGoalSquare.getHeight() * 2)) {
                                y = random.nextInt((int) mScrHeight);
                            }
                            mWaves.get(i).setXY(x, y);

                        }
                    }

                }

            }
        };
        // First run immediately, then every 2000 ms; the other two groups use 2800 and 2300 ms.
        mWaveTmr.schedule(mWaveTsk, 0, 2000);

    }

    public void startWaveTimer_3() {
        //  the timer used to move the waves
        mWaveTmr_3 = new Timer();
        // Same relocation rule as startWaveTimer, applied to the third group on a 2300 ms period.
        mWaveTsk_3 = new TimerTask() {
            @Override
            public void run() {

                if (mWaves_3.size() > 0) {
                    for (int i = 0; i < mWaves_3.size(); i++) {
                        if (mWaves_3.get(i).getmCurrentFrame() == 4) {
                            mWaves_3.get(i).setCurrentFrameNumber(0);
                            Random random = new Random();
                            int x = random.nextInt((int) mScrWidth);
                            int y = random.nextInt((int) mScrHeight);
                            while(y < mGoalSquare.getHeight() * 2 || y > mScrHeight - (mGoalSquare.getHeight() * 2)) {
                                y = random.nextInt((int) mScrHeight);
                            }
                            mWaves_3.get(i).setXY(x, y);

                        }
                    }

                }

            }
        };
        mWaveTmr_3.schedule(mWaveTsk_3, 0, 2300);

    }

    public void startWaveTimer_2() {
        //  the timer used to move the waves
        mWaveTmr_2 = new Timer();
        // Same relocation rule as startWaveTimer, applied to the second group on a 2800 ms period.
        mWaveTsk_2 = new TimerTask() {
            @Override
            public void run() {

                if (mWaves_2.size() > 0) {
                    for (int i = 0; i < mWaves_2.size(); i++) {
                        if (mWaves_2.get(i).getmCurrentFrame() == 4) {
                            mWaves_2.get(i).setCurrentFrameNumber(0);
                            Random random = new Random();
                            int x = random.nextInt((int) mScrWidth);
                            int y = random.nextInt((int) mScrHeight);
                            while(y < mGoalSquare.getHeight() * 2 || y > mScrHeight - (mGoalSquare.getHeight() * 2)) {
                                y = random.nextInt((int) mScrHeight);
                            }
                            mWaves_2.get(i).setXY(x, y);

                        }
                    }

                }

            }
        };
        mWaveTmr_2.schedule(mWaveTsk_2, 0, 2800);

    }

    /**
     * Public, so the round can be resumed or restarted from outside the view. Each call builds
     * four new Timer objects and registers the listener again without cancelling existing ones, so
     * it belongs only where the timers are already stopped.
     */
    public void startTimer() {
        //  the timer used to redraw the image
        mTmr = new Timer();
        mTsk = new TimerTask() {
            @Override
            public void run() {

                // The timer thread only posts the invalidate() request; the actual game step
                // happens later in onDraw on the UI thread.
                RedrawHandler.post(() -> invalidate());
            }
        };
        // A 16 ms period gives about 62 frames a second. Because onDraw advances the game, raft
        // speed, mine speed, fish spawn times and animation lengths are all counted in these
        // frames.
        mTmr.schedule(mTsk, 0, 16);

        startWaveTimer();
        startWaveTimer_2();
        startWaveTimer_3();
        // SENSOR_DELAY_FASTEST delivers readings as often as the hardware allows. Only the latest
        // reading matters, since each one overwrites mBallSpd.
        mSensorManager.registerListener(mAccelerometerListener, mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Draws in list order, so a later line paints over an earlier one where they overlap.
     */
    private void drawLines(Canvas canvas) {
        if (mLines.size() > 0) {
            for (int i = 0; i < mLines.size(); i++) {
                mLines.get(i).drawLine(canvas);
            }
        }
    }

    /**
     * The wave lists are also touched by the timer threads, but only through setXY and
     * setCurrentFrameNumber on existing entries, so each list keeps its two waves.
     */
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

    /**
     * onDraw checks mBall for null before calling this.
     */
    private void drawRaft(Canvas canvas) {
        mBall.drawBall(canvas);
    }

    /**
     * The island is drawn at the start square only before play begins, while the harbour at the
     * goal is drawn on every scene frame.
     */
    private void drawIsland(Canvas canvas) {
        canvas.drawBitmap(mStartSquare, mStartPosX, mStartPosY, null);
    }

    private void drawHarbour(Canvas canvas) {
        canvas.drawBitmap(mGoalSquare, mGoalPosX, mGoalPosY, null);
    }

    /**
     * Both animation draws are reached only from onDraw after a null check on their object.
     */
    private void drawExplosion(Canvas canvas) {
        raftExplosion.drawRaftExplosion(canvas);
    }

    private void drawSharkAtack(Canvas canvas) {
        mSharkAtack.drawSharkAtack(canvas);
    }

    private void drawSingleMine(Canvas canvas) {
        mSingleMine.drawSingleMine(canvas);
    }

    /**
     * Each call is one game tick as well as one paint. It does lazy setup first; then, unless an
     * animation is running, it updates, draws and checks collisions; finally it draws the
     * explosion or shark animation and advances its frame counter.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getWidth() and getHeight() are zero until layout, and onDraw only runs after layout, so
        // the first draw is where the sizes are taken and the game is built.
        if (!mGameInit) {
            mScrHeight = getHeight();
            mScrWidth = getWidth();
            initGame(mContext);
            mGameInit = true;
        } // end if
        // While an explosion or shark attack plays, nothing else is updated or drawn, so the raft,
        // mine and fish aren't shown and no further hits can register.
        if(!mDrawingSharkOrExplosion)
        {
            // Fish and mine exist only after the start tap, so they are updated and drawn only
            // then. update moves the raft before anything is drawn, so this frame shows the new
            // position.
            if (mStarted) {
                update();
                drawFishes(canvas);
                // getBooleanNoMine() true means the round has no mine: it is then neither clamped,
                // drawn, moved nor tested in checkDetection.
                if (!mGameActivity.getBooleanNoMine()) {
                    upDateSingleMine();
                    drawSingleMine(canvas);
                }

            }

            // Draw order sets the stacking: waves cover the fish and the mine, and the island,
            // harbour, raft and lines go over the waves.
            drawWaves(canvas);
            drawWaves_2(canvas);
            drawWaves_3(canvas);

            if (!mStarted) {
                drawIsland(canvas);
            }

            drawHarbour(canvas);

            if (mStarted && mBall != null) {
                drawRaft(canvas);
            }

            drawLines(canvas);
            // Collisions are checked only while the render timer exists. Once stopRendening() or
            // onPause has nulled it, later onDraw calls made by the system only repaint.
            if (mTmr != null) {
                checkDetection();

                if (!mGameActivity.getBooleanNoMine()) {
                    // The mine moves after this frame's collision test, so a hit is judged on the
                    // position that was just drawn.
                    setPositionSingleMine();
                }
            }
        }

        /* draw exposion when the raft is gone */
        if( raftExplosion != null )
        {
            // Clearing mBall each frame keeps the raft hidden and makes every detection method
            // return false until resetGame.
            mBall = null; /* hide the raft while the exposion animation draws */
            drawExplosion (canvas);
            // The test is an equality, so the end is reported once: for the explosion at the 150th
            // frame, about 2.4 seconds. stopRendening() then cancels the render timer, so any
            // later frames come only from system-driven redraws.
            if( mNuberDrawingExplosion == 150 )
            {
                stopRendening();
                messageIfLooser();
            } // end if

            mNuberDrawingExplosion++; // increases the frame animation counter
        } // end if
        /* draw the shark atack */
        if( mSharkAtack != null )
        {
            mBall = null; /* hide the raft while the shark atack draws */
            drawSharkAtack (canvas);
            // The shark animation runs 200 frames, about 3.2 seconds at 16 ms, before the round is
            // stopped and the play-again dialog is shown.
            if( mNumberDrawingSharkAtack == 200 )
            {
                stopRendening();
                messageIfLooser();
            } // end if

            mNumberDrawingSharkAtack++; // increases the frame animation counter
        } // end if
    }

    /**
     * Runs once per frame after drawing, in a fixed order: lines, mine, goal, then fish. The line
     * and mine checks fire only while no hazard has been hit yet. Each hit creates its animation
     * centred on the view and sets mDrawingSharkOrExplosion, so the next onDraw shows only that
     * animation.
     */
    private void checkDetection() {

        if (!mDetectionSingleMine && !mDetectionLine && !mDetectionSkark) {
            if( checkDetectionLines() == true)
            {
                mDetectionLine = true;
                // Centring uses one tenth of the explosion bitmap width. For 1080 × 1920 the
                // bitmap is 3600 × 320, so x = 540 - 360 / 2 = 360 and y = 960 - 320 / 2 = 800.
                raftExplosion = new RaftExplosion(mBmpRaftExplosion, (int) mScrWidth / 2 - ((mBmpRaftExplosion.getWidth() / 10) / 2), (int) mScrHeight / 2 - (mBmpRaftExplosion.getHeight() / 2));
                mDrawingSharkOrExplosion = true;
            }

        }

        if (!mDetectionSingleMine && !mDetectionLine && !mDetectionSkark) {
            if (!mGameActivity.getBooleanNoMine()) {
                // Tested only when the round has a mine and no line hit happened earlier in this
                // same call.
                if (checkDetectionSingleMine()) {
                    mDetectionSingleMine = true;
                    raftExplosion = new RaftExplosion(mBmpRaftExplosion, (int) mScrWidth / 2 - ((mBmpRaftExplosion.getWidth() / 10) / 2), (int) mScrHeight / 2 - (mBmpRaftExplosion.getHeight() / 2));
                    mDrawingSharkOrExplosion = true;
                }
            }
        }

        /* Check to set safe goal or not */
        if (checkDetectionGoal()) {
            if(!checkDetectionFish() && !checkDetectionSingleMine())
            {
                stopRendening();
                // messageToWinner runs after stopRendening(), so the timers are already cancelled
                // while the dialog is shown.
                messageToWinner();
            }

        }

        // A fish hit counts only once per round and only outside the goal zone. Unlike the line
        // and mine checks, it isn't blocked by an earlier line or mine hit.
        if (!mDetectionSkark) {
            if (checkDetectionFish() && !checkDetectionGoal()) {
                mDetectionSkark = true;
                // Centred with one fourteenth of the shark bitmap width: 5040 / 14 = 360, so x =
                // 540 - 180 = 360 for a 1080-wide view, with y as for the explosion.
                mSharkAtack = new SharkAtack(mBmpSharkAttack,(int) mScrWidth / 2 - ((mBmpSharkAttack.getWidth() / 14) / 2), (int) mScrHeight / 2 - (mBmpSharkAttack.getHeight() / 2));
                mDrawingSharkOrExplosion = true;
            }
        }

    }


    /**
     * Ends the round: cancels all four timers, unregisters the sensor and only then sets
     * stopRendening, so the flag means every step succeeded. If any step throws, a Toast shows the
     * exception message and the activity is finished instead.
     */
    private void stopRendening() {
        try{

            // Stop timers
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
            stopRendening = true;
        }
        // Standard exception message
        catch (Exception e) {

            Toast.makeText(mGameActivity, "A problem occurred!\n\n" + e.getMessage(), Toast.LENGTH_LONG).show();

            // End application
            mGameActivity.finish();
        }

    }

    /**
     * Public, but it reads the x and y copies that update fills, and it does nothing while mBall
     * is null.
     */
    public void setXY() {

        if (mBall != null) {
            mBall.setXY(x, y);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch action, whether down, move or up, inside the start square's bounds (edges
        // included) starts the round, but only once, since mStarted then stays true. For 1080 ×
        // 1920 the target is x in [463, 617] and y in [1760, 1920].
        if (event.getX() >= mStartPosX && event.getX() <= mStartPosX + mStartSquare.getWidth()) {
            if (event.getY() >= mStartPosY && event.getY() <= mStartPosY + mStartSquare.getHeight() && !mStarted) {
                setStarted();
            } // end if
        } // end if

        // Returning true claims the gesture, so the view keeps receiving its later events.
        return true;
    } // end method


    /**
     * Read by messageToWinner to test which levels are already done.
     */
    public boolean getIsLevel1() {
        return mIsLevel1;
    }

    public boolean getIsLevel2() {
        return mIsLevel2;
    }

    public boolean getIsLevel3() {
        return mIsLevel3;
    }

    public boolean getIsLevel4() {
        return mIsLevel4;
    }

    public boolean getIsLevel5() {
        return mIsLevel5;
    }

    public boolean getIsLevel6() {
        return mIsLevel6;
    }

    public boolean getIsLevel7() {
        return mIsLevel7;
    }

    public boolean getIsLevel8() {
        return mIsLevel8;
    }

    public boolean getIsLevel9() {
        return mIsLevel9;
    }

    public boolean getIsLevel10() {
        return mIsLevel10;
    }

    /**
     * Apart from messageToWinner, which sets a flag when a level's fifth course is won, these
     * setters are the only way the flags change.
     */
    public void setmIsLevel1(boolean mIsLevel1) {
        this.mIsLevel1 = mIsLevel1;
    }

    public void setmIsLevel2(boolean mIsLevel2) {
        this.mIsLevel2 = mIsLevel2;
    }

    public void setmIsLevel3(boolean mIsLevel3) {
        this.mIsLevel3 = mIsLevel3;
    }

    public void setmIsLevel4(boolean mIsLevel4) {
        this.mIsLevel4 = mIsLevel4;
    }

    public void setmIsLevel5(boolean mIsLevel5) {
        this.mIsLevel5 = mIsLevel5;
    }

    public void setmIsLevel6(boolean mIsLevel6) {
        this.mIsLevel6 = mIsLevel6;
    }

    public void setmIsLevel7(boolean mIsLevel7) {
        this.mIsLevel7 = mIsLevel7;
    }

    public void setmIsLevel8(boolean mIsLevel8) {
        this.mIsLevel8 = mIsLevel8;
    }

    public void setmIsLevel9(boolean mIsLevel9) {
        this.mIsLevel9 = mIsLevel9;
    }

    public void setmIsLevel10(boolean mIsLevel10) {
        this.mIsLevel10 = mIsLevel10;
    }

    // set route water start level 1
    //rout 1
    public void setCourse1_Level1() {
        // Line positions are the bitmap's top-left, given as fractions of the view. For 1080 ×
        // 1920 the first line sits at (0, 1478.4) and, being W / 3 × H / 23 = 360 × 83, covers x 0
        // to 360 and y 1478.4 to 1561.4. The methods only append to mLines, so a previous course's
        // lines stay unless resetGame cleared them.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.77));
        // (0.67, 0.20) places the second line at (723.6, 384) for a 1080 × 1920 view.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.20));
    }

    //rout 2
    public void setCourse2_Level1() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.77));
        // Each later course of level 1 repeats the previous course's lines and adds one more, so
        // course N has N + 1 lines.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.20));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
    }

    // rout 3
    public void setCourse3_Level1() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.77));
        // Course 3 keeps course 2's three lines and appends one at (0.67, 0.67), that is (723.6,
        // 1286.4) for 1080 × 1920.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.20));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.67));
    }

    // rout 4
    public void setCourse4_Level1() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.77));
        // Course 4 appends a line at (0.00, 0.01), 19.2 pixels below the top edge, covering x 0 to
        // 360 beside the goal, which starts at x 463.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.20));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.67));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.01));
    }

    // rout 5
    public void setCourse5_Level1() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.77));
        // Course 5 adds a sixth line at (0, 0.3), that is y = 576 for a 1920-tall view. Later
        // levels use the same scheme and also place vertical lines of W / 15 × H / 5, 72 × 384
        // pixels, though not every later course is a strict superset of the previous one.
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.20));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.67));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.01));
        // rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.3));
    }

    //set courses level 2

    // rout 1
    public void setCourse1_Level2() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.17));
        // second rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout third
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.79));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.68));
    }

    // rout 2
    public void setCourse2_Level2() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.17));
        // second rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout third
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.79));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.68));
        //rout:5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.69, mScrHeight * (float) 0.12));
    }

    // rout 3
    public void setCourse3_Level2() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.17));
        // second rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout third
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.79));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.68));
        //rout:5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.69, mScrHeight * (float) 0.12));
        // rout:6
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.93, mScrHeight * (float) 0.45));
    }

    // rout 4
    public void setCourse4_Level2() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.17));
        // second rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout third
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.79));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.68));
        //rout:5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.69, mScrHeight * (float) 0.12));
        // rout:6
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.93, mScrHeight * (float) 0.45));
        // rout:7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.00, mScrHeight * (float) 0.34));
    }

    // rout 5
    public void setCourse5_Level2() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.00, mScrHeight * (float) 0.17));
        // second rout differece
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.30, mScrHeight * (float) 0.48));
        // rout third
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.67, mScrHeight * (float) 0.79));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.68));
        //rout:5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.69, mScrHeight * (float) 0.12));
        //rout:6
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.93, mScrHeight * (float) 0.45));
        // rout:7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.00, mScrHeight * (float) 0.34));
        //rout:8
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.93, mScrHeight * (float) 0.00));
    }

    //level 3
    // rout 1
    public void setCourse1_Level3() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.47));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.22, mScrHeight * (float) 0.33));

    }

    // rout 2
    public void setCourse2_Level3() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.47));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.22, mScrHeight * (float) 0.33));
        // rout: 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));

    }

    // rout 3
    public void setCourse3_Level3() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.47));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.22, mScrHeight * (float) 0.33));
        // rout: 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
    }

    // rout 4
    public void setCourse4_Level3() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.47));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.22, mScrHeight * (float) 0.33));
        // rout: 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        //rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.10, mScrHeight * (float) 0.50));
    }

    // rout 5
    public void setCourse5_Level3() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.47));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.22, mScrHeight * (float) 0.33));
        // rout: 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        //rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.10, mScrHeight * (float) 0.50));
        // route 8
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.61, mScrHeight * (float) 0.80));
    }

    //level 4
    // rout 1
    public void setCourse1_Level4() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.42));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.24, mScrHeight * (float) 0.15));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.77));
    }

    // rout 2
    public void setCourse2_Level4() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.42));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.24, mScrHeight * (float) 0.15));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.77));
        // rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.50, mScrHeight * (float) 0.30));
    }

    // rout 3
    public void setCourse3_Level4() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.42));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.24, mScrHeight * (float) 0.15));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.77));
        // rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.50, mScrHeight * (float) 0.30));
        // rout 8
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.75, mScrHeight * (float) 0.30));
    }

    // rout 4
    public void setCourse4_Level4() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.42));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.24, mScrHeight * (float) 0.15));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.77));
        // rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.50, mScrHeight * (float) 0.30));
        // rout 8
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.75, mScrHeight * (float) 0.30));
        // rout 9
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.55));

    }

    // rout 5
    public void setCourse5_Level4() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.83));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.42));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.14));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.43, mScrHeight * (float) 0.66));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.24, mScrHeight * (float) 0.15));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.77));
        // rout 7
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.50, mScrHeight * (float) 0.30));
        // rout 8
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.75, mScrHeight * (float) 0.30));
        // rout 9
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.55));
        // rout 10
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.93, mScrHeight * (float) 0.64));
    }
    // level 5

    // rout 1
    public void setCourse1_Level5() {
        // first line
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.10, mScrHeight * (float) 0.04));
        // rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // rout:3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.27, mScrHeight * (float) 0.42));
        // rout:4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.63, mScrHeight * (float) 0.42));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * (float) 0.04));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.75));

        // horizontal route

        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.85));
    }

    // rout 2
    public void setCourse2_Level5() {
        // first line
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.10, mScrHeight * (float) 0.04));
        // rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // rout:3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.27, mScrHeight * (float) 0.42));
        // rout:4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.63, mScrHeight * (float) 0.42));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * (float) 0.04));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.75));
        // rout 7 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.03, mScrHeight * (float) 0.37));
        // horizontal route

        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.85));
    }

    // rout 3
    public void setCourse3_Level5() {
        // first line
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.10, mScrHeight * (float) 0.04));
        // rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // rout:3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.27, mScrHeight * (float) 0.42));
        // rout:4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.63, mScrHeight * (float) 0.42));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * (float) 0.04));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.75));
        // rout 7 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.03, mScrHeight * (float) 0.37));
        // rout 8 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * 0.91f, mScrHeight * (float) 0.37));

        // horizontal route

        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.85));
    }

    // rout 4
    public void setCourse4_Level5() {
        // first line
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.04));
        // rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // rout:3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.27, mScrHeight * (float) 0.42));
        // rout:4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.63, mScrHeight * (float) 0.42));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.04));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.75));
        // rout 7 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.03, mScrHeight * (float) 0.37));
        // rout 8 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * 0.91f, mScrHeight * (float) 0.37));

        // horizontal route

        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.85));
        // route 2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.12));
    }

    // rout 5
    public void setCourse5_Level5() {
        // first line
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.04));
        // rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // rout:3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.27, mScrHeight * (float) 0.42));
        // rout:4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.63, mScrHeight * (float) 0.42));
        // rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.04));
        // rout 6 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * (float) 0.75));
        // rout 7 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * 0.1f, mScrHeight * (float) 0.37));
        // rout 8 vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.85, mScrHeight * 0.37f));
        //rout horizontal 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.25, mScrHeight * (float) 0.85));
        // rout 2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.53, mScrHeight * (float) 0.70));
        // route 3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.25, mScrHeight * (float) 0.12));
    }


    //level 6
    // rout 1
    public void setCourse1_Level6() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
    }

    // rout 2
    public void setCourse2_Level6() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
    }

    // rout 3
    public void setCourse3_Level6() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
    }

    // rout 4
    public void setCourse4_Level6() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.10));
    }

    // rout 5
    public void setCourse5_Level6() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.30));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.55, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.15, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.84));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.55, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.15));
        // rout 8
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.49));
    }

    // level 7
    // rout 1
    public void setCourse1_Level7() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.10));
        // right left rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.01));
    }

    // rout 2
    public void setCourse2_Level7() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.10));
        // right left rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.01));
        // right left rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.92, mScrHeight * (float) 0.42));
    }

    // rout 3
    public void setCourse3_Level7() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.10));
        // right left rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.01));
        // right left rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.92, mScrHeight * (float) 0.42));
        // right left rout 3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
    }

    // rout 4
    public void setCourse4_Level7() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.49));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.86));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.10));
        // right left rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.01));
        // right left rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.92, mScrHeight * (float) 0.42));
        // right left rout 3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // right left rout 4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.01));
    }

    // rout 5
    public void setCourse5_Level7() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.29));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.02, mScrHeight * (float) 0.68));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.66, mScrHeight * (float) 0.68));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.32, mScrHeight * (float) 0.53));
        // rout 5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.82));
        // rout 6
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.30));
        // rout 7
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.34, mScrHeight * (float) 0.15));
        // right left rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.01));
        // right left rout:2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.86, mScrHeight * (float) 0.42));
        // right left rout 3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.79));
        // right left rout 4
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.01));
        // right left rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.42));
        // right left rout 5
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.79));
    }

    //level 8
    // rout 1
    public void setCourse1_Level8() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.03, mScrHeight * (float) 0.87));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.63, mScrHeight * (float) 0.10));
        // rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.12));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.07, mScrHeight * (float) 0.17));
        // rout vertical2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.60, mScrHeight * (float) 0.25));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.42, mScrHeight * (float) 0.36));
        //right rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.31, mScrHeight * (float) 0.50));
        // rout:5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.18, mScrHeight * (float) 0.63));
        // rout vertical3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.74));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.60, mScrHeight * (float) 0.82));
        // vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.80));
        // restart vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.03));
        // vertical right rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.50));
        // restart rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.31));
    }

    // rout 2
    public void setCourse2_Level8() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.03, mScrHeight * (float) 0.87));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.59, mScrHeight * (float) 0.10));
        // rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.12));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.07, mScrHeight * (float) 0.17));
        // rout vertical2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.60, mScrHeight * (float) 0.25));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.42, mScrHeight * (float) 0.36));
        //right rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.31, mScrHeight * (float) 0.50));
        // rout:5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.18, mScrHeight * (float) 0.63));
        // rout vertical3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.74));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.60, mScrHeight * (float) 0.82));
        // vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.80));
        // restart vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.03));
        // vertical right rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.50));
        // restart rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.31));
    }

    // rout 3
    public void setCourse3_Level8() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.08, mScrHeight * (float) 0.87));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.59, mScrHeight * (float) 0.10));
        // rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.12));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.07, mScrHeight * (float) 0.17));
        // rout vertical2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.60, mScrHeight * (float) 0.25));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.42, mScrHeight * (float) 0.36));
        //right rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.31, mScrHeight * (float) 0.50));
        // rout:5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.18, mScrHeight * (float) 0.63));
        // rout vertical3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.74));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.60, mScrHeight * (float) 0.82));
        // vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.80));
        // restart vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.03));
        // vertical right rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.50));
        // restart rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.31));
    }

    // rout 4
    public void setCourse4_Level8() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.08, mScrHeight * (float) 0.87));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.59, mScrHeight * (float) 0.10));
        // rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.12));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.07, mScrHeight * (float) 0.17));
        // rout vertical2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.60, mScrHeight * (float) 0.25));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.42, mScrHeight * (float) 0.36));
        //right rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.31, mScrHeight * (float) 0.50));
        // rout:5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.18, mScrHeight * (float) 0.63));
        // rout vertical3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.74));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.60, mScrHeight * (float) 0.82));
        // vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // restart vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.03));
        // vertical right rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.50));
        // restart rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.34));
    }

    // rout 5
    public void setCourse5_Level8() {
        // first line
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.08, mScrHeight * (float) 0.87));
        // rout:2
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.59, mScrHeight * (float) 0.10));
        // rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.17, mScrHeight * (float) 0.12));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.07, mScrHeight * (float) 0.17));
        // rout vertical2
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.60, mScrHeight * (float) 0.25));
        // rout:4
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.42, mScrHeight * (float) 0.36));
        //right rout vertical
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.31, mScrHeight * (float) 0.50));
        // rout:5
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.18, mScrHeight * (float) 0.63));
        // rout vertical3
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.78, mScrHeight * (float) 0.74));
        // rout:3
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.60, mScrHeight * (float) 0.82));
        // vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.75));
        // restart vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.03));
        // vertical right rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.46));
        // restart rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.34));
    }

    // level 9
    // rout 1
    public void setCourse1_Level9() {
        // first vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.80));
        // rout twooo
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.62));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.72, mScrHeight * (float) 0.37));
        // forth fiefth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.47, mScrHeight * (float) 0.28));
        // forth sixth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.008, mScrHeight * 0.28f));
        //forth seventh rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.19));
        // sedone  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.07, mScrHeight * 0.002f));
        // sedone 2 rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.71, mScrHeight * 0.005f));
        // 2nd horizontal 2 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.75));
        // 1st horizontal 1 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.58));
        // 3rd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.29, mScrHeight * (float) 0.58));
        // 4rd horizontal 4 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.31, mScrHeight * 0.093f));
    }

    // rout 2
    public void setCourse2_Level9() {
        // first vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.316, mScrHeight * (float) 0.776));
        // second new vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.80));
        // rout twooo
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.62));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.72, mScrHeight * (float) 0.37));
        // forth fiefth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.47, mScrHeight * (float) 0.28));
        // forth sixth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.008, mScrHeight * 0.28f));
        //forth seventh rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.19));
        // sedone  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.07, mScrHeight * 0.002f));
        // sedone 2 rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.71, mScrHeight * 0.005f));
        // 2nd horizontal 2 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.75));
        // 1st horizontal 1 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.58));
        // 3rd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.29, mScrHeight * (float) 0.58));
        // 4rd horizontal 4 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.31, mScrHeight * 0.093f));
    }

    // rout 3
    public void setCourse3_Level9() {
        // first vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.316, mScrHeight * (float) 0.776));
        // second new vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.80));
        // rout twooo
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.62));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.72, mScrHeight * (float) 0.37));
        // forth fiefth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.47, mScrHeight * (float) 0.28));
        // forth sixth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.008, mScrHeight * 0.28f));
        //forth seventh rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.19));
        // sedone  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.07, mScrHeight * 0.002f));
        // sedone 2 rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.71, mScrHeight * 0.005f));
        // 2nd horizontal 2 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.75));
        // 1st horizontal 1 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.58));
        // 3rd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.29, mScrHeight * (float) 0.58));
        // 4rd horizontal 4 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.10, mScrHeight * (float) 0.43));
        // 5rd horizontal 5 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.31, mScrHeight * 0.093f));
    }

    // rout 4
    public void setCourse4_Level9() {
        // first vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.316, mScrHeight * (float) 0.776));
        // second new vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.80));
        // rout twooo
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.62));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.72, mScrHeight * (float) 0.37));
        // forth fiefth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.47, mScrHeight * (float) 0.28));
        // forth sixth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.008, mScrHeight * 0.28f));
        //forth seventh rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.19));
        // sedone  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.07, mScrHeight * 0.002f));
        // sedone 2 rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.71, mScrHeight * 0.005f));
        // 2nd horizontal 2 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.75));
        // 1st horizontal 1 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.58));
        // 3rd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.29, mScrHeight * (float) 0.58));
        // 4rd horizontal 4 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.10, mScrHeight * (float) 0.43));
        // 5rd horizontal 5 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.12, mScrHeight * (float) 0.25));
        // 6rd horizontal 6 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.31, mScrHeight * 0.093f));
    }

    // rout 5
    public void setCourse5_Level9() {
        // first vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.316, mScrHeight * (float) 0.776));
        // second new vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.80));
        // rout twooo
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.05, mScrHeight * (float) 0.62));
        // rout forth
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.72, mScrHeight * (float) 0.37));
        // forth fiefth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.47, mScrHeight * (float) 0.28));
        // forth sixth  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.008, mScrHeight * 0.28f));
        //forth seventh rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.87, mScrHeight * (float) 0.19));
        // sedone  rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.07, mScrHeight * 0.002f));
        // sedone 2 rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.71, mScrHeight * 0.005f));
        // 2nd horizontal 2 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.75));
        // 1st horizontal 1 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.13, mScrHeight * (float) 0.72));
        // 2nd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.65, mScrHeight * (float) 0.58));
        // 3rd horizontal 3 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.29, mScrHeight * (float) 0.58));
        // 4rd horizontal 4 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.10, mScrHeight * (float) 0.43));
        // 5rd horizontal 5 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.12, mScrHeight * (float) 0.25));
        // 6rd horizontal 6 rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.31, mScrHeight * 0.093f));
    }

    // level 10
    // rout 1
    public void setCourse1_Level10() {
        // 1st vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // 2nd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.68));
        // 3rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.56, mScrHeight * 0.14f));
        // 4rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.02, mScrHeight * 0.44f));
        // 5rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * 0.06f));
        // 1st horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.14, mScrHeight * (float) 0.71));
        // 2nd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.39, mScrHeight * (float) 0.53));
        // 3rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.47, mScrHeight * (float) 0.38));
        // 4rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.16, mScrHeight * (float) 0.27));
        // 5rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.05, mScrHeight * 0.13f));
    }

    // rout 2
    public void setCourse2_Level10() {
        // 1st vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // 2nd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.68));
        // 3rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.56, mScrHeight * 0.14f));
        // 4rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.02, mScrHeight * 0.44f));
        // 5rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * 0.06f));
        // 6th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.61, mScrHeight * 0.93f));
        // 1st horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.14, mScrHeight * (float) 0.71));
        // 2nd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.39, mScrHeight * (float) 0.53));
        // 3rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.47, mScrHeight * (float) 0.38));
        // 4rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.16, mScrHeight * (float) 0.27));
        // 5rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.05, mScrHeight * 0.13f));

    }

    // rout 3
    public void setCourse3_Level10() {
        // 1st vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // 2nd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.68));
        // 3rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.56, mScrHeight * 0.14f));
        // 4rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.02, mScrHeight * 0.44f));
        // 5rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * 0.06f));
        // 6th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.61, mScrHeight * 0.93f));
        // 7th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.24, mScrHeight * 0.85f));
        // 1st horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.14, mScrHeight * (float) 0.71));
        // 2nd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.39, mScrHeight * (float) 0.53));
        // 3rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.47, mScrHeight * (float) 0.38));
        // 4rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.16, mScrHeight * (float) 0.27));
        // 5rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.05, mScrHeight * 0.13f));
    }

    // rout 4
    public void setCourse4_Level10() {
        // 1st vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // 2nd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.68));
        // 8th vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.43));
        // 3rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.56, mScrHeight * 0.14f));
        // 4rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.02, mScrHeight * 0.44f));
        // 5rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * 0.06f));
        // 6th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.61, mScrHeight * 0.93f));
        // 7th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.24, mScrHeight * 0.85f));
        // 1st horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.14, mScrHeight * (float) 0.71));
        // 2nd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.39, mScrHeight * (float) 0.53));
        // 3rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.47, mScrHeight * (float) 0.38));
        // 4rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.16, mScrHeight * (float) 0.27));
        // 5rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.05, mScrHeight * 0.13f));

    }

    // rout 5
    public void setCourse5_Level10() {
        // 1st vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.01, mScrHeight * (float) 0.79));
        // 2nd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.65, mScrHeight * (float) 0.68));
        // 8th vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.90, mScrHeight * (float) 0.43));
        // 8th vertical most rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.22, mScrHeight * (float) 0.44));
        // 3rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.56, mScrHeight * 0.14f));
        // 4rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.02, mScrHeight * 0.44f));
        // 5rd vertical rout
        mLines.add(new Line(mBmpLineVertical, mScrWidth * (float) 0.80, mScrHeight * 0.06f));
        // 6th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.61, mScrHeight * 0.93f));
        // 7th horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.24, mScrHeight * 0.85f));
        // 1st horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.14, mScrHeight * (float) 0.71));
        // 2nd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.39, mScrHeight * (float) 0.53));
        // 3rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.47, mScrHeight * (float) 0.38));
        // 4rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.16, mScrHeight * (float) 0.27));
        // 5rd horizontal rout
        mLines.add(new Line(mBmpLineHoriZontal, mScrWidth * (float) 0.05, mScrHeight * 0.13f));
    }


    // END COURSES

    private void updateBallPosition() {
        // Each frame the raft moves by the last tilt reading times mDisplaydifference / 4. A
        // reading of 2.0 with a factor of 3 gives 1.5 pixels per frame, about 94 pixels a second
        // at 16 ms frames.
        mBallPos.x += mBallSpd.x * mDisplaydifference / 4;
        mBallPos.y += mBallSpd.y * mDisplaydifference / 4;

        // keep the ball inside the screen
        if ((mBallPos.x + mBmpBall.getWidth()) >= mScrWidth) {
            // The right and bottom edges are tested against the raft's far side. For a 1080-wide
            // view and a 154-pixel raft the largest x is 926; for a 1920-high view and a 160-pixel
            // raft the largest y is 1760, the start square's row.
            mBallPos.x = mScrWidth - mBmpBall.getWidth();
        }
        if ((mBallPos.y + mBmpBall.getHeight()) >= mScrHeight) {
            mBallPos.y = mScrHeight - mBmpBall.getHeight();
        }
        // The left and top edges clamp at 0. The speed is left as is, so the raft stays pressed to
        // the edge while the tilt lasts.
        if ((mBallPos.x) <= 0) {
            mBallPos.x = 0;
        }
        if (mBallPos.y <= 0) {
            mBallPos.y = 0;
        }

    }

    /**
     * Only the right and bottom edges are clamped, using the mine's own size: for 72 × 83 on 1080
     * × 1920 the limits are x 1008 and y 1837.
     */
    private void upDateSingleMine() {
        if ((mSingleMine.getX() + mSingleMine.getBmpWidth()) >= mScrWidth) {
            mSingleMine.setX(mScrWidth - mSingleMine.getBmpWidth());
        }
        if ((mSingleMine.getY() + mSingleMine.getBmpHeight()) >= mScrHeight) {
            mSingleMine.setY(mScrHeight - mSingleMine.getBmpHeight());
        }
    }

    private void setFish() {
        // The first fish, added at the start tap, is built with mDisplaydifference / 2 + 1, the
        // smallest of the offsets that update uses.
        mFishsprites.add(new FishSprite(mBmpFishSprite, (int) mScrWidth, (int) mScrHeight, (mDisplaydifference / 2) + 1));
    }

    /**
     * Draws every fish in list order; fish leave the list only through a hit or resetGame.
     */
    private void drawFishes(Canvas canvas) {
        if (mFishsprites.size() > 0) {
            for (int i = 0; i < mFishsprites.size(); i++) {
                mFishsprites.get(i).drawSpriteFish(canvas);
            }
        }
    }
    // CHECKING SECTION

    /* checks if the raft hits one of the lines */
    private boolean checkDetectionLines()
    {
        // Needs a raft and at least one line. It returns at the first line touched, so the order
        // of mLines only decides which line is found first, not whether a hit is found.
        if( mLines.size() > 0 && mBall != null )
        {
            for (int i = 0; i < mLines.size(); i++) /* for loop checking hit of the lines in game */
            {
                if( ( mBall.getX() >= mLines.get(i).getX() && mBall.getX() <= (mLines.get(i).getX()+mLines.get(i).getBmpWith() ) )  && ( mBall.getY() >= mLines.get(i).getY() && mBall.getY() <= (mLines.get(i).getY() + mLines.get(i).getBmpHeight() ) ) ||
                        /* lines of the bitmap */
                        ( ( mBall.getX() + mBmpBall.getWidth() ) >= mLines.get(i).getX() && ( mBall.getX() + mBmpBall.getWidth()  ) <=  (mLines.get(i).getX()+mLines.get(i).getBmpWith() ) ) && ( (mBall.getY() + mBmpBall.getHeight() ) >= mLines.get(i).getY() && (mBall.getY() +mBmpBall.getHeight() ) <=  (mLines.get(i).getY()+mLines.get(i).getBmpHeight() ) ) ||
                        ( mLines.get(i).getY() + mLines.get(i).getBmpHeight() ) >= mBall.getY() && (mLines.get(i).getY() <= ( mBall.getY() + mBall.getBmpHeight() ) )               && ( (mLines.get(i).getX() - mBall.getBmpWidth() ) <= mBall.getX() && ( mLines.get(i).getX() + mLines.get(i).getBmpWith() ) >= mBall.getX())) /* find the sweet spots for hit */
                {
                    // Touching edges count as hits, because every comparison above is inclusive.
                    mIsHit = true;
                    return  true; /* the raft hit a line */
                } // end if
            } // end for loop
        } // end if

        return false;
    }


    private boolean checkDetectionFish() {
        // The guard tests mLines, not the fish list, so with no course lines loaded no fish hit is
        // reported.
        if (mLines.size() > 0 && mBall != null) {

            for (int i = 0; i < mFishsprites.size(); i++) /* for loop checking hit of the fish */
            {
                // The raft's centre must be within half a raft width of the fish's hit point on
                // each axis. For a 154 px raft and hit x 600, the centre must lie in [523, 677],
                // so the left edge lies in [446, 600]. The same holds vertically: for a 160 px raft
                // and hit y 500, the top edge must lie in [340, 500].
                if( ( mBall.getX() + (mBall.getBmpWidth() / 2.0F) >= mFishsprites.get(i).getmXhitPoint() - (mBall.getBmpWidth() / 2.0F) ) && ( mBall.getX() + (mBall.getBmpWidth() / 2.0F) ) <= ( mFishsprites.get(i).getmXhitPoint() + (mBall.getBmpWidth() / 2.0F) ) )
                    // center of the ball boundaries detection with the fish sprite hit point
                {
                    // now check the height
                    if( ( mBall.getY() + (mBall.getBmpHeight() / 2.0F) >= mFishsprites.get(i).getmYhitPoint() - (mBall.getBmpHeight() / 2.0F) ) && (mBall.getY() + (mBall.getBmpHeight() / 2.0F) ) <= ( mFishsprites.get(i).getmYhitPoint() + (mBall.getBmpHeight() / 2.0F) ) )
                    {
                        // mark the raft as hit
                        mIsHit = true;
                        // and remove the fish now from the array list
                        mFishsprites.remove(i);
                        // Removing index i is harmless here because the method returns straight
                        // away. A fish that hits is gone, so it can't be reported on a later call.
                        return  true; /* the raft hit a fish */
                    } // end if
                } // end if
            } // end for loop
        } // end if

        return false;
    }

    private boolean checkDetectionSingleMine() {
        // Uses the same inclusive overlap rule as checkDetectionLines, with the mine's rectangle
        // in place of a line. The test doesn't use i, so the first pass decides; with no course
        // lines the loop body never runs and false is returned.
        if (mSingleMine != null && mBall != null)
        {
            for (int i = 0; i < mLines.size(); i++) {

                // Example: a 72 × 83 mine at (500, 900) and a 154 × 160 raft at (450, 850): 983 ≥
                // 850, 900 ≤ 1010 and 346 ≤ 450 ≤ 572, so the third alternative reports a hit.
                if( ( mBall.getX() >= mSingleMine.getX() && mBall.getX() <= (mSingleMine.getX()+ mSingleMine.getBmpWidth()) )  && ( mBall.getY() >= mSingleMine.getY() && mBall.getY() <= (mSingleMine.getY() + mSingleMine.getBmpHeight() ) ) ||
                        /* edges of the bitmap */
                        ( ( mBall.getX() + mBmpBall.getWidth() ) >= mSingleMine.getX() && ( mBall.getX() + mBmpBall.getWidth()  ) <=  (mSingleMine.getX()+ mSingleMine.getBmpWidth() ) ) && ( (mBall.getY() + mBmpBall.getHeight() ) >= mSingleMine.getY() && (mBall.getY() + mBmpBall.getHeight() ) <=  (mSingleMine.getY() + mSingleMine.getBmpHeight() ) ) ||
                        ( (mSingleMine.getY() + mSingleMine.getBmpHeight() ) >= mBall.getY() && (mSingleMine.getY() <= ( mBall.getY() + mBall.getBmpHeight() ) ) ) && ( (mSingleMine.getX() - mBall.getBmpWidth() ) <= mBall.getX() && (mSingleMine.getX() + mSingleMine.getBmpWidth() ) >= mBall.getX())) /* find the sweet spots for hit */
                {
                    mIsHit = true;
                    return  true; /* the raft hit the mine */
                } // end if
            } // end for loop
        } // end if

        return false;
    }

    /**
     * Moves the mine 0.6 pixels per axis per frame toward the raft's top-left, about 37.5 pixels a
     * second at 16 ms frames. The paired tests settle it near the target: with the mine at 100 and
     * the raft at 100.3, the first test moves it to 100.6 and the second back to 100.0, so it
     * stops rather than stepping past.
     */
    private void setPositionSingleMine() {

        if (mBall != null && mSingleMine != null)
        {
            if (mSingleMine.getX() < mBall.getX()) {
                mSingleMine.setX(mSingleMine.getX() + (float) 0.6);
            } // end if

            if (mSingleMine.getX() > mBall.getX()) {
                mSingleMine.setX(mSingleMine.getX() - (float) 0.6);
            } // end if

            if (mSingleMine.getY() < mBall.getY()) {
                mSingleMine.setY(mSingleMine.getY() + (float) 0.6);
            } // end if

            if (mSingleMine.getY() > mBall.getY()) {
                mSingleMine.setY(mSingleMine.getY() - (float) 0.6);
            } // end if
        } // end if
    }

    // if player loose show dialog
    private void messageIfLooser() {
        // Called once per lost round, when an animation counter reaches its end; the second
        // argument is the localized play-again question.
        mGameActivity.showEndDialog("", mGameActivity.getString(R.string.play_again_question));
    }

    /**
     * The raft's top-left must lie within a sixth of its width on either side of the goal's x, and
     * no more than a sixth of its height below the goal's top. For a 154 × 160 raft and a goal at
     * (463, 0) that is x in [437.3, 488.7] and y in [0, 26.7]. Like the fish check, it reports
     * nothing while mLines is empty.
     */
    public boolean checkDetectionGoal() {
        if (mLines.size() > 0 && mBall != null) {
            if ((((mBall.getX()) >= (mGoalPosX - (mBall.getBmpWidth() / 6.0F))) && ((mBall.getX()) <= mGoalPosX + (mBall.getBmpWidth() / 6.0F))) && ((mBall.getY()) >= (mGoalPosY)) && (mBall.getY() <= mGoalPosY + (mBall.getBmpHeight() / 6.0F))) {
                return true;
            } // end if
        } // end if

        return false;
    }

    /**
     * Maps the activity's selected item 0 to 9 onto levels 1 to 10. A level's branch runs on a
     * first play-through, when all earlier levels are done and it and later ones aren't, or on a
     * replay, when that level is already done. If no branch matches, for example item 2 while
     * level 2 is still false, no dialog is shown.
     */
    private void messageToWinner() {
        // Level 1
        if ((mGameActivity.getSelectedItem() == 0 && !getIsLevel1() && !getIsLevel2() && !getIsLevel3() && !getIsLevel4() && !getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 0 && getIsLevel1())) {
            // Course 5 is the one that completes a level. For example, item 2 with levels 1 and 2
            // done and course 5 won sets mIsLevel3, which then makes item 3 playable to
            // completion.
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel1 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level1) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                // Level 1's non-final courses start the text with a newline; the other levels
                // don't.
                mGameActivity.showEndDialog("\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        }//end if
        // Level 2
        else if ((mGameActivity.getSelectedItem() == 1 && getIsLevel1() && !getIsLevel2() && !getIsLevel3() && !getIsLevel4() && !getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 1 && getIsLevel2())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel2 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level2) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 3
        else if ((mGameActivity.getSelectedItem() == 2 && getIsLevel1() && getIsLevel2() && !getIsLevel3() && !getIsLevel4() && !getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 2 && getIsLevel3())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel3 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level3) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 4
        else if ((mGameActivity.getSelectedItem() == 3 && getIsLevel1() && getIsLevel2() && getIsLevel3() && !getIsLevel4() && !getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 3 && getIsLevel4())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel4 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level4) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 5
        else if ((mGameActivity.getSelectedItem() == 4 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && !getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 4 && getIsLevel5())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel5 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level5) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 6
        else if ((mGameActivity.getSelectedItem() == 5 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && getIsLevel5() && !getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 5 && getIsLevel6())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel6 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level6) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 7
        else if ((mGameActivity.getSelectedItem() == 6 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && getIsLevel5() && getIsLevel6() && !getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 6 && getIsLevel7())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel7 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level7) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 8
        else if ((mGameActivity.getSelectedItem() == 7 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && getIsLevel5() && getIsLevel6() && getIsLevel7() && !getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 7 && getIsLevel8())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel8 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level8) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } // end else
        } // end if
        // Level 9
        else if ((mGameActivity.getSelectedItem() == 8 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && getIsLevel5() && getIsLevel6() && getIsLevel7() && getIsLevel8() && !getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 8 && getIsLevel9())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel9 = true;
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level9) + "\n\n" + mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));

            } // end else
        } // end if
        // Level 10
        else if ((mGameActivity.getSelectedItem() == 9 && getIsLevel1() && getIsLevel2() && getIsLevel3() && getIsLevel4() && getIsLevel5() && getIsLevel6() && getIsLevel7() && getIsLevel8() && getIsLevel9() && !getIsLevel10())
                || (mGameActivity.getSelectedItem() == 9 && getIsLevel10())) {
            if (mGameActivity.getmTrackNumber() == 5) {
                mIsLevel10 = true;
                // Level 10's success text names the level without the course number that the other
                // levels add.
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.succeed_info) + " " + mGameActivity.getString(R.string.level10), mGameActivity.getString(R.string.you_made_it));
            } else {
                mGameActivity.showEndDialog(mGameActivity.getString(R.string.course) + " " + mGameActivity.getmTrackNumber(), mGameActivity.getString(R.string.you_made_it));

            } // end else
        } // end if
    }

    /**
     * Public read of the latched hit flag, which stays true from the first reported hit until
     * resetGame.
     */
    public boolean getIsHit() {
        return mIsHit;
    }

    private void resetMlines() {
        mLines.clear();
    }

    private void resetMFishSprites() {
        mFishsprites.clear();
    }

    /**
     * Returns every per-round flag and counter to its starting value. mUpdates goes back to 1 so
     * the fish schedule runs again, and stopRendening false lets onPause stop the next round's
     * timers.
     */
    private void ResetBooleans() {
        mStarted = false;
        mDetectionLine = false;
        mDetectionSkark = false;
        mDetectionSingleMine = false;
        mNuberDrawingExplosion = 0;
        mNumberDrawingSharkAtack = 0;
        stopRendening = false;
        mIsHit = false;
        mUpdates = 1;
        mIsPaus = false; /* variable to indicate the pause status */
    }

    private void ResetRaftExposion() {
        raftExplosion = null;
    }


    private void resetSharkAtack() {
        mSharkAtack = null;
    }

    /**
     * Recomputes the same centred bottom position as initGame, so it needs mStartSquare already
     * scaled, that is, at least one onDraw before resetGame.
     */
    private void resetStartPos() {
        mStartPosX = mScrWidth / 2 - (mStartSquare.getWidth() / 2.0F);
        mStartPosY = (mScrHeight) - (mStartSquare.getHeight());
    }

    private void resetSingleMine() {
        mSingleMine = null;
    }

    /**
     * Clears all per-round state so a new course can be added and played. It keeps the level
     * flags, the waves and the init state, and it doesn't restart timers, so after a finished
     * round they stay stopped until startTimer runs.
     */
    public void resetGame() {
        resetSingleMine();
        resetMlines();
        resetMFishSprites();
        ResetBooleans();
        ResetRaftExposion();
        resetSharkAtack();
        resetStartPos();
        // Lets onDraw draw the scene again instead of only an animation.
        mDrawingSharkOrExplosion = false;
        // With mBall null and mStarted false, the raft stays hidden and the island is shown until
        // the next start tap.
        mBall = null;
    }

}
