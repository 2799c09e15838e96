/*
 * Shows the privacy policy page in a full-screen WebView created in code, and closes when Back is
 * pressed.
 */
package wellenex.savetheraft;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity  extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        setContentView(webView);
        // The page loads asynchronously after onCreate returns.
        webView.loadUrl("https://privacy-policy.example/document/edit");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
