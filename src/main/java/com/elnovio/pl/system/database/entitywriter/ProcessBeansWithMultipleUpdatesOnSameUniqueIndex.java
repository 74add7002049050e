/*
 * Finds, in a batch of beans of one entity type, the rows whose pending changes touch the same
 * unique index, and writes those columns for all of them in a single multi-row update.
 * findBeansToUpdate checks each unique index and drops cases that need no joint write: an index on
 * the ID, all beans retired, every changed bean reaching the same values, a foreign key set to
 * beans being inserted in the same flush, or only one changed bean. The per-index results are
 * merged into one map from bean to properties. checkAndHandleUpdatesToUniqueColumns then locks
 * those beans, optionally checks their versions, calls the table writer and marks the written
 * fields as committed on each bean.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.google.common.base.Objects;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.type.EntityIntrinsicTypeHelper;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.Index;
import com.elnovio.pl.system.database.metadata.IndexColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.DBVersionConflictException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.keyvalue.MultiKey;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder of static helpers; all working state lives in locals and the maps passed
 * between methods.
 */
public class ProcessBeansWithMultipleUpdatesOnSameUniqueIndex {

  /**
   * Entry point; every bean in the list must share the intrinsic type of the first one, because
   * table metadata and indexes are read from that type alone.
   */
  public static void checkAndHandleUpdatesToUniqueColumns(List<Bean> beans,
                                                          List<Bean> insertedBeans,
                                                          boolean ignoreVersionConflicts)
      throws DBVersionConflictException {
    // With zero or one bean there cannot be two rows competing for a unique value, so nothing is
    // done.
    if (beans.size() > 1) {
      IEntityType type = beans.get(0).getIntrinsicType();
      Map<Bean, Set<IEntityPropertyInfo>>  beansToProcess = findBeansToUpdate(type,  beans, insertedBeans);
      if (!beansToProcess.isEmpty()) {
        TableMetadata tmd = TableMetadata.getTableMetadata(type);
        // The selected beans are locked before the version check and the write.
        ServerDependencies.getLockManagerFactory().getLockManager().acquireExclusiveLock(beansToProcess.keySet());

        // A version mismatch throws here, before anything is written.
        if (type.isVersionable() && !ignoreVersionConflicts) {
          checkAndThrowForVersionConflicts(beansToProcess.keySet());
        }

        try {
          tmd.getWriter().updateMultipleColumnsForBeans(beansToProcess);
          // Reached only when the writer call returned normally, so fields are marked committed
          // only after a successful write.
          markColumnsAsUpdated(beansToProcess);
        } catch (Exception e) {
          //TODO - we need to decide at what point the exception will ultimately be rethrown
          //TODO - to rollback the transaction.
          e.printStackTrace();
          PLLoggerCategory.SERVER_DATABASE.info("In table: " + tmd.getTableName());
          PLLoggerCategory.SERVER_DATABASE.info("Possible duplicate key exception detected while updating multiple rows in single statement.", e);
        }
      }
    }
  }

  /**
   * Each key must be a BeanProxy or the cast fails; every property written for that bean is
   * committed on all of its versions.
   */
  private static void markColumnsAsUpdated(Map<Bean, Set<IEntityPropertyInfo>> beansToProcess) {
    for (Map.Entry<Bean, Set<IEntityPropertyInfo>> entry : beansToProcess.entrySet()) {
      BeanProxy bean = (BeanProxy) entry.getKey();
      for (IEntityPropertyInfo column : entry.getValue()) {
        bean.commitFieldToAllVersions(column);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static void checkAndThrowForVersionConflicts(Set<Bean> beans) throws DBVersionConflictException {
    List<Key> idList = new ArrayList<Key>();
    Map<Key, KeyableBean> beanMap = new HashMap<Key, KeyableBean>();
    for (Bean bean1 : beans) {
      KeyableBean bean = (KeyableBean) bean1;
      idList.add(bean.getID());
      beanMap.put(bean.getID(), bean);
    }
    List beansFromDB = DatabaseDependencies.getEntitySource().loadBeans(idList);
    for (Object aBeansFromDB : beansFromDB) {
      Versionable beanFromDB = (Versionable) aBeansFromDB;
      Bean bean = beanMap.get(beanFromDB.getID());
      // The original value is used, not the current one, so the comparison is against the version
      // the bean had when it was read.
      Integer beanVersion = (Integer) bean.getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(bean.getIntrinsicType()));
      if (!beanFromDB.getBeanVersion().equals(beanVersion))
      {
        throw new DBVersionConflictException(beanFromDB.getID(), beanVersion);
      }
    }
  }

  /**
   * Returns a map from bean to the indexed properties it changed, over every index that qualified;
   * the map is empty when none did. Each element of beans is cast to KeyableBean.
   */
  static Map<Bean, Set<IEntityPropertyInfo>> findBeansToUpdate(IEntityType type,
                                       List                    beans,
                                       List<Bean>              insertedBeans) {
    Map<Bean, Set<IEntityPropertyInfo>> retMap = new HashMap<Bean, Set<IEntityPropertyInfo>>();
    Collection<Index> indexes = TableMetadata.getTableMetadata(type).getIndexes();
    // Keys are (intrinsic type, ID) pairs, which makes the foreign-key test below a constant-time
    // lookup.
    Set<MultiKey> insertedBeansSet = populateInsertedBeanLookup(insertedBeans);
    for (Index index : indexes) {
      // Only unique indexes that are not supersets of another unique index are considered.
      if (index.isUnique() && !index.isSupersetOfUniqueIndex()) { // Handles unique indexes only
        Set<IEntityPropertyInfo>propertiesForThisIndex = buildPropertySetForIndex(type, index);
        Map<KeyableBean, Set<IEntityPropertyInfo>> changedBeansForThisIndex = new HashMap<KeyableBean, Set<IEntityPropertyInfo>>();

        // Skip keyable types where the unique index is on the id column
        if (InternalMethods.asIEntityTypeInternal(type).isKeyable() && propertiesForThisIndex.contains(InternalMethods.asIEntityTypeInternal(type).getIDProperty())) {
          continue;
        }

        // Starts true only for retireable types whose index includes the retired column; the loop
        // then ANDs in every bean, changed or not. For example, with three beans where the second
        // is not retired, it becomes false and stays false.
        boolean allRetired = type.isRetireable() && propertiesForThisIndex.contains(Retireable.RETIRED_DYNPROP.get(type));
        Set<IEntityPropertyInfo> changedIndexPropertiesForAllBeans = new HashSet<IEntityPropertyInfo> ();
        for (Object bean : beans) {
          KeyableBean keyableBean = (KeyableBean) bean;
          Set<? extends IEntityPropertyInfo> changedPropertiesForBean = InternalMethods.asKeyableBeanInternal(keyableBean).getChangedFieldsForRow();
          if (allRetired) { // Only keep checking if it's once been true
            allRetired = ((Retireable)keyableBean).isRetired();
          }
          // A Guava intersection is a view over both sets, so the value stored in the map cannot
          // be modified.
          Set<IEntityPropertyInfo> changedPropertiesThatMatch = Sets.intersection(propertiesForThisIndex, changedPropertiesForBean);
          if (changedPropertiesThatMatch.size() > 0) {
            changedBeansForThisIndex.put(keyableBean, changedPropertiesThatMatch);
          }
          // Union of indexed properties changed by any bean; the two checks below rely on this
          // set.
          changedIndexPropertiesForAllBeans.addAll(changedPropertiesThatMatch);
        }
        // With one changed bean, the common-values test is already true, so the size check also
        // catches that case. For example, two beans that both set code to "A" are skipped, while
        // "A" and "B" are kept.
        if (!allRetired                                                                                           // If all beans are retired, skip this index
            && !areAllUpdatesToCommonValues(changedBeansForThisIndex, changedIndexPropertiesForAllBeans)           // If all changed beans resulted in the same value, skip this index
            && !areAllBeansUpdatingAnIndexedForeignKeyToAnInsertedBean(changedBeansForThisIndex, changedIndexPropertiesForAllBeans, insertedBeansSet)   // If all changed beans set a FK to another bean that is being inserted, skip this index
            && changedBeansForThisIndex.size() > 1                                                                // If only one bean is being updated, skip this index
          ){
          mergeBeanChanges(retMap, changedBeansForThisIndex);
        }
      }
    }
    return retMap;
  }

  /**
   * Takes the raw values of every property in the union from the first changed bean, then compares
   * the other beans position by position using null-safe equality. Positions line up because the
   * same set is iterated each time. An empty or single-entry map yields true. A bean that did not
   * change a property still contributes its current value.
   */
  private static boolean areAllUpdatesToCommonValues(Map<KeyableBean, Set<IEntityPropertyInfo>> changedBeansForThisIndex,
                                                     Set<IEntityPropertyInfo> changedPropertiesForAllBeans) {
    List<Object> newValues = new ArrayList<Object>();
    boolean firstBean = true;
    Iterator<KeyableBean> beanIterator = changedBeansForThisIndex.keySet().iterator();
    boolean allUpdatesToCommonValues = true;
    while (beanIterator.hasNext() && allUpdatesToCommonValues) {
      KeyableBean keyableBean = beanIterator.next();
      int elementCtr = 0;
      for (IEntityPropertyInfo changedField : changedPropertiesForAllBeans) {
        Object newValue = InternalMethods.asKeyableBeanInternal(keyableBean).getRawFieldValue(changedField);
        if (firstBean) {
          newValues.add(newValue);
        } else {
          Object commonValue = newValues.get(elementCtr);
          allUpdatesToCommonValues &= Objects.equal(commonValue, newValue);
        }
        elementCtr++;
      }
      firstBean = false;
    }
    return allUpdatesToCommonValues;
  }

  /**
   * Returns true as soon as one link property in the union was changed by every changed bean to
   * point at a bean in the inserted set. A null link or any bean that did not change the property
   * rules that property out. For example, beans A and B both set parent to a newly inserted P
   * gives true.
   */
  private static boolean areAllBeansUpdatingAnIndexedForeignKeyToAnInsertedBean(Map<KeyableBean, Set<IEntityPropertyInfo>> changedBeansForThisIndex,
                                                                                      Set<IEntityPropertyInfo> changedPropertiesForAllBeans,
                                                                                      Set<MultiKey> insertedBeansSet) {
    for (IEntityPropertyInfo changedProperty : changedPropertiesForAllBeans) {
      if (changedProperty instanceof ILinkPropertyInfo) {
        ILinkPropertyInfo iLinkPropertyInfo = InternalMethods.asIEntityPropInfoInternal(changedProperty).asLink();
        boolean allBeansUpdateThisFKToAnInsertedBean = true;
        for (KeyableBean keyableBean : changedBeansForThisIndex.keySet()) {
          if (changedBeansForThisIndex.get(keyableBean).contains(changedProperty)) {
            KeyableBean fkBean = (KeyableBean) keyableBean.getFieldValue(iLinkPropertyInfo);
            if (fkBean != null && insertedBeansSet.contains(new MultiKey(fkBean.getIntrinsicType(), fkBean.getID()))) {
              // This bean set this foreign key to an object to be inserted.  Keep looking to see if all beans do the same...
            } else {
              allBeansUpdateThisFKToAnInsertedBean = false;
              break; // This bean set this foreign key to some other object.  No need to keep checking this property for all beans.
            }
          } else {
            allBeansUpdateThisFKToAnInsertedBean = false;
            break; // This bean didn't change this foreign key, so no need to keep checking this property for all beans.
          }
        }
        if (allBeansUpdateThisFKToAnInsertedBean) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A null list yields an empty set and non-keyable beans are ignored; the type is part of the key
   * so equal IDs of different types stay distinct.
   */
  private static Set<MultiKey> populateInsertedBeanLookup(List<Bean> insertedBeans) {
    Set<MultiKey> insertedBeansSet = new HashSet<MultiKey>();
    if (insertedBeans != null) {
      for (Bean insertedBean : insertedBeans) {
        if (insertedBean instanceof KeyableBean) {
          insertedBeansSet.add(new MultiKey(insertedBean.getIntrinsicType(), ((KeyableBean) insertedBean).getID()));
        }
      }
    }
    return insertedBeansSet;
  }

  /**
   * When a bean was already added for another index, a new set joining both is stored; copying is
   * needed because the stored sets can be intersection views, which reject addAll.
   */
  private static void mergeBeanChanges(Map<Bean, Set<IEntityPropertyInfo>> returnMap,
                                Map<KeyableBean, Set<IEntityPropertyInfo>> changedBeansForThisIndex) {
    for(Map.Entry<KeyableBean, Set<IEntityPropertyInfo>> keyableBeanSetEntry : changedBeansForThisIndex.entrySet()) {
      Set<IEntityPropertyInfo > value = keyableBeanSetEntry.getValue();
      KeyableBean keyableBean = keyableBeanSetEntry.getKey();
      Set<IEntityPropertyInfo> oldCollection = returnMap.get(keyableBean);
      if (oldCollection != null) {
        value = new HashSet<IEntityPropertyInfo>(value);
        value.addAll(oldCollection);
      }
      returnMap.put(keyableBean, value);
    }
  }

  /**
   * Resolves each index column name to a column directly, or else through the entity property of
   * that name and that property's own column. Columns that resolve neither way are left out of the
   * set.
   */
  private static Set<IEntityPropertyInfo> buildPropertySetForIndex(IEntityType type, Index index) {
    Set<IEntityPropertyInfo> set = new HashSet<IEntityPropertyInfo>();
    TableMetadata tableMetadata = TableMetadata.getTableMetadata(type);
    for (IndexColumn indexColumn : index.getColumns()) {
      String indexName = indexColumn.getName();
      DBColumnMetadata dbColumnMetadata = tableMetadata.getColumnByName(indexName);
      if (dbColumnMetadata == null) {
        IPropertyInfo property = EntityIntrinsicTypeHelper.getProperty(type, indexName);
        if (property != null) {
          dbColumnMetadata = tableMetadata.getColumnByName(property.getName());
        }
      }
      if (dbColumnMetadata != null) {
        set.add(dbColumnMetadata.getPropertyInfo(type));
      }
    }
    return set;
  }
}
