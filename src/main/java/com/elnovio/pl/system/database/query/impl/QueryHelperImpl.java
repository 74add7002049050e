package com.elnovio.pl.system.database.query.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.IntersectQuery;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.QueryRowImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.BeanCacheControl;
import gw.api.database.QueryRow;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryHelperImpl implements QueryHelper {
  public static void init() {
    PLDependencies.setQueryHelper(new QueryHelperImpl());
  }

  public List fetchColumnsDirectly(Query query, QueryColumnBeanPath[] beanPaths, OrderByColumn[] obColumns, int startRow, int chunkSize) {
    return fetchColumnsDirectly(query, beanPaths, obColumns, startRow, true, chunkSize);
  }

  public KeyList fetchKeys(Query query, OrderByColumn[] obColumns, int startRow, int chunkSize) {
    return doGetKeys(query, obColumns, startRow, chunkSize);
  }

  /**
   * This implementation is the most complex.  Basically, we have the keys already from the query that was passed in.  So
   * all we need to do is query on one of the id columns and join to the other related tables to get at the rest of the data.
   * We need to take care that we order the rows in the same order as the keys that were returned by the original query.
   **/
  @SuppressWarnings({"unchecked"})
  public List fetchKeyedColumns(Query query, QueryColumnBeanPath[] originalBeanPaths, OrderByColumn[] orderByColumns, int startRow, int chunkSize) {
    // get keys using original query
    KeyList ids = doGetKeys(query, orderByColumns, startRow, chunkSize);

    // if we got no keys, return an empty list.
    if (ids.size() == 0) {
      // With no keys there is nothing to look up, so the second query is skipped.
      return Collections.EMPTY_LIST;
    }

    // create a new query using the primary table object from the original query. We start with this object so that
    // we don't have to recreate all the needed joins.
    Query q = new QueryImpl(query.getPrimaryTableObject().getPrimaryObjectType());
    //And we want to restrict based on our list of keys
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(
        InternalMethods.asIEntityTypeInternal(q.getPrimaryTableObject().getPrimaryObjectType()).getIDProperty(),
        ids.toArray()
    );
    //We need to be clear that even if the original query didn't find them, that we do. (In fact usually it didn't find them.)
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    // Rows behind these keys may be retired or on temporary branches; without these flags some
    // keys would find no row and the reorder check would fail.
    q.getPrimaryTableObject().getRestriction().setFindTemporaryBranches(true);

    // now we need to do the column replace. After this loop is done:
    // * the return column list will contain bean paths that are appropriate for the new query and
    // * the returned column list will contain bean paths that are appropriate for the original query
    // (possibly including additional columns added to the query to preserve order)
    boolean foundPrimaryKey = false;
    // Default ID column named after the query type, used when no selected column is the root ID;
    // reordering and array merging look rows up by this name.
    String publicKeyColumn = query.getQueryType().getRelativeName() + ".ID";
    List filteredBeanPaths = new ArrayList(Arrays.asList(originalBeanPaths));
    boolean processingSpecialColumns = false;
    for (Iterator iterator = filteredBeanPaths.iterator(); iterator.hasNext();) {
      QueryColumnBeanPath beanPath = (QueryColumnBeanPath) iterator.next();

      // If the column is an array column that contains a non-unique array, add the column to a map of column
      // paths requiring post processing.
      if (shouldProcessArrayForBeanPath(beanPath)) {
        //We will need to preprocess this column to determine behaviour.
        iterator.remove();
        processingSpecialColumns = true;
        continue;
      }

      // A plain root ID column (no links, leaf named "id", case ignored) can serve as the lookup
      // column, so no extra ID column has to be added.
      if (query.getQueryType().isAssignableFrom(beanPath.getRootType()) &&   //they're talking about the root?
          (beanPath.getLinks().length == 0) &&                               //and no joins?
          (beanPath.getLeafProperty().getName().equalsIgnoreCase("id"))      //and the leaf is hmm, the ID
          ) {
        foundPrimaryKey = true;
        //If so, then we can set the public key column, to refer to this row, it'll be more efficient that way.
        publicKeyColumn = beanPath.getFullPath();
      }
    }

    // Rows must carry their ID to be reordered and matched with array values, so the ID column is
    // appended when none was selected.
    if (!foundPrimaryKey) {
      //The original query didn't search on the public key of the cold table, but we need a public ID.  So we will add
      //it based on guesswork.
      filteredBeanPaths.add(new QueryColumnBeanPath(publicKeyColumn));
    }

    // actully go get the columns, based on the new query
    final QueryColumnBeanPath[] beanPaths = (QueryColumnBeanPath[]) filteredBeanPaths.toArray(new QueryColumnBeanPath[filteredBeanPaths.size()]);
    // The key restriction already limits the rows, so the new query starts at row 0 with no chunk
    // limit (-1) and no ordering; order is restored from ids below.
    List returnColumns = new ArrayList(fetchColumnsDirectly(q, beanPaths, orderByColumns, 0, false, -1));


    // we need to re-order the fetched columns based on the iteration order of the information returned from getIds.
    returnColumns = reorderColumnsFromIdList(ids, returnColumns, publicKeyColumn);

    //Multi-part array processing.
    if (processingSpecialColumns) {
      //If there are special columns to process, then they all will need keys
      Map specialColumnMap = generateSpecialColumnMap(query, originalBeanPaths);
      Map arrayValueMap = new HashMap();
      // Loops over the original paths, not the filtered ones, so i is the column's position in the
      // caller's order and the merged list goes back into that slot.
      for (int i = 0; i < originalBeanPaths.length; i++) {
        QueryColumnBeanPath beanPath = originalBeanPaths[i];
        if (shouldProcessArrayForBeanPath(beanPath)) {
          //We want to check here, to see if the array has already been distilled.
          Map arrayValues = getOrGenerateArrayValuesForBeanPath(query, beanPath, specialColumnMap, arrayValueMap, ids);
          mergeArrayPath(query, returnColumns, arrayValues, i, beanPath);
        }
      }
    }

    return returnColumns;
  }

  public List fetchBeansDirectly(Query query, OrderByColumn[] obColumns, int startRow, int chunkSize) {
    final List rows = fetchRows(query, obColumns, startRow, chunkSize);
    List beans = new ArrayList(rows.size());
    for (Object row1 : rows) {
      EntityRow row = (EntityRow) row1;
      Bean bean = BeanProxy.newBeanInstanceForRead(row);
      beans.add(bean);
    }
    return beans;
  }

  public Collection fetchAndPopulateBeans(final Query query, final Collection beans) {
    //Set up a query/chunking values for reading 20 or less beans.
    int chunkAndFetchSize;
    // Up to 20 beans are fetched as one chunk of that size; larger collections fetch all rows
    // (-1).
    if (beans.size() <= 20) {
      chunkAndFetchSize = beans.size();
    } else {
      chunkAndFetchSize = -1;
    }
    final List rows = fetchRows(query, new OrderByColumn[0], 0, chunkAndFetchSize);

    Map beanMap = new HashMap(beans.size() * 2);
    for (Object bean2 : beans) {
      KeyableBean bean = (KeyableBean) bean2;
      beanMap.put(bean.getID(), bean);
    }

    for (Object row1 : rows) {
      EntityRow row = (EntityRow) row1;
      // Removing each matched bean leaves the beans that got no row in the map; a row whose ID was
      // not among the given beans is an error.
      KeyableBean bean = (KeyableBean) beanMap.remove(row.getId());
      if (bean == null) {
        throw new IllegalArgumentException("No bean with id " + row.getId().toString() + " exists in beans to be refreshed");
      }
      ((BeanProxy) bean).refreshDataObject(row);
      if (bean.getIntrinsicType().isRetireable() && ((Retireable) bean).isRetired()) {
        // Retired beans go back into the map, so the returned collection holds beans that got no
        // row plus beans now retired.
        beanMap.put(bean.getID(), bean); //re-add retired beans
      }
    }
    if (!beanMap.isEmpty()) {
      return beanMap.values();
    } else {
      return Collections.EMPTY_LIST;
    }
  }

  //Returns a List of KeyableBean
  public List fetchBeansByIds(Query query, OrderByColumn[] obColumns, int startRow, int chunkSize, BeanCacheControl cacheSettings) {
    final KeyList ids = doGetKeys(query, obColumns, startRow, chunkSize);


    if (ids.size() == 0) {
      return Collections.EMPTY_LIST;
    } else {
      List retList;

      //Now we need to pull the beans themselves.
      final GlobalCache globalCache = PLDependencies.getGlobalCache();

      // Without a global cache, or for view entities, beans are loaded straight from the entity
      // source.
      if ((globalCache == null) ||
          InternalMethods.asIEntityTypeInternal(query.getReturnType()).isViewEntity() //View entities aren't cachable like regular beans
          ) {
        //Global cache isn't available
        retList = reorderBeans(ids, DatabaseDependencies.getEntitySource().loadBeans(ids));
      } else {
        if (cacheSettings == BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE) {
          //Load through the global cache's entity source.
          retList = reorderBeans(ids, globalCache.getEntitySource().loadBeans(ids));
        } else {
          //Check the global cache first, then load the rest.
          List<KeyableBean> myBeans = new ArrayList<KeyableBean>();
          // Works on a copy so the iterator can drop cached keys while ids keeps the original
          // order for reorderBeans.
          final KeyList myNewList = new KeyList(ids.getBeanType(), ids);
          for (Iterator iterator = myNewList.iterator(); iterator.hasNext();) {
            Key key = (Key) iterator.next();
            final KeyableBean bean = globalCache.getBean(key);
            if (bean != null) {
              myBeans.add(bean);
              iterator.remove();
            }
          }
          // Only keys not found in the cache are loaded from the database; the load is skipped
          // when every key was cached.
          if (!myNewList.isEmpty()) {
            myBeans.addAll(DatabaseDependencies.getEntitySource().loadBeans(myNewList));
          }
          retList = reorderBeans(ids, myBeans);
        }
      }
      return retList;
    }
  }


  public int getNumRows(Query storedQuery, final List filterList, final List<QueryColumnBeanPath> selectColumns) {
    int result = 0;
    // The caller's query is deep-cloned first, so filters never change the stored query.
    Query q = ((QueryImpl) storedQuery).deepClone();
    q = filterQuery(q, filterList);
    // A null result after filtering gives a count of 0.
    if (q != null) {
      result = getQueryExecuter().getNumRows(q, selectColumns);
    }
    return result;
  }

  public int getNumRowsLimitedBy(Query storedQuery, final List filters, final List<QueryColumnBeanPath> selectColumns, final int limit) {
    int result = 0;
    Query q = ((QueryImpl) storedQuery).deepClone();
    q = filterQuery(q, filters);
    if (q != null) {
      result = getQueryExecuter().getNumRowsLimitedBy(q, selectColumns, limit);
    }
    return result;
  }

  //----------------------
  // Private
  //----------------------

  private QueryExecuter getQueryExecuter() {
    return DatabaseDependencies.getQueryExecuter();
  }

  private List fetchRows(Query query, OrderByColumn[] obColumns, int startRow, int chunkSize) {
    final QueryColumns columns = new QueryColumns(query);
    final List rows = new ArrayList();
    // A null query gives an empty list. QueryColumns is still built from it before this check.
    if (query != null) {
      final QueryExecuter ex = getQueryExecuter();
      final List rowValues = ex.executeQuery(query, columns.getBeanPathList(), obColumns, startRow, chunkSize);

      for (Object rowValue : rowValues) {
        final Object[] columnValues = (Object[]) rowValue;
        rows.add(columns.generateRow(columnValues));
      }
    }
    return rows;
  }

  private Query filterQuery(Query query, List filterList) {
    if (filterList != null) {

      for (Object filterObject : filterList) {
        QueryBasedQueryFilter filter = (QueryBasedQueryFilter) filterObject;
        query = applyFilter(query, filter);
      }
    }
    return query;
  }

  private Query applyFilter(Query query, QueryBasedQueryFilter filter) {
    // For an IntersectQuery the filter goes only to the left side; the right side is reused as it
    // is.
    if (query instanceof IntersectQuery) {
      final IntersectQuery intersectQuery = (IntersectQuery) query;
      final Query lhs = applyFilter(intersectQuery.getLhs(), filter);
      return new IntersectQuery(lhs, intersectQuery.getRhs());
    } else {
      return filter.filterQuery(query);
    }
  }

  private KeyList doGetKeys(Query query, OrderByColumn[] obColumns, int startRow, int chunkSize) {
    KeyList l = new KeyList(query.getReturnType());

    QueryExecuter ex = getQueryExecuter();
    QueryColumnBeanPath[] beanPaths;
    List<QueryColumnBeanPath> queryColumnBeanPaths = Lists.newArrayList();
    addKeyColumns(queryColumnBeanPaths, query);
    beanPaths = Iterables.toArray(queryColumnBeanPaths, QueryColumnBeanPath.class);// # of paths == 2 means subtype column
                                                                                   // needs to be returned.
    QueryImpl keyQuery;
    if (InternalMethods.asIEntityTypeInternal(query.getReturnType()).isPersistent()) {  //don't join to the key table if using views.
      keyQuery = ((QueryImpl) query).deepClone();
      keyQuery.addComment("KeyTable:" + TableMetadata.getTableName(keyQuery.getReturnType()));
    } else {
      keyQuery = (QueryImpl) query;
    }
    // keyQuery is a clone only for persistent types, so the comment is added to the copy and the
    // caller's query is left unchanged; view entities run the caller's query as is.
    final List keys = ex.executeQuery(keyQuery, beanPaths, obColumns, startRow, chunkSize);
    for (Object key : keys) {
      Object[] objects = (Object[]) key;

      if (InternalMethods.asIEntityTypeInternal(keyQuery.getReturnType()).isViewEntity()) {
        // view entities don't use the key table so the query shouldn't actually return the key.  But we need the original query to be able
        // to query based on the id of a view entity.  So we look at the id (which they have entered) and then only take the value from that.
        // And then rebuild the key with the view entity type.
        l.add(new Key(keyQuery.getReturnType(), ((Key) objects[0]).getValue()));
      } else {
        // Two key columns mean addKeyColumns also selected the subtype, so the key is rebuilt with
        // the row's concrete subtype instead of the query's return type.
        if (beanPaths.length == 2) {
          l.add(new Key(((SubtypeKey) objects[1]).getEntityIntrinsicType(), ((Key) objects[0]).getValue()));
        } else {
          l.add((Key) objects[0]);
        }
      }
    }
    return l;
  }

  public static void addKeyColumns(final List<QueryColumnBeanPath> beanPaths, Query query) {
    // The ID column always comes first; doGetKeys reads it at index 0.
    beanPaths.add(new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(query.getQueryType()).getIDProperty()));
    //Add subtype if appropriate
    if (!InternalMethods.asIEntityTypeInternal(query.getReturnType()).isViewEntity() //they won't have subtypes
        && !query.getReturnType().getRootType().getImmediateSubtypes().isEmpty()) { //there're subtypes in this hierarchy
      // The subtype column is added only for non-view types whose root type has subtypes, which
      // makes the column count 2.
      beanPaths.add(new QueryColumnBeanPath(Subtype.SUBTYPE_DYNPROP.get(query.getQueryType())));
    }
  }


  /**
   * First this method converts the beans list to a lookup map.  Then the method takes the list returned by getIds and
   * changes the order of the beans list to match that.
   */
  @SuppressWarnings("unchecked")
  private List<KeyableBean> reorderBeans(KeyList origOrder, List<KeyableBean> beans) {
    // Beans for keys that did not load are skipped (and logged), so the result can be shorter than
    // the key list. If a key repeats, its bean appears once per occurrence.
    Map<Key, KeyableBean> beanMap = new HashMap<Key, KeyableBean>();
    for (KeyableBean keyableBean : beans) {
      beanMap.put(keyableBean.getID(), keyableBean);
    }
    List<KeyableBean> retBeans = new ArrayList<KeyableBean>();

    for (Key key : origOrder) {
      KeyableBean bean = beanMap.get(key);
      if (bean == null) {
        PLLoggerCategory.SERVER_DATABASE.debug("Fetching beans for key list " + origOrder + ": Bean for id " + key + "(" + key.getType() + ") is null.");
      } else {
        retBeans.add(bean);
      }
    }
    return retBeans;
  }

  /**
   * Actually fetch the columns in the order (and number) they were listed in the beanPaths array, taking care to start and
   * fetch as many columns as instructed.
   *
   * If the subset of bean paths includes an array bean path that was not supposed to include multiple manifestations of
   * that array, than execute a second query to get the keys for each of the rows to be retrieved, and execute a third query
   * to limit the list exposed and make the array unique.
   */
  private List fetchColumnsDirectly(Query query, QueryColumnBeanPath[] beanPaths, OrderByColumn[] obColumns, int startRow, boolean orderResults, int chunkSize) {
    // Array columns force the keyed path unless they use an ExpressionSQLFunction, which is
    // assumed to aggregate the array in SQL.
    boolean foundArrayColumn = false;
    for (QueryColumnBeanPath path : beanPaths) {
      if (shouldProcessArrayForBeanPath(path)) {
        if (!isBeanPathExpressionSQLFunctionWithAggregate(path)) {
          foundArrayColumn = true;  //Hey, we found one!
        }
      }
    }

    if (foundArrayColumn) {
      // The keyed path fetches each array column as a list per row, so each result row stays one
      // per key instead of one per array element.
      return fetchKeyedColumns(query, beanPaths, obColumns, startRow, chunkSize);
    }

    List l = new ArrayList();
    QueryExecuter ex = getQueryExecuter();
    // When orderResults is false the database returns rows unordered; the caller sorts them
    // itself.
    List keys = ex.executeQuery(query, beanPaths, orderResults ? obColumns : null, startRow, chunkSize);
    for (Object key : keys) {
      Object[] objects = (Object[]) key;
      QueryRowImpl row = new QueryRowImpl();
      for (int i = 0; i < beanPaths.length; i++) {
        Object object = objects[i];
        row.addColumn(beanPaths[i].getQueryRowKey(), object);
      }
      l.add(row);
    }
    return l;
  }

  //Checks to see if the query contains ARRAY_AGG( ... ) or other Array based SQL Function
  private boolean isBeanPathExpressionSQLFunctionWithAggregate(final QueryColumnBeanPath path) {
    return path.getSqlFunction() != null && (path.getSqlFunction() instanceof ExpressionSQLFunction);
  }

  /**
   * Returns one row per key, in key order. Each key scans the whole row list, so cost grows as
   * keys times rows. A key with no matching row fails Assert.check.
   */
  private List reorderColumnsFromIdList(KeyList ids, List returnColumns, String idColumnName) {
    final List retList = new ArrayList();
    for (Object id1 : ids) {
      Key id = (Key) id1;
      boolean found = false;
      for (Object returnColumn : returnColumns) {
        QueryRowImpl queryRow = (QueryRowImpl) returnColumn;
        // The ID column is assumed to hold a non-null value in every fetched row.
        if (queryRow.getColumn(idColumnName).equals(id)) {
          retList.add(queryRow);
          found = true;
          break;
        }
      }
      // Assert.check is given null when the row is found and a message when it is not.
      Assert.check(found ? null : ("Did not find row data for key " + id));
    }
    return retList;
  }

  /**
   * From the set of bean paths and the query object, generate a map whose key is the root of an array, and whose
   * value is the beanpath that need to be processed.
   */
  private Map generateSpecialColumnMap(Query query, QueryColumnBeanPath[] beanPaths) {
    final Map specialColumnMap = new HashMap();
    for (QueryColumnBeanPath beanPath : beanPaths) {
      if (shouldProcessArrayForBeanPath(beanPath)) {
        // The key runs from the query type's name through each link up to and including the first
        // array link, e.g. "Foo.OtherObjects" for Foo.OtherObjects.Field1.
        String arrayPath = query.getQueryType().getRelativeName();
        BeanPath.Link[] links = beanPath.getLinks();
        for (BeanPath.Link link : links) {
          String fieldName = link.getLinkProperty().getName();
          arrayPath = arrayPath + "." + fieldName;
          if (link.isArrayLink()) {
            break;
          }
        }

        List beanPathList = (List) specialColumnMap.get(arrayPath);
        if (beanPathList == null) {
          beanPathList = new ArrayList();
          specialColumnMap.put(arrayPath, beanPathList);
        }
        beanPathList.add(beanPath);
      }
    }
    return specialColumnMap;
  }

  private boolean shouldProcessArrayForBeanPath(QueryColumnBeanPath beanPath) {
    //(beanPath.getSqlFunction() == null || !beanPath.getSqlFunction().isAggregate()) ->
    // e.g. Assume query.SQL( "SELECT min( id ), foo.OtherObjects.dude " ). We don't want to call QueryHelperImpl.processArrayPath
    //      because the first column has already been aggregated to a single row. Basically don't collaborate about correlating
    //      aggregate function results.
    return beanPath.doesPathContainNonUniqueArray() && ( beanPath.getSqlFunction() == null || !beanPath.getSqlFunction().isAggregate() );
  }

  /**
   * Given a bean path, such as foo.OtherObjects.Field1, check to make sure that we have a list of additional beanpaths that need to
   * processed for this path, and if so, see if we have started to do the array-wise processing for it.  If not, go to the database,
   * execute a query to get the keys that will be needed, and then a second query to get all the data for all the appropriate rows
   * and un-duplicate them.  Then we can just go back to the results that we have already gotten and pull the data in there.
   */
  private Map getOrGenerateArrayValuesForBeanPath(Query query, QueryColumnBeanPath beanPath, Map arrayKeyMap, Map arrayValueMap, KeyList ids) {
    // Prefix matching ignores case. The first root that is a prefix of the path is used, and map
    // order decides between overlapping roots.
    final String fullPath = beanPath.getPathWithoutFunction().toLowerCase();
    Map arrayValues = null;
    for (Object o : arrayKeyMap.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      String arrayPath = (String) entry.getKey();
      if (fullPath.startsWith(arrayPath.toLowerCase())) {
        arrayValues = (Map) arrayValueMap.get(arrayPath);
        if (arrayValues == null) {
          //Generate the values
          arrayValues = processArrayPath(query, (List) entry.getValue(), ids);
          arrayValueMap.put(arrayPath, arrayValues);
        }
        break;
      }
    }
    return arrayValues;
  }

  private void mergeArrayPath(Query query, List returnColumns, Map results, int i, QueryColumnBeanPath beanPath) {
    // Always looks up the type's default ".ID" column, matching the column processArrayPath puts
    // first, not publicKeyColumn.
    final String primaryKeyColumn = query.getQueryType().getRelativeName() + ".ID";
    for (Object returnColumn : returnColumns) {
      QueryRowImpl row = (QueryRowImpl) returnColumn;
      Key id = (Key) row.getColumn(primaryKeyColumn);
      List valueList = new ArrayList();
      List queryRowList = (List) results.get(id);
      if (queryRowList != null) {
        for (Object queryRowObject : queryRowList) {
          QueryRow queryRow = (QueryRow) queryRowObject;
          valueList.add(queryRow.getColumn(beanPath.getFullPath()));
        }
      }
      // Each row gets a list at position i, empty when its ID had no array rows.
      row.addColumn(i, beanPath.getFullPath(), valueList);
    }
  }

  private Map processArrayPath(Query query, List beanPathAdditions, KeyList ids) {
    //All of the additional bean paths are supposed to be unique to this particular query.  Because of that we can use the
    //relative name of the root type and use that.  Then add all the columns from the beanPathAdditions.
    QueryColumnBeanPath[] beanPaths = new QueryColumnBeanPath[beanPathAdditions.size() + 1];
    // Column 0 is the owner ID, so result values for bean path i are read from objects[i + 1].
    beanPaths[0] = new QueryColumnBeanPath(query.getQueryType().getRelativeName() + ".ID");

    for (int i = 0; i < beanPathAdditions.size(); i++) {
      QueryColumnBeanPath queryColumnBeanPath = (QueryColumnBeanPath) beanPathAdditions.get(i);
      beanPaths[i + 1] = queryColumnBeanPath;
    }

    //Now we have to create a new query just like the original. We start with an empty query, though, because of how we're using join
    //table objects we don't have a good way to make a copy.  SO We have to force the right joins to be created.
    final Query q = new QueryImpl(query.getPrimaryTableObject().getPrimaryObjectType());
    //We want all joins to be inner joins, since now they're to make the array join unique.
    ((QueryImpl) q).setForceInnerJoinWhenBuildingSelectList(true);
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(InternalMethods.asIEntityTypeInternal(q.getPrimaryTableObject().getPrimaryObjectType()).getIDProperty(), ids.toArray());

    Map m = new HashMap();
    QueryExecuter ex = getQueryExecuter();
    // One query loads the array rows for all keys; rows are grouped by owner ID, keeping the order
    // the database returned them in.
    final List keys = ex.executeQuery(q, beanPaths, null, 0, -1);
    for (Object key : keys) {
      Object[] objects = (Object[]) key;
      Key id = (Key) objects[0];
      List values = (List) m.get(id);
      if (values == null) {
        values = new ArrayList();
        m.put(id, values);
      }

      QueryRowImpl row = new QueryRowImpl();
      for (int i = 0; i < beanPathAdditions.size(); i++) {
        QueryColumnBeanPath queryColumnBeanPath = (QueryColumnBeanPath) beanPathAdditions.get(i);
        row.addColumn(queryColumnBeanPath.getFullPath(), objects[i + 1]);
      }
      values.add(row);
    }

    return m;
  }

}
