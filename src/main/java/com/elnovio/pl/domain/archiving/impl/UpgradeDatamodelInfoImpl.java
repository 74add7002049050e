/*
 * Upgrade data-model record that locates the row matching the running platform, application and
 * extension versions, and exposes that row's version numbers as ints. getQueryToFindLatest builds
 * the match, _latest runs the query under a lock on first use, and getLatest returns that cached
 * row afterwards. getVersionString passes this record to a shared formatter.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProviderBase;
import com.elnovio.pl.domain.archiving.gen.UpgradeDatamodelInfoStub;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.importing.ImportingUtil;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.util.concurrent.LockingLazyVar;

public class UpgradeDatamodelInfoImpl extends UpgradeDatamodelInfoStub implements UpgradeDatamodelInfoInternal {

  /**
   * The cache is shared by all instances. The first get runs init, and later calls return the same
   * object, so a matching row inserted after that is not seen.
   */
  public static final LockingLazyVar<UpgradeDatamodelInfo> _latest = new LockingLazyVar<UpgradeDatamodelInfo>() {
    @Override
    protected UpgradeDatamodelInfo init() {
      UpgradeDatamodelInfo latest = UpgradeDatamodelInfoImpl.getQueryToFindLatest().select().getOnlyResult();
      // This check runs only when assertions are enabled.
      assert (latest != null);
      return latest;
    }
  };

  public static Query<UpgradeDatamodelInfo> getQueryToFindLatest() {
    final Query<UpgradeDatamodelInfo> q = Queries.createQuery(UpgradeDatamodelInfo.TYPE.get());
    // All five version columns must equal the values ImportingUtil reports, so a row that differs
    // only in extension version does not match.
    q.compare(UpgradeDatamodelInfo.PLATFORMMAJORVERS_PROP.get(), Relop.Equals, ImportingUtil.getPlatformMajorVersion())
     .compare(UpgradeDatamodelInfo.PLATFORMMINORVERS_PROP.get(), Relop.Equals, ImportingUtil.getPlatformMinorVersion())
     .compare(UpgradeDatamodelInfo.APPLICATIONMAJORVERS_PROP.get(), Relop.Equals, ImportingUtil.getApplicationMajorVersion())
     .compare(UpgradeDatamodelInfo.APPLICATIONMINORVERS_PROP.get(), Relop.Equals, ImportingUtil.getApplicationMinorVersion())
     .compare(UpgradeDatamodelInfo.EXTENSIONSVERS_PROP.get(), Relop.Equals, ImportingUtil.getExtensionVersion());
    return q;
  }

  public static UpgradeDatamodelInfo getLatest() {
    return _latest.get();
  }

  /**
   * These int getters unbox the Integer columns, so a null column throws NullPointerException.
   */
  public int getPlatformMajorVersion() {
    return getPlatformMajorVers();
  }
  public int getPlatformMinorVersion() {
    return getPlatformMinorVers();
  }
  public int getApplicationMajorVersion() {
    return getApplicationMajorVers();
  }
  public int getApplicationMinorVersion() {
    return getApplicationMinorVers();
  }
  public int getExtensionsVersion() {
    return getExtensionsVers();
  }

  public String getVersionString() {
    return MetadataVersionProviderBase.getVersionString(this);
  }

}
