// Stand-in for the cotta file library (not served by Maven Central): a file system kept in memory.
package net.sf.cotta.memory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sf.cotta.PathContent;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.system.FileSystem;

/**
 * The roots "/" and "." always exist; a file or directory can only be made in an existing
 * directory.
 */
public class InMemoryFileSystem implements FileSystem {
  private final TreeSet<TPath> _dirs = new TreeSet<TPath>();
  private final Map<TPath, FileContent> _files = new TreeMap<TPath, FileContent>();

  public InMemoryFileSystem() {
    _dirs.add(TPath.parse("/"));
    _dirs.add(TPath.parse("."));
  }

  private static class FileContent extends ByteArrayOutputStream {
    long _lastModified = System.currentTimeMillis();

    synchronized void reset(boolean append) {
      if (!append) {
        reset();
      }
      _lastModified = System.currentTimeMillis();
    }

    synchronized byte[] bytes() {
      return toByteArray();
    }
  }

  public synchronized boolean fileExists(TPath path) {
    return _files.containsKey(path);
  }

  public synchronized void createFile(TPath path) throws TIoException {
    checkCanCreate(path);
    _files.put(path, new FileContent());
  }

  private void checkCanCreate(TPath path) throws TIoException {
    if (_files.containsKey(path) || _dirs.contains(path)) {
      throw new TIoException(path, "already exists");
    }
    if (path.parent() == null || !_dirs.contains(path.parent())) {
      throw new TIoException(path, "parent directory does not exist");
    }
  }

  public synchronized void deleteFile(TPath path) throws TIoException {
    if (_files.remove(path) == null) {
      throw new TIoException(path, "file does not exist");
    }
  }

  public synchronized boolean dirExists(TPath path) {
    return _dirs.contains(path);
  }

  public synchronized void createDir(TPath path) throws TIoException {
    checkCanCreate(path);
    _dirs.add(path);
  }

  public synchronized PathContent list(TPath path) {
    List<TPath> dirs = new ArrayList<TPath>();
    for (TPath dir : _dirs) {
      if (path.equals(dir.parent())) {
        dirs.add(dir);
      }
    }
    List<TPath> files = new ArrayList<TPath>();
    for (TPath file : _files.keySet()) {
      if (path.equals(file.parent())) {
        files.add(file);
      }
    }
    return new PathContent(dirs, files);
  }

  public synchronized InputStream createInputStream(TPath path) throws TIoException {
    FileContent content = _files.get(path);
    if (content == null) {
      throw new TIoException(path, "file does not exist");
    }
    return new ByteArrayInputStream(content.bytes());
  }

  public FileChannel createInputChannel(TPath path) throws TIoException {
    throw new UnsupportedOperationException("InMemoryFileSystem");
  }

  public synchronized OutputStream createOutputStream(TPath path, OutputMode mode) throws TIoException {
    FileContent content = _files.get(path);
    if (content == null) {
      createFile(path);
      content = _files.get(path);
    }
    content.reset(mode == OutputMode.APPEND);
    return content;
  }

  public FileChannel createOutputChannel(TPath path, OutputStream outputStream) throws TIoException {
    throw new UnsupportedOperationException("InMemoryFileSystem");
  }

  public synchronized void deleteDirectory(TPath path) throws TIoException {
    if (!_dirs.contains(path)) {
      throw new TIoException(path, "directory does not exist");
    }
    PathContent content = list(path);
    if (!content.dirs().isEmpty() || !content.files().isEmpty()) {
      throw new TIoException(path, "directory is not empty");
    }
    _dirs.remove(path);
  }

  public synchronized void moveFile(TPath source, TPath destination) throws TIoException {
    if (!_files.containsKey(source)) {
      throw new TIoException(source, "file does not exist");
    }
    checkCanCreate(destination);
    _files.put(destination, _files.remove(source));
  }

  public synchronized void moveDirectory(TPath source, TPath destination) throws TIoException {
    if (!_dirs.contains(source)) {
      throw new TIoException(source, "directory does not exist");
    }
    checkCanCreate(destination);
    for (TPath dir : new ArrayList<TPath>(_dirs)) {
      if (dir.equals(source) || dir.isChildOf(source)) {
        _dirs.remove(dir);
        _dirs.add(destination.join(dir.subpath(source.length())));
      }
    }
    for (TPath file : new ArrayList<TPath>(_files.keySet())) {
      if (file.isChildOf(source)) {
        _files.put(destination.join(file.subpath(source.length())), _files.remove(file));
      }
    }
  }

  public String pathString(TPath path) {
    return path.toPathString();
  }

  public synchronized long fileLength(TPath path) {
    FileContent content = _files.get(path);
    return content == null ? 0 : content.size();
  }

  public synchronized long fileLastModified(TPath path) {
    FileContent content = _files.get(path);
    return content == null ? 0 : content._lastModified;
  }

  public File toJavaFile(TPath path) {
    throw new UnsupportedOperationException("InMemoryFileSystem");
  }

  public URI toUri(TPath path) {
    return URI.create("memory://" + path.toPathString().replace(" ", "%20"));
  }
}
