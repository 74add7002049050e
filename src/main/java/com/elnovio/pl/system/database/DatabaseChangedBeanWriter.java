package com.elnovio.pl.system.database;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.commons.entity.type.predicate.ArrayPropertyPredicate;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.transaction.impl.TransactionIdInternal;
import com.elnovio.pl.system.bundle.BulkWrite;
import com.elnovio.pl.system.bundle.BulkWrites;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.ChangedBeansWriter;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.DBAlreadyExecutedException;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.exception.DBVersionConflictException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.transaction.entity.TransactionId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for writing out changed beans to the database in a safe order.
 */
class DatabaseChangedBeanWriter implements ChangedBeansWriter {
  
  private CommitOptions _commitOptions;

  public DatabaseChangedBeanWriter(CommitOptions commitOptions) {
    _commitOptions = commitOptions;
  }

  /**
   * Writes one bundle's changes in a fixed order: the transaction id, then removes that are known
   * to be safe, then per table index retires, inserts, bulk inserts, updates and bulk updates, and
   * finally the remaining deletes in reverse order. A version conflict is turned into a
   * ConcurrentDataChangeException after the session is rolled back.
   */
  public void writeChangedBeans(ChangedBeans changes) {
    // write transaction id
    maybeWriteTransactionId();

    // Lists are ordered before any write starts, so a failure inside the ordering code leaves the
    // database untouched apart from the transaction id row.
    try {
      //handle bean inserts
      final List[] orderedInsertLists = getSafelyOrderedList(changes.getInsertedBeans());
      //handle bean updates
      final List[] orderedUpdateLists = getSafelyOrderedList(changes.getUpdatedBeans());
      //handle bulk writes
      final BulkWriteChanges bulkWriteChanges = getSafelyOrderedBulkWriteChanges(changes.getBulkWrites());
      //handle bean removes
      final List[] orderedRemoveLists = getSafelyOrderedList(changes.getRemovedBeans());

      ProfilerFrame retireProfilerFrame = Profiler.push(ProfilerTag.RETIRE_INSERT_UPDATE_REMOVE_BEANS_TAG);
      try {
        // All inserted beans are passed as well, so the update and retire writers can see beans
        // that are new in this same commit.
        writeBeanChanges(orderedInsertLists, orderedUpdateLists, bulkWriteChanges,
            orderedRemoveLists, changes.getInsertedBeans());
      } finally {
        Profiler.pop(retireProfilerFrame);
      }
    } catch (DBVersionConflictException e) {
      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.PROCESS_CONCURRENT_DATA_CHANGE_EXCEPTION);
      try {
        // Rollback has to come before the conflict lookup, so that the lookup reads committed rows
        // instead of this transaction's partial writes.
        preHandlingOfConcurrentDataChangeException(e);
        // build error message for bean version conflict
        throw createConcurrentDataChangeException(e, changes);
      } finally {
        Profiler.pop(profilerFrame);
      }
    }
  }

  /**
   * A failed rollback is only logged, so the caller still gets the concurrent data change
   * exception and not the rollback error.
   */
  private void preHandlingOfConcurrentDataChangeException(DBVersionConflictException dbConflictException) {
    // roll back the transaction that failed on the version conflict
    try {
      ServerDependencies.getTransactionManager().getSession().rollback();
    } catch (TransactionException e) {
      PLLoggerCategory.SERVER_DATABASE.error("Failed to rollback transaction that is failing due to "
          + "bean version conflict on " + dbConflictException.getMessage(), e);
    }
  }

  /**
   * Writing the transaction id row first makes a repeated commit with the same id fail at once, on
   * the duplicate key, before any other bean is written.
   */
  void maybeWriteTransactionId() {
    if (_commitOptions.hasTransactionId()) {
      // The id bean gets its own new bundle, so it is never part of the changes being committed.
      Bundle bundle = new EntityBundleImpl();
      TransactionId tid = TransactionId.TYPE.newInstance(bundle);
      tid.setTid(_commitOptions.getTransactionId());
      ((TransactionIdInternal) tid).setCreationTime(PLDependencies.getCommonDependencies().getTimestamp());

      List<Bean> toInsert = Collections.<Bean>singletonList(tid);

      try {
        // insert the transaction id bean; a duplicate key means it was already executed
        writeBeanInserts(toInsert);
      } catch (DBDuplicateKeyException dbe) {
        throw new DBAlreadyExecutedException("Transaction " + _commitOptions.getTransactionId() + " already executed");
      }
    }
  }
  
  /**
   * Called after the rollback, so the conflicting beans found here show what other transactions
   * committed.
   */
  private static ConcurrentDataChangeException createConcurrentDataChangeException(DBVersionConflictException e,
                                                                                   ChangedBeans changes) {
    // get the versions the updated and removed beans had when they were read
    final VersionedKey[] expectedVersions = getExpectedBeanVersions(changes);
    // find the beans, if any that have problems
    final Versionable[] conflictingBeans = findCurrentConflictingVersionableBeans(expectedVersions);
    // create exception with information about the conflicting beans in it
    return new ConcurrentDataChangeException(e, expectedVersions, conflictingBeans);
  }

  /**
   * Only Versionable beans among the updates and removes add an entry. Each key holds the bean
   * version that was originally read, not the version in memory. Inserted beans have no prior
   * version and are skipped.
   */
  private static VersionedKey[] getExpectedBeanVersions(ChangedBeans changedBeans) {
    List<VersionedKey> expectedVersionsList = new ArrayList<VersionedKey>();

    // get all updated/removed beans that implement Versionable
    for (int i = 0; i < changedBeans.getUpdatedBeans().size(); i++) {
      KeyableBean bean = (KeyableBean) changedBeans.getUpdatedBeans().get(i);
      if (bean instanceof Versionable) {
        Integer versionAtRead =  (Integer) bean.getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(bean.getIntrinsicType()));
        expectedVersionsList.add(new VersionedKey(bean.getID(), versionAtRead));
      }
    }
    for (int i = 0; i < changedBeans.getRemovedBeans().size(); i++) {
      KeyableBean bean = (KeyableBean) changedBeans.getRemovedBeans().get(i);
      if (bean instanceof Versionable) {
        Integer versionAtRead =  (Integer) bean.getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(bean.getIntrinsicType()));
        expectedVersionsList.add(new VersionedKey(bean.getID(), versionAtRead));
      }
    }
    return expectedVersionsList.toArray(new VersionedKey[expectedVersionsList.size()]);
  }
  
  private static Versionable[] findCurrentConflictingVersionableBeans(VersionedKey[] expectedVersions) {    
    return PLDependencies.getVersionKeyFinder().findCurrentConflictingVersionableBeans(expectedVersions);
  }

  /**
   * Performs the various inserts/updates/removes
   * 
   * @param orderedBeanInsertLists list of Lists of inserted beans, each list contains type safe ordered beans. In the
   * insert lists the first list contains the beans that need to be flushed to disk before everything else.
   * @param orderedBeanUpdateLists list of Lists of updated beans, each list contains type safe ordered beans.
   * @param orderedBulkWriteChanges BulkWriteChanges object containing, per category, lists
   * of type-safe ordered bulk writes.
   * @param orderedBeanRemoveLists lists of type safe ordered removed beans.
   */
  private void writeBeanChanges( List[] orderedBeanInsertLists, List[] orderedBeanUpdateLists, BulkWriteChanges orderedBulkWriteChanges,
    List[] orderedBeanRemoveLists, List<Bean> allInsertedBeans) throws DBVersionConflictException {
    
    // first pass through the remove and remove any types that can be determined to be safe to remove upfront
    for (int index = orderedBeanRemoveLists.length - 1; index >= 0; index--) {
      List orderedRemoveList = orderedBeanRemoveLists[index];
      if( isNotNullOrEmpty(orderedRemoveList) && shouldRemoveInFirstPass((KeyableBean)orderedRemoveList.get(0)) ){
        //delete the beans by type in reverse order
        writeBeanDeletes(orderedRemoveList);
      }
    }

    // This loop indexes the remove, update and bulk lists with the insert list's index, so all of
    // them must have the same length, which is one slot per table.
    for (int index = 0; index < orderedBeanInsertLists.length; index++) {
      final List orderedRemoveList = orderedBeanRemoveLists[index];
      final List orderedInsertList = orderedBeanInsertLists[index];
      final List orderedUpdateList = orderedBeanUpdateLists[index];
      final List orderedBulkInserts = orderedBulkWriteChanges.getBulkInsertTableLists(index);
      final List orderedBulkUpdates = orderedBulkWriteChanges.getBulkUpdateTableLists(index);

      // Retires are soft deletes done as updates, so they go in the forward order together with
      // the other updates and not in the reverse delete passes.
      if (isNotNullOrEmpty(orderedRemoveList)) {
        // retire beans
        writeBeanRetires(orderedRemoveList, orderedInsertList);
      }
      
      if (isNotNullOrEmpty(orderedInsertList)) {
        // insert beans
        writeBeanInserts(orderedInsertList);
      }
      
      if (isNotNullOrEmpty(orderedBulkInserts)) {
        writeBulkWrites(orderedBulkInserts);
      }
      
      // Updates run after inserts at the same index, so a row that an update points to is already
      // in place.
      if (isNotNullOrEmpty(orderedUpdateList)) {
        // update beans
        writeBeanUpdates(orderedUpdateList, allInsertedBeans);
      }
      if (isNotNullOrEmpty(orderedBulkUpdates)) {        
        writeBulkWrites(orderedBulkUpdates);

      }
    }
    
    //loop thru again for those beans that have outstanding FK references from other entities pointing to them in reverse order
    // for types that were flagged as safe to remove in the first pass loop above this will have no operation
    for (int index = orderedBeanRemoveLists.length -1; index >= 0; index--) {
      final List orderedRemoveList = orderedBeanRemoveLists[index];            
      final List orderedBulkDeletes = orderedBulkWriteChanges.getBulkDeleteTableLists(index);      
      if (isNotNullOrEmpty(orderedRemoveList) && !shouldRemoveInFirstPass((KeyableBean)orderedRemoveList.get(0))) {
        writeBeanDeletes(orderedRemoveList);        
      }
      if (isNotNullOrEmpty(orderedBulkDeletes)) {
        writeBulkWrites(orderedBulkDeletes);
      }
    }
  }
  
  /**
   * Given a KeyableBean, determine whether it should be safe to remove it now because it has no outstanding FK references to it persisted
   * in the database.
   */
  private boolean shouldRemoveInFirstPass(KeyableBean maybeRemove){
    // Owned array members are removed in the first pass whatever their foreign keys. Other types
    // are removed there only when nothing persistent refers to them.
    boolean retVal = isOwnedArrayType(maybeRemove.getIntrinsicType()) || //always safe to remove in first pass if flagged as owned in the metadata
        !((IEntityTypeInternal) maybeRemove.getID().getType()).hasPersistentReferringFKs(); //if there are no outstanding local or pending persistent FKs referring to this instance
    return retVal;
  }
  
  /**
   * Given the an intrinsic entity type, return true if the type is flagged owned = true in the associated array property
   * otherwise return false.
   */
  private boolean isOwnedArrayType(IEntityType entityIntrinsicType){    
    // This returns true on the first link property whose associated array is marked owned, and
    // false when the type has no such link.
    for (Iterator iterator = ((IEntityTypeInternal) entityIntrinsicType).getDMFileProperties(); iterator.hasNext();) {
      IEntityPropertyInfo entityProperty = (IEntityPropertyInfo) iterator.next();
      if( InternalMethods.asIQueryablePropertyInfoInternal(entityProperty).isLink() &&
          InternalMethods.asIEntityPropInfoInternal(entityProperty).asLink().isAnyAssociatedPropertyOwnedArray()){
        return true;
      }
    }
    return false;
  }
  
  private void writeBeanUpdates(List beanList, List allInsertedBeans) throws DBVersionConflictException {
    DatabaseDependencies.getDatabaseEntityWriter().update( beanList, allInsertedBeans,
        _commitOptions.ignoreVersionConflicts());
  }
  
  private void writeBulkWrites(List orderedBulkWrites) {
    for (int i = 0; i < orderedBulkWrites.size(); i++) {
      BulkWriteInstance bulkWrite = (BulkWriteInstance) orderedBulkWrites.get(i);
      bulkWrite.applyToDatabase();
    }
  }

  private void writeBeanInserts(List beanList) {
    DatabaseDependencies.getDatabaseEntityWriter().insert(beanList);
  }
  
  /**
   * Only the first bean's type is checked, which relies on each list holding one type.
   * Non-retireable types are left to writeBeanDeletes.
   */
  private void writeBeanRetires(List beanList, List insertedBeanList) throws DBVersionConflictException {
    KeyableBean bean = (KeyableBean) beanList.get(0);
    boolean retireable = bean.getIntrinsicType().isRetireable();
    if (retireable) {
      DatabaseDependencies.getDatabaseEntityWriter().update(beanList, insertedBeanList,
          _commitOptions.ignoreVersionConflicts());
    }
  }

  private void writeBeanDeletes(List beanList) {
    // Retireable types were already handled as updates by writeBeanRetires, so only hard deletes
    // happen here.
    boolean retireable = ((KeyableBean) beanList.get(0)).getIntrinsicType().isRetireable();
    // only worry about hard deletes
    if (!retireable) {
      for (int i = 0; i < beanList.size(); i++) {
          KeyableBean kbean = (KeyableBean) beanList.get(i);
          deleteBean(kbean);
      }
    }
  }

  private void deleteBean(KeyableBean bean) {
    IEntityType type =  bean.getIntrinsicType();
    //first delete the elements of all array properties
    Iterator<IEntityPropertyInfo> iterator = new FilterIterator(((IEntityTypeInternal) type).getDMFileProperties(), ArrayPropertyPredicate.ANY_ARRAY_INSTANCE);
    while (iterator.hasNext()) {
      IArrayPropertyInfo info = InternalMethods.asIEntityPropInfoInternal(iterator.next()).asArray();
      // Array children are deleted before the parent, so their foreign keys to it are gone when
      // the parent row is deleted.
      if (!((IArrayPropInfoInternal) info).isEffDated()) { // effective dated arrays are skipped
        // delete any entities where the principal entity is this one
        Query q = new QueryImpl( InternalMethods.asIArrayPropInfoInternal(info).getComponentEntityType() );
        // Retired rows and temporary branch rows are included as well; otherwise they would keep
        // foreign keys pointing to the deleted parent.
        q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
        q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
        q.getPrimaryTableObject().getRestriction().compareEquals( InternalMethods.asIArrayPropInfoInternal(info).getAssociatedProperty(), bean.getID(), true);
        DatabaseDependencies.getDatabaseEntityWriter().delete(q);
      }
    }
    // then delete this instance
    DatabaseDependencies.getDatabaseEntityWriter().delete(Collections.singletonList(bean));
  }

  private static boolean isNotNullOrEmpty(List beanList) {
    return beanList != null && beanList.size() > 0;
  }
  /**
   * Orders the given type safe beans given list.
   * @param beans to be ordered  
   * @return List[] of KeyableBeans type sorted, where index 0 will contain those types that should be written to disk first.
   */
  private static List[] getSafelyOrderedList(List beans){
    DataModel dm = DatabaseDependencies.getDatabase().getDataModel();
    return dm.buildSafelyOrderedSparseSubListsOfBeans(beans);
  }

  private static BulkWriteChanges getSafelyOrderedBulkWriteChanges(BulkWrites bulkWrites) {
    final DataModel dm = DatabaseDependencies.getDatabase().getDataModel();

    // One slot is made per database table, so the index from getOrderingSafeTypeIndex lines up
    // with the bean lists.
    final BulkWriteChanges bulkWriteChanges = new BulkWriteChanges(dm.getDBTables().length);

    // Add bulk writes and sort the parts by the order in which they should be written.
    for (BulkWrite bulkWrite : bulkWrites.getAllBulkWrites()) {
      final Set types = bulkWrite.getBulkWriteTypes();
      for (Iterator typeIterator = types.iterator(); typeIterator.hasNext();) {
        IEntityType type = (IEntityType) typeIterator.next();
        int index = dm.getOrderingSafeTypeIndex(type);
        bulkWriteChanges.addChange(index, type, bulkWrite);
      }      
    }
    
    return bulkWriteChanges;
  }

  private static class BulkWriteInstanceList extends ArrayList<BulkWriteInstance> {
  }

  /**
   * Bulk writes are grouped by category, and then by safe-order table index. A slot stays null
   * until its first change is added.
   */
  private static class BulkWriteChanges {
    private final EnumMap<BulkWrite.Category, List<BulkWriteInstanceList>> _bulkWriteInstanceListsByCategory =
        Maps.newEnumMap(BulkWrite.Category.class);
    
    public BulkWriteChanges(int numTables) {
      for (BulkWrite.Category category : BulkWrite.Category.values()) {        
        // The list is pre-filled with nulls, so that set(index) in addChange works for any table
        // index without growing the list.
        _bulkWriteInstanceListsByCategory.put(category, Lists.newArrayList(Collections.nCopies(numTables, (BulkWriteInstanceList) null)));
      }
    }
    
    public List<BulkWriteInstance> getBulkInsertTableLists(int index) {
      return _bulkWriteInstanceListsByCategory.get(BulkWrite.Category.INSERT).get(index);
    }

    public List<BulkWriteInstance> getBulkUpdateTableLists(int index) {
      return _bulkWriteInstanceListsByCategory.get(BulkWrite.Category.UPDATE).get(index);
    }

    public List<BulkWriteInstance> getBulkDeleteTableLists(int index) {
      return _bulkWriteInstanceListsByCategory.get(BulkWrite.Category.DELETE).get(index);
    }

    protected void addChange(int index, IEntityType type, BulkWrite bulkWrite) {
      final List<BulkWriteInstanceList> bulkWriteInstanceLists = _bulkWriteInstanceListsByCategory.get(bulkWrite.getCategory());
      BulkWriteInstanceList bulkWriteInstanceList = bulkWriteInstanceLists.get(index);
      if (bulkWriteInstanceList == null) {
        bulkWriteInstanceList = new BulkWriteInstanceList();
        bulkWriteInstanceLists.set(index, bulkWriteInstanceList);
      }
      bulkWriteInstanceList.add(new BulkWriteInstance(type, bulkWrite));
    }
  }

  /**
   * Holds one type from a bulk write, so a multi-type bulk write can be applied one type at a time
   * in safe order.
   */
  private static class BulkWriteInstance {
    private IEntityType _type;
    private BulkWrite _bulkWrite;

    public BulkWriteInstance(IEntityType type, BulkWrite bulkWrite) {
      _type = type;
      _bulkWrite = bulkWrite;
    }

    public void applyToDatabase() {
      _bulkWrite.applyToDatabase(_type);
    }
  }
}
