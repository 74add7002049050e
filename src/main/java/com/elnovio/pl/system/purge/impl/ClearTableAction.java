/*
 * A batch action that removes every bean of one entity type in a single database call, reported
 * under the clear-table profiler tag.
 */
package com.elnovio.pl.system.purge.impl;

import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;

/**
 * Deletes all beans of a single entity type.
 */
public class ClearTableAction implements BatchProcessAction {
  private IEntityType _type;

  public ClearTableAction(IEntityType type) {
    _type = type;
  }

  public void act() {
    DatabaseDependencies.getDatabase().deleteAllBeans(new IEntityType[]{_type});
  }

  public gw.api.profiler.ProfilerTag getProfilerTag() {
    return ProfilerTag.CLEAR_TABLE;
  }

  /**
   * Relies on the type's toString for the readable name in the description.
   */
  public String getDescription() {
    return "delete all beans:" + _type;
  }

}
