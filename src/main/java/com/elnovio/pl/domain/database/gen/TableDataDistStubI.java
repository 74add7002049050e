/*
 * Declares the TableDataDist entity contract: one type handle, one property handle per persisted
 * property, and the accessors the proxy implements. Column handles cover the names, four kind
 * flags and five counts; two link handles reach a DatabaseDataDist and a parent TableDataDist;
 * fifteen array handles reach the distribution records by kind. Scalars and links get a getter and
 * setter, arrays a getter plus addTo and removeFrom methods and no setter. ID and PublicID have
 * handles but no accessors here, and the Key-typed link accessors the proxy offers are not
 * declared in this interface.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Data distribution of one table: its row counts and kind, the database distribution it belongs
 * to, the parent distribution of a subtype table, and the per-column distributions.
 */
public interface TableDataDistStubI extends KeyableBean {
  /**
   * Type handle for entity.TableDataDist; every property handle below is built from it, and Java
   * initializes interface fields in textual order, so it must stay first.
   */
  EntityTypeReference<TableDataDist> TYPE = new EntityIntrinsicTypeReference<TableDataDist>("entity.TableDataDist");
  /**
   * Each handle pairs TYPE with a property name string; TableName and EntityName are String
   * columns.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYNAME_PROP = new ColumnPropertyInfoCache(TYPE, "EntityName");
  /**
   * The four kind flags, read through is-prefixed methods that return Boolean rather than boolean.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ADMINTABLE_PROP = new ColumnPropertyInfoCache(TYPE, "AdminTable");
  EntityPropertyInfoReference<IColumnPropertyInfo> PLATFORMTABLE_PROP = new ColumnPropertyInfoCache(TYPE, "PlatformTable");
  EntityPropertyInfoReference<IColumnPropertyInfo> STAGINGTABLEDIST_PROP = new ColumnPropertyInfoCache(TYPE, "StagingTableDist");
  EntityPropertyInfoReference<IColumnPropertyInfo> TYPELISTTABLEDIST_PROP = new ColumnPropertyInfoCache(TYPE, "TypeListTableDist");
  /**
   * Five count columns, each read and written as a Long.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMROWS_PROP = new ColumnPropertyInfoCache(TYPE, "NumRows");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMRETIREDROWS_PROP = new ColumnPropertyInfoCache(TYPE, "NumRetiredRows");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMLOADEDTHRUSTAGINGTABLES_PROP = new ColumnPropertyInfoCache(TYPE, "NumLoadedThruStagingTables");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMUPDATEDROWS_PROP = new ColumnPropertyInfoCache(TYPE, "NumUpdatedRows");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMUPDATES_PROP = new ColumnPropertyInfoCache(TYPE, "NumUpdates");
  /**
   * Link handles, not column handles: DatabaseDataDist points to the database-level record and
   * ParentTableDataDist to another TableDataDist.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DATABASEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "DatabaseDataDist");
  EntityPropertyInfoReference<ILinkPropertyInfo> PARENTTABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "ParentTableDataDist");
  /**
   * Array handles for the fifteen collections; each pairs with one get, one addTo and one
   * removeFrom method below.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ARRAYDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "ArrayDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> ASSIGNABLEFORKEYDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "AssignableForKeyDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> BEANVERSIONDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "BeanVersionDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> BLOBCOLDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "BlobColDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> BOOLEANCOLDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "BooleanColDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> CLOBCOLDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "ClobColDataDists");
  /**
   * CustomDataDistRequests is the only array whose element type does not end in DataDist.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> CUSTOMDATADISTREQUESTS_PROP = new ArrayPropertyInfoCache(TYPE, "CustomDataDistRequests");
  EntityPropertyInfoReference<IArrayPropertyInfo> DATEANALYSISDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "DateAnalysisDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> DATEBINNEDDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "DateBinnedDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> DATESPANDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "DateSpanDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> FORKEYDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "ForKeyDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> GENERICGROUPDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "GenericGroupDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> HOURANALYSISDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "HourAnalysisDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> NULLABLECOLUMNDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "NullableColumnDataDists");
  EntityPropertyInfoReference<IArrayPropertyInfo> TYPEKEYDATADISTS_PROP = new ArrayPropertyInfoCache(TYPE, "TypeKeyDataDists");
  /**
   * ID and PublicID handles have no getter or setter in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getTableName();

  public void setTableName(String value);

  public String getEntityName();

  public void setEntityName(String value);

  /**
   * Named with the is prefix although it returns Boolean, so the value is boxed and may need a
   * null check before unboxing.
   */
  public Boolean isAdminTable();

  public void setAdminTable(Boolean value);

  public Boolean isPlatformTable();

  public void setPlatformTable(Boolean value);

  public Boolean isStagingTableDist();

  public void setStagingTableDist(Boolean value);

  public Boolean isTypeListTableDist();

  public void setTypeListTableDist(Boolean value);

  /**
   * Counts use Long, so values beyond the int range fit; unboxing a null count throws.
   */
  public Long getNumRows();

  public void setNumRows(Long value);

  public Long getNumRetiredRows();

  public void setNumRetiredRows(Long value);

  public Long getNumLoadedThruStagingTables();

  public void setNumLoadedThruStagingTables(Long value);

  public Long getNumUpdatedRows();

  public void setNumUpdatedRows(Long value);

  public Long getNumUpdates();

  public void setNumUpdates(Long value);

  /**
   * Returns the linked DatabaseDataDist entity; its Key form is reachable only through the proxy's
   * ID accessor, which this interface does not declare.
   */
  public DatabaseDataDist getDatabaseDataDist();

  public void setDatabaseDataDist(DatabaseDataDist value);

  /**
   * Parent record of the same entity type; repeated calls walk up the chain of parents, and since
   * the setter limits nothing, a walker should stop on a repeated record as well as on null.
   */
  public TableDataDist getParentTableDataDist();

  public void setParentTableDataDist(TableDataDist value);

  /**
   * Returns the array as a whole; there is no setter, so membership changes only through the
   * paired addTo and removeFrom methods.
   */
  public ArrayDataDist[] getArrayDataDists();

  public void addToArrayDataDists(ArrayDataDist value);

  public void removeFromArrayDataDists(ArrayDataDist value);

  public AssignableForKeyDataDist[] getAssignableForKeyDataDists();

  public void addToAssignableForKeyDataDists(AssignableForKeyDataDist value);

  public void removeFromAssignableForKeyDataDists(AssignableForKeyDataDist value);

  public BeanVersionDataDist[] getBeanVersionDataDists();

  public void addToBeanVersionDataDists(BeanVersionDataDist value);

  public void removeFromBeanVersionDataDists(BeanVersionDataDist value);

  public BlobColDataDist[] getBlobColDataDists();

  public void addToBlobColDataDists(BlobColDataDist value);

  public void removeFromBlobColDataDists(BlobColDataDist value);

  public BooleanColDataDist[] getBooleanColDataDists();

  public void addToBooleanColDataDists(BooleanColDataDist value);

  public void removeFromBooleanColDataDists(BooleanColDataDist value);

  public ClobColDataDist[] getClobColDataDists();

  public void addToClobColDataDists(ClobColDataDist value);

  public void removeFromClobColDataDists(ClobColDataDist value);

  /**
   * Returns CustomDataDistRequest elements; the same get, addTo and removeFrom shape applies as
   * for the distribution arrays.
   */
  public CustomDataDistRequest[] getCustomDataDistRequests();

  public void addToCustomDataDistRequests(CustomDataDistRequest value);

  public void removeFromCustomDataDistRequests(CustomDataDistRequest value);

  public DateAnalysisDataDist[] getDateAnalysisDataDists();

  public void addToDateAnalysisDataDists(DateAnalysisDataDist value);

  public void removeFromDateAnalysisDataDists(DateAnalysisDataDist value);

  /**
   * DateBinned and DateSpan distributions are separate arrays with their own handles; an element
   * added to one does not appear in the other.
   */
  public DateBinnedDataDist[] getDateBinnedDataDists();

  public void addToDateBinnedDataDists(DateBinnedDataDist value);

  public void removeFromDateBinnedDataDists(DateBinnedDataDist value);

  public DateSpanDataDist[] getDateSpanDataDists();

  public void addToDateSpanDataDists(DateSpanDataDist value);

  public void removeFromDateSpanDataDists(DateSpanDataDist value);

  /**
   * ForKeyDataDists is independent of the AssignableForKeyDataDists array declared above.
   */
  public ForKeyDataDist[] getForKeyDataDists();

  public void addToForKeyDataDists(ForKeyDataDist value);

  public void removeFromForKeyDataDists(ForKeyDataDist value);

  public GenericGroupDataDist[] getGenericGroupDataDists();

  public void addToGenericGroupDataDists(GenericGroupDataDist value);

  public void removeFromGenericGroupDataDists(GenericGroupDataDist value);

  public HourAnalysisDataDist[] getHourAnalysisDataDists();

  public void addToHourAnalysisDataDists(HourAnalysisDataDist value);

  public void removeFromHourAnalysisDataDists(HourAnalysisDataDist value);

  public NullableColumnDataDist[] getNullableColumnDataDists();

  public void addToNullableColumnDataDists(NullableColumnDataDist value);

  public void removeFromNullableColumnDataDists(NullableColumnDataDist value);

  /**
   * Final array accessor trio; a new array property needs a handle above, three methods here and
   * matching methods in the proxy.
   */
  public TypeKeyDataDist[] getTypeKeyDataDists();

  public void addToTypeKeyDataDists(TypeKeyDataDist value);

  public void removeFromTypeKeyDataDists(TypeKeyDataDist value);
}
