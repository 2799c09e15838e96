/*
 * Lists the saved track names passed in through the tracks extra and starts a game on the one the
 * user taps. A tap starts BuildGameActivity with the chosen name and the full list, closes this
 * screen and shows a loading toast. Back returns to BuildActivity, and the options menu offers a
 * help dialog and the privacy policy screen.
 */
package wellenex.savetheraft;

import android.app.AlertDialog;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TrackActivity extends AppCompatActivity {
    public static final String TRACKS = "tracks";
    private ArrayList<String> mTracks = new ArrayList<>();
    private ListView mListView;
    /**
     * Set to this activity when the object is constructed, and used as the context for dialogs.
     */
    private final Context mContext = this;
    /**
     * Must be assigned in onCreate before populateListViewTracks, because the adapter constructor
     * takes it as its context. If the adapter were built earlier, it would receive null.
     */
    private TrackActivity mTrackActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the keep-screen-on bit, which is the mask, is changed. Since 0xFFFFFF includes that
        // bit, the screen stays on.
        getWindow().setFlags(0xFFFFFF, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mTracks = intent.getStringArrayListExtra(TRACKS);
        mTrackActivity = this;
        setContentView(R.layout.activity_saved_tracks);
        setTitle(getString(R.string.title_track_list));

        populateListViewTracks();

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Skips the launch when the list is empty.
            if (mTracks.size() > 0) {
                String trackName = mTracks.get(position);

                Intent gameIntent = new Intent(this, BuildGameActivity.class);
                gameIntent.putExtra("track_name", trackName);
                // The whole list is passed under tracks_Game, so the game screen receives every
                // saved name, not only the chosen one.
                gameIntent.putStringArrayListExtra("tracks_Game", mTracks);

                startActivity(gameIntent);
                // Finishing keeps Back from returning to this list. The toast can still be shown
                // afterwards because finish does not end the activity immediately.
                mTrackActivity.finish();

                Toast.makeText(this, trackName + " is loading!", Toast.LENGTH_SHORT).show();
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
        // super finishes the activity, and restartGame then opens BuildActivity.
        super.onBackPressed();
        restartGame();
    }

    // Start new game
    public void restartGame() {
        Intent intent = new Intent(this, BuildActivity.class);
        startActivity(intent);
        finish();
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
            showOkDialog(getString(R.string.select_track_info), getString(R.string.help));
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
        // Only the Ok button can close this dialog.
        dialog.setCancelable(false);
    }

    private void startWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    private class myListAdapter extends ArrayAdapter<String>{
        public myListAdapter() {
            super(mTrackActivity, R.layout.track_name ,mTracks);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View trackView = convertView;
            // Recycled rows are reused. New rows are inflated unattached because the ListView
            // attaches them itself.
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
