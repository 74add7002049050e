/*
 * Holds keyable beans in memory by id as a unit of work. It tracks which beans will be inserted,
 * edited or removed, and keeps per-version bookkeeping so that changes can be undone one version
 * at a time. Beans not yet held are loaded through a backing entity source, and temporary ids can
 * be rekeyed to permanent ones. The id map is mirrored into the root-type map, the effective-dated
 * map and the edited-id set, and putInternal and removeInternal keep them in step. Edits to the
 * edited-id set, the removal map and the array deltas drop the cached change summary.
 * commitAndGetBeans hands the bundle to the transaction manager and then evicts removed beans;
 * pushVersion returns the token that rollbackVersion later accepts.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.Sets;
import com.elnovio.commons.collections.FastOrderedSet;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacks;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEntityTypeInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.ObjectUtils;

/**
 * A bundle in which all Beans are stored, inserted, updated and deleted.
 */
public class EntityBundleImpl implements BundleInternal
{
  /**
   * The current version of this Bundle. We maintain a representation of the version we are
   * currently on.
   */
  private EntityBundleVersionImpl _version;

  /**
   * The set of Ids in this bundle.
   */
  private Map<Key, KeyableBean> _allBeansById;

  /**
   * Ids of beans whose proxies report they are for update. Every change to this set runs
   * dumpBundleChangeCaches, so the cached summary never outlives an edit.
   */
  private SetWithCallbacks<Key> _editedIds;
  /**
   * Additions and removals of array elements recorded per parent key; changes here also clear the
   * cached change summary.
   */
  private ArrayDeltaMap _arrayDeltas;
  /**
   * Pending bulk writes. They make hasModifiedBeans true, and commitAllVersions applies, logs and
   * clears them.
   */
  private BulkWrites _bulkWrites;

  /**
   * This is a list of ids that are about to be inserted.
   */
  private FastOrderedSet<Key> _idsToBeInsertedInOrder;

  /**
   * This is a map of ids to the Bundle Version in which they were added.
   */
  private Map<Key, EntityBundleVersionImpl> _versionAddedById;

  /**
   * This is a map of ids that are about to be removed to the Bundle Version in which they were
   * removed.
   */
  private MapWithCallbacks<Key, EntityBundleVersionImpl> _versionRemovedById;

  /**
   * Beans replaced in each version, kept together with the version in which they were added
   * so that a rollback can put them back into the bundle.
   */
  private Map<EntityBundleVersionImpl, List<ReplacedBeanWrapper>> _replacedBeansByVersion;

  /**
   * Any commit options set in this Bundle
   */
  private CommitOptions _commitOptions = null;

  /**
   * Map of beans by root entity type
   */
  private Map<IEntityType, Map<Key, KeyableBean>> _setOfBeansByRootType;

  /**
   * Keyable beans that have received permanent ids, but are still in the bundle under their temporary ids.
   */
  private Map<Key, Rekey> _reservedRekeyMapByTempId;

  /**
   * The effective-dated beans in this bundle.
   */
  private EffDatedMap _effDatedMap;

  /**
   * Summary built lazily by getBundleChangeSummary and set back to null by dumpBundleChangeCaches.
   */
  private BundleChanges _bundleChanges;
  /**
   * Bumped whenever a bean is detached through setBundle(bean, null) and after each refreshBeans
   * call, so a reader can compare two counts to see whether the bundle changed.
   */
  private int _changeCount = 0;

  /**
   * Null until the first registration unless the server supplies default callbacks.
   * doBundleCallbacks treats null as an empty list.
   */
  private List<BundleTransactionCallback> _bundleTransactionCallbacks;
  /**
   * Snapshot of the default callbacks taken at construction; it is never null afterwards, which
   * clearBundleTransactionCallbacks relies on.
   */
  private List<BundleTransactionCallback> _defaultTransactionCallbacks;

  /**
   * While true, delete rejects any bean that is neither a Message nor temporary.
   */
  private boolean _generatingMessages = false;
  /**
   * Source used by loadBean, loadBeans and refreshBeans for beans that are not held here.
   */
  private transient EntitySource _backingEntitySource;
  /**
   * Bundle-local generator used by putNewBean unless the proxy always reserves a real id.
   */
  private transient KeyGenerator _keyGenerator;

  /**
   * Turns on the removal guard checked in delete.
   */
  public void setGeneratingMessages(boolean generatingMessages)
  {
    this._generatingMessages = generatingMessages;
  }

  /**
   * Get the commit options set for this Bundle
   *
   * @return the CommitOptions scheme
   */
  public CommitOptions getCommitOptions()
  {
    return _commitOptions;
  }

  /**
   * Add a BundleTransactionCallback to this Bundle
   *
   * @param callback the callback to add
   */
  public void addBundleTransactionCallback(BundleTransactionCallback callback)
  {
    // A copy-on-write list is created lazily. Iteration in doBundleCallbacks works on a snapshot,
    // so a callback that registers another callback does not disturb the loop.
    if (_bundleTransactionCallbacks == null)
    {
      _bundleTransactionCallbacks = new CopyOnWriteArrayList<>();
    }
    _bundleTransactionCallbacks.add(callback);
  }

  /**
   * @return the list of the currently registered callbacks, or an empty list if there are none
   */
  public List<BundleTransactionCallback> getBundleTransactionCallbacks()
  {
    // Returns the live list, not a copy, once one exists.
    return _bundleTransactionCallbacks == null ? Collections.<BundleTransactionCallback>emptyList() : _bundleTransactionCallbacks;
  }

  /**
   * Replaces the list outright. With clearDefaults false, the constructor's default snapshot is
   * added back; with true, the bundle ends up with no callbacks.
   */
  public void clearBundleTransactionCallbacks(boolean clearDefaults)
  {
    _bundleTransactionCallbacks = new CopyOnWriteArrayList<>();
    if (!clearDefaults)
    {
      _bundleTransactionCallbacks.addAll(_defaultTransactionCallbacks);
    }
  }

  public Bundle getBundle()
  {
    return this;
  }

  /**
   * Single-method callback object that lets each fire method hand one per-callback call to
   * doBundleCallbacks.
   */
  private abstract class IWishIHadBlocks
  {
    public abstract void fireMe(BundleTransactionCallback btc);
  }

  /**
   * Calls code once per registered callback in registration order. An exception thrown by a
   * callback propagates and skips the callbacks after it.
   */
  private void doBundleCallbacks(IWishIHadBlocks code)
  {
    if (_bundleTransactionCallbacks != null)
    {
      for (BundleTransactionCallback btc : _bundleTransactionCallbacks)
      {
        code.fireMe(btc);
      }
    }
  }
  /**
   * Fire all the BundleTransactionCallback beforeCommit callbacks
   */
  public void fireBeforeCommit()
  {
    // Each fire method passes this bundle to one hook of every registered callback through
    // doBundleCallbacks.
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.beforeCommit(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fires the afterPreUpdate hook on every registered callback.
   */
  public void fireAfterPreUpdate()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.afterPreUpdate(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fire all the BundleTransactionCallback beforeSearchDenormObjects callbacks
   */
  public void fireBeforeSearchDenormObjects()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.beforeSearchDenormObjects(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fire all the BundleTransactionCallback afterSearchDenormObjects callbacks
   */
  public void fireAfterSearchDenormObjects()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.afterSearchDenormObjects(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fire all the BundleTransactionCallback afterValidation callbacks
   */
  public void fireAfterValidation()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.afterValidation(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fire all the BundleTransactionCallback afterSetIds callbacks
   */
  public void fireAfterSetIds()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.afterSetIds(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Fire all the BundleTransactionCallback afterWriteToDatabase callbacks
   */
  public void fireAfterWriteToDatabase()
  {
    doBundleCallbacks(new IWishIHadBlocks()
    {
      public void fireMe(BundleTransactionCallback callback)
      {
        callback.afterWriteToDatabase(EntityBundleImpl.this);
      }
    });
  }

  /**
   * Set the commit options for this Bundle
   *
   * @param commitOptions the CommitOptions to use
   */
  public void setCommitOptions(CommitOptions commitOptions)
  {
    // Null is refused because add and delete read _commitOptions without a null check.
    ArgCheck.nonNull(commitOptions, "commitOptions");
    _commitOptions = commitOptions;
  }
  
  public void setBackingEntitySource(EntitySource backingEntitySource)
  {
    _backingEntitySource = backingEntitySource;
  }
  
  public void setKeyGenerator(KeyGenerator keyGenerator) 
  {
    _keyGenerator = keyGenerator;
  }

  /**
   * Creates a new empty bundle to insert, or update beans.
   */
  public EntityBundleImpl(EntitySource backingEntitySource)
  {
    // Version numbering starts at 0; rollbackOneVersion refuses to go below it.
    _version = new EntityBundleVersionImpl(0, this);
    _allBeansById = new HashMap<>();

    // One Runnable is shared by the edited-id set, the removal map and the array-delta map so that
    // any of them can drop the cached summary.
    Runnable dumpBundleChangeCachesCallback = new Runnable()
    {
      public void run()
      {
        dumpBundleChangeCaches();
      }
    };

    _editedIds = new SetWithCallbacks<>(new HashSet<Key>(), dumpBundleChangeCachesCallback);
    _idsToBeInsertedInOrder = new FastOrderedSet<>();
    _versionAddedById = new HashMap<>();
    _versionRemovedById = new MapWithCallbacks<>(new HashMap<Key, EntityBundleVersionImpl>(), dumpBundleChangeCachesCallback);
    _replacedBeansByVersion = new HashMap<>();
    _keyGenerator = new BundleKeyGenerator();
    _setOfBeansByRootType = new HashMap<>();
    _reservedRekeyMapByTempId = new HashMap<>();
    _arrayDeltas = new ArrayDeltaMap(dumpBundleChangeCachesCallback);
    _effDatedMap = new EffDatedMap();
    _bulkWrites = new BulkWrites();

    // Options set on the current thread seed a new CommitOptions for this bundle; otherwise
    // defaults are used.
    if (CommitOptions.hasThreadCommitOptions())
    {
      _commitOptions = new CommitOptions(CommitOptions.getThreadCommitOptions());
    }
    else
    {
      _commitOptions = new CommitOptions();
    }

    // When the server provides default callbacks they become the initial list, and a separate copy
    // is kept for clearBundleTransactionCallbacks.
    final DefaultBundleTransactionCallbacks callbacksDep = ServerDependencies.getDefaultBundleTransactionCallbacks();
    if (callbacksDep != null)
    {
      _bundleTransactionCallbacks = new CopyOnWriteArrayList<>(ServerDependencies.getDefaultBundleTransactionCallbacks().getDefaultCallbacks());
      _defaultTransactionCallbacks = new ArrayList<>(_bundleTransactionCallbacks);
    }
    else
    {
      // An empty list keeps _defaultTransactionCallbacks non-null even when no defaults exist.
      _defaultTransactionCallbacks = Collections.emptyList();
    }

    _backingEntitySource = backingEntitySource;
  }

  /**
   * Uses an EntitySourceWrapper as the backing source.
   */
  public EntityBundleImpl()
  {
    this(new EntitySourceWrapper());
  }

  private TransactionManager getTransactionManager()
  {
    return ServerDependencies.getTransactionManager();
  }

  public final EntitySource getBackingEntitySource()
  {
    return _backingEntitySource;
  }

  /**
   * A null bean yields null. The proxy gets first say through overrideBundleAdd, and a non-null
   * answer is returned as is. Otherwise the bean joins the current version with owned arrays
   * carried over. The returned instance can differ from the argument, for example a clone or the
   * bean already held under that id, so callers must use the result.
   */
  public <B extends KeyableBean> B add(B bean)
  {
    if (bean == null)
    {
      return null;
    }

    // Beans that are not AbstractKeyableBeanProxy instances fail here with a ClassCastException.
    AbstractKeyableBeanProxy beanProxy = (AbstractKeyableBeanProxy) bean;
    KeyableBean retVal = beanProxy.overrideBundleAdd(this);
    if (retVal != null)
    {
      return (B) retVal;
    }

    beanProxy = (AbstractKeyableBeanProxy) add(beanProxy, _version, true);

    beanProxy.putInBundle();
    return (B) beanProxy;
  }

  /**
   * Shared by the public add and copy. Read-only types are handled first: a new one, with a null
   * id, is rejected, and an existing one is returned untouched and is not tracked. Everything else
   * goes through putBean.
   */
  private KeyableBean add(KeyableBean bean, EntityBundleVersionImpl version, boolean shouldCloneOwnedArrays)
  {
    if (bean == null)
    {
      return null;
    }

    if (!_commitOptions.allowReadOnlyBeanChanges() && ((IEntityTypeInternal) bean.getIntrinsicType()).isReadOnly())
    {
      if (bean.getID() == null)
      {
        throw new IllegalArgumentException("Can't insert a read-only bean into a bundle that doesn't allow changes to read-only beans.");
      }
      return bean;
    }

    assertBeanIsOk(bean);
    bean = putBean(bean, version, shouldCloneOwnedArrays);
    // A bean whose id is marked for removal cannot be added back; only rollback or eviction clears
    // that mark.
    if (_versionRemovedById.containsKey(bean.getID()))
    {
      throw new IllegalArgumentException("Cannot re-add " + bean.getIntrinsicType().getRelativeName() + ":" + bean.getID() +
              " since it has already been removed.  You must use bundle rollback to undo a remove.");
    }
    return bean;
  }

  /**
   * Drops the bean from every index and from its added, removed and insert bookkeeping, then
   * detaches it, which bumps the change count and clears its array deltas. An id not held here
   * returns null and changes nothing.
   */
  public KeyableBean evict(Key id)
  {
    KeyableBean bean = removeInternal(id);
    if (bean != null)
    {
      _versionAddedById.remove(id);
      _versionRemovedById.remove(id);
      _idsToBeInsertedInOrder.remove(id);
      setBundle(bean, null);
    }
    return bean;
  }

  public KeyableBean remove(KeyableBean bean)
  {
    return delete(bean);
  }

  /**
   * Marks a bean for removal in the current version rather than dropping it, so rollback can undo
   * the mark. The proxy may handle the removal itself through overrideBundleRemove. Read-only
   * types are refused unless the commit options allow changes to them.
   */
  public KeyableBean delete(KeyableBean bean)
  {
    if (bean == null)
    {
      return null;
    }

    KeyableBean result = ((AbstractKeyableBeanProxy) bean).overrideBundleRemove(this);
    if (result != null)
    {
      return result;
    }

    if (!_commitOptions.allowReadOnlyBeanChanges() && ((IEntityTypeInternal) bean.getIntrinsicType()).isReadOnly())
    {
      throw new IllegalArgumentException("Can't remove a read-only bean if bundle doesn't allow changes to read-only beans");
    }

    assertBeanIsOk(bean);

    final Key id = bean.getID();
    // A temporary bean must already be in this bundle. A persisted bean may be removed even if it
    // is not yet held, because putBean below pulls it in.
    Assert.check(!id.isTemporary() || getBeanInBundle(bean.getID()) != null ? null : buildAssertMsg("Can't remove a temporary bean that isn't in this bundle", bean));

    if (_generatingMessages && !bean.getIntrinsicType().isAssignableFrom(Message.TYPE.get()) && !((AbstractKeyableBeanProxy) bean).isTemporary())
    {
      throw new IllegalStateException("Can't remove a bean while generating messages");
    }

    // The permission context is set before the bean is stored and cleared in finally, so it is
    // cleared even when putBean or removed throws.
    PermCheck.setAndCheckDelete(bean);
    try
    {
      // The stored instance may differ from the argument, and it is the one returned.
      bean = putBean(bean, _version, true);
      _versionRemovedById.put(id, _version);
      // Taking the id off the insert list means a bean created and then deleted before commit is
      // never inserted.
      _idsToBeInsertedInOrder.remove(id);
      ((AbstractKeyableBeanProxy) bean).removed();
    }
    finally
    {
      PermCheck.clear();
    }

    return bean;
  }

  public KeyableBean loadByKey(Key key)
  {
    return loadBean(key);
  }

  /**
   * Loads through the core finder and adopts the result; a null result from the finder makes add
   * return null.
   */
  public KeyableBean loadByPublicId(IEntityType type, String publicId)
  {
    return add(PLDependencies.getCoreFinder().baseFindByPublicId(type, publicId));
  }

  /**
   * Keys on the root type, so asking for a subtype returns every held bean of that root hierarchy.
   * The returned collection is a live view of the bundle's map.
   */
  public Collection getBeansByRootType(IEntityType eit)
  {
    Map<Key, KeyableBean> beans = _setOfBeansByRootType.get(eit.getRootType());
    if (beans == null)
    {
      return Collections.emptySet();
    }
    else
    {
      return beans.values();
    }
  }

  /**
   * Copies the read-only beans from the change summary, so callers may modify the list.
   */
  public List getReadBeans()
  {
    return new ArrayList<>(getBundleChangeSummary().getReadOnlyBeans());
  }

  /**
   * Collects updated versionable beans whose original bean version no longer matches the stored
   * one. The global cache is checked first. For example, with a local original version of 3 and a
   * cached bean at version 4, the bean is stale. Without a cache entry, the database is queried
   * instead.
   */
  public Collection<KeyableBean> getStaleModifiedBeans()
  {
    Collection<KeyableBean> modifiedBeans = getUpdatedBeans();
    GlobalCache globalCache = PLDependencies.getGlobalCache();
    Collection<KeyableBean> staleBeans = new HashSet<>();

    for (KeyableBean modifiedBean : modifiedBeans)
    {
      IEntityType beanType = modifiedBean.getIntrinsicType();
      if (beanType.isVersionable())
      {
        Integer localBeanVersion = (Integer) modifiedBean.getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(beanType));
        Versionable beanInCache = globalCache.getBean(modifiedBean.getID());
        if (beanInCache != null)
        {
          if (!beanInCache.getBeanVersion().equals(localBeanVersion))
          {
            staleBeans.add(modifiedBean);
          }
        }
        else
        {
          // need to query

          Query q = new QueryImpl<>(beanType);
          ((QueryImpl) q).doNotIdentifyUsingComments();

          // Append an additional restriction for beanversion
          // (the version that was originally obtained, not the version that reflects the change)
          Restriction restriction = q.getPrimaryTableObject().getRestriction();
          // The query matches the id and the original bean version together, so a count of zero
          // means the row's version has moved on or the row is gone.
          restriction.compareEquals(InternalMethods.asIEntityTypeInternal(beanType).getIDProperty(), modifiedBean.getID(), true);
          restriction.compareEquals(Versionable.BEANVERSION_DYNPROP.get(beanType), localBeanVersion, true);

          // if a bean matches the primary key, but not the beanversion restriction then clearly
          // the DB bean has a version that is different that local one
          if (q.getProcessor().getCount() == 0)
          {
            staleBeans.add(modifiedBean);
          }
        }
      }
    }

    return staleBeans;
  }

  /**
   * Aggregates beans and their original versions as well as bean changes
   * for the entire bundle.
   *
   * @return a BundleChanges summary of all the insert, updates and deletes going into the bundle.
   */
  public BundleChanges getBundleChangeSummary()
  {
    // Built once and reused until one of the tracking structures calls dumpBundleChangeCaches.
    if (_bundleChanges == null)
    {
      _bundleChanges = new BundleChanges(_allBeansById, _editedIds, _idsToBeInsertedInOrder, _versionRemovedById.keySet(), _arrayDeltas, this);
    }
    return _bundleChanges;
  }

  /**
   * Lists beans in the removal map whose removal version is still set. commitAllVersions nulls
   * those versions, so such beans drop out of this list while isForDelete still reports them. With
   * inclTempIDs false, temporary beans are left out.
   */
  public List getBeansToBeRemoved(boolean inclTempIDs)
  {
    List<KeyableBean> toBeRemovedList = new ArrayList<>();
    for (Map.Entry<Key, EntityBundleVersionImpl> entry : _versionRemovedById.entrySet())
    {
      Key id = entry.getKey();
      if (entry.getValue() != null)
      {
        KeyableBean bean = getBeanInBundle(id);
        if (inclTempIDs || !InternalMethods.asKeyableBeanInternal(bean).isTemporary())
        {
          toBeRemovedList.add(bean);
        }
      }
    }
    return toBeRemovedList;
  }


  /**
   * Checks run in a fixed order: delete before insert, insert before update, and anything else
   * held counts as read. Ids not held here give null.
   */
  public BeanStatus getStatusInBundle(Key id)
  {
    KeyableBean bean = getBeanInBundle(id);

    if (bean == null)
    {
      return null;
    }
    else if (isForDelete(id))
    {
      return BeanStatus.DELETE;
    }
    else if (isForInsert(id))
    {
      return BeanStatus.INSERT;
    }
    else if (InternalMethods.asKeyableBeanInternal(bean).isBeanChanged())
    {
      return BeanStatus.UPDATE;
    }
    else
    {
      return BeanStatus.READ;
    }
  }

  /**
   * Uses containsKey, so ids whose removal version was nulled by commitAllVersions still count as
   * marked for delete.
   */
  public boolean isForDelete(Key id)
  {
    return _versionRemovedById.containsKey(id);
  }

  public boolean isForInsert(Key id)
  {
    return _idsToBeInsertedInOrder.contains(id);
  }

  public KeyableBean getBeanInBundle(Key id)
  {
    return getInternal(id);
  }

  /**
   * Same as the two-argument form with no restriction on the reference used to reach each root.
   */
  public List evictUnrootedBeansFromBundle(KeyableBean... rootBeans)
  {
    return evictUnrootedBeansFromBundle(Collections.<ILinkPropertyInfo>emptySet(), rootBeans);
  }

  /**
   * Keeps every bean reachable from the roots through the bundle's foreign keys and returns those
   * it takes out. Beans already marked for delete are left alone. Temporary beans are deleted so
   * they are never inserted. Changed persisted beans are detached but recorded as replaced, and
   * unchanged ones are evicted outright.
   */
  public List<KeyableBean> evictUnrootedBeansFromBundle(Set<ILinkPropertyInfo> refToWhichRoot, KeyableBean... rootBeans)
  {
    BundleForeignKeyMap bundleMap = new BundleForeignKeyMap(this);
    bundleMap.buildMap();
    KeyableBean[] connectedBeans = bundleMap.getAllConnectedBeans(refToWhichRoot, rootBeans);

    Set<Key> rootedIDs = new HashSet<>();
    for (KeyableBean connectedBean : connectedBeans)
    {
      rootedIDs.add(connectedBean.getID());
    }

    List<KeyableBean> removedBeanList = new ArrayList<>();
    for (Key storedId : getAllIds())
    {
      if (!rootedIDs.contains(storedId) && !isForDelete(storedId))
      {
        KeyableBean evictedBean = getBeanInBundle(storedId);
        if (storedId.isTemporary())
        {
          delete(evictedBean);
        }
        else
        {
          // replaceBean records the bean only when it was added in an earlier version than the
          // current one; a changed bean added in the current version is simply detached.
          if (InternalMethods.asKeyableBeanInternal(evictedBean).isBeanChanged())
          {
            // Keep the changed bean as a replaced bean so that a rollback can restore it
            // together with the version in which it was added
            EntityBundleVersionImpl replacedVersion = _versionAddedById.get(storedId);
            removeInternal(storedId);
            replaceBean(evictedBean, _version, replacedVersion);
          }
          else
          {
            evict(storedId);
          }
        }
        removedBeanList.add(evictedBean);
      }
    }
    return removedBeanList;
  }

  /**
   * Matches beans that are not marked for delete in their bundle.
   */
  static Predicate<KeyableBean> ALL_NONREMOVED_BEANS = new Predicate<KeyableBean>()
  {
    public boolean apply(KeyableBean bean)
    {
      return !InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID());
    }
  };

  /**
   * Determines if the bundle has any event-aware bean with events. Beans marked for delete
   * are only considered if custom events for removed beans are enabled.
   *
   * @return Boolean true if there exists a bean with a Custom Event. False otherwise.
   */
  public boolean hasBeansWithCustomEvents()
  {
    // Stops at the first event-aware bean that has at least one event. Beans marked for delete are
    // skipped unless the commit options enable custom events for removed beans.
    Iterator iterator;
    if (!getCommitOptions().isCustomEventsForRemovedBeansEnabled())
    {
      Predicate predicate = ALL_NONREMOVED_BEANS;
      iterator = Iterators.filter(getBeansInBundleDirect().iterator(), predicate);
    }
    else
    {
      iterator = getBeansInBundleDirect().iterator();
    }

    boolean retVal = false;

    while (!retVal && iterator.hasNext())
    {
      Bean bean = (Bean) iterator.next();
      if (bean instanceof EventAware)
      {
        retVal = InternalMethods.asEventAwareInternal((EventAware) bean).getEvents().length > 0;
      }
    }
    return retVal;
  }

  /**
   * Pending bulk writes count as modifications even when no bean changed.
   */
  public boolean hasModifiedBeans()
  {
    return !(getInsertedBeans().isEmpty() && getRemovedBeans().isEmpty() && getUpdatedBeans().isEmpty()) ||
            !_bulkWrites.isEmpty();
  }

  /**
   * Returns a Collection of beans that have been modified and will be inserted, updated or deleted.
   */
  public Collection<KeyableBean> getModifiedBeans()
  {
    // getInsertedBeans builds a new list, so appending to it leaves bundle state untouched.
    Collection<KeyableBean> modifiedBeans = getInsertedBeans();
    modifiedBeans.addAll(getRemovedBeans());
    modifiedBeans.addAll(getUpdatedBeans());
    return modifiedBeans;
  }

  /**
   * Commits all versions of the beans and resets the bundle to version 0.
   */
  public void commitAllVersions()
  {
    // Folds every bean's versions into a single baseline and resets the bundle to version 0.
    // Removal marks stay, with their versions nulled, until eviction. Added entries point at the
    // new version 0, and only temporary ids stay on the insert list. Replaced beans are forgotten,
    // each bean's afterBundleWritten runs, and bulk writes are applied, logged and cleared.
    clearArrayDeltas();

    Iterator iterator = getBeansInBundleDirect().iterator();
    while (iterator.hasNext())
    {
      KeyableBean bean = (KeyableBean) iterator.next();
      BeanProxy proxy = (BeanProxy) bean;
      proxy.commitAllVersionsAndPushNewVersion();
    }

    // A fresh version object is used, and the added-version entries below are repointed to it so
    // that isAddedInVersion compares against the current object.
    _version = new EntityBundleVersionImpl(0, this);

    for (Map.Entry<Key, EntityBundleVersionImpl> entry : _versionRemovedById.entrySet())
    {
      if (entry.getValue() != null)
      {
        entry.setValue(null);
      }
    }

    for (Map.Entry<Key, EntityBundleVersionImpl> entry : _versionAddedById.entrySet())
    {
      if (entry.getValue() != null)
      {
        entry.setValue(_version);
      }
    }

    // Permanent ids are dropped from the insert list; temporary ids stay listed for insert.
    Iterator<Key> keyIterator = _idsToBeInsertedInOrder.iterator();
    while (keyIterator.hasNext())
    {
      Key key = keyIterator.next();
      if (!key.isTemporary())
      {
        keyIterator.remove();
      }
    }
    _replacedBeansByVersion.clear();

    // Iterates over a copy so that afterBundleWritten can change the bundle without disturbing the
    // loop.
    Collection<KeyableBean> collection = Collections.unmodifiableCollection(getBeansInBundle());
    for (KeyableBean bean : collection)
    {
      ((BeanProxy) bean).afterBundleWritten();
    }

    // Bulk writes run after the per-bean steps, and the collection is cleared only after all of
    // them have been applied.
    for (BulkWrite bulkWriteTemplate : _bulkWrites.getAllBulkWrites())
    {
      bulkWriteTemplate.applyToBundle();
      bulkWriteTemplate.logBulkWrites();
    }
    clearBulkWrites();
  }

  protected void clearArrayDeltas()
  {
    _arrayDeltas.clearDeltasForPeristentBeans(this);
  }

  /**
   * Pushes a new version on every bean in the bundle, bumps the bundle version and
   * returns the previous bundle version.
   */
  public EntityBundleVersion pushVersion()
  {
    // Every bean gets a new version first, then the counter advances. For example, at version 2
    // this returns the version-2 object and leaves the bundle at 3; passing that object to
    // rollbackVersion later undoes exactly one step.
    Collection<KeyableBean> beansInBundleAsOfNow = getBeansInBundle();
    for (KeyableBean bean : beansInBundleAsOfNow)
    {
      ((BeanProxy) bean).pushVersion();
    }

    EntityBundleVersionImpl oldVersion = _version;
    _version = new EntityBundleVersionImpl(oldVersion.getVersionNumber() + 1, this);
    return oldVersion;
  }

  /**
   * Accepts only versions created by this bundle that lie strictly below the current number and
   * are not negative, then undoes one version at a time. For example, at version 5, rolling back
   * to 2 runs rollbackOneVersion three times.
   */
  public void rollbackVersion(EntityBundleVersion version)
  {
    ArgCheck.nonNull(version, "version");

    if (!(version instanceof EntityBundleVersionImpl))
    {
      throw new IllegalArgumentException("EntityBundleImpl can only roll back versions of class EntityBundleVersionImpl, not of class " + version.getClass().getName());
    }

    EntityBundleImpl versionBundle = ((EntityBundleVersionImpl) version).getBundle();
    if (versionBundle != this)
    {
      throw new IllegalArgumentException("Tried to call rollbackVersion on bundle " + this + " on version returned from bundle " + versionBundle);
    }

    int versionNumber = ((EntityBundleVersionImpl) version).getVersionNumber();
    if (versionNumber < 0)
    {
      throw new IllegalArgumentException("A bundle cannot be rolled back to a negative version number");
    }
    if (versionNumber >= _version.getVersionNumber())
    {
      throw new IllegalArgumentException("A bundle at version " + _version.getVersionNumber() + " cannot be rolled back to version " + versionNumber + ".  A bundle can only be rolled back to a version prior to the current version");
    }

    while (_version.getVersionNumber() > versionNumber)
    {
      rollbackOneVersion();
    }
  }

  /* Switches the read beans of this bundle back to lazy-loaded rows */
  public void purgeBundle()
  {
    // Read beans stay in the bundle; only their row data is switched to lazy loading.
    List readBeans = getReadBeans();
    for (Object bean : readBeans)
    {
      if (bean instanceof AbstractKeyableBeanProxy)
      {
        ((AbstractKeyableBeanProxy) bean).setLazyLoadedRow();
      }
    }
  }

  /**
   * Records one foreign key of a child that changed during rollback. It keeps the key's value
   * before rollback and the child's id before rollback, so the array delta can be fixed after any
   * rekeying.
   */
  private class ArrayDeltaChange
  {
    ILinkPropertyInfo fk;
    Key oldParentId;
    KeyableBean child;
    Key oldChildId;

    public ArrayDeltaChange(ILinkPropertyInfo fk, Key oldParentId, KeyableBean child, Key oldChildId)
    {
      this.fk = fk;
      this.oldParentId = oldParentId;
      this.child = child;
      this.oldChildId = oldChildId;
    }
  }

  /**
   * Undoes the current version in stages: per-bean rollback with foreign-key tracking, then
   * array-delta repair, then rekeying, then eviction of beans added in this version, then
   * restoring beans replaced in it, and finally cleanup on every rolled-back bean before the
   * counter drops by one.
   */
  protected void rollbackOneVersion()
  {
    if (_version.getVersionNumber() <= 0)
    {
      throw new IllegalStateException("Cannot rollback a bundle which is at version " + _version.getVersionNumber());
    }

    // For all beans in the bundle rollback their version information and record
    // array delta changes caused by foreign keys that changed during the rollback.
    // These are applied after the loop, once the new ids are known.

    // Beans added in this version are collected here and evicted from the bundle
    Set<KeyableBean> beansToEvict = new HashSet<>();

    Map<Key, Rekey> rekeysByOldId = new HashMap<>();

    List<KeyableBean> cleanups = new ArrayList<>();
    Map<Key, List<ArrayDeltaChange>> arrayDeltaChanges = new HashMap<>();

    Collection<KeyableBean> beansInBundleAsOfNow = getBeansInBundle();
    for (KeyableBean bean : beansInBundleAsOfNow)
    {
      Key id = bean.getID();

      // A removal made in this version is undone. A temporary bean added in an earlier version
      // goes back on the insert list, because delete took it off. For example, a bean added in
      // version 1 and deleted in version 2 is listed for insert again when version 2 is undone.
      if (isRemovedInVersion(id))
      {
        _versionRemovedById.remove(id);
        EntityBundleVersionImpl version = _versionAddedById.get(id);
        if (version != null && (version.getVersionNumber() < _version.getVersionNumber()) && id.isTemporary())
        {
          _idsToBeInsertedInOrder.add(id);
        }
      }
      // Beans added in this version are evicted only after the array-delta and rekey steps below.
      if (isAddedInVersion(id))
      {
        beansToEvict.add(bean);
      }
      // Optimization if there were no changes ever made to the beans,
      // there's no reason to have to compute all previous foreign key values
      else if (((BeanProxy) bean).getMinimalDataObject().isImmutable())
      {
        ((BeanProxy) bean).rollbackVersion();
        cleanups.add(bean);
      }
      else
      {
        // Reads each array foreign key before and after rollback. A changed value means the child
        // moved between parents, and the change is filed under the parent it had before rollback.
        // For example, a key that read P2 before rollback and P1 after is recorded under P2.
        List<ILinkPropertyInfo> fks = ((IEntityTypeInfo) bean.getIntrinsicType().getTypeInfo()).getCachedArrayForeignKeysInDMFile();
        List<Key> beforeRollbackVals = new ArrayList<>();

        for (ILinkPropertyInfo fk : fks)
        {
          beforeRollbackVals.add((Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fk));
        }

        ((BeanProxy) bean).rollbackVersion();
        for (int j = 0; j < fks.size(); j++)
        {
          ILinkPropertyInfo fk = fks.get(j);
          Key oldParentId = beforeRollbackVals.get(j);
          if (!ObjectUtils.equals(InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fk), oldParentId))
          {
            List<ArrayDeltaChange> changes = arrayDeltaChanges.get(oldParentId);
            if (changes == null)
            {
              changes = new ArrayList<>();
              arrayDeltaChanges.put(oldParentId, changes);
            }
            changes.add(new ArrayDeltaChange(fk, oldParentId, bean, id));
          }
        }
        cleanups.add(bean);
        // An id that differs after rollback is rekeyed back to its rolled-back value.
        Key afterRollbackId = bean.getID();
        if (!afterRollbackId.equals(id))
        {
          rekeysByOldId.put(id, new Rekey(id, afterRollbackId));
        }
      }
    }

    // Apply the recorded array delta changes, skipping parents that are being rekeyed
    if (!arrayDeltaChanges.isEmpty())
    {
      // Changes filed under parents that are themselves being rekeyed are dropped.
      for (Key oldId : rekeysByOldId.keySet())
      {
        arrayDeltaChanges.remove(oldId);
      }

      for (List<ArrayDeltaChange> changes : arrayDeltaChanges.values())
      {
        for (ArrayDeltaChange change : changes)
        {
          // When the child itself is being rekeyed, its delta entries move to its current id
          // before the change is applied.
          if (rekeysByOldId.containsKey(change.oldChildId))
          {
            _arrayDeltas.rekey(change.oldChildId, change.child.getID());
          }
          handleArrayChange(change.fk, change.child, change.oldParentId);
        }
      }
    }

    // Rekey the beans whose ids changed during the rollback
    if (!rekeysByOldId.isEmpty())
    {
      // This form rekeys all ids, not only temporary ones, and ignores array-delta events while
      // the foreign keys are rewritten.
      rekey(rekeysByOldId.values().toArray(new Rekey[rekeysByOldId.size()]));
    }

    // Remove any beans that were added in this version.
    for (KeyableBean bean : beansToEvict)
    {
      evict(bean.getID());
      // Eviction detaches the bean; a bean that is not lazy-loaded and has changes past its first
      // version is also rolled back.
      AbstractKeyableBeanProxy proxy = (AbstractKeyableBeanProxy) bean;
      // A bean that was changed after being added is rolled back as well, unless it is lazy-loaded
      if (!proxy.isLazyLoaded() && proxy.getChangeVersion() > 0)
      {
        proxy.rollbackVersion();
      }
    }

    // Beans replaced during this version come back with the version in which they were first
    // added. reAddedIds keeps an id from being restored twice. The assertion expects the slot to
    // be free, because the bean that replaced it was added in this version and has just been
    // evicted.
    List<ReplacedBeanWrapper> replacedBeans = _replacedBeansByVersion.remove(_version);
    Set<Key> reAddedIds = new HashSet<>();
    if (replacedBeans != null)
    {
      for (ReplacedBeanWrapper wrapper : replacedBeans)
      {
        if (reAddedIds.add(wrapper.getBean().getID()))
        {
          Assert.check(getInternal(wrapper.getBean().getID()) != null ? "The bean that replaced " + wrapper.getBean().getID() + " was not evicted during rollback" : null);
          ((BeanProxy) wrapper.getBean()).rollbackVersion();
          cleanups.add(wrapper.getBean());
          putBean(wrapper.getBean(), wrapper.getVersionAdded(), true);
        }
      }
    }

    for (KeyableBean cleanup : cleanups)
    {
      ((BeanProxy) cleanup).rollbackCleanup();
    }
    // The counter drops by one with a fresh version object, which isAddedInVersion and
    // isRemovedInVersion then compare against.
    _version = new EntityBundleVersionImpl(_version.getVersionNumber() - 1, this);
  }

  /**
   * Iterates a copy of the ids because evict changes the id map.
   */
  public void clear()
  {
    for (Key id : getAllIds())
    {
      evict(id);
    }
  }

  private List<Key> getAllIds()
  {
    return new ArrayList<>(_allBeansById.keySet());
  }

  /**
   * Beans already held are returned first, in input order. Misses are then fetched in a single
   * call to the backing source and appended in the order it returns them. For example, ids [A, B]
   * with only B held come back as [B, A]. A temporary id that is not held throws before anything
   * is fetched. A null from the backing source stays in the results as null.
   */
  public List loadBeans(Collection untypedIds)
  {
    Collection<Key> ids = untypedIds;

    List<KeyableBean> results = new ArrayList<>(ids.size());
    List<Key> misses = new ArrayList<>();

    for (Key id : ids)
    {
      KeyableBean bean = getBeanInBundle(id);
      if (bean != null)
      {
        bean = ((BeanProxy) bean).beforeReturn();
        results.add(bean);
      }
      else
      {
        if (id.isTemporary())
        {
          throw new IllegalArgumentException("[" + hashCode() + "] " + "Cannot load a temporary id from the backing entity source: " + KeyUtil.toVerboseString(id));
        }
        misses.add(id);
      }
    }

    if (misses.size() > 0)
    {
      List<KeyableBean> missedBeans = getBackingEntitySource().loadBeans(misses);
      for (KeyableBean bean : missedBeans)
      {
        if (bean != null)
        {
          // Fetched beans go through add, so the held instance, possibly a clone, is what is
          // returned.
          bean = add(bean);
          bean = ((BeanProxy) bean).beforeReturn();
        }
        results.add(bean);
      }
    }

    return results;
  }

  /**
   * The backing source refreshes the beans and reports those it found deleted. Non-retireable ones
   * are evicted, while retireable ones stay held. The change count is bumped even when nothing was
   * deleted.
   */
  public Collection refreshBeans(Collection beans)
  {
    Collection<KeyableBean> deletedBeans = getBackingEntitySource().refreshBeans(beans);
    for (KeyableBean deletedBean : deletedBeans)
    {
      if (!deletedBean.getIntrinsicType().isRetireable())
      {
        evict(deletedBean.getID());
      }
    }
    incChangeCount();
    return deletedBeans;
  }

  /**
   * A null id or a missing bean yields null. A temporary id that is not held throws, because only
   * persisted ids can be fetched.
   */
  public KeyableBean loadBean(Key id)
  {
    KeyableBean bean = getBeanInBundle(id);
    if (bean == null)
    {
      if (id != null)
      {
        if (id.isTemporary())
        {
          throw new IllegalArgumentException("[" + hashCode() + "] " + "Cannot load a temporary id from the backing entity source: " + KeyUtil.toVerboseString(id));
        }
        bean = getBackingEntitySource().loadBean(id);
        if (bean != null)
        {
          bean = add(bean);
        }
      }
    }

    if (bean != null)
    {
      bean = ((BeanProxy) bean).beforeReturn();
    }
    return bean;
  }

  /**
   * Returns the held bean if there is one; otherwise a temporary id throws, and a persisted id
   * gets a lazy instance tied to this bundle instead of a load.
   */
  public KeyableBean lazyLoadBean(Key id)
  {
    KeyableBean bean = getBeanInBundle(id);
    if (bean == null)
    {
      if (id.isTemporary())
      {
        throw new IllegalArgumentException("[" + hashCode() + "] " + "Cannot lazy-load a temporary id: " + KeyUtil.toVerboseString(id));
      }
      bean = (KeyableBean) BeanProxy.newLazyBeanInstance(id, this);
    }
    return bean;
  }

  public boolean canPersist()
  {
    return true;
  }

  public Bean newBeanInstance(IEntityType type)
  {
    return BeanProxy.newBeanInstanceForInsert(type, this);
  }

  /**
   * Rekeys the ids specified in the given list.
   *
   * @param rekeys the ids to rekey
   */
  public void rekeyTemporaryIdsOnly(Rekey[] rekeys)
  {
    // Only temporary ids may be rekeyed; array-delta events are ignored while foreign keys are
    // rewritten.
    rekey(rekeys, true, true);
  }

  public void rekeyAndUpdateArrayDeltas(Rekey[] rekeys)
  {
    // Any id may be rekeyed, and foreign-key rewrites update array deltas.
    rekey(rekeys, false, false);
  }

  /**
   * Rekeys the ids specified in the given list.
   *
   * @param rekeys the ids to rekey
   */
  public void rekey(Rekey[] rekeys)
  {
    // Any id may be rekeyed; array-delta events are ignored while foreign keys are rewritten.
    rekey(rekeys, false, true);
  }


  /**
   * Gives a bean pending insert a permanent id while it stays indexed under its temporary id. A
   * repeat call for the same temporary id returns the same reserved id without asking the
   * generator again. The pairs are read back through getReservedIds, and commitAndGetBeans clears
   * them.
   */
  public Key reserveId(KeyableBean keyable)
  {
    Key id = keyable.getID();
    BeanStatus status = getStatusInBundle(id);

    if (_reservedRekeyMapByTempId.containsKey(id))
    {
      Rekey rekey = _reservedRekeyMapByTempId.get(id);
      return rekey.getNewID();
    }
    else if (status == null)
    {
      throw new IllegalArgumentException(KeyUtil.toVerboseString(id) + " does not exist in the session bundle");
    }
    else if (!status.isInsert())
    {
      throw new IllegalArgumentException(KeyUtil.toVerboseString(id) + " is not a temporary id");
    }
    else
    {
      Key reservedId = getKeyGenerator().getNextID(id.getType());
      ((AbstractKeyableBeanProxy) keyable).assignPermanentId(reservedId);
      Rekey rekey = new Rekey(id, reservedId);
      _reservedRekeyMapByTempId.put(id, rekey);
      return reservedId;
    }
  }


  /**
   * Returns the key generator from DatabaseDependencies, not the bundle-local _keyGenerator field;
   * putNewBean and reserveId use it for real ids.
   */
  protected KeyGenerator getKeyGenerator()
  {
    return DatabaseDependencies.getKeyGenerator();
  }

  /**
   * Sizes the array from the map, so every reserved pair is returned, in map order.
   */
  public Rekey[] getReservedIds()
  {
    return _reservedRekeyMapByTempId.values().toArray(new Rekey[_reservedRekeyMapByTempId.values().size()]);
  }


  public void setIgnoreArrayDeltaEvents(boolean ignore)
  {
    _arrayDeltas.setIgnoreChanges(ignore);
  }

  /**
   * Each bean is moved to its new id first. The foreign-key map is built afterwards, so it sees
   * the new ids, and then every reference to an old id is rewritten. The ignore flag on array
   * deltas applies only to that rewrite and is set back to false after it.
   */
  private void rekey(Rekey[] rekeys, boolean tempIdsOnly, boolean ignoreArrayDeltaEvents)
  {
    if (rekeys.length == 0)
    {
      return;
    }
    // The foreign key map is only built when there is something to rekey.
    BundleForeignKeyMap bundleMap = new BundleForeignKeyMap(this);
    for (Rekey rekey : rekeys)
    {
      rekey(rekey, tempIdsOnly);
    }
    bundleMap.setOnlyMapTempIds(tempIdsOnly);
    // Beans marked for delete are included so their references are rewritten too.
    bundleMap.setIncludeRemoved(true);
    bundleMap.buildMap();
    _arrayDeltas.setIgnoreChanges(ignoreArrayDeltaEvents);
    bundleMap.rekeyForeignKeys(rekeys, !ignoreArrayDeltaEvents);
    _arrayDeltas.setIgnoreChanges(false);
  }

  /**
   * Rekeys the given id in the bundle.
   *
   * @param rekey the id to rekey
   */
  private void rekey(Rekey rekey, boolean tempIdsOnly)
  {
    // Rejects a null new id, and a permanent old id when only temporary ones are allowed. Ids that
    // are not held here are skipped.
    Key oldId = rekey.getOldID();
    Key newId = rekey.getNewID();

    if (newId == null)
    {
      throw new IllegalArgumentException("[" + hashCode() + "] Can't rekey a bean to a null id");
    }
    if (tempIdsOnly && !oldId.isTemporary())
    {
      throw new IllegalArgumentException("[" + hashCode() + "] Can only rekey temporary ids");
    }
    KeyableBean bean = getBeanInBundle(oldId);
    if (bean == null)
    {
      // Rekeys of beans that are not in this bundle are ignored.
      return;
    }
    if (isForDelete(oldId))
    {
      Assert.check("Can't rekey a bean added for remove? " + oldId);
    }
    // The effective-dated map is rekeyed here, and putInternal is called with rekey=true below so
    // that map is not added to twice.
    _effDatedMap.rekey(rekey.getOldID(), rekey.getNewID());
    removeInternal(oldId);

    bean.setFieldValue(InternalMethods.asIEntityTypeInternal(bean.getIntrinsicType()).getIDProperty(), newId);

    _arrayDeltas.rekey(rekey.getOldID(), rekey.getNewID());

    // If another bean already held the new id, it is replaced and detached.
    KeyableBean replacedBean = putInternal(bean, true);
    if (replacedBean != null)
    {
      setBundle(replacedBean, null);
    }
    // The added version moves with the id. The removal mark moves only if present, so containsKey
    // stays accurate. replace keeps the id's position in insert order.
    _versionAddedById.put(newId, _versionAddedById.remove(oldId));
    if (_versionRemovedById.containsKey(oldId))
    {
      _versionRemovedById.put(newId, _versionRemovedById.remove(oldId));
    }
    if (isForInsert(oldId))
    {
      _idsToBeInsertedInOrder.replace(oldId, newId);
    }
  }

  /**
   * Called by the tracking structures on any change, so the next getBundleChangeSummary rebuilds
   * from current state.
   */
  public void dumpBundleChangeCaches()
  {
    _bundleChanges = null;
  }

  /**
   * Keeps _editedIds in step with the proxy's for-update flag. Beans not held here are ignored,
   * and a different instance held under the same id is an error. The flag must actually have
   * flipped: adding an id already present, or removing one that is absent, throws.
   */
  public void handleBeanChange(KeyableBean bean)
  {
    KeyableBean storedBean = getInternal(bean.getID());
    if (storedBean == null)
    {
      return;
    }
    if (storedBean != bean)
    {
      throw new IllegalArgumentException("Stored bean not the same bean that was changed?");
    }
    if (((BeanProxy) bean).isBeanForUpdate())
    {
      boolean newElement = _editedIds.add(bean.getID());
      if (!newElement)
      {
        throw new IllegalArgumentException("Bean already for edit?");
      }
    }
    else
    {
      boolean existingElement = _editedIds.remove(bean.getID());
      if (!existingElement)
      {
        throw new IllegalArgumentException("Bean wasn't already for edit?");
      }
    }
  }

  /**
   * The bundle's own instance for the id is preferred, so deltas refer to the held bean; the given
   * bean is used only when nothing is held under its id.
   */
  public void handleArrayChange(ILinkPropertyInfo linkInfo, KeyableBean elem, Key oldParentId)
  {
    KeyableBean newElem = getInternal(elem.getID());
    if (newElem == null)
    {
      newElem = elem;
    }
    _arrayDeltas.handleArrayChange(linkInfo, newElem, oldParentId);
  }

  private KeyableBean getInternal(Key id)
  {
    return _allBeansById.get(id);
  }


  /**
   * Storing the same instance again is a no-op that returns it, which is why callers test
   * replacedBean != bean. Otherwise any previous bean under the id is removed from all indexes,
   * and the new one is entered in the id map, the effective-dated map (except during rekey), the
   * edited set if it is for update, and a root-type map created on first use.
   */
  private KeyableBean putInternal(KeyableBean bean, boolean rekey)
  {
    KeyableBean replacedBean = getInternal(bean.getID());
    if (bean == replacedBean)
    {
      return replacedBean;
    }
    if (replacedBean != null)
    {
      removeInternal(bean.getID());
    }
    _allBeansById.put(bean.getID(), bean);
    if (!rekey && bean instanceof EffDatedBase)
    {
      _effDatedMap.addElement((EffDatedBase) bean);
    }
    if (((BeanProxy) bean).isBeanForUpdate())
    {
      _editedIds.add(bean.getID());
    }

    Map<Key, KeyableBean> beans = _setOfBeansByRootType.get(bean.getIntrinsicType().getRootType());
    if (beans == null)
    {
      beans = new HashMap<>();
      _setOfBeansByRootType.put(bean.getIntrinsicType().getRootType(), beans);
    }
    beans.put(bean.getID(), bean);
    return replacedBean;
  }

  private KeyableBean removeInternal(Key id)
  {
    // Removal from the effective-dated map and the edited set runs even when no bean was held, and
    // it still triggers the summary reset.
    KeyableBean removedBean = _allBeansById.remove(id);
    _effDatedMap.removeElement(id);
    _editedIds.remove(id);
    if (removedBean != null)
    {
      Map<Key, KeyableBean> beans = _setOfBeansByRootType.get(removedBean.getIntrinsicType().getRootType());
      beans.remove(id);
    }
    return removedBean;
  }

  public String toString()
  {
    return BundleUtil.toString(this);
  }

  public EntityBundleVersion getVersion()
  {
    return _version;
  }

  /**
   * Null when the id was never added or has been evicted.
   */
  public EntityBundleVersionImpl getVersionAdded(Key id)
  {
    return _versionAddedById.get(id);
  }

  /**
   * A null result is ambiguous: the id may be unmarked, or marked with a version nulled by
   * commitAllVersions; isForDelete tells them apart.
   */
  EntityBundleVersionImpl getVersionRemoved(Key id)
  {
    return _versionRemovedById.get(id);
  }

  public void removeFromToBeInsertedList(Key id)
  {
    _idsToBeInsertedInOrder.remove(id);
  }

  /**
   * Decides how a bean enters this bundle. A null id means a new bean, which gets an id here. A
   * bean already in this bundle, or the very instance held, is returned as is. A bean not held is
   * adopted. The remaining case, a different instance under a held id, depends on the incoming
   * bundle and type.
   */
  private KeyableBean putBean(KeyableBean bean, EntityBundleVersionImpl version, boolean shouldCloneOwnedArrays)
  {

    if (bean.getID() == null)
    {
      putNewBean(bean, version);
      return bean;
    }
    else if (bean.getBundle() == this)
    {
      return bean;
    }
    KeyableBean existingBean = getInternal(bean.getID());
    if (existingBean == null)
    {
      return putExistingBean(bean, version, shouldCloneOwnedArrays);
    }
    else if (existingBean == bean)
    {
      return existingBean;
    }
    else if (beanIsInAReadOnlyBundleAndNotADowncast(bean, existingBean))
    {
      // Keep the existing bean, refreshing it if the incoming bean has a newer bean version
      if (bean instanceof Versionable &&
              BeanStatus.READ.equals(getStatusInBundle(bean.getID())) &&
              (((Versionable) bean).getBeanVersion().compareTo(((Versionable) existingBean).getBeanVersion()) > 0))
      {
        refreshBeans(Collections.singleton(existingBean));
      }
      return existingBean;
    }
    else
    {
      // An instance from another writable bundle, or a strict subtype of the held bean, replaces
      // it.
      return putExistingBean(bean, version, shouldCloneOwnedArrays);
    }
  }

  /**
   * True when the types match or the incoming type is not a subtype of the held one, and the
   * incoming bean has no bundle or a read-only one.
   */
  private boolean beanIsInAReadOnlyBundleAndNotADowncast(Bean bean, Bean existingBean)
  {
    return (existingBean.getIntrinsicType() == bean.getIntrinsicType() ||
            !existingBean.getIntrinsicType().isAssignableFrom(bean.getIntrinsicType())) &&
            (bean.getBundle() == null || bean.getBundle().isReadOnly());
  }

  /**
   * A bean from another writable bundle first has its owned-array changes replayed here, unless
   * told not to: added and updated elements are added, and removed ones are deleted. The bean is
   * then cloned. Beans from no bundle or a read-only bundle are used as is. Temporary ids go on
   * the insert list, and a displaced bean is recorded through replaceBean.
   */
  private KeyableBean putExistingBean(KeyableBean bean, EntityBundleVersionImpl version, boolean shouldCloneOwnedArrays)
  {

    Bundle bundle = bean.getBundle();
    if ((bundle != this) && (bundle != null) && !bundle.isReadOnly())
    {
      if (shouldCloneOwnedArrays)
      {
        List<IArrayPropertyInfo> ownedArrays = ((IEntityTypeInfo) bean.getIntrinsicType().getTypeInfo()).getCachedOwnedArraysInDMFile();
        for (IArrayPropertyInfo ownedArray : ownedArrays)
        {
          BundleChanges.ArrayChanges changes = ((EntityBundleImpl) bundle).getBundleChangeSummary().getArrayChangeSummary(bean, ownedArray);
          for (KeyableBean added : (Collection<KeyableBean>) changes.getAddedElements())
          {
            add(added);
          }
          for (KeyableBean updated : (Collection<KeyableBean>) changes.getUpdatedElements())
          {
            add(updated);
          }
          for (KeyableBean removed : (Collection<KeyableBean>) changes.getRemovedElements())
          {
            delete(removed);
          }
        }
      }
      bean = ((AbstractKeyableBeanProxy) bean).cloneBeanForBundleTransfer();
    }
    setBundle(bean, this);

    final Key id = bean.getID();

    if (id.isTemporary())
    {
      _idsToBeInsertedInOrder.add(id);
    }
    KeyableBean replacedBean = putInternal(bean, false);
    if (replacedBean != bean)
    {
      // The previous added version comes back from put and is handed on to replaceBean.
      EntityBundleVersionImpl replacedVersion = _versionAddedById.put(id, version);
      if (replacedBean != null)
      {
        replaceBean(replacedBean, version, replacedVersion);
      }
    }
    updateAllArrayDeltasForBean(bean);
    return bean;
  }

  /**
   * Beans that cannot persist to the database force their array deltas to update so they still
   * appear in any enlisted delta.
   */
  public void updateAllArrayDeltasForBean(KeyableBean bean)
  {
    boolean forceUpdate = false;
    bean.getID();

    // if a bean uses a strategy that does not support persistence
    // then try to update the array delta to force this bean to be
    // part of any enlisted delta -- that is part of some bundle transaction

    if (!InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase())
    {
      forceUpdate = true;
    }

    updateAllArrayDeltasForBean(bean, forceUpdate);
  }

  public void updateAllArrayDeltasForBean(KeyableBean bean, boolean force)
  {
    _arrayDeltas.updateAllDeltas(bean, force);
  }

  /**
   * Detaches the displaced bean. It is kept for rollback only when it was added in an earlier
   * version than the current one. For example, a bean added in version 1 and replaced in version 3
   * is filed under version 3, and rolling back version 3 restores it with version 1. A bean added
   * in version 3 is not filed, since rolling back version 3 evicts it anyway.
   */
  private void replaceBean(KeyableBean replacedBean, EntityBundleVersionImpl version, EntityBundleVersionImpl replacedVersion)
  {
    setBundle(replacedBean, null);
    if (replacedVersion.getVersionNumber() < version.getVersionNumber())
    {
      List<ReplacedBeanWrapper> replacedBeans = _replacedBeansByVersion.get(version);
      if (replacedBeans == null)
      {
        replacedBeans = new ArrayList<>();
        _replacedBeansByVersion.put(version, replacedBeans);
      }
      replacedBeans.add(new ReplacedBeanWrapper(replacedBean, replacedVersion));
    }
  }

  /**
   * Proxies that always reserve get an id from getKeyGenerator; all others use the bundle-local
   * generator. The bean is then listed for insert, stored, stamped with its added version, and its
   * array deltas are forced to update.
   */
  private void putNewBean(KeyableBean bean, EntityBundleVersionImpl version)
  {
    IEntityType type = bean.getIntrinsicType();
    Key newID;
    AbstractKeyableBeanProxy proxy = (AbstractKeyableBeanProxy) bean;
    if (proxy.alwaysReserveID())
    {
      newID = getKeyGenerator().getNextID(type);
    }
    else
    {
      newID = _keyGenerator.getNextID(type);
    }
    proxy.initInBundle(newID, this);

    _idsToBeInsertedInOrder.add(bean.getID());

    putInternal(bean, false);
    _versionAddedById.put(bean.getID(), version);

    updateAllArrayDeltasForBean(bean, true);
  }

  /**
   * Produces "[hash]: msg: id=..." followed by the bean's bundle only when that bundle is not this
   * one; null ids and bundles print as <null>.
   */
  protected String buildAssertMsg(String msg, KeyableBean bean)
  {
    StringBuilder buf = new StringBuilder();
    buf.append("[");
    buf.append(hashCode());
    buf.append("]: ");
    buf.append(msg);
    if (bean != null)
    {
      buf.append(": ");
      buf.append("id=");
      if (bean.getID() != null)
      {
        buf.append(KeyUtil.toVerboseString(bean.getID()));
      }
      else
      {
        buf.append("<null>");
      }
      if (bean.getBundle() != this)
      {
        buf.append(" bundle=");
        if (bean.getBundle() != null)
        {
          buf.append(bean.getBundle().toString());
        }
        else
        {
          buf.append("<null>");
        }
      }
    }
    return buf.toString();
  }

  public void commit()
  {
    commitAndGetBeans();
  }

  /**
   * Follows insertion order; the returned list is new on each call.
   */
  public Collection<KeyableBean> getInsertedBeans()
  {
    List<KeyableBean> toBeInsertedList = new ArrayList<>();
    for (Key id : _idsToBeInsertedInOrder)
    {
      KeyableBean bean = getBeanInBundle(id);
      toBeInsertedList.add(bean);
    }
    return toBeInsertedList;
  }

  public Collection<KeyableBean> getUpdatedBeans()
  {
    return new ArrayList<>(getBundleChangeSummary().getUpdatedBeans());
  }

  /**
   * Temporary beans are excluded; they never reached the database.
   */
  public Collection<KeyableBean> getRemovedBeans()
  {
    return getBeansToBeRemoved(false);
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public void refresh()
  {
    refreshBeans(getReadBeans());
  }

  /**
   * Inserted, updated and read beans from the other bundle are added without replaying owned
   * arrays, then its removed beans are deleted here. The private add is used, so proxy overrides
   * and putInBundle are not applied to the added beans.
   */
  public void copy(Bundle bundle)
  {
    Iterator<KeyableBean> iterator = bundle.getInsertedBeans().iterator();
    while (iterator.hasNext())
    {
      add(iterator.next(), _version, false);
    }
    iterator = bundle.getUpdatedBeans().iterator();
    while (iterator.hasNext())
    {
      add(iterator.next(), _version, false);
    }
    iterator = InternalMethods.asBundleInternal(bundle).getReadBeans().iterator();
    while (iterator.hasNext())
    {
      add(iterator.next(), _version, false);
    }
    iterator = bundle.getRemovedBeans().iterator();
    while (iterator.hasNext())
    {
      delete(iterator.next());
    }
  }

  /**
   * Commits all the changes from the bundle and returns all inserted, updated and removed beans
   */
  public ChangedBeans commitAndGetBeans()
  {
    // Removed beans are evicted and reservations cleared only when the commit returns normally. A
    // TransactionException is unwrapped: a runtime cause is rethrown as is, and anything else,
    // including a null cause, is wrapped in a RuntimeException.
    try
    {
      ChangedBeans retVal = getTransactionManager().commitBundle(this);
      evictRemovedBeans();
      _reservedRekeyMapByTempId.clear();
      return retVal;
    }
    catch (TransactionException e)
    {
      Throwable originalException = e.getCause();
      if (originalException instanceof RuntimeException)
      {
        throw (RuntimeException) originalException;
      }
      else
      {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Returns a copy that callers may iterate while the bundle changes.
   */
  public Collection<KeyableBean> getBeansInBundle()
  {
    return new ArrayList<>(getBeansInBundleDirect());
  }

  /**
   * Live view of the id map, used where the loop does not change the bundle.
   */
  private Collection<KeyableBean> getBeansInBundleDirect()
  {
    return _allBeansById.values();
  }

  public EffDatedMap getEffDatedMap()
  {
    return _effDatedMap;
  }

  /**
   * A bean that claims this bundle must be present in the id map.
   */
  private void assertBeanIsOk(KeyableBean bean)
  {
    boolean invalidStatus = getBeanInBundle(bean.getID()) == null && bean.getBundle() == this;
    Assert.check(!invalidStatus ? null : buildAssertMsg("Bean associated w/ this bundle but it's not in the bundle", bean));
  }

  /**
   * Detaching a bean bumps the change count and clears its array-delta entries. A profiler frame
   * is recorded only when profiling and stack tracing are both on for this thread.
   */
  private void setBundle(KeyableBean bean, Bundle bundle)
  {
    Key id = bean.getID();
    BeanProxy beanProxy = (BeanProxy) bean;
    beanProxy.setBundle(bundle);
    if (bundle == null)
    {
      incChangeCount();
      evictFromDeltas(id);
      // Record a profiler frame when a bean's bundle is set to null
      if (Profiler.isProfilerEnabledForThisThread() && Profiler.isStackTracingEnabledForThisThread())
      {
        ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.SET_BUNDLE_TO_NULL);
        Profiler.pop(profilerFrame);
      }
    }
  }

  /**
   * True only for ids stamped with the current version object.
   */
  private boolean isAddedInVersion(Key id)
  {
    EntityBundleVersionImpl addedInVersion = _versionAddedById.get(id);
    return addedInVersion != null && addedInVersion.equals(_version);
  }

  private boolean isRemovedInVersion(Key id)
  {
    EntityBundleVersionImpl removedInVersion = _versionRemovedById.get(id);
    return removedInVersion != null && removedInVersion.equals(_version);
  }

  /**
   * Copies the keys first because evict removes entries from the map being read.
   */
  private void evictRemovedBeans()
  {
    Key[] removedKeys = _versionRemovedById.keySet().toArray(new Key[_versionRemovedById.keySet().size()]);
    for (Key removedKey : removedKeys)
    {
      evict(removedKey);
    }
  }

  public int getChangeCount()
  {
    return _changeCount;
  }

  public void incChangeCount()
  {
    _changeCount++;
  }

  /**
   * When no delta exists, an empty one is returned without being stored in the delta map.
   */
  ArrayDelta getArrayDelta(IArrayPropertyInfo arrayPropertyInfo, ArrayDeltaKey key)
  {
    ArrayDelta arrayDelta = _arrayDeltas.getArrayDelta(key, arrayPropertyInfo);
    if (arrayDelta == null)
    {
      arrayDelta = new ArrayDelta(key, arrayPropertyInfo);
    }
    return arrayDelta;
  }

  public List<KeyableBean> loadArray(IArrayPropertyInfo array, ArrayDeltaKey key)
  {
    return loadArrays(array, ImmutableSet.of(key));
  }

  /**
   * Child ids come from the database for non-temporary parent keys, followed by ids added in the
   * deltas. The ordered set keeps database ids first and drops duplicates. Loaded beans are then
   * filtered: those marked for delete, retired, on a temporary branch, or removed from the array
   * by a delta are left out.
   */
  public List<KeyableBean> loadArrays(IArrayPropertyInfo array, Set<ArrayDeltaKey> keys)
  {
    Set<Key> ids = new FastOrderedSet<>();

    ids.addAll(ArrayDeltaKey.loadChildIds(keysInDB(keys), this, array));

    List<ArrayDelta> arrayDeltas = new ArrayList<>(keys.size());

    for (ArrayDeltaKey key : keys)
    {
      arrayDeltas.add(getArrayDelta(array, key));
    }

    for (ArrayDelta arrayDelta : arrayDeltas)
    {
      ids.addAll(arrayDelta.getAddedIds());
    }

    // This can pull in beans that are marked for delete, retired, temporary branches
    // or removed from the array; these are weeded out below.
    List<KeyableBean> beans = loadBeans(ids);

    Set<Key> removedArrayKeys = Sets.newHashSet();

    for (ArrayDelta arrayDelta : arrayDeltas)
    {
      removedArrayKeys.addAll(arrayDelta.getRemovedIds());
    }

    for (Iterator<KeyableBean> iterator = beans.iterator(); iterator.hasNext(); )
    {
      KeyableBean bean = iterator.next();

      boolean isRetired = (bean instanceof Retireable && ((Retireable) bean).isRetired());
      boolean isTemporary = (bean instanceof EffDatedBranch && InternalMethods.asEffDatedBranchInternal((EffDatedBranch) bean).isTemporaryBranch());

      if (isForDelete(bean.getID()) || isRetired || isTemporary || removedArrayKeys.contains(bean.getID()))
      {
        iterator.remove();
      }
    }

    return beans;
  }

  /**
   * Added ids are checked first, so the database is queried only when none of them survive; ids
   * marked for delete or removed in the delta do not count.
   */
  public boolean isEmptyArray(IArrayPropertyInfo array, ArrayDeltaKey key)
  {
    ArrayDelta arrayDelta = getArrayDelta(array, key);
    return !hasUnremovedIDsFromArrayDelta(arrayDelta, arrayDelta.getAddedIds()) &&
            !hasUnremovedIDsFromArrayDelta(arrayDelta, ArrayDeltaKey.loadChildIds(keysInDB(ImmutableSet.of(key)), this, array));
  }

  /**
   * Returns true at the first id that is neither marked for delete nor removed in the delta.
   */
  private boolean hasUnremovedIDsFromArrayDelta(ArrayDelta arrayDelta, Set<Key> ids)
  {
    Set<Key> removedArrayKeys = arrayDelta.getRemovedIds();
    for (Iterator<Key> it = ids.iterator(); it.hasNext(); )
    {
      Key id = it.next();
      if (!isForDelete(id) && !removedArrayKeys.contains(id))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Temporary parent keys have no rows in the database, so only persisted keys are loaded.
   */
  private Set<ArrayDeltaKey> keysInDB(Set<ArrayDeltaKey> keys)
  {
    Set<ArrayDeltaKey> keysToLoad = Sets.newHashSet();

    for (ArrayDeltaKey key : keys)
    {
      if (!key.isTemporary())
      {
        keysToLoad.add(key);
      }
    }

    return keysToLoad;
  }

  public void evictFromDeltas(Key id)
  {
    _arrayDeltas.evictFromDeltas(id);
  }

  BulkWrites getBulkWrites()
  {
    return _bulkWrites;
  }

  /**
   * Registers the write and links it back to this bundle.
   */
  public void addBulkWrite(BulkWrite write)
  {
    _bulkWrites.addBulkWrite(write);
    write.setBundle(this);
  }

  private void clearBulkWrites()
  {
    _bulkWrites.clear();
  }

  static final private Predicate<ArrayDeltaKey> IS_IN_DB = new Predicate<ArrayDeltaKey>()
  {
    public boolean apply(ArrayDeltaKey key)
    {
      return !key.isTemporary();
    }
  };

  /**
   * Pairs a displaced bean with the version in which it was first added, so rollback can restore
   * both.
   */
  private class ReplacedBeanWrapper
  {
    private KeyableBean _bean;
    private EntityBundleVersionImpl _versionAdded;

    public ReplacedBeanWrapper(KeyableBean bean, EntityBundleVersionImpl versionAdded)
    {
      _bean = bean;
      _versionAdded = versionAdded;
    }

    public KeyableBean getBean()
    {
      return _bean;
    }

    public EntityBundleVersionImpl getVersionAdded()
    {
      return _versionAdded;
    }
  }
}
