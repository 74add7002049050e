package com.elnovio.pl.system.bundle;

import com.google.common.collect.Iterables;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract commit pipeline: runs callbacks and assigns permanent ids to inserted beans, then hands
 * the changed beans to a ChangedBeansWriter and commits the bundle's versions.
 */
public abstract class BundleWriter {

  protected KeyGenerator _keyGenerator = null;
  protected ChangedBeansWriter _writer = null;
  protected InternalFieldsCallback _internalFieldsCallback = null;
  /**
   * Starts as an empty array, not null; setIds reads reserved ids from the bundle, not from this
   * field.
   */
  protected Rekey[] _reservedIds = new Rekey[]{};

  protected BundleWriter(ChangedBeansWriter writer, KeyGenerator keyGenerator, InternalFieldsCallback internalFieldsCallback) {
    _writer = writer;
    _keyGenerator = keyGenerator;
    _internalFieldsCallback = internalFieldsCallback;
  }

  /**
   * @return The ChangedBeans resulting from this commit.
   */
  public final ChangedBeans commitBundle(EntityBundleImpl bundle) {
    // Declared outside the try so both rollback handlers can pass it to rollbackVersion.
    EntityBundleVersion version = null;
    // Cleared in the outer finally, so the flag never outlives this commit, even when an exception
    // is thrown.
    PermCheck.set();
    try {
      // Everything from here to commitAllVersions can be undone with rollbackVersion(version).
      version = bundle.pushVersion();

      final ProfilerFrame callbacksProfile = Profiler.push(ProfilerTag.EXECUTE_CALLBACKS);
      try {
        ProfilerFrame profile = Profiler.push(ProfilerTag.PREP_BUNDLE_PRE_ID);
        try {
          // Must run before id generation because it may touch extra beans into the bundle, and
          // those beans must be in the bundle before ids are assigned.
          prepareBundleForWritePreIDGeneration(bundle);
        } finally {
          Profiler.pop(profile);
        }

        profile = Profiler.push(ProfilerTag.EXECUTE_INTERNAL_FIELD_CALLBACKS);
        try {
          // Runs before setIds, so callbacks still see temporary ids on inserted beans.
          executeInternalFieldsCallbacks(bundle);
        } finally {
          Profiler.pop(profile);
        }

        Rekey newKeys[] = null;
        profile = Profiler.push(ProfilerTag.SET_INSERTED_BEAN_IDS);
        try {
          // Assigns permanent ids to inserted beans; the post-id step and the writer both depend
          // on the resulting rekeys.
          newKeys = setIds(bundle, bundle.getInsertedBeans());
          bundle.fireAfterSetIds();
        } finally {
          Profiler.pop(profile);
        }

        profile = Profiler.push(ProfilerTag.PREP_BUNDLE_POST_ID);
        try {
          prepareBundleForWritePostIDGeneration(bundle, newKeys);
        } finally {
          Profiler.pop(profile);
        }
      } catch (final RuntimeException e) {
        //TODO:  if this is ever used with a cache that rolls back
        //       commits as a group, then we'll need to do an "undo
        //       for the bundle without rolling back all of the
        //       other commits.  Otherwise we'll rollback other
        //       entityloaders from values updated after this
        //       update, but not as transactional (one bundle at
        //       a time)
        try {
          // A failure during rollback is only printed, so the original exception is the one
          // rethrown.
          bundle.rollbackVersion(version);
        } catch (final Throwable t_) {
          t_.printStackTrace();  // better than ignoring
        }
        throw e;
      } finally {
        Profiler.pop(callbacksProfile);
      }

      final ProfilerFrame writeProfile = Profiler.push(ProfilerTag.WRITE_BEANS);
      try {
        // Inserted beans are filtered again because callbacks may have produced non-persistent
        // ones, and these would break commitAllVersions.
        final ChangedBeans changedBeans = new ChangedBeans(
            filterNonPersistentBeans(bundle.getInsertedBeans()),
            bundle.getUpdatedBeans(),
            bundle.getRemovedBeans(), bundle.getBulkWrites(),
            bundle.getCommitOptions());

        // The database write happens before commitAllVersions; if the write throws, the versions
        // are rolled back instead of committed.
        _writer.writeChangedBeans(changedBeans);
        bundle.commitAllVersions();

        writeProfile.setPropertyValue("BundleSize", String.valueOf(bundle.getBeansInBundle().size()));
        writeProfile.setPropertyValue("NumInserted", String.valueOf(changedBeans.getInsertedBeans().size()));
        writeProfile.setPropertyValue("NumUpdated", String.valueOf(changedBeans.getUpdatedBeans().size()));
        writeProfile.setPropertyValue("NumRemoved", String.valueOf(changedBeans.getRemovedBeans().size()));
        // Fires only after a successful write and commit, so listeners never see a failed commit.
        bundle.fireAfterWriteToDatabase();
        return changedBeans;
      } catch (RuntimeException e) {
        //TODO:  if this is ever used with a cache that rolls back
        //       commits as a group, then we'll need to do an "undo
        //       for the bundle without rolling back all of the
        //       other commits.  Otherwise we'll rollback other
        //       entityloaders from values updated after this
        //       update, but not as transactional (one bundle at
        //       a time)
        try {
          bundle.rollbackVersion(version);
        } catch (final Throwable t_) {
          t_.printStackTrace();  // better than ignoring
        }
        throw e;
      } finally {
        Profiler.pop(writeProfile);
      }
    } finally {
      PermCheck.clear();
    }
  }

  /**
   * Derived classes will implement as appropriate
   *
   * @param bundle The bundle being written.
   */
  protected void prepareBundleForWritePreIDGeneration(EntityBundleImpl bundle) {
    // Listeners are fired before the denorm sources and targets are gathered, so beans they change
    // are included.
    bundle.fireBeforeSearchDenormObjects();
    addSearchDenormObjects(bundle);
  }

  /**
   * Touches every bean whose search denorm values may change, so those beans are written in this
   * same commit.
   */
  private void addSearchDenormObjects(EntityBundleImpl bundle) {
    // Add source of inserted beans to bundle for update
    for (Object aBeansToInsert : bundle.getInsertedBeans()) {
      // Get source beans search denorm properties
      KeyableBean sourceBean = (KeyableBean) aBeansToInsert;
      forceSourcesOfSearchDenormPropertiesIntoBundleForUpdate(sourceBean);
    }

    // Add source and search denorm targets of updated beans to bundle for update
    for (Object aBeansToUpdate : bundle.getUpdatedBeans()) {
      KeyableBean sourceBean = (KeyableBean) aBeansToUpdate;
      forceSourcesOfSearchDenormPropertiesIntoBundleForUpdate(sourceBean);
      forceSearchDenormTargetsIntoBundleForUpdate(sourceBean);
    }
  }

  /**
   * For an updated bean, touches every bean that holds a search denorm copy of one of its changed
   * fields.
   */
  private void forceSearchDenormTargetsIntoBundleForUpdate(KeyableBean sourceBean) {
    // For each readable property of an entity check if the entity contains search denormed information
    for (IEntityPropertyInfo property : EntityUtil.getEntityProperties(sourceBean.getIntrinsicType())) {
      // For each search denorm property on this entity we need to check whether this bean was the source
      // and whether one of the properties that caused it to be source was changed in the bean.
      for (ISearchDenormPropertyInfo searchDenormProperty : InternalMethods.asIEntityPropInfoInternal(property).getSearchDenormProperties()) {
        IEntityPropertyInfo sourceProperty = searchDenormProperty.getSourceProperty();
        // A linguistic denorm column is unwrapped to its underlying property, so the change check
        // runs against the real field.
        if (sourceProperty instanceof ILinguisticDenormColumnPropertyInfo)
          sourceProperty = ((ILinguisticDenormColumnPropertyInfo) sourceProperty).getSourceProperty();

        if (sourceBean.isFieldChanged(sourceProperty)) //TODO verify that the source of this property was actually changed
        {
          // find all objects referencing this source bean
          Iterator<? extends Key> it = findReferencingIds(sourceBean, searchDenormProperty);
          while (it.hasNext()) {
            Key referencingId = (Key) it.next();
            // We use the current Bundle so that we get the same instance that the finders will use otherwise we might
            // get another array and only the touch during the search denorm operation.
            //noinspection unchecked
            Versionable referencingBean = (Versionable) sourceBean.getBundle().loadBean(referencingId);
            // Only beans still in READ status are touched; beans already inserted or changed in
            // the bundle are left alone.
            if (BeanStatus.READ.equals(InternalMethods.asBundleInternal(sourceBean.getBundle()).getStatusInBundle(referencingBean.getID())))
              referencingBean.touch();
          }
        }
      }
    }
  }

  /**
   * Runs a database query for the keys of owner-type rows whose source-object column equals this
   * bean's id.
   */
  private Iterator<? extends Key> findReferencingIds(KeyableBean sourceObject, ISearchDenormPropertyInfo searchDenormProperty) {
    //noinspection unchecked
    return Queries.createQuery(searchDenormProperty.getOwnersType())
        .compare(searchDenormProperty.getSourceObjectProperty(), Relop.Equals, sourceObject.getID())
        .select()
        .keyIterator();
  }

  /**
   * For a new bean, or one whose source-object reference changed, touches the referenced source so
   * its denorm data is written again.
   */
  private void forceSourcesOfSearchDenormPropertiesIntoBundleForUpdate(KeyableBean sourceBean) {
    for (ISearchDenormPropertyInfo searchDenormProperty : Iterables.filter(sourceBean.getIntrinsicType().getTypeInfo().getProperties(), ISearchDenormPropertyInfo.class)) {
      if (sourceBean.isNew() || sourceBean.isFieldChanged(searchDenormProperty.getSourceObjectProperty())) {
        Versionable sourceObject = (Versionable) sourceBean.getFieldValue(searchDenormProperty.getSourceObjectProperty());
        // avoid touching the new key that maybe have already been given to the source object
        if (sourceObject != null && BeanStatus.READ.equals(InternalMethods.asBundleInternal(sourceBean.getBundle()).getStatusInBundle(sourceObject.getID())))
          sourceObject.touch();
      }
    }
  }

  /**
   * Derived classes will implement as appropriate
   */
  protected void prepareBundleForWritePostIDGeneration(EntityBundleImpl bundle, Rekey[] newKeys) {
  }

  /**
   * @param bundle  The bundle to rekey.  This method will modify the bundle's
   *                list of pre-reserved ids to invalidate any that are used here.
   * @param toInsert Rediscovered inserts
   * @return newKeys Full set of Rekeys including pre-reserved ID matches
   */
  protected final Rekey[] setIds(EntityBundleImpl bundle, Collection<KeyableBean> toInsert) {
    // Filtering happens first, so non-persistent beans never consume a generated id.
    toInsert = filterNonPersistentBeans(toInsert);

    // build a lookup table to figure out if any of the temp ids of beansToInsert
    // are used by the iterator for pre-reserved numbers...
    final Map reservedRekeysByTempId = new HashMap();
    // Pre-reserved rekeys are indexed by temporary id, so each inserted bean needs only one
    // lookup.
    final Rekey[] reservedIds = bundle.getReservedIds();
    for (int i = 0; i < reservedIds.length; i++) {
      final Rekey reservedId = reservedIds[i];
      reservedRekeysByTempId.put(reservedId.getOldID(), reservedId);
    }

    // now, for each temp id in beansToInsert, we will figure out whether it will
    // use the pre-reserved id, or get a new one, and rekey the bundle.
    final List rekeyList = new ArrayList();
    for (final Iterator i = toInsert.iterator(); i.hasNext(); ) {
      final AbstractKeyableBeanProxy bean = (AbstractKeyableBeanProxy) i.next();
      final Key tempId = bean.getID();

      Rekey rekey = null;
      if (reservedRekeysByTempId.containsKey(tempId)) {
        // the rekey will be the pre-reserved oid, no worries...
        rekey = (Rekey) reservedRekeysByTempId.get(tempId);
      } else {
        // A bean that already has a permanent id and no reservation gets no rekey, and keeps the
        // id it has.
        if (tempId.isTemporary()) {
          // the id will be something from the
          // iterator, knowing all of the ids that have been preserved, but
          // this number will still be good.
          final Key newId = _keyGenerator.getNextID(bean.getIntrinsicType());
          rekey = new Rekey(tempId, newId);
        }
      }
      //If the preserved key isn't needed this will yield a null Rekey
      if (rekey != null) {
        rekeyList.add(rekey);
        // The bean is given its id now; the bundle's own id maps are rekeyed afterwards in a
        // single batch.
        bean.assignPermanentId(rekey.getNewID()); // side-effect
      }
    }

    final Rekey[] rekeys = (Rekey[]) rekeyList.toArray(new Rekey[rekeyList.size()]);
    // Only temporary ids are rekeyed, so beans that already hold permanent ids are unaffected.
    bundle.rekeyTemporaryIdsOnly(rekeys);  // side-effect

    return rekeys;
  }

  /**
   * Removes beans from the collection passed in, in place, and returns that same collection.
   */
  protected static Collection<KeyableBean> filterNonPersistentBeans(final Collection<KeyableBean> beanList_) {
    // possibly, some of the inserted beans were temporary/transactional beans,
    // so they are no longer persistent.  this needs to get filtered out now,
    // or it will cause problems downstream during "commitAllVersions"
    for (final Iterator i = beanList_.iterator(); i.hasNext();) {
      final KeyableBean bean = (KeyableBean) i.next();
      if (!InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
        i.remove();
      }
    }
    return beanList_;
  }

  /**
   * Also removes beans in place, so the caller's collection is changed.
   */
  public static Collection<KeyableBean> filterRestoredBeans(final Collection<KeyableBean> beanList_) {
    // Do not commit beans that are being restored ... just forget about it (unless
    // one of their children is being committed, in which case, cascading additions
    // elsewhere cascade out my not be restored ... in which case we should let
    // this bean go through with its curious original id like normal
    for (final Iterator i = beanList_.iterator(); i.hasNext();) {
      final KeyableBean bean = (KeyableBean) i.next();
      if (((BeanProxy)bean).isRestored()) {
        i.remove();
      }
    }
    return beanList_;
  }

  /**
   * Builds a new list of beforeReturn() results for rule-visible beans; the input collection is
   * not modified.
   */
  public static List filterRuleVisibleBeans(final Collection<KeyableBean> beanList_) {
    final List result = new ArrayList(beanList_.size());
    for (final Iterator i = beanList_.iterator(); i.hasNext();) {
      final BeanProxy bean = (BeanProxy) i.next();
      if (bean.visibleToRules()) {
        result.add(bean.beforeReturn());
      }
    }
    return result;
  }

  /**
   * Concatenates the beforeRules() lists of all the beans, in the order the beans are iterated.
   */
  public static List beforeRules(final Collection<KeyableBean> beans) {
    final List ruleBeans = new ArrayList();
    for (final KeyableBean bean : beans) {
      final BeanProxy beanProxy = (BeanProxy) bean;
      final List<KeyableBean> beforeRules = beanProxy.beforeRules();
      ruleBeans.addAll(beforeRules);
    }
    return ruleBeans;
  }


  /* Runs the internal fields callbacks for removed, updated and inserted beans
   */
  protected void executeInternalFieldsCallbacks(EntityBundleImpl bundle) {
    Collection<KeyableBean> removed = bundle.getRemovedBeans();
    for (Iterator i = removed.iterator(); i.hasNext();) {
      KeyableBean bean = (KeyableBean) i.next();
      _internalFieldsCallback.beforeRemove(bean);
    }

    Collection<KeyableBean> updated = bundle.getUpdatedBeans();
    for (Iterator i = updated.iterator(); i.hasNext();) {
      KeyableBean bean = (KeyableBean) i.next();
      _internalFieldsCallback.beforeUpdate(bean);
    }

    final boolean preserve = bundle.getCommitOptions().importPreserveInternalFields();
    // Restored beans are removed from the bundle's insert collection here, so no insert callback
    // runs for them.
    Collection<KeyableBean> inserted = filterRestoredBeans(bundle.getInsertedBeans());
    if (preserve) {
      // Some beans are preserving their internal fields from import (with or without ids)
      for (Iterator i = inserted.iterator(); i.hasNext();) {
        KeyableBean bean = (KeyableBean) i.next();

        // When preserving, a bean that already has a create time keeps its imported internal
        // fields; non-Editable beans always get the callback.
        if (!(bean instanceof Editable) || ((Editable) bean).getCreateTime()==null) {
          _internalFieldsCallback.beforeInsert(bean);
        }
      }
    } else {
      for (Iterator i = inserted.iterator(); i.hasNext();) {
        KeyableBean bean = (KeyableBean) i.next();
        _internalFieldsCallback.beforeInsert(bean);
      }
    }
  }
}
