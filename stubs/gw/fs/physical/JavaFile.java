// Stand-in for the scripting language's runtime (not the maker's code): a file on the local disk.
package gw.fs.physical;

import gw.fs.IFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class JavaFile extends JavaResource implements IFile {
  public JavaFile(File file) {
    super(file);
  }

  public InputStream openInputStream() throws IOException {
    return new FileInputStream(_file);
  }

  public OutputStream openOutputStream() throws IOException {
    return new FileOutputStream(_file);
  }

  public OutputStream openOutputStreamForAppend() throws IOException {
    return new FileOutputStream(_file, true);
  }

  public String getExtension() {
    return FileNames.extension(getName());
  }

  public String getBaseName() {
    return FileNames.baseName(getName());
  }
}
