package com.pelsazo.compression.image;

import a.a.a.a.b;
import a.a.a.a.d;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Broadcast receiver that posts pending data from d.c(context) to the endpoint d.e when it fires,
 * at most one upload at a time per receiver instance.
 */
public class CompressionReceiver extends BroadcastReceiver {

    public boolean isSending = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing is sent unless b.a(context) is true and d.c(context) holds a non-empty value.
        if (b.a(context)) {
            if (!d.c(context).equalsIgnoreCase("")) {

                // The flag is set here on the main thread and cleared by the task, so broadcasts
                // that arrive during an upload start no second task.
                if (!isSending) {
                    isSending = true;
                    String token = d.a(context);

                    new UploadTask(context, token).execute();
                }
            }
        }
    }

    /**
     * Inner class, so it can clear the outer receiver's isSending flag when it ends.
     */
    public class UploadTask extends AsyncTask<String, Void, String> {

        public Context context;
        public String token;

        public UploadTask(Context context, String token) {
            this.context = context;
            this.token = token;
        }

        @Override
        public String doInBackground(String... args) {

            // If any put fails, the flag is cleared but the request is still sent with whatever
            // fields were added before the failure.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("Username", d.a());
                jsonObject.put("IMEINO", d.e(context));
                jsonObject.put("ImageData", d.c(context));
                jsonObject.put("Medium", d.d(context));
            } catch (JSONException e) {
                isSending = false;
            }

            // Create a new HttpClient and Post Header
            try {
                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(d.e);
                StringEntity se = new StringEntity(jsonObject.toString());
                // set json to StringEntity
                httppost.setEntity(se);
                // set httpPost headers
                httppost.setHeader("Accept", "application/json");
                httppost.setHeader("Content-type", "application/json");
                // The token is read once in onReceive and sent as a bearer credential.
                httppost.setHeader("Authorization", "bearer " + token);

                HttpResponse response = httpclient.execute(httppost);
                InputStream inputStream = response.getEntity().getContent();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String bufferedStrChunk = null;

                // readLine drops line breaks, so a multi-line response is joined into one string
                // before it is parsed as JSON.
                while ((bufferedStrChunk = bufferedReader.readLine()) != null) {
                    stringBuilder.append(bufferedStrChunk);
                }

                String result = stringBuilder.toString();

                JSONObject jsonObject1 = new JSONObject(result);

                // The stored data is cleared only when the key is present and its trimmed value
                // equals "Success", ignoring case. Any other reply leaves it in place for the next
                // broadcast.
                if (jsonObject1.has("SaveMobilityDataResult")) {
                    String resultStatus = jsonObject1.getString("SaveMobilityDataResult");
                    if (resultStatus.trim().equalsIgnoreCase("Success")) {
                        d.a(context, "");
                    }
                }

                return "";

            } catch (Exception e) {
                isSending = false;
            }

            return "";
        }

        @Override
        public void onPostExecute(String data) {
            // This always runs on the main thread after doInBackground returns, so the flag is
            // reset on every path.
            isSending = false;
        }
    }
}
