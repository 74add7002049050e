// Stand-in for the cotta file library (not served by Maven Central): the operations a file system offers on paths.
package net.sf.cotta.system;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.channels.FileChannel;

import net.sf.cotta.PathContent;
import net.sf.cotta.TIoException;
import net.sf.cotta.TPath;
import net.sf.cotta.io.OutputMode;

public interface FileSystem {
  boolean fileExists(TPath path);

  void createFile(TPath path) throws TIoException;

  void deleteFile(TPath path) throws TIoException;

  boolean dirExists(TPath path);

  void createDir(TPath path) throws TIoException;

  PathContent list(TPath path) throws TIoException;

  InputStream createInputStream(TPath path) throws TIoException;

  FileChannel createInputChannel(TPath path) throws TIoException;

  OutputStream createOutputStream(TPath path, OutputMode mode) throws TIoException;

  FileChannel createOutputChannel(TPath path, OutputStream outputStream) throws TIoException;

  void deleteDirectory(TPath path) throws TIoException;

  void moveFile(TPath source, TPath destination) throws TIoException;

  void moveDirectory(TPath source, TPath destination) throws TIoException;

  String pathString(TPath path);

  long fileLength(TPath path);

  long fileLastModified(TPath path);

  File toJavaFile(TPath path);

  URI toUri(TPath path);
}
