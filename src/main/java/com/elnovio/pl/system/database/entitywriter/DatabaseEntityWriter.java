package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.exception.DBVersionConflictException;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Map;

/**
 * Write entity data to the database. This includes inserts, updates, deletes and row locking.
 */
public interface DatabaseEntityWriter {
  /**
   * Insert the list of beans into the database.
   * @param beansToInsert     the beans to insert
   */
  void insert(List beansToInsert);

  /**
   * Update existing rows with the state of the given beans.
   *
   * @param beans           the beans to update
   * @param dbVersions      the database versions of the beans
   * @throws DBVersionConflictException if another user has updated the data since the bean was read from the database
   */
  void update(List beans, List dbVersions, boolean useDirtyOnly) throws DBVersionConflictException;

  /**
   * Updates the rows the query selects with the given property values and returns the number of
   * rows changed.
   */
  int update(Map values, Query query, boolean useDirtyOnly);

  int update(Map values, Query query);

  /**
   * Like the other query updates, with a version number passed as well; returns the number of rows
   * changed.
   */
  int update(Map<IEntityPropertyInfo, Object> ivars, Query queryIn, int iVersionNumber);

  /**
   * Delete the given list of beans.
   *
   * @param beansToDelete   the beans to delete
   */
  void delete(List beansToDelete);

  /**
   * Delete matching objects from the database for the given query.
   *
   * @param query the query selecting the objects to delete
   * @return the number of items deleted
   */
  int delete(Query query);

  /**
   * Deletes all data for the given entities.
   *
   * @param beans the properly typed entities to delete.
   */
  void deleteAll(List beans);

  /**
   * Acquire a database lock on the row represented by the given bean.  The locked row must prevent other
   * transactions from locking the row; it must also prevent other transactions from updating the locked row's
   * values.
   */
  void acquireLock(KeyableBean bean);

}
