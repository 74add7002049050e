/*
 * Declares the LoadInsertSelect entity contract: a type handle, property handles, and get/set
 * pairs for Query, AffectedRowCount and the LoadOperation and LoadCommand links. It extends
 * KeyableBean, OrdereddLoaderObject and TimedLoaderObject. It also carries handles for ID,
 * PublicID, StartTime, EndTime and ExecutionOrder, though it declares no accessors for them.
 * LoadInsertSelectStub serves StartTime, EndTime and ExecutionOrder through entity delegates.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

public interface LoadInsertSelectStubI extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject {

  /**
   * Each handle below is constructed from this reference, so it must stay above them.
   */
  public static final EntityTypeReference<LoadInsertSelect> TYPE = new EntityIntrinsicTypeReference<LoadInsertSelect>("entity.LoadInsertSelect");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERY_PROP = new ColumnPropertyInfoCache(TYPE, "Query");
  /**
   * AffectedRowCount is a Long here, unlike the Integer property of the same name on
   * LoadEncryptTable, so callers handling both read different types.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AFFECTEDROWCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "AffectedRowCount");
  /**
   * Link handles use LinkPropertyInfoCache. LoadInsertSelectStub reads these both as entities and,
   * through getRawFieldValue, as Keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADOPERATION_PROP = new LinkPropertyInfoCache(TYPE, "LoadOperation");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP = new LinkPropertyInfoCache(TYPE, "LoadCommand");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ExecutionOrder");

    public String getQuery();

    public void setQuery(String value);
    public Long getAffectedRowCount();

    public void setAffectedRowCount(Long value);
    public LoadOperation getLoadOperation();

    public void setLoadOperation(LoadOperation value);
    public LoadCommand getLoadCommand();

    public void setLoadCommand(LoadCommand value);
}
