/*
 * Reads and writes the statistics recorded for one database table: its table and entity names,
 * four Boolean flags about the table's kind, five row and update counts, a link to a
 * DatabaseDataDist, a link to a parent TableDataDist, and fifteen arrays of distribution records.
 * Scalars and links go through getFieldValue and setFieldValue; each link also has an ID pair that
 * reads the raw Key with getRawFieldValue and writes through the same handle as the entity setter.
 * Arrays have no setter; their members change one at a time through addArrayElement and
 * removeArrayElement.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.BeanVersionDataDist;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.ForKeyDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.NullableColumnDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the TableDataDist entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class TableDataDistStub extends AbstractKeyableBeanProxy implements TableDataDistInternalStubI {
  /**
   * Table name and entity name are stored separately as plain Strings; nothing here ties one to
   * the other.
   */
  public String getTableName() {
    return (String) getFieldValue(TABLENAME_PROP.get());
  }

  public void setTableName(String value) {
    setFieldValue(TABLENAME_PROP.get(), value);
  }

  public String getEntityName() {
    return (String) getFieldValue(ENTITYNAME_PROP.get());
  }

  public void setEntityName(String value) {
    setFieldValue(ENTITYNAME_PROP.get(), value);
  }

  /**
   * The four flags are boxed Booleans returned as stored; a caller can test them with
   * Boolean.TRUE.equals(...) to avoid unboxing a null.
   */
  public Boolean isAdminTable() {
    return (Boolean) getFieldValue(ADMINTABLE_PROP.get());
  }

  public void setAdminTable(Boolean value) {
    setFieldValue(ADMINTABLE_PROP.get(), value);
  }

  public Boolean isPlatformTable() {
    return (Boolean) getFieldValue(PLATFORMTABLE_PROP.get());
  }

  public void setPlatformTable(Boolean value) {
    setFieldValue(PLATFORMTABLE_PROP.get(), value);
  }

  public Boolean isStagingTableDist() {
    return (Boolean) getFieldValue(STAGINGTABLEDIST_PROP.get());
  }

  public void setStagingTableDist(Boolean value) {
    setFieldValue(STAGINGTABLEDIST_PROP.get(), value);
  }

  public Boolean isTypeListTableDist() {
    return (Boolean) getFieldValue(TYPELISTTABLEDIST_PROP.get());
  }

  public void setTypeListTableDist(Boolean value) {
    setFieldValue(TYPELISTTABLEDIST_PROP.get(), value);
  }

  /**
   * Row and update counts are boxed Longs holding whatever the setters last wrote; no accessor
   * derives one count from another or checks, for example, that NumRetiredRows stays at or below
   * NumRows.
   */
  public Long getNumRows() {
    return (Long) getFieldValue(NUMROWS_PROP.get());
  }

  public void setNumRows(Long value) {
    setFieldValue(NUMROWS_PROP.get(), value);
  }

  public Long getNumRetiredRows() {
    return (Long) getFieldValue(NUMRETIREDROWS_PROP.get());
  }

  public void setNumRetiredRows(Long value) {
    setFieldValue(NUMRETIREDROWS_PROP.get(), value);
  }

  public Long getNumLoadedThruStagingTables() {
    return (Long) getFieldValue(NUMLOADEDTHRUSTAGINGTABLES_PROP.get());
  }

  public void setNumLoadedThruStagingTables(Long value) {
    setFieldValue(NUMLOADEDTHRUSTAGINGTABLES_PROP.get(), value);
  }

  /**
   * NumUpdatedRows and NumUpdates are two separate columns; setting one leaves the other
   * unchanged.
   */
  public Long getNumUpdatedRows() {
    return (Long) getFieldValue(NUMUPDATEDROWS_PROP.get());
  }

  public void setNumUpdatedRows(Long value) {
    setFieldValue(NUMUPDATEDROWS_PROP.get(), value);
  }

  public Long getNumUpdates() {
    return (Long) getFieldValue(NUMUPDATES_PROP.get());
  }

  public void setNumUpdates(Long value) {
    setFieldValue(NUMUPDATES_PROP.get(), value);
  }

  /**
   * Returns the linked DatabaseDataDist as an entity; getDatabaseDataDistID reads the same link as
   * a Key.
   */
  public DatabaseDataDist getDatabaseDataDist() {
    return (DatabaseDataDist) getFieldValue(DATABASEDATADIST_PROP.get());
  }

  public void setDatabaseDataDist(DatabaseDataDist value) {
    setFieldValue(DATABASEDATADIST_PROP.get(), value);
  }

  /**
   * Returns the link's stored Key from getRawFieldValue instead of the DatabaseDataDist entity
   * that getFieldValue yields for the same handle.
   */
  public Key getDatabaseDataDistID() {
    return (Key) getRawFieldValue(DATABASEDATADIST_PROP.get());
  }

  /**
   * Writes a Key through the same handle setDatabaseDataDist uses, so it replaces whatever link
   * value that setter stored before.
   */
  public void setDatabaseDataDistID(Key value) {
    setFieldValue(DATABASEDATADIST_PROP.get(), value);
  }

  /**
   * Links to another record of this same type, so records can form a chain of parents;
   * setParentTableDataDist places no check on the value it stores, so code walking upward should
   * stop on a repeated record as well as on null.
   */
  public TableDataDist getParentTableDataDist() {
    return (TableDataDist) getFieldValue(PARENTTABLEDATADIST_PROP.get());
  }

  public void setParentTableDataDist(TableDataDist value) {
    setFieldValue(PARENTTABLEDATADIST_PROP.get(), value);
  }

  /**
   * Key form of the parent link, read raw just like getDatabaseDataDistID.
   */
  public Key getParentTableDataDistID() {
    return (Key) getRawFieldValue(PARENTTABLEDATADIST_PROP.get());
  }

  /**
   * Shares the parent link handle with setParentTableDataDist; the last of the two setters called
   * decides the stored value.
   */
  public void setParentTableDataDistID(Key value) {
    setFieldValue(PARENTTABLEDATADIST_PROP.get(), value);
  }

  /**
   * Each array getter returns the array held for its property, cast to the element type; all
   * fifteen arrays follow this same get, addTo and removeFrom pattern.
   */
  public ArrayDataDist[] getArrayDataDists() {
    return (ArrayDataDist[]) getFieldValue(ARRAYDATADISTS_PROP.get());
  }

  /**
   * Adds one element through addArrayElement; how a duplicate add is treated is decided by
   * addArrayElement, not by this stub.
   */
  public void addToArrayDataDists(ArrayDataDist value) {
    addArrayElement(ARRAYDATADISTS_PROP.get(), value);
  }

  /**
   * Removes one element through removeArrayElement on the same handle the add uses; add and remove
   * for one array must keep naming the same handle, or they would act on different arrays.
   */
  public void removeFromArrayDataDists(ArrayDataDist value) {
    removeArrayElement(ARRAYDATADISTS_PROP.get(), value);
  }

  public AssignableForKeyDataDist[] getAssignableForKeyDataDists() {
    return (AssignableForKeyDataDist[]) getFieldValue(ASSIGNABLEFORKEYDATADISTS_PROP.get());
  }

  public void addToAssignableForKeyDataDists(AssignableForKeyDataDist value) {
    addArrayElement(ASSIGNABLEFORKEYDATADISTS_PROP.get(), value);
  }

  public void removeFromAssignableForKeyDataDists(AssignableForKeyDataDist value) {
    removeArrayElement(ASSIGNABLEFORKEYDATADISTS_PROP.get(), value);
  }

  public BeanVersionDataDist[] getBeanVersionDataDists() {
    return (BeanVersionDataDist[]) getFieldValue(BEANVERSIONDATADISTS_PROP.get());
  }

  public void addToBeanVersionDataDists(BeanVersionDataDist value) {
    addArrayElement(BEANVERSIONDATADISTS_PROP.get(), value);
  }

  public void removeFromBeanVersionDataDists(BeanVersionDataDist value) {
    removeArrayElement(BEANVERSIONDATADISTS_PROP.get(), value);
  }

  public BlobColDataDist[] getBlobColDataDists() {
    return (BlobColDataDist[]) getFieldValue(BLOBCOLDATADISTS_PROP.get());
  }

  public void addToBlobColDataDists(BlobColDataDist value) {
    addArrayElement(BLOBCOLDATADISTS_PROP.get(), value);
  }

  public void removeFromBlobColDataDists(BlobColDataDist value) {
    removeArrayElement(BLOBCOLDATADISTS_PROP.get(), value);
  }

  public BooleanColDataDist[] getBooleanColDataDists() {
    return (BooleanColDataDist[]) getFieldValue(BOOLEANCOLDATADISTS_PROP.get());
  }

  public void addToBooleanColDataDists(BooleanColDataDist value) {
    addArrayElement(BOOLEANCOLDATADISTS_PROP.get(), value);
  }

  public void removeFromBooleanColDataDists(BooleanColDataDist value) {
    removeArrayElement(BOOLEANCOLDATADISTS_PROP.get(), value);
  }

  public ClobColDataDist[] getClobColDataDists() {
    return (ClobColDataDist[]) getFieldValue(CLOBCOLDATADISTS_PROP.get());
  }

  public void addToClobColDataDists(ClobColDataDist value) {
    addArrayElement(CLOBCOLDATADISTS_PROP.get(), value);
  }

  public void removeFromClobColDataDists(ClobColDataDist value) {
    removeArrayElement(CLOBCOLDATADISTS_PROP.get(), value);
  }

  /**
   * The element type is CustomDataDistRequest rather than a DataDist type, but the array is read
   * and changed with the same calls as its neighbours.
   */
  public CustomDataDistRequest[] getCustomDataDistRequests() {
    return (CustomDataDistRequest[]) getFieldValue(CUSTOMDATADISTREQUESTS_PROP.get());
  }

  public void addToCustomDataDistRequests(CustomDataDistRequest value) {
    addArrayElement(CUSTOMDATADISTREQUESTS_PROP.get(), value);
  }

  public void removeFromCustomDataDistRequests(CustomDataDistRequest value) {
    removeArrayElement(CUSTOMDATADISTREQUESTS_PROP.get(), value);
  }

  public DateAnalysisDataDist[] getDateAnalysisDataDists() {
    return (DateAnalysisDataDist[]) getFieldValue(DATEANALYSISDATADISTS_PROP.get());
  }

  public void addToDateAnalysisDataDists(DateAnalysisDataDist value) {
    addArrayElement(DATEANALYSISDATADISTS_PROP.get(), value);
  }

  public void removeFromDateAnalysisDataDists(DateAnalysisDataDist value) {
    removeArrayElement(DATEANALYSISDATADISTS_PROP.get(), value);
  }

  /**
   * DateAnalysis, DateBinned and DateSpan are three separate array properties with their own
   * handles; adding to one goes through its own handle only.
   */
  public DateBinnedDataDist[] getDateBinnedDataDists() {
    return (DateBinnedDataDist[]) getFieldValue(DATEBINNEDDATADISTS_PROP.get());
  }

  public void addToDateBinnedDataDists(DateBinnedDataDist value) {
    addArrayElement(DATEBINNEDDATADISTS_PROP.get(), value);
  }

  public void removeFromDateBinnedDataDists(DateBinnedDataDist value) {
    removeArrayElement(DATEBINNEDDATADISTS_PROP.get(), value);
  }

  public DateSpanDataDist[] getDateSpanDataDists() {
    return (DateSpanDataDist[]) getFieldValue(DATESPANDATADISTS_PROP.get());
  }

  public void addToDateSpanDataDists(DateSpanDataDist value) {
    addArrayElement(DATESPANDATADISTS_PROP.get(), value);
  }

  public void removeFromDateSpanDataDists(DateSpanDataDist value) {
    removeArrayElement(DATESPANDATADISTS_PROP.get(), value);
  }

  /**
   * ForKeyDataDists and AssignableForKeyDataDists are distinct arrays with distinct handles and
   * element types.
   */
  public ForKeyDataDist[] getForKeyDataDists() {
    return (ForKeyDataDist[]) getFieldValue(FORKEYDATADISTS_PROP.get());
  }

  public void addToForKeyDataDists(ForKeyDataDist value) {
    addArrayElement(FORKEYDATADISTS_PROP.get(), value);
  }

  public void removeFromForKeyDataDists(ForKeyDataDist value) {
    removeArrayElement(FORKEYDATADISTS_PROP.get(), value);
  }

  public GenericGroupDataDist[] getGenericGroupDataDists() {
    return (GenericGroupDataDist[]) getFieldValue(GENERICGROUPDATADISTS_PROP.get());
  }

  public void addToGenericGroupDataDists(GenericGroupDataDist value) {
    addArrayElement(GENERICGROUPDATADISTS_PROP.get(), value);
  }

  public void removeFromGenericGroupDataDists(GenericGroupDataDist value) {
    removeArrayElement(GENERICGROUPDATADISTS_PROP.get(), value);
  }

  public HourAnalysisDataDist[] getHourAnalysisDataDists() {
    return (HourAnalysisDataDist[]) getFieldValue(HOURANALYSISDATADISTS_PROP.get());
  }

  public void addToHourAnalysisDataDists(HourAnalysisDataDist value) {
    addArrayElement(HOURANALYSISDATADISTS_PROP.get(), value);
  }

  public void removeFromHourAnalysisDataDists(HourAnalysisDataDist value) {
    removeArrayElement(HOURANALYSISDATADISTS_PROP.get(), value);
  }

  public NullableColumnDataDist[] getNullableColumnDataDists() {
    return (NullableColumnDataDist[]) getFieldValue(NULLABLECOLUMNDATADISTS_PROP.get());
  }

  public void addToNullableColumnDataDists(NullableColumnDataDist value) {
    addArrayElement(NULLABLECOLUMNDATADISTS_PROP.get(), value);
  }

  public void removeFromNullableColumnDataDists(NullableColumnDataDist value) {
    removeArrayElement(NULLABLECOLUMNDATADISTS_PROP.get(), value);
  }

  /**
   * Last array property; a new array needs a handle in the interface plus a getter, addTo and
   * removeFrom here that all use that one handle.
   */
  public TypeKeyDataDist[] getTypeKeyDataDists() {
    return (TypeKeyDataDist[]) getFieldValue(TYPEKEYDATADISTS_PROP.get());
  }

  public void addToTypeKeyDataDists(TypeKeyDataDist value) {
    addArrayElement(TYPEKEYDATADISTS_PROP.get(), value);
  }

  public void removeFromTypeKeyDataDists(TypeKeyDataDist value) {
    removeArrayElement(TYPEKEYDATADISTS_PROP.get(), value);
  }
}
