/*
 * Downloads one video as an AsyncTask: it asks entries/json for the playlist URL of a video id,
 * fetches and saves the playlist, then fetches each segment it lists into the storage directory.
 * All state lives in the shared DownloadData (status code, current index, total size) and is
 * written to its info file after each step, so a later task on the same data resumes from wherever
 * checkDownloadStatus finds it left off. stop, cancel and onAppExit only change the status; the
 * worker checks it before each step and returns early, and onPostExecute turns the returned result
 * object into listener calls on the UI thread.
 */
package cn.cc.android.sdk.impl;

import android.content.Context;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;

import cn.cc.android.sdk.callback.DownloadListener;
import cn.cc.android.sdk.util.FileUtils;
import cn.cc.android.sdk.util.HttpUtils;
import cn.cc.android.sdk.util.Logger;
import cn.cc.android.sdk.util.Utils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadTask extends AsyncTask<Void, Integer, JSONObject> {

  /**
   * Retries after a failed first attempt, so each segment gets up to four tries.
   */
  private static final int REPEAT_COUNT = 3;

  /**
   * The three ways checkDownloadStatus can resume: everything, playlist onward, or segments only.
   */
  private static final int DOWNLOAD_ALL = 0;

  private static final int DOWNLOAD_M3U8_VIDEO = 1;

  private static final int DOWNLOAD_TS_FILES = 2;

  private final String LOG_TAG = DownloadTask.class.getSimpleName();

  private Context mContext;

  private DownloadData mDownloadData;

  /**
   * Absolute segment URLs from the last parsed playlist; downloadTSFiles walks it from the stored
   * current index.
   */
  private List<String> mUrlList;
  
  public DownloadTask(Context context, DownloadData downloadData) {

    mContext = context;

    mDownloadData = downloadData;

    mUrlList = new ArrayList<String>();
  }

  @Override
  protected void onPreExecute() {
    // action on UI thread.
    if (mDownloadData.getDownloadStatus() == -1) {
      // A status of -1 becomes 0, which isRunning counts as running, and listeners are told.
      mDownloadData.setDownloadStatus(0);
      onStatusChanged();
    }

    // 7: network unavailable
    if (!Utils.isNetworkConnected(mContext)) {
      // Status 7 set here makes doInBackground return at once with result 7.
      mDownloadData.setDownloadStatus(7);
      onStatusChanged();
    }
  }

  @Override
  protected JSONObject doInBackground(Void... params) {
    // action on background thread.

    try {
      // Checked again on the worker thread, since the connection can drop after onPreExecute.
      if (!Utils.isNetworkConnected(mContext)) {
        mDownloadData.setDownloadStatus(7);
      }

      // The statuses tested below end the task without network work and are passed back unchanged
      // for onPostExecute to report; any other status, such as 0 or 6, goes on to download.
      int downloadStatus = mDownloadData.getDownloadStatus();

      // 3: stopped, 5: cancelled, 4: succeeded, 2: app exited, 7: network unavailable
      if (3 == downloadStatus) {
        return createCompleteInfo(3);
      } else if (5 == downloadStatus) {
        return createCompleteInfo(5);
      } else if (4 == downloadStatus) {
        return createCompleteInfo(4);
      } else if (2 == downloadStatus) {
        return createCompleteInfo(2);
      } else if (7 == downloadStatus) {
        return createCompleteInfo(7);
      }

      // 1: downloading
      mDownloadData.setDownloadStatus(1);
      // Saved before any network work so the info file shows the download as active.
      saveDownloadInfo();

      if (mDownloadData.getStorageDirectory() == null) {
        String errorMsg = "Storage path can't be null or empty";
        Logger.w(LOG_TAG, errorMsg);
        return createFailureInfo(errorMsg);
      }

      boolean success = false;

      // Also rebuilds mUrlList and the total size from the local playlist when it chooses
      // DOWNLOAD_TS_FILES.
      int downloads = checkDownloadStatus();

      switch (downloads) {

        case DOWNLOAD_ALL: {
          // A full download starts over: index -1 means no playlist yet, and the info file is
          // replaced by a new empty one; createNewFile failing is reported as a failure.
          mDownloadData.setCurrentIndex(-1);

          try {
            File infoFile = mDownloadData.getInfoFile();
            if (infoFile.exists()) {
              infoFile.delete();
            }
            infoFile.createNewFile();
          } catch (IOException e) {
            Logger.e(LOG_TAG, "Error occurred while create info file");
            return createFailureInfo(e.getMessage());
          }

          success = download();

          break;
        }

        case DOWNLOAD_M3U8_VIDEO: {
          Logger.w(LOG_TAG, "DOWNLOAD_M3U8_VIDEO");
          // Reuses the stored URL, so entries/json is not asked again.
          mDownloadData.setCurrentIndex(-1);
          String videoUrl = mDownloadData.getDownloadUrl();
          success = downloadM3U8Video(videoUrl);
          break;
        }

        case DOWNLOAD_TS_FILES: {
          // Resumes at the stored index, using the list rebuilt by checkDownloadStatus.
          success = downloadTSFiles(mUrlList, mDownloadData.getCurrentIndex());
          break;
        }

        default:
          Logger.w(LOG_TAG, "default");
          break;
      }

      // Early returns on a changed status count as success, so false comes from causes such as a
      // missing URL, a bad response, a failed write or a segment failing every try.
      if (!success) {
        return createFailureInfo("Download failed");
      }

      // If the status is still 1 the download finished, so 4 is reported. If it changed part way,
      // that status is reported. Any other status gives null, which onPostExecute ignores. An
      // exception is reported as a failure.
      int status = mDownloadData.getDownloadStatus();
      if (1 == status) {
        return createCompleteInfo(4);
      } else if (3 == status) {
        return createCompleteInfo(3);
      } else if (5 == status) {
        return createCompleteInfo(5);
      } else if (2 == status) {
        return createCompleteInfo(2);
      }

    } catch (Exception e) {
      Logger.e(LOG_TAG, "Error occurred while executing doInBackground()", e);
      try {
        return createFailureInfo(String.valueOf(e));
      } catch (JSONException je) {
        Logger.e(LOG_TAG, "Error occurred while creating failure info", je);
      }
    }
    return null;
  }

  /**
   * Result 6 carries the message under value, which onPostExecute passes to onFailure.
   */
  private JSONObject createFailureInfo(String errorMsg) throws JSONException {
    JSONObject object = new JSONObject();
    // 6: failed
    object.put("result", 6);
    object.put("value", errorMsg);
    return object;
  }

  private JSONObject createCompleteInfo(int status) throws JSONException {
    JSONObject object = new JSONObject();
    object.put("result", status);
    return object;
  }

  /**
   * The published values are ignored; progress is recomputed from DownloadData.
   */
  @Override
  protected void onProgressUpdate(Integer... progress) {
    // action on UI thread.
    onProgressChanged(getProgress());
  }

  @Override
  protected void onPostExecute(JSONObject object) {
    // action on UI thread.
    if (object == null)
      return;

    try {
      int result = object.getInt("result");
      if (4 == result) {

        Logger.i(LOG_TAG, "onPostExecute onSuccess");
        onSuccess();

      } else if (6 == result) {

        Logger.i(LOG_TAG, "onPostExecute onFailure");
        // A failure while offline is reported as status 7 through onStatusChanged instead of
        // onFailure.
        if (!Utils.isNetworkConnected(mContext)) {
          mDownloadData.setDownloadStatus(7);
          onStatusChanged();
        } else {
          String failureMsg = object.getString("value");
          onFailure(new Exception(failureMsg));
        }

      } else if (5 == result) {

        Logger.i(LOG_TAG, "onPostExecute onCancelled");
        onCancelled();

      } else {

        // Covers results 2, 3 and 7; onStatusChanged also saves the info file.
        onStatusChanged();
      }

    } catch (JSONException e) {
      Logger.e(LOG_TAG, "Exception occurred while do onPostExecute", e);
    }
  }

  private void saveDownloadInfo() {
    FileUtils.writeToFile(mDownloadData, mDownloadData.getInfoFile());
  }

  /**
   * Without a stored URL nothing is known, so everything is downloaded. An index of -1 or a
   * missing local playlist means the playlist must be fetched again. Otherwise segments resume
   * from the saved index.
   */
  private int checkDownloadStatus() {

    if (mDownloadData == null)
      return DOWNLOAD_ALL;

    if (mDownloadData.getDownloadUrl() == null)
      return DOWNLOAD_ALL;

    int currentIndex = mDownloadData.getCurrentIndex();

    if (currentIndex == -1) {
      return DOWNLOAD_M3U8_VIDEO;
    }

    File m3u8File = mDownloadData.getM3u8File();
    if (!m3u8File.exists()) {
      return DOWNLOAD_M3U8_VIDEO;
    }

    String downloadUrl = mDownloadData.getDownloadUrl();
    // Keeps everything up to and including the last slash, e.g. a/b/list.m3u8 gives a/b/.
    String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1);
    // Called for its effect on mUrlList and the total size; the returned text is not needed.
    parseAddress(m3u8File, baseUrl);

    return DOWNLOAD_TS_FILES;
  }

  private String parseAddress(File tmpFile, String baseUrl) {
    try {
      // The stream is closed by the overload's finally block; a missing file is logged and gives
      // null.
      FileInputStream tmpFileIs = new FileInputStream(tmpFile);
      return parseAddress(tmpFileIs, baseUrl);
    } catch (IOException e) {
      Logger.e(LOG_TAG, "Exception occurred while parse address:", e);
      return null;
    }

  }

  /**
   * Each non-blank line not starting with '#' is taken as a segment URL, either absolute or a path
   * relative to baseUrl. Returns the
   * whole text with CRLF line ends, so it can be written out as the local playlist.
   */
  private String parseAddress(InputStream tmpFileIs, String baseUrl) {

    // Cleared first so a second parse replaces the list rather than appending to it.
    if (mUrlList.size() > 0) {
      mUrlList.clear();
    }

    BufferedReader reader = new BufferedReader(new InputStreamReader(tmpFileIs));

    try {
      StringBuilder builder = new StringBuilder();
      String line = "";
      while ((line = reader.readLine()) != null) {
        if (line.trim().length() > 0 && !line.startsWith("#")) {
          // With base a/b/, the line seg1.ts becomes a/b/seg1.ts, while absolute http or https
          // lines are kept as they are.
          mUrlList.add(line.startsWith("http://") || line.startsWith("https://") ? line : baseUrl + line);
        }

        builder.append(line);
        builder.append("\r\n");
      }

      // The sum of play lists and m3u8 file.
      mDownloadData.setTotalSize(mUrlList.size() + 1);

      return builder.toString();

    } catch (IOException e) {
      Logger.e(LOG_TAG, "Exception occurred while parse address:", e);
      return null;
    } finally {
      try {
        tmpFileIs.close();
        reader.close();
      } catch (IOException e) {
        Logger.e(LOG_TAG, "IOException:", e);
      }
    }
  }

  private boolean download() {

    // A status other than 1 means stop, cancel or app exit, which is not treated as a failure.
    if (1 != mDownloadData.getDownloadStatus()) {
      // stop download
      return true;
    }

    String definition = mDownloadData.getDefinition();
    String videoId = mDownloadData.getVideoId();
    String downloadUrl = getDownloadUrl(videoId, definition);
    // Stored even when null, so a failed lookup clears any earlier URL and the next run chooses
    // DOWNLOAD_ALL.
    mDownloadData.setDownloadUrl(downloadUrl);

    if (downloadUrl == null) {
      Logger.w(LOG_TAG, "Download url can't be null or empty");
      return false;
    }
    
    saveDownloadInfo();

    return downloadM3U8Video(downloadUrl);
  }

  private String getDownloadUrl(String videoId, String definition) {

    // Sends the video id, the type list as a JSON array string, use_segment 0 and the stored
    // token.
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    params.add(new BasicNameValuePair("entry_id", videoId));
    params.add(new BasicNameValuePair("types", "[\"ANDROID\"]"));
    params.add(new BasicNameValuePair("use_segment", "0"));
    params.add(new BasicNameValuePair("token", mDownloadData.getToken()));

    String downloadUrl = null;
    JSONObject json = null;
    try {
      json = HttpUtils.doPostRequest("entries/json", params);
      if (json == null)
        return null;

      // Besides the URL, the lookup fills title, publisher, rendition and thumbnails into
      // DownloadData; any exception leaves the URL null.
      TransCodingInformation videoInfo = new Gson().fromJson(json.toString(), TransCodingInformation.class);

      mDownloadData.setTitle(videoInfo.getTitle());
      mDownloadData.setPublisherId(videoInfo.getPublisherId());
      mDownloadData.setRenditionId(videoInfo.getRenditionId(definition));
      mDownloadData.setSmallThumbnail(videoInfo.getSmallThumbnailUrl());
      mDownloadData.setBigThumbnail(videoInfo.getBigThumbnailUrl());

      downloadUrl = videoInfo.getUrl(definition);

    } catch (Exception e) {
      Logger.e(LOG_TAG, "exception occurred while get download url:", e);
    }

    return downloadUrl;
  }

  private boolean downloadM3U8Video(String m3u8Url) {

    if (1 != mDownloadData.getDownloadStatus()) {
      // stop download
      return true;
    }

    boolean success = false;
    AndroidHttpClient client = null;
    HttpGet get = null;
    try {
      client = AndroidHttpClient.newInstance("downloadM3U8Video");
      get = new HttpGet(m3u8Url);
      HttpResponse response = client.execute(get);
      if (200 == response.getStatusLine().getStatusCode()) {
        // Relative segment lines resolve against the playlist's own directory.
        String baseUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
        HttpEntity entity = response.getEntity();
        if (entity != null) {
          try {
            InputStream tmpFileIs = entity.getContent();
            String value = parseAddress(tmpFileIs, baseUrl);
            String downloadUrl = mDownloadData.getDownloadUrl();

            // The playlist text is saved under the last path part of the stored download URL.
            success = FileUtils.writeToFile(value,
                new File(mDownloadData.getStorageDirectory(), downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)));
            if (success) {
              // Both callers set the index to -1 first, so a saved playlist moves it to 0 before
              // segments start.
              int index = mDownloadData.getCurrentIndex() + 1;
              mDownloadData.setCurrentIndex(index);

              publishProgress();
              saveDownloadInfo();

              success = downloadTSFiles(mUrlList, index);
            }
          } finally {
            entity.consumeContent();
          }
        }
      } else {
        Logger.w(LOG_TAG, "Failed to get the downloads,url=" + m3u8Url + ",StatusCode="
            + response.getStatusLine().getStatusCode());
      }
    } catch (IOException e) {
      Logger.e(LOG_TAG, "exception occurred while download the M3U8 file:", e);
    } finally {
      // Runs on every path, so the request and client are released even after an error.
      if (get != null)
        get.abort();
      
      if (client != null)
        client.close();
    }
    
    return success;

  }

  private boolean downloadTSFiles(List<String> playlists, int index) {

    // Nothing left: the index is pinned to the list size and the step succeeds.
    if (index >= playlists.size()) {
      int totalSize = playlists.size();
      mDownloadData.setCurrentIndex(totalSize);
      return true;
    }

    for (int i = index; i < playlists.size(); i++) {
      // whether stop, cancel, on_app_exit
      if (1 != mDownloadData.getDownloadStatus()) {
        // Returning true lets doInBackground report the new status instead of a failure.
        return true;
      }

      String strUrl = playlists.get(i);
      // Each segment is saved under the last path part of its URL.
      File destFile = new File(mDownloadData.getStorageDirectory(), strUrl.substring(strUrl.lastIndexOf("/") + 1));
      boolean success = download(strUrl, destFile);

      if (!success) {
        for (int j = 0; j < REPEAT_COUNT; j++) {
          success = download(strUrl, destFile);
          if (success)
            break;
        }
      }

      if (!success) {
        Logger.w(LOG_TAG, "download ts file failed");
        return false;
      }

      // Progress is recorded and saved after every segment, so a later run can resume from the
      // stored index.
      mDownloadData.addIndex();

      publishProgress();
      saveDownloadInfo();
    }

    return true;
  }

  private boolean download(String strUrl, File destFile) {

    // True only for a 200 response with a body that FileUtils writes successfully; errors are
    // logged and give false.
    boolean success = false;
    AndroidHttpClient client = null;
    HttpGet get = null;
    try {
      client = AndroidHttpClient.newInstance("download");
      get = new HttpGet(strUrl);
      HttpResponse response = client.execute(get);
      if (200 == response.getStatusLine().getStatusCode()) {
        HttpEntity entity = response.getEntity();
        if (entity != null) {
          try {
            InputStream tmpFileIs = entity.getContent();

            success = FileUtils.writeToFile(tmpFileIs, destFile);

          } finally {
            entity.consumeContent();
          }
        }
      } else {
        Logger.w(LOG_TAG, "Failed to get the downloads,StatusCode" + response.getStatusLine().getStatusCode());
      }
    } catch (IOException e) {
      Logger.e(LOG_TAG, "Exception occurred while download the video:", e);
    } finally {
      if (get != null)
        get.abort();
      
      if (client != null)
        client.close();
    }
    
    return success;
  }

  public void cancel() {
    // Read before setting status 5, which would make isRunning false. A running worker sees 5 at
    // its next check, returns result 5 and onPostExecute calls onCancelled; otherwise onCancelled
    // is called here directly.
    boolean running = isRunning();
    mDownloadData.setDownloadStatus(5);
    if (!running) {
      this.onCancelled();
    }
  }

  public void stop() {
    // Once succeeded, stop does nothing. Otherwise listeners hear status 3 at once, and the worker
    // stops at its next status check.
    if (4 == mDownloadData.getDownloadStatus())
      return;

    mDownloadData.setDownloadStatus(3);
    onStatusChanged();
  }

  public void onAppExit() {
    // Only a running download is marked 2 and saved; a task started while the status is still 2
    // stops without downloading.
    if (this.isRunning()) {
      mDownloadData.setDownloadStatus(2);
      saveDownloadInfo();
    }
  }

  private void onSuccess() {
    // Status and info file are updated before the listener hears of the result.
    mDownloadData.setDownloadStatus(4);
    saveDownloadInfo();

    DownloadListener listener = mDownloadData.getDownloadListener();
    if (listener != null) {
      listener.onSuccess();
    }
  }

  private void onFailure(Exception e) {
    mDownloadData.setDownloadStatus(6);
    saveDownloadInfo();

    DownloadListener listener = mDownloadData.getDownloadListener();
    if (listener != null) {
      listener.onFailure(e);
    }
  }

  private void onProgressChanged(int progress) {
    DownloadListener listener = mDownloadData.getDownloadListener();
    if (listener != null) {
      listener.onProgressChanged(progress);
    }
  }

  private void onStatusChanged() {
    // Saves first; any exception from saving or from the listener is logged and swallowed.
    try {
      saveDownloadInfo();

      DownloadListener listener = mDownloadData.getDownloadListener();
      if (listener != null) {
        listener.onStatusChanged(mDownloadData.getDownloadStatus());
      }
    } catch (Exception e) {
      Logger.e(LOG_TAG, "exception:", e);
    }
  }

  @Override
  protected void onCancelled() {
    // Deletes the whole storage directory, including finished segments and the playlist, then
    // reports status 5 without saving the info file.
    mDownloadData.setDownloadStatus(5);
    FileUtils.deleteDirectory(mDownloadData.getStorageDirectory());

    DownloadListener listener = mDownloadData.getDownloadListener();
    if (listener != null) {
      listener.onStatusChanged(mDownloadData.getDownloadStatus());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Two tasks are equal when their DownloadData are equal, or both null, and hashCode follows
    // the same data.
    if (!(o instanceof DownloadTask))
      return false;
    DownloadTask other = (DownloadTask) o;
    if (mDownloadData == null
        || other.mDownloadData == null) {
      return mDownloadData == other.mDownloadData;
    }
    return mDownloadData.equals(other.mDownloadData);
  }

  @Override
  public int hashCode() {
    return (mDownloadData != null) ?
        mDownloadData.hashCode() : 0;
  }

  public DownloadData getDownloadData() {
    return mDownloadData;
  }

  public boolean isRunning() {
    int status = mDownloadData.getDownloadStatus();
    // Only 0 and 1 count; every other status is treated as not running.
    return status == 0
        || status == 1;
  }

  public int getProgress() {
    // With a total of 10 (nine segments plus the playlist), index 0 gives 100 / 10 = 10, index 4
    // gives 5 * 100 / 10 = 50 and index 9 gives 100. A negative index or a zero total gives 0.
    int currentIndex = mDownloadData.getCurrentIndex();
    if (currentIndex < 0
        || mDownloadData.getTotalSize() == 0) {
      return 0;
    }
    
    int progress = 0;
    if (currentIndex == 0) {
      progress = 100 / mDownloadData.getTotalSize();
    } else {
      progress = ((currentIndex + 1) * 100 / mDownloadData.getTotalSize());
    }
    return progress;
  }

  public int getDownloadStatus() {
    return mDownloadData.getDownloadStatus();
  }

  public void setDownloadListener(DownloadListener listener) {
    mDownloadData.setDownloadListener(listener);
  }

  public String getVideoId() {
    return mDownloadData.getVideoId();
  }

  public String getTitle() {
    return mDownloadData.getTitle();
  }

  public String getDefinition() {
    return mDownloadData.getDefinition();
  }

  public File getStorageDirectory() {
    return mDownloadData.getStorageDirectory();
  }
  
}
