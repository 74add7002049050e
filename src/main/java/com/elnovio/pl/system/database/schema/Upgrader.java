/*
 * Drives one database schema upgrade from the version stored in the database to the version the
 * running code expects. upgrade() calls a fixed sequence of phases: bootstrap, state checks,
 * version checks, version triggers, step generation and execution, customer plugin hooks, cleanup,
 * verification and the final version switch. Every phase goes through doPhase, which runs it,
 * skips it for a stated reason, or skips it because a resumed run already got past it. Platform
 * and application upgrades are merged by sort and fed to UpgradeAction callbacks. The instance
 * sits in the inherited ACTIVE slot between createNewActiveUpgrader and clearUpgrader, and a
 * checkpoint in system parameters lets a failed dev-mode run resume.
 */
package com.elnovio.pl.system.database.schema;

import com.google.common.base.Joiner;
import com.google.common.base.Throwables;
import com.google.common.collect.Iterators;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataVersions;
import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.domain.archiving.impl.UpgradeDatamodelInfoImpl;
import com.elnovio.pl.domain.upgrader.impl.SystemParameterImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DBValidationCheck;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DatabaseSchemaVerifier;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.connection.DBInfo;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.DBTypeListTableUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.DataModelUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.EncryptedColumnRegistryUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.IndexUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.TableRegistryUpgradeSupport;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleTableStatsPreferencesUpgrader;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.InsertBuilder;
import com.elnovio.pl.system.database.query.QueryDebugUtil;
import com.elnovio.pl.system.database.registry.EncryptionUpgrader;
import com.elnovio.pl.system.database.schema.step.SkipUpdateStatisticsUpgradeStep;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.support.DB2CatalogSupport;
import com.elnovio.pl.system.database.support.MicrosoftCatalogSupport;
import com.elnovio.pl.system.database.upgrade.AfterUpgradeTableImpl;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.DatamodelUpgradeBase;
import com.elnovio.pl.system.database.upgrade.IPlatformUpgrade;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.database.upgrade.info.UpgradeInfoPagePrinter;
import com.elnovio.pl.system.database.upgrade.step.ImportDefaultDataStep;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.database.upgrade.trigger.AfterUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.database.upgrade.trigger.BeforeUpgradeVersionTriggerThatMustAlwaysRun;
import com.elnovio.pl.system.database.upgrade.trigger.test.TestingResumeUpgradeWithCheckpointVersionAction;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.upgrade.VersionAction;
import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.api.importing.ImportingUtil;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.i18n.DateTimeFormat;
import gw.lang.Blob;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerImpl;
import gw.pl.persistence.core.Bundle;
import gw.pl.upgrader.entity.SystemParameter;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;
import gw.plugin.upgrade.IDatamodelUpgrade;
import gw.plugin.util.IEncryption;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Only created through createNewActiveUpgrader, because the private constructor alone does not
 * publish the instance as ACTIVE or reset the version-trigger context and the before/after upgrade
 * tables.
 */
public final class Upgrader extends UpgraderContext implements SchemaUpgrader {

  /**
   * Returned as the skip reason by each of the customer plugin phases, whose shouldDoPhase also
   * fails on a new database, so the message is shown in that case too.
   */
  private static final String NOT_RUNNING_CUSTOMER_PLUGIN_MESSAGE = "No IDatamodelUpgrade plugin defined";
  /**
   * Value of the fourth checkpoint field for a regular per-version action;
   * recoverFromPreviousUpgrade treats any other value in that field as an always-run action.
   */
  private static final String REGULAR_ACTION_CHECKPOINT = "R";
  /**
   * Value of the fourth checkpoint field for an always-run action; writeUpgradeCheckpoint writes
   * the literal "A" with the same meaning.
   */
  private static final String ALWAYS_RUN_ACTION_CHECKPOINT = "A";

  /**
   * Before-upgrade trigger lists keyed by upgrade, filled by executeVersionChecks and drained by
   * executeVersionTriggersBeforeSchemaDiff, so the trigger objects whose version checks ran are
   * the same objects that are later executed.
   */
  private final Map<IDatamodelUpgrade, List<BeforeUpgradeVersionTrigger>> _beforeUpgradeVersionTriggers;
  /**
   * Customer before-upgrade triggers, set by executeCustomerVersionChecks and reused by
   * invokePreUpgradePlugin. upgrade() also reads it after a failed version check: when it is null
   * or empty, the database is reported as untouched and the in-progress flag is removed.
   */
  private List<BeforeUpgradeVersionTrigger> _customerBeforeUpgradeVTs;

  /**
   * Application upgrades from the upgrade manager; verifyVersion reads the last element, so this
   * list needs at least one entry by the time any version actions run.
   */
  private final List<DatamodelUpgradeBase> _upgradesForApplication;
  /**
   * Platform upgrades from the upgrade manager; sort throws when this list is empty.
   */
  private final List<DatamodelUpgradeBase> _upgradesForPlatform;
  /**
   * Set on every pass of iterateOverUpgrades; holds -1 whenever the source metadata already
   * carries a platform major version.
   */
  private int _computedSourcePlatformMajor; // use as needed if sourcePlatformMajor not available
  /**
   * Reset to 1 before each list of actions and written as the last checkpoint field; on resume,
   * actions whose index is below the recorded count are skipped.
   */
  private int _versionActionIndex; // int to capture which index a version action is within a list of them for the same phase and for the same upgrade
  /**
   * Written into the checkpoint as R when true and A when false; performUpgrade sets it to true
   * and executeAlwaysRunVersionTriggers sets it to false.
   */
  private boolean _executingRegularActions; // boolean to indicate if executing 'regular' (non-always-run) actions within the upgrade, or 'always-run' actions
  /**
   * True only after recoverFromPreviousUpgrade parsed a checkpoint. The first version action that
   * reaches executeVersionActionWithInstrumentation clears it, and so does the start of the
   * execute-steps phase. While it is set, doPhase and performUpgrade skip work recorded as done.
   */
  private boolean _previousUpgradeFailed;
  /**
   * Checkpointed phase; doPhase compares its priority with each resumable phase's priority to
   * decide whether that phase is rerun.
   */
  private UpgradeExecutionTimeType _previousPhase;
  /**
   * Checkpointed target kind, parsed from P, A or C in the second checkpoint field.
   */
  private UpgradeApplicableTo _previousApplicableTo;
  /**
   * Checkpointed major version; only the upgrade with this major version and kind is resumed, and
   * the rest are skipped while resuming.
   */
  private int _previousMajorVersion;
  /**
   * True when the failed action was a regular one. When false, every regular upgrade is skipped
   * while resuming and the always-run actions start from their first entry.
   */
  private boolean _previousRegularAction;
  /**
   * Index of the action that failed; actions with a lower index in the matching upgrade are
   * skipped, and the action at this index runs again.
   */
  private int _previousCount;
  /**
   * When false, verifySchema logs a skip instead of comparing the physical schema with the data
   * model.
   */
  private final boolean _verifySchema;

  /**
   * Installed as the query debug logger for the whole upgrade. It is cleared at the start of every
   * phase, after every step and before every version action, so after a failure it holds only the
   * SQL of the last unit of work.
   */
  private final SQLLoggerImpl _sqlLogger;

  /**
   * Publishes a fresh upgrader as ACTIVE and resets the shared trigger context and both
   * upgrade-table holders, so nothing left over from an earlier upgrade in the same JVM leaks into
   * this one.
   */
  public static Upgrader createNewActiveUpgrader(final boolean verifySchema) {
    ACTIVE = new Upgrader(verifySchema);
    VersionTriggerContext.createNewActiveContext();
    BeforeUpgradeTableInternalImplDoNotUse.clear();
    AfterUpgradeTableImpl.clear();
    return (Upgrader) ACTIVE;
  }

  /**
   * Rejects any instance other than ACTIVE. It tears down the same shared state that
   * createNewActiveUpgrader set up and then sets ACTIVE to null, after which isUpgradeInProgress
   * returns false.
   */
  public static void clearUpgrader(final Upgrader upgrader) {
    if (ACTIVE != upgrader) {
      throw new IllegalArgumentException("Cannot clear upgrader that is not the active upgrader");
    }
    VersionTriggerContext.clearActiveContext();
    BeforeUpgradeTableInternalImplDoNotUse.clear();
    AfterUpgradeTableImpl.clear();
    ACTIVE = null;
  }

  /**
   * True from createNewActiveUpgrader until clearUpgrader, whether or not upgrade() has been
   * called or has failed.
   */
  public static boolean isUpgradeInProgress() {
    return ACTIVE != null;
  }

  /**
   * Shadow tables are used only while tests are running.
   */
  public static boolean usingShadowTables() {
    return InitTab.isRunningTests();
  }

  /**
   * The upgrade lists are fetched once here, so every phase and every version-action pass of this
   * upgrader sees the same two lists.
   */
  private Upgrader(final boolean verifySchema) {
    _verifySchema = verifySchema;
    _sqlLogger = new SQLLoggerImpl();
    _beforeUpgradeVersionTriggers = new HashMap<>();
    _upgradesForApplication = DatabaseDependencies.getUpgradeManager().getUpgradesForApplication();
    _upgradesForPlatform = DatabaseDependencies.getUpgradeManager().getUpgradesForPlatform();
    _previousUpgradeFailed = false;
  }

  /**
   * Derived from the stored schema version; iterateOverUpgrades reads it to work out a source
   * platform major version when none is recorded.
   */
  @Override
  public MetadataVersions getSourceMetadataVersions() {
    return getSourceSchemaVersion().getMetadataVersions();
  }

  @Override
  public MetadataVersions getTargetMetadataVersions() {
    return getTargetSchemaVersion().getMetadataVersions();
  }

  /**
   * Returns false in four cases: no stored version, a core upgrade needed, a non-core upgrade
   * needed, or a SQL Server migration to large ids or datetime2 still pending. Before the two
   * version comparisons it calls throwIfIllegalUpgrade, so a downgrade or an unversioned checksum
   * change throws instead of returning.
   */
  public boolean isSchemaCurrent() {
    final SchemaVersion version = getCurrentSchemaVersion();
    // A database with no recorded version, such as a new one, always needs an upgrade.
    if (!version.hasVersion()) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Datamodel major version not found; upgrade is required.");
      return false;
    } else {
      final SchemaVersion targetVersion = getTargetSchemaVersion();
      // Validation runs before the comparisons, so an illegal target raises an UpgradeException
      // rather than being reported as a needed upgrade.
      throwIfIllegalUpgrade(version, targetVersion);
      if (version.requiresCoreUpgradeTo(targetVersion)) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Datamodel version " + version + " requires an upgrade to version "
            + targetVersion + ".");
        return false;
      } else if (version.requiresNonCoreUpgradeTo(targetVersion)) {
        String logMsg = buildUpgradeRequiredLogMsg(version, targetVersion);
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(logMsg);
        return false;
      }
      // Even with matching versions, a SQL Server database still needs an upgrade while the
      // migration parameter is on and the catalog reports either narrow ids or old datetime
      // columns.
      if (DBType.getCurrentType().isSQLServer() && PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()) {
        final MicrosoftCatalogSupport microsoftCatalogSupport = (MicrosoftCatalogSupport) getDatabase().getDBCatalogSupport();
        if (!microsoftCatalogSupport.isDbUsingLongIds() || !microsoftCatalogSupport.isDbUsingDatetime2()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Migrating to SQL Server large IDs and datetime2 datatype requires an upgrade.");
          return false;
        }
      }
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Datamodel version " + version + " is up to date.");
    }
    return true;
  }

  /*package*/ void throwIfIllegalUpgrade(final SchemaVersion current, final SchemaVersion target) {
    // Both minimum checks run first; checkMimimumMajorVersion ignores a null current major
    // version, so a schema with no recorded platform major version passes the platform check.
    checkMimimumMajorVersion("application", current.getApplicationMajorVersion(), DatabaseDependencies.getUpgradeManager().getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade());
    checkMimimumMajorVersion("platform", current.getPlatformMajorVersion(), DatabaseDependencies.getUpgradeManager().getMinimumPlatformMajorSchemaVersionSupportedForDatabaseUpgrade());

    // A positive comparison means the stored version is newer than the target; either core part
    // being newer rejects the upgrade as a downgrade.
    final int appComp = current.compareApplicationVersionTo(target);
    final int plComp = current.comparePlatformVersionTo(target);
    if (appComp > 0 || plComp > 0) {   // we currently prevent upgrading "core" schema to a downlevel version.
      throw new UpgradeException("vertical datamodel version " + current + " cannot be downgraded to version " + target);
    }
    // Extensions may not go down either, even when both core versions match.
    if (current.compareNonCoreVersionTo(target) > 0) {
      throw new UpgradeException("extensions version " + current.getExtensionsVersionString() + " cannot be downgraded to version " + target.getExtensionsVersionString());
    }

    // Same core versions but a different data model checksum means the model was edited without a
    // version bump; the message lists the added, changed and removed files.
    if (appComp == 0 && plComp == 0 && !current.datamodelSchemaMatches(target)) {
      String exceptionMessage = buildUpgradeExceptionMessage("vertical datamodel", current.toString(), current.getDatamodelChecksum(), target.getDatamodelChecksum());
      exceptionMessage = exceptionMessage + buildDatamodelDeltaString(current.getDatamodelFileSetDiff(target));
      throw new UpgradeException(exceptionMessage);
    }

    if (!PLDependencies.getServerMode().isDev() && current.compareNonCoreVersionTo(target) == 0 && !current.datamodelExtensionsSchemaMatches(target)) {
      // an unchanged extension version with changed extensions is only reported outside dev mode
      String exceptionMessage = buildUpgradeExceptionMessage("extension version number", current.toString(), current.getExtensionsChecksum(), target.getExtensionsChecksum());
      exceptionMessage = exceptionMessage + buildDatamodelDeltaString(current.getDatamodelExtensionFileSetDiff(target));
      throw new UpgradeException(exceptionMessage);
    }
    // When the stored schema is encrypted and the target drops or changes encryption, the
    // encryption recorded by id in the stored version must still resolve; a null lookup aborts
    // before anything is modified.
    if (current.hasEncryption() && (!target.hasEncryption() || !current.encryptionConfigurationMatches(target))) {
      final IEncryption oldEncryption = PLDependencies.getEncryptionManager().getEncryptionById(current.getEncryptionId());
      if (oldEncryption == null) {
        throw new UpgradeException(PLDisplayKeys.Java_Encryption_UpgradeError_OldEncryptionNotDefined.localize());
      }
    }

    // Only keys present in the current map are compared. A key missing from the target counts as
    // changed, because equals(null) is false; a key that exists only in the target is not checked.
    // For example, current {A=1} and target {A=2,B=3} reports only A.
    final Map<String,String> currentConfigParameters = current.getPermanentConfigParameters();
    final Map<String,String> targetConfigParameters = target.getPermanentConfigParameters();

    // changing permanent config parameters is not allowed
    ArrayList<String> differentParameters = new ArrayList<>();
    for (final Map.Entry<String, String> entry : currentConfigParameters.entrySet()) {
      if (!entry.getValue().equals(targetConfigParameters.get(entry.getKey()))) {
        differentParameters.add(PLDisplayKeys.Java_Upgrader_Changed_Permanent_Config_Parameter.localize(entry.getKey(), entry.getValue()));
      }
    }
    // Every changed parameter is collected first, so one exception names all of them joined with
    // commas rather than only the first.
    if (!differentParameters.isEmpty()) {
      throw new UpgradeException(PLDisplayKeys.Java_Upgrader_IllegalUpgrade_Changed_Permanent_Config_Parameters.localize(Joiner.on(", ").join(differentParameters)));
    }
  }

  /**
   * Fails when the stored major version is below the supported minimum, for example current 7 with
   * minimum 8; a null current version skips the check.
   */
  private void checkMimimumMajorVersion(final String applicability, final Integer currentMajorVersion, final int minimumMajorVersionSupported) {
    if (currentMajorVersion != null) {
      if (currentMajorVersion < minimumMajorVersionSupported) {
        throw new UpgradeException("Upgrade from " + applicability + " major version prior to " + minimumMajorVersionSupported + " is not supported (" + currentMajorVersion + ")");
      }
    }
  }

  /**
   * The message uses CRLF line breaks and is followed by the file diff that the caller appends.
   */
  private String buildUpgradeExceptionMessage(String datamodelName, String versionString, String oldChecksum, String newChecksum) {
    return "Inconsistent data model: " + datamodelName + " exists with version " + versionString + ", but the datamodel definition has changed.\r\n"
        + "The checksum for the old datamodel is " + oldChecksum +
        ", and the checksum for the new datamodel is " + newChecksum + ".\r\n" +
        "Please increment the version number of the " + datamodelName + ", or undo any changes you made to it.\r\n";
  }

  /**
   * Lists the files in a fixed order of added, changed, then removed, one per CRLF-terminated
   * line; an empty diff yields an empty string.
   */
  private String buildDatamodelDeltaString(final SchemaVersion.FileSetDiff fileSetDiff) {
    StringBuilder retVal = new StringBuilder();

    for (String fileName : fileSetDiff.getInsertedFiles()) {
        retVal.append("File added: ");
        retVal.append(fileName);
        retVal.append("\r\n");
    }

    for (String fileName : fileSetDiff.getChangedFiles()) {
        retVal.append("File changed: ");
        retVal.append(fileName);
        retVal.append("\r\n");
    }

    for (String fileName : fileSetDiff.getRemovedFiles()) {
        retVal.append("File removed: ");
        retVal.append(fileName);
        retVal.append("\r\n");
    }
    return retVal.toString();
  }

  /**
   * Runs the whole upgrade in four guarded blocks whose failures give different advice. A failure
   * before any change removes the in-progress flag and says a restart needs no restore. A failure
   * in the pre-upgrade plugin or the main block says a restore is needed. A version check failure
   * advises either way, depending on whether customer triggers exist. The outer catch then tries
   * to write a resume checkpoint, and the outer finally always detaches logging, saves profiler
   * data and, when a checkpoint was written, dumps the last SQL.
   */
  public void upgrade() throws TransactionException, GWLifecycleException {
    // Set only when maybeCheckpointFailedUpgradeState succeeds, which happens only in dev mode; it
    // gates the SQL dump in the outer finally.
    boolean wroteCheckpoint = false;
    boolean failed = false;
    // The appender is attached for the whole run and detached in the outer finally, whether the
    // upgrade succeeds or fails.
    final UpgradeProfilerLogAppender logAppender = new UpgradeProfilerLogAppender();
    ((LoggerImpl)PLLoggerCategory.SERVER_DATABASE_UPGRADE).addAppender(logAppender);

    // Called outside the outer try, so if another upgrade holds the flag, the resulting exception
    // skips checkpointing and profiler saving. In dev mode with a stored checkpoint, this call
    // instead switches the upgrader into resume mode.
    flagUpgradeInProgress();
    try {
      // Profiling is always exited in the outer finally, and the stack it returns is what
      // saveProfilerStack stores.
      Profiler.enterProfiling(UPGRADE_ENTRY_POINT, "Database Upgrader", false, false, false, false, 0, false);
      DataModelUpgradeSupport.registerActionListeners();
      try {
        SchemaVersion currentSchemaVersion;
        SchemaVersion targetSchemaVersion;
        try {
          // Installs the SQL logger before any upgrade SQL runs. The next statement switches to
          // the upgrade key generator, which the finally after the inner blocks restores to the
          // default whatever the outcome.
          QueryDebugUtil.setLOGGER(_sqlLogger);

          ((StandardDatabase) DatabaseDependencies.getDatabase()).setUpgradeKeyGenerator();

          PLDependencies.getUpgradeListener().upgradeStarted();

          // Both versions are read once and passed on, so later phases work from the versions seen
          // at the start, even after cleanup writes the new version.
          currentSchemaVersion = getCurrentSchemaVersion();
          targetSchemaVersion = getTargetSchemaVersion();
          logUpgradeInfoAndDetermineIfNewDatabase(currentSchemaVersion, targetSchemaVersion);

          bootstrap(currentSchemaVersion, targetSchemaVersion);

          synchIndexNames();
          checkDBStateBeforeUpgrade();
          // Row counts, parameters and storage are recorded before any change; the after versions,
          // called near the end of the main block, give the upgrade instance before and after
          // figures.
          persistRowCountsAndTableRegistry(true);
          persistDatabaseParameters();
          persistDatabaseStorage(true);
          // Customer version checks run in this first block; they only verify, so a failure here
          // still counts as a database left unchanged.
          executeCustomerVersionChecks();
        } catch (Throwable t) {
          // If we crash at the beginning of the upgrade, the database shouldn't have been touched by the upgrade code.
          // In this case we would like the upgrade to start from a clean slate, and we don't have to force the user
          // to restore from backup; whereas if anything after this point fails, the database has most likely been
          // modified.

          removeUpgradeInProgressFlag();
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_RestartWithoutDatabaseRestore.localize());
          throw Throwables.propagate(t);
        }

        try {
          // The customer pre-upgrade triggers may have changed data, so a failure here leaves the
          // in-progress flag set and asks for a restore.
          invokePreUpgradePlugin();
        } catch (Throwable t) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_RestoreRequiredBeforeRestart.localize());
          throw Throwables.propagate(t);
        }

        try {
          // Core version checks run after the customer pre-upgrade triggers; the advice on failure
          // depends on whether any customer triggers could have run before this point.
          executeVersionChecks();
        } catch (Throwable t) {
          // if CLT version checks fail, we do not recommend a restore
          if (_customerBeforeUpgradeVTs == null || _customerBeforeUpgradeVTs.size() == 0) {
            removeUpgradeInProgressFlag();
            // No customer version checks defined, and CLT version checks fail, so restart works OK;
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_RestartWithoutDatabaseRestore.localize());
          } else {
            // CLT version checks fail AND there are customer version checks defined, so recommend a restore
            // since customer version checks may have altered entities
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_ErrorDuringElnovioVersionChecks.localize());
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_RestoreRequiredBeforeRestart.localize());
          }
          throw Throwables.propagate(t);
        }

        try {
          // Before-schema-diff triggers run before the steps are generated or executed, so they
          // see the schema as it was. After-schema-diff triggers and the post-upgrade plugin run
          // only once the steps have changed the schema.
          executeVersionTriggersBeforeSchemaDiff();

          verifyNoOnDiskReferencesToOrphanedTypeCodes();

          encryptAndDecryptData(currentSchemaVersion, targetSchemaVersion);

          // Steps are generated inside their own transaction and then executed one per
          // transaction; the collection lives only in memory, which is why a checkpoint taken
          // during execution resumes at generation.
          Collection<UpgradeStep> steps = generateSteps();

          executeSteps(steps);

          executeVersionTriggersAfterSchemaDiff();

          invokePostUpgradePlugin();

          captureSnapshotOfDatamodelForArchiving();

          // Cleanup writes the target version to the database, repopulates the registries and
          // empties temp tables, so it must follow every phase that changes data or schema.
          cleanupWork(currentSchemaVersion, targetSchemaVersion);

          // Post-upgrade figures are taken after cleanup, so the row counts include any data
          // written by the triggers and plugins.
          persistRowCountsAndTableRegistry(false);
          persistDatabaseStorage(false);

          verifySchema();

          // Comes after verification, so the upgrader treats its current version as the target
          // only once every phase has finished.
          setCurrentSchemaVersionToTarget();

          getInstrumentation().endInstrumentation();
        } catch (Throwable t) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_Upgrade_RestoreRequiredBeforeRestart.localize());
          throw Throwables.propagate(t);
        }
      } finally {
        ((StandardDatabase) DatabaseDependencies.getDatabase()).setDefaultKeyGenerator();
      }
    } catch (Throwable t) {
      // Marks the run as failed for saveProfilerStack, which uses the flag to decide whether to
      // write an UpgradeInfo report.
      failed = true;

      // Detached before the checkpoint is written, so the checkpoint's own SQL does not enter the
      // captured list that is dumped afterwards.
      QueryDebugUtil.setLOGGER(null);

      // Attempted only on failure; it returns true only in dev mode, when the system parameter
      // table and the UpgradeInProgress row exist and a phase and target kind are known.
      wroteCheckpoint = maybeCheckpointFailedUpgradeState();

      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Exception caught during upgrade: " + t.getMessage());

      throw Throwables.propagate(t);
    } finally {
      // Repeated here so the logger is also detached when the upgrade succeeds.
      QueryDebugUtil.setLOGGER(null);

      ((LoggerImpl)PLLoggerCategory.SERVER_DATABASE_UPGRADE).removeAppender(logAppender);

      // exitProfiling can return null, in which case no upgrade instance profiler data is saved.
      final ProfilerStack stack = Profiler.exitProfiling();
      if (stack != null) {
        saveProfilerStack(stack, failed);
      }
      // The SQL dump follows the checkpoint so the log shows the statements of the action, step or
      // phase that was running when the failure happened.
      if (wroteCheckpoint) {
        if (_sqlLogger.getSqls().isEmpty()) {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("* No recent SQL logged");
        } else {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("* SQLs for most recent action:");
          for (final String sql : _sqlLogger.getSqls()) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("** " + sql);
          }
        }
      }
    }

    // Reached only when no exception escaped; the upgrade listener learns of success only here.
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Successful database upgrade to version " + getTargetSchemaVersion());
    PLDependencies.getUpgradeListener().upgradeFinished();
  }

  /**
   * Writes a resume checkpoint only in dev mode, when the system parameter table exists and the
   * UpgradeInProgress row is present. It returns false when there is no active context or no
   * recorded target kind, and logs rather than throws a TransactionException, so a failed
   * checkpoint never hides the original upgrade error.
   */
  private boolean maybeCheckpointFailedUpgradeState() {
    if (PLDependencies.getServerMode().isDev()) { // an upgrade can only be checkpointed when running in dev-mode
      final DBCatalogSupport dbCatalogSupport = getDatabase().getDBCatalogSupport();
      if (dbCatalogSupport != null && dbCatalogSupport.tableExists(TableMetadata.getTableName(SystemParameter.TYPE.get()))) {
        final SystemParameter upgradeInProgress = SystemParameterImpl.get("UpgradeInProgress");
        if (upgradeInProgress != null) {
          try {
            final UpgraderContext activeContext = UpgraderContext.getActiveContext();
            if (activeContext == null) {
              return false;
            }
            UpgradeExecutionTimeType phase = activeContext.getPhase();
            // The step list is not persisted, so a failure while executing steps is recorded as
            // the generation phase; on resume the steps are generated again before they are
            // executed.
            if (phase == UpgradeExecutionTimeType.TC_EXECUTESTEPS.get()) {
              // resume from step generation
              phase = UpgradeExecutionTimeType.TC_GENSTEPS.get();
            }
            final UpgradeApplicableTo applicableTo = VersionTriggerContext.getActiveContext().getApplicableTo();
            if (applicableTo == null) {
              return false;
            }
            writeUpgradeCheckpoint(phase, applicableTo);
            return true;
          } catch (TransactionException e) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_ErrorPersistingCheckpointOfUpgradeState.localize(), e);
          }
        }
      }
    }
    return false;
  }

  /**
   * Writes the checkpoint as five colon-separated fields: phase code, the first letter of the
   * target kind (P, A or C), major version, R or A for regular or always-run, and the action
   * index. For example, failing on the third regular platform action of major version 9 gives
   * code:P:9:R:3. The row is written in its own bootstrap transaction, separate from any upgrade
   * transaction that failed.
   */
  private void writeUpgradeCheckpoint(final UpgradeExecutionTimeType uett, final UpgradeApplicableTo applicableTo) throws TransactionException {
    final String checkpointState = uett.getCode() + ":" + applicableTo.toString().charAt(0) + ":" + VersionTriggerContext.getActiveContext().getMajorVersion()
        + ":" + (_executingRegularActions ? "R" : "A") + ":" + _versionActionIndex;
    final String sql = SystemParameterImpl.getSQLForInsertIntoSystemParameter("PreviousUpgrade", checkpointState);
    ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
      @Override
      public void run() throws Exception {
        DatabaseDependencies.getDatabase().update(sql);
      }
    }));
  }

  /**
   * Claims the database for this upgrade by inserting an UpgradeInProgress system parameter. It
   * does nothing when the system parameter table does not exist yet, as on a new database. When
   * the insert does not take, it resumes from the PreviousUpgrade checkpoint in dev mode and
   * throws a lifecycle exception otherwise.
   */
  private void flagUpgradeInProgress() throws TransactionException, GWLifecycleException {
    final DBCatalogSupport dbCatalogSupport = getDatabase().getDBCatalogSupport();
    if (dbCatalogSupport != null && dbCatalogSupport.tableExists(TableMetadata.getTableName(SystemParameter.TYPE.get()))) {
      SchemaConstants.getConstants().getTableName("systemparameter");
      final ColumnSchema columnSchema = dbCatalogSupport.getColumnSchema(SchemaConstants.getConstants().getTableName("systemparameter"), "value");
      // A missing column schema gives length 0, which falls through to the exception below, as
      // does any length other than 300 or 30.
      final int valueColumnLength = (columnSchema != null) ? columnSchema.getLength() : 0;

      String hostName;
      try {
        final InetAddress ia = InetAddress.getLocalHost();
        hostName = ia.getHostName();
      } catch (final UnknownHostException e) {
        hostName = "UnknownHost";
      }
      final String currentTime = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, DateTimeFormat.SHORT)
          .format(getDatabase().getCurrentTimeFromDatabase());

      String upgradeInformation;
      // With a 300-character column the value names the start time, server id and host. With a
      // 30-character column it holds only "Start" plus the time, and anything longer than 30
      // characters is cut to its first 29.
      if (valueColumnLength == 300) {
        upgradeInformation = "Upgrade started at " + currentTime + " by server ID [" + PLDependencies.getEnvironment().getServerId() + "] on host [" + hostName + "]";
      } else if (valueColumnLength == 30) {
        final String info = "Start " + currentTime;
        upgradeInformation = (info.length() > 30) ? info.substring(0, 29) : info;
      } else {
        throw new RuntimeException("Unexpected length of Value column of SystemParameter table.");
      }

      final String sql = SystemParameterImpl.getSQLForInsertIntoSystemParameter("UpgradeInProgress", upgradeInformation);
      // One-element array so the anonymous runnable can report whether exactly one row was
      // inserted.
      final boolean[] upgradeInProgressFlagSet = {false};
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          try {
           // The flag counts as set only when the insert reports one row. Any exception, such as
           // an existing row from an earlier run, is swallowed and leaves the flag false.
           if (1 == DatabaseDependencies.getDatabase().update(sql)) {
             upgradeInProgressFlagSet[0] = true;
             getCurrentSchemaVersion().setUpgradeInProgressFlag(upgradeInformation);
           }
          } catch (final Exception ignore) {
            // the flag stays unset and is checked below
          }
        }
      }));

      // this prevents the upgrade from being run again when it has run against the same database

      // When running in dev mode and the previous upgrade failed (the "PreviousUpgrade" system parameter is set),
      // the upgrade is resumed from the checkpoint stored in that parameter.
      final boolean previousUpgradeFailed = ((StandardDatabase)getDatabase()).getSystemParameter("PreviousUpgrade") != null;
      // Resuming is considered when the insert failed or a checkpoint exists. Only dev mode with a
      // checkpoint resumes; every other case, including a second server trying to upgrade, throws
      // with whatever the existing UpgradeInProgress row says.
      if (!upgradeInProgressFlagSet[0] || previousUpgradeFailed) {
        final SystemParameter upgradeInProgresSystemParam = ((StandardDatabase)getDatabase()).getSystemParameter("UpgradeInProgress");
        final String previousUpgradeInfo = (upgradeInProgresSystemParam == null) ? "Information on previous upgrade not found." : upgradeInProgresSystemParam.getValue();
        if (PLDependencies.getServerMode().isDev() && previousUpgradeFailed) {
          // running in dev mode, previous upgrade didn't complete, and we got the system parameter
          recoverFromPreviousUpgrade(previousUpgradeInfo);
        } else {
          // either running in prod mode or the previous upgrade did complete, so we cannot do warm-start recovery
          throw new GWLifecycleException("A database upgrade is in progress.  Either the last upgrade failed and the database must be restored, or two batch servers in the cluster are trying to upgrade.  " + previousUpgradeInfo);
        }
      }
    }
  }

  /**
   * Parses the five-field checkpoint into the _previous fields. For example, code:A:12:R:4 means
   * application major version 12, regular actions, resuming at the fourth. It then deletes both
   * the UpgradeInProgress and PreviousUpgrade rows, including any UpgradeInProgress row inserted
   * moments earlier. Failure to delete them is only logged, and the upgrade continues in resume
   * mode.
   */
  private void recoverFromPreviousUpgrade(final String previousUpgradeInfo) {
    _previousUpgradeFailed = true;
    final SystemParameter previousCheckpoint = ((StandardDatabase)getDatabase()).getSystemParameter("PreviousUpgrade");
    final String[] splits = previousCheckpoint.getValue().split(":");
    assert splits.length == 5;
    _previousPhase = UpgradeExecutionTimeType.getTypeKey(splits[0]);
    // Second field: P and A map to platform and application; any other letter is treated as C for
    // customer.
    switch (splits[1]) {
    case "P": _previousApplicableTo = UpgradeApplicableTo.Platform;
      break;
    case "A": _previousApplicableTo = UpgradeApplicableTo.Application;
      break;
    default:
      assert splits[1].equals("C");
      _previousApplicableTo = UpgradeApplicableTo.Customer;
      break;
    }
    _previousMajorVersion = Integer.parseInt(splits[2]);
    // Any value other than R in the fourth field means the failure was in an always-run action.
    _previousRegularAction = REGULAR_ACTION_CHECKPOINT.equals(splits[3]);
    _previousCount = Integer.parseInt(splits[4]);
    try {
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          UpgraderContext.getDatabase().update(SystemParameterImpl.getSQLForDeleteFromSystemParameter("UpgradeInProgress"));
          UpgraderContext.getDatabase().update(SystemParameterImpl.getSQLForDeleteFromSystemParameter("PreviousUpgrade"));
        }
      }));
    } catch (final TransactionException te) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_ErrorRemovingUpgradeInProgressFlag.localize(), te);
    }
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("");
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_RestartWithRecovery.localize(previousUpgradeInfo));
    // The raw checkpoint is logged only while the resume-with-checkpoint test action is running.
    if (TestingResumeUpgradeWithCheckpointVersionAction.isRunningResumeUpgradeWithCheckpoint()) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Previous checkpoint value: " + previousCheckpoint.getValue());
    }
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("");
  }

  /**
   * Clears the in-memory flag first, then deletes the database row only when the catalog and the
   * system parameter table exist, since a failure during bootstrap may come before either. A
   * failed delete is logged and not rethrown.
   */
  private void removeUpgradeInProgressFlag() throws TransactionException {

    getCurrentSchemaVersion().unsetUpgradeInProgressFlag();

    DBCatalogSupport dbCatalogSupport = getDatabase().getDBCatalogSupport();
    // check for null in case we crashed while bootstrapping
    // also the check for the table is needed if we die before creating the table
    if (dbCatalogSupport != null && dbCatalogSupport.tableExists(TableMetadata.getTableName(SystemParameter.TYPE.get()))) {
      final String sql = SystemParameterImpl.getSQLForDeleteFromSystemParameter("UpgradeInProgress");
      try {
          ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
          @Override
          public void run() throws Exception {
            UpgraderContext.getDatabase().update(sql);
          }
        }));
      } catch (final TransactionException te) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_ErrorRemovingUpgradeInProgressFlag.localize(), te);
      }
    }
  }

  /**
   * Hands the work to the profiler background executor and blocks the calling thread until it
   * finishes. The worker sets done and signals in its finally, so the caller wakes even when the
   * worker fails. An interrupt while waiting is rethrown as a RuntimeException.
   */
  public void saveProfilerStack(final ProfilerStack stack, final boolean failed) {
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Saving Profiler data");
    final Lock lock = new ReentrantLock();
    final Condition cnd = lock.newCondition();
    final boolean[] done = {false};
    ProfilerBackground.getExecutor().execute(new Runnable() {
      @SuppressWarnings({"ThrowFromFinallyBlock", "unchecked"})
      @Override
      public void run() {
        try {
          lock.lock();
          // The upgrade instance row was written by persistUpgradeInstance during bootstrap; when
          // bootstrap failed before that, the lookup finds nothing and only an error is logged.
          final Query<UpgradeInstance> q = Queries.createQuery(UpgradeInstance.TYPE.get());
          q.compare(UpgradeInstance.ID_PROP.get(), Relop.Equals, getInstrumentation().getUpgradeInstanceId());
          UpgradeInstance upgradeInstance = q.select().getOnlyResult();
          if (upgradeInstance == null) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.error("Could not find an instance of UpgradeInstance: the upgrade probably failed.");
          } else {
            final Bundle bundle = new EntityBundleImpl();
            upgradeInstance = bundle.add(upgradeInstance);
            try {
              // The stack is written as the single zip entry named stack into an in-memory buffer,
              // and the zipped bytes are stored as the instance's profiler data blob.
              final ByteArrayOutputStream baos = new ByteArrayOutputStream();
              final ZipOutputStream out = new ZipOutputStream(baos);
              final ZipEntry zipEntry = new ZipEntry("stack");
              out.putNextEntry(zipEntry);
              try (PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out))) {
                InternalMethods.asProfilerStackInternal(stack).write(writer);
              }
              assert baos.size() > 0;
              final Blob profilerData = new Blob(baos.toByteArray());
              upgradeInstance.setProfilerData(profilerData);
              // Deferred tasks count as complete for a new database, or when deferred creation of
              // archive indexes is not configured.
              upgradeInstance.setDefdTasksCompleted(getInstrumentation().isNewDatabase() || !DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getUpgradeXMLNode().isDeferredCreateArchiveIndexes());
              // The instance is committed before the optional report, so the profiler data is
              // saved even if writing the report file fails.
              bundle.commit();

              // Save an UpgradeInfo report if the upgrade failed in dev mode and tests are not running.
              if (PLDependencies.getServerMode().isDev() && failed && !InitTab.isRunningTests()) {
                try (final InputStream inputStream = profilerData.toInputStream()) {
                  final UpgradeInfoPagePrinter printer = new UpgradeInfoPagePrinter(inputStream);
                  printer.print();
                  final InputStream report = printer.getReport();
                  // The report goes to the JVM temp directory, named after the instance start
                  // time, for example UpgradeInfo-20240101-093000.zip.
                  final String fileName = "UpgradeInfo-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(upgradeInstance.getStartTime()) + ".zip";
                  final File file = new File(System.getProperty("java.io.tmpdir"), fileName);

                  try (final OutputStream outputStream = new FileOutputStream(file)) {
                    StreamUtil.copy(report, outputStream);
                  }

                  PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("UpgradeInfo report saved: " + file.getCanonicalPath());
                }
              }
            } catch (IOException exception) {
             PLLoggerCategory.SERVER_DATABASE_UPGRADE.error("Unable to save upgrade profiler stack: "+exception.getMessage(),exception);
            }
          }
        } catch (final Exception e) {
          // Any other failure, including a failed commit, is logged as a missing instance; the
          // finally still releases the waiting caller.
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.error("Exception finding an instance of UpgradeInstance: the upgrade probably failed.");
          return;
        } finally {
          done[0] = true;
          cnd.signalAll();
          lock.unlock();
        }
      }
    });
    try {
      // The loop guards against spurious wakeups and against the worker finishing before the
      // caller starts waiting, since done is checked under the same lock.
      lock.lock();
      while (!done[0]) {
        cnd.await();
      }
    } catch (final InterruptedException e) {
      throw new RuntimeException(e);
    } finally {
      lock.unlock();
    }
  }

  /**
   * Runs the customer plugin's before-upgrade triggers through the three-argument performUpgrade,
   * which bypasses the platform and application lists and the always-run triggers. It runs outside
   * a phase transaction. If any trigger ran, the cached database schema is refreshed, because the
   * trigger may have changed the schema.
   */
  private void invokePreUpgradePlugin() {
    doPhase(UpgradeExecutionTimeType.TC_CUSTOMPREUPGRADE.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase() && isCustomerPluginEnabled();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return NOT_RUNNING_CUSTOMER_PLUGIN_MESSAGE;
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        final boolean[] dirty = {false};
        performUpgrade(new UpgradeAction<BeforeUpgradeVersionTrigger>() {
          @Override
          public List<BeforeUpgradeVersionTrigger> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            // Null only when executeCustomerVersionChecks did not run its body, for example when
            // doPhase skipped it during a resume; the list is then built here from the plugin.
            if (_customerBeforeUpgradeVTs == null) {
              _customerBeforeUpgradeVTs = getDatabaseVersionTriggers(upgrade.getBeforeUpgradeDatamodelChanges());
            }
            return _customerBeforeUpgradeVTs;
          }

          @Override
          public String getActionTypeDescription() {
            return "Version Trigger";
          }

          @Override
          public void execute(final BeforeUpgradeVersionTrigger versionTrigger) {
            // Set before the call, so the flag reflects any trigger that started, not only those
            // that returned.
            dirty[0] = true;  // set the flag just before executing the version trigger
            versionTrigger.execute();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return false;
          }

          @Override
          public List<BeforeUpgradeVersionTrigger> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            // Always-run lists are never requested, because
            // shouldProcessVersionTriggersThatMustAlwaysRun returns false.
            return null;
          }

          @Override
          public List<BeforeUpgradeVersionTrigger> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return null;
          }
        }, UpgradeApplicableTo.Customer, getCustomerPlugin());

        if (dirty[0]) {
          refreshDatabaseSchema();
        }
      }
    });
  }

  /**
   * Runs the customer plugin's after-upgrade triggers once the core after-schema-diff triggers are
   * done. No schema refresh follows, because cleanup calls maybeRefreshDatabaseSchema next.
   */
  private void invokePostUpgradePlugin() {
    doPhase(UpgradeExecutionTimeType.TC_CUSTOMPOSTUPGRADE.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase() && isCustomerPluginEnabled();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return NOT_RUNNING_CUSTOMER_PLUGIN_MESSAGE;
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        performUpgrade(new UpgradeAction<AfterUpgradeVersionTrigger>() {
          @Override
          public List<AfterUpgradeVersionTrigger> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            // Built fresh from the plugin on each call; unlike the before-upgrade list, nothing is
            // cached between phases.
            return getDatabaseVersionTriggers(upgrade.getAfterUpgradeDatamodelChanges());
          }

          @Override
          public String getActionTypeDescription() {
            return "Version Trigger";
          }

          @Override
          public void execute(final AfterUpgradeVersionTrigger versionTrigger) {
            versionTrigger.execute();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return false;
          }

          @Override
          public List<AfterUpgradeVersionTrigger> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            return null;
          }

          @Override
          public List<AfterUpgradeVersionTrigger> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return null;
          }
        }, UpgradeApplicableTo.Customer, getCustomerPlugin());
      }
    });
  }


  /**
   * Finishes the upgrade inside one transaction. It rebuilds the registries, empties temp tables,
   * corrects the max key table, writes the target version to the database, and drops cached
   * typelist contents and the global cache, so nothing read under the old schema survives.
   */
  private void cleanupWork(final SchemaVersion currentSchemaVersion, final SchemaVersion targetSchemaVersion) {
    doPhase(UpgradeExecutionTimeType.TC_CLEANUP.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return true;
      }

      @Override
      public String getReasonForSkippingPhase() {
        throw new IllegalStateException("Should never be skipped");
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return true;
      }

      @Override
      public void run() {
        // The registries are populated from the database schema, so it is refreshed first in case
        // a previous phase left it stale.
        maybeRefreshDatabaseSchema();
        TableRegistryUpgradeSupport.populate();
        EncryptedColumnRegistryUpgradeSupport.populate();
        logProgress("Reinitializing table and encrypted column registries");
        DatabaseDependencies.getTableRegistry().reinitObjects();
        DatabaseDependencies.getEncryptedColumnRegistry().reinitObjects();

        // Runs after the registries are reinitialized, so the check sees the final table and
        // column metadata.
        checkThatNarrowingColumnsAreVerified();

        final ProfilerFrame profilerFrame = Profiler.push(new ProfilerTag("TruncateAllTempTables"));
        try {
          logProgress("Truncating all temp tables.");
          final AbstractDBTable[] tables = DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables();
          for (final AbstractDBTable table : tables) {
            if (table.isTemporary()) {
              // Each temporary table is emptied with the database-specific truncate SQL, inside
              // the cleanup transaction.
              final String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(table.getName());
              DatabaseDependencies.getDatabase().update(sql);
            }
          }
        } finally {
          Profiler.pop(profilerFrame);
        }

        // ensure that the persistent max key is correct
        logProgress("Updating max key table.");
        // Rebuilt after all inserts by steps and triggers, so the persisted maximum keys cover
        // every id those inserts allocated.
        UpgradeKeyGenerator.populateMaxKeyTable();

        // need to update the version number anyway, even if no core changes
        logProgress("Updating database version number.");

        // Runs even when only extensions or typelists changed, so the stored checksums and
        // versions always match the target after a successful cleanup.
        currentSchemaVersion.updateSchemaVersion(DatabaseDependencies.getDatabase(), targetSchemaVersion);

        for (final DBTypeListTable typeListTable : DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables()) {
          typeListTable.invalidateContentsCache();
        }
        PLDependencies.getGlobalCache().evictAll();
      }
    });
  }

  /**
   * Records the source and target versions as profiler properties on the current frame and logs
   * what kind of upgrade this is. A database with no stored version is marked as new in the
   * instrumentation and may have its H2 collation set.
   */
  private void logUpgradeInfoAndDetermineIfNewDatabase(final SchemaVersion currentSchemaVersion, final SchemaVersion targetSchemaVersion) {
    final ProfilerFrame profilerFrame = Profiler.peek();
    if (currentSchemaVersion.hasVersion()) {
      final Integer platformMajorVersion = currentSchemaVersion.getPlatformMajorVersion();
      // The source platform major and extensions versions are optional and are recorded only when
      // present; the other source parts are converted to text directly.
      if(platformMajorVersion != null) {
        profilerFrame.setPropertyValue("SOURCE_PL_MAJOR_VERSION", platformMajorVersion.toString());
      }
      profilerFrame.setPropertyValue("SOURCE_PL_MINOR_VERSION", currentSchemaVersion.getPlatformMinorVersion().toString());
      profilerFrame.setPropertyValue("SOURCE_APP_MAJOR_VERSION", currentSchemaVersion.getApplicationMajorVersion().toString());
      profilerFrame.setPropertyValue("SOURCE_APP_MINOR_VERSION", currentSchemaVersion.getApplicationMinorVersion().toString());

      final Integer extensionsVersion = currentSchemaVersion.getExtensionsVersion();
      if(extensionsVersion != null) {
        profilerFrame.setPropertyValue("SOURCE_EXTENSIONS_VERSION", extensionsVersion.toString());
      }
      // Without a core change, only customer extensions and typelists are updated; core content is
      // left as it is.
      if (currentSchemaVersion.requiresCoreUpgradeTo(targetSchemaVersion)) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Upgrading database from current schema version " + currentSchemaVersion
            + " to target schema version " + targetSchemaVersion + "...");
      } else {
        //if current system is up to date from core schema perspective, customer has to update typelists and extension versions. No changes are done to core content.
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Updating customer extensions and typelists");
      }
    } else {
      getInstrumentation().setNewDatabase();
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("New database or unknown database upgrading to " + targetSchemaVersion
          + "...");
      setNewH2MemDatabaseCollation();
    }


    profilerFrame.setPropertyValue("TARGET_PL_MAJOR_VERSION", targetSchemaVersion.getPlatformMajorVersion().toString());
    profilerFrame.setPropertyValue("TARGET_PL_MINOR_VERSION", targetSchemaVersion.getPlatformMinorVersion().toString());
    profilerFrame.setPropertyValue("TARGET_APP_MAJOR_VERSION", targetSchemaVersion.getApplicationMajorVersion().toString());
    profilerFrame.setPropertyValue("TARGET_APP_MINOR_VERSION", targetSchemaVersion.getApplicationMinorVersion().toString());
    profilerFrame.setPropertyValue("TARGET_EXTENSIONS_VERSION", targetSchemaVersion.getExtensionsVersion().toString());

    PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Determining necessary changes to the database");
  }

  /**
   * Applies a configured collation only to an H2 database whose port setting is not "file", and
   * only when the collation is non-null and non-empty. It then reads back the collation H2 reports
   * and logs the first value.
   */
  private void setNewH2MemDatabaseCollation() {

    DatabaseXMLNode databaseXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    if (databaseXMLNode.getDbType().isH2() && !"file".equals(DBInfo.getDBInfo().getDBPort())) { //Checking for the value of DBInfo.getDBInfo().getDBPort() 'file' is acceptable here as we know we need to check for the dbPort being value "file" only for H2.
      final String collation = databaseXMLNode.getCollation();
      if (collation != null && collation.compareTo("") != 0) {

        UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
          @Override
          public void run() {
              UpgraderContext.getDatabase().update("SET DATABASE COLLATION " + collation);
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Non default collation found.  Set to " + collation);

              List<Object[]> objects = UpgraderContext.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, "SELECT VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE NAME='COLLATION'");
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Collation reported from database settings is: " + objects.get(0)[0]);
            }
          }, new ProfilerTag("SetNewH2MemDatabaseCollation"), null);
      }
    }
  }


  /**
   * Prepares the database before any phase runs. It sets the phase directly instead of going
   * through doPhase, so bootstrap is never skipped on resume. It rejects the large-id migration on
   * H2, verifies dataspaces when configured, forces the instrumentation tables, installs a DB2
   * helper procedure, and finally records the upgrade instance row.
   */
  private void bootstrap(final SchemaVersion currentSchemaVersion, final SchemaVersion targetSchemaVersion) {
    UpgraderContext.getActiveContext().setPhase(UpgradeExecutionTimeType.TC_BOOTSTRAP.get());

    if (PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue() == Boolean.TRUE && DBType.getCurrentType().isH2()) {
      throw new RuntimeException("Migration to large IDs is not supported for H2");
    }

    final DataspaceConfig dataspaceConfig = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDataspaceConfig();
    if (dataspaceConfig != null && dataspaceConfig.isUsingDataspaces()) {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        @Override
        public void run() {
          dataspaceConfig.verifyDataspaces();
        }
      }, new ProfilerTag("BootstrapUpgrade"), null);
    }

    // The instrumentation tables must exist before persistUpgradeInstance below writes to them.
    getInstrumentation().forceInstrumentationTables();

    if (DBType.getCurrentType().isDB2()) {
      UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
        @Override
        public void run() {
          // Creates a DB2 procedure. It picks an ID or PUBLIC_ID column, or else the first BIGINT
          // column, and runs a self-assigning update on the row with the lowest value. It returns
          // 5 when no such column exists. When the update raises either listed SQLSTATE or matches
          // no row, it reorganizes the table through ADMIN_CMD and returns 1; otherwise it returns
          // 0.
          DatabaseDependencies.getDatabase().update(
              "CREATE OR REPLACE PROCEDURE GW_REVALIDATE_DB_OBJECTS (\n" +
                  "    IN object_type   VARCHAR(128),\n" +
                  "    IN object_schema VARCHAR(128),\n" +
                  "    IN object_name   VARCHAR(128))\n" +
                  "BEGIN\n" +
                  "   DECLARE c1 CURSOR;\n" +
                  "   DECLARE do_revalidate INTEGER DEFAULT 0;\n" +
                  "   DECLARE isempty INTEGER DEFAULT 0;\n" +
                  "   DECLARE stmt VARCHAR(500);\n" +
                  "   DECLARE idcol VARCHAR(128) DEFAULT NULL;\n" +
                  "   DECLARE revalidate CONDITION FOR SQLSTATE '57007';\n" +
                  "   DECLARE revalidate2 CONDITION FOR SQLSTATE '57016';\n" +
                  "   DECLARE not_found CONDITION FOR SQLSTATE '02000';\n" +
                  "   DECLARE CONTINUE HANDLER FOR revalidate, revalidate2 SET do_revalidate = 1;\n" +
                  "   DECLARE CONTINUE HANDLER FOR not_found SET isempty = 1;\n" +
                  "   DECLARE CONTINUE HANDLER FOR NOT FOUND SET isempty = 1;\n" +
                  "\n" +
                  "   SET object_schema = TRIM(object_schema);\n" +
                  "   SET object_name = TRIM(object_name);\n" +
                  "\n" +
                  "   FOR c1 AS SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = object_schema AND TBNAME = object_name AND name IN ('ID','PUBLIC_ID')\n" +
                  "     FETCH FIRST 1 ROW ONLY\n" +
                  "   DO\n" +
                  "     SET idcol = NAME;\n" +
                  "   END FOR;\n" +
                  "\n" +
                  "   IF isempty = 1 OR idcol IS NULL THEN\n" +
                  "      FOR c2 AS SELECT NAME FROM SYSIBM.SYSCOLUMNS WHERE TBCREATOR = object_schema AND TBNAME = object_name AND TYPENAME = 'BIGINT'\n" +
                  "         FETCH FIRST 1 ROW ONLY\n" +
                  "      DO\n" +
                  "        SET idcol = NAME;\n" +
                  "      END FOR;\n" +
                  "\n" +
                  "   END IF;\n" +
                  "\n" +
                  "   IF isempty = 1 OR idcol IS NULL THEN\n" +
                  "     RETURN 5;\n" +
                  "   END IF;\n" +
                  "\n" +
                  "   SET stmt = 'UPDATE ' || object_schema || '.' || object_name || ' SET ' ||\n" +
                  "               idcol || ' = ' || idcol || ' WHERE ' || idcol || ' = (SELECT MIN(' || idcol ||\n" +
                  "               ') FROM ' || object_schema || '.' || object_name || ')';\n" +
                  "\n" +
                  "   EXECUTE IMMEDIATE stmt;\n" +
                  "\n" +
                  "   IF do_revalidate = 1 or isempty = 1 THEN\n" +
                  "      set stmt = 'CALL ADMIN_CMD(''REORG TABLE ' || object_schema || '.' || object_name || ''')';\n" +
                  "      EXECUTE IMMEDIATE stmt;\n" +
                  "      RETURN 1;\n" +
                  "   END IF;\n" +
                  "\n" +
                  "   RETURN 0;\n" +
                  "\n" +
                  "END");
          DatabaseDependencies.getDatabase().update(DB2CatalogSupport.SQL_FOR_DELETE_COLUMNS);
        }
      }, new ProfilerTag("BootstrapDB2Upgrade"), null);
    }

    // Written last in bootstrap; saveProfilerStack later looks this row up by the id kept in the
    // instrumentation.
    getInstrumentation().persistUpgradeInstance(currentSchemaVersion, targetSchemaVersion);
  }

  /**
   * With an active upgrader, compares its current version with the version loaded from the shadow
   * tables. With no active upgrader, reads both versions directly in a bootstrap transaction and
   * wraps a transaction failure in an UpgradeException.
   */
  public static boolean areShadowTablesUpToDate() {
    if (ACTIVE != null) {
      final SchemaVersion current = ACTIVE.getCurrentSchemaVersion();
      final SchemaVersion shadow = ACTIVE.loadSchemaVersion(true);
      return shadow.equals(current);
    }
    final boolean[] equals = new boolean[1];
    try {
      ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
        @Override
        public void run() throws Exception {
          final Database database = DatabaseDependencies.getDatabase();
          equals[0] = SchemaVersion.readFromShadowTables(database).equals(SchemaVersion.readFromDatabase(database));
        }
      }));
    } catch (final TransactionException e) {
      throw new UpgradeException(e);
    }
    return equals[0];
  }

  /**
   * Runs only when the upgrader was created with verifySchema true. Differences are logged as
   * warnings and never fail the upgrade.
   */
  private void verifySchema() {
    doPhase(UpgradeExecutionTimeType.TC_VERIFYSCHEMA.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return _verifySchema;
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "Skipping database schema verification";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        runSchemaVerifier(getDatabaseSchema());
      }
    });
  }

  /**
   * Compares the physical schema with the schema derived from the data model and logs either that
   * nothing differs or a count and a numbered list starting at 1. It returns nothing and never
   * throws for differences, so callers cannot act on them.
   */
  public static void runSchemaVerifier(final DatabaseSchema databaseSchema) {
    DatabaseSchemaVerifier schemaVerifier = new DatabaseSchemaVerifier();
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_SchemaVerifier_VerifyingPhysicalDatabase.localize());

    // Verify the physical database schema against the DatabaseSchema that was
    // derived from the data model.
    List<String> diffList = schemaVerifier.verifyDatabaseSchema(databaseSchema);

    // Log any differences that were found.
    if (diffList.size() == 0) {
      // An empty difference list produces only the no-differences message.
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_SchemaVerifier_NoDifferencesFound.localize());
    } else {
      if (diffList.size() == 1) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_OneDifferenceFound.localize());
      } else {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_NDifferencesFound.localize(diffList.size()));
      }
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_DifferencesMayBeIntentional.localize());
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_DenormColumnsMayBeLongerThanNeeded.localize());
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_PhysicalDBAttributesDifferencesInfoMessage.localize());
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_SchemaVerifier_TheDifferencesColon.localize());
      for (int ctr = 0; ctr < diffList.size(); ctr++) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn((ctr + 1) + ": " + diffList.get(ctr));
      }
    }
  }

  /**
   * Executes the generated steps in order, each in its own upgrade transaction tagged with
   * profiler properties. It tracks whether any step changed the schema, so the schema is refreshed
   * only once at the end. It clears the resume flag at the start, so every later phase runs
   * normally.
   */
  private void executeSteps(final Collection<UpgradeStep> steps) {
    doPhase(UpgradeExecutionTimeType.TC_EXECUTESTEPS.get(), new Phase() {
      public boolean shouldDoPhase() {
        return true;
      }

      public String getReasonForSkippingPhase() {
        throw new IllegalStateException("Should never be skipped");
      }

      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @SuppressWarnings("ConstantConditions")
      public void run() {
        // From this point the resumed run is treated as a normal one; doPhase no longer skips any
        // phase that follows.
        _previousUpgradeFailed = false;
        int ctr = 1;
        // The step kinds that alter tables, columns, indexes, keys or sequences; any other kind
        // leaves the cached schema valid.
        final EnumSet<ExecOrderKey> stepsThatAffectSchema = EnumSet.of(
            ExecOrderKey.DROP_FOREIGN_KEY, ExecOrderKey.DROP_INDEX, ExecOrderKey.DROP_UNIQUE_TRIGGER, ExecOrderKey.DROP_TABLE, ExecOrderKey.CREATE_SEQUENCE,
            ExecOrderKey.CREATE_TABLE, ExecOrderKey.ADD_COLUMN, ExecOrderKey.CHANGE_PRIMARY_KEY_COLUMN_NULLABILITY, ExecOrderKey.CREATE_PRIMARY_KEY,
            ExecOrderKey.ALTER_COLUMN_LENGTH, ExecOrderKey.CHANGE_COLUMN_NULLABILITY, ExecOrderKey.RENAME_INDEX, ExecOrderKey.CREATE_INDEX,
            ExecOrderKey.CREATE_FOREIGN_KEY, ExecOrderKey.ALTER_INDEX);
        boolean dirty = false;
        for (final UpgradeStep step : steps) {
          dirty |= stepsThatAffectSchema.contains(step.getExecOrder());

          final String stepLogMsg1 = "Applying upgrade step " + ctr + " of " + steps.size() + " : ";
          final String stepLogMsg2 = " - " + step.getDescription();

          // Step messages are logged at info level when tests run or print-commands is configured;
          // tests against a new database stay at debug to keep bulk creation quiet.
          final boolean shouldPrintCommands =
                  InitTab.isRunningTests()
                  || DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().isPrintcommands();
          if (shouldPrintCommands) {
            if (InitTab.isRunningTests() && isNewDatabase()) {
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(stepLogMsg1);
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(stepLogMsg2);
            } else {
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(stepLogMsg1);
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(stepLogMsg2);
            }
          } else {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(stepLogMsg1);
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(stepLogMsg2);
          }
          if (step.getReason() != null) {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(" --- " + step.getReason());
          }
          // Final copy of the counter for the anonymous runnable.
          final int tempCtr = ctr;
          UpgradeOperationUtil.executeInTransaction(new GWRunnable() {
            @Override
            public void run() {
              // Null properties are not set, since many steps have no table, column or reason.
              Profiler.peek().setCounterValue("NumOfStep", tempCtr);
              setProperty("NameOfStep", step.getExecOrder().toString());
              setProperty("TableNameInStep", step.getTableName());
              setProperty("ColumnNameInStep", step.getColumnName());
              setProperty("OtherInfoInStep", step.getOtherInfo());
              setProperty("Reason", step.getReason());
              step.execute();
            }

            private void setProperty(final String propertyName, final String propertyValue) {
              if (propertyValue != null) {
                Profiler.peek().setPropertyValue(propertyName, propertyValue);
              }
            }
          }, UpgradeProfilerConstants.EXECUTE_STEP, null);

          // Cleared after each successful step, so a failure dump shows only the failing step's
          // SQL.
          _sqlLogger.clearSQLs();
          ctr++;
        }
        BeforeUpgradeTableInternalImplDoNotUse.clear();  // do this because some before table entity columns will be dropped
        if (dirty) {
          refreshDatabaseSchema();
        }

        // Typekeys are resolved once all steps are done, when the typelist tables hold their final
        // contents; a failure here becomes an UpgradeException.
        try {
          ((StandardDatabase)UpgraderContext.getDatabase()).eagerlyResolveAllTypekeys();
        } catch (TransactionException | InterruptedException e) {
          throw new UpgradeException("Unable to resolve TypeKey ids", e);
        }
      }
    });
  }

  /**
   * Appends one "; reason" clause per mismatch, so a typical result reads "Datamodel version X
   * requires updates because; datamodel extensions changed; database search configuration
   * changed". Typelist clauses include numbered file differences from appendTypelistDiffs.
   */
  private String buildUpgradeRequiredLogMsg(final SchemaVersion currentVersion, final SchemaVersion targetVersion) {
    final StringBuilder buf = new StringBuilder();
    buf.append("Datamodel version ")
      .append(currentVersion)
      .append(" requires updates because");
    if (!currentVersion.datamodelExtensionsVersionMatches(targetVersion)) {
      buf.append("; extensions version changed (")
        .append(currentVersion.getExtensionsVersionString())
        .append(" -> ")
        .append(targetVersion.getExtensionsVersionString())
        .append(")");
    }
    if (!currentVersion.datamodelExtensionsSchemaMatches(targetVersion)) {
      buf.append("; datamodel extensions changed");
    }
    if (!currentVersion.typelistsSchemaMatches(targetVersion)) {
      buf.append("; one or more typelists changed(");
      appendTypelistDiffs(buf, currentVersion.getTypelistFileSetDiff(targetVersion));
      buf.append(")");
    }
    if (!currentVersion.typelistExtensionsSchemaMatches(targetVersion)) {
      buf.append("; one or more typelists extensions changed(");
      appendTypelistDiffs(buf, currentVersion.getTypelistExtensionFileSetDiff(targetVersion));
      buf.append(")");
    }
    if (!currentVersion.typelistLocalizationSchemaMatches(targetVersion)) {
      buf.append("; one or more typelists localizations changed(");
      appendTypelistDiffs(buf, currentVersion.getTypelistLocalizionFileSetDiff(targetVersion));
      buf.append(")");
    }
    if (!currentVersion.typelistSortOrderConfigurationMatches(targetVersion)) {
      buf.append("; one or more typelist sort order files changed");
    }

    if (!currentVersion.databaseSearchConfigurationMatches(targetVersion)) {
      buf.append("; database search configuration changed");
    }

    if (!currentVersion.encryptionConfigurationMatches(targetVersion)) {
      buf.append("; encryption implementation changed (")
        .append(currentVersion.getEncryptionId())
        .append(" -> ")
        .append(targetVersion.getEncryptionId())
        .append(")");
    }

    // The wording depends on the stored archive flag: when the stored flag is true archiving was
    // switched off, otherwise it was switched on.
    if (!currentVersion.archiveEnabledMatches(targetVersion)) {
      if(currentVersion.getArchiveEnabled().equals(Boolean.TRUE.toString())) {
        buf.append("; archiving was enabled, now is disabled.  The archiving columns and indexes have not been removed.");
      } else {
        buf.append("; archiving is now enabled.");
      }
    }

    return buf.toString();
  }

  /**
   * Numbers each difference from 1 and separates them with commas. For example, 3 files becoming
   * 4, with a.xml removed and b.xml and c.xml added, gives "1: number of existing files (3)
   * differs from number of target files (4), 2: existing typelist a.xml is not in target, 3:
   * target typelist b.xml …, 4: target typelist c.xml …". Changed files come last.
   */
  private void appendTypelistDiffs(final StringBuilder sb, final SchemaVersion.FileSetDiff fileSetDiff) {
    int msgCtr = 1;
    if (fileSetDiff.getOriginalFileCount() != fileSetDiff.getNewFileCount()) {
      sb.append(msgCtr++)
        .append(": number of existing files (")
        .append(fileSetDiff.getOriginalFileCount())
        .append(") differs from number of target files (")
        .append(fileSetDiff.getNewFileCount())
        .append(")");
    }
    for (final String fileName : fileSetDiff.getRemovedFiles()) {
      if (msgCtr > 1) {
        sb.append(", ");
      }
      sb.append(msgCtr++)
        .append(": existing typelist ")
        .append(fileName)
        .append(" is not in target");
    }
    for (final String fileName : fileSetDiff.getInsertedFiles()) {
      if (msgCtr > 1) {
        sb.append(", ");
      }
      sb.append(msgCtr++)
        .append(": target typelist ")
        .append(fileName)
        .append(" is not in current system");
    }
    for (final String fileName : fileSetDiff.getChangedFiles()) {
      if (msgCtr > 1) {
        sb.append(", ");
      }
      sb.append(msgCtr++)
        .append(": changed checksum detected for ")
        .append(fileName);
    }
  }

  /**
   * Skipped on a new database; otherwise it checks that no rows refer to typecodes that are not in
   * the target typelists. It runs after the before-schema-diff triggers, which may have rewritten
   * such rows.
   */
  private void verifyNoOnDiskReferencesToOrphanedTypeCodes() {
    doPhase(UpgradeExecutionTimeType.TC_ORPHANEDTYPECODES.get(), new Phase() {
      public boolean shouldDoPhase() {
        return !isNewDatabase();
      }

      public String getReasonForSkippingPhase() {
        return "This is a new database";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      public void run() {
        DBTypeListTableUpgradeSupport.verifyNoOnDiskReferencesToOrphanedTypeCodes(Upgrader.this);
      }
    });
  }

  /**
   * Re-encrypts or decrypts data when encryption is supported and either the stored or the target
   * version uses encryption. It refreshes the schema when the encryption upgrader reports a schema
   * change, so step generation sees the new columns.
   */
  private void encryptAndDecryptData(final SchemaVersion currentSchemaVersion, final SchemaVersion targetSchemaVersion) {
    doPhase(UpgradeExecutionTimeType.TC_ENCRYPTDECRYPT.get(), new Phase() {
      public boolean shouldDoPhase() {
        return !isNewDatabase() && PLDependencies.getEncryptionManager().isEncryptionSupported() && (
            currentSchemaVersion.hasEncryption() || targetSchemaVersion.hasEncryption());
      }

      // Only called when shouldDoPhase is false; the three branches cover every way that condition
      // can fail, so the final throw is never reached from doPhase.
      public String getReasonForSkippingPhase() {
        if (isNewDatabase()) {
          return "This is a new database";
        } else if (!PLDependencies.getEncryptionManager().isEncryptionSupported()) {
          return "Encryption is not supported";
        } else if (!currentSchemaVersion.hasEncryption() && !targetSchemaVersion.hasEncryption()) {
          return "Encryption is not involved in this upgrade";
        } else {
          throw new IllegalStateException("Unknown reason for skipping");
        }
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      public void run() {
        EncryptionUpgrader.performUpgrade(Upgrader.this);
        if (EncryptionUpgrader.hasSchemaChanged()) {
          refreshDatabaseSchema();
        }
      }
    });
  }

  /**
   * Builds the step collection in one transaction. Index names are synchronized on an existing
   * database, the registries are reinitialized, steps are added by the data model and Oracle
   * statistics helpers, and bootstrap data is imported for a new database. The steps are then
   * sorted, optimized and returned through a one-element holder, since the phase runnable cannot
   * return a value.
   */
  private Collection<UpgradeStep> generateSteps() {
    final StepCollection[] steps = new StepCollection[1];
    doPhase(UpgradeExecutionTimeType.TC_GENSTEPS.get(), new Phase() {
      public boolean shouldDoPhase() {
        return true;
      }

      public String getReasonForSkippingPhase() {
        throw new IllegalStateException("Should never be skipped");
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return true;
      }

      public void run() {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Reinitializing table registry and resynching index names.");

        if (!isNewDatabase()) {
          // synchronize index names before generating the upgrade steps
          IndexUpgradeSupport.synchAndEnsureUniqueIndexNamesForUpgrade(getDatabaseSchema());
        }

        // Reinitialize the table and encrypted column registries in the transaction that generates the steps
        UpgraderContext.getDatabase().getDataModel().initTableAndEncryptedColumnRegistries();

        DataModelUpgradeSupport.addUpgradeSteps(Upgrader.this);

        // Oracle statistics preference steps exist only for Oracle; enabling the experimental
        // parameter on any other database fails the phase.
        if (DBType.getCurrentType().isOracle()) {
          OracleTableStatsPreferencesUpgrader.addUpgradeSteps(Upgrader.this);
        } else if (PLConfigParameters.UseOracleStatsPreferencesExperimental.getValue()) {
          throw new IllegalStateException(PLDisplayKeys.Java_Database_DBStats_UseOracleStatsPreferencesExperimentalOnlyForOracle.localize());
        }

        // On a new database the default data import is added as a step, so it is ordered with the
        // table creation steps by sortAndOptimizeSteps.
        if (isNewDatabase()) {
          addStep(new ImportDefaultDataStep("Importing bootstrap data because this is a new database."));
        }

        final StepCollection myStepCollection = Upgrader.this.sortAndOptimizeSteps();
        steps[0] = myStepCollection;
        // With statistics updates switched off in the upgrader configuration, the statistics steps
        // are replaced after sorting, so the replacement stays where skipUpdateStatistics adds it.
        if (!DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isUpdateStatistics()) {
          skipUpdateStatistics(myStepCollection);
        }
      }
    });
    return steps[0];
  }

  /**
   * Removes every delete-statistics and update-statistics step and warns once when any were
   * present. It then adds one replacement step that gets the removed steps and whether any index
   * was created, dropped or renamed.
   */
  private void skipUpdateStatistics(final StepCollection steps) {
    final Iterator<UpgradeStep> statisticsSteps = Iterators.concat(
        steps.remove(ExecOrderKey.DELETE_DATABASE_STATISTICS),
        steps.remove(ExecOrderKey.UPDATE_DATABASE_STATISTICS)
    );
    if (statisticsSteps.hasNext()) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_StatisticsNotUpdated.localize());
    }
    final boolean hasIndexSteps = steps.iterator(ExecOrderKey.CREATE_INDEX).hasNext()
        || steps.iterator(ExecOrderKey.DROP_INDEX).hasNext()
        || steps.iterator(ExecOrderKey.RENAME_INDEX).hasNext();
    steps.add(new SkipUpdateStatisticsUpgradeStep(hasIndexSteps, statisticsSteps));
  }

  /**
   * Collects the customer plugin's before-upgrade triggers, keeps them in
   * _customerBeforeUpgradeVTs for the pre-upgrade phase, and runs the version checks of those
   * triggers that define one. Problems are collected in the context and reported together
   * afterwards, rather than stopping at the first one.
   */
  private void executeCustomerVersionChecks() {
    doPhase(UpgradeExecutionTimeType.TC_CUSTOMVERSIONCHECKS.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase() && isCustomerPluginEnabled();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return NOT_RUNNING_CUSTOMER_PLUGIN_MESSAGE;
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        performUpgrade(new UpgradeAction<BeforeUpgradeVersionCheck>() {
          @Override
          public List<BeforeUpgradeVersionCheck> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            _customerBeforeUpgradeVTs = getDatabaseVersionTriggers(upgrade.getBeforeUpgradeDatamodelChanges());
            final List<BeforeUpgradeVersionCheck> list = new ArrayList<>();
            addVersionChecksFromVersionTriggers(list, _customerBeforeUpgradeVTs);
            return list;
          }

          @Override
          public String getActionTypeDescription() {
            return "Customer Version Check";
          }

          @Override
          public void execute(final BeforeUpgradeVersionCheck versionCheck) {
            versionCheck.verifyUpgradability();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return false;
          }

          @Override
          public List<BeforeUpgradeVersionCheck> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            return null;
          }

          @Override
          public List<BeforeUpgradeVersionCheck> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return null;
          }
        }, UpgradeApplicableTo.Customer, getCustomerPlugin());
        // Throws when any check recorded a problem, so a single run reports every failing check.
        detectAndOutputAnyVersionCheckIssues();
      }
    });
  }

  /**
   * Runs the version checks of platform and application before-upgrade triggers, including
   * always-run triggers that define one. Each upgrade's trigger list is kept in
   * _beforeUpgradeVersionTriggers for the before-schema-diff phase. The before-upgrade table
   * holder is initialized first, so the checks can read it.
   */
  private void executeVersionChecks() {
    doPhase(UpgradeExecutionTimeType.TC_VERSIONCHECKS.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "This is a new database";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        BeforeUpgradeTableInternalImplDoNotUse.init();
        performUpgrade(new UpgradeAction<BeforeUpgradeVersionCheck>() {
          @Override
          public List<BeforeUpgradeVersionCheck> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            final List<BeforeUpgradeVersionCheck> list = new ArrayList<>();
            final List<BeforeUpgradeVersionTrigger> triggerList = getDatabaseVersionTriggers(upgrade.getBeforeUpgradeDatamodelChanges());
            _beforeUpgradeVersionTriggers.put(upgrade, triggerList);
            addVersionChecksFromVersionTriggers(list, triggerList);
            return list;
          }

          @Override
          public String getActionTypeDescription() {
            return "Version Check";
          }

          @Override
          public void execute(final BeforeUpgradeVersionCheck versionCheck) {
            versionCheck.verifyUpgradability();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return true;
          }

          @Override
          public List<BeforeUpgradeVersionCheck> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getBeforeUpgradeDatamodelChangesForPlatformThatMustAlwaysRun());
          }

          @Override
          public List<BeforeUpgradeVersionCheck> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getBeforeUpgradeDatamodelChangesForApplicationThatMustAlwaysRun());
          }

          // Only always-run triggers that define a version check add an entry; the others are left
          // out of this list.
          private List<BeforeUpgradeVersionCheck> getListOfVersionActionsThatMustAlwaysRun(final List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>> listOrig) {
            final List<BeforeUpgradeVersionCheck> list = new ArrayList<>(listOrig.size());
            for (final IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun> datamodelChange : listOrig) {
                final BeforeUpgradeVersionTriggerThatMustAlwaysRun trigger = datamodelChange.getDatabaseUpgradeVersionTrigger();
                if (trigger.hasVersionCheck()) {
                  list.add(trigger.createVersionCheck());
                }
            }
            return list;
          }
        });
        detectAndOutputAnyVersionCheckIssues();
      }
    });
  }

  /**
   * Logs each collected problem with a number starting at 1 and throws one VersionCheckException
   * with the total, for example "3 problems found by Version Checks". It does nothing when the
   * list is empty.
   */
  private void detectAndOutputAnyVersionCheckIssues() {
    final List<String> versionCheckProblems = UpgraderContext.getActiveContext().getVersionCheckProblems();

    int ctr = 1;
    for (final String problem : versionCheckProblems) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.error("Version Check problem #" + (ctr++) + "\n" + problem);
    }

    final int numProblems = versionCheckProblems.size();
    if (numProblems > 0) {
      throw new VersionCheckException(numProblems + " problem" + (numProblems > 1 ? "s" : "") + " found by Version Checks. Check logs for details.");
    }
  }

  private static boolean isCustomerPluginEnabled() {
    return Plugins.isEnabled(IDatamodelUpgrade.class);
  }

  private static IDatamodelUpgrade getCustomerPlugin() {
    return Plugins.get(IDatamodelUpgrade.class);
  }

  /**
   * Triggers without a version check are skipped, so the result can be shorter than the trigger
   * list and can be empty.
   */
  private static void addVersionChecksFromVersionTriggers(final List<BeforeUpgradeVersionCheck> list, final List<? extends BeforeUpgradeVersionTrigger> triggerList) {
    for (final BeforeUpgradeVersionTrigger trigger : triggerList) {
      if (trigger.hasVersionCheck()) {
        list.add(trigger.createVersionCheck());
      }
    }
  }

  /**
   * Executes the before-upgrade triggers of platform and application upgrades, then the always-run
   * ones. A schema refresh follows only if a regular trigger ran, because always-run triggers do
   * not set the dirty flag.
   */
  private void executeVersionTriggersBeforeSchemaDiff() {
    doPhase(UpgradeExecutionTimeType.TC_VTBEFORESCHEMADIFF.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "This is a new database";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        final boolean[] dirty = {false};
        performUpgrade(new UpgradeAction<BeforeUpgradeVersionTrigger>() {
          @Override
          public List<BeforeUpgradeVersionTrigger> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            // Removing the entry uses each cached list once. A missing entry, for example when the
            // version checks phase was skipped on resume, is rebuilt from the upgrade.
            List<BeforeUpgradeVersionTrigger> list = _beforeUpgradeVersionTriggers.remove(upgrade);
            if (list == null) {
              list = getDatabaseVersionTriggers(upgrade.getBeforeUpgradeDatamodelChanges());
            }
            return list;
          }

          @Override
          public String getActionTypeDescription() {
            return "Version Trigger";
          }

          @Override
          public void execute(final BeforeUpgradeVersionTrigger versionTrigger) {
            if (!(versionTrigger instanceof BeforeUpgradeVersionTriggerThatMustAlwaysRun)) {
              dirty[0] = true; // set the flag just before executing the version trigger
            }
            versionTrigger.execute();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return true;
          }

          @Override
          public List<BeforeUpgradeVersionTrigger> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getBeforeUpgradeDatamodelChangesForPlatformThatMustAlwaysRun());
          }

          @Override
          public List<BeforeUpgradeVersionTrigger> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getBeforeUpgradeDatamodelChangesForApplicationThatMustAlwaysRun());
          }

          private List<BeforeUpgradeVersionTrigger> getListOfVersionActionsThatMustAlwaysRun(final List<IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun>> listOrig) {
            final List<BeforeUpgradeVersionTrigger> list = new ArrayList<>(listOrig.size());
            for (final IDatamodelChange<? extends BeforeUpgradeVersionTriggerThatMustAlwaysRun> datamodelChange : listOrig) {
                list.add(datamodelChange.getDatabaseUpgradeVersionTrigger());
            }
            return list;
          }
        });
        if (dirty[0]) {
          refreshDatabaseSchema();
        }
      }
    });
  }

  /**
   * Executes the after-upgrade triggers of platform and application upgrades, then the always-run
   * ones, against the upgraded schema. Unlike the before phase, it does not refresh the schema
   * afterwards.
   */
  private void executeVersionTriggersAfterSchemaDiff() {
    doPhase(UpgradeExecutionTimeType.TC_VTAFTERSCHEMADIFF.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "This is a new database";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        performUpgrade(new UpgradeAction<AfterUpgradeVersionTrigger>() {
          @Override
          public List<AfterUpgradeVersionTrigger> getVersionActionsOfInterest(final IDatamodelUpgrade upgrade) {
            return getDatabaseVersionTriggers(upgrade.getAfterUpgradeDatamodelChanges());
          }

          @Override
          public String getActionTypeDescription() {
            return "Version Trigger";
          }

          @Override
          public void execute(final AfterUpgradeVersionTrigger versionTrigger) {
            versionTrigger.execute();
          }

          @Override
          public boolean shouldProcessVersionTriggersThatMustAlwaysRun() {
            return true;
          }

          @Override
          public List<AfterUpgradeVersionTrigger> getPlatformVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getAfterUpgradeDatamodelChangesForPlatformThatMustAlwaysRun());
          }

          @Override
          public List<AfterUpgradeVersionTrigger> getApplicationVersionActionsOfInterestThatMustAlwaysRun() {
            return getListOfVersionActionsThatMustAlwaysRun(DatabaseDependencies.getUpgradeManager().getAfterUpgradeDatamodelChangesForApplicationThatMustAlwaysRun());
          }

          private List<AfterUpgradeVersionTrigger> getListOfVersionActionsThatMustAlwaysRun(final List<IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun>> listOrig) {
            final List<AfterUpgradeVersionTrigger> list = new ArrayList<>(listOrig.size());
            for (final IDatamodelChange<? extends AfterUpgradeVersionTriggerThatMustAlwaysRun> datamodelChange : listOrig) {
                list.add(datamodelChange.getDatabaseUpgradeVersionTrigger());
            }
            return list;
          }
        });
      }
    });
  }

  /**
   * Keeps each change's database trigger in order and drops changes that have none, so the list
   * can be shorter than the input or empty.
   */
  private <T extends VersionAction> List<T> getDatabaseVersionTriggers(final List<IDatamodelChange<? extends T>> datamodelChanges) {
    final List<T> list = new ArrayList<>();
    for (final IDatamodelChange<? extends T> datamodelChange : datamodelChanges) {
      final T versionTrigger = datamodelChange.getDatabaseUpgradeVersionTrigger();
      if (versionTrigger != null) {
        list.add(versionTrigger);
      }
    }
    return list;
  }

  /**
   * Runs the regular actions of every platform and application upgrade in merged order. Then, if
   * the action wants them, it runs the always-run lists for platform and then application, both
   * tagged with the target major versions.
   */
  private <T extends VersionAction> void performUpgrade(final UpgradeAction<T> action) {
    iterateOverUpgrades(action, _upgradesForPlatform, _upgradesForApplication);
    if (action.shouldProcessVersionTriggersThatMustAlwaysRun()) {
      executeAlwaysRunVersionTriggers(UpgradeApplicableTo.Platform, getTargetSchemaVersion().getPlatformMajorVersion(), action.getPlatformVersionActionsOfInterestThatMustAlwaysRun(), action);
      executeAlwaysRunVersionTriggers(UpgradeApplicableTo.Application, getTargetSchemaVersion().getApplicationMajorVersion(), action.getApplicationVersionActionsOfInterestThatMustAlwaysRun(), action);
    }
  }

  /**
   * Marks the context and checkpoint state as always-run and records the target kind and major
   * version even when the list is empty. Each action runs with its 1-based index and is always
   * treated as applicable. These actions ignore the resume count and start at 1 after a failure.
   */
  private <T extends VersionAction> void executeAlwaysRunVersionTriggers(final UpgradeApplicableTo applicableTo, final int majorVersion, final List<T> versionActionsOfInterest, final UpgradeAction<T> action) {
    _executingRegularActions = false;
    VersionTriggerContext.getActiveContext().setApplicableTo(applicableTo);
    VersionTriggerContext.getActiveContext().setMajorVersion(majorVersion);
    if (!versionActionsOfInterest.isEmpty()) {
      logProgress("** Processing special "
                  + applicableTo
                  + " "
                  + action.getActionTypeDescription()
                  + (versionActionsOfInterest.size() > 1 ? "s" : "")
                  + " that must always run **");
      _versionActionIndex = 1;
      for (final T versionAction : versionActionsOfInterest) {
        final String versionTriggerName = UpgraderInstrumentation.getVersionActionName(versionAction);
        executeVersionActionWithInstrumentation(action,
                                                versionAction,
                                                true,
                                                "Applying " + action.getActionTypeDescription() + " " + _versionActionIndex + " of " + versionActionsOfInterest.size() + " (" + versionTriggerName + "): ",
                                                " - " + versionAction.getDescription(),
                                                null);
        _versionActionIndex++;
      }
    }
  }

  /**
   * Verifies and sorts the platform and application upgrades, then performs the action for each of them in order.
   * @param <T>     the type of {@link VersionAction} (i.e., {@link BeforeUpgradeVersionTrigger},
   *                {@link BeforeUpgradeVersionCheck}, or {@link AfterUpgradeVersionTrigger}). This is used to
   *                take advantage of the type-system's verification of method invocations in the
   *                implementations of {@link UpgradeAction}.
   * @param action  the object performing the work
   * @param platformUpgrades  platform upgrades
   * @param applicationUpgrades  application upgrades
   */
  private <T extends VersionAction> void iterateOverUpgrades(final UpgradeAction<T> action,
                                                             final List<DatamodelUpgradeBase> platformUpgrades,
                                                             final List<DatamodelUpgradeBase> applicationUpgrades) {
    // Both lists must end at the major version the running metadata declares; otherwise
    // verifyVersion throws before any action runs.
    verifyPlatformUpgrades(platformUpgrades);
    verifyApplicationUpgrades(applicationUpgrades);

    final List<DatamodelUpgradeBase> sortedDatabaseUpgrades = sort(platformUpgrades, applicationUpgrades);
    // Recomputed on each pass; IsApplicableTester receives it when the source has no platform
    // major version.
    _computedSourcePlatformMajor = computeSourcePlatformMajorWhenNotDefined(getSourceMetadataVersions(), sortedDatabaseUpgrades);
    for (final DatamodelUpgradeBase datamodelUpgrade : sortedDatabaseUpgrades) {
      // Upgrades that implement IPlatformUpgrade are processed as platform upgrades; all others
      // are treated as application upgrades.
      if (datamodelUpgrade instanceof IPlatformUpgrade) {
        performUpgrade(action, UpgradeApplicableTo.Platform, datamodelUpgrade);
      } else {
        performUpgrade(action, UpgradeApplicableTo.Application, datamodelUpgrade);
      }
    }
  }

  private void verifyPlatformUpgrades(final List<DatamodelUpgradeBase> platformUpgrades) {
    int currentVersion = MetadataDependencies.getMetadataProperties().getPlatformMajorVersion();
    verifyVersion(platformUpgrades, currentVersion, "Platform");
  }

  private void verifyApplicationUpgrades(final List<DatamodelUpgradeBase> applicationUpgrades) {
    int currentVersion = MetadataDependencies.getMetadataProperties().getApplicationMajorVersion();
    verifyVersion(applicationUpgrades, currentVersion, "Application");
  }

  /**
   * Reads only the last upgrade's major version; for example, a last upgrade of 10 with metadata
   * declaring 11 throws. An empty list fails on the index lookup.
   */
  private void verifyVersion(final List<DatamodelUpgradeBase> upgrades, int currentVersion, String type) {
    int lastVersion = upgrades.get(upgrades.size() - 1).getMajorVersion();
    if (currentVersion != lastVersion) {
      throw new IllegalStateException(type + " is not being upgraded to the current datamodel. Last upgrade major version in XXUpgradeManager: " + lastVersion + "; current version in (platform_)metadata.properties: " + currentVersion);
    }
  }

  /**
   * When the source metadata has no platform major version, returns the associated platform major
   * version of the first application upgrade whose major version equals the source application
   * major. For example, source application 3 finds A3 associated with platform 10 and returns 10.
   * It throws if no upgrade matches, and returns -1 when the source has a platform version.
   */
  static int computeSourcePlatformMajorWhenNotDefined(final MetadataVersions sourceMetadata, final List<DatamodelUpgradeBase> upgrades) {
    if (sourceMetadata.getPlatformMajorVersionInteger() == null) {
      final int applicationMajorVersion = sourceMetadata.getApplicationMajorVersion();
      for (final DatamodelUpgradeBase upgrade : upgrades) {
        if (!(upgrade instanceof IPlatformUpgrade)) {
          if (upgrade.getMajorVersion() == applicationMajorVersion) {
            return upgrade.getAssociatedPlatformMajorVersion(); // first nonPL version matching source app version means we found what we need
          }
        }
      }
      // safety in case we have bugs in the sort algorithm that didn't throw errors elsewhere
      throw new IllegalStateException("Did not find application upgrade for source application version: " + applicationMajorVersion);
    } else {
      return -1;
    }
  }

  /**
   * Merges platform and application upgrades so each application upgrade follows the platform
   * upgrade it depends on. For platform 8, 9, 10 and application 1, 2, 3 associated with 8, 9, 10,
   * the result is P8, A1, P9, A2, P10, A3. With no application upgrades, the platform list itself
   * is returned. Consecutive duplicate versions, application upgrades without their platform
   * upgrade, and platform upgrades left over after the last application upgrade all throw.
   */
  static List<DatamodelUpgradeBase> sort(final List<DatamodelUpgradeBase> platformUpgrades, final List<DatamodelUpgradeBase> applicationUpgrades) {
    final List<DatamodelUpgradeBase> sortedList = new ArrayList<>();

    if (platformUpgrades.isEmpty()) {
      throw new IllegalStateException("There are no platform upgrades");
    }

    int lastPlatformMajorVersion = -1;
    int lastApplicationMajorVersion = -1;

    Iterator<DatamodelUpgradeBase> platformIterator = platformUpgrades.iterator();
    Iterator<DatamodelUpgradeBase> applicationIterator = applicationUpgrades.iterator();

    // only PL upgrades are present. There are no application nor extension upgrades yet
    if (applicationUpgrades.isEmpty()) {
      return platformUpgrades;
    }

    // if we get here, there is at least one application version defined
    DatamodelUpgradeBase platformUpgrade = null;
    DatamodelUpgradeBase applicationUpgrade = null;

    // Each pass appends either the next platform upgrade or the next application upgrade; -1 in
    // the last-version variables means that side has not been read yet.
    while (platformIterator.hasNext() || applicationIterator.hasNext()) {
      if (lastPlatformMajorVersion == -1) {
        platformUpgrade = platformIterator.next();
        lastPlatformMajorVersion = platformUpgrade.getMajorVersion();
      }
      if (lastApplicationMajorVersion == -1) {
        applicationUpgrade = applicationIterator.next();
        lastApplicationMajorVersion = applicationUpgrade.getMajorVersion();
      }

      final int currentPlatformMajorVersion = platformUpgrade == null ? lastPlatformMajorVersion : platformUpgrade.getMajorVersion();
      final int currentApplicationMajorVersion = applicationUpgrade.getMajorVersion();

      // A platform upgrade goes first while its major version is at or below the version the
      // pending application upgrade needs; reaching the end of the platform list sets
      // platformUpgrade to null.
      if (currentPlatformMajorVersion <= applicationUpgrade.getAssociatedPlatformMajorVersion() && platformUpgrade != null) {
        // platform upgrade is lower or equal to platform major version required for an application upgrade
        lastPlatformMajorVersion = currentPlatformMajorVersion;
        sortedList.add(platformUpgrade);

        if (platformIterator.hasNext()) {
          platformUpgrade = platformIterator.next();
          if (currentPlatformMajorVersion == platformUpgrade.getMajorVersion()) {
            throw new IllegalStateException("Duplicate platform upgrade version " + currentPlatformMajorVersion);
          }
        } else {
          // reached end of platform upgrades
          platformUpgrade = null;
        }
      } else if (lastPlatformMajorVersion == applicationUpgrade.getAssociatedPlatformMajorVersion()) {
        // use application major upgrade
        lastApplicationMajorVersion = currentApplicationMajorVersion;
        sortedList.add(applicationUpgrade);

        applicationUpgrade = applicationIterator.next();
        if (currentApplicationMajorVersion == applicationUpgrade.getMajorVersion()) {
          throw new IllegalStateException("Duplicate application upgrade version " + currentApplicationMajorVersion);
        }
      } else {
        // Neither rule applies when the pending application upgrade needs a platform version that
        // was never added.
        throw new IllegalStateException("Platform major upgrade not found for application major version " + applicationUpgrade.getMajorVersion() + ". Needed: " + applicationUpgrade.getAssociatedPlatformMajorVersion());
      }
    }

    // A platform upgrade still pending when both iterators are exhausted is added here if the last
    // application upgrade still needs it.
    if (platformUpgrade != null && platformUpgrade.getMajorVersion() <= applicationUpgrade.getAssociatedPlatformMajorVersion()) {
      lastPlatformMajorVersion = platformUpgrade.getMajorVersion();
      sortedList.add(platformUpgrade);
      platformUpgrade = null;
    }

    // The last application upgrade is added only when the platform version it needs was the last
    // one added.
    if (applicationUpgrade == null) {
      throw new IllegalStateException("Missing application major version upgrade: " + (lastApplicationMajorVersion + 1));
    } else if (lastPlatformMajorVersion == applicationUpgrade.getAssociatedPlatformMajorVersion()) {
      sortedList.add(applicationUpgrade);
      applicationUpgrade = null;
      // Anything left on either side after the last application upgrade throws, so the merged list
      // always ends with an application upgrade.
      if (platformUpgrade != null || platformIterator.hasNext()) {
        if (platformUpgrade == null) {
          platformUpgrade = platformIterator.next();
        }
        throw new IllegalStateException("Missing application upgrade for platform upgrade version: " + platformUpgrade.getMajorVersion());
      } else if (applicationIterator.hasNext()) {
        applicationUpgrade = applicationIterator.next();
        throw new IllegalStateException("Platform major upgrade not found for application major version " + applicationUpgrade.getMajorVersion() + ". Needed: " + applicationUpgrade.getAssociatedPlatformMajorVersion());
      }
    } else {
      throw new IllegalStateException("Platform major upgrade not found for application major version " + applicationUpgrade.getMajorVersion() + ". Needed: " + applicationUpgrade.getAssociatedPlatformMajorVersion());
    }
    return sortedList;
  }

  /**
   * Runs one upgrade's regular actions and tags the context and checkpoint state with its kind and
   * major version. When resuming, an upgrade other than the checkpointed one is skipped entirely.
   * Within the checkpointed upgrade, actions below the recorded index are skipped; the failed
   * action runs again and clears the resume flag. With checkpoint P:9:R:3, platform 8 is skipped,
   * platform 9 resumes at its third action, and everything after runs normally.
   */
  private <T extends VersionAction> void performUpgrade(final UpgradeAction<T> action, final UpgradeApplicableTo applicableTo, final IDatamodelUpgrade upgrade) {
    _executingRegularActions = true;
    VersionTriggerContext.getActiveContext().setApplicableTo(applicableTo);
    final int majorVersion = upgrade.getMajorVersion();
    VersionTriggerContext.getActiveContext().setMajorVersion(majorVersion);

    final String actionTypeDescription = action.getActionTypeDescription();
    if (_previousUpgradeFailed && (!_previousApplicableTo.equals(applicableTo)
                                   || _previousMajorVersion != majorVersion
                                   || !_previousRegularAction)) {
      // we skip an uncheckpointed version trigger at a version less than the checkpointed one because the checkpointed one will not have completed
      // we skip an uncheckpointed version trigger at a version more than the checkpointed one because all the ones at the checkpointed version will have completed (in an earlier upgrade)
      logProgress("** Skipping " + actionTypeDescription
                  + "s for " + applicableTo
                  + (majorVersion == 0 ? "" : " at major version " + majorVersion
                  + " because all completed in previous upgrade attempt **"));
    } else {
      logProgress("** Processing " + actionTypeDescription
                  + "s for " + applicableTo
                  + (majorVersion == 0 ? "" : " at major version " + majorVersion
                  + " **"));
      final List<T> versionActions = action.getVersionActionsOfInterest(upgrade);
      // An upgrade with no actions only logs a placeholder; the resume index is not touched.
      if (versionActions.isEmpty()) {
        // if there is more than one plugin, one might not have any triggers, so we don't add special handling for it
        assert !_previousUpgradeFailed;
        logProgress(" - <No " + actionTypeDescription + " defined>");
      } else {
        _versionActionIndex = 1;
        for (final T versionAction : versionActions) {
          final String versionActionName = UpgraderInstrumentation.getVersionActionName(versionAction);
          // Always-run triggers belong in the separate lists, and each action must match the kind
          // and major version of the upgrade it came from.
          assert (!(versionAction instanceof BeforeUpgradeVersionTriggerThatMustAlwaysRun)) : versionActionName + " cannot be an AlwaysRunBeforeUpgradeVersionTrigger. These go in a special list.";
          assert (versionAction.getApplicableTo() == applicableTo) : versionActionName;
          assert (versionAction.getApplicableMajorVersion() == majorVersion) : versionActionName;
          // Skipped actions still advance the index, so the index written to any new checkpoint
          // keeps the numbering of the full list.
          if (_previousUpgradeFailed && _versionActionIndex < _previousCount) {
            logProgress("Skipping " + actionTypeDescription + " " + _versionActionIndex + " of " + versionActions.size() + ": completed in previous upgrade attempt");
          } else {
            executeVersionActionWithInstrumentation(action,
                                                    versionAction,
                                                    // get isApplicable result now even if not performing immediately so that it will throw errors at correct causation time
                                                    IsApplicableTester.isApplicable(this, versionAction, _computedSourcePlatformMajor),
                                                    // The actual action description will immediately follow this message.
                                                    // The string starts with a label so that if the applicable check throws an exception, it is clear what is going on.
                                                    "Applying " + actionTypeDescription + " " + _versionActionIndex + " of " + versionActions.size() + " at minor version " + versionAction.getApplicableMinorVersion() + " (" + versionActionName + "): ",
                                                    " - " + versionAction.getDescription(),
                                                    "Skipping non-applicable " + actionTypeDescription + " at minor version " + versionAction.getApplicableMinorVersion());
          }
          _versionActionIndex++;
        }
      }
    }
  }

  <T extends VersionAction> void executeVersionActionWithInstrumentation(
      final UpgradeAction<T> action,
      final T versionAction,
      final boolean isApplicable,
      final String message1,
      final String message2,
      final String messageIfNotApplicable) {
    // We don't run into problems with this thread-safety wise since all action happens in this thread.  This will be the
    //  first time we set this value to false in the context of a regular action.
    _previousUpgradeFailed = false;
    // Clears the resume flag for every action that reaches this method, applicable or not. An
    // applicable action is logged and runs between beginVersionAction and endVersionAction inside
    // a profiler frame that is always popped. endVersionAction is skipped when the action throws.
    // A non-applicable action is only logged, and only when a skip message was given.
    final String versionActionName = UpgraderInstrumentation.getVersionActionName(versionAction);

    // The captured SQL is cleared before the action runs, so a failure dump shows only the
    // statements of this action.
    if (isApplicable) {
      // Get ready to pickup any SQLs being performed for this step.
      _sqlLogger.clearSQLs();
      logProgress(message1);
      logProgress(message2);
      final ProfilerFrame profilerFrame = Profiler.push(UpgradeProfilerConstants.EXECUTE_VERSION_ACTION);
      try {
        beginVersionAction(versionAction);
        profilerFrame.setPropertyValue("NameOfVersionAction", versionActionName);
        profilerFrame.setPropertyValue("DescriptionOfVersionAction", versionAction.getDescription());
        action.execute(versionAction);
        endVersionAction(versionAction);
      } finally {
        Profiler.pop(profilerFrame);
      }
    } else {
      if (messageIfNotApplicable != null) {
        logProgress(messageIfNotApplicable + message2);
      }
    }
  }

  /**
   * Refreshes the cached database schema and synchronizes index names against it before any state
   * check or version check runs; never skipped.
   */
  private void synchIndexNames() {
    doPhase(UpgradeExecutionTimeType.TC_SYNCINDEXES.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return true;
      }

      @Override
      public String getReasonForSkippingPhase() {
        throw new IllegalStateException("Should never be skipped");
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        IndexUpgradeSupport.synchAndEnsureUniqueIndexNamesForUpgrade(refreshDatabaseSchema());
      }
    });
  }

  /**
   * Fails the upgrade with all fatal validation messages combined; non-fatal findings have already
   * been logged as warnings by executeSchemaValidation.
   */
  private void checkDBStateBeforeUpgrade() {
    doPhase(UpgradeExecutionTimeType.TC_CHECKDBSTATE.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return true;
      }

      @Override
      public String getReasonForSkippingPhase() {
        throw new IllegalStateException("Should never be skipped");
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        final StringBuilder problemSB = executeSchemaValidation();
        if (problemSB.length() > 0) {
          throw new UpgradeException(problemSB.toString());
        }
      }
    });
  }

  /**
   * Runs the catalog's validation queries and returns the combined fatal messages, empty when
   * every check passes or no checks are defined. A NO_MATCH query fails when its count is not
   * zero; a query that does not count is wrapped, so "SELECT id FROM t" becomes "SELECT COUNT(*)
   * FROM (SELECT id FROM t) c". A VALUE_ONE query fails unless it returns exactly 1.
   */
  public static StringBuilder executeSchemaValidation() {
    final StringBuilder problemSB = new StringBuilder();
    final Set<DBValidationCheck> dbValidationChecks = getDatabase().getDBCatalogSupport().getSchemaValidationSQL();
    if (dbValidationChecks != null) {
      for (final DBValidationCheck dbValidationCheck : dbValidationChecks) {
        if (dbValidationCheck.getCheckType() == DBValidationCheck.CheckType.NO_MATCH) {
          final String sql;
          if (dbValidationCheck.isCountStarQuery()) {
            sql = dbValidationCheck.getValidationSQL();
          } else {
            sql = "SELECT COUNT(*) FROM (" + dbValidationCheck.getValidationSQL() + ") c";
          }
          final int result = getDatabase().selectInteger(sql);
          if (result != 0) {
            // The failing row count goes into the message; for example, a count of 3 produces
            // "There are 3 failing validation checks".
            processValidationIssue(problemSB, dbValidationCheck, result);
          }
        } else if (dbValidationCheck.getCheckType() == DBValidationCheck.CheckType.VALUE_ONE) {
          final Integer result = getDatabase().selectInteger(dbValidationCheck.getValidationSQL());
          if (result == null || result != 1) {
            // A null or non-1 result is always reported as a single failing check.
            processValidationIssue(problemSB, dbValidationCheck, 1);
          }
        } else {
          throw new IllegalStateException("Unknown check type: " + dbValidationCheck.getCheckType());
        }
      }
    }
    return problemSB;
  }

  private static void processValidationIssue(final StringBuilder problemSB, final DBValidationCheck dbValidationCheck, final int numFailingChecks) {
    // fatal issues are buffered in problemSB, others are logged as warnings
    final StringBuilder stringBuilder = dbValidationCheck.isFatal() ? problemSB : new StringBuilder();
    // Fatal issues are appended to the shared buffer, which the caller turns into one exception.
    // Non-fatal issues go to a throwaway builder that is logged as a warning.
    if (numFailingChecks == 1) {
      stringBuilder.append("There is a failing validation check:  ");
    } else {
      stringBuilder.append("There are ").append(numFailingChecks).append(" failing validation checks:  ");
    }
    stringBuilder.append(dbValidationCheck.getValidationDescription())
            .append(".  ");
    if (dbValidationCheck.isFatal()) {
      stringBuilder.append("All validation errors must be corrected before the upgrade can continue.  ");
    }
    stringBuilder.append("The SQL query to find the rows that may be a problem is:\n\t")
            .append(dbValidationCheck.getValidationSQL());
    if (!dbValidationCheck.isFatal()) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(stringBuilder.toString());
    }
  }

  /**
   * Before and after runs use different phase types, so the instrumentation keeps both snapshots;
   * skipped on a new database.
   */
  private void persistRowCountsAndTableRegistry(final boolean beforeUpgrade) {
    doPhase(beforeUpgrade ? UpgradeExecutionTimeType.TC_PREROWCOUNTS.get() : UpgradeExecutionTimeType.TC_POSTROWCOUNTS.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return !isNewDatabase();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "This is a new database";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        getInstrumentation().persistRowCountsAndTableRegistry(beforeUpgrade);
      }
    });
  }

  /**
   * Records database parameters only for database types whose parameter support reports that it
   * can.
   */
  private void persistDatabaseParameters() {
    doPhase(UpgradeExecutionTimeType.TC_DBPARAMETERS.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return UpgraderContext.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsDatabaseParameters();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "Database type (" + DBType.getCurrentType() + ") does not support database parameters";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        getInstrumentation().persistDatabaseParameters();
      }
    });
  }

  /**
   * Records storage before and after the upgrade under separate phase types, only where storage
   * information is supported.
   */
  private void persistDatabaseStorage(final boolean beforeUpgrade) {
    doPhase(beforeUpgrade ? UpgradeExecutionTimeType.TC_DBSPACEBEFORE.get() : UpgradeExecutionTimeType.TC_DBSPACEAFTER.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return UpgraderContext.getDatabase().getDBSupport().getDatabaseParametersSupport().supportsDatabaseStorageInfo();
      }

      @Override
      public String getReasonForSkippingPhase() {
        return "Database type (" + DBType.getCurrentType() + ") does not support storage info";
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return false;
      }

      @Override
      public void run() {
        getInstrumentation().persistDatabaseStorage(beforeUpgrade);
      }
    });
  }

  /**
   * Runs inside a transaction when archiving is enabled. It inserts a data model info row unless
   * one already matches all five version numbers, clearing the cached latest entries after an
   * insert. It then checks that the archive plugin is defined and stores the generated domain
   * schema through it under the same version numbers.
   */
  private void captureSnapshotOfDatamodelForArchiving() {
    doPhase(UpgradeExecutionTimeType.TC_SNAPSHOTDATAMODEL.get(), new Phase() {
      @Override
      public boolean shouldDoPhase() {
        return PLDependencies.getArchiveOverlord().isArchivingEnabled();
      }

      @Override
      public String getReasonForSkippingPhase() {
        // The skip reason depends on whether domain graph support exists: with it, archiving is
        // simply off; without it, the application has no archiving.
        if (PLDependencies.getDomainGraphSupport() != null) {
          return "The Archiving feature is not implemented for this application";
        } else {
          assert !PLConfigParameters.ArchiveEnabled.getValue();
          return "Archiving is not enabled";
        }
      }

      @Override
      public boolean shouldExecuteInTransaction() {
        return true;
      }

      @Override
      public void run() {

        // capture a datamodel snapshot for archiving, if one with the same major / minor platform and application
        // versions and extensions versions does not already exist.
        final Query q = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());
        // All five version values must match for a snapshot to count as existing; any difference,
        // even in extensions alone, inserts a new row.
        q.compare(UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get(), Relop.Equals, ImportingUtil.getPlatformMajorVersion())
          .compare(UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get(), Relop.Equals, ImportingUtil.getPlatformMinorVersion())
          .compare(UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get(), Relop.Equals, ImportingUtil.getApplicationMajorVersion())
          .compare(UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get(), Relop.Equals, ImportingUtil.getApplicationMinorVersion())
          .compare(UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get(), Relop.Equals, ImportingUtil.getExtensionVersion());
        if (q.select().isEmpty()) {
          final InsertBuilder insertBuilder = new InsertBuilder(UpgradeDatamodelInfo.TYPE.get());
          insertBuilder.mapColumn(UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get(), ImportingUtil.getPlatformMajorVersion());
          insertBuilder.mapColumn(UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get(), ImportingUtil.getPlatformMinorVersion());
          insertBuilder.mapColumn(UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get(), ImportingUtil.getApplicationMajorVersion());
          insertBuilder.mapColumn(UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get(), ImportingUtil.getApplicationMinorVersion());
          insertBuilder.mapColumn(UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get(), ImportingUtil.getExtensionVersion());

          insertBuilder.execute();
          UpgradeDatamodelInfoImpl._latest.clear();
        }

        // store the domain schema in the archive source
        PLDependencies.getArchiveOverlord().verifyPluginIsDefined();

        Plugins.get(IArchiveSource.class).storeSchema(
          ImportingUtil.getPlatformMajorVersion(),
          ImportingUtil.getPlatformMinorVersion(),
          ImportingUtil.getApplicationMajorVersion(),
          ImportingUtil.getApplicationMinorVersion(),
          ImportingUtil.getExtensionVersion(),
          ImportingUtil.generateDomainSchema()
        );
      }
    });
  }

  /**
   * Decides and runs one phase. Outside a resume, or for phases not in the resumable list, the
   * phase's own shouldDoPhase decides. During a resume, a listed phase whose priority is below the
   * checkpointed phase's is logged as completed. The phase is set in the context before it runs,
   * so a failure is checkpointed at this phase. It runs in a transaction or inside a plain
   * profiler frame, and checked exceptions are rethrown unchecked.
   */
  private void doPhase(final UpgradeExecutionTimeType uett, final Phase phase) {
    // Clearing at each phase start limits the failure dump to SQL from the current phase.
    _sqlLogger.clearSQLs();
    if (!_previousUpgradeFailed
            || !(
                    uett.equals(UpgradeExecutionTimeType.TC_CUSTOMVERSIONCHECKS.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_CUSTOMPREUPGRADE.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_VERSIONCHECKS.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_VTBEFORESCHEMADIFF.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_ORPHANEDTYPECODES.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_ENCRYPTDECRYPT.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_GENSTEPS.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_EXECUTESTEPS.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_VTAFTERSCHEMADIFF.get())
                    || uett.equals(UpgradeExecutionTimeType.TC_CUSTOMPOSTUPGRADE.get())
              )
            || uett.getPriority() >= _previousPhase.getPriority()) {
      final GWRunnable phaseRunnable = new GWRunnable() {
        public void run() {
          Profiler.peek().setPropertyValue("TypecodeOfUpgradePhase", uett.getCode());
          phase.run();
        }
      };
      if (phase.shouldDoPhase()) {
        logProgress(PLDisplayKeys.Java_Upgrader_ExecutingPhase.localize(uett.getDescription()));
        UpgraderContext.getActiveContext().setPhase(uett);
        if (phase.shouldExecuteInTransaction()) {
          UpgradeOperationUtil.executeInTransaction(phaseRunnable, UpgradeProfilerConstants.PHASE_TAG, null);
        } else {
          ProfilerFrame profilerFrame = Profiler.push(UpgradeProfilerConstants.PHASE_TAG);
            try {
              phaseRunnable.run();
            } catch (Exception e) {
                ExceptionUtil.throwUnchecked(e);
            } finally {
                Profiler.pop(profilerFrame);
            }
        }
      } else {
        logProgress(PLDisplayKeys.Java_Upgrader_SkippingPhase.localize(uett.getDescription(), phase.getReasonForSkippingPhase()));
      }
    } else {
      logProgress(PLDisplayKeys.Java_Upgrader_SkippingPhase.localize(uett.getDescription(), "Completed in previous upgrade attempt"));
    }
  }

  /**
   * All progress messages go to the upgrade logger at info level.
   */
  private static void logProgress(final String message) {
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(message);
  }

  /**
   * Collects executed SQL in dev mode only; outside dev mode the list stays empty. It is not
   * synchronized, and only the upgrade thread uses it.
   */
  private static class SQLLoggerImpl implements QueryDebugUtil.SQLLogger {

    private final List<String> _sqls = new ArrayList<>();

    @Override
    public void log(final String sql) {
      if (PLDependencies.getServerMode().isDev()) {
        _sqls.add(sql);
      }
    }

    public List<String> getSqls() {
      return _sqls;
    }

    public void clearSQLs() {
      _sqls.clear();
    }
  }

  /**
   * A phase body plus the three decisions doPhase asks for. getReasonForSkippingPhase is called
   * only after shouldDoPhase returns false, which is why phases that are never skipped may throw
   * from it.
   */
  private interface Phase extends Runnable {
    boolean shouldDoPhase();

    String getReasonForSkippingPhase();

    /**
     * whether the phase runs inside an upgrade transaction
     */
    boolean shouldExecuteInTransaction();
  }

  /**
   * Callbacks that let performUpgrade and executeAlwaysRunVersionTriggers run any kind of version
   * action. The two always-run getters are called only when
   * shouldProcessVersionTriggersThatMustAlwaysRun returns true, so implementations that return
   * false may return null from them.
   */
  interface UpgradeAction<T extends VersionAction> {
    List<T> getVersionActionsOfInterest(IDatamodelUpgrade upgrade);
    String getActionTypeDescription();
    void execute(T versionAction);
    boolean shouldProcessVersionTriggersThatMustAlwaysRun();
    List<T> getPlatformVersionActionsOfInterestThatMustAlwaysRun();
    List<T> getApplicationVersionActionsOfInterestThatMustAlwaysRun();
  }
}
