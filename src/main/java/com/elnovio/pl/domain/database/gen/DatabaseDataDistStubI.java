/*
 * Declares the DatabaseDataDist entity's type handle and its property references, plus the typed
 * accessor contract for that entity. Every property constant is built from the shared TYPE
 * reference and a property-name string, and that string is the only link to the entity's metadata.
 * Accessor implementations pass a constant's get() result to the generic field methods, so each
 * constant and its accessors must name the same property. As interface fields, the constants are
 * implicitly public static final and are created once, when the interface is initialised.
 */
package com.elnovio.pl.domain.database.gen;

public interface DatabaseDataDistStubI extends gw.pl.persistence.core.entity.KeyableBean {
  /**
   * TYPE identifies the entity by the string "entity.DatabaseDataDist", and every *_PROP constant
   * below takes it as its owner. Changing this string re-targets all property lookups at once.
   */
  gw.pl.persistence.type.EntityTypeReference<gw.pl.database.entity.DatabaseDataDist> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.database.entity.DatabaseDataDist>("entity.DatabaseDataDist");
  /**
   * Scalar columns use ColumnPropertyInfoCache and are typed to IColumnPropertyInfo. Each property
   * name must match the entity's column name exactly, including case, since nothing else ties the
   * constant to a column.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DESCRIPTION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Description");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> STARTTIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "StartTime");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ENDTIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "EndTime");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> NUMTHREADS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NumThreads");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> MAJORSCHEMAVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "MajorSchemaVersion");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> MINORSCHEMAVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "MinorSchemaVersion");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PLATFORMMAJORSCHEMAVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PlatformMajorSchemaVersion");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PLATFORMMINORSCHEMAVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PlatformMinorSchemaVersion");
  /**
   * Each *Collected flag gets its own column reference. Adding a new flag needs a new constant
   * here, a matching is/set pair below, and an implementation that passes this constant.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ARRAYDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ArrayDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BLOBDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BlobDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CLOBDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ClobDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> FORKEYDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ForKeyDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TYPEKEYDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "TypeKeyDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ASSIGNABLEFORKEYDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AssignableForKeyDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BeanDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ADHOCDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AdHocDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> STAGINGTABLEDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "StagingTableDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TYPELISTTABLEDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "TypeListTableDistsCollected");
  /**
   * AllTablesCollected sits among the category flags, but it is declared as just another
   * independent column.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ALLTABLESCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AllTablesCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> APPSPECIFICDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AppSpecificDistsCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ASSIGNABLEDISTSBYDATECOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AssignableDistsByDateCollected");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BOOLEANCOLDISTSCOLLECTED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "BooleanColDistsCollected");
  /**
   * The two array properties use ArrayPropertyInfoCache and IArrayPropertyInfo instead of the
   * column variants. Implementations hand these references to array add and remove methods rather
   * than to a setter.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> TABLEDATADISTS_PROP = new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(TYPE, "TableDataDists");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> DATADISTQUERYEXECS_PROP = new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(TYPE, "DataDistQueryExecs");
  /**
   * ID and PublicID have property references but no accessor declared in this interface; their
   * accessors, if any, come through the KeyableBean supertype.
   */
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Every property with a declared accessor returns a boxed or reference type, so callers must
   * treat null as a possible result for numbers and flags alike.
   */
  public java.lang.String getDescription();
  public void setDescription(java.lang.String value);
  public java.util.Date getStartTime();
  public void setStartTime(java.util.Date value);
  public java.util.Date getEndTime();
  public void setEndTime(java.util.Date value);
  public java.lang.Integer getNumThreads();
  public void setNumThreads(java.lang.Integer value);
  public java.lang.Integer getMajorSchemaVersion();
  public void setMajorSchemaVersion(java.lang.Integer value);
  public java.lang.Integer getMinorSchemaVersion();
  public void setMinorSchemaVersion(java.lang.Integer value);
  public java.lang.Integer getPlatformMajorSchemaVersion();
  public void setPlatformMajorSchemaVersion(java.lang.Integer value);
  public java.lang.Integer getPlatformMinorSchemaVersion();
  public void setPlatformMinorSchemaVersion(java.lang.Integer value);
  public java.lang.Boolean isArrayDistsCollected();
  public void setArrayDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isBlobDistsCollected();
  public void setBlobDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isClobDistsCollected();
  public void setClobDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isForKeyDistsCollected();
  public void setForKeyDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isTypeKeyDistsCollected();
  public void setTypeKeyDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isAssignableForKeyDistsCollected();
  public void setAssignableForKeyDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isBeanDistsCollected();
  public void setBeanDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isAdHocDistsCollected();
  public void setAdHocDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isStagingTableDistsCollected();
  public void setStagingTableDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isTypeListTableDistsCollected();
  public void setTypeListTableDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isAllTablesCollected();
  public void setAllTablesCollected(java.lang.Boolean value);
  public java.lang.Boolean isAppSpecificDistsCollected();
  public void setAppSpecificDistsCollected(java.lang.Boolean value);
  public java.lang.Boolean isAssignableDistsByDateCollected();
  public void setAssignableDistsByDateCollected(java.lang.Boolean value);
  public java.lang.Boolean isBooleanColDistsCollected();
  public void setBooleanColDistsCollected(java.lang.Boolean value);
  /**
   * Array properties expose a getter plus add and remove methods, and no setter, matching the
   * array references declared above.
   */
  public gw.pl.database.entity.TableDataDist[] getTableDataDists();
  public void addToTableDataDists(gw.pl.database.entity.TableDataDist value);
  public void removeFromTableDataDists(gw.pl.database.entity.TableDataDist value);
  public gw.pl.database.entity.DataDistQueryExec[] getDataDistQueryExecs();
  public void addToDataDistQueryExecs(gw.pl.database.entity.DataDistQueryExec value);
  public void removeFromDataDistQueryExecs(gw.pl.database.entity.DataDistQueryExec value);
}
