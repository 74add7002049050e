/*
 * Declares the public contract of the stats search-criteria entity: a workflow typekey and a
 * from/to date range. It also declares the metadata references the stub uses to read and write
 * those values. Each property reference is built from the entity type reference and a property
 * name. The stub dereferences it with `get()` on every access rather than holding the result.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WFStatsSearchCriteria;
import gw.pl.workflow.typekey.Workflow;

public interface WFStatsSearchCriteriaStubI extends gw.pl.persistence.core.entity.Versionable
{
  /**
   * Interface fields are implicitly static and final. This type reference and the property
   * references below are therefore created once, when the interface initializes, and are shared by
   * every implementation.
   */
  EntityTypeReference<WFStatsSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.WFStatsSearchCriteria");
  /**
   * The reference class follows the property kind: a typekey cache for Type and column caches for
   * the dates and the bookkeeping columns.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");
  EntityPropertyInfoReference<IColumnPropertyInfo> DATEFROM_PROP = new ColumnPropertyInfoCache(TYPE, "DateFrom");
  EntityPropertyInfoReference<IColumnPropertyInfo> DATETO_PROP = new ColumnPropertyInfoCache(TYPE, "DateTo");
  /**
   * BeanVersion, ID and PublicID have property references here but no accessors declared in this
   * interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Workflow getType();

  public void setType(Workflow value);

  public java.util.Date getDateFrom();

  public void setDateFrom(java.util.Date value);

  public java.util.Date getDateTo();

  public void setDateTo(java.util.Date value);
}
