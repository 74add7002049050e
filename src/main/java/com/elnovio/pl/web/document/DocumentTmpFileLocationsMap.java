package com.elnovio.pl.web.document;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * A temporary store for downloaded document locations. Each cache entry key is the document ID and the value
 * is the location of the downloaded file on the server machine.
 * <p/>
 * This class is NOT synchronized; callers must control access to it.
 *
 *
 */
public class DocumentTmpFileLocationsMap  {

  /**
   * Keyed by document ID; putting the same ID again replaces the earlier location and time.
   */
  private Map _entries = new HashMap();

  public boolean isCacheEmpty() {
    return _entries.size() == 0;
  }

  /**
   * Adds this document's download location to the document cache.
   *
   * @param docId The id of the document which was downloaded.
   * @param fileLocation The local file path of the document
   */
  public void setDocumentFileLocation(String docId, String fileLocation) {
    // The time comes from the system clock dependency, not from the wall clock.
    _entries.put(docId, new DownloadedFileInfo(PLDependencies.getSystemClock().getDateTime(), fileLocation));
  }


  /**
   * Removes the given entry from the cache, returning the file location of the entry's content.
   *
   * @param entryId The ID of the document which we want to remove from the cache
   * @return The file location of that document
   */
  public String clearDownloadedFileLocation(String entryId) {
    // Returns null when the ID is unknown, the same as a missing entry.
    DownloadedFileInfo fileInfo = (DownloadedFileInfo) _entries.remove(entryId);
    return fileInfo != null ?  fileInfo.getFileLocation() : null;
  }

  public int getNumCachedLocations() {
    return _entries.size();
  }

  public void clear() {
    _entries.clear();
  }

  public String getDocumentFileLocation(String entryId) {
    DownloadedFileInfo fileInfo = (DownloadedFileInfo) _entries.get(entryId);
    if (fileInfo == null) return null;
    else return fileInfo.getFileLocation();
  }

  /**
   * Stores a complete representation of all the info an entry in this map will need.
   */
  private static class DownloadedFileInfo {

    private String _fileLocation;
    private Date _downloadDate;

    public DownloadedFileInfo(Date downloadDate, String fileLocation) {
      _downloadDate = downloadDate;
      _fileLocation = fileLocation;
    }

    public Date getDownloadDate() {
      return _downloadDate;
    }

    public void setDownloadDate(Date downloadDate) {
      _downloadDate = downloadDate;
    }

    public String getFileLocation() {
      return _fileLocation;
    }

    public void setFileLocation(String fileLocation) {
      _fileLocation = fileLocation;
    }
  }

}
