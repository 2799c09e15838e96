/*
 * Serializable record of a line's top-left coordinates and its orientation, as stored inside a
 * Track. The coordinates can be changed later, but the orientation is fixed at construction.
 */
package wellenex.savetheraft;

import java.io.Serializable;

public class LinePosition implements Serializable {
    private float mXpos;
    private float mYpos;
    private final boolean mVertical;

    public LinePosition(float XPos, float YPos, boolean isVertical) {
        mXpos = XPos;
        mYpos = YPos;
        mVertical = isVertical;
    }

    public float getXpos() { return mXpos; }
    public void setXpos(float mXpos) { this.mXpos = mXpos; }
    public float getYpos() { return mYpos; }
    public void setYpos(float mYpos) { this.mYpos = mYpos; }
    public boolean isVertical() {
        return mVertical;
    }
}
