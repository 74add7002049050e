/*
 * CacheChange records one committed bean change (insert, update or remove), or an explicit bean or
 * branch eviction, as a versioned key plus a set of array-membership changes, and applyToCache
 * replays it on a CacheChangeHandler. The bean constructors build the key and then call
 * findArrayChanges to work out which container arrays gained or lost this bean. evictBean,
 * evictBranch and read use the private constructor, which records no array changes. The change
 * type is stored as an index into Type's registry. write serializes the key and the array changes
 * but not the type, so whoever calls read must supply it.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.entity.EffDatedBranchEvictionKey;
import com.elnovio.pl.system.entity.EffDatedVersionKey;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CacheChange {
  /**
   * Each Type adds itself to _members as it is built, and its _index is its position there, so
   * INSERTED, UPDATED and REMOVED get 0, 1 and 2 in declaration order, and getType looks them up
   * by that index.
   */
  public static class Type {
    private static List<Type> _members = new ArrayList<Type>();
    private int _index;
    private transient String _name;

    public static Type[] getAll() {
      return _members.toArray(new Type[_members.size()]);
    }

    @Override
    public String toString() {
      return _name;
    }

    private Type(String name) {
      _index = _members.size();
      _name = name;
      _members.add(this);
    }
  }

  public static final Type INSERTED = new Type("Inserted");
  public static final Type UPDATED = new Type("Updated");
  public static final Type REMOVED = new Type("Removed");

  public static final CacheChange[] EMPTY_ARRAY = new CacheChange[0];

  /**
   * Holds Type._index rather than the Type itself; getType maps it back, and equals and hashCode
   * compare the raw int.
   */
  private int _type;
  private VersionedKey _versionKey;
  /**
   * Starts as the shared immutable empty set, which would reject add; addArrayChange swaps in a
   * HashSet on the first add, and read sets null when the stream holds -1.
   */
  private Set<ArrayChange> _arrayChanges = Collections.emptySet();
  private transient boolean _applied = false;

  /**
   * Create a CacheChange for a given bean, and CacheChange.Type
   *
   * @param bean the entity bean that went into this cache change
   * @param type the type of change
   */
  public CacheChange(Versionable bean, Type type, CommitOptions commitOptions) {
    if (bean.getID().isTemporary()) {
      throw new IllegalArgumentException("Cannot construct a CacheChange with a temporary bean.");
    }
    if (UPDATED.equals(type) && commitOptions.ignoreVersionConflicts()) {
      _versionKey = new VersionedKey(bean.getID()); //use an unversioned id when version conflicts are ignored
    } else {
      _versionKey = new VersionedKey(bean.getID(), bean.getBeanVersion());
    }
    // _type must be set before findArrayChanges runs, because findArrayChanges branches on
    // isInserted and isRemoved, which read _type through getType.
    _type = type._index;
    findArrayChanges(bean);
  }

  public CacheChange(EffDated bean, Type type, CommitOptions commitOptions) {
    if (bean.getID().isTemporary()) {
      throw new IllegalArgumentException("Cannot construct a CacheChange with a temporary bean.");
    }
    if (UPDATED.equals(type) && commitOptions.ignoreVersionConflicts()) {
      _versionKey = new EffDatedVersionKey(bean.getID(), bean.getEffDatedKey()); //use an unversioned id when version conflicts are ignored
    } else {
      _versionKey = new EffDatedVersionKey(bean.getID(), bean.getBeanVersion(), bean.getEffDatedKey());
    }
    _type = type._index;
    findArrayChanges(bean);
  }

  public static CacheChange evictBean(Key id) {
    return new CacheChange(new VersionedKey(id), UPDATED);
  }

  public static CacheChange evictBranch(Key id) {
    return new CacheChange(new EffDatedBranchEvictionKey(id), UPDATED);
  }

  /**
   * Takes the key as given and skips findArrayChanges, so an eviction carries no array changes,
   * and a deserialized change gets only those that read adds afterwards.
   */
  private CacheChange(VersionedKey key, Type type) {
    Key id = key.getId();
    if (id == null || id.isTemporary()) throw new IllegalArgumentException("Cannot create CacheChange for temporary id");
    _versionKey = key;
    _type = type._index;
  }

  public VersionedKey getVersionKey() {
    return _versionKey;
  }

  private boolean isEffDated() {
    return InternalMethods.asIEntityTypeInternal(getVersionKey().getId().getType()).isEffDated();
  }

  private boolean isBranchEviction() {
    return _versionKey instanceof EffDatedBranchEvictionKey;
  }

  public boolean isApplied() {
    return _applied;
  }

  public void setApplied() {
    _applied = true;
  }

  /**
   * Returns this cache change's EffDatedVersionKey. Note that
   * EffDatedVersionKey extends VersionedKey: this method is appropriate to call on the effdated
   * keys only.
   *
   * @return this cache change's EffDatedVersionKey
   */
  protected EffDatedVersionKey getEffDatedVersionKey() {
    // The cast fails with ClassCastException unless the key was built as an EffDatedVersionKey, so
    // callers must first check that the entity type is eff-dated.
    return (EffDatedVersionKey) _versionKey;
  }

  public ArrayChange[] getArrayChanges() {
    return _arrayChanges.toArray(new ArrayChange[_arrayChanges.size()]);
  }

  public Type getType() {
    return Type._members.get(_type);
  }

  // DANGER: MODIFIES CACHE AND CACHE CHANGE
  public void applyToCache(CacheChangeHandler cache) {
    // Makes replay idempotent for this instance; _applied is transient, so a copy rebuilt by read
    // starts unapplied.
    if (isApplied()) return;

    // In the case of a insert, nothing needs to be evicted from the cache.
    if (!isInserted()) {

      // A branch-eviction key evicts everything under its id; any other key leaves the version
      // comparison to the handler.
      if (isBranchEviction()) {
        cache.evictBranch(getVersionKey().getId());
      } else {
        cache.evictBeanIfVersionOld(getVersionKey());
      }
    }

    // Only inserts and removes change the eff-dated id mapping; updates and evictions leave it
    // alone here.
    if (isEffDated()) {
      if (isInserted()) {
        cache.addEffDatedId(getEffDatedVersionKey().getEffDatedKey(), getEffDatedVersionKey().getId());
      } else if (isRemoved()) {
        cache.removeEffDatedId(getEffDatedVersionKey().getEffDatedKey(), getEffDatedVersionKey().getId());
      }
    }

    // The element id is always this change's own bean id. When the array's container is eff-dated,
    // the cache key pairs this change's branch id with the container id, which relies on this
    // change's key being eff-dated.
    for (ArrayChange change : getArrayChanges()) {
      Key elementId = getVersionKey().getId();
      Key containerId = change.getContainerId();
      if (((IArrayPropInfoInternal)change.getArray()).hasEffDatedContainer()) {
        Key branchId = getEffDatedVersionKey().getEffDatedKey().getBranchId();
        EffDatedKey effDatedKey = new EffDatedKey(branchId, containerId);
        if (change.isAdd()) {
          cache.addEffDatedArrayId(effDatedKey, change.getArray(), elementId);
        } else {
          cache.removeEffDatedArrayId(effDatedKey, change.getArray(), elementId);
        }
      } else {
        if (change.isAdd()) {
          cache.addArrayId(containerId, change.getArray(), elementId);
        } else {
          cache.removeArrayId(containerId, change.getArray(), elementId);
        }
      }
    }

    // Set only after every handler call returns, so if one throws, _applied stays false and a
    // later call replays the whole change from the start.
    setApplied();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CacheChange that = (CacheChange) o;

    // _applied is left out, so an applied change and an unapplied copy compare equal.
    return _type == that._type &&
            _arrayChanges.equals(that._arrayChanges) &&
            _versionKey.equals(that._versionKey);
  }

  @Override
  public int hashCode() {
    int result = _type;
    result = 31 * result + _versionKey.hashCode();
    result = 31 * result + _arrayChanges.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return getType() + ": " + _versionKey + " " + _arrayChanges;
  }

  /**
   * Stream layout: the version key, then the array-change count, or -1 for a null set, then each
   * ArrayChange in the set's iteration order; read must consume the same fields in the same order.
   */
  public void write(ObjectOutput out) throws IOException {
    CacheChangeSerializationUtil.writeVersionKey(out, _versionKey);
    if (_arrayChanges == null) {
      out.writeInt(-1);
    } else {
      out.writeInt(_arrayChanges.size());
      for (ArrayChange arrayChange : _arrayChanges) {
        arrayChange.write(out);
      }
    }
  }

  /**
   * For example, a stream holding a key, then 2, then two entries yields a change of the given
   * type with a two-element HashSet; for -1 it gets a null set.
   */
  public static CacheChange read(ObjectInput in, Type type) throws ClassNotFoundException, IOException {
    CacheChange change = new CacheChange(CacheChangeSerializationUtil.readVersionKey(in), type);
    int arrayChangesSize = in.readInt();
    if (arrayChangesSize == -1) {
      change._arrayChanges = null;
    } else {
      change._arrayChanges = new HashSet<ArrayChange>();
      for (int i = 0; i < arrayChangesSize; i++) {
        change._arrayChanges.add(ArrayChange.read(in));
      }
    }
    return change;
  }

  /**
   * Walks every array property whose elements point back at this bean's type and reads the link
   * field to the container. An insert records an add under the field's current value, and a remove
   * records a removal under its original value. An update records entries only if the link
   * changed: moving from container A to container B records an add for B and a removal for A. A
   * container id is kept only when it is non-null and its type fits the array's owner type.
   */
  private void findArrayChanges(KeyableBean bean) {
    // Look in any arrays that this type has back-referencing to it
    IEntityType type = bean.getIntrinsicType();
    Collection<? extends IArrayNode> refs = InternalMethods.asIEntityTypeInternal(type).getEventType().getArraysReferingToMe();
    for (IArrayNode arrayNode : refs) {
      IEntityType arrayType = (IEntityType) TypeSystem.getByFullName("entity." + arrayNode.getEntityName());
      IArrayPropertyInfo array = (IArrayPropertyInfo) arrayType.getTypeInfo().getProperty(arrayNode.getName());
      ILinkPropertyInfo fkToContainerFD = InternalMethods.asIEntityPropInfoInternal(InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty()).asLink();

      if (isInserted()) {
        Key containerId = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fkToContainerFD);
        if (containerId != null && array.getOwnersType().isAssignableFrom(containerId.getType())) {
          addArrayChange(new ArrayChange(array, containerId, true));
        }
      } else if (isRemoved()) {
        Key containerId = (Key) bean.getOriginalValue(fkToContainerFD);
        if (containerId != null && array.getOwnersType().isAssignableFrom(containerId.getType())) {
          addArrayChange(new ArrayChange(array, containerId, false));
        }
      } else {
        if (bean.isFieldChanged(fkToContainerFD)) {
          Key containerId = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fkToContainerFD);
          if (containerId != null && array.getOwnersType().isAssignableFrom(containerId.getType())) {
            addArrayChange(new ArrayChange(array, containerId, true));
          }
          Key oldContainerId = (Key) bean.getOriginalValue(fkToContainerFD);
          if (oldContainerId != null && array.getOwnersType().isAssignableFrom(oldContainerId.getType())) {
            addArrayChange(new ArrayChange(array, oldContainerId, false));
          }
        }
      }
    }
  }

  private boolean isRemoved() {
    return getType() == REMOVED;
  }

  private boolean isInserted() {
    return getType() == INSERTED;
  }

  private void addArrayChange(ArrayChange change) {
    // A size of zero means the set is still the immutable empty set (or an empty HashSet), so a
    // fresh HashSet is created before adding.
    if (_arrayChanges.size() == 0) {
      _arrayChanges = new HashSet<ArrayChange>();
    }
    _arrayChanges.add(change);
  }
}
