/*
 * Upgrade step that imports the system tables default data file into the current session. It fills
 * in localized values, attaches the bundle to the session, resolves all typekeys and flushes. Any
 * failure becomes an UpgradeException.
 */
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.server.DefaultDataFile;
import com.elnovio.pl.system.transaction.Session;
import com.elnovio.pl.system.transaction.SessionImpl;

public class ImportDefaultDataStep extends UpgradeStep {
  public ImportDefaultDataStep(String reason) {
    // The order key places this step at the system table import slot, and the caller supplies the
    // reason.
    super(ExecOrderKey.IMPORT_SYSTEM_TABLES, reason);
  }

  @Override
  public void execute() {
    try {
      PermCheck.set();
      try {
        // Only the system tables file is loaded here; the other default data files are left to
        // DefaultDataFileImporterImpl.
        DefaultDataFile datafile = PLDependencies.getDefaultDataFactory().getSystemTablesFile();
        EntityBundleImpl systemBundle = new EntityBundleImpl();
        DefaultDataFileImporterUtil.importDataFile(datafile, systemBundle);
        LocalizationTableUtil.createDummyLocalizationTableEntries(systemBundle);
        // The bundle is not committed directly. It becomes the session bundle, typekeys are
        // resolved eagerly, and the session flush then writes it.
        Session session = ServerDependencies.getTransactionManager().getSession();
        session.setBundle(systemBundle);
        ((StandardDatabase) DatabaseDependencies.getDatabase()).eagerlyResolveAllTypekeys();
        ((SessionImpl) session).flush();
      }
      finally {
        // The permission check flag is cleared even when the import throws.
        PermCheck.clear();
      }
    }
    catch (Exception e) {
      // Every failure, including an UpgradeException from the import helper, is wrapped again with
      // this message.
      throw new UpgradeException("Default data import failed; Please correct the errors in the custom import files and re-try the upgrade", e);
    }
  }

  @Override
  public String getTableName() {
    return null;
  }

  @Override
  public String getColumnName() {
    return null;
  }

  @Override
  public String getDescription() {
    return "Import system data";
  }

}
