/*
 * Declares the LoadError entity contract: its type handle, handles for four columns and one
 * typekey property, and a get/set pair for each. LoadErrorStub implements the pairs by handing
 * these handles to its field methods. Adding a property therefore means adding a handle and an
 * accessor pair here, plus their bodies in LoadErrorStub.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadError;
import gw.pl.staging.typekey.LoadErrorType;

public interface LoadErrorStubI extends Bean {

  /**
   * Every property handle below takes TYPE as its owner, which ties each name lookup to the
   * LoadError entity.
   */
  public static final EntityTypeReference<LoadError> TYPE = new EntityIntrinsicTypeReference<LoadError>("entity.LoadError");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORID_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORMESSAGE_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorMessage");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERY_PROP = new ColumnPropertyInfoCache(TYPE, "Query");
  /**
   * The typekey property uses TypekeyPropertyInfoCache and ITypekeyPropertyInfo instead of the
   * column variants used above.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LOADERRORTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "LoadErrorType");

    public Integer getErrorID();

    public void setErrorID(Integer value);
    public String getTableName();

    public void setTableName(String value);
    public String getErrorMessage();

    public void setErrorMessage(String value);
    public String getQuery();

    public void setQuery(String value);
    public LoadErrorType getLoadErrorType();

    public void setLoadErrorType(LoadErrorType value);
}
