/*
 * Lists the saved track names passed in through the tracks extra and lets the user pick one to
 * delete. Tapping a name opens a confirmation dialog. Confirming starts BuildActivity with the
 * track name and an isRemoving flag, leaving the deletion itself to that activity, and closes this
 * screen. Back also returns to BuildActivity, and the options menu offers a help dialog and the
 * privacy policy screen.
 */
package wellenex.savetheraft;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class RemoveActivity extends AppCompatActivity {
    public static final String TRACKS = "tracks";
    /**
     * onCreate replaces this with the list from the intent. The adapter is built afterwards, so
     * both the adapter and getView read that same list.
     */
    private ArrayList<String> mTracks = new ArrayList<>();
    private Context mContext;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags changes only the bits in the mask, which is the second argument. Since 0xFFFFFF
        // contains the keep-screen-on bit, the effect is to keep the screen on while this activity
        // is visible.
        getWindow().setFlags(0xFFFFFF, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        Intent intent = getIntent();
        mTracks = intent.getStringArrayListExtra(TRACKS);
        setTitle(getString(R.string.title_track_list));
        // The layout must be set before populateListViewTracks looks up the list view. The click
        // listener is attached only after that lookup assigns mListView.
        setContentView(R.layout.activity_saved_tracks);

        populateListViewTracks();

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Checks that the list is not empty before indexing it by the clicked position.
            if (mTracks.size() > 0) {
                String trackName = mTracks.get(position);

                removeTrackDialog(getString(R.string.delete_track_question), trackName);
            }
        });
    }

    private void populateListViewTracks() {
        ArrayAdapter<String> adapter = new myListAdapter();
        mListView = findViewById(R.id.track_list);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and restartGame then opens BuildActivity. Its second
        // finish call has no further effect.
        super.onBackPressed();
        restartGame();
    }

    // Start new game
    public void restartGame() {
        Intent intent = new Intent(this, BuildActivity.class);
        startActivity(intent);
        finish();
    }

    public void removeTrackDialog(String title,String trackName) {
        String trackMessage = "Delete " + trackName + " ?";
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(trackMessage);
        builder.setTitle(title);

        // Confirming hands the name to BuildActivity with isRemoving set to true and closes this
        // list, so Back does not return to it.
        builder.setPositiveButton("Delete",
                (dialog, which) -> {
                    Intent intent = new Intent(RemoveActivity.this, BuildActivity.class);
                    intent.putExtra("track_name", trackName);
                    intent.putExtra("isRemoving", true);
                    startActivity(intent);
                    finish();
                }
        );
        // Cancel only dismisses the dialog and leaves the list unchanged.
        builder.setNegativeButton("Cancel",
                (dialog, which) -> {
                }
        );

        Dialog dialog = builder.create();
        dialog.show();
        // The dialog cannot be dismissed by Back or by touching outside it, so the user must press
        // a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.help) {
            showOkDialog(getString(R.string.select_track_delte), getString(R.string.help));
            return true;
        }
        if (id == R.id.privacy_policy) {
            startWebViewActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showOkDialog(String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok",
                (dialog, which) -> { }
        );
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void startWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    private class myListAdapter extends ArrayAdapter<String>{
        public myListAdapter() {
            super(RemoveActivity.this, R.layout.track_name ,mTracks);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View trackView = convertView;
            // Reuses a recycled row when one is given. Otherwise it inflates a new row without
            // attaching it, because the ListView adds the row itself.
            if (trackView == null) {
                trackView = getLayoutInflater().inflate(R.layout.track_name, parent, false);
            }
            String trackName = mTracks.get(position);

            TextView nameText = trackView.findViewById(R.id.name);
            nameText.setText(trackName);

            return trackView;
        }
    }
}
