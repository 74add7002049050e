/*
 * Imports default data at startup and records progress in the "data_files_import" parameter, so a
 * later start can tell a finished import from an interrupted one. On an empty database it imports
 * the built-in files, one bundle each, and then any import-directory files. The parameter then
 * moves from "started" through "custom_read_started" and "custom_started" to "finished". On a
 * non-empty database it only checks the stored value. It resumes the custom import only from
 * "custom_read_started" and refuses to start from any other unfinished value. An instance exists
 * only through init, which registers it with PLDependencies.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.server.DefaultDataFile;
import com.elnovio.pl.system.server.DefaultDataFileImporter;

import gw.pl.persistence.core.Bundle;

import java.io.Reader;

/**
 * Imports default data files at startup, tracking progress in the "data_files_import" parameter.
 */
public class DefaultDataFileImporterImpl implements DefaultDataFileImporter, ImInUrData {
  /**
   * Static, so it applies to every instance. It is called only on the empty-database path, after
   * the import finishes.
   */
  private static DefaultDataFileImportCallback CALLBACK;

  public static void setCallbackForTests(DefaultDataFileImportCallback cb) {
    CALLBACK = cb;
  }

  public static void init() {
    DefaultDataFileImporterImpl instance = new DefaultDataFileImporterImpl();
    PLDependencies.setDefaultDataFileImporter(instance);
  }

  private DefaultDataFileImporterImpl() {
  }

  public void start() throws Exception {
    if (DatabaseDependencies.getDatabase().isStartedFromEmptyDB()) {
      // The state is saved before any data is written, so a failure partway through leaves
      // "started" behind and the next start refuses to run.
      updateParameter("started");
      try {
        PermCheck.set();
        // Each file gets its own bundle and its own commit. Files that were already committed stay
        // in place if a later file fails.
        for (DefaultDataFile dataFile : PLDependencies.getDefaultDataFactory().getDataFilesExcludingSystemTables()) {
          EntityBundleImpl newBundle = new EntityBundleImpl();
          DefaultDataFileImporterUtil.importDataFile(dataFile, newBundle);
          LocalizationTableUtil.createDummyLocalizationTableEntries(newBundle);
          newBundle.commit();
        }
      }
      finally {
        PermCheck.clear();
      }
      // With no import-directory files the state goes straight to "finished"; otherwise the custom
      // import sets it.
      if (PLDependencies.getDefaultDataFactory().getImportDirFiles().length == 0) {
        updateParameter("finished");
      }
      else {
        importCustomDefaultDataFiles();
      }
      if (CALLBACK != null) {
        CALLBACK.defaultDataImported();
      }
      ((StandardDatabase)DatabaseDependencies.getDatabase()).maybeCheckDatabaseConsistency();
    }
    else {
      String parameterValue = PLDependencies.getParameterAccess().getParameterString("data_files_import", null);
      if (!"finished".equals(parameterValue)) {
        // These states mean data was committed partway through, and the import cannot be resumed.
        if ("started".equals(parameterValue) || "custom_started".equals(parameterValue)) {
          throw new RuntimeException("Default data file import did not finish previously. " +
              "Please fix the original issue, drop your database and restart the server.");
        }
        else if ("custom_read_started".equals(parameterValue)) {
          if (PLDependencies.getDefaultDataFactory().getImportDirFiles().length == 0) {
            updateParameter("finished");
          }
          else {
            importCustomDefaultDataFiles();
          }
        }
        else if (parameterValue == null) {
          throw new RuntimeException("Default data file import did not run previously because of a server " +
              "startup issue. Please fix the original issue, drop your database and restart the server.");
        }
        else {
          throw new RuntimeException("Unknown state for default data file import: " + parameterValue);
        }
      }
    }
  }

  private void updateParameter(String newValue) throws TransactionException {
    // Each state change is committed in its own bundle, so it persists even if the data bundle
    // that follows fails.
    Bundle b = new EntityBundleImpl();
    PLDependencies.getParameterAccess().setParameterString(b, "data_files_import", newValue);
    b.commit();
  }

  public void stop() throws Exception {
    //nothing
  }

  private void importCustomDefaultDataFiles() throws Exception {
    try {
      PermCheck.set();
      DefaultDataFile[] files = PLDependencies.getDefaultDataFactory().getImportDirFiles();
      // Reading is split from importing. Every file is read before any is imported, so a bad file
      // fails while the state is still "custom_read_started" and the import can be retried.
      if (files.length > 0) {
        updateParameter("custom_read_started");
        Reader[] readers = new Reader[files.length];
        for (int f=0; f < files.length; f++) {
          DefaultDataFile dataFile = files[f];
          try {
            readers[f] = DefaultDataFileImporterUtil.readDataFile(dataFile);
          }
          catch (Exception e) {
            throw new RuntimeException("Failed to import data from " + dataFile.getFilename()
                + ". Please fix the file and restart the server.", e);
          }
        }
        // From here on, custom data is being committed, and a failure leaves a state that cannot
        // be recovered.
        updateParameter("custom_started");
        for (int f=0; f < files.length; f++) {
          DefaultDataFile dataFile = files[f];
          EntityBundleImpl newBundle = new EntityBundleImpl();
          DefaultDataFileImporterUtil.importDataFile(dataFile, readers[f], newBundle);
          LocalizationTableUtil.createDummyLocalizationTableEntries(newBundle);
          newBundle.commit();
        }
        updateParameter("finished");
      }
    }
    finally {
      PermCheck.clear();
    }
  }

}
