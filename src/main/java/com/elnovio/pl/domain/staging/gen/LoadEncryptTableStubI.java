/*
 * Declares the typed view of the LoadEncryptTable entity: a type handle, one property handle per
 * persisted property, and get/set pairs built on those handles. Every handle is constructed from
 * TYPE plus a property name string, and lookups use that exact string. LoadCommand, the String and
 * Integer columns, and the LoadEncryptChunks array each get accessors here. ID, PublicID,
 * StartTime and EndTime have handles, but this interface declares no accessor for them.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadEncryptChunk;
import gw.pl.staging.entity.LoadEncryptTable;
import gw.pl.staging.entity.TimedLoaderObject;

public interface LoadEncryptTableStubI extends KeyableBean, TimedLoaderObject {

  /**
   * TYPE is declared first because every handle below passes it to its constructor, and Java
   * rejects a forward reference to it in those initializers.
   */
  public static final EntityTypeReference<LoadEncryptTable> TYPE = new EntityIntrinsicTypeReference<LoadEncryptTable>("entity.LoadEncryptTable");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP = new LinkPropertyInfoCache(TYPE, "LoadCommand");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNSTOENCRYPT_PROP = new ColumnPropertyInfoCache(TYPE, "ColumnsToEncrypt");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SELECTSTMT_PROP = new ColumnPropertyInfoCache(TYPE, "SelectStmt");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATESTMT_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateStmt");
  /**
   * The name string keeps the spelling SizeOfTimedChuck exactly as the getter and setter do, and
   * the property lookup uses this string as written.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SIZEOFTIMEDCHUCK_PROP = new ColumnPropertyInfoCache(TYPE, "SizeOfTimedChuck");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AFFECTEDROWCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "AffectedRowCount");
  /**
   * This is an array property, so it uses ArrayPropertyInfoCache and gets no setter below. Members
   * change one element at a time through addToLoadEncryptChunks and removeFromLoadEncryptChunks.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> LOADENCRYPTCHUNKS_PROP = new ArrayPropertyInfoCache(TYPE, "LoadEncryptChunks");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");

    public LoadCommand getLoadCommand();

    public void setLoadCommand(LoadCommand value);
    public String getTableName();

    public void setTableName(String value);
    public String getColumnsToEncrypt();

    public void setColumnsToEncrypt(String value);
    public String getSelectStmt();

    public void setSelectStmt(String value);
    public String getUpdateStmt();

    public void setUpdateStmt(String value);
    /**
     * The boxed Integer lets callers pass and receive null as well as numbers.
     */
    public Integer getSizeOfTimedChuck();

    public void setSizeOfTimedChuck(Integer value);
    public Integer getAffectedRowCount();

    public void setAffectedRowCount(Integer value);
    public LoadEncryptChunk[] getLoadEncryptChunks();

    public void addToLoadEncryptChunks(LoadEncryptChunk element);
    public void removeFromLoadEncryptChunks(LoadEncryptChunk element);
}
