/*
 * Shared helpers that import or read one default data file and turn failures into an
 * UpgradeException. The import helper sets the bundle's commit options before importing, and it
 * logs each error the file reports before throwing.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.exception.CsvToXmlException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.DefaultDataFile;
import com.elnovio.pl.system.server.InitTab;

import java.io.Reader;

final class DefaultDataFileImporterUtil {
  private DefaultDataFileImporterUtil() {
  }

  static void importDataFile(DefaultDataFile datafile, EntityBundleImpl bundle)
    throws Exception {

    // Delegates with a null reader to importFile, for files that have not been read beforehand.
    importDataFile(datafile, null, bundle);
  }

  static void importDataFile(DefaultDataFile datafile, Reader reader, EntityBundleImpl bundle)
    throws Exception {

    try {
      // Bundles from non-extendable files are committed without validation.
      if (!datafile.isExtendable()) {
        bundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
      }

      // Under the config tool main, message generation and validation are both turned off,
      // whatever the file's extendability.
      if (InitTab.getInstance().isConfigToolMain()) {
        // Turn off message generation for Messaging entity instances
        bundle.getCommitOptions().setIgnoreMessageGeneration(true);
        bundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
      }

      DefaultDataFile.ImportResults importResults = datafile.importFile(reader, bundle);
      // Every reported error is logged on its own line, and then a single exception is thrown for
      // the whole file.
      if (importResults.hasErrors()) {
        String[] errors = importResults.getErrors();
        for (String error : errors) {
          final String msg = "Error importing: " + datafile + ": " + error;
          PLLoggerCategory.SERVER_DATABASE.error(msg);
        }
        throw new UpgradeException("Unable to import: " + datafile);
      }
    } catch (Exception e) {
      // Keeps the exception thrown above, and any other UpgradeException, from being wrapped a
      // second time.
      if (e instanceof UpgradeException) {
        // throw the original exception without wrapping it
        throw (UpgradeException) e;
      }

      throw new UpgradeException("Unable to import: " + datafile, e);
    }
  }

  static Reader readDataFile(DefaultDataFile datafile) throws Exception {
    try {
      return datafile.readFileAsXml();
    } catch (Exception e) {
      // CSV-to-XML conversion failures pass through unwrapped, keeping their own type for callers.
      if (e instanceof CsvToXmlException) {
        throw e;
      }

      if (e instanceof UpgradeException) {
        // throw the original exception without wrapping it
        throw (UpgradeException) e;
      }

      throw new UpgradeException("Unable to import: " + datafile, e);
    }
  }

}
