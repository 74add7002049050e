/*
 * Loads, refreshes and lists entities straight from the database, with no buffering. Bean loads
 * split the ids into chunks of BEAN_LOAD_CHUNCK_SIZE, and each chunk shares one root type. For
 * each chunk, buildRowsByIdQuery builds an IN query, which is run through a QueryHelper. Refreshes
 * first group the beans by root type and then chunk each group the same way. Array and effdated id
 * lookups all pass through one private method. That method opens a profiler frame and hands off to
 * the plain or effdated GroupedIdLoader. The QueryHelper is either injected or resolved lazily on
 * first use.
 */
package com.elnovio.pl.system.database.entitysource;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.impl.QueryHelper;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EntitySource that creates entities from the database. It does not buffer any entities.
 */
public class DatabaseEntitySource implements EntitySource {

  /**
   * Largest number of ids put into one IN-clause query by loadBeans and refreshBeans.
   */
  static int BEAN_LOAD_CHUNCK_SIZE = 1000;
  /**
   * Shared loaders: ArrayIdLoader for plain parent keys and EffDatedIdLoader for branch-scoped
   * keys.
   */
  private static final GroupedIdLoader<Key> LOAD_ARRAY_IDS =
    new ArrayIdLoader();
  private static final GroupedIdLoader<EffDatedKey> LOAD_EFFDATED_IDS =
    new EffDatedIdLoader();

  /**
   * Registers a new DatabaseEntitySource as the entity source.
   */
  public static void init() {
    DatabaseDependencies.setEntitySource(new DatabaseEntitySource());
  }

  private QueryHelper _queryHelper;

  /**
   * Leaves the helper null, so getQueryHelper resolves it from PLDependencies on first use.
   */
  DatabaseEntitySource() {
  }

  DatabaseEntitySource(QueryHelper queryHelper) {
    _queryHelper = queryHelper;
  }

  @Override
  public KeyableBean loadBean(Key id) {
    ArgCheck.nonNull(id, "id");

    ProfilerFrame frame = Profiler.push(ProfilerTag.LOAD_BEAN_TAG);
    try {
      frame.setPropertyValue("BeanName", id.getRootType().getRelativeName());
      QueryImpl q = new QueryImpl(id.getType(), true);

      Restriction r = q.getPrimaryTableObject().getRestriction();
      // Retired beans and temporary branches are both included, so any stored row with this id can
      // be returned.
      r.setFindRetiredBeans(true);
      r.setFindTemporaryBranches(true);
      r.compareEquals(InternalMethods.asIEntityTypeInternal(q.getQueryType()).getIDProperty(), id, true);
      // A chunk-and-fetch size of 1 is passed because at most one row can match the id.
      List beans = executeQueryAndReturnBeans(q, 1);
      Assert.check(beans.size() <= 1 ?
        null :
        "Incorrect number of results from load bean with id " + id + ".  Shuld be 0 or 1 instead got " + beans.size());
      return beans.size() == 0 ?
        null :
        (KeyableBean) beans.get(0);
    } finally {
      Profiler.pop(frame);
    }
  }

  @Override
  public List loadBeans(Collection ids) {
    ProfilerFrame frame = Profiler.push(ProfilerTag.LOAD_BEANS_TAG);
    try {
      ArgCheck.nonNull(ids, "ids");
      if (ids.size() == 0) {
        return Collections.EMPTY_LIST;
      }

      // if 20 or less, fetch and chunk in the same call
      int fetchAndChunkSize = ids.size() <= 20 ? ids.size() : -1;
      int startRow = 0;
      List<KeyableBean> retValue = null;
      // A one-element array serves as an out-parameter; buildRowsByIdQuery adds the number of ids
      // it consumed to it.
      int[] numItemsProcessed = new int[1];
      numItemsProcessed[0] = 0;

      // each pass loads the next chunk of ids that share a root type
      while (retValue == null || retValue.size() != ids.size()) {
        QueryImpl q = buildRowsByIdQuery(ids, startRow, BEAN_LOAD_CHUNCK_SIZE, numItemsProcessed);
        // A null query means the ids are used up, so fewer beans than ids can be returned when
        // some rows do not exist.
        if (q == null) {
          break;
        }
        List<KeyableBean> beans = executeQueryAndReturnBeans(q, fetchAndChunkSize);
        // A chunk that matched no rows still advances startRow, so the next pass moves past those
        // ids.
        if (beans.size() == 0) {
          startRow = numItemsProcessed[0];
          continue;
        }
        if (retValue == null) {
          retValue = beans;
        } else {
          retValue.addAll(beans);
        }

        startRow = numItemsProcessed[0];
      }

      return retValue == null ?
        Collections.EMPTY_LIST :
        retValue;
    } finally {
      Profiler.pop(frame);
    }
  }

  @Override
  public Collection refreshBeans(Collection beans) {
    ProfilerFrame frame = Profiler.push(ProfilerTag.REFRESH_BEANS_TAG);
    try {
      if (beans.isEmpty()) {
        return Collections.emptyList();
      }

      // Split the beans into type specific lists
      Map<IEntityType, Map<Key, KeyableBean>> idListByRootTypes =
        new HashMap<IEntityType, Map<Key, KeyableBean>>();
      // Beans are grouped by root type so that each chunk fits one query type; a duplicate id
      // within a type keeps only the last bean.
      for (Object item : beans) {
        KeyableBean bean = (KeyableBean) item;
        IEntityType rootType = bean.getID().getRootType();

        Map<Key, KeyableBean> beansById = idListByRootTypes.get(rootType);
        if (beansById == null) {
          beansById = new HashMap<Key, KeyableBean>();
          idListByRootTypes.put(rootType, beansById);
        }

        beansById.put(bean.getID(), bean);
      }

      List<KeyableBean> refreshedBeans = new ArrayList<KeyableBean>();
      Collection idLists = idListByRootTypes.values();
      for (Object idList : idLists) {
        Map beansById = (Map) idList;
        refreshBeansInChunks(beansById, refreshedBeans);
      }

      return refreshedBeans;
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Refreshes the beans of one root type, issuing one query per BEAN_LOAD_CHUNCK_SIZE beans, and
   * appends each call's returned beans to the given list.
   */
  private void refreshBeansInChunks(Map beansById, List<KeyableBean> deletedBeans) {
    Map<Key, KeyableBean> chunkedBeansById = new HashMap<Key, KeyableBean>();
    for (Object item : beansById.values()) {
      KeyableBean bean = (KeyableBean) item;
      chunkedBeansById.put(bean.getID(), bean);
      // The map is cleared after each query, so this test fires exactly when the chunk reaches
      // BEAN_LOAD_CHUNCK_SIZE.
      if (chunkedBeansById.size() % BEAN_LOAD_CHUNCK_SIZE == 0) {
        // All ids here share a root type and the chunk fits in chunkSize, so buildRowsByIdQuery
        // takes the whole chunk; the consumed-count array is not needed and is discarded.
        QueryImpl q = buildRowsByIdQuery(chunkedBeansById.keySet(), 0, BEAN_LOAD_CHUNCK_SIZE, new int[1]);
        deletedBeans.addAll(executeQueryAndPopulateBeans(q, chunkedBeansById.values()));
        chunkedBeansById.clear();
      }
    }

    // Flushes the last partial chunk.
    if (chunkedBeansById.size() > 0) {
      QueryImpl q = buildRowsByIdQuery(chunkedBeansById.keySet(), 0, BEAN_LOAD_CHUNCK_SIZE, new int[1]);
      deletedBeans.addAll(executeQueryAndPopulateBeans(q, chunkedBeansById.values()));
    }
  }

  @Override
  public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo) {
    // The single-key form wraps the key in a set and reads back its entry.
    return loadArrayIds(ImmutableSet.of(id), arrayInfo).get(id);
  }

  @Override
  public Map<Key, Set<Key>> loadArrayIds(Set<Key> parentKeys, IArrayPropertyInfo arrayInfo) {
    return loadArrayIds(
        parentKeys,
        InternalMethods.asIArrayPropInfoInternal(arrayInfo).getComponentEntityType(),
        InternalMethods.asIArrayPropInfoInternal(arrayInfo).getAssociatedProperty(),
        setLoadVirtualArrayProperty(arrayInfo),
        LOAD_ARRAY_IDS);
  }

  @Override
  public Set<Key> loadEffDatedArrayIds(EffDatedKey parentKey, IArrayPropertyInfo array) {
    return loadEffDatedArrayIds(ImmutableSet.of(parentKey), array).get(parentKey);
  }

  @Override
  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(
    Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo) {
    return loadArrayIds(
        parentKeys,
        InternalMethods.asIArrayPropInfoInternal(arrayInfo).getComponentEntityType(),
        InternalMethods.asIArrayPropInfoInternal(arrayInfo).getAssociatedProperty(),
        setLoadVirtualArrayProperty(arrayInfo),
        LOAD_EFFDATED_IDS);
  }

  /**
   * Finds ids of the beans effdated by the passed one.
   *
   * @param key id for which the effdated bean set can be loaded
   * @return set of effdated beans ids
   */
  @Override
  public Set<Key> loadEffDatedIds(EffDatedKey key) {
    return loadEffDatedIds(ImmutableList.of(key)).get(key);
  }

  @Override
  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys) {
    if (!keys.isEmpty()) {
      // The query type comes from the first key's fixed id, so every key is expected to share that
      // type. Identity leaves the profiler frame without a LoadVirtualArray property.
      IEntityType type = keys.iterator().next().getFixedId().getType();
      return loadArrayIds(Sets.newHashSet(keys),
          type,
          EffDated.FIXEDID_DYNPROP.get(type),
          Functions.<ProfilerFrame>identity(),
          LOAD_EFFDATED_IDS);
    }
    return Collections.emptyMap();
  }

  private <T> Map<T, Set<Key>> loadArrayIds(
      Set<T> parentKeys,
      IEntityType componentType,
      ILinkPropertyInfo parentLink,
      Function<ProfilerFrame, ?> setFrameProperty,
      GroupedIdLoader<T> arrayLoader) {
    // Empty input returns at once, without a profiler frame or a loader call.
    if (parentKeys.isEmpty()) {
      return Collections.emptyMap();
    }

    ProfilerFrame frame = Profiler.push(ProfilerTag.LOAD_VIRTUAL_ARRAY_KEY_LIST_TAG);
    try {
      // The function is called only for its side effect of setting a frame property.
      setFrameProperty.apply(frame);
      return arrayLoader.load(
        parentKeys,
        componentType,
        parentLink,
        getQueryHelper());
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Labels the frame with the array property's name so the profiled load shows which array was
   * read.
   */
  private Function<ProfilerFrame, ProfilerFrame> setLoadVirtualArrayProperty(final IArrayPropertyInfo arrayInfo) {
    return new Function<ProfilerFrame, ProfilerFrame>() {
      @Override
      public ProfilerFrame apply(ProfilerFrame frame) {
        frame.setPropertyValue("LoadVirtualArray", arrayInfo.getName());
        return frame;
      }
    };
  }

  /**
   * Returns a Query that loads the rows for the ids from startRow on, at most chunkSize of them. Ids of a
   * different type are only taken while they share the root type; the first id with another root type ends
   * the chunk. Adds the number of ids taken to numIdsProcessed[0] and returns null if there are no ids left.
   */
  private QueryImpl buildRowsByIdQuery(Collection ids, int startRow, int chunkSize, int[] numIdsProcessed) {
    List<Key> idsToProcess = new ArrayList<Key>();
    IEntityType rootType = null;

    // With chunkSize -1, everything from startRow onward is taken; otherwise at most chunkSize ids
    // are taken. The scan always starts from the first id, so the collection must iterate in the
    // same order on every call.
    int maxSize = chunkSize == -1 ?
      ids.size() :
      Math.min(ids.size(), startRow + chunkSize);
    int i = 0;
    for (Iterator iterator = ids.iterator(); iterator.hasNext() && i < maxSize; i++) {
      Key key = (Key) iterator.next();
      if (i >= startRow) {
        // The first id taken sets the query type. Later ids of that type or a subtype keep it. An
        // id of an unrelated type with the same root widens the type to the root, for example two
        // sibling subtypes. An id with a different root ends the chunk.
        if (rootType == null) {
          rootType = key.getType();
        } else if (rootType != key.getType() && !(rootType.isAssignableFrom(key.getType()))) {
          if (key.getRootType() != rootType.getRootType()) {
            // The break skips the loop's i++, so i counts the ids actually consumed past startRow.
            break;
          } else {
            rootType = key.getRootType();
          }
        }
        idsToProcess.add(key);
      }
    }

    // No ids were consumed from startRow, which means the collection is used up.
    if (i == startRow) {
      return null;
    }

    assert rootType != null;
    numIdsProcessed[0] += (i - startRow);

    // The bean name is set on the frame currently on top of the profiler stack, which the callers
    // here push before calling.
    Profiler.peek().setPropertyValue("BeanName", rootType.getRelativeName());

    QueryImpl q = new QueryImpl(rootType, true);

    // All collected ids go into a single IN restriction on the id property, and retired beans are
    // included as in loadBean.
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(InternalMethods.asIEntityTypeInternal(q.getQueryType()).getIDProperty(), idsToProcess.toArray(new Key[idsToProcess.size()]));
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);

    return q;
  }

  /**
   * Executes a query and returns the beans it loads.
   */
  private List<KeyableBean> executeQueryAndReturnBeans(QueryImpl q, int chunkAndFetchSize) {
    q.doNotIdentifyUsingComments();
    q.setRootName(getRootNameForBeanOrViewBeanQuery(q));
    QueryHelper queryHelper = getQueryHelper();
    try {
      return queryHelper.fetchBeansDirectly(q, new OrderByColumn[]{}, 0, chunkAndFetchSize);
    } catch (DBException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException("error trying to execute query of type " + q.getQueryType(), e);
    }
  }

  /**
   * Executes a query and populates the given beans from its rows.
   */
  private Collection<KeyableBean> executeQueryAndPopulateBeans(QueryImpl q, Collection beans) {
    q.doNotIdentifyUsingComments();
    q.setRootName(getRootNameForBeanOrViewBeanQuery(q));
    QueryHelper queryHelper = getQueryHelper();
    try {
      return queryHelper.fetchAndPopulateBeans(q, beans);
    } catch (DBException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException("error trying to execute query of type " + q.getQueryType(), e);
    }
  }

  private String getRootNameForBeanOrViewBeanQuery(QueryImpl q) {
    // The root name is "bRoot" when the query returns its own type, and "vbRoot" otherwise.
    return q.getQueryType() == q.getReturnType() ?
      "bRoot" :
      "vbRoot";
  }

  private QueryHelper getQueryHelper() {
    // The helper is resolved once and cached for later calls.
    if (_queryHelper == null) {
      _queryHelper = PLDependencies.getQueryHelper();
    }

    return _queryHelper;
  }
}
