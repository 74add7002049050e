// Stand-in for the cotta file library (not served by Maven Central): makes files and directories of one file system.
package net.sf.cotta;

import java.io.File;

import net.sf.cotta.physical.PhysicalFileSystem;
import net.sf.cotta.system.FileSystem;

public class TFileFactory {
  private final FileSystem _fileSystem;

  public TFileFactory() {
    this(PhysicalFileSystem.instance);
  }

  public TFileFactory(FileSystem fileSystem) {
    _fileSystem = fileSystem;
  }

  public FileSystem fileSystem() {
    return _fileSystem;
  }

  public TFile file(String path) {
    return new TFile(this, TPath.parse(path));
  }

  public TDirectory dir(String path) {
    return new TDirectory(this, TPath.parse(path));
  }

  public static TFile physicalFile(File file) {
    return new TFileFactory().file(file.getAbsolutePath());
  }

  public static TDirectory physicalDir(String path) {
    return physicalDir(new File(path));
  }

  public static TDirectory physicalDir(File file) {
    return new TFileFactory().dir(file.getAbsolutePath());
  }
}
