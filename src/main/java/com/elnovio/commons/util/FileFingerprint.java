/*
 * Captures a file's modification time at construction and, on demand, a content fingerprint
 * computed from bytes read once into a transient cache. equals treats two instances as equal when
 * they name the same file and either share a modification time or have equal content fingerprints.
 * hasChangedOnDisk builds a fresh instance for the same file and compares it with this one.
 */
package com.elnovio.commons.util;

import gw.pl.util.FileUtil;
import gw.util.fingerprint.FP64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileFingerprint implements Serializable {

  private long _modTime = -1;
  private FP64 _fingerPrint;
  private File _file;
  private transient ByteBuffer _cachedData;

  public FileFingerprint(File file) {
    _file = file;
    assert _file.exists() && FileUtil.isFile(_file);
    _modTime = _file.lastModified();
  }

  public long getModTime() {
    return _modTime;
  }

  public FP64 getFingerprint() {
    if(_fingerPrint == null) {
      try {
        _fingerPrint = new FP64(getCachedData());
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    return _fingerPrint;
  }

  public File getFile() {
    return _file;
  }


  /**
   * Allocates a buffer of the file's current size and fills it once; clearCache drops it, and it
   * is not serialized.
   */
  public ByteBuffer getCachedData() throws IOException {
    if(_cachedData == null) {
      final FileChannel channel = new FileInputStream(_file).getChannel();
      _cachedData = ByteBuffer.allocate((int)channel.size());
      try {
        channel.read(_cachedData);
      }
      finally {
        channel.close();
      }
    }
    return _cachedData;
  }

  public void clearCache() {
    _cachedData = null;
  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    if(o == null || getClass() != o.getClass()) {
      return false;
    }

    FileFingerprint that = (FileFingerprint)o;

    if(_file != null ? !_file.equals(that._file) : that._file != null) {
      return false;
    }
    if(_modTime == that._modTime) {
      return true;
    }

    return getFingerprint().equals(that.getFingerprint());
  }

  public int hashCode() {
    int result;
    result = (int)(_modTime ^ (_modTime >>> 32));
    result = 29 * result + (_file != null ? _file.hashCode() : 0);
    return result;
  }

  public void assertFingerprintNotNull() {
    assert _fingerPrint != null;
  }


  public boolean hasChangedOnDisk() {
    FileFingerprint fp = new FileFingerprint(getFile());
    // With neither fingerprint nor cached bytes kept, this instance's fingerprint would be read
    // from the current file and match, so a differing modification time alone decides.
    if(_fingerPrint == null && _cachedData == null && _modTime != fp._modTime) {
      return true;
    }
    return !equals(fp);
  }
}
