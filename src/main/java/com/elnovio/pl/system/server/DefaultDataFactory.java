package com.elnovio.pl.system.server;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.server.config.Config;

import gw.pl.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the default data file lists once, when the object is constructed. That happens while the
 * subclass is still being constructed, so addProductFilesFromClasspath must not depend on fields
 * the subclass sets.
 */
public abstract class DefaultDataFactory {

  private DefaultDataFile[] _dataFiles = null;
  private DefaultDataFile[] _systemFiles = null;
  private DefaultDataFile[] _importDirFiles = null;
  protected static final String SYSTEM_TABLES_FILE = "SystemTables.xml";
  /**
   * SystemTables.xml is kept apart from the other arrays and is loaded relative to the Config
   * class.
   */
  private final DefaultDataFile _systemTablesDataFile = new DefaultDataFile(SYSTEM_TABLES_FILE, Config.class);


  public DefaultDataFactory() {
    buildDataFiles();
  }

  public DefaultDataFile[] getDataFilesExcludingSystemTables() {
    return _dataFiles;
  }

  public DefaultDataFile[] getSystemFilesExcludingSystemTables() {
    return _systemFiles;
  }

  public DefaultDataFile getSystemTablesFile() {
    return _systemTablesDataFile;
  }

  public DefaultDataFile[] getImportDirFiles() {
    return _importDirFiles;
  }

  /**
   * Builds the arrays of default data files.
   */
  private void buildDataFiles() {

    List<DefaultDataFile> dataFiles = new ArrayList<DefaultDataFile>();


    // These four platform files always come first and in this order, ahead of the product files.
    dataFiles.add( new DefaultDataFile(PLConfigResourceKeys.ACTIVITY_PATTERNS_FILE.getFile()));
    dataFiles.add(new DefaultDataFile(PLConfigResourceKeys.SECURITY_ZONES_FILE.getFile()));
    dataFiles.add(new DefaultDataFile(PLConfigResourceKeys.ROLES_FILE.getFile()));
    dataFiles.add(new DefaultDataFile(PLConfigResourceKeys.ROLE_PRIVILEGES_FILE.getFile()));

    // Load default data files from each product module
    this.addProductFilesFromClasspath(dataFiles);

    // The system and data arrays are built from the same list, so they are separate arrays with
    // the same contents.
    _systemFiles = dataFiles.toArray(new DefaultDataFile[dataFiles.size()]);

    _dataFiles = dataFiles.toArray(new DefaultDataFile[dataFiles.size()]);

    // Set of files from the import directory.  All of the files are listed in an entry file "importfiles.txt".
    // White space and lines starting with # are ignored.
    List<DefaultDataFile> importDirFiles = new ArrayList<DefaultDataFile>();
    this.addProductFilesFromImportDir(importDirFiles);
    _importDirFiles = importDirFiles.toArray(new DefaultDataFile[importDirFiles.size()]);
  }

  protected void addProductFilesFromImportDir(List<DefaultDataFile> dataFiles) {
    // Load the files listed in importfiles.txt from the import directory
    VirtualDirectory importDir = PLConfigResourceKeys.IMPORT_DIR.getDir();
    File importFilesList = importDir.getFile("importfiles.txt");
    // If importfiles.txt is missing, no import directory files are added.
    if (importFilesList.exists()) {
      try {
        BufferedReader br = new BufferedReader(FileUtil.getFileReader(importFilesList));
        String fileName;
        while( (fileName = br.readLine()) != null) {
          // Blank lines and lines starting with # are skipped after trimming, so an indented
          // comment line is skipped too.
          fileName = fileName.trim();
          if (fileName.length() == 0 || fileName.startsWith("#")) {
            continue;  // ignore these lines
          }
          // Each name is resolved inside the import directory. Whether the named file exists is
          // not checked here.
          dataFiles.add(new DefaultDataFile(importDir.getFile(fileName)));
        }
        // The reader is closed only on the normal path. If a line throws, it stays open and the
        // error is rethrown unchecked.
        br.close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
  /**
   * Adds the product's default data files found on the classpath.
   * @param dataFiles
   */
  protected abstract void addProductFilesFromClasspath(List<DefaultDataFile> dataFiles);


  /**
   * Drops the references to the default data file arrays.
   */
  public void cleanUpFileArrays() {
    if (_dataFiles != null) {
      for (DefaultDataFile file : _dataFiles) {
        // Setting the loop variable to null does not change the array's elements; only the field
        // assignments that follow release them.
        file = null;
      }
      _dataFiles = null;
    }
    if (_systemFiles != null) {
      for (DefaultDataFile file : _systemFiles) {
        file = null;
      }
      _systemFiles = null;
    }
    if (_importDirFiles != null) {
      for (DefaultDataFile file : _importDirFiles) {
        file = null;
      }
      _importDirFiles = null;
    };
  }


}
