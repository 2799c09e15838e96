/*
 * Serializable pairing of a name with the list of LinePosition entries that make up a saved
 * layout. The list is stored and returned by reference, so changes made through getArrayList
 * affect the track itself.
 */
package wellenex.savetheraft;

import java.io.Serializable;
import java.util.ArrayList;

public class Track implements Serializable {
    private String mName;
    private ArrayList<LinePosition> mArrayList;

    public Track(ArrayList<LinePosition> arrayList, String name) {
        mArrayList = arrayList;
        mName = name;
    }

    public ArrayList<LinePosition> getArrayList() {
        return mArrayList;
    }

    public void setArrayList(ArrayList<LinePosition> arrayList) {
        mArrayList = arrayList;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
