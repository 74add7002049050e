/*
 * Read-only base for file systems built from a ZIP stream: load walks the archive's entries in
 * order and hands each to the subclass's readZipEntry, while writes, deletes and moves throw
 * UnsupportedOperationException. The constructor only records the archive name, so a subclass must
 * call load itself once its own state is ready.
 */
package com.elnovio.commons.util.cotta;

import gw.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.system.FileSystem;

public abstract class AbstractZipFileSystem implements FileSystem {

  protected final String _name;

  public AbstractZipFileSystem(InputStream in, String name) throws IOException {
    _name = name;
  }

  /**
   * readZipEntry is called while zipIn sits at that entry's data, so it must consume the data
   * before the next getNextEntry. Both the zip stream and the source stream are closed at the end,
   * with close errors ignored.
   */
  protected void load (InputStream in) throws IOException {
    ZipInputStream zipIn = null;

    try {
      zipIn = new ZipInputStream(in);
      ZipEntry entry = zipIn.getNextEntry();
      while (entry != null) {
        readZipEntry(zipIn, entry);
        entry = zipIn.getNextEntry();
      }
    }
    finally {
      try {
        StreamUtil.close(zipIn, in);
      } catch (IOException ignored) {
      }
    }
  }

  protected abstract void readZipEntry(ZipInputStream zipIn, ZipEntry entry) throws IOException;

  public final void createDir(TPath path) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public final void createFile(TPath path) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public final void deleteFile(TPath path) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public final OutputStream createOutputStream(TPath path, OutputMode mode) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public FileChannel createOutputChannel(TPath path, OutputStream outputStream) throws TIoException {
    throw new UnsupportedOperationException();
  }


  public final void deleteDirectory(TPath path) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public final void moveFile(TPath source, TPath destination) {
    throw new UnsupportedOperationException();
  }

  public final void moveDirectory(TPath path, TPath path1) throws TIoException {
    throw new UnsupportedOperationException();
  }

  public long fileLastModified(TPath tPath) {
    throw new UnsupportedOperationException();
  }

  public String toCanonicalPath(TPath tPath) {
    return "zip://" + _name +  "!" + pathString(tPath);
  }

}
