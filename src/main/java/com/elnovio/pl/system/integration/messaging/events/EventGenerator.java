/*
 * Turns one bundle's changed beans into an array of event descriptors, then locks the root
 * entities those events reference before returning them. Inserted, updated and removed beans are
 * narrowed to top-level objects, meaning types whose event type fires events. Updates also pull in
 * top-level objects that reach a changed non-top-level bean, found through a lazily built
 * GraphToTopLevelObjects. Every list is split into safely ordered sublists, and the events are
 * gathered one ordering slot at a time. Subclasses supply the root-entity extraction and the
 * locking.
 */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.graph.LinkFactory;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEventType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.assignment.entity.Assignable;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class EventGenerator<T> {

  /**
   * Built on the first get(), not in the constructor. By then the constructor has already assigned
   * _linkFactory, so init() never sees it unset.
   */
  private LockingLazyVar<GraphToTopLevelObjects> _graphToTopLevelObjects = new LockingLazyVar<GraphToTopLevelObjects>() {
    @Override
    protected GraphToTopLevelObjects init() {
      return new GraphToTopLevelObjects(_linkFactory);
    }
  };
  private LinkFactory _linkFactory;

  protected SortedSet EMTPY_SORTED_SET = Collections.unmodifiableSortedSet(new TreeSet());

  protected EventGenerator(LinkFactory linkFactory) {
    this._linkFactory = linkFactory;
  }

  public GraphToTopLevelObjects getGraphToTopLevelObjects() {
    return _graphToTopLevelObjects.get();
  }

    /**
     * Within each ordering slot, events are appended in a fixed order: inserts, insert
     * assignments, updates, update assignments, removes. A later slot's events always come after
     * an earlier slot's.
     */
    public EventDescriptor[] generateBeanChangeEvents(ChangedBeans changedBeans) {
          List<EventDescriptor> eventList = new ArrayList<>();

          List insertedBeans = changedBeans.getInsertedBeans();
          // Filtering a copy leaves the list owned by changedBeans unchanged. Updated beans with
          // no event-relevant change are dropped before both the top-level lists and the
          // assignable lists are built.
          List updatedBeans = new ArrayList(changedBeans.getUpdatedBeans());
          CollectionUtils.filter(updatedBeans, getEventRelevantFieldsChangedPredicate());
          List removedBeans = changedBeans.getRemovedBeans();

          List[] orderedInsertLists = getOrderedSubListsOfTopLevelBeans(getTopLevelObjectList(insertedBeans));
          // Unlike inserts and removes, the update list also holds top-level objects that did not
          // change themselves but reach a changed non-top-level bean.
          List[] orderedUpdateLists = getOrderedSubListsOfTopLevelBeans(
                  getTopLevelObjectListIncludingIndirectlyUpdatedTopLevelObjects(insertedBeans, updatedBeans, removedBeans));
          List[] orderedRemoveLists = getOrderedSubListsOfTopLevelBeans(getTopLevelObjectList(removedBeans));
          List[] orderedInsertAssignableLists = getOrderedSubListsOfTopLevelBeans(getAssignableList(insertedBeans));
          List[] orderedUpdateAssignableLists = getOrderedSubListsOfTopLevelBeans(getAssignableList(updatedBeans));

          // Sublist arrays are sparse, so a null slot means that category has nothing at this
          // position and is skipped.
          for (int index = 0; index < orderedInsertLists.length; index++) {
            if (orderedInsertLists[index] != null) {
              processInsertedBeans(orderedInsertLists[index], eventList);
            }
            if (orderedInsertAssignableLists[index] != null) {
              processAssignableEvents(orderedInsertAssignableLists[index], eventList);
            }
            if (orderedUpdateLists[index] != null) {
              processUpdatedBeans(orderedUpdateLists[index], eventList);
            }
            if (orderedUpdateAssignableLists[index] != null) {
              processAssignableEvents(orderedUpdateAssignableLists[index], eventList);
            }
            if (orderedRemoveLists[index] != null) {
              processRemovedBeans(orderedRemoveLists[index], eventList);
            }
          }

          // Locks are taken only after every event is built, on the root entities the subclass
          // finds in the full event list.
          SortedSet referencedRootEntities = getReferencedRootEntities(eventList);
          acquireLocks(referencedRootEntities);

          return eventList.toArray(new EventDescriptor[eventList.size()]);
        }

    private void processAssignableEvents(List list, List eventList) {
        for (Object o : list) {
            Assignable assignable = (Assignable) o;
            eventList.addAll(InternalMethods.asAssignableInternal(assignable).generateAssignmentEvents());
        }
    }

    /**
     * Keeps beans whose intrinsic type is Assignable or a subtype of it, whether or not the type
     * fires events.
     */
    private List getAssignableList(List list) {
                ArrayList<KeyableBean> assignableList = new ArrayList();
                for (Object o : list) {
                    KeyableBean keyableBean = (KeyableBean) o;
                    if (Assignable.TYPE.get().isAssignableFrom(keyableBean.getIntrinsicType())) {
                        assignableList.add(keyableBean);
                    }
                }
                return assignableList;
            }

  protected Predicate getEventRelevantFieldsChangedPredicate() {
    return EventRelevantFieldsChangedPredicate.getInstance();
  }

    /**
     * Subclasses extract the root entities from the finished descriptors.
     */
    protected abstract SortedSet getReferencedRootEntities(Collection<EventDescriptor> eventDescriptors);

    protected abstract void acquireLocks(SortedSet<T> referencedRootEntities);

    /**
     * Keying by ID means a top-level object reached by several changed beans appears once. Updated
     * top-level beans go in first. The except sets stop top-level objects inserted or removed in
     * this same change from also getting an update event.
     */
    private List getTopLevelObjectListIncludingIndirectlyUpdatedTopLevelObjects(List insertedBeans, List updatedBeans, List removedBeans) {
        // gather all changed top-level objects in a map by ID
        Map updatedKeysToBeans = buildTopLevelBeansByIdMap(updatedBeans);
        // add all the top level objects referring to non-top-level objects in the list to the map
        addReferencingTopLevelObjects(updatedBeans, updatedKeysToBeans, _updateFinder, Collections.EMPTY_SET);
        Set insertedKeySet = buildTopLevelIdSet(insertedBeans);
        addReferencingTopLevelObjects(insertedBeans, updatedKeysToBeans, _insertFinder, insertedKeySet);
        Set removedKeySet = buildTopLevelIdSet(removedBeans);
        addReferencingTopLevelObjects(removedBeans, updatedKeysToBeans, _removeFinder, removedKeySet);
        return new ArrayList(updatedKeysToBeans.values());
    }

  /**
   * Only beans whose type does not fire events are walked, because top-level beans were already
   * handled directly.
   */
  private void addReferencingTopLevelObjects( List changedBeans, Map keyToTopLevelBeanMap, ReferencingKeyFinder finder, Set exceptKeys) {
      Iterator iter = changedBeans.iterator();
      while (iter.hasNext()) {
          KeyableBean keyableBean = (KeyableBean) iter.next();
          IEventType et = InternalMethods.asIEntityTypeInternal(keyableBean.getIntrinsicType()).getEventType();
          if (!et.shouldFireEvents()) {
            addReferencingTopLevelObjects(keyableBean, keyToTopLevelBeanMap, finder, exceptKeys);
          }
      }

  }

  /**
   * A referencing key already in the map, or listed in exceptKeys, is skipped. Otherwise the bean
   * is loaded from the changed bean's bundle. A key that does not load gets an assertion message
   * unless the bundle marks it for delete.
   */
  private void addReferencingTopLevelObjects(KeyableBean bean, Map keyToTopLevelBeanMap, ReferencingKeyFinder finder, Set exceptKeys) {

    Set sourceKeySet = finder.findReferencingKeys(bean);
    Iterator sourceIdIter = sourceKeySet.iterator();
    while (sourceIdIter.hasNext()) {
      Key sourceID = (Key)sourceIdIter.next();
      if (!keyToTopLevelBeanMap.containsKey(sourceID) &&
          !exceptKeys.contains(sourceID)) {
        Bundle bundle = bean.getBundle();
        KeyableBean sourceBean = bundle.loadBean(sourceID);
        if (sourceBean == null) {
          Assert.check(InternalMethods.asBundleInternal(bundle).isForDelete(sourceID) ? null : "Could not load bean with ID " + KeyUtil.toVerboseString(sourceID));
        } else {
            keyToTopLevelBeanMap.put(sourceID, sourceBean);
        }
      }
    }
  }

  /**
   * Only event-firing beans are mapped. Two entries with the same ID produce an assertion message,
   * and the later bean replaces the earlier one in the map.
   */
  private Map buildTopLevelBeansByIdMap(List beans) {
    Map map = new HashMap();
    Iterator iter = beans.iterator();
    while (iter.hasNext()) {
      KeyableBean keyableBean = (KeyableBean) iter.next();
      IEventType et = InternalMethods.asIEntityTypeInternal(keyableBean.getIntrinsicType()).getEventType();
      if (et.shouldFireEvents()) {
        Object prev = map.put(keyableBean.getID(), keyableBean);
        Assert.check(prev == null ? null : "Two beans with same ID encountered in list: " + KeyUtil.toVerboseString(keyableBean.getID()));
      }
    }
    return map;
  }

  /**
   * Same duplicate check as the map builder, but only the IDs are kept. Non-top-level beans are
   * ignored.
   */
  private Set buildTopLevelIdSet(List beans) {
    Set set = new HashSet();
    Iterator iter = beans.iterator();
    while (iter.hasNext()) {
      KeyableBean keyableBean = (KeyableBean) iter.next();
      IEventType et = InternalMethods.asIEntityTypeInternal(keyableBean.getIntrinsicType()).getEventType();
      if (et.shouldFireEvents()) {
        boolean succ = set.add(keyableBean.getID());
        Assert.check(succ ? null : "Two beans with same ID encountered in list: " + KeyUtil.toVerboseString(keyableBean.getID()));
      }
    }
    return set;
  }

    /**
     * One finder per change kind, each asking the shared lazily built graph for the top-level keys
     * that refer to a bean.
     */
    private ReferencingKeyFinder _updateFinder = new ReferencingKeyFinder() {
      @Override
      public Set findReferencingKeys(KeyableBean bean) {
        return _graphToTopLevelObjects.get().getTopLevelObjectIdsReferringToUpdatedBean(bean);
      }
    };

    private ReferencingKeyFinder _insertFinder = new ReferencingKeyFinder() {
      @Override
      public Set findReferencingKeys(KeyableBean bean) {
        return _graphToTopLevelObjects.get().getTopLevelObjectIdsReferringToInsertedBean(bean);
      }
    };

    private ReferencingKeyFinder _removeFinder = new ReferencingKeyFinder() {
      @Override
      public Set findReferencingKeys(KeyableBean bean) {
        return _graphToTopLevelObjects.get().getTopLevelObjectIdsReferringToRemovedBean(bean);
      }
    };

  private interface ReferencingKeyFinder {
    Set findReferencingKeys(KeyableBean bean);
  }

  /**
   * The safe order handler decides the slot layout, and the returned array may hold null slots.
   */
  private List[] getOrderedSubListsOfTopLevelBeans(List beanList) {
    return DatabaseDependencies.getDatabaseServices().getSafeOrderHandler().buildSafelyOrderedSparseSubListsOfBeans(beanList);
  }

  /**
   * Each entry must be EventAware. Its insert events are appended in sublist order.
   */
  private void processInsertedBeans(List orderedInsertList, List eventList) {
    for (int inner = 0; inner < orderedInsertList.size(); inner++) {
      EventAware keyableBean = (EventAware) orderedInsertList.get(inner);
      eventList.addAll(InternalMethods.asEventAwareInternal(keyableBean).generateInsertEvents());
    }
  }

  private void processUpdatedBeans(List orderedUpdateList, List eventList) {
    for (int inner = 0; inner < orderedUpdateList.size(); inner++) {
      EventAware keyableBean = (EventAware) orderedUpdateList.get(inner);
      eventList.addAll(InternalMethods.asEventAwareInternal(keyableBean).generateUpdateEvents());
    }
  }

  /**
   * Removed beans contribute remove events in the same sublist order.
   */
  private void processRemovedBeans(List orderedRemoveList, List eventList) {
    for (int inner = 0; inner < orderedRemoveList.size(); inner++) {
        EventAware keyableBean = (EventAware) orderedRemoveList.get(inner);
      List list = InternalMethods.asEventAwareInternal(keyableBean).generateRemoveEvents();

      eventList.addAll(list);
    }
  }

  /**
   * Keeps only beans whose type fires events. For example, inserted beans of types A (fires) and B
   * (does not) give a list of just the A beans.
   */
  private List getTopLevelObjectList(List beanList) {
    List topLevelObjects = new ArrayList();
    for (int i = 0; i < beanList.size(); i++) {
      KeyableBean keyableBean = (KeyableBean) beanList.get(i);
      IEventType et = InternalMethods.asIEntityTypeInternal(keyableBean.getIntrinsicType()).getEventType();
      if (et.shouldFireEvents()) {
          topLevelObjects.add(keyableBean);
      }
    }
    return topLevelObjects;
  }
}
