/*
 * Builds the database view of one entity type's table, covering every type in its hierarchy:
 * columns keyed by column name, persistent arrays, indexes, the columns that identify a row,
 * loader and consistency checks, date-time orderings and check constraints. The constructor loads
 * the entity node from MetadataLoader and fills these once; buildProperties must run before
 * anything that looks up columns by name. The static helpers reach instances through the
 * TableMetadataFactory in DatabaseDependencies. Reference queries across tables scan the factory's
 * root tables lazily and cache their answers, and the array-reference caches are filled while
 * holding the TypeSystem lock.
 */
package com.elnovio.pl.system.database.metadata;

import com.google.common.collect.Iterables;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.CheckConstraintNode;
import com.elnovio.commons.metadata.schema.dm2.CustomConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.DateTimeOrderingNode;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.IColumnNode;
import com.elnovio.commons.metadata.schema.dm2.IFieldNode;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.JoinTableConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.Operator;
import com.elnovio.commons.metadata.schema.dm2.TableAugmenterNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyNotInSetNode;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.entitywriter.TableWriter;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.metadata.builder.TableAugmenter;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.util.Assert;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TableMetadata {
  public static TableMetadata getTableMetadata(IEntityType type) {
    // A null type short-circuits to null without touching the factory.
    return type != null ? DatabaseDependencies.getTableMetadataFactory().getTableMetadata(type) : null;
  }

  public static DBColumnMetadata getColumnMetadata(IPropertyInfo property) {
    // May return null when the factory has no column for the property; getColumnName turns that
    // case into an exception.
    return DatabaseDependencies.getTableMetadataFactory().getColumn(property);
  }

  public static String getColumnName(IEntityPropertyInfo property) {
    DBColumnMetadata column = getColumnMetadata(property);
    if (column == null) {
      throw new IllegalArgumentException("Property " + property + " does not have an associated column metadata.");
    }
    return column.getColumnName();
  }

  public static String getTableName(IEntityType type) {
    // The type must be non-null: getTableMetadata returns null for a null type, so the dereference
    // here would throw a NullPointerException.
    return getTableMetadata(type).getTableName();
  }

  private String _tableName;
  private IEntityTypeInternal _type;
  private EntityNode _data;
  //the arrays in _data plus all arrays on _data's subtypes, recursively
  private List<IArrayNode> _flattenedArrays = new ArrayList<IArrayNode>();
  /**
   * Holds one DBColumnMetadata per column name for the root type and all its subtypes; when
   * several types declare the same column name, the fields are merged into one entry by
   * addColumns.
   */
  private Map<String, DBColumnMetadata> _columnsByColumnName = new CiHashMap();
  /**
   * Cache per referenced type for getDirectLinkReferencesTo(IEntityType); filled without a lock,
   * so concurrent misses may each compute and put, and the last put wins.
   */
  private Map<IEntityType, Collection<IEntityPropertyInfo>> _directLinkReferencesToByTypeCache = new ConcurrentHashMap<IEntityType, Collection<IEntityPropertyInfo>>();
  /**
   * Null means not yet computed; it is set once by getDirectLinkReferencesTo() and never cleared.
   */
  private Collection<IEntityPropertyInfo> _allDirectLinkReferencesToCache = null;
  /**
   * Negative answers are cached too (Boolean.FALSE); entries are put only while holding the
   * TypeSystem lock, after a second lookup.
   */
  private final Map<TableMetadata, Boolean> _allDirectArrayReferencesToByTypeCache = new HashMap<TableMetadata, Boolean>();
  /**
   * Null means unknown; volatile so the double-checked read in hasArrayReferencesToThis sees a
   * value published under the lock.
   */
  private volatile Boolean _hasArrayReferencesToThis = null;
  private Collection<Index> _indexes;
  private LoaderIntegrityChecks _loaderIntegrityChecks;
  private ConsistencyChecks _consistencyChecks;
  private DateTimeOrdering[] _dateTimeOrdering;
  private transient CheckConstraintNode[] _rootTypeCheckConstraints;
  private transient CheckConstraintNode[] _subTypeCheckConstraints;
  /**
   * At most one per table; addColumns throws when a second sequence column appears anywhere in the
   * hierarchy.
   */
  private DBColumnMetadata _sequenceColumn;
  private List<DBColumnMetadata> _uniqueColumns;
  private TableWriter _writer;
  /**
   * Computed on the first getSafeOrderingTables call rather than in the constructor, so
   * construction does not look up metadata for linked tables.
   */
  private LockingLazyVar<List<TableMetadata>> _safeOrderingTables = new LockingLazyVar<List<TableMetadata>>()
  {
    protected List<TableMetadata> init()
    {
      return buildSafeOrderingTableLinks();
    }
  };

  /**
   * Use the getTableMetadata method instead to get an instance of table metadata.
   */
  TableMetadata(IEntityType type) {
    // The cast requires an IEntityTypeInternal; any other IEntityType fails here with a
    // ClassCastException.
    _type = (IEntityTypeInternal) type;
    EntityNodeBase data = MetadataLoader.getInstance().getEntity(_type.getRelativeName());
    // A null node, or a node that is some other EntityNodeBase subclass, is rejected.
    if (!(data instanceof EntityNode)) {
      throw new IllegalArgumentException("Invalid metadata type: " + _type);
    }

    _data = (EntityNode) data;
    _tableName = SchemaConstants.getConstants().getTableNameFromNameInDMFiles(_data);
    // The writer stays null when no table writer factory is registered.
    _writer = DatabaseDependencies.getTableWriterFactory() == null ? null : DatabaseDependencies.getTableWriterFactory().getTableWriter(this);
    // buildProperties must come first: the ID lookup below and constructDateTimeOrdering both
    // resolve columns through getColumnByName.
    buildProperties();
    buildIndexes();
    _uniqueColumns = new ArrayList<DBColumnMetadata>();
    if (getType().isKeyable()) {
      _uniqueColumns.add(getColumnByName(Keyable.ID_DYNPROP.getColumnName()));
    } else {
      Index firstUnique = null;
      // firstUnique is overwritten on every unique index, so it ends as the last unique one; with
      // indexes [A unique, B non-unique, C unique] the row key becomes C's columns.
      for (Index index : getIndexes()) {
        if (index.isUnique()) {
          firstUnique = index;
        }
      }
      if (firstUnique != null) {
        for (IndexColumn indexColumn : firstUnique.getColumns()) {
          _uniqueColumns.add(indexColumn.getDBColumn());
        }
      }
    }
    // The descendant list is assumed to start with _data itself; constructDateTimeOrdering gives
    // the implicit CreateTime/UpdateTime ordering only to element 0.
    ArrayList<EntityNodeBase> allTypes = new ArrayList<EntityNodeBase>();
    Iterables.addAll(allTypes, _data.getDescendants());
    _loaderIntegrityChecks = constructLoaderValidations(allTypes);
    _consistencyChecks = constructConsistencyChecks(allTypes);
    _dateTimeOrdering = constructDateTimeOrdering(allTypes);
    // Constraints are split by whether the declaring node has a super entity: false gathers the
    // root's, true gathers every subtype's.
    _rootTypeCheckConstraints = constructCheckConstraints(allTypes, false);
    _subTypeCheckConstraints = constructCheckConstraints(allTypes, true);
  }

  public String getTableName() {
    return _tableName;
  }

  public TableWriter getWriter() {
    return _writer;
  }

  public String getEntityName() {
    return _data.getEntityName();
  }

  public boolean isAdminTable() {
    return _data.isAdmin();
  }

  public Boolean isPlatformTable() {
    return _data.isPlatform();
  }

  public boolean isTempTable() {
    return _data.isTemporary();
  }

  public boolean isInstrumentationTable() {
    return _data.isInstrumentationTable();
  }

  public IEntityTypeInternal getType() {
    return _type;
  }

  /**
   * Returns all arrays for the Entity type, including all arrays on the
   * Entity type's subtypes
   */
  public List<? extends IArrayNode> getFlattenedArrays() {
    // Returns the live internal list, so callers share it with this instance.
    return _flattenedArrays;
  }

  public DBColumnMetadata getColumn(IEntityPropertyInfo property) {
    // Resolves through the property's column name, so any property mapped to the same column name
    // yields the same metadata.
    return getColumnByName(InternalMethods.asIEntityPropInfoInternal(property).getColumnName());
  }

  public DBColumnMetadata getColumnByName(String columnName) {
    return _columnsByColumnName.get(columnName);
  }

  public Collection<DBColumnMetadata> getColumns() {
    // A live view of the map's values, not a snapshot.
    return _columnsByColumnName.values();
  }

  /**
   * Returns collection of (direct) link references to a specific entity instance type
   */
  public Collection<IEntityPropertyInfo> getDirectLinkReferencesTo(IEntityType referenceType) {
    Collection<IEntityPropertyInfo> ref = _directLinkReferencesToByTypeCache.get(referenceType);
    if (ref == null)
    {
      Set<IEntityPropertyInfo> references = new HashSet<IEntityPropertyInfo>();
      Collection<DBColumnMetadata> columns = getColumns();
      for (DBColumnMetadata column : columns) {
        // Matching is by root type, so a link to any type in referenceType's hierarchy counts;
        // with referenceType a subtype S of root R, a column linking to R or to another subtype of
        // R is included.
        if (column.isLink() && column.asLink().getForeignEntity().getRootType().equals(referenceType.getRootType())) {
          // A column shared by several types may carry several property infos, and all are
          // returned.
          references.addAll(column.getPropertyInfos());
        }
      }
      // The HashSet removes duplicate property infos; an empty result is stored as the shared
      // immutable empty set and a non-empty one as a fresh list.
      if (references.size() == 0)
        ref = Collections.emptySet();
      else
        ref = convertSetToList(references);
      _directLinkReferencesToByTypeCache.put(referenceType, ref);
    }
    return ref;
  }
  
  /**
   * Returns the (direct) link references to this table's type from all root tables.
   */
  public Collection<IEntityPropertyInfo> getDirectLinkReferencesTo() {
    if (_allDirectLinkReferencesToCache == null) {
      Set<IEntityPropertyInfo> references = new HashSet<IEntityPropertyInfo>();
      // Only root tables are scanned, which is enough because each root table's columns already
      // include its subtypes' columns.
      for (Object o : DatabaseDependencies.getTableMetadataFactory().getRootTables()) {
        TableMetadata tm = (TableMetadata) o;
        // Each root table answers through its own per-type cache, so repeated calls on other
        // tables are cheap after the first.
        references.addAll(tm.getDirectLinkReferencesTo(getType()));
      }
      if (references.size() == 0)
        _allDirectLinkReferencesToCache = Collections.emptySet();
      else
        _allDirectLinkReferencesToCache = convertSetToList(references);
    }
    return _allDirectLinkReferencesToCache;
  }

  public boolean hasArrayReferencesTo(TableMetadata tm) {
    Boolean ref = _allDirectArrayReferencesToByTypeCache.get(tm);
    if (ref == null) {
      // Double-checked: the unlocked lookup serves the common hit, and the second lookup under the
      // lock keeps two threads from both scanning and putting.
      TypeSystem.lock();
      try {
        ref = _allDirectArrayReferencesToByTypeCache.get(tm);
        if (ref == null) {
          ref = false;
          for (IArrayNode propertyInfo : _flattenedArrays) {
            // True when some persistent array anywhere in this hierarchy targets tm's type or one
            // of its subtypes, since tm's metadata node must be assignable from the array's target
            // entity.
            if (tm.getType().getMetadataNode().isAssignableFrom(propertyInfo.getTargetEntity())) {
              ref = true;
              break;
            }
          }
          _allDirectArrayReferencesToByTypeCache.put(tm, ref);
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    return ref;
  }

  public boolean hasArrayReferencesToThis() {
    if (_hasArrayReferencesToThis == null) {
      TypeSystem.lock();
      try {
        if (_hasArrayReferencesToThis == null) {
          boolean hasArrayReferencesToThis = false;
          // Asks every root table whether it has arrays pointing here and stops at the first yes;
          // this runs while holding the TypeSystem lock, and each hasArrayReferencesTo call takes
          // that lock again.
          for (Object o : DatabaseDependencies.getTableMetadataFactory().getRootTables()) {
            TableMetadata tm = (TableMetadata) o;
            if (tm.hasArrayReferencesTo(this)) {
              hasArrayReferencesToThis = true;
              break;
            }
          }
          _hasArrayReferencesToThis = Boolean.valueOf(hasArrayReferencesToThis);
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    return _hasArrayReferencesToThis;
  }

  public List<TableMetadata> getSafeOrderingTables() {
    return _safeOrderingTables.get();
  }

  public Collection<Index> getIndexes() {
    return _indexes;
  }

  public LoaderIntegrityChecks getLoaderIntegrityChecks() {
    return _loaderIntegrityChecks;
  }

  public ConsistencyChecks getConsistencyChecks() {
    return _consistencyChecks;
  }

  public CheckConstraintNode[] getRootTypeCheckConstraints() {
    return _rootTypeCheckConstraints;
  }

  public CheckConstraintNode[] getSubTypeCheckConstraints() {
    return _subTypeCheckConstraints;
  }

  public DateTimeOrdering[] getDateTimeOrderings() {
    return _dateTimeOrdering;
  }

  public boolean isLockable() {
    return _data.isLockable();
  }

  public boolean isLoadable() {
    return _data.isLoadable();
  }

  public boolean isGenerateInternallyIfAbsent() {
    return _data.isGenerateInternallyIfAbsent();
  }

  public boolean isOverwrittenInStagingTable() {
    return _data.isOverwrittenInStagingTable();
  }
  
  public boolean hasSequenceColumn() {
    return _sequenceColumn != null;
  }
  
  public DBColumnMetadata getSequenceColumn() {
    return _sequenceColumn;
  }

  public boolean hasConsistentChildren() {
    return _data.isConsistentChildren();
  }

  /**
   * Return list of columns that can be used to create a unique id to identify a row in the
   * table. This is the ID column for keyable types, otherwise the columns of the last
   * unique index found in the hierarchy.
   */
  public List<DBColumnMetadata> getUniqueColumns() {
    return _uniqueColumns;
  }

  /**
   * Return the primary key column for the specific table.
   * @return DBColumnMetadata the primary key column
   */
  public DBColumnMetadata getPrimaryColumn() {
    // Non-keyable types have no primary column and get null; unlike getUniqueColumns, no index
    // columns are used as a fallback.
    if (getType().isKeyable()) {
      return getColumnByName(Keyable.ID_DYNPROP.getColumnName());
    }
    else
    return null;
  }

  public boolean isExtendable() {
    // Always false for this class.
    return false;
  }

  public boolean hasSubtypes() {
    return !_type.getSubtypes(false).isEmpty();
  }

  public String toString() {
    return super.toString() + ":" + getEntityName();
  }

  private void buildProperties() {
    // Both collections are replaced, but _sequenceColumn is not reset, so a second call would see
    // the earlier sequence column and throw.
    _columnsByColumnName = new CiHashMap();
    _flattenedArrays = new ArrayList<IArrayNode>();
    for(EntityNodeBase entity : _data.getDescendants()) {
      addColumns(entity, entity.getDeclaredFields()); 
      for (DelegateNode delegateNode : entity.getDelegates()) {
        // A delegate also present on the super entity is skipped, so its fields are added once, at
        // the highest type that declares it.
        if (entity.getSuperEntity() != null && entity.getSuperEntity().getDelegates().contains(delegateNode)) {
          continue;
        }
        addColumns(entity, delegateNode.getDeclaredFields()); 
      }
    }
  }

  private void addColumns(EntityNodeBase entity, Collection<? extends FieldNodeBase> columns) {
    for (FieldNodeBase fieldNodeBase : columns) {
      if (fieldNodeBase.isColumnInDb()) {
        // A column name already seen (for example the same column declared on two subtypes) gains
        // the new field on the existing metadata instead of a second entry.
        DBColumnMetadata dbcmByColumnName = _columnsByColumnName.get(fieldNodeBase.getColumnName());
        if (dbcmByColumnName != null) {
          dbcmByColumnName.addDBColumn(entity, fieldNodeBase);
        }
        else {
          DBColumnMetadata value = createColumnMetadata(entity, fieldNodeBase);
          _columnsByColumnName.put(value.getColumnName(), value);
          // Only the first metadata for a given column name is checked for the sequence flag;
          // fields merged later through addDBColumn are not.
          if (value.isSequence()) {
            if (_sequenceColumn == null) {
              _sequenceColumn = value;
            }
            else {
              throw new IllegalStateException(String.format("Table %s already has auto-increment column %s. Cannot have more than one (%s)", getTableName(), _sequenceColumn.getColumnName(), value.getColumnName()));
            }
          }
        }
      } else if (fieldNodeBase instanceof IArrayNode) {
        EntityNodeBase targetEntity = ((IArrayNode) fieldNodeBase).getTargetEntity();
        if (targetEntity == null) {
          throw new IllegalStateException(PLDisplayKeys.Java_Metadata_Validation_NotValidArrayEntity.localize(fieldNodeBase.getName(), entity.getEntityName()));
        } else if (targetEntity.isPersistent()) {
          _flattenedArrays.add((ArrayNode) fieldNodeBase);
        }
      }
    }
  }

  private DBColumnMetadata createColumnMetadata(EntityNodeBase entity, IFieldNode fieldNode) {
    // The first matching check wins, in the order foreign key, typekey, then plain column; a field
    // node of any other kind throws.
    if (fieldNode instanceof ForeignKeyNode) {
      return new LinkColumnMetadata(this, entity, (ForeignKeyNode) fieldNode);
    } else if (fieldNode instanceof ITypekeyNode) {
      return new TypekeyColumnMetadata(this, entity, (ITypekeyNode) fieldNode);
    } else if (fieldNode instanceof IColumnNode) {
      return new ScalarColumnMetadata(this, entity, (IColumnNode) fieldNode);
    }
    throw new IllegalArgumentException("Unknown property type " + fieldNode.getClass());
  }

  private void buildIndexes() {
    _indexes = new ArrayList<Index>();
    // Both sets span the whole hierarchy: an IndexNode seen again through another subtype is
    // skipped, but a different node reusing a name throws.
    Set<String> indexNames = new HashSet<String>();
    Set<IndexNode> indexes = new HashSet<IndexNode>();
    for(EntityNodeBase subtype : _data.getDescendants()) {
      addIndexesForObjectData(subtype, indexNames, indexes);
    }
  }

  private void addIndexesForObjectData(EntityNodeBase pod,
                                       Set<String> indexNames, Set<IndexNode> indexes) {
    List<Index> uniqueIndexes = new ArrayList<Index>();
    for (IndexNode indexData : pod.getIndexes()) {
      // Set.add returns false for a node already processed, which is how repeats are skipped
      // silently.
      if (indexes.add(indexData)) {
        if (indexNames.contains(indexData.getName())) {
          throw new IllegalStateException("Duplicate index named " + indexData.getName() + " found on table " + getTableName());
        }
        boolean isSubtype = pod.getSuperEntity() != null;
        // A unique index declared on a subtype stays unique only if it has one column or includes
        // a column named id (any case); for example (Code, Region) is made non-unique while (ID,
        // Code) and (Code) stay unique. setUnique changes the IndexNode itself.
        if (isSubtype && indexData.isUnique()) {
          List<IndexColNode> indexCols = indexData.getColumns();
          boolean leaveUnique = false;
          //if there is only one colum in the index it's fine - all subtypes share the same id.
          if (indexCols.size() == 1) {
            leaveUnique = true;
          }
          else {
            for(IndexColNode indexcol : indexCols) {
              if (indexcol.getName().equalsIgnoreCase("id")) {
                leaveUnique = true;
                break;
              }
            }
          }
          if (!leaveUnique) {
            indexData.setUnique(false);
          }
        }
        Index index = new Index(this, indexData);
        _indexes.add(index);
        indexNames.add(indexData.getName());
        if (indexData.isUnique()) {
          uniqueIndexes.add(index);
        }
      }
    }

    for(TableAugmenterNode augmenterData : pod.getTableAugmenters()) {
      Class<? extends TableAugmenter> userClass = augmenterData.getTableAugmenterClass();
      TableAugmenter tableAugmenter = null;
      try {
        // Each augmenter class is created through its no-argument constructor, and any failure is
        // handed to Assert.check.
        tableAugmenter = userClass.newInstance();
      } catch (Throwable t) { Assert.check(t); }

      for (IndexNode indexData : tableAugmenter.getIndexes()) {
        // Augmenter index names must not clash with any name seen so far, including indexes from
        // earlier augmenters; these indexes skip the subtype uniqueness downgrade above.
        if (indexNames.contains(indexData.getName())) {
          throw new IllegalStateException("Index name," + indexData.getName() + ", specified by " + TableAugmenter.class.getSimpleName() +
                  "," + tableAugmenter.getName() + ", " + " matches name of index specified in base metadata");
        }
        indexNames.add(indexData.getName());
        Index index = new Index(this, indexData);
        _indexes.add(index);
        if (indexData.isUnique()) {
          uniqueIndexes.add(index);
        }
      }
    }

    // Check if we can mark some unique indexes as supersets of other unique indexes.
    if (uniqueIndexes.size() > 1) {
      for(int outerCtr = 0; outerCtr < uniqueIndexes.size(); ++outerCtr) {
        Index outerIndex = uniqueIndexes.get(outerCtr);
        if (!outerIndex.isSupersetOfUniqueIndex()) {
          Set<String> outerKeyColumnNames = getKeyColumnNames(outerIndex);
          for(int innerCtr = outerCtr + 1; innerCtr < uniqueIndexes.size(); ++innerCtr) {
            Index innerIndex = uniqueIndexes.get(innerCtr);
            if (!innerIndex.isSupersetOfUniqueIndex()) {
              Set<String> innerKeyColumnNames = getKeyColumnNames(innerIndex);
              // Equality must be tested before containment, because equal sets contain each other;
              // with identical column sets only the later index is marked, so of three indexes all
              // on {A} the first stays unmarked.
              if (outerKeyColumnNames.equals(innerKeyColumnNames)) {
                innerIndex.setSupersetOfUniqueIndex(true);
              }
              else if (outerKeyColumnNames.containsAll(innerKeyColumnNames)) {
                outerIndex.setSupersetOfUniqueIndex(true);
                break;
              }
              else if (innerKeyColumnNames.containsAll(outerKeyColumnNames)) {
                innerIndex.setSupersetOfUniqueIndex(true);
              }
            }
          }
        }
      }
    }
  }
  
  private Set<String> getKeyColumnNames(Index index) {
    // Collecting the names into a set makes the comparisons above ignore column order, so (A,B)
    // and (B,A) count as equal.
    Set<String> keyColumnNames = new CaseInsensitiveSet();
    List<IndexColumn> keyColumns = index.getColumns();
    for(IndexColumn keyColumn : keyColumns) {
      keyColumnNames.add(keyColumn.getName());
    }
    return keyColumnNames;
  }

  private List<TableMetadata> buildSafeOrderingTableLinks() {
    List<TableMetadata> safeOrderingTables = new ArrayList<TableMetadata>();
    HashSet<String> tableNames = new HashSet<String>();
    for (DBColumnMetadata column : getColumns()) {
      // Only links backed by a foreign key constraint count, because they are the ones that force
      // an order between tables.
      if (column.isLink() && column.asLink().isCreateBackingFKConstraint()) {
        // Links inside the same root hierarchy, and the CreateUser and UpdateUser columns, are
        // excluded, so self-references and audit-user links add no ordering edges.
        if (column.asLink().getForeignEntity().getRootType() != getType().getRootType() &&
                !Editable.UPDATEUSER_DYNPROP.getColumnName().equalsIgnoreCase(column.getColumnName()) && !Editable.CREATEUSER_DYNPROP.getColumnName().equalsIgnoreCase(column.getColumnName())) {
          TableMetadata linkTable = getTableMetadata(column.asLink().getForeignEntity());
          // Deduplicated by entity name, keeping the first table found in column iteration order.
          if (!tableNames.contains(linkTable.getEntityName())) {
            safeOrderingTables.add(linkTable);
            tableNames.add(linkTable.getEntityName());
          }
        }
      }
    }
    return safeOrderingTables;
  }

  private LoaderIntegrityChecks constructLoaderValidations(List<EntityNodeBase> allTypes) {
    List<ValidateTypekeyInSetNode> inSet = new ArrayList<ValidateTypekeyInSetNode>();
    List<ValidateTypekeyNotInSetNode> notInSet = new ArrayList<ValidateTypekeyNotInSetNode>();
    List<DBCheckBuilderNode> dbCheck = new ArrayList<DBCheckBuilderNode>();
    // Typekey set validations and DB check builders are gathered from every type in the hierarchy,
    // root first.
    for (EntityNodeBase data : allTypes) {
      inSet.addAll(data.getValidateTypekeyInSets());
      notInSet.addAll(data.getValidateTypekeyNotInSets());
      dbCheck.addAll(data.getDBCheckBuilders());
      // DB check builders from delegates are added too; the same builders also go into
      // ConsistencyChecks.
      collectDBCheckBuildersFromDelegates(dbCheck, data);
    }
    return new LoaderIntegrityChecks(inSet.toArray(new ValidateTypekeyInSetNode[inSet.size()]),
            notInSet.toArray(new ValidateTypekeyNotInSetNode[notInSet.size()]),
            dbCheck.toArray(new DBCheckBuilderNode[dbCheck.size()]));
  }

  private void collectDBCheckBuildersFromDelegates(List<DBCheckBuilderNode> dbCheck, EntityNodeBase data) {
    for (DelegateNode delegateNode : data.getDelegates()) {
      // Uses the same skip rule as buildProperties, so an inherited delegate's builders are
      // collected once, at the ancestor that declares it.
      if (data.getSuperEntity() != null && data.getSuperEntity().getDelegates().contains(delegateNode)) {
        continue;
      }
      dbCheck.addAll(delegateNode.getDBCheckBuilders());
    }
  }

  private ConsistencyChecks constructConsistencyChecks(List<EntityNodeBase> allTypes) {
    List<JoinTableConsistencyCheckNode> joinTable = new ArrayList<JoinTableConsistencyCheckNode>();
    List<CustomConsistencyCheckNode> custom = new ArrayList<CustomConsistencyCheckNode>();
    List<DBCheckBuilderNode> dbCheck = new ArrayList<DBCheckBuilderNode>();
    for (EntityNodeBase data : allTypes) {
      joinTable.addAll(data.getJoinTableConsistencyChecks());
      custom.addAll(data.getCustomConsistencyChecks());
      dbCheck.addAll(data.getDBCheckBuilders());
      collectDBCheckBuildersFromDelegates(dbCheck, data);
    }

    return new ConsistencyChecks(joinTable.toArray(new JoinTableConsistencyCheckNode[joinTable.size()]),
            custom.toArray(new CustomConsistencyCheckNode[custom.size()]),
            dbCheck.toArray(new DBCheckBuilderNode[dbCheck.size()]));
  }

  private CheckConstraintNode[] constructCheckConstraints(List<EntityNodeBase> allTypes, boolean subtypes) {
    List<CheckConstraintNode> checkConstraints = new ArrayList<CheckConstraintNode>();
    for (EntityNodeBase od : allTypes) {
      boolean isSubtype = od.getSuperEntity() != null;
      // Selects root-only nodes when subtypes is false and subtype nodes when it is true; together
      // the two calls cover every node exactly once.
      if (isSubtype == subtypes) {
        checkConstraints.addAll(od.getCheckConstraints());
      }
    }
    return checkConstraints.toArray(new CheckConstraintNode[checkConstraints.size()]);
  }

  private DateTimeOrdering[] constructDateTimeOrdering(List<EntityNodeBase> allTypes) {
    List<DateTimeOrdering> orderings = new ArrayList<DateTimeOrdering>();
    for(int i = 0; i < allTypes.size(); i++) {
      EntityNodeBase pod = allTypes.get(i);
      // Only the first node, expected to be the root, may add the implicit editable ordering, so
      // it is added once per table instead of once per subtype.
      addDateTimeOrderings(pod, orderings, i == 0);
    }
    return orderings.toArray(new DateTimeOrdering[orderings.size()]);
  }

  private void addDateTimeOrderings(EntityNodeBase data, List<DateTimeOrdering> orderings, boolean addEditable) {
    for (DateTimeOrderingNode tableDTO : data.getDateTimeOrderings()) {
      DBColumnMetadata tableDTO_firstColumn = getColumnByName(tableDTO.getFirstColumnName());
      DBColumnMetadata tableDTO_secondColumn = getColumnByName(tableDTO.getSecondColumnName());
      // Assert.check is given null when the column exists and a message otherwise; the names are
      // resolved against columns from the whole hierarchy.
      Assert.check(tableDTO_firstColumn != null ? null : "Couldn't find field for - " + tableDTO.getFirstColumnName());
      Assert.check(tableDTO_secondColumn != null ? null : "Couldn't find field for - " + tableDTO.getSecondColumnName());
      Operator operator = tableDTO.getOperator();
      // Only LE and LT are mapped, to the strings "LE" and "LT"; any other operator reaches the
      // default branch and its message.
      switch (operator) {
        case LE:
          orderings.add(new DateTimeOrdering(tableDTO_firstColumn, "LE", tableDTO_secondColumn));
          break;
        case LT:
          orderings.add(new DateTimeOrdering(tableDTO_firstColumn, "LT", tableDTO_secondColumn));
          break;
        default:
          Assert.check("Unexpected value for operator - " + operator.toString());
      }
    }
    // Adding an implicit date time ordering for CreateTime , UpdateTime
    if (data.getEntityType().isEditable() && addEditable) {
      DBColumnMetadata createTimeFD = getColumnByName(Editable.CREATETIME_DYNPROP.getColumnName());
      DBColumnMetadata updateTimeFD = getColumnByName(Editable.UPDATETIME_DYNPROP.getColumnName());
      Assert.check(createTimeFD != null ? null : "Couldn't find field for CreateTime");
      Assert.check(updateTimeFD != null ? null : "Couldn't find field for UpdateTime");
      orderings.add(new DateTimeOrdering(createTimeFD, "LE", updateTimeFD));
    }
  }

  private <T> List<T> convertSetToList(Set<T> s) {
    // The list follows the set's iteration order, which for the HashSets passed in here is not a
    // stable order.
    List<T> l = new ArrayList<T>(s.size());
    l.addAll(s);
    return l;
  }

}
