/*
 * Declares the public read view of the WorkflowTextLog subtype: two text columns on top of the
 * base log entry. Write access to both columns is declared in the internal interface.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.entity.WorkflowTextLog;

/**
 * Log entry holding free text: a short summary and a longer description.
 */
public interface WorkflowTextLogStubI extends WorkflowLogEntry {
  /**
   * Both property caches below are built from this subtype reference, so their lookups are made
   * against WorkflowTextLog rather than the base log entry type.
   */
  EntityTypeReference<WorkflowTextLog> TYPE = new EntityIntrinsicTypeReference<WorkflowTextLog>("entity.WorkflowTextLog");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUMMARY_PROP = new ColumnPropertyInfoCache(TYPE, "Summary");
  /**
   * The description column is looked up by its exact name string, like the summary.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  /**
   * Only getters are public, so a text log's content is changed only through the internal
   * interface.
   */
  public String getSummary();

  public String getDescription();
}
