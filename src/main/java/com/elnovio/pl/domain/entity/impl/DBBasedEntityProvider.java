/*
 * Supplies entity lookups backed by the database: init registers one shared instance with
 * PLDependencies as the entity provider, and both lookup methods delegate to the core finder that
 * PLDependencies returns at the time of each call.
 */
package com.elnovio.pl.domain.entity.impl;

import com.elnovio.pl.domain.entity.EntityProvider;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

public class DBBasedEntityProvider implements EntityProvider {
  private static DBBasedEntityProvider _instance;

  public static void init() {
    PLDependencies.setEntityProvider(instance());
  }

  /**
   * Creates the instance on the first call and returns that same object on every later call, so
   * init always registers one shared provider.
   */
  protected static DBBasedEntityProvider instance() {
    if (_instance == null) {
      _instance = new DBBasedEntityProvider();
    }
    return _instance;
  }

  protected DBBasedEntityProvider() {
  }

  @Override
  public KeyableBean getBean(IEntityType type, String publicID) {
    return PLDependencies.getCoreFinder().baseFindByPublicId(type, publicID);
  }

  @Override
  public IQueryBeanResult<KeyableBean> getBeans(IEntityType type) {
    return PLDependencies.getCoreFinder().baseGetAllInstances(type);
  }
}
