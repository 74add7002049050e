package com.elnovio.pl.system.database;

import com.elnovio.pl.domain.archiving.upgrade.SchemaCache;
import com.elnovio.pl.domain.upgrader.impl.SystemParameterImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.PLConfigParameters;
import gw.pl.archive.typekey.ArchiveSourceStatus;
import gw.pl.exception.GWLifecycleException;
import gw.pl.extract.entity.RootInfo;
import gw.pl.upgrader.entity.SystemParameter;
import gw.plugin.Plugins;
import gw.plugin.archiving.IArchiveSource;

public final class
    ArchiveOverlord
    implements
    Startable {
  /**
   * Reuses the first instance on later calls but registers it with the dependencies every time.
   */
  public static synchronized void init() {
    if (_instance == null) {
      _instance = new ArchiveOverlord();
    }
    PLDependencies.setArchiveOverlord(_instance);
  }

  /**
   * Stays NOTSTARTED until start(); only start() or the test reset move it to AVAILABLE.
   */
  private ArchiveSourceStatus _globalStatus = ArchiveSourceStatus.TC_NOTSTARTED.get();
  private final SchemaCache _schemaCache = new SchemaCache();

  private ArchiveOverlord() {
  }

  public boolean isArchivingEnabled() {
    // Both conditions are needed: domain graph support must exist and the config parameter must be
    // true.
    return PLDependencies.getDomainGraphSupport() != null &&
        (boolean) PLConfigParameters.ArchiveEnabled.getValue();
  }

  public boolean isArchivingAvailable() {
    return ArchiveSourceStatus.TC_AVAILABLE.get().equals(_globalStatus);
  }

  public boolean isStoreAvailable() {
    ArchiveSourceStatus rtn = getStoreStatus();
    return ArchiveSourceStatus.TC_AVAILABLE.get().equals(rtn);
  }

  /**
   * Queue status counts as available too, so storing may be deferred rather than immediate.
   */
  public boolean isStoreQueueAvailable() {
    ArchiveSourceStatus rtn = getStoreStatus();
    if (ArchiveSourceStatus.TC_AVAILABLE.get().equals(rtn)) {
      return true;
    }
    if (ArchiveSourceStatus.TC_QUEUE.get().equals(rtn)) {
      return true;
    }
    return false;
  }

  /**
   * The plugin is asked only when the global status is AVAILABLE; otherwise the global status is
   * returned as is. A null plugin answer maps to FAILURE.
   */
  public ArchiveSourceStatus getStoreStatus() {
    ArchiveSourceStatus rtn = _globalStatus;
    if (ArchiveSourceStatus.TC_AVAILABLE.get().equals(rtn)) {
      rtn = Plugins.get(IArchiveSource.class).getStatus().getStoreStatus();
    }
    return rtn == null ? ArchiveSourceStatus.TC_FAILURE.get() : rtn;
  }

  public boolean isRetrieveAvailable() {
    ArchiveSourceStatus rtn = getRetrieveStatus();
    return ArchiveSourceStatus.TC_AVAILABLE.get().equals(rtn);
  }

  /**
   * Same rule as getStoreStatus, for the retrieve side.
   */
  public ArchiveSourceStatus getRetrieveStatus() {
    ArchiveSourceStatus rtn = _globalStatus;
    if (ArchiveSourceStatus.TC_AVAILABLE.get().equals(rtn)) {
      rtn = Plugins.get(IArchiveSource.class).getStatus().getRetrieveStatus();
    }
    return rtn == null ? ArchiveSourceStatus.TC_FAILURE.get() : rtn;
  }

  public void prepareForArchive(RootInfo rootInfo) {
    Plugins.get(IArchiveSource.class).prepareForArchive(rootInfo);
  }

  //Resets the global status for tests unless archiving is not enabled.
  void resetDisabledForTests() {
    // NOTENABLED is kept; any other status, including FAILURE, is forced to AVAILABLE.
    if (!ArchiveSourceStatus.TC_NOTENABLED.get().equals(_globalStatus)) {
      _globalStatus = ArchiveSourceStatus.TC_AVAILABLE.get();
    }
    //Only refresh the plugin when archiving is available.
    if (ArchiveSourceStatus.TC_AVAILABLE.get().equals(_globalStatus)) {
      Plugins.get(IArchiveSource.class).refresh();
    }
  }

  public void start()
      throws Exception {
    // The database must be started first; validation reads a stored system parameter.
    assert (DatabaseDependencies.getDatabase().isStarted());
    // Validation runs before the schema cache starts, so a bad configuration throws and leaves the
    // status at NOTSTARTED.
    validateState();
    _schemaCache.start();
    // Only NOTSTARTED moves to AVAILABLE; any other status set earlier is kept.
    if (ArchiveSourceStatus.TC_NOTSTARTED.get().equals(_globalStatus)) {
      _globalStatus = ArchiveSourceStatus.TC_AVAILABLE.get();
    }
  }

  public void stop()
      throws Exception {
    // Status is reset before the cache stops, so callers stop using the plugin during shutdown.
    _globalStatus = ArchiveSourceStatus.TC_NOTSTARTED.get();
    _schemaCache.stop();
  }

  public SchemaCache getSchemaCache() {
    return _schemaCache;
  }

  /**
   * Validates the current state of the support for archiving. The following rules apply:
   * <ul>
   * <li> If the ArchiveEnabled is true, then archiving support is turned on. In this case, the archive work queue
   * must be configured, the archive plugin must be available and domain graph support must be present.
   * <li> If it is false, then archiving support is turned off. It is an error if the stored ArchiveEnabled
   * system parameter is still true.
   * </ul>
   */
  private void validateState()
      throws GWLifecycleException {
    if (isArchivingEnabled()) {
      verifyPluginIsDefined();
      // Looks up the batch process type of domain graph support; this runs only when
      // isArchivingEnabled already confirmed that support is present.
      verifyWorkQueueIsDefined();
      verifyDomainGraphSupport();
    } else {
      PLLoggerCategory.ARCHIVING.info(PLDisplayKeys.Java_Archive_Status_NotEnabled.localize());
      // Refuses to start if archiving was turned off in config while the stored parameter still
      // says true.
      validateWhenArchivingEnabledIsFalse();
    }
  }

  @SuppressWarnings("unused")
  public void verifyPluginIsDefined() {
    if (!Plugins.isEnabled(IArchiveSource.class)) {
      throw new IllegalStateException("The ArchiveEnabled parameter is true but archiving cannot be used because the IArchiveSource plugin is not defined.");
    }
  }

  public void verifyWorkQueueIsDefined() {
    if (PLDependencies.getDistributedWorkerManager().getWorkQueue(PLDependencies.getDomainGraphSupport().getBatchProcessType().getCode()) == null) {
      throw new IllegalStateException("The ArchiveEnabled parameter is true but the archive work queue is not configured.");
    }
  }

  private void verifyDomainGraphSupport() {
    //noinspection ConstantConditions
    if (PLDependencies.getDomainGraphSupport() == null) {
      throw new IllegalStateException("Archiving cannot be used because domain graph support is not enabled for this application");
    }
  }

  /**
   * Validation related to archiving when the {@code ArchiveEnabled} system parameter is set to {@code false}.
   */
  public void validateWhenArchivingEnabledIsFalse()
      throws GWLifecycleException {
    SystemParameter parameter = SystemParameterImpl.get("ArchiveEnabled");
    // Compares the stored text with "true" exactly, so other spellings do not block startup.
    if (parameter.getValue().equals(Boolean.TRUE.toString())) {
      throw new GWLifecycleException(PLDisplayKeys.Java_Archive_Status_NoLongerEnabled.localize());
    }
  }

  private static ArchiveOverlord _instance;
}
