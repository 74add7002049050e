/*
 * Holds the definition of one physical source-table column, built from column metadata or from
 * explicit values, as a set of flags and references. Both constructors pass their values to init,
 * and the metadata constructor first derives the link, typekey and scalar-specific values. Most
 * getters return stored fields. isEncrypted, isKey, getReferencedTable, isIncludeIdInIndex and
 * shouldBackingIndexOnFkBeUnique instead compute their answer on each call, from the data type,
 * the table's foreign keys or the owner's table metadata. The staging column is attached after
 * construction, and the name, data type and extension flag can be replaced later through setters.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.pl.system.database.datamodel.consistencychecker.SourceColumnConsistencyCheckerSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.SourceColumnUpgradeSupport;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.LinkColumnMetadata;
import com.elnovio.pl.system.database.metadata.ScalarColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.datatype.IDataType;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SourceColumn implements DBColumn {

  /**
   * Package-private, like _table, so classes in this package can read it directly. setName
   * replaces it, which also changes the column that getDBLinkColumn looks up in the table
   * metadata.
   */
  String _name;

  AbstractDBTable _table;

  private Object _defaultValue;

  private boolean _nullableInDatabase;

  /**
   * Neither constructor sets this, so it stays null until setStagingColumn is called.
   */
  private AbstractStagingColumn _stagingColumn;

  private IDataType _dataType;

  private boolean _mapsToRetiredColumn;

  private boolean _loadable;

  private boolean _overwrittenInStagingTable;

  private boolean _createHistogram;

  /**
   * The metadata constructor fills this only for typekey columns, so it is null for every other
   * kind of column.
   */
  private ITypeList _associatedTypeList;

  private boolean _extension;

  private boolean _isForeignKey;

  private boolean _isTypeKey;

  private boolean _isNonVirtualForeignKey;

  private boolean _isPersistentForeignKey;

  /**
   * In the metadata constructor this is the persistent foreign-key flag with eff-dated links
   * excluded. The explicit constructor takes it as given.
   */
  private boolean _isConstraintBackedForeignKey;

  private boolean _isArray;

  private String _sequenceString;

  /**
   * Every entity type that owns this column. getSingleOwnerEntityType demands exactly one entry,
   * while getInOwnersSubtypeRestrictionByCode uses all of them.
   */
  private IEntityType[] _owningType;

  private IEntityType _foreignEntity;

  private boolean _nullOK;

  private String _foreignTableName;

  private boolean _importableAgainstExistingObjects;

  private boolean _existingReferencesAllowed;

  private boolean _isOnSubtype = false;

  /**
   * Only the metadata constructor sets this, after init returns, so columns built with the
   * explicit constructor keep false.
   */
  private boolean _isSharedSubtypeColumn = false;

  private boolean _isCreateBackingIndex;

  private boolean _isEffDatedForeignKey;

  /**
   * A null value marks a non-denormalized column, which is what isDenorm tests.
   */
  private DenormColumnType _denormColumnType;

  private boolean _requiresLinguisticTransform;

  /**
   * This field and _sourceObjectColumnName are read only through the denorm getters.
   */
  private String _sourceColumnName;
  
  private String _sourceObjectColumnName;

  private boolean _loadedByCallback;


  public SourceColumn(String name, DBColumnMetadata fieldData, AbstractDBTable table) {
    boolean nullableInDatabase = fieldData.isNullableInDatabase();

    // True only when the owning entity type is retireable and the column name matches the retired
    // dynamic property's column, compared case-insensitively. For example, a retireable table
    // whose column is named in different letter case from that property still maps.
    boolean mapsToRetiredColumn = fieldData.getTable().getType().isRetireable() && Retireable.RETIRED_DYNPROP.getColumnName().equalsIgnoreCase(fieldData.getColumnName());

    ITypeList associatedTypelist = null;
    if (fieldData.isTypekey()) {
      associatedTypelist = fieldData.asTypekey().getTypeList();
    }

    // These defaults are kept for non-link columns, so a scalar or typekey column has no foreign
    // entity and all of its foreign-key flags are false.
    IEntityType foreignEntity = null;
    String foreignTableName = null;
    boolean importableAgainstExistingObjects = false;
    boolean existingReferencesAllowed = false;
    boolean isPersistentForeignKey = false;
    boolean isConstraintBackedForeignKey = false;
    boolean isCreateBackingIndex = false;
    boolean isEffDatedForeignKey = false;

    if (fieldData.isLink()) {
      foreignEntity = fieldData.asLink().getForeignEntity();
      foreignTableName = TableMetadata.getTableName(foreignEntity);
      importableAgainstExistingObjects = fieldData.asLink().isImportableAgainstExistingObject();
      existingReferencesAllowed = fieldData.asLink().isExistingReferencesAllowed();
      isPersistentForeignKey = fieldData.asLink().isCreateBackingFKConstraint();
      // A link with a backing FK constraint that is also eff-dated gives persistent = true but
      // constraint-backed = false.
      isConstraintBackedForeignKey = isPersistentForeignKey && !fieldData.asLink().isEffDated();
      isCreateBackingIndex = fieldData.asLink().isCreateBackingIndex();
      isEffDatedForeignKey = fieldData.asLink().isEffDated();
    }

    String sequenceName;
    // Only scalar metadata can carry a sequence name, so link and typekey columns get null.
    if (fieldData.isScalar()) {
      ScalarColumnMetadata scalarColumnMetadata = fieldData.asScalar();
      sequenceName = scalarColumnMetadata.getSequenceName();
    } else {
      sequenceName = null;
    }

    // init this class
    init(
        name,
        table,
        fieldData.getDefaultValue(),
        nullableInDatabase,
        fieldData.getDataType(),
        mapsToRetiredColumn,
        fieldData.isImportable(),
        fieldData.isOverwrittenInStagingTable(),
        fieldData.isCreateHistogram(),
        associatedTypelist,
        fieldData.isExtension(),
        fieldData.isLink(),
        fieldData.isTypekey(),
        // if its a link then we are always a foreign key
        fieldData.isLink(),
        fieldData.isArray(),
        sequenceName,
        fieldData.getOwnersIntrinsicType(),
        fieldData.isNullOK(),
        foreignEntity,
        foreignTableName,
        importableAgainstExistingObjects,
        existingReferencesAllowed, 
        isPersistentForeignKey, 
        isConstraintBackedForeignKey,
        fieldData.isOnSubtype(),
        isCreateBackingIndex,
        fieldData.getDenormColumnType(),
        fieldData.isScalar() ? fieldData.asScalar().requiresLinguisticTransform() : false,
        fieldData.getSourceColumnName(),
        fieldData.getSourceObjectColumnName(),
        isEffDatedForeignKey,
        fieldData.isLoadbleByCallback()
    );

    // init takes no shared-subtype argument, so the flag has to be assigned after init has run.
    _isSharedSubtypeColumn = fieldData.isSharedSubtypeColumn();
  }

  /**
   * The parameters reach init by position: isLink becomes the foreign-key flag, isNonVirtualLink
   * becomes the non-virtual foreign-key flag, and the shared-subtype flag keeps its default of
   * false.
   */
  public SourceColumn(
      String name,
      AbstractDBTable table,
      Object defaultValue,
      boolean nullableInDatabase,
      IDataType dataType,
      boolean mapsToRetiredColumn,
      boolean loadable,
      boolean overwrittenInStagingTable,
      boolean createHistogram,
      ITypeList associatedTypelist,
      boolean extension,
      boolean dependent,
      boolean isLink,
      boolean isTypekey,
      boolean isNonVirtualLink,
      boolean isArray,
      String sequenceName,
      IEntityType[] ownersType,
      boolean nullOK,
      IEntityType foreignEntity,
      String foreignTableName,
      boolean importableAgainstExistingObjects,
      boolean existingReferencesAllowed,
      boolean isPersistentForeignKey,
      boolean isConstraintBackedForeignKey,
      boolean isOnSubtype,
      boolean isCreateBackingIndex,
      DenormColumnType denormColumnType,
      boolean requiresLinguisticTransform,
      String sourceColumnName, 
      String sourceObjectColumnName,
      boolean isEffDatedForeignKey,
      boolean loadableByCallback
    ) {
    init(name,
        table,
        defaultValue,
        nullableInDatabase,
        dataType,
        mapsToRetiredColumn,
        loadable,
        overwrittenInStagingTable,
        createHistogram,
        associatedTypelist,
        extension,
        isLink,
        isTypekey,
        isNonVirtualLink,
        isArray,
        sequenceName,
        ownersType,
        nullOK,
        foreignEntity,
        foreignTableName,
        importableAgainstExistingObjects,
        existingReferencesAllowed,
        isPersistentForeignKey,
        isConstraintBackedForeignKey,
        isOnSubtype,
        isCreateBackingIndex,
        denormColumnType,
        requiresLinguisticTransform,
        sourceColumnName,
        sourceObjectColumnName,
        isEffDatedForeignKey,
        loadableByCallback
    );
  }

  /**
   * Plain assignment of every argument to its field, with no validation. Nulls are stored as
   * given, and the staging column is left untouched.
   */
  private void init(
      String name,
      AbstractDBTable table,
      Object defaultValue,
      boolean nullableInDatabase,
      IDataType dataType,
      boolean mapsToRetiredColumn,
      boolean loadable,
      boolean overwrittenInStagingTable,
      boolean createHistogram,
      ITypeList associatedTypelist,
      boolean extension,
      boolean isForeignKey,
      boolean isTypeKey,
      boolean isNonVirtualForeignKey,
      boolean isArray,
      String sequenceString,
      IEntityType[] owningType,
      boolean nullOK,
      IEntityType foreignEntity,
      String foreignTableName,
      boolean importableAgainstExistingObjects,
      boolean existingReferencesAllowed,
      boolean isPersistentForeignKey,
      boolean isConstraintBackedForeignKey,
      boolean isOnSubtype,
      boolean isCreateBackingIndex,
      DenormColumnType denormColumnType,
      boolean requiresLinguisticTransform,
      String sourceColumnName, 
      String sourceObjectColumnName,
      boolean isEffDatedForeignKey,
      boolean loadedByCallback
    ) {
    _name = name;
    _table = table;
    _defaultValue = defaultValue;
    _nullableInDatabase = nullableInDatabase;
    _dataType = dataType;
    _mapsToRetiredColumn = mapsToRetiredColumn;
    _loadable = loadable;
    _overwrittenInStagingTable = overwrittenInStagingTable;
    _createHistogram = createHistogram;
    _associatedTypeList = associatedTypelist;
    _extension = extension;
    _isForeignKey = isForeignKey;
    _isTypeKey = isTypeKey;
    _isNonVirtualForeignKey = isNonVirtualForeignKey;
    _isArray = isArray;
    _sequenceString = sequenceString;
    _owningType = owningType;
    _nullOK = nullOK;
    _foreignEntity = foreignEntity;
    _foreignTableName = foreignTableName;
    _importableAgainstExistingObjects = importableAgainstExistingObjects;
    _existingReferencesAllowed = existingReferencesAllowed;
    _isPersistentForeignKey = isPersistentForeignKey;
    _isConstraintBackedForeignKey = isConstraintBackedForeignKey;
    _isOnSubtype = isOnSubtype;
    _isCreateBackingIndex = isCreateBackingIndex;
    _denormColumnType = denormColumnType;
    _requiresLinguisticTransform = requiresLinguisticTransform;
    
    _sourceColumnName = sourceColumnName;
    _sourceObjectColumnName = sourceObjectColumnName;
    _isEffDatedForeignKey = isEffDatedForeignKey;
    _loadedByCallback = loadedByCallback;
  }

  //Methods of DBColumn interface

  @Override
  public String getName() {
    return _name;
  }

  @Override
  public boolean isNullableInDatabase() {
    return _nullableInDatabase;
  }

  /**
   * A source column is never reported as an identity column, and isPhysicalColumn below always
   * reports true.
   */
  @Override
  public boolean isIdentity() {
    return false;
  }

  @Override
  public IDataType getDataType() {
    return _dataType;
  }

  @Override
  public boolean isPhysicalColumn() {
    return true;
  }

  @Override
  public boolean isPersistentForeignKey() {
    return _isPersistentForeignKey;
  }
  
  @Override
  public boolean isConstraintBackedForeignKey() {
    return _isConstraintBackedForeignKey;
  }

  @Override
  public boolean isEncrypted() {
    // Reads the flag from the current data type's persistent form, so a later setDataType changes
    // the answer.
    return getDataType().asPersistentDataType().isEncrypted();
  }

  @Override
  public Object getDefaultValue() {
    return _defaultValue;
  }

  public boolean mapsToRetiredColumn() {
    return _mapsToRetiredColumn;
  }

  public boolean isOverwrittenInStagingTable() {
    return _overwrittenInStagingTable;
  }

  public boolean isKey() {
    // Like isEncrypted, this follows the current data type, not a value fixed at construction.
    return getDataType().asPersistentDataType().isPrimaryKey();
  }

  /**
   * Always null for source columns. The sequence name, when there is one, is available only as a
   * string through getSequenceString.
   */
  public DBSequence getSequence() {
    return null;
  }

  public boolean isLoadable() {
    return _loadable;
  }

  /**
   * Whether the values for this column are loaded by a callback.
   */
  public boolean isLoadedByCallback() {
    return _loadedByCallback;
  }
  
  public boolean isOnSubtype() {
    return _isOnSubtype;
  }

  public AbstractStagingColumn getStagingColumn() {
    return _stagingColumn;
  }

  public void setStagingColumn(AbstractStagingColumn stagingColumn) {
    _stagingColumn = stagingColumn;
  }

  @Override
  public boolean createHistogram() {
    return _createHistogram;
  }

  @Override
  public ITypeList getAssociatedTypeList() {
    return _associatedTypeList;
  }

  @Override
  public AbstractDBTable getTable() {
    return _table;
  }

  @Override
  public AbstractTable getReferencedTable() {
    // Scans every foreign key of the owning table for one whose referencing column is this object.
    // SourceColumn does not override equals, so this is an identity match. The primary key's table
    // of the first match is returned.
    if (isForeignKey()) {
      DBForeignKey[] fks = _table.getAllForeignKeys();
      for (DBForeignKey fk : fks) {
        if (fk.getReferencingColumn().equals(this)) {
          return fk.getPrimaryKey().getTable();
        }
      }
      // Reached only when this column is flagged as a foreign key but no foreign key on the table
      // references it. Execution then falls through to return null. Columns that are not foreign
      // keys return null without any check.
      Assert.check("No matching DBForeignKey found for " + _name);
    }
    return null;
  }

  public SourceColumnConsistencyCheckerSupport getConsistencyCheckerSupport() {
    // Each call builds a new helper around this column, and nothing is cached, so callers should
    // keep the instance they get if they need it more than once.
    return new SourceColumnConsistencyCheckerSupport(this);
  }

  public SourceColumnUpgradeSupport getUpgradeSupport() {
    return new SourceColumnUpgradeSupport(this);
  }

  public boolean isExtension() {
    return _extension;
  }

  public boolean isForeignKey() {
    return _isForeignKey;
  }

  public boolean isNonVirtualForeignKey() {
    return _isNonVirtualForeignKey;
  }

  @Override
  public boolean isTypeKey() {
    return _isTypeKey;
  }

  public boolean isArray() {
    return _isArray;
  }

  public boolean isSharedSubtypeColumn() {
    return _isSharedSubtypeColumn;
  }

  public String getSequenceString() {
    return _sequenceString;
  }

  public IEntityType getSingleOwnerEntityType() {
    // Throws unless there is exactly one owner type, so a column with no owners fails here as
    // well.
    if (_owningType.length != 1) {
      throw new IllegalStateException("getSingleOwnerEntityType() called on column with more than one owner. Name: " + _name +
          ", owner types: " + Arrays.asList(_owningType));
    }
    return _owningType[0];
  }

  public IEntityType[] getOwnerEntityTypes() {
    // Returns the stored array itself, not a copy.
    return _owningType;
  }

  /**
   * Builds a SQL predicate that limits the given subtype column to the codes of the owner types
   * and all of their subtypes. It throws unless the column is on a subtype.
   */
  public String getInOwnersSubtypeRestrictionByCode(String subtypeColumnName) {
    if (!isOnSubtype()) {
      throw new IllegalStateException("Cannot call this method if the owning entity is not a sub type. owner: " + Arrays.asList(_owningType) + ", columnName: " + subtypeColumnName);
    }
    String subTypePred;
    List<IEntityType> allValidTypes = new ArrayList<IEntityType>();
    // Each owner adds its subtypes and then itself, so the owner's code always comes last in its
    // group. Types are not deduplicated across owners.
    for (IEntityType oType : _owningType) {
      allValidTypes.addAll(oType.getAllSubtypes());
      allValidTypes.add(oType);  // also restrict to the owner itself
    }

    // A single owner with no subtypes produces the form C = 'Owner'. An owner with subtypes A and
    // B produces C IN ( 'A', 'B', 'Owner' ).
    if (allValidTypes.size() == 1) {
      subTypePred = subtypeColumnName + " = '" + allValidTypes.get(0).getRelativeName() + "'";
    } else {
      subTypePred = subtypeColumnName + " IN ( ";
      for (int i = 0; i < allValidTypes.size(); i++) {
        IEntityType childType = allValidTypes.get(i);
        subTypePred += ("'" + childType.getRelativeName() + "'");
        // Adds a separator after every element except the last, so the list never ends with a
        // trailing comma.
        if (i < allValidTypes.size() - 1) {
          subTypePred += ", ";
        }
      }
      subTypePred += " )";
    }
    return subTypePred;
  }

  public IEntityType getForeignEntity() {
    return _foreignEntity;
  }

  public boolean isNullOK() {
    return _nullOK;
  }

  public String getForeignTable() {
    return _foreignTableName;
  }

  public boolean isLoadableAgainstExistingObject() {
    return _importableAgainstExistingObjects;
  }

  public boolean isExistingReferencesAllowed() {
    return _existingReferencesAllowed;
  }

  public boolean isCreateBackingIndex() {
    return _isCreateBackingIndex;
  }

  public boolean isEffDatedForeignKey() {
    return _isEffDatedForeignKey;
  }

  public void setExtension(boolean extension) {
    _extension = extension;
  }

  public void setDataType(IDataType dataType) {
    _dataType = dataType;
  }

  public void setName(String name) {
    _name = name;
  }

  @Override
  public String toString() {
    // Returns the text "null" instead of a null reference when no name is set.
    return _name != null ? _name : "null";
  }

  public boolean isDenorm() {
    return _denormColumnType != null;
  }

  public boolean requiresLinguisticTransform() {
    return _requiresLinguisticTransform;
  }

  public DenormColumnType getDenormColumnType() {
    return _denormColumnType;
  }

  public String getDenormSourceColumnName() {
    return _sourceColumnName;
  }

  public String getDenormSourceObjectColumnName() {
    return _sourceObjectColumnName;
  }

  private LinkColumnMetadata getDBLinkColumn() {
    // The assert only runs when JVM assertions are enabled. Otherwise the cast below is the first
    // thing that fails, with a ClassCastException, if the column metadata is not a link.
    assert isForeignKey();
    // Goes through getSingleOwnerEntityType, so a column with several owners throws
    // IllegalStateException here. The lookup uses the current name.
    TableMetadata tableMetadata = TableMetadata.getTableMetadata(getSingleOwnerEntityType());
    return (LinkColumnMetadata) tableMetadata.getColumnByName(getName()); 
  }

  public boolean isIncludeIdInIndex() {
    // This method and shouldBackingIndexOnFkBeUnique read the link metadata on every call instead
    // of keeping a copy in a field.
    return getDBLinkColumn().isIncludeIdInIndex();
  }

  public boolean shouldBackingIndexOnFkBeUnique() {
    return getDBLinkColumn().shouldBackingIndexOnFkBeUnique();
  }
}
