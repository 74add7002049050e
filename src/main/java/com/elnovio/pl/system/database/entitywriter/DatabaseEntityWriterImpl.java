package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.bundle.diff.ThreeWayDiff;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.DBNullConstraintException;
import com.elnovio.pl.system.exception.DBVersionConflictException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IOneToOnePropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.SystemUserType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class that orchestrates database updates so that blocks of same type beans are inserted, updated, or deleted at the
 * same time, respecting incoming bean ordering.
 */
public class DatabaseEntityWriterImpl implements DatabaseEntityWriter {

  /**
   * sets the writer into the DatabaseDependencies layer
   */
  public static void init() {
    // Registers a new writer instance in the dependency layer, so callers reach this writer only
    // through DatabaseDependencies once init has run.
    DatabaseDependencies.setDatabaseEntityWriter(new DatabaseEntityWriterImpl());
  }

  DatabaseEntityWriterImpl() {
  }

  /**
   * inserts the given beans, already in order, grouped by their root type
   */
  public void insert(List orderedInsertList) {
    // An empty list does nothing and calls no table writer at all.
    if (orderedInsertList.size() > 0) {
      for (Object anOrderedInsertList : orderedInsertList) {
        Bean bean = (Bean) anOrderedInsertList;
        // Every bean is checked before any table writer runs, so a null violation in a late bean
        // stops the whole batch before any row is inserted.
        checkForNullConstraintViolation(bean);
      }

      // Each root type gets one insert call; order is kept within a type, and types follow the
      // order in which each first appears in the list.
      HashMap beansByRootType = getBeansByTypeMap(orderedInsertList);

      //Insert each bean type in the separate Type array
      for (Object o : beansByRootType.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        IEntityType rootType = (IEntityType) entry.getKey();

        List list = (List) entry.getValue();
        TableMetadata tableMetadata = TableMetadata.getTableMetadata(rootType);
        tableMetadata.getWriter().insert(list);
      }
    }
  }

  /**
   * Declared as HashMap but built as a LinkedHashMap, so iteration follows first appearance. For
   * example, A1, B1, A2 gives {A:[A1,A2], B:[B1]}.
   */
  private HashMap getBeansByTypeMap(List orderedList) {
    HashMap beansByRootType = new LinkedHashMap();

    //Split the beans (or keys) into one list per root type, keeping the incoming order
    for (Object o : orderedList) {
      // Delete lists may hold bare Keys rather than beans; a Key is grouped by the root type of
      // its key type.
      if (o instanceof Key) {
        Key key = (Key) o;
        IEntityType localRootType = key.getType().getRootType();
        List beansByType = (List) beansByRootType.get(localRootType);
        if (beansByType == null) {
          beansByType = new ArrayList();
          beansByRootType.put(localRootType, beansByType);
        }
        beansByType.add(key);
      } else {
        // Any element that is not a Key is cast to Bean, so any other object type fails here with
        // a ClassCastException.
        Bean bean = (Bean) o;
        IEntityType localRootType = bean.getIntrinsicType().getRootType();
        List beansByType = (List) beansByRootType.get(localRootType);
        if (beansByType == null) {
          beansByType = new ArrayList();
          beansByRootType.put(localRootType, beansByType);
        }
        beansByType.add(bean);
      }
    }

    return (beansByRootType);
  }

  /**
   * update all beans given in the list. Updates that touch unique columns are handled first, taking the
   * inserted beans into account; the remaining beans are then written one by one in order of their ID.
   */
  public void update(List orderedUpdateList, List allInsertedBeans, boolean ignoreVersionConflicts) throws DBVersionConflictException {
    // Updates that touch unique columns run first, before the ID-ordered pass, and the inserted
    // beans are passed in so they count too.
    ProcessBeansWithMultipleUpdatesOnSameUniqueIndex.checkAndHandleUpdatesToUniqueColumns(orderedUpdateList, allInsertedBeans, ignoreVersionConflicts);
    // The list must hold only KeyableBeans; anything else makes toArray throw ArrayStoreException.
    KeyableBean[] beansSortedById = (KeyableBean[]) orderedUpdateList.toArray(new KeyableBean[orderedUpdateList.size()]);
    //Sort the beans using an internal comparator on the beans id value
    Arrays.sort(beansSortedById, BY_ID_VALUE);

    // Beans are checked and written one at a time, so a null violation or a version conflict stops
    // the loop after earlier beans have already been written.
    for (KeyableBean bean : beansSortedById) {
      checkForNullConstraintViolation(bean);
      writeSingleBeanUpdate(bean, ignoreVersionConflicts);
    }
  }

  public int update(Map values, Query query, boolean falseToNotUpdateBeanVersion) {
    IEntityType type = query.getQueryType();
    TableMetadata tm = TableMetadata.getTableMetadata(type);
    return tm.getWriter().update(values, query, falseToNotUpdateBeanVersion);
  }

    @Override
    public int update( Map values, Query query ) {
        // A chunk size of -1 is passed on to the table writer for a plain bulk update.
        return update(values, query, -1);
    }

    @Override
    public int update( Map<IEntityPropertyInfo,Object> values, Query query, int chunkSize ) {
        IEntityType type = query.getQueryType();
        TableMetadata tm = TableMetadata.getTableMetadata(type);
        return tm.getWriter().update(values, query, chunkSize);
    }


  /**
   * Rows are deleted one root type at a time, with one query each, matching by ID or by unique
   * columns.
   */
  public void delete(List orderedRemoveList) {
    if (orderedRemoveList.size() > 0) {
      HashMap beansByRootType = getBeansByTypeMap(orderedRemoveList);

      //Delete each bean type in the separate Type array
      for (Object o : beansByRootType.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        IEntityType rootType = (IEntityType) entry.getKey();

        List list = (List) entry.getValue();
          TableMetadata tableMetadata = TableMetadata.getTableMetadata(rootType);
          Query q = buildUniqueKeyQuery(tableMetadata, list);
          tableMetadata.getWriter().delete(q);
      }
    }
  }

    public int delete(Query q) {
        IEntityType rootType = q.getQueryType();
        TableMetadata tableMetadata = TableMetadata.getTableMetadata(rootType);
        return tableMetadata.getWriter().delete(q);
    }

  /**
   * Does nothing.
   */
  public void deleteAll(List types) {
  }

  /**
   * Elements may be Keys or beans for keyable types, but must be Beans for types without keys.
   */
  protected Query buildUniqueKeyQuery(TableMetadata type, Collection beans) {
    //Builds a query matching the given beans, by ID if the type is keyable, otherwise by its unique columns

    Query q = new QueryImpl(type.getType().getRootType());

    //If the type is having primary key then created a query with 'in' clause for all the ids
    if(type.getType().isKeyable()) {
      // The array is sized from beans.size(), so the collection must not change while the loop
      // fills it.
      Key[]  keys = new Key[beans.size()];
      int     i = 0;
      for (Object o : beans) {
        Key k;
        if(o instanceof Key) {
          k = (Key) o;
        }
        else {
          k  = ((KeyableBean) o).getID();
        }
        keys[i++] = k;
      }
      //Add all the ids to the query
      q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(type.getType().getIDProperty(), keys);
    }
    //if there is no primary key then use the unique indexes
    else {
      // For a type without keys, each bean adds an OR restriction that compares all of its unique
      // column values, using the raw field values.
      List uniqueColumns = type.getUniqueColumns();
      for (Object bean1 : beans) {
        Bean bean = (Bean) bean1;
        Restriction orRestriction = q.getPrimaryTableObject().getRestriction().createOrRestriction();

        for (Object uniqueColumn : uniqueColumns) {
          DBColumnMetadata columnMetadata = (DBColumnMetadata) uniqueColumn;

          orRestriction.compareEquals(columnMetadata.getPropertyInfo(bean.getIntrinsicType()),
              InternalMethods.asBeanInternal(bean).getRawFieldValue(columnMetadata.getPropertyInfo(bean.getIntrinsicType())), true);
        }
      }
    }

    //Find the 'Temporary Branches' and 'Retired' beans
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    // Retired rows and temporary branch rows must be matched too; otherwise they would be left out
    // of the delete or lock.
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);
    return q;
  }

  /**
   * acquire a shared row lock on the bean to prevent it from quietly being updated while we're doing something with it
   */
  public void acquireLock(KeyableBean bean) {
    // This is a shared (concurrent read) lock, taken only on the conflict path, before the current
    // row is reloaded.
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(bean,"entity writer");
  }

  /**
   * Throws DBNullConstraintException listing every non-nullable field that is null, so all
   * violations are reported together.
   */
  private void checkForNullConstraintViolation(Bean bean) {
    List nullFieldViolations = new ArrayList();

    IEntityType entityIntrinsicType = bean.getIntrinsicType();
    for (IEntityPropertyInfo info : EntityUtil.getEntityProperties(entityIntrinsicType)) {
      if (info instanceof IOneToOnePropertyInfo) {
        // A one-to-one link is checked by its own allow-null rule rather than by column metadata.
        if (!(InternalMethods.asILinkPropInfoInternal((IOneToOnePropertyInfo) info).allowNullValue())
            && InternalMethods.asBeanInternal(bean).getRawFieldValue(info) == null) {
          nullFieldViolations.add(info.getName());
        }
      } else if (EntityUtil.isDatabaseProperty(info)) {
        // Denormalized properties are skipped.
        if (!InternalMethods.asIEntityPropInfoInternal(info).isDenorm()) {
          DBColumnMetadata dbMD = DBColumnMetadata.getColumn(info);
          if (dbMD != null) //the property may have no column
          {
            // Sequence columns may be null here because the database fills them in.
            boolean isNullOk = dbMD.isSequence() || dbMD.isNullOK();
            if (!isNullOk && InternalMethods.asBeanInternal(bean).getRawFieldValue(info) == null) {
              nullFieldViolations.add(info.getName());
            }
          }
        }
      }
    }
    if (nullFieldViolations.size() > 0) {
      String idString = "";
      if (bean instanceof KeyableBean) {
        // For keyable beans the ID and PublicID are added to the message.
        idString = ", ID = " + ((KeyableBean) bean).getID().getValue() + ", PublicID = " + ((KeyableBean) bean).getPublicID();
      }
      throw new DBNullConstraintException(idString, nullFieldViolations,
          entityIntrinsicType.getRelativeName(),
          (String[]) nullFieldViolations.toArray(new String[nullFieldViolations.size()]));
    }
  }

  /**
   * Write the update.
   */
  private void writeSingleBeanUpdate(KeyableBean bean, boolean ignoreVersionConflicts) throws DBVersionConflictException {
    //This check is only for versionable Beans
    boolean isVersionable = bean instanceof Versionable;

    //Get table metadata for this bean
    Key id = bean.getID();
    TableMetadata tableMetadata = TableMetadata.getTableMetadata(id.getRootType());

    // The version as originally read is what the WHERE clause compares against; it is null for
    // non-versionable beans.
    Integer versionAtRead = isVersionable ? (Integer) bean.getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(bean.getIntrinsicType())) : null;

    //Update the set of beans using the tableMetadata
    int returnVal = tableMetadata.getWriter().updateWithVersion(bean, versionAtRead, !isVersionable || ignoreVersionConflicts);//true if there is no version check needed

    //Lets handle the conflicts

    if ((returnVal == 0) && isVersionable && !ignoreVersionConflicts) {
      //Conflict detected perform the checks for handling them
      Versionable versionableBean = (Versionable) bean;

      // The lock is taken only for lockable tables, and before loadBean, so the reloaded row
      // cannot change quietly while the merge is checked.
      if (tableMetadata.isLockable()) {
        acquireLock(bean);
      }

      Versionable versionableBeanFromDB = (Versionable) DatabaseDependencies.getEntitySource().loadBean(id);

      //Possible that the bean is deleted
      if (versionableBeanFromDB == null) {
        // A matching row count of zero together with a missing row means the bean was deleted, not
        // just changed.
        throw new DBException(PLDisplayKeys.Java_Database_DBException_BeanDeleted, id.getType(), id.getValue());
      }

      // A merge is tried only when the stored version is exactly one ahead and was written by a
      // system user, while the current user is not a system user.
      if (isVersionAndUserOk(versionableBean, versionableBeanFromDB, versionAtRead)) {
        //use ThreeWayDiff utility to find out if there is any conflict
        ThreeWayDiff threeWayDiff = new ThreeWayDiff(versionableBean, versionableBeanFromDB);
        // These fields (ID, update time, update user, version) are passed to the diff as the set
        // to leave out of the conflict check.
        Set CONFLICTING_FIELDS = new HashSet();
        CONFLICTING_FIELDS.add(KeyableBean.ID_DYNPROP.get(versionableBean.getIntrinsicType()));
        CONFLICTING_FIELDS.add(Editable.UPDATETIME_DYNPROP.get(versionableBean.getIntrinsicType()));
        CONFLICTING_FIELDS.add(Editable.UPDATEUSER_DYNPROP.get(versionableBean.getIntrinsicType()));
        CONFLICTING_FIELDS.add(Editable.BEANVERSION_DYNPROP.get(versionableBean.getIntrinsicType()));
        if (!threeWayDiff.hasMergeConflicts(CONFLICTING_FIELDS)) {
          //No conflict handle it
          //bump up the bean version by 1 and merge the difference
          Integer newVersion = versionableBeanFromDB.getBeanVersion() + 1;
          InternalMethods.asVersionableInternal((Versionable) bean).setBeanVersion(newVersion);
          versionAtRead = versionableBeanFromDB.getBeanVersion();
          // The retry passes false as the third argument, so it is still guarded by the stored
          // version.
          returnVal = tableMetadata.getWriter().updateWithVersion(bean, versionAtRead, false);

          //check and merge the changes
          threeWayDiff.mergeCurrentBeanIntoChangedBean(CONFLICTING_FIELDS);
        }
      }
    }

    //It should always update only single row
    if (returnVal != 1) {
      //If it is a version conflict then get the details and throw it
      if (returnVal == 0 && (isVersionable && !ignoreVersionConflicts)) {
        // Here versionAtRead is either the first-read version, or the stored version if a merge
        // retry also matched no rows.
        throw new DBVersionConflictException(id, versionAtRead);
      } else if (returnVal > 1) {
        // More than one matching row means the ID did not select a single row.
        throw new DBException("Update returned [" + returnVal + "] rows - " + " only one row should be updated");
      }
    }
  }

  /**
   * Compares whether the user is eligable to merge the difference in the changes by looking at the updating users and
   * versions.  If the value in the database has a version of +1 and was updated by a system user (or no user) and the
   * current bean is from a non system user then it should get the diffrence and merge
   *
   * @param versionableBean       bean to check against
   * @param versionableBeanFromDB bean from database
   * @param versionAtRead         version of the bean at read
   * @return true if the user is eligable to merge
   */
  private static boolean isVersionAndUserOk(Versionable versionableBean, Versionable versionableBeanFromDB, Integer versionAtRead) {
    //Check that the database version is exactly one more than the version read
    boolean isNextVersion = versionableBeanFromDB.getBeanVersion() == (versionAtRead + 1);
    //check the current merge user type
    boolean isCurrentUserNonSystemUser = false;
    if (versionableBean instanceof Editable) {
      User updateUser = ((Editable) versionableBean).getUpdateUser();
      isCurrentUserNonSystemUser = updateUser != null && updateUser.getSystemUserType() == null; //return true if it is a non system user
    }
    //check the updateUser for the database Beans
    boolean wasPreviousUpdateBySystemUser = false;
    if (versionableBeanFromDB instanceof Editable) {
      User updateUser = ((Editable) versionableBeanFromDB).getUpdateUser();
      //If the user information is missing then the update was done by a system user
      if (updateUser == null) {
        wasPreviousUpdateBySystemUser = true;
      } else {
        SystemUserType systemUserType = updateUser.getSystemUserType();
        // Only the sysadmin and sysservices system user types count as a system update; any other
        // system user type does not.
        wasPreviousUpdateBySystemUser = systemUserType != null && (systemUserType.equals(SystemUserType.TC_SYSADMIN.get()) || systemUserType.equals(SystemUserType.TC_SYSSERVICES.get()));
      }
    }
    return isNextVersion && isCurrentUserNonSystemUser && wasPreviousUpdateBySystemUser;
  }


  /**
   * Sort and array of KeyableBeans be the bean's ID value.  This is a lower level comparison than bean.hashCode() or bean.equals(),
   * since hashCode and equals can be overridden in the entity.  This is used in update() so beans are written
   * in sorted ID order.
   */
  private static final Comparator<KeyableBean> BY_ID_VALUE = new Comparator<KeyableBean>() {
    // Long values are compared explicitly, because subtracting them and casting to int could
    // overflow.
    public int compare(KeyableBean o1, KeyableBean o2) {
      long idValue1 = o1.getID().getValue();
      long idValue2 = o2.getID().getValue();
      return idValue1 < idValue2 ? -1 : idValue1 == idValue2 ? 0 : 1;
    }
  };
}
