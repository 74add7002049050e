/*
 * Declares the writes a table writer performs: inserting beans or property maps, updating one bean
 * or the rows a query selects (optionally batched or with index upkeep), version-checked updates,
 * deletes, and the multi-row column update.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.pl.system.database.Query;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Map;

/*
 * Responsible for writing to DB one line for entity bean.
 */
public interface TableWriter {
  void insert(Collection beans);

  void insert(Map properties, IEntityType type);

  int update(KeyableBean bean);

  int update(Map properties, Query query, boolean bUpdateIndexesRequired );

  int update(Map properties, Query query);

  int update(Map<IEntityPropertyInfo, Object> propertyValues, Query query, int batchSize);

  int delete(Query query);

  void deleteAll(IEntityType type);

  int updateWithVersion(KeyableBean bean, Integer oldBeanVersion, boolean bUpdateIndexesRequired);

  /**
   * Receives the map built by findBeansToUpdate, from each bean to the indexed properties to
   * write.
   */
  void updateMultipleColumnsForBeans(Map beansToProcess);
}
