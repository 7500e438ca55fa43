/*
 * Shows a single text page: the title comes from the launching intent's "title" extra, and the
 * body is fetched from ServerUrls.url with the "index" extra appended. onCreate builds the URL and
 * calls loadData, which shows the progress dialog and starts an HttpFetchThread whose reply goes
 * to MoreTextResponseHandler. The back text and the refresh image share one MoreTextClickListener.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ly.config.ServerUrls;
import com.privavo.ly.net.HttpFetchThread;

public class MoreTextActivity extends Activity {
    /**
     * Receives the fetch result for this activity, so it is built with the activity itself.
     */
    Handler handler = new MoreTextResponseHandler(this);
    TextView detailView;
    private Context context;
    ProgressDialog progressDialog;
    private TextView titleView;
    private String url;
    ImageView refreshImage;
    TextView backView;

    /**
     * Reuses the url stored in onCreate, so a refresh refetches the same page; url must be set
     * before the first call.
     */
    final void loadData() {
        this.progressDialog.setMessage("数据读取中，请稍候...");
        this.progressDialog.show();
        (new HttpFetchThread(this.url, this.handler, this.context)).start();
    }

    /**
     * Checks for null because onDestroy clears the dialog, and a late reply may still reach the
     * handler after that.
     */
    static void hideProgress(MoreTextActivity activity) {
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.more_text_screen);
        this.context = this;
        // The dialog must exist before loadData is called below, since loadData shows it at once.
        this.progressDialog = new ProgressDialog(this.context);
        this.detailView = (TextView)this.findViewById(R.id.text);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.backView = (TextView)this.findViewById(R.id.TextView01);
        this.refreshImage = (ImageView)this.findViewById(R.id.ImageView02);
        Intent intent = this.getIntent();
        String index = intent.getStringExtra("index");
        this.titleView.setText(intent.getStringExtra("title"));
        // Plain string concatenation: a missing "index" extra appends the text "null".
        this.url = ServerUrls.url + index;
        this.loadData();
        MoreTextClickListener clickListener = new MoreTextClickListener(this);
        this.backView.setOnClickListener(clickListener);
        this.refreshImage.setOnClickListener(clickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and clears the dialog so that hideProgress does nothing once the activity is
        // gone.
        if(this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }

    }
}
