/*
 * Declares the Gosu-published upgrade instance entity. It joins the generated stub with the
 * profiler data source, start/end time provider and upgrade instance info contracts. It also
 * declares queries for its row count, table registry and storage set records, and storage
 * comparison parameter sets. Further members cover child deletion and presence, an AWR download
 * flag, and source, target and deferred-upgrade status strings.
 */
package gw.pl.upgrader.entity;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.domain.upgrader.gen.UpgradeInstanceStubI;
import com.elnovio.pl.system.database.upgrade.info.IStartAndEndTimeProvider;
import com.elnovio.pl.system.database.upgrade.info.IUpgradeInstanceInfo;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

/**
 * Each upgrade is recorded as an upgrade instance.
 */
@PublishInGosu
public interface UpgradeInstance extends UpgradeInstanceStubI, ProfilerDataSourceInternal, IStartAndEndTimeProvider, IUpgradeInstanceInfo {
  IQueryBeanResult<UpgradeRowCount> findUpgradeRowCounts();

  IQueryBeanResult<UpgradeTableRegistry> findUpgradeTableRegistries();

  IQueryBeanResult<UpgradeDBStorageSet> findUpgradeDBStorageSets(boolean pre);

  DatabaseParameterSet[] getUpgradeStorageComparisons();

  void deleteAllChildren();

  boolean hasChild();

  boolean isDownloadAWR();

  void setDownloadAWR(boolean value);

  String getSourceVersionString();

  String getTargetVersionString();

  String getDeferredUpgradeCompletedStatus();
}
