// Stand-in for the cotta file library (not served by Maven Central): a file of a file system.
package net.sf.cotta;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.sf.cotta.io.IoManager;
import net.sf.cotta.io.IoProcessor;
import net.sf.cotta.io.OutputManager;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.io.OutputProcessor;
import net.sf.cotta.system.FileSystem;

public class TFile {
  private final TFileFactory _factory;
  private final TPath _path;

  public TFile(TFileFactory factory, TPath path) {
    _factory = factory;
    _path = path;
  }

  private FileSystem fileSystem() {
    return _factory.fileSystem();
  }

  public boolean exists() {
    return fileSystem().fileExists(_path);
  }

  /** Creates the file, and its missing parent directories. */
  public TFile create() throws TIoException {
    parent().ensureExists();
    fileSystem().createFile(_path);
    return this;
  }

  public void delete() throws TIoException {
    fileSystem().deleteFile(_path);
  }

  public TDirectory parent() {
    return new TDirectory(_factory, _path.parent());
  }

  public String name() {
    return _path.lastElementName();
  }

  /** The name without its last extension, "a.b.xml" gives "a.b". */
  public String basename() {
    String name = name();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }

  /** The last extension without the dot, "" when the name has none. */
  public String extname() {
    String name = name();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  public String path() {
    return fileSystem().pathString(_path);
  }

  public TPath toPath() {
    return _path;
  }

  public long length() {
    return fileSystem().fileLength(_path);
  }

  public File toJavaFile() {
    return fileSystem().toJavaFile(_path);
  }

  public FileIo io() {
    return new FileIo();
  }

  public OutputStream outputStream(OutputMode mode) throws TIoException {
    return io().outputStream(mode);
  }

  /** Writes the file (from its start) through the processor and closes what it opened. */
  public void write(OutputProcessor processor) throws TIoException {
    try {
      new OutputManager(new OutputManager.StreamFactory() {
        public OutputStream outputStream() throws IOException {
          return io().outputStream(OutputMode.OVERWRITE);
        }
      }).open(processor);
    } catch (TIoException e) {
      throw e;
    } catch (IOException e) {
      throw new TIoException(_path, "cannot write", e);
    }
  }

  /** Hands the processor the file's input streams and closes what it opened. */
  public void open(IoProcessor processor) throws TIoException {
    try {
      new IoManager(new IoManager.StreamFactory() {
        public InputStream inputStream() throws IOException {
          return io().inputStream();
        }

      }).open(processor);
    } catch (TIoException e) {
      throw e;
    } catch (IOException e) {
      throw new TIoException(_path, "cannot open", e);
    }
  }

  /** The streams of this file; output creates the file and its parent directories when missing. */
  public class FileIo {
    public InputStream inputStream() throws TIoException {
      return fileSystem().createInputStream(_path);
    }

    public OutputStream outputStream(OutputMode mode) throws TIoException {
      parent().ensureExists();
      return fileSystem().createOutputStream(_path, mode);
    }
  }

  public boolean equals(Object o) {
    return o instanceof TFile && _path.equals(((TFile) o)._path) && fileSystem() == ((TFile) o).fileSystem();
  }

  public int hashCode() {
    return _path.hashCode();
  }

  public String toString() {
    return path();
  }
}
