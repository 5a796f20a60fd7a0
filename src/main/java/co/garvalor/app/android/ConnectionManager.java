/*
 * Wraps HttpURLConnection calls to a server: plain requests using the default GET method, and POST
 * requests carrying a JSON body. Each public method opens a fresh connection with a five-second
 * connect timeout and reads the status code. It then drains either the input stream or the error
 * stream through readStream, and disconnects in a finally block. Failures are logged and turned
 * into default results ("", false, or an empty pair) instead of being thrown. The POST methods
 * write the body through writeStream before asking for the status, because asking for the status
 * sends the request.
 */
package co.garvalor.app.android;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Class to manage the connections to server. Singleton Class.
 *
 */
public class ConnectionManager {

  /**
   * Created lazily on the first getInstance call and shared afterwards; it is assigned nowhere
   * else.
   */
  private static ConnectionManager instance = null;

  private ConnectionManager() {
  }

  /**
   * Reads the stream line by line and appends '\n' after each line, so a body "a\r\nb" comes back
   * as "a\nb\n". Read errors propagate to the caller, while errors from closing are only logged.
   */
  private String readStream(InputStream is) throws IOException {
    BufferedReader reader = null;
    String text = null;
    try {
      reader = new BufferedReader(new InputStreamReader(is));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        sb.append(line).append('\n');
      }
      text = sb.toString();
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
        if (is != null) {
          is.close();
        }
      } catch (Exception ex) {
        LemLog.error("Error While closing reader or stream in ConnectionManager: " + ex);
      }
    }
    return text;
  }

  /**
   * Synchronized so that two threads making the first call cannot each create an instance.
   */
  public synchronized static ConnectionManager getInstance() {
    if (instance == null) {
      instance = new ConnectionManager();
    }
    return instance;
  }

  /**
   * Returns the response body only when the status is exactly 200; any other status, including
   * other 2xx codes such as 204, yields "".
   */
  public String getDataFromServer(String urlString) {
    if (TextUtils.isEmpty(urlString)) {
      LemLog.debug("getDataFromServer. empty url passed");
      return "";
    }
    LemLog.debug("getting data with url " + urlString);
    HttpURLConnection urlConnection = null;
    String httpResponse = "";
    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      // Only the connect phase is limited; reading the response uses the connection's default read
      // timeout.
      urlConnection.setConnectTimeout(5000);
      int responseCode = urlConnection.getResponseCode();
      LemLog.debug("Response code of the data sent " + responseCode);
      if (responseCode != HttpURLConnection.HTTP_OK) {
        // A non-200 body comes from the error stream and is only logged, never returned.
        String errorBody = readStream(urlConnection.getErrorStream());
        LemLog.error("Error response body " + errorBody);
      } else {
        InputStream is = urlConnection.getInputStream();
        httpResponse = readStream(is);
      }
    } catch (IOException ex) {
      // MalformedURLException is an IOException, so a bad URL string also lands here and leaves
      // the result "".
      LemLog.error("IOExcetion while getting the data from server " + ex);
    } catch (Exception ex) {
      LemLog.error("Exception while getting the data from server " + ex);
    } finally {
      if (urlConnection != null) {
        // Runs on both success and failure so that the connection is released either way.
        urlConnection.disconnect();
      }
    }
    return httpResponse;
  }

  /**
   * Success means status 200 alone; the response body is read and discarded.
   */
  public boolean sendDataToServer(String urlString) {
    if (TextUtils.isEmpty(urlString)) {
      LemLog.debug("sendDataToServer. empty url passed");
      return false;
    }
    LemLog.debug("sending data with url " + urlString);
    HttpURLConnection urlConnection = null;
    boolean dataSendSuccess = false;
    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setConnectTimeout(5000);
      int responseCode = urlConnection.getResponseCode();
      LemLog.debug("Response code of the data sent " + responseCode);
      if (responseCode != HttpURLConnection.HTTP_OK) {
        dataSendSuccess = false;
        String errorBody = readStream(urlConnection.getErrorStream());
        LemLog.error("Error response body " + errorBody);
      } else {
        InputStream is = urlConnection.getInputStream();
        readStream(is);
        dataSendSuccess = true;
      }
    } catch (IOException ex) {
      LemLog.error("IOExcetion while sending the data to server " + ex);
    } catch (Exception ex) {
      LemLog.error("Exception while sending the data to server " + ex);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return dataSendSuccess;
  }

  /**
   * Posts the JSON text of body and returns true only on status 200.
   */
  public boolean sendDataToServerPost(String urlString, JSONObject body) {
    // Both operands of & are evaluated, and the method leaves early only when the URL is empty and
    // body is null together. With a non-empty URL and a null body, body.toString() throws inside
    // the try, and the method returns false.
    if (TextUtils.isEmpty(urlString) & body == null) {
      LemLog.debug("sendDataToServer. empty url passed");
      return false;
    }
    LemLog.debug("sending data with url " + urlString);
    LemLog.debug("And body " + body);
    HttpURLConnection urlConnection = null;
    boolean dataSendSuccess = false;
    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setConnectTimeout(5000);
      urlConnection.setRequestMethod("POST");
      urlConnection.setDoInput(true);
      // Output must be enabled before getOutputStream can be used to send the body.
      urlConnection.setDoOutput(true);
      // The body is written and its stream closed before getResponseCode, which completes the
      // request and reads the status.
      writeStream(urlConnection.getOutputStream(), body.toString());
      int responseCode = urlConnection.getResponseCode();
      LemLog.debug("Response code of the data sent " + responseCode);
      if (responseCode != HttpURLConnection.HTTP_OK) {
        dataSendSuccess = false;
        String errorBody = readStream(urlConnection.getErrorStream());
        LemLog.error("Error response body " + errorBody);
      } else {
        InputStream is = urlConnection.getInputStream();
        readStream(is);
        dataSendSuccess = true;
      }
    } catch (IOException ex) {
      LemLog.error("IOExcetion while sending the data to server " + ex);
    } catch (Exception ex) {
      LemLog.error("Exception while sending the data to server " + ex);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return dataSendSuccess;
  }


  /**
   * Returns {body, class}. The class is "2xx" only for exactly 200 and "5xx" for 500 to 599. Every
   * other status, such as 404, 201 or 302, is labelled "4xx". For example, 503 / 100 == 5 gives
   * "5xx".
   */
  public String[] getDataFromServerPost(String urlString, JSONObject body) {
    if (TextUtils.isEmpty(urlString) & body == null) {
      LemLog.debug("getDataFromServerPost. empty url passed");
      return new String[]{"", ""};
    }
    LemLog.debug("getting data with url " + urlString);
    LemLog.debug("And body " + body);
    HttpURLConnection urlConnection = null;
    String httpResponse = "";
    String httpCode = "";
    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setConnectTimeout(5000);
      urlConnection.setRequestMethod("POST");
      urlConnection.setDoInput(true);
      urlConnection.setDoOutput(true);
      writeStream(urlConnection.getOutputStream(), body.toString());
      int responseCode = urlConnection.getResponseCode();
      LemLog.debug("Response code of post request " + responseCode);
      if (responseCode == HttpURLConnection.HTTP_OK) {
        httpResponse = readStream(urlConnection.getInputStream());
        httpCode = "2xx";
      } else if (responseCode / 100 == 5) {
        InputStream errorStream = urlConnection.getErrorStream();
        // getErrorStream can return null when the server sent no error body, so null maps to "".
        httpResponse = errorStream != null ? readStream(errorStream) : "";
        LemLog.error("Error response body " + httpResponse);
        httpCode = "5xx";
      } else {
        InputStream errorStream = urlConnection.getErrorStream();
        httpResponse = errorStream != null ? readStream(errorStream) : "";
        LemLog.error("Error response body " + httpResponse);
        httpCode = "4xx";
      }
    } catch (IOException ex) {
      // After an exception the code stays "", which lets callers tell "no response" apart from a
      // status class.
      httpResponse = "";
      LemLog.error("IOExcetion while getting the data from server " + ex);
    } catch (Exception ex) {
      LemLog.error("Exception while getting the data from server " + ex);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
    return new String[]{httpResponse, httpCode};
  }

  /**
   * Writes through a writer in the platform default charset and flushes it so that buffered
   * characters reach out. The finally block then closes the underlying stream, even when writing
   * fails.
   */
  private void writeStream(OutputStream out, String body) throws IOException {
    try {
      OutputStreamWriter outputStream = new OutputStreamWriter(out);
      outputStream.write(body);
      outputStream.flush();
    } finally {
      if (out != null) {
        out.close();
      }
    }
  }
}
