/*
 * Lists the saved track names passed in under the TRACKS extra; tapping one starts BuildActivity
 * in edit mode with that name. A tap sends "track_name" and "isEditTrack" = true, then finishes
 * this screen, while back starts a plain BuildActivity instead. The options menu offers a help
 * dialog and the privacy page.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class EditTrackActivity extends AppCompatActivity {

    private ArrayList<String> mTracks = new ArrayList<>();
    private ListView mListView;
    private final Context mContext = this;
    public static final String TRACKS = "tracks";
    private EditTrackActivity mEditTrackActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(0xFFFFFF,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Tar in listornas namn
        Intent intent = getIntent();
        // Replaces the empty default with the caller's list. The adapter and the click handler
        // both read this same list, so a row position indexes it directly.
        mTracks = intent.getStringArrayListExtra(TRACKS);

        // Set before populateListViewTracks, because the adapter constructor passes this field as
        // its context.
        mEditTrackActivity = this;
        setContentView(R.layout.activity_saved_tracks);
        this.setTitle(this.getString(R.string.title_track_list));
        populateListViewTracks();

        //sätter en listener på vilka objekt som klikas
        mListView.setOnItemClickListener((adapterView, view, position, l) -> {
            if(mTracks.size() > 0) {
                String trackName =  mTracks.get(position);
                Toast.makeText(this,trackName + " is loading!", Toast.LENGTH_SHORT).show();

                Intent i = new Intent(EditTrackActivity.this, BuildActivity.class);
                i.putExtra("track_name", trackName);
                i.putExtra("isEditTrack", true);
                startActivity(i);
                // Finishing keeps this list off the back stack, so going back from the editor does
                // not return here.
                mEditTrackActivity.finish();
            }
        });
    }

    private void populateListViewTracks() {
        //create adapter
        ArrayAdapter<String> adapter = new myListAdapter();

        //configure list view
        mListView = findViewById(R.id.track_list);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts BuildActivity without the track extras, so it opens without a track name to edit.
        restartGame();
    }

    public void restartGame() {
        startActivity(new Intent(this, BuildActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu);

        return true;
    }

    //vad som händer när man klickar på en option
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.help) {

            // showOkDialog takes the message first, so select_track_edit becomes the body and the
            // help string becomes the title.
            showOkDialog(this.getString(R.string.select_track_edit), this.getString(R.string.help));

            return true;
        } else if (id == R.id.privacy_policy) {
            startWebViewActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //dialog box
    public void showOkDialog(String msg, String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder
                .setMessage(msg)
                .setPositiveButton("Ok",(dialog, id) -> {

                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // With both cancel options turned off, only the Ok button closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
    }

    private void startWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        startActivity(intent);
    }

    private class myListAdapter extends ArrayAdapter<String> {
        public myListAdapter(){
            // Backed by mTracks itself, so the rows follow that list.
            super(mEditTrackActivity, R.layout.track_name, mTracks);
        }

        /**
         * Reuses a recycled row when one is given and inflates a new row only when none is, then
         * writes the track name into it.
         */
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            //if we were not given a view we need to create one
            if(convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.track_name, parent, false);

            //Finds current track
            String currentTrack = mTracks.get(position);

            //fill the view
            //region name
            TextView nameText = convertView.findViewById(R.id.name);
            nameText.setText(currentTrack);
            //endregion

            return convertView;
        }
    }
}
