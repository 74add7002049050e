package com.elnovio.commons.util.cotta;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.FileUtil;

import java.io.IOException;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.TResource;
import net.sf.cotta.physical.PhysicalFileSystem;

/**
 * Note: this will create a temp folder and delete it in close()
 */
public class TempFileSystem extends MountedFileSystem implements TResource {

  /**
   * Each instance makes its own temporary directory, backed by the physical file system.
   */
  public TempFileSystem() throws IOException {
    super(PhysicalFileSystem.instance, createTempDir());
  }

  private static TDirectory createTempDir() throws IOException {
    TDirectory tempDir = TFileFactory.physicalDir(FileUtil.createTempDir(TempFileSystem.class.getSimpleName()));
    LoggerCategory.TEST.info("temp file system extracted to " + tempDir.path());
    return tempDir;
  }

  public TDirectory getTempDir() {
    return this.getBackingFileSystemMountPoint();
  }

  /**
   * Calling close twice is harmless because of the exists check.
   */
  public void close() throws TIoException {
    // only delete the temp dir if it still exists
    if (getTempDir().exists()) {
      getTempDir().deleteAll();
    }
  }
}
