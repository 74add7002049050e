/*
 * Builds a read-only index of a zip archive that records only which entry paths exist, not their
 * contents. The constructor hands the stream to the superclass and then calls load. readZipEntry
 * copies each entry it receives into an in-memory file system as an empty file or a directory.
 * Existence checks, listings and URIs are all answered from that copy. Any request for content,
 * length or a java.io.File throws UnsupportedOperationException.
 */
package com.elnovio.commons.util.cotta;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.sf.cotta.PathContent;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.memory.InMemoryFileSystem;

/**
 * An immutable read-only file system useful when creating indices, only provides path information.
 */
public class ZipIndexFileSystem extends AbstractZipFileSystem {
  /**
   * Holds one empty file or directory for each zip entry, and every path query is delegated to it;
   * _factory creates entries in this same system.
   */
  protected final InMemoryFileSystem _entrySystem = new InMemoryFileSystem();
  protected final TFileFactory _factory = new TFileFactory(_entrySystem);

  public ZipIndexFileSystem(InputStream in, String name) throws IOException {
    super(in, name);
    // Field initializers for _entrySystem and _factory run only after super returns, so load is
    // called here rather than from the superclass constructor, where readZipEntry would find both
    // fields null.
    load(in);
  }

  @Override
  protected void readZipEntry(ZipInputStream zipIn, ZipEntry entry) throws TIoException {
    // Zip entry names are relative, so a leading slash makes them absolute; for example
    // "lib/a.class" becomes "/lib/a.class".
    String pathString = '/' + entry.getName();
    // Only the path is recorded: zipIn is never read, so every file exists with no content.
    if (entry.isDirectory()) {
      _factory.dir(pathString).ensureExists();
    } else {
      _factory.file(pathString).create();
    }
  }


  @Override
  public final boolean fileExists(TPath path) {
    return _entrySystem.fileExists(path);
  }

  @Override
  public final boolean dirExists(TPath path) {
    return _entrySystem.dirExists(path);
  }

  @Override
  public final PathContent list(TPath path) {
    return _entrySystem.list(path);
  }

  @Override
  public final String pathString(TPath path) {
    // Combines the archive name with the inner path; for example name "app.jar" and path "/lib"
    // give "app.jar[/lib]".
    return _name + '[' + path.toPathString() + ']';
  }

  @Override
  public InputStream createInputStream(TPath path) throws TIoException {
    // No entry bytes are kept, so there is nothing to stream.
    throw new UnsupportedOperationException();
  }

  @Override
  public FileChannel createInputChannel(TPath path) throws TIoException {
    throw new UnsupportedOperationException();
  }

  @Override
  public long fileLength(TPath path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public File toJavaFile(TPath path) {
    throw new UnsupportedOperationException(this.getClass().getSimpleName());
  }

  /**
   * Ordering, equality and hashing rely only on TPath itself and do not consult the zip contents.
   */
  public int compare(TPath path1, TPath path2) {
    return path1.compareTo(path2);
  }

  public boolean equals(TPath path1, TPath path2) {
    return path1.equals(path2);
  }

  public int hashCode(TPath path) {
    return path.hashCode();
  }

  @Override
  public URI toUri(TPath tPath) {
    // URIs come from the in-memory copy and do not point into the archive.
    return _entrySystem.toUri(tPath);
  }
}
