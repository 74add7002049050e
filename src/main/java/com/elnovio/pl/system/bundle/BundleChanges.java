/*
 * Derives read views of a bundle's pending changes from the bean map, id sets and array deltas
 * given at construction. It answers which beans count as updated, which are only read, and, for
 * one owner and array, whether and how the array's elements changed. The updated set is computed
 * lazily on first use and then indexed by entity type and by array owner id in further lazy
 * caches. These caches are never rebuilt, so they reflect the collections as they stood when first
 * used. Ids both added to an array and removed in the same bundle are filtered out throughout, and
 * an update spreads upward along owner links so that an edited child also marks its owners.
 */
package com.elnovio.pl.system.bundle;

import static com.elnovio.pl.system.internal.InternalMethods.asBeanInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asEffDatedInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIArrayPropInfoInternal;
import static com.elnovio.pl.system.internal.InternalMethods.asIEntityTypeInternal;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.entity.proxy.EffDatedVersionListImpl;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEntityTypeInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BundleChanges {
  /**
   * Maps Key to bean; every id taken from the sets below is resolved through get against this map.
   */
  private Map _allBeansById;
  private Set _editedIds;
  private Set _insertedIds;
  private Set _removedIds;
  private ArrayDeltaMap _arrayDeltas;
  private Bundle _bundle;

  /**
   * Null until getUpdatedBeans first runs; from then on it is the cached result of
   * computeUpdatedBeans.
   */
  private Collection _updatedBeans;
  /**
   * Maps each entity type, including every entity supertype, to the updated beans of that type.
   */
  private Map<IType, Collection<Bean>> _updatedBeansByType;
  /**
   * For each array property, maps an owner id (a Key or an EffDatedKey) to the updated beans whose
   * foreign key points at that owner.
   */
  private Map<IArrayPropertyInfo, Map<Object, Collection<Bean>>> _updatedBeansByArray;

  public BundleChanges(Map allBeansById, Set editedIds,
                  Set insertedIds, Set removedIds, ArrayDeltaMap arrayDeltaMap, Bundle bundle) {
    _allBeansById = allBeansById;
    _editedIds = editedIds;
    _insertedIds = insertedIds;
    _removedIds = removedIds;
    _arrayDeltas = arrayDeltaMap;
    _bundle = bundle;
  }

  public Collection getUpdatedBeans() {
    if (_updatedBeans == null) {
      _updatedBeans = computeUpdatedBeans();
    }
    return _updatedBeans;
  }

  private Collection<Bean> getUpdatedBeansOfType(IType arrayOwnerType) {
    if (_updatedBeansByType == null) {
      _updatedBeansByType = new HashMap<>();
      // The whole type index is built on the first call. Each bean is filed under its own type and
      // all entity supertypes, so a lookup by a supertype also finds subtype beans.
      for (final KeyableBean possibleElement : (Collection<KeyableBean>) getUpdatedBeans()) {
        this.addToMapForParentTypes(_updatedBeansByType, possibleElement);
      }
    }
    final Collection<Bean> result = _updatedBeansByType.get(arrayOwnerType);
    // An empty set stands in for null so callers can iterate without a check.
    return result == null ? Collections.<Bean>emptySet() : result;
  }

  private void addToMapForParentTypes(final Map<IType, Collection<Bean>> map, final KeyableBean element) {
    // Climbs the supertype chain and stops at null or at the first type that is not an entity
    // type.
    for(IType entityType = element.getIntrinsicType(); entityType != null && entityType instanceof IEntityType; entityType = entityType.getSupertype()) {
      this.addToMapForType(map, element, entityType);
    }
  }

  private void addToMapForType(final Map<IType, Collection<Bean>> map, final KeyableBean element, final IType type) {
    Collection<Bean> elements = map.get(type);
    if (elements == null) {
      elements = new HashSet<>();
      map.put(type, elements);
    }
    elements.add(element);
  }

  private Collection<Bean> getUpdatedBeansForArray(final Object ownerId, final IArrayPropertyInfo arrayProp) {
    if (_updatedBeansByArray == null) {
      _updatedBeansByArray = new HashMap<>();
    }
    Map<Object, Collection<Bean>> beansByArray = _updatedBeansByArray.get(arrayProp);

    if (beansByArray == null) {
      beansByArray = new HashMap<>();
      // Candidates are the updated beans of the array's component type. They are grouped by the
      // owner id read from their own foreign key, so a bean whose key is null lands under the null
      // key.
      for (final Bean possibleElement : getUpdatedBeansOfType(asIArrayPropInfoInternal(arrayProp).getComponentEntityType())) {
        final IEntityPropertyInfo arrayFk = asIArrayPropInfoInternal(arrayProp).getAssociatedProperty();
        final Object currentContainerId = getArrayOwnerIdFromChild(possibleElement, arrayFk);
        Collection<Bean> beans = beansByArray.get(currentContainerId);
        if (beans == null) {
          beans = new HashSet<>();
          beansByArray.put(currentContainerId, beans);
        }
        beans.add(possibleElement);
      }
      _updatedBeansByArray.put(arrayProp, beansByArray);
    }
    final Collection<Bean> result = beansByArray.get(ownerId);
    return result == null ? Collections.<Bean>emptySet() : result;
  }

  /**
   * Beans may be in one of four states in the bundle: removed, inserted, edited, or currently unedited.
   * A bean may only be in one of the removed, inserted, or edited stages; however, MOST beans that are inserted
   * will also be updated and/or added to an array.
   *
   * @return A collection of the beans in the "edited" state in this bundle.  The returned collection will not
   * contain any of the inserted or deleted beans.
   */
  private Collection computeUpdatedBeans() {
    // Builds the set in three passes: owners of changed owned arrays, owners of removed beans,
    // then edited beans. addUpdatedBean adds owners in every pass.
    final Set updatedBeans = new HashSet();
    Set allAddedThenRemovedIds = new HashSet();

    List allDeltas = _arrayDeltas.getAllArrayDeltas();
    for (int i = 0; i < allDeltas.size(); i++) {
      ArrayDelta delta = (ArrayDelta) allDeltas.get(i);
      // Only changes to owned arrays mark the owner object as updated
      if (((IArrayPropInfoInternal) delta.getArray()).isOwned()) {
        Set addedThenRemovedIds = filterAddedThenRemovedIds(delta);
        allAddedThenRemovedIds.addAll(addedThenRemovedIds);
        // An owner counts as updated if the delta removed something or at least one addition
        // survived filtering. For example, with 3 ids added and all 3 also removed in the bundle,
        // both sizes are 3 and the owner is not marked.
        if ((!delta.getRemovedIds().isEmpty()) || addedThenRemovedIds.size() < delta.getAddedIds().size()) {
          final Set<Key> ids = delta.getParentKey().getParentIds(_bundle);
          for (Key id : ids) {

            addUpdatedBean(get(id), updatedBeans);
          }
          // NOTE if there are removed ids, then we need to check them for array changes

        }
      }

    }

    // A removed persisted bean marks its owners as updated but is not added itself. Temporary ids
    // and ids added then removed are skipped.
    for (Key removedId : (Set<Key>) _removedIds) {
      if (!allAddedThenRemovedIds.contains(removedId) && !removedId.isTemporary()) {
        addParentOwners(get(removedId), updatedBeans);
      }
    }

    // Edited beans are added last; addUpdatedBean also walks up to their owners.
    for (Key id : (Set<Key>) _editedIds) {
      addUpdatedBean(get(id), updatedBeans);
    }

    return updatedBeans;
  }

  public Collection getReadOnlyBeans() {
    Collection readBeans = new HashSet();

    Collection updateBeans = getUpdatedBeans();
    // Calling getUpdatedBeans here fills the cache if it is still empty.
    for (KeyableBean uneditedBean : (Collection<KeyableBean>) _allBeansById.values()) {
      Key id = uneditedBean.getID();
      // Keeps only persisted beans that are not updated, inserted or removed.
      if (!id.isTemporary() && !updateBeans.contains(uneditedBean)
          && !_insertedIds.contains(id)
          && !_removedIds.contains(id)) {
        readBeans.add(uneditedBean);
      }
    }
    return readBeans;
  }

  /**
   * Runs three checks from cheapest to most costly and returns true at the first hit: delta
   * removals or surviving additions, removed beans still linked to the owner, then updated beans
   * grouped under the owner.
   */
  public boolean hasChangedElements(KeyableBean owner, IArrayPropInfoInternal arrayProp) {
    // First see if the array delta has any removals or remaining additions
    ArrayDelta delta = _arrayDeltas.getArrayDelta(ArrayDeltaKey.createKeyFromOwner(owner), arrayProp);
    Set addedThenRemovedIds;
    if (delta != null) {
      if (!delta.getRemovedIds().isEmpty()) {
        return true;
      }
      addedThenRemovedIds = filterAddedThenRemovedIds(delta);
      if (addedThenRemovedIds.size() < delta.getAddedIds().size()) {
        return true;
      }
    }
    else {
      // With no delta there are no added ids to cancel out against removals.
      addedThenRemovedIds = Collections.EMPTY_SET;
    }
    // The owner id takes the same form that getArrayOwnerIdFromChild reads from a child, so the
    // equals comparisons below can match.
    Object ownerId = getArrayOwnerId(owner, arrayProp);

    // next see if any element was removed
    for (Key removedId : (Set<Key>) _removedIds) {
      if (!addedThenRemovedIds.contains(removedId) && !removedId.isTemporary()) {
        KeyableBean possibleElement = get(removedId);
        if (isElementOf(ownerId, arrayProp, possibleElement)) {
          return true;
        }
      }
    }

    // last see if anything of that type is updated
    // only need to check updated elements if owned
    if (arrayProp.isOwned()) {
      final Collection<Bean> beansToIterateOver = getUpdatedBeansForArray(ownerId, arrayProp);

      for (Bean element : beansToIterateOver) {
        KeyableBean possibleElement = (KeyableBean) element;
        // The element must list this array's foreign key among its type's owner links before its
        // update counts against the owner.
        if (((IEntityTypeInfo) possibleElement.getIntrinsicType().getTypeInfo()).getCachedOwnerLinksInDMFile().contains(arrayProp.getAssociatedProperty())) {
          return true;
        }
      }
    }

    return false;
  }

  public ArrayChanges getArrayChangeSummary(KeyableBean owner, IArrayPropertyInfo arrayProp) {
    return new ArrayChanges(owner, arrayProp);
  }

  private Set filterAddedThenRemovedIds(ArrayDelta delta) {
    // Returns the intersection of the delta's added ids and the bundle's removed ids, or an empty
    // immutable set when either side is empty.
    if (!_removedIds.isEmpty() && !delta.getAddedIds().isEmpty()) {
      Set addedThenRemovedIds = new HashSet();
      // Loops over the smaller side and probes the larger. For example, with 2 added and 50
      // removed ids, only 2 lookups are made.
      if (delta.getAddedIds().size() < _removedIds.size()) {
        for (Key addedId : (Collection<Key>) delta.getAddedIds()) {
          if (_removedIds.contains(addedId)) {
            addedThenRemovedIds.add(addedId);
          }
        }
      }
      else {
        for (Key removedId : (Set<Key>) _removedIds) {
          if (delta.getAddedIds().contains(removedId)) {
            addedThenRemovedIds.add(removedId);
          }
        }
      }
      return addedThenRemovedIds;
    }
    return Collections.EMPTY_SET;
  }

  private boolean isElementOf(Object ownerId, IArrayPropertyInfo arrayProp, KeyableBean possibleElement) {
    final IType arrayedType = asIArrayPropInfoInternal(arrayProp).getComponentEntityType();
    // The type check comes first, so the foreign key is read only from beans that can belong to
    // the array.
    if (arrayedType.isAssignableFrom(possibleElement.getIntrinsicType())) {

      final IEntityPropertyInfo arrayFk = asIArrayPropInfoInternal(arrayProp).getAssociatedProperty();
      final Object currentContainerId = getArrayOwnerIdFromChild(possibleElement, arrayFk);
      if (ownerId.equals(currentContainerId)) {
        return true;
      }
    }
    return false;
  }

  private void addUpdatedBean(final KeyableBean updated, final Set updatedBeans) {
    if (updated != null) {
      Key id = updated.getID();
      // Inserted and removed beans are never reported as updated. The contains check stops the
      // recursion once a bean is already present, which also ends cycles through owner links.
      if(!_insertedIds.contains(id) && !_removedIds.contains(id) && !updatedBeans.contains(updated)) {
        updatedBeans.add(updated);
        addParentOwners(updated, updatedBeans);
      }
    }
  }

  private void addParentOwners(final KeyableBean child, final Set updatedBeans) {
    final List<ILinkPropertyInfo> fksToOwner = ((IEntityTypeInfo) child.getIntrinsicType().getTypeInfo()).getCachedOwnerLinksInDMFile();
    for (ILinkPropertyInfo fkToOwner : fksToOwner) {
      Object ownerId = getArrayOwnerIdFromChild(child, fkToOwner);
      // An eff-dated owner id marks every version of the owner in the bundle; a plain key loads
      // the single owner through the bundle.
      if (ownerId instanceof EffDatedKey) {
        EffDatedVersionListImpl ownerVersions = new EffDatedVersionListImpl(_bundle, (EffDatedKey) ownerId);
        for (EffDated version : ownerVersions.<EffDated>getAllVersionsUntyped()) {
          addUpdatedBean(version, updatedBeans);
        }
      }
      else {
        KeyableBean owner = _bundle.loadBean((Key) ownerId);
        addUpdatedBean(owner, updatedBeans);
      }
    }
  }

  private Object getArrayOwnerIdFromChild(final Bean child, final IEntityPropertyInfo fkToOwner) {
    // Reads the stored foreign key without loading the parent bean.
    final Key parentId = (Key) asBeanInternal(child).getRawFieldValue(fkToOwner);
    Object result;
    // When both the parent type and the link are eff-dated, the parent key is paired with the
    // child's branch id, so children on different branches resolve to different owner ids.
    if (parentId != null && asIEntityTypeInternal(parentId.getType()).isEffDated() && ((ILinkPropInfoInternal) fkToOwner).isEffDated()) {
      result = new EffDatedKey(asEffDatedInternal((EffDated) child).getBranchId(), parentId);
    }
    else {
      result = parentId;
    }
    return result;
  }

  private Object getArrayOwnerId(KeyableBean owner, IArrayPropertyInfo array) {
    Object result;
    // Mirrors getArrayOwnerIdFromChild: an eff-dated array with an eff-dated owner uses its
    // EffDatedKey, and every other case uses the plain ID.
    if (((IArrayPropInfoInternal) array).isEffDated() && (owner instanceof EffDated)) {
      result = ((EffDated) owner).getEffDatedKey();
    }
    else {
      result = owner.getID();
    }
    return result;
  }

  private Collection getEditedBeans() {
    List edited = new ArrayList();
    for (Key id : (Set<Key>) _editedIds) {
      // The returned list follows the iteration order of the edited id set.
      edited.add(get(id));
    }
    return edited;
  }

  private KeyableBean get(Key id) {
    return (KeyableBean) _allBeansById.get(id);
  }

  /**
   * All three lists are filled once in the constructor, using the enclosing instance's id sets and
   * delta map.
   */
  public class ArrayChanges {

    private List _added = new ArrayList();
    private List _removed = new ArrayList();
    private List _updated = new ArrayList();

    public ArrayChanges(KeyableBean owner, IArrayPropertyInfo arrayProp) {
      Set addedThenRemovedIds;
      // Ids that the delta lists as added or removed go here so they are not reported again as
      // updated.
      Set alreadyChanged = new HashSet();
      ArrayDelta delta = _arrayDeltas.getArrayDelta(ArrayDeltaKey.createKeyFromOwner(owner), arrayProp);
      if (delta != null) {
        addedThenRemovedIds = filterAddedThenRemovedIds(delta);
        for (Key id : (Collection<Key>) delta.getAddedIds()) {
          if (!addedThenRemovedIds.contains(id)) {
            _added.add(get(id));
            alreadyChanged.add(id);
          }
        }
        // The delta's removals are listed without filtering, unlike its additions.
        for (Key id : (Collection<Key>) delta.getRemovedIds()) {
          _removed.add(get(id));
          alreadyChanged.add(id);
        }
      }
      else {
        addedThenRemovedIds = Collections.EMPTY_SET;
      }
      Object ownerId = getArrayOwnerId(owner, arrayProp);

      // next see if any element was removed
      for (Key removedId : (Set<Key>) _removedIds) {
        if (!addedThenRemovedIds.contains(removedId) && !removedId.isTemporary()) {
          KeyableBean possibleElement = get(removedId);
          if (isElementOf(ownerId, arrayProp, possibleElement)) {
            _removed.add(possibleElement);
          }
        }
      }

      // last see if anything of that type is updated
      for (final Object o : getEditedBeans()) {
        KeyableBean possibleElement = (KeyableBean) o;
        if (!_insertedIds.contains(possibleElement.getID()) &&
            !_removedIds.contains(possibleElement.getID()) &&
            !alreadyChanged.contains(possibleElement.getID())) {
          final IType arrayedType = asIArrayPropInfoInternal(arrayProp).getComponentEntityType();
          if (arrayedType.isAssignableFrom(possibleElement.getIntrinsicType())) {

            final IEntityPropertyInfo arrayFk = asIArrayPropInfoInternal(arrayProp).getAssociatedProperty();
            final Object currentContainerId = getArrayOwnerIdFromChild(possibleElement, arrayFk);
            if (ownerId.equals(currentContainerId)) {
              _updated.add(possibleElement);
            }
          }
        }
      }
    }

    /**
     * Returns the live internal list, as do the other two getters.
     */
    public Collection getAddedElements() {
      return _added;
    }

    public Collection getRemovedElements() {
      return _removed;
    }

    public Collection getUpdatedElements() {
      return _updated;
    }

    public boolean hasAdditions() {
      return !_added.isEmpty();
    }

    public boolean hasRemovals() {
      return !_removed.isEmpty();
    }

    public boolean hasUpdates() {
      return !_updated.isEmpty();
    }

  }
}
