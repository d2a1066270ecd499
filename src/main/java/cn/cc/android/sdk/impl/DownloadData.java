package cn.cc.android.sdk.impl;

import cn.cc.android.sdk.callback.DownloadListener;

import java.io.File;

/**
 * State of one offline download (a video in one definition), saved as JSON in the info file of
 * its storage directory so that a later run can resume it. The listener is not saved.
 */
public class DownloadData {

    private static final String INFO_FILE_NAME = "download.info";

    private String videoId;
    private String definition;
    private String token;
    private File storageDirectory;
    private String downloadUrl;
    /** -1 new, see DownloadTask for the other codes */
    private int downloadStatus = -1;
    /** -1 until the playlist is saved, then the index of the next segment */
    private int currentIndex = -1;
    /** segments + the playlist */
    private int totalSize;
    private String title;
    private String publisherId;
    private String renditionId;
    private String smallThumbnail;
    private String bigThumbnail;
    private transient DownloadListener downloadListener;

    public DownloadData(String videoId, String definition, String token, File storageDirectory) {
        this.videoId = videoId;
        this.definition = definition;
        this.token = token;
        this.storageDirectory = storageDirectory;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getDefinition() {
        return definition;
    }

    public String getToken() {
        return token;
    }

    public File getStorageDirectory() {
        return storageDirectory;
    }

    public File getInfoFile() {
        return new File(storageDirectory, INFO_FILE_NAME);
    }

    /**
     * The local playlist, stored under the last path part of the download url (null before the
     * url is known).
     */
    public File getM3u8File() {
        if (downloadUrl == null) {
            return null;
        }
        return new File(storageDirectory, downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public synchronized int getDownloadStatus() {
        return downloadStatus;
    }

    public synchronized void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public synchronized int getCurrentIndex() {
        return currentIndex;
    }

    public synchronized void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public synchronized void addIndex() {
        currentIndex++;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void setRenditionId(String renditionId) {
        this.renditionId = renditionId;
    }

    public void setSmallThumbnail(String smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    public void setBigThumbnail(String bigThumbnail) {
        this.bigThumbnail = bigThumbnail;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Two downloads are the same when they fetch the same video in the same definition.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadData)) return false;
        DownloadData other = (DownloadData) o;
        return eq(videoId, other.videoId) && eq(definition, other.definition);
    }

    @Override
    public int hashCode() {
        return 31 * (videoId != null ? videoId.hashCode() : 0) + (definition != null ? definition.hashCode() : 0);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
