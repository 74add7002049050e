/*
 * Presents a subtree of another cotta FileSystem as a file system of its own. Incoming paths are
 * joined onto the mount point by transform before delegation, and list maps results back with
 * untransform so callers keep seeing mount-relative paths. transform refuses any joined path that
 * is neither the mount point nor beneath it. pathString and toUri pass their paths through
 * unmapped.
 */
package com.elnovio.commons.util.cotta;

import gw.pl.util.ExceptionUtil;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import net.sf.cotta.PathContent;
import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.system.FileSystem;

/**
 * Creates a FileSystem with a mount point.
 *
 * Operations are delegated to the backing FileSystem and reported relative to the mount point.
 */
public class MountedFileSystem implements FileSystem {

  private final FileSystem _backingFileSystem;
  private final TPath _backingFileSystemMountPointPath;
  /**
   * Element count of the mount point path, cached for untransform, which strips that many leading
   * elements.
   */
  private final int _backingFileSystemMountPointPathLength;
  private final TDirectory _backingFileSystemMountPoint;

  public MountedFileSystem(FileSystem backingFileSystem, TDirectory backingFileSystemMountPoint) {
    _backingFileSystem = backingFileSystem;
    _backingFileSystemMountPoint = backingFileSystemMountPoint;
    _backingFileSystemMountPointPath = _backingFileSystemMountPoint.toPath();
    _backingFileSystemMountPointPathLength = _backingFileSystemMountPointPath.length();
  }

  /**
   * Methods that need to be implemented to be a file system
   */
  @Override
  public boolean fileExists(TPath path) {
    return _backingFileSystem.fileExists(transform(path));
  }

  @Override
  public void createFile(TPath path) throws TIoException {
    _backingFileSystem.createFile(transform(path));
  }

  @Override
  public void deleteFile(TPath path) throws TIoException {
    _backingFileSystem.deleteFile(transform(path));
  }

  @Override
  public boolean dirExists(TPath path) {
    return _backingFileSystem.dirExists(transform(path));
  }

  @Override
  public void createDir(TPath path) throws TIoException {
    _backingFileSystem.createDir(transform(path));
  }

  /**
   * The backing listing holds backing-system paths, so each directory and file is mapped back
   * before the new PathContent is built; both lists are presized to the backing counts.
   */
  @Override
  public PathContent list(TPath path) throws TIoException {
    PathContent content = _backingFileSystem.list(transform(path));

    List<TPath> dirs = new ArrayList<TPath>(content.dirs().size());
    for (TPath dirPath : content.dirs()) {
      dirs.add(untransform(dirPath));
    }

    List<TPath> files = new ArrayList<TPath>(content.files().size());
    for (TPath filePath : content.files()) {
      files.add(untransform(filePath));
    }

    return new PathContent(dirs, files);
  }

  @Override
  public InputStream createInputStream(TPath path) throws TIoException {
    return _backingFileSystem.createInputStream(transform(path));
  }

  @Override
  public FileChannel createInputChannel(TPath path) throws TIoException {
    return _backingFileSystem.createInputChannel(transform(path));
  }

  @Override
  public OutputStream createOutputStream(TPath path, OutputMode mode) throws TIoException {
    return _backingFileSystem.createOutputStream(transform(path), mode);
  }

  @Override
  public FileChannel createOutputChannel(TPath path, OutputStream outputStream) throws TIoException {
    return _backingFileSystem.createOutputChannel(transform(path), outputStream);
  }

  @Override
  public void deleteDirectory(TPath path) throws TIoException {
    _backingFileSystem.deleteDirectory(transform(path));
  }

  @Override
  public void moveFile(TPath source, TPath destination) throws TIoException {
    _backingFileSystem.moveFile(transform(source), transform(destination));
  }

  @Override
  public void moveDirectory(TPath source, TPath destination) throws TIoException {
    _backingFileSystem.moveDirectory(transform(source), transform(destination));
  }

  /**
   * Methods that are essential to using this as a path (thrown or returned by exceptions, etc)
   */
  @Override
  public String pathString(TPath path) {
    // The path is formatted as given, without first being joined onto the mount point.
    return _backingFileSystem.pathString(path);
  }

  @Override
  public long fileLength(TPath path) {
    return _backingFileSystem.fileLength(transform(path));
  }

  @Override
  public File toJavaFile(TPath path) {
    return _backingFileSystem.toJavaFile(transform(path));
  }

  /**
   * Methods that should not throw away the file system identity
   */

  public String toCanonicalPath(TPath path) {
    // Prefixing the mount point's path keeps equal relative paths under different mount points
    // distinct.
    return pathString(_backingFileSystemMountPointPath) + "://" + pathString(path);

  }

  @Override
  public long fileLastModified(TPath path) {
    return _backingFileSystem.fileLastModified(transform(path));
  }

  /**
   * Ordering, equality and hashing use TPath directly, independent of the backing system.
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
    return _backingFileSystem.toUri(tPath);
  }

  public TDirectory getBackingFileSystemMountPoint() {
    return _backingFileSystemMountPoint;
  }

  // Maps a path relative to the mount point onto the backing file system
  TPath transform(TPath path) {
    // A joined result that is neither the mount point itself nor one of its descendants is refused
    // with an unchecked TIoException naming that path, so no operation reaches outside the mount.
    TPath transformed = _backingFileSystemMountPointPath.join(path);
    if (!transformed.equals(_backingFileSystemMountPointPath) && !transformed.isChildOf(_backingFileSystemMountPointPath)) {
      ExceptionUtil.throwUnchecked(new TIoException(transformed, "cannot go outside of mount root"));
    }
    return transformed;
  }

  // Maps a backing file system path back to a path relative to the mount point
  TPath untransform(TPath path) {
    // Drops as many leading elements as the mount point has, then re-roots the rest at "/": with a
    // two-element mount point, a backing path with elements tmp, m, a, b becomes /a/b.
    TPath untransformed = path.subpath(_backingFileSystemMountPointPathLength);
    untransformed = TPath.parse("/").append(untransformed);
    return untransformed;
  }

}
