// Stand-in for the scripting language's runtime (not the maker's code): a file inside a jar file.
package gw.fs.jar;

import gw.fs.IFile;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class JarEntryFile extends JarEntryResource implements IFile {
  JarEntryFile(JarFileDirectoryImpl jar, String entry) {
    super(jar, entry);
  }

  public boolean exists() {
    try (ZipFile zip = _jar.openZip()) {
      ZipEntry e = zip.getEntry(_entry);
      return e != null && !e.isDirectory();
    }
    catch (IOException e) {
      return false;
    }
  }

  public InputStream openInputStream() throws IOException {
    try (ZipFile zip = _jar.openZip()) {
      ZipEntry e = zip.getEntry(_entry);
      if (e == null) throw new FileNotFoundException(toString());
      try (InputStream in = zip.getInputStream(e)) {
        return new ByteArrayInputStream(in.readAllBytes());
      }
    }
  }

  public OutputStream openOutputStream() throws IOException {
    throw new IOException("Entries of a jar file cannot be written: " + this);
  }

  public OutputStream openOutputStreamForAppend() throws IOException {
    throw new IOException("Entries of a jar file cannot be written: " + this);
  }

  public String getExtension() {
    String name = getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  public String getBaseName() {
    String name = getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }
}
