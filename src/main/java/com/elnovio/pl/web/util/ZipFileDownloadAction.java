package com.elnovio.pl.web.util;

import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;

import gw.api.util.DateUtil;
import gw.api.util.StringUtil;
import gw.pl.util.ServletProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;
import net.sf.cotta.memory.InMemoryFileSystem;
import net.sf.cotta.physical.PhysicalFileSystem;
import net.sf.cotta.system.FileSystem;

/**
 * Allows you to write files into a virtual directory, then download that directory structure as a single zip file to a
 * web browser.
 * <p/>
 * This uses the Cotta library for file system abstraction. Files written with
 * InMemoryFileSystem are housed in memory.
 */
public class ZipFileDownloadAction {

  private final String _rootName;
  private final FileSystem _fileSystem;

  /**
   * Creates a new zip file download action using the default PhysicalFileSystem.
   *
   * @param rootName The name of the folder to be zipped.
   */
  public ZipFileDownloadAction(String rootName) {
    this(rootName, PhysicalFileSystem.instance);
  }

  /**
   * Creates a new zip file download action using the specified file system.
   *
   *
   * @param fileSystem The file system to write files to. The choice of filesystem determines whether or not the files
   *          will actually be written to disk (eg InMemoryFileSystems do not write to disk).
   * @param rootName The name of the folder to be zipped.
   */
  public ZipFileDownloadAction(String rootName, FileSystem fileSystem) {
    _rootName = rootName;
    _fileSystem = fileSystem;
  }

  /**
   * This will turn a list of files into a zip file, which it will then send out to the browser.
   *
   * @param directoryPopulator Represents the Collection of files to be written to the zip folder.
   */
  public void perform(DirectoryPopulator directoryPopulator) {
    // write files to disk and send to browser
    File zipFile = getZipFile(directoryPopulator);
    try {
      // The temporary zip file is sent under its own name, which carries the root name plus a
      // timestamp.
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(),  "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Could not write file to HTTP response.", e);
    }
    finally {
      // Runs even when the copy fails, so no zip file is left in the temp directory after a
      // download attempt.
      zipFile.delete();
    }
  }

  public File getZipFile(DirectoryPopulator directoryPopulator) {
    // A java.io.File can only point at a real path, so this method needs a physical file system;
    // use getZipBytes for in-memory content.
    assert !(_fileSystem instanceof InMemoryFileSystem) : "Cannot use InMemoryFileSystem to get a File";

    // files will be extracted to this directory
    String tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();

    TDirectory directory;
    try {
      directory = locateTargetDirectory(tempDir, _rootName);
      copySupportFiles( directory );
      directoryPopulator.populate(directory);
    } catch (IOException e) {
      throw new RuntimeException("Error generating files",e);
    }

    // now zip contents of directory and return the zip file
    String now = StringUtil.formatDate(DateUtil.currentDate(), "yyyyMMddkkmmss");

    // The timestamp suffix keeps repeated downloads from overwriting each other, e.g. root
    // "report" at 14:05:09 on 3 Jan 2024 gives "report20240103140509.zip".
    String zipFilePath = tempDir + File.separator + _rootName + now + ".zip";
    ZipUtil.zipDirectory(directory.path(), zipFilePath, true);

    try {
      // The unzipped working copy is no longer needed once the archive exists; a failed cleanup is
      // ignored so the caller still gets the zip.
      directory.deleteAll();
    } catch (TIoException ignored) {
    }

    return new File(zipFilePath);

  }

  public byte[] getZipBytes(DirectoryPopulator directoryPopulator) {
    String tempDir;
    if (_fileSystem instanceof InMemoryFileSystem) {
      // An in-memory file system has no webapp temp directory, so its root is used as the parent
      // of the working directory.
      tempDir = "/";  // root of the in-memory file system
    } else {
      // files will be extracted to this directory
      tempDir = ServletProperties.getWebappContextTempDir().getAbsolutePath();
    }

    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
    TDirectory directory;
    try {
      directory = locateTargetDirectory(tempDir, _rootName);
      TFileFactory factory = new TFileFactory(_fileSystem);
      // The support-file directory is built with a factory on this action's file system, so the
      // script lands next to the populated files in memory too.
      TDirectory jsDestTDir = new TDirectory(factory, directory.toPath());
      copySupportFiles(jsDestTDir);
      directoryPopulator.populate(directory);
      ZipUtil.zipDirectory(directory.path(), true, _fileSystem, zipOutputStream);
      // The zip stream is never closed or finished here, so the returned bytes are only what
      // ZipUtil has flushed into the buffer by this point.
      outputStream.close();
    } catch (IOException e) {
      throw new RuntimeException("Error generating files", e);
    }

    try {
      directory.deleteAll();
    } catch (TIoException ignored) {
    }

    return outputStream.toByteArray();
  }


  protected void copySupportFiles( TDirectory directory ) throws TIoException {
    SortTableJavaScriptUtil.copyJsFileToTarget(directory);
  }

  /**
   * Returns a fresh, empty directory under directoryPath: if "root" exists, tries "root.1",
   * "root.2", and so on until a free name is found. Concurrent callers can still race between the
   * exists check and creation.
   */
  private TDirectory locateTargetDirectory(String directoryPath, String rootName) throws TIoException {
    TDirectory parentOfRoot = new TFileFactory(_fileSystem).dir(directoryPath);
    TDirectory directory = parentOfRoot.dir(rootName);
    int incrementer = 1;
    while (directory.exists()) {
      directory = parentOfRoot.dir(rootName + "." + incrementer);
      incrementer++;
    }

    // Creates the chosen directory so the support files and populator can write into it straight
    // away.
    directory.ensureExists();

    return directory;
  }
}
