/*
 * Unpacks a whole ZIP archive into a fresh temporary directory at construction and then serves
 * reads from it. readZipEntry writes each entry through a TempFileSystem mounted on that
 * directory, and the read methods delegate to the same mount, so paths here are relative to the
 * archive root. close deletes the extracted directory.
 */
package com.elnovio.commons.util.cotta;

import com.elnovio.commons.util.ZipUtil;

import gw.util.StreamUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.sf.cotta.PathContent;
import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.TResource;
import net.sf.cotta.io.OutputMode;

public class ExtractedZipFileSystem extends AbstractZipFileSystem implements TResource {

  private TempFileSystem _tempFileSystemDelegate;
  private TFileFactory _factory;

  /**
   * The delegate and factory must exist before load runs, because load calls readZipEntry, which
   * writes through them; super only stores the name.
   */
  public ExtractedZipFileSystem(InputStream in, String name) throws IOException {
    super(in, name);
    _tempFileSystemDelegate = new TempFileSystem();
    _factory = new TFileFactory(_tempFileSystemDelegate);
    load(in);
  }
  
  protected void readZipEntry(ZipInputStream zipIn, ZipEntry entry) throws IOException {
    // The leading slash makes the entry name a path from the mount root, so "docs/a.txt" is
    // written as "/docs/a.txt" within the temporary directory.
    String pathString = "/" + entry.getName();
    if (entry.isDirectory()) {
      _factory.dir(pathString).ensureExists();
    } else {
      TFile entryFile = _factory.file(pathString);
      OutputStream out = null;
      BufferedOutputStream bos = null;
      try {
        out = entryFile.io().outputStream(OutputMode.OVERWRITE);
        bos = new BufferedOutputStream(out);
        // The entry's recorded size, or -1 when unknown, tells writeFile how much to copy.
        ZipUtil.writeFile(zipIn, bos, entry.getSize());
      }
      finally {
        StreamUtil.close(bos, out);
      }
    }
  }

  public TDirectory getTempDir() {
    return _tempFileSystemDelegate.getTempDir();
  }

  public void close() throws TIoException {
    _tempFileSystemDelegate.close();
  }

  @Override
  public boolean fileExists(TPath path) {
    return _tempFileSystemDelegate.fileExists(path);
  }

  @Override
  public boolean dirExists(TPath path) {
    return _tempFileSystemDelegate.dirExists(path);
  }

  @Override
  public PathContent list(TPath path) throws TIoException {
    return _tempFileSystemDelegate.list(path);
  }

  @Override
  public InputStream createInputStream(TPath path) throws TIoException {
    return _tempFileSystemDelegate.createInputStream(path);
  }

  @Override
  public FileChannel createInputChannel(TPath path) throws TIoException {
    return _tempFileSystemDelegate.createInputChannel(path);
  }

  @Override
  public String pathString(TPath path) {
    return _tempFileSystemDelegate.pathString(path);
  }

  @Override
  public long fileLength(TPath path) {
    return _tempFileSystemDelegate.fileLength(path);
  }

  @Override
  public File toJavaFile(TPath path) {
    return _tempFileSystemDelegate.toJavaFile(path);
  }

  /**
   * Ordering, equality and hashing use TPath's own methods and never consult the delegate.
   */
  public int compare(TPath a, TPath b) {
    return a.compareTo(b);
  }

  public boolean equals(TPath o1, TPath o2) {
    return o1.equals(o2);
  }

  public int hashCode(TPath o) {
    return o.hashCode();
  }

  @Override
  public URI toUri(TPath tPath) {
    return _tempFileSystemDelegate.toUri(tPath);
  }

}
