/*
 * Keeps the group tree in memory as parent and child key maps and loads Group beans on demand. The
 * tree is rooted at the carrier organization's root group, or else at the only parentless group.
 * The base cache calls createCacheState to build a State from GroupParentView rows, and every
 * reader gets it through getState. cacheChanged checks each batch of Group inserts, removals and
 * updates, and flushes the state when the tree shape may have changed. init must run before
 * getInstance returns anything but null.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupCache;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupParentView;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;

/**
 * Cache database-independent information about the Group tree.
 */
public class GroupCacheImpl extends RarelyChangingBeanDataCache implements GroupCache {

  /**
   * Uses Group's natural ordering. Inside the TreeSet in loadGroups, two groups that compare as 0
   * collapse into a single entry.
   */
  private static final Comparator<Group> GROUP_BY_NAME_COMPARATOR = new Comparator<Group>() {
    public int compare(Group g1, Group g2) {
      return g1.compareTo(g2);
    }
  };

  /**
   * Singleton created by init; stays null until then.
   */
  private static GroupCacheImpl _instance = null;

  /**
   * Counts createCacheState calls; read through the package-level getQueryCount.
   */
  private int _queryCount = 0;

  public static GroupCache getInstance() {
    return _instance;
  }

  /**
   * Key-only snapshot of the tree. Every group seen gets an entry in _childIdsByGroupId, with an
   * empty list for a leaf. _parentIdByGroupId holds only groups that have a non-null parent. _root
   * stays null when no root group was found.
   */
  protected static class State {
    protected Key _root;
    protected Map<Key, Key> _parentIdByGroupId = new HashMap<Key, Key>();
    protected Map<Key, List<Key>> _childIdsByGroupId = new HashMap<Key, List<Key>>();

    /**
     * A null root leaves both maps empty and _root null. A non-null argument must be a root group
     * or ArgCheck rejects it.
     */
    public State(Group rootGroup) {
      if (rootGroup != null) {
        ArgCheck.isTrue(InternalMethods.asGroupInternal(rootGroup).isThisRootGroup(), "rootGroup");
        _root = rootGroup.getID();
        IQueryBeanResult queryProcessor = findAllParentsInTree(rootGroup);
        Iterator i = queryProcessor.iterator();
        while (i.hasNext()) {
          GroupParentView groupParentView = (GroupParentView) i.next();
          Key groupId = InternalMethods.asGroupParentViewInternal(groupParentView).getGroupID();
          Key parentId = InternalMethods.asGroupParentViewInternal(groupParentView).getParentID();
          addGroup(groupId, parentId);
        }
      }
    }

    public State() {
    }

    /**
     * Example: on empty maps, addGroup(B, A) gives children {B:[], A:[B]} and parents {B:A}. A
     * parent seen before its own row still gets a list, and that entry is kept when its row
     * arrives later.
     */
    protected void addGroup(Key groupId, Key parentId) {
      if (!_childIdsByGroupId.containsKey(groupId)) {
        _childIdsByGroupId.put(groupId, new ArrayList<Key>());
      }
      if (parentId != null) {
        _parentIdByGroupId.put(groupId, parentId);
        List<Key> parentsChildren = _childIdsByGroupId.get(parentId);
        if (parentsChildren == null) {
          parentsChildren = new ArrayList<Key>();
          _childIdsByGroupId.put(parentId, parentsChildren);
        }
        parentsChildren.add(groupId);
      }
    }

    private IQueryBeanResult findAllParentsInTree(Group rootGroup) {
      // Rows are limited to the root's organization only when more than one organization exists;
      // with a single organization, every row is read.
      if (areMultipleOrganizations()) {
        return GroupParentViewFinderImpl.getInstance().findAllInOrganization(InternalMethods.asGroupInternal(rootGroup).getOrganizationID());
      } else {
        return GroupParentViewFinderImpl.getInstance().findAll();
      }
    }

    /**
     * @return <code>true</code> if there are more than one organizations, including the carrier organization.
     */
    private boolean areMultipleOrganizations() {
      Query<Organization> query = new QueryImpl<Organization>(Organization.TYPE.get());
      // Counts every Organization row, so the carrier organization is included in the count.
      return query.getProcessor().getCount() > 1;
    }

  }

  /**
   * Package-private, so instances come from init. Passes the Group type and the configured refresh
   * interval to the base cache.
   */
  GroupCacheImpl() {
    super(Group.TYPE, PLConfigParameters.GroupCacheRefreshIntervalSecs);
  }

  public static void init() {
    // Later calls keep the existing instance.
    if (_instance == null) {
      _instance = new GroupCacheImpl();
    }
  }

  public Group getRootGroup() {
    return loadGroup(getState()._root);
  }

  public Group getGroup(Key groupId) {
    return loadGroup(groupId);
  }

  /**
   * Returns null, not an empty list, for a group the cache does not know;
   * GroupFinderImpl.findByParentId relies on that null to go to the database. A known leaf gives
   * an empty list.
   */
  public List<Group> getSubGroupsSortedByName(Key groupId) {
    State state = getState();
    if (state._childIdsByGroupId.containsKey(groupId)) {
      List ids = state._childIdsByGroupId.get(groupId);
      return loadGroups(ids);
    }
    return null;
  }

  /**
   * An unknown group and a known leaf both give an empty list, so callers cannot tell them apart.
   */
  public List<Group> getRecursiveSubGroups(Key groupId) {
    State state = getState();
    if (state._childIdsByGroupId.containsKey(groupId)) {
      return loadRecursiveSubGroupsFromCache(state, groupId);
    }
    return Collections.emptyList();
  }

  /**
   * "Rebuild" the cache.
   * The cache is populated with the root group for the carrier organization.
   * If there is no carrier organization, then the cache is populated with the only group with no parent.
   *
   * @return The group tree state built from the root group
   */
  protected Object createCacheState() throws Exception {
    // Incremented on every rebuild attempt, before any query runs.
    _queryCount++;
    //create the group tree from the carrier org
    Organization carrier = PLDependencies.getOrganizationFinder().findCarrierOrganization();
    Group rootGroup;
    if (carrier != null) {
      rootGroup = carrier.getRootGroup();
    } else {
      //if there is no carrier, take the only parentless group
      Query<Group> q = new QueryImpl<Group>(Group.TYPE.get());
      // Restricts to groups whose parent is null; getOnlyResult expects exactly one such group.
      q.getPrimaryTableObject().getRestriction().compareEquals(Group.PARENT_PROP.get(), null, false);
      rootGroup = q.getProcessor().getOnlyResult();
    }
    return new State(rootGroup);
  }

  protected void cacheChanged(CacheChangeBatch batch) {
    // Skips the check when the state is already due for a refresh anyway. Otherwise it flushes
    // only when affectsGroupTree reports that the tree shape changed.
    if (!needToRefreshCacheState() && affectsGroupTree(batch)) {
      flushCaches();
    }
  }

  int getQueryCount() {
    return _queryCount;
  }

  void reset() {
    // Flushing and then reading the state forces an immediate rebuild through createCacheState.
    flushCaches();
    getState();
  }

  /**
   * Breadth-first walk over the child lists. Example: A has [B, C] and B has [D]; the queue runs
   * B, C, D, so the result is {B, C, D}. The starting group is left out, and the visited set stops
   * a key from being expanded twice.
   */
  private List<Group> loadRecursiveSubGroupsFromCache(State state, Key groupId) {
    List subGroupIds = state._childIdsByGroupId.get(groupId);
    Set resultIds = new HashSet();
    List toAdd = new LinkedList(subGroupIds);
    while (toAdd.size() > 0) {
      Key first = (Key) toAdd.remove(0);
      if (!resultIds.contains(first)) {
        resultIds.add(first);
        subGroupIds = state._childIdsByGroupId.get(first);
        if (subGroupIds != null) {
          toAdd.addAll(subGroupIds);
        }
      }
    }
    return loadGroups(new ArrayList(resultIds));
  }

  //moves are in updated.  really only need to deal with otherwise known ids.
  private boolean affectsGroupTree(CacheChangeBatch batch) {
    // Returns true on the first change that touches the cached tree. That is an inserted group
    // whose parent is already a cached node, a removed group that is cached, or an updated group
    // whose database parent differs from its cached parent. Example: cached parent A and
    // findParent now B gives true. For a root, the cached parent is absent (null) and findParent
    // gives null, so it is treated as unchanged.
    CacheChange[] inserted = batch.getInsertedOfBeanClass(Group.TYPE.get());
    CacheChange[] removed = batch.getRemovedOfBeanClass(Group.TYPE.get());
    CacheChange[] updated = batch.getUpdatedOfBeanClass(Group.TYPE.get());
    if ((inserted.length == 0) && (removed.length == 0) && (updated.length == 0)) {
      return false;
    } else {
      State state = getState();
      for (CacheChange cacheChange : inserted) {
        Key groupId = cacheChange.getVersionKey().getId();
        Key parentId = GroupParentViewFinderImpl.getInstance().findParent(groupId);
        if (state._childIdsByGroupId.containsKey(parentId)) {
          return true;
        }
      }
      for (CacheChange cacheChange : removed) {
        if (state._childIdsByGroupId.containsKey(cacheChange.getVersionKey().getId())) {
          return true;
        }
      }
      for (CacheChange cacheChange : updated) {
        Key groupId = cacheChange.getVersionKey().getId();
        Key parentId = GroupParentViewFinderImpl.getInstance().findParent(groupId);
        if (!ObjectUtils.equals(state._parentIdByGroupId.get(groupId), parentId)) {
          return true;
        }
      }
    }
    return false;
  }

  protected Group loadGroup(Key groupId) {
    return (Group) getEntitySource().loadBean(groupId);
  }

  protected List<Group> loadGroups(List groupIds) {
    SortedSet<Group> sortedSet = new TreeSet<Group>(GROUP_BY_NAME_COMPARATOR);
    // The entity source loads beans in whatever order it returns them; the TreeSet sorts them
    // before they are copied into a new list.
    sortedSet.addAll(getEntitySource().loadBeans(groupIds));
    return new ArrayList<Group>(sortedSet);
  }

  private State getState() {
    return (State) getCacheState();
  }

  private EntitySource getEntitySource() {
    // Looked up on each call rather than stored.
    return PLDependencies.getCommonDependencies().getEntitySource();
  }
}
