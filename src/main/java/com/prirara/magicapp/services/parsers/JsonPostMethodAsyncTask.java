/*
 * Sends a POST request on a background thread, optionally showing a progress dialog first, then
 * hands the raw response string and that dialog to the subclass. onPreExecute builds the dialog on
 * the UI thread, doInBackground chooses the JsonParser call by URL, and onPostExecute passes the
 * result to onResponseReceived. The URL and body come from the constructor, not from execute's
 * arguments.
 */
package com.prirara.magicapp.services.parsers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;

import com.prirara.magicapp.R;

/**
 * A parent class to create AsyncTasks for POST Queries within the application
 */
public abstract class JsonPostMethodAsyncTask extends AsyncTask<String, Void, String> {
    private Activity activity;
    private Context mContext;
    boolean updateFlag;
    private JsonParser parser;
    private String jsonData, url, response, progressDialogMessage;
    private ProgressDialog progressDialog;

    public JsonPostMethodAsyncTask(Activity activity, Context mContext, String url,  String jsonData, boolean updateFlag, String progressDialogMessage) {
        this.activity = activity;
        this.mContext = mContext;
        this.url = url;
        this.updateFlag = updateFlag;
        this.jsonData = jsonData;
        this.progressDialogMessage = progressDialogMessage;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created even when the message is empty, so onResponseReceived always
        // receives a non-null dialog, whether or not it was shown.
        progressDialog = new ProgressDialog(new ContextThemeWrapper(activity, R.style.ProgressDialogTheme));

        // An empty message skips showing the dialog; a null message would throw here.
        if(!progressDialogMessage.equals("")) {
            progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.custom_progress_dialog));
            progressDialog.setMessage(progressDialogMessage);
            progressDialog.setCancelable(false);

            if(progressDialog != null)  progressDialog.show();
            // If the activity is already finishing, the dialog just shown is dismissed at once.
            if ((activity.isFinishing()) && (progressDialog != null) && (progressDialog.isShowing())) progressDialog.dismiss();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        parser = new JsonParser(url, mContext);

        // Any URL containing "logout" is posted with no body; all others send jsonData.
        if(url.contains("logout"))
            response = parser.parsePostNoData(url, mContext);
        else
            response = parser.parseJsonObject(url, jsonData, mContext);
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        onResponseReceived(result, progressDialog);
    }

    /**
     * An abstract method which runs after the Response has been received
     * to the POST Query.
     * @param result - needs to be further worked with
     * @param progressDialog - the dialog created in onPreExecute
     */
    public abstract void onResponseReceived(String result, ProgressDialog progressDialog);
}
