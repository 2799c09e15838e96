/*
 * Animates a fish that swims vertically across the view, using a sprite sheet with four frames per
 * row: the top row is used while the fish moves down and the bottom row while it moves up. Each
 * drawSpriteFish call first advances the position and animation through upDateAndCheckBoundaries.
 * It then draws the current frame and stores the centre of the drawn rectangle as the hit point.
 * The hit point getters therefore reflect the most recent draw and return zero before the first
 * draw.
 */
package wellenex.savetheraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.Random;

public class FishSprite {
    private final Bitmap mBmp;
    private final int mWidth;
    private final int mHeight;
    private final float mSpeed;
    private int mCurrentFrame = 0;
    private static final int BMP_ROWS = 2;
    private static final int BMP_COLUMNS = 4;
    private int mXPositionFish = 0;
    private int mYPositionFish;
    private int mXhitPoint;
    private int mYhitPoint;
    private final Random mRandom = new Random();
    private final int mViewWidth;
    private final int mviewHeight;
    private boolean mAtBottom = false;
    /**
     * Counts calls since the last frame change. It restarts at 1 rather than 0 so that the
     * first-call placement check below never fires again.
     */
    private int mUpdates = 0;

    public FishSprite(Bitmap bmpFish, int viewWidth, int viewHeight, float speedFish) {
        mViewWidth = viewWidth;
        mviewHeight = viewHeight;
        mBmp = bmpFish;
        mWidth = bmpFish.getWidth() / BMP_COLUMNS;
        mHeight = bmpFish.getHeight() / BMP_ROWS;
        mSpeed = speedFish;
        mYPositionFish = 0;
    }

    private void upDateAndCheckBoundaries() {
        mUpdates++;
/*
     * Check if the fish is off the screen
     */
        if (mYPositionFish <= -mBmp.getHeight() || mUpdates == 1) {
            mXPositionFish = mRandom.nextInt(mViewWidth - mBmp.getWidth() / BMP_COLUMNS);
            mYPositionFish = -mBmp.getHeight() +1;
            // Restart from the top, moving down
            mAtBottom = false;
        }
        // Once the fish is a full bitmap height below the view, it is pinned there and its
        // direction flips to upward.
        if (mYPositionFish >= mviewHeight + mBmp.getHeight()) {
            mXPositionFish = mRandom.nextInt(mViewWidth - mBmp.getWidth() / BMP_COLUMNS);
            mYPositionFish = mviewHeight +  mBmp.getHeight();
            // Restart from the bottom, moving up
            mAtBottom = true;
        }
    /*
     * Update the position of the fish
     */
        if (!mAtBottom) {
            // The sum is cast to int, so any fractional part of the speed is dropped on each step.
            mYPositionFish = (int) (mYPositionFish + mSpeed);
        }
        if (mAtBottom) {
            mYPositionFish = (int) (mYPositionFish - mSpeed);
        }
    /*
     * Update the animation of the fish
     */
        if (mUpdates == 6) {
            if (mCurrentFrame == 3) {
                mCurrentFrame = 0;
            } else {
                mCurrentFrame++;
            }
            mUpdates = 1;
        }
    }

    public void drawSpriteFish(Canvas canvas) {
/*
 * Before each update of position of fish, check boundaries.
 */
        upDateAndCheckBoundaries();
/*
 * Draw the current frame of the fish
 */
        int srcX = mCurrentFrame * mWidth;
        int srcY;
        if (mAtBottom) {
            srcY = mHeight;
        } else {
            srcY = 0;
        }
        // The column comes from the current frame and the row from the direction, so each source
        // rectangle covers exactly one cell of the sheet.
        Rect src = new Rect(srcX, srcY, srcX + mWidth, srcY + mHeight);
        Rect dst = new Rect(mXPositionFish, mYPositionFish,
                mXPositionFish + mWidth, mYPositionFish + mHeight);
        canvas.drawBitmap(mBmp, src, dst, null);
        mYhitPoint = dst.centerY();
        mXhitPoint = dst.centerX();
    }
    public int getmXhitPoint() {
        return mXhitPoint;
    }

    public int getmYhitPoint() {
        return mYhitPoint;
    }
}
