package com.elnovio.pl.system.database.schema.step;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.DefaultDataFile;

/**
 * Utility methods for importing default data
 */
final class DefaultDataFileImporterUtil {
  private DefaultDataFileImporterUtil() {
    // private constructor: static methods only
  }

  static void importDataFile(DefaultDataFile datafile, EntityBundleImpl bundle) {
    try {
      if (!datafile.isExtendable()) {
        bundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
      }
      DefaultDataFile.ImportResults importResults = datafile.importFile(bundle);
      if (importResults.hasErrors()) {
        String[] errors = importResults.getErrors();
        for (String error : errors) {
          String msg = "Error importing: " + datafile + ": " + error;
          PLLoggerCategory.SERVER_DATABASE.error(msg);
        }
        throw new UpgradeException("Unable to import: " + datafile);
      }
    }
    catch (Exception e) {
      if (e instanceof UpgradeException) {
        throw (UpgradeException) e;
      }
      throw new UpgradeException("Unable to import: " + datafile, e);
    }
  }
}
