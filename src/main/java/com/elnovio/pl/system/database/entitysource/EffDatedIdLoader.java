/*
 * Maps each effdated parent key to the keys of its array rows within that parent's branch. Branch
 * keys themselves are rejected. The parents are grouped by branch id, and each branch is loaded
 * with the same batching rule as plain arrays. One key gets an equality query; more keys go in
 * IN-clause batches of 1000 fixed ids, each also restricted to the branch. The resulting map is
 * keyed by EffDatedKeys rebuilt from the branch id and the fixed id.
 */
package com.elnovio.pl.system.database.entitysource;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.elnovio.commons.collections.GreedyMaps;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.impl.QueryHelper;
import com.elnovio.pl.system.database.query.impl.QueryHelperImpl;
import com.elnovio.pl.system.entity.EffDatedKeyUtil;

import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Group loader for effdated arrays ids
 *
 */
class EffDatedIdLoader extends GroupedIdLoader<EffDatedKey> {

  /**
   * Used to reject branch keys before any query runs.
   */
  private static final Predicate<EffDatedKey> IS_BRANCH = new Predicate<EffDatedKey>() {
    @Override
    public boolean apply(EffDatedKey key) {
      return EffDatedKeyUtil.isBranch(key);
    }
  };

  private static final Function<EffDatedKey, Key> EDK_TO_BRANCH_ID = new Function<EffDatedKey, Key>() {
    @Override
    public Key apply(EffDatedKey key) {
      return key.getBranchId();
    }
  };

  private static final Function<EffDatedKey, Key> EDK_TO_FIXED_ID = new Function<EffDatedKey, Key>() {
    @Override
    public Key apply(EffDatedKey key) {
      return key.getFixedId();
    }
  };


  /**
   * Loads array ids of specified type, grouping the parent keys by branch
   *
   * @param parentKeys parent effdated keys
   * @param childType type of the array
   * @param parentFK array foreign key
   * @param queryHelper DB access helper
   * @return array ids for parent effdated keys
   */
  @Override
  public Map<EffDatedKey, Set<Key>> load(
    Set<EffDatedKey> parentKeys, IEntityType childType, ILinkPropertyInfo parentFK, QueryHelper queryHelper) {
    // Fails with IllegalArgumentException if any parent key is a branch key.
    Preconditions.checkArgument(
      !Iterables.any(parentKeys, IS_BRANCH),
      "Can't load root ids");

    Map<EffDatedKey, Set<Key>> result = Maps.newHashMap();

    // Grouping by branch id means every query below needs only one branch-id equality restriction.
    Map<Key, Collection<EffDatedKey>> byBranch = Multimaps.index(parentKeys, EDK_TO_BRANCH_ID).asMap();
    for (Map.Entry<Key, Collection<EffDatedKey>> edksForBranch : byBranch.entrySet()) {
      Iterator<EffDatedKey> iterator = edksForBranch.getValue().iterator();
      // A branch with one parent uses the equality query. The result key is a new EffDatedKey
      // built from the group's branch id and the parent's fixed id.
      if (edksForBranch.getValue().size() == 1) {
        EffDatedKey effDatedKey = new EffDatedKey(edksForBranch.getKey(), EDK_TO_FIXED_ID.apply(iterator.next()));
        result.put(
          effDatedKey,
          loadEffDatedIds(
            childType, parentFK, effDatedKey.getBranchId(), effDatedKey.getFixedId(), queryHelper));
      } else {
        List<Key> keys = Lists.newArrayList();
        while (iterator.hasNext()) {
          Key key = iterator.next().getFixedId();
          keys.add(key);
          // Each IN batch holds at most 1000 fixed ids. For example, 1500 parents in one branch
          // give one IN query of 1000 and one of 500.
          if (keys.size() == 1000) {
            result.putAll(loadEffDatedIds(childType, parentFK, edksForBranch.getKey(), keys, queryHelper));
            keys.clear();
          }
        }
        // A leftover batch of exactly one fixed id falls back to the equality query.
        if (keys.size() == 1) {
          EffDatedKey effDatedKey = new EffDatedKey(edksForBranch.getKey(), Iterables.getOnlyElement(keys));
          result.put(
            effDatedKey,
            loadEffDatedIds(
              childType, parentFK, effDatedKey.getBranchId(), effDatedKey.getFixedId(), queryHelper));
        } else if (keys.size() > 1) {
          result.putAll(loadEffDatedIds(childType, parentFK, edksForBranch.getKey(), keys, queryHelper));
        }
        // fillEmptyEntries receives the full parent key set after each multi-parent branch group.
        fillEmptyEntries(result, parentKeys);
      }
    }

    return result;
  }

  /**
   * Restricts the array's foreign key to the fixed id and its branch-id property to the branch,
   * then returns the fetched keys as an immutable set.
   */
  private Set<Key> loadEffDatedIds(
    IEntityType type, ILinkPropertyInfo parentFK, Key branchId, Key fixedId, QueryHelper queryHelper) {
    Query q = new QueryImpl<>(type);
    ((QueryImpl) q).doNotIdentifyUsingComments();

    Restriction r = q.getPrimaryTableObject().getRestriction();
    r.compareEquals(parentFK, fixedId, true);
    r.compareEquals(EffDated.BRANCHID_DYNPROP.get(type), branchId, true);
    return ImmutableSet.<Key>builder()
        .addAll(queryHelper.fetchKeys(q, new OrderByColumn[]{}, 0, -1))
        .build();
  }

  /**
   * One IN query covers a batch of fixed ids within a single branch. The foreign key column is
   * selected with the key columns so each row can be grouped by parent.
   */
  private Map<EffDatedKey, Set<Key>> loadEffDatedIds(
    IEntityType type, ILinkPropertyInfo parentFK, Key branchId, List<Key> fixedIds, QueryHelper queryHelper) {
    Query q = new QueryImpl<>(type);
    ((QueryImpl) q).doNotIdentifyUsingComments();

    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareValueListWithInClause(parentFK, Iterables.toArray(fixedIds, Key.class));
    restriction.compareEquals(EffDated.BRANCHID_DYNPROP.get(type), branchId, true);

    List<QueryColumnBeanPath> beanPaths = Lists.newArrayList(
      new QueryColumnBeanPath(parentFK));
    QueryHelperImpl.addKeyColumns(beanPaths, q);

    List<QueryRow> rows = queryHelper.fetchColumnsDirectly(q,
      Iterables.toArray(beanPaths, QueryColumnBeanPath.class),
      new OrderByColumn[]{}, 0, -1);
    // Rows are grouped under EffDatedKeys built from the branch id and the row's parent key, then
    // turned into key sets by TO_KEYS. Parents without rows get no entry.
    return GreedyMaps.transformValues(
      Multimaps.index(rows, byParentFixedId(branchId)).asMap(),
      TO_KEYS);
  }

  /**
   * Builds the grouping function for one branch, since the branch id is not read from the row.
   */
  private Function<QueryRow, EffDatedKey> byParentFixedId(final Key branchId) {
    return new Function<QueryRow, EffDatedKey>() {
      @Override
      public EffDatedKey apply(QueryRow row) {
        return new EffDatedKey(branchId, BY_PARENT_KEY.apply(row));
      }
    };
  }
}
