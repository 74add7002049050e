// Stand-in for the cotta file library (not served by Maven Central): the local file system, through java.io.
package net.sf.cotta.physical;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.cotta.PathContent;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;
import net.sf.cotta.system.FileSystem;

public class PhysicalFileSystem implements FileSystem {
  public static final PhysicalFileSystem instance = new PhysicalFileSystem();

  public boolean fileExists(TPath path) {
    return toJavaFile(path).isFile();
  }

  public void createFile(TPath path) throws TIoException {
    try {
      if (!toJavaFile(path).createNewFile()) {
        throw new TIoException(path, "file already exists");
      }
    } catch (IOException e) {
      throw new TIoException(path, "cannot create file", e);
    }
  }

  public void deleteFile(TPath path) throws TIoException {
    if (!toJavaFile(path).delete()) {
      throw new TIoException(path, "cannot delete file");
    }
  }

  public boolean dirExists(TPath path) {
    return toJavaFile(path).isDirectory();
  }

  public void createDir(TPath path) throws TIoException {
    if (!toJavaFile(path).mkdir()) {
      throw new TIoException(path, "cannot create directory");
    }
  }

  public PathContent list(TPath path) throws TIoException {
    String[] names = toJavaFile(path).list();
    if (names == null) {
      throw new TIoException(path, "cannot list directory");
    }
    Arrays.sort(names);
    List<TPath> dirs = new ArrayList<TPath>();
    List<TPath> files = new ArrayList<TPath>();
    for (String name : names) {
      TPath child = path.join(name);
      (toJavaFile(child).isDirectory() ? dirs : files).add(child);
    }
    return new PathContent(dirs, files);
  }

  public InputStream createInputStream(TPath path) throws TIoException {
    try {
      return new FileInputStream(toJavaFile(path));
    } catch (IOException e) {
      throw new TIoException(path, "cannot read file", e);
    }
  }

  public FileChannel createInputChannel(TPath path) throws TIoException {
    return ((FileInputStream) createInputStream(path)).getChannel();
  }

  public OutputStream createOutputStream(TPath path, OutputMode mode) throws TIoException {
    try {
      return new FileOutputStream(toJavaFile(path), mode == OutputMode.APPEND);
    } catch (IOException e) {
      throw new TIoException(path, "cannot write file", e);
    }
  }

  public FileChannel createOutputChannel(TPath path, OutputStream outputStream) throws TIoException {
    if (outputStream instanceof FileOutputStream) {
      return ((FileOutputStream) outputStream).getChannel();
    }
    return ((FileOutputStream) createOutputStream(path, OutputMode.OVERWRITE)).getChannel();
  }

  public void deleteDirectory(TPath path) throws TIoException {
    if (!toJavaFile(path).delete()) {
      throw new TIoException(path, "cannot delete directory");
    }
  }

  public void moveFile(TPath source, TPath destination) throws TIoException {
    if (!toJavaFile(source).renameTo(toJavaFile(destination))) {
      throw new TIoException(source, "cannot move file to " + destination);
    }
  }

  public void moveDirectory(TPath source, TPath destination) throws TIoException {
    if (!toJavaFile(source).renameTo(toJavaFile(destination))) {
      throw new TIoException(source, "cannot move directory to " + destination);
    }
  }

  public String pathString(TPath path) {
    return toJavaFile(path).getPath();
  }

  public long fileLength(TPath path) {
    return toJavaFile(path).length();
  }

  public long fileLastModified(TPath path) {
    return toJavaFile(path).lastModified();
  }

  public File toJavaFile(TPath path) {
    return new File(path.toPathString());
  }

  public URI toUri(TPath path) {
    return toJavaFile(path).toURI();
  }
}
