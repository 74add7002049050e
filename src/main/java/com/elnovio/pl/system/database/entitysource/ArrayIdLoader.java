/*
 * Maps each parent key to the set of child row keys whose foreign key points at it. A single
 * parent gets one equality query. Several parents are cut into batches of at most 1000, each
 * loaded with one IN-clause query whose rows are grouped by parent key. A trailing batch of
 * exactly one key falls back to the equality query. Every query built here is tagged with a root
 * name and a comment naming the parent table.
 */
package com.elnovio.pl.system.database.entitysource;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.elnovio.commons.collections.GreedyMaps;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.QueryHelper;
import com.elnovio.pl.system.database.query.impl.QueryHelperImpl;
import com.elnovio.pl.system.entity.KeyList;

import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads arrays ids for the same query type in batches
 */
class ArrayIdLoader extends GroupedIdLoader<Key> {

  /**
   * Loads array ids
   *
   * @param parentKeys   Set of parent keys
   * @param childType    type of the array
   * @param parentFK     array foreign key
   * @param queryHelper  DB access helper
   * @return array ids for the parent
   */
  @Override
  public Map<Key, Set<Key>> load(Set<Key> parentKeys,
                                 IEntityType childType,
                                 ILinkPropertyInfo parentFK,
                                 QueryHelper queryHelper) {
    Map<Key, Set<Key>> result = Maps.newHashMap();
    Iterator<Key> iterator = parentKeys.iterator();

    // With one parent, the equality query runs with the single-parent flag set, so temporary
    // branches are searched and the root name is "aRoot".
    if (parentKeys.size() == 1) {
      Key parentKey = iterator.next();
      result.put(parentKey, loadArrayIds(childType, parentFK, parentKey, queryHelper, true));
    } else {
      // Batches hold 1000 keys. For example, 2001 parents give two IN queries of 1000 keys each,
      // then one equality query for the last key.
      List<Key> keys = new ArrayList<Key>(Math.min(parentKeys.size(), 1000));
      while (iterator.hasNext()) {
        Key key = iterator.next();
        keys.add(key);
        if (keys.size() == 1000) {
          result.putAll(loadArrayIds(childType, parentFK, keys, queryHelper));
          keys.clear();
        }
      }
      // A leftover batch of exactly one key uses the equality-form query with the flag false
      // instead of an IN list of one.
      if (keys.size() == 1) {
        result.put(keys.get(0), loadArrayIds(childType, parentFK, keys.get(0), queryHelper, false));
      } else if (keys.size() > 0) {
        result.putAll(loadArrayIds(childType, parentFK, keys, queryHelper));
      }
      // The grouped IN results only hold parents that matched at least one child row, so
      // fillEmptyEntries is given the full parent set after all batches have run.
      fillEmptyEntries(result, parentKeys);
    }

    return result;
  }

  /**
   * Loads the child keys of one parent with an equality restriction on the foreign key;
   * singleParentRequest controls both the temporary-branch search and the root name.
   */
  private Set<Key> loadArrayIds(IEntityType type, ILinkPropertyInfo parentFK,
                              Key parentKey, QueryHelper queryHelper, boolean singleParentRequest) {
    Query q = new QueryImpl<>(type);
    markAsArrayLoad(q, singleParentRequest, parentFK);

    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.setFindTemporaryBranches(singleParentRequest);
    restriction.compareEquals(parentFK, parentKey, true);
    KeyList keyList = queryHelper.fetchKeys(q, new OrderByColumn[]{}, 0, -1);
    return Sets.newHashSet(keyList);
  }

  private Map<Key, Set<Key>> loadArrayIds(IEntityType type, ILinkPropertyInfo parentFK,
                              List<Key> partitionedKeys, QueryHelper queryHelper) {
    Query q = new QueryImpl<>(type);

    markAsArrayLoad(q, false, parentFK);

    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.setFindTemporaryBranches(false);
    // The IN restriction covers every key of the batch, and temporary branches are not searched in
    // the multi-parent case.
    restriction.compareValueListWithInClause(parentFK, Iterables.toArray(partitionedKeys, Key.class));

    // The parent foreign key is selected alongside the key columns so each row can be grouped
    // under its parent with BY_PARENT_KEY and turned into a key set with TO_KEYS.
    List<QueryColumnBeanPath> beanPaths = Lists.newArrayList(
      new QueryColumnBeanPath(parentFK));
    QueryHelperImpl.addKeyColumns(beanPaths, q);
    List<QueryRow> rows = queryHelper.fetchColumnsDirectly(q,
      Iterables.toArray(beanPaths, QueryColumnBeanPath.class),
      new OrderByColumn[]{}, 0, -1);
    return GreedyMaps.transformValues(
      Multimaps.index(rows, BY_PARENT_KEY).asMap(),
      TO_KEYS);
  }

  /**
   * Sets the root name to "aRoot" for single-parent loads and "amRoot" otherwise, and adds a
   * "ParentTable:<name>:" comment taken from the table of the foreign key's target type.
   */
  private void markAsArrayLoad(Query q, boolean singleParentRequest, ILinkPropertyInfo parentFK) {
    ((QueryImpl) q).doNotIdentifyUsingComments();
    ((QueryImpl) q).setRootName(singleParentRequest ? "aRoot" : "amRoot");
    String pkTable = TableMetadata.getTableName((IEntityType) parentFK.getFeatureType());
    ((QueryImpl) q).addComment("ParentTable:" + pkTable + ":");
  }
}
