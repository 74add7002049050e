/*
 * Records each added file's last-modified time so later calls can tell which files are new or
 * changed, and saves or loads the whole map with Java serialization.
 */
package com.elnovio.commons.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FileTimestamps implements Serializable {
  private Map<File, Long> _timestamps = new HashMap<File, Long>();

  /**
   * A missing file or any read or cast failure yields an empty instance, so every file then counts
   * as new.
   */
  public static FileTimestamps loadFromFile(File f) {
    if (f.exists()) {
      try {
        FileInputStream fis = new FileInputStream(f);
        ObjectInputStream ois = new ObjectInputStream(fis);
        return (FileTimestamps)ois.readObject();
      } catch (Exception e) {
        //fall through
      }
    }
    return new FileTimestamps();
  }

  public void persistToFile(File f) {
    try {
      FileOutputStream fis = new FileOutputStream(f);
      ObjectOutputStream ois = new ObjectOutputStream(fis);
      ois.writeObject(this);
      ois.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void addFile(File f) {
    _timestamps.put(f, f.lastModified());
  }

  public void removeFile(File f) {
    _timestamps.remove(f);
  }

  public boolean isNewOrUpdated(File f) {
    // True for a file never added, or one whose current modification time differs from the
    // recorded one.
    return !_timestamps.containsKey(f) || _timestamps.get(f) != f.lastModified();
  }

  public Collection<File> getAllFiles() {
    return _timestamps.keySet();
  }
}
