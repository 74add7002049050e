package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.cache2.SizeOfUtil;

import gw.datatype.impl.SimplePersistenceHandler;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.Blob;
import gw.lang.EncryptedString;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * A versioned int map provides version support for a variable value based on an integer semaphore.
 * NOTE: This class is NOT thread-safe.
 */
@SuppressWarnings({"unchecked","rawtypes"})
class VersionedMap implements Serializable {
  // Fixed per-map byte estimate; computeSize covers only the field values.
  protected static final int VERSIONED_MAP_OVERHEAD = 64;
  // The current version of this map.
  private int _version = 0;
  // Non-zero if in any way changed from the initial state.
  private int _changeCount = 0;
  private Object[] _initialValues = null;
  // Map to keep the VersionedValue chain for each key.
  // The map is lazily created.
  private Map _changes = null;

  public VersionedMap(int size) {
    // Resets version, change log and count before the array exists; clearChanges does not touch
    // _initialValues.
    clearChanges();
    _initialValues = new Object[size];
  }

  VersionedMap(VersionedMap versionedMap) {
    this(versionedMap.getSize());
    copyFromExisting(versionedMap);
  }

  /**
   * Performs 1/2 of a copy operation.  Subclasses can finish the copy.
   * @param versionedMap the map to copy from
   */
  protected void copyFromExisting(VersionedMap versionedMap) {
    _version = versionedMap._version;
    _changeCount = versionedMap._changeCount;
    // Walks the source size, so the source must not be larger than this map's array.
    for (int j = 0; j < versionedMap.getSize(); j++) {
      setInitialValue(j, versionedMap.getInitialValue(j));
    }
    if (versionedMap._changes != null) {
      _changes = new HashMap();
      Iterator i = versionedMap._changes.entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry entry = (Map.Entry) i.next();
        Integer key = (Integer) entry.getKey();
        VersionedValue head = (VersionedValue) entry.getValue();
        // Each chain is deep-copied so later commits or rollbacks on one map do not alter the
        // other's entries.
        _changes.put(key, head.clone());
      }
    }
  }

  /**
   * Returns the current version of this proxy.
   * @return the current version.
   */
  public int getVersion() {
    return _version;
  }

  /**
   * Increments the version count of this map.
   */
  public void pushVersion() {
    _version++;
  }

  /**
   * Decrements the current version of this map and returns true if entity stat changed as a result of this commit
   */
  public boolean commitVersion() {
    // Commit pops a pushed version, so the version must have been pushed at least once.
    if (_version == 0) {
      throw new IllegalStateException("Version is 0");
    }
    if (_version == 1) {
      // Committing the last pushed level folds every change into the initial values and returns
      // the map to version 0.
      return commitAllVersions();
    }
    // Saved so the return value reports whether the change count crossed zero.
    int changeCount = _changeCount;
    // decrement the version
    --_version;
    // If there is no change, then nothing to do
    if (_changes != null) {
      for (Iterator i = _changes.values().iterator(); i.hasNext();) {
        VersionedValue versionedValue = (VersionedValue) i.next();
        // If this entry is stamped with the commiting version, then commit it.
        if (versionedValue.getVersion() == _version + 1) {
          // Committing keeps the current value, so the change count is left as it is.
          versionedValue.commitVersion();
        }
      }
    }
    return getStateChange(changeCount, _changeCount);
  }

  /**
   * Removes the versioned value for all fields modified at the current version.  In turn, any fields changed back
   * to their "original" value are removed.
   * Returns true if entity stat changed as a result of this commit
   */
  public boolean rollbackVersion() {
    if (_version == 0) {
      throw new IllegalStateException("Version is 0");
    }
    if (_version == 1) {
      // Rolling back the last level discards every change and keeps the initial values as they
      // were.
      return rollbackAllVersions();
    }
    int changeCount = _changeCount;
    // decrement the version
    --_version;
    // If there is no change, then nothing to do
    if (_changes != null) {
      for (Iterator i = _changes.entrySet().iterator(); i.hasNext();) {
        Map.Entry entry = (Map.Entry) i.next();
        Integer key = (Integer) entry.getKey();
        VersionedValue versionedValue = (VersionedValue) entry.getValue();
        // If this entry is stamped with the rolled back version, then roll it back,
        // removing it when no earlier version remains.
        if (versionedValue.getVersion() == _version + 1) {
          Object initialValue = getInitialValue(key);
          Object currentValue = versionedValue.getValue();
          Object newValue;
          // A chain with no earlier entry is dropped from the log, so reads fall back to the
          // initial value.
          if (versionedValue.rollbackVersion()) {
            // Removed through the iterator to avoid a concurrent modification error during the
            // walk.
            i.remove();
            newValue = initialValue;
          } else {
            newValue = versionedValue.getValue();
          }
          // The count is recomputed against the initial value; for example if the rolled-back
          // value differed but the restored one equals the initial, the count drops by one.
          adjustChangeCount(initialValue, currentValue, newValue);
        }
      }
    }
    return getStateChange(changeCount, _changeCount);
  }

  /**
   * Clear all the version data and make the current value of each key its initial value, leaving the map
   * "unversioned."
   * @return true if entity stat changed as a result of this operation
   */
  public boolean commitAllVersions() {
    if (_changes != null) {
      for (Iterator i = _changes.entrySet().iterator(); i.hasNext();) {
        Map.Entry entry = (Map.Entry) i.next();
        int key = (Integer) entry.getKey();
        VersionedValue versionedValue = (VersionedValue) entry.getValue();
        // The newest value of each chain becomes the new baseline before the log is thrown away.
        setInitialValue(key, versionedValue.getValue());
      }
    }
    return clearChanges();
  }

  /**
   * Clear all the version data and collapse to the first instance of the value for each key, leaving the map
   * "unversioned."  Also resets the entity back to the default state.
   * @return true if entity stat changed as a result of this operation
   */
  public boolean rollbackAllVersions() {
    return clearChanges();
  }

  /**
   * Returns the current value at the current version for the given key.  If keyed field hasn't been modified since
   * the last version push, the function returns the same thing as getInitialValue()
   * @param key the id of the field
   * @return the current value for the field
   */
  Object getValue(int key) {
    return getValueAtVersion(key, _version);
  }

  /**
   * Returns the value of the keyed field at the specified version.  If the field has no change at or below the
   * specified version, the initial value is returned.
   * @param key the id of the field
   * @param version the version to check for data
   * @return the value for the field at the given version
   */
  Object getValueAtVersion(int key, int version) {

    // Without any changes the initial value is the answer.
    if (_version == 0 || _changes == null) {
      return getInitialValue(key);
    }
    // Extract a bean from the change log.
    VersionedValue versionedValue = (VersionedValue) _changes.get(getIntegerKey(key));
    // Walk back to the newest entry at or below the given version.
    while (versionedValue != null && versionedValue.getVersion() > version) {
      versionedValue = versionedValue.getPreviousVersion();
    }
    return versionedValue != null ? versionedValue.getValue() : getInitialValue(key);
  }

  /**
   * Set the value of the keyed field at the "current" version.
   * @param key the id of the field
   * @param newValue the value to set
   * @return a boolean value indicating whether the state of this entity has changed as a result of this set operation
   */
  boolean setValue(int key, Object newValue) {
    if (_version == 0) {
      // Unversioned writes replace the baseline and never count as a change.
      setInitialValue(key, newValue);
      return false;
    }
    VersionedValue versionedValue = null;

    // Initialize the changes map if it is empty and then look to see there
    // is an entry for this variable.
    if (_changes == null) {
      _changes = new HashMap();
    } else {
      versionedValue = (VersionedValue) _changes.get(getIntegerKey(key));
    }
    // Adjust the count of modified keys if the original value is different
    // but of if the path from the oriignal value has been restored.
    Object initialValue = getInitialValue(key);
    Object currentValue = versionedValue != null ? versionedValue.getValue() : initialValue;

    // if there wasn't previously a value for the current version, create a new value
    // having the old value as the previous value.  Otherwise, simply set the
    // new value.
    if (versionedValue != null && versionedValue.getVersion() == _version) {
      versionedValue.setValue(newValue);
    } else {
      // The new entry links to the old head so a rollback of this version restores it.
      versionedValue = new VersionedValue(_version, versionedValue, newValue);
      _changes.put(getIntegerKey(key), versionedValue);
    }
    // Compares against the value seen before this write, not the previous version's value, so
    // repeated writes count a key once.
    return adjustChangeCount(initialValue, currentValue, newValue);
  }

  /**
   * Returns a value indicating whether the keyed field has changed since the specified version.
   * @param key the keyed field
   * @param version the version to compare current data to
   * @return true if the current value of the field differs from its value at the specified version;
   * otherwise false
   */
  boolean isChangedSince(int key, int version) {
    // Simplest way is to just get the changes and then check for our key.
    return getChangesSinceInternal(version).contains(getIntegerKey(key));
  }

  /**
   * Returns a value indicating whether the entity has changed since the specified version.
   * @param version the version to compare current data to
   * @return true if any field value differs from its value at the specified version; otherwise false
   */
  boolean isChangedSince(int version) {
    // Accepts -1 up to the current version plus one.
    ArgCheck.between(version, -1, getVersion() + 1, "version");
    // At version 0 the comparison is against the initial values, which the change count already
    // tracks.
    if (version == 0) {
      // Special case for the base version
      return _changeCount > 0;
    }
    // Simplest way is to just check the field values
    if (isNoKeyChanged(version)) {
      return false;
    }
    boolean changed = false;
    for (int i = 0; i < getSize(); i++) {
      // A key written and then restored to its old value does not count as changed.
      if (isKeyChanged(version, i)) {
        changed = true;
        break;
      }
    }
    return changed;
  }

  /**
   * Returns data changed since the specified version as an array of field identifiers.
   * @param version the version to compare current data to
   * @return an integer array value which contains the keyed field ids whose values differ from
   * their values at the specified version. If data is unchanged since the specified version,
   * the array will contain zero entries.
   */
  int[] getChangesSince(int version) {
    return convertIds(getChangesSinceInternal(version));
  }

  /**
   * Commit the key to the base version, removing any previous changes in the undo stack.
   * @param key the id of the field
   */
  boolean commitKeyToRoot(int key) {
    if (_version == 0) {
      throw new IllegalStateException("Version is 0");
    }
    // If there is no change, then nothing to do
    if (_changes != null) {
      // The key's whole chain is removed, so all pushed levels of this key collapse into the
      // baseline.
      VersionedValue versionedValue = (VersionedValue) _changes.remove(getIntegerKey(key));
      if (versionedValue != null) {
        Object initialValue = getInitialValue(key);
        Object currentValue = versionedValue.getValue();
        // The current value becomes the baseline, so the key is no longer counted as changed.
        setInitialValue(key, currentValue);
        // We should have changed back to the original
        return adjustChangeCount(initialValue, currentValue, initialValue);
      }
    }
    return false;
  }

  /** Implement a custom clone for this type */
  @Override
  public Object clone() {
    return new VersionedMap(this);
  }

  /** Implements a value comparison */
  @Override
  public boolean equals(Object o) {
    // Handle true identity check
    if (this == o) {
      return true;
    }
    // Base on type
    if (!(o instanceof VersionedMap)) {
      return false;
    }
    // Now check each field
    VersionedMap versionable = (VersionedMap) o;
    for (int i = 0; i < getSize(); i++) {
      // Compares current values only; versions and change history are ignored.
      if (!ObjectUtils.equals(getValue(i), versionable.getValue(i))) {
        return false;
      }
    }
    return true;
  }

  /** Implement a simple hash code that uses the current values */
  @Override
  public int hashCode() {
    // Hashes the same current values equals compares, so equal maps hash alike.
    List versionedValues = new ArrayList();
    // Store all values
    for (int i = 0; i < getSize(); i++) {
      Object value = getValue(i);
      versionedValues.add(value);
    }
    return versionedValues.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < getSize(); i++) {
      if (i > 0) {
        buf.append(", ");
      }
      Object value = getValue(i);
      buf.append(i + " = " + value);
    }
    return buf.toString();
  }

  /**
   * Clears all field changes and sets the version back to zero.
   * Returns true if entity stat changed as a result of this clear operation
   */
  private boolean clearChanges() {
    _version = 0;
    // Clear the map and version
    _changes = null;
    // Computed before the count is zeroed, so it reports whether the map held any change.
    boolean statusChange = getStateChange(_changeCount, 0);
    _changeCount = 0;
    return statusChange;
  }

  /**
   * Adjust the change count based on the original of value and the new value.
   * @param initialValue the original value, possibly null
   * @param currentValue the old value, possibly null
   * @param newValue the new value, possibly null
   * @return a boolean value indicating whether the state of this entity has changed as a result of this set operation
   * operation
   */
  private boolean adjustChangeCount(Object initialValue, Object currentValue, Object newValue) {
    // Change counting only applies to a versioned map.
    assert _version > 0;
    int newCount = _changeCount;
    boolean currentEqualsInitial = ObjectUtils.equals(initialValue, currentValue);
    boolean newEqualsInitial = ObjectUtils.equals(initialValue, newValue);
    // Counts only crossings of the initial value; a change from one non-initial value to another
    // leaves the count as it is.
    if (!newEqualsInitial && currentEqualsInitial) {
      // Adding new uncommitted change.
      newCount++;
    } else if (newEqualsInitial && !currentEqualsInitial) {
      // Rolling back to committed version.
      newCount--;
    }

    // Calculae the status change and store the count.
    boolean statusChanged = getStateChange(_changeCount, newCount);
    _changeCount = newCount;
    return statusChanged;
  }

  /**
   * Get the status change resulting from moving from the base count to a new count
   * @param origin the base count before any modifications
   * @param mutation the count after the modification
   * @return true if there would be a change in state
   */
  private static boolean getStateChange(int origin, int mutation) {
    assert mutation >= 0;
    boolean statusChanged = false;
    // Only the first change and the return to no change alter the state; 2 to 3 changes is not a
    // state change.
    if (origin == 0 && mutation > 0) {
      statusChanged = true;
    } else if (origin > 0 && mutation == 0) {
      statusChanged = true;
    }
    return statusChanged;
  }

  private int getSize() {
    return _initialValues.length;
  }

  private Object getInitialValue(int key) {
    return _initialValues[key];
  }

  private void setInitialValue(int key, Object value) {
    _initialValues[key] = value;
  }

  private Collection getChangesSinceInternal(int version) {
    ArgCheck.between(version, -1, getVersion() + 1, "version");
    // At version 0 with nothing counted, nothing can differ from the baseline.
    if (version == 0 && _changeCount == 0) {
      return Collections.EMPTY_SET;
    }
    // Simplest way is to just get all changes and check for those that are new
    if (isNoKeyChanged(version)) {
      return Collections.EMPTY_SET;
    }
    List changed = new ArrayList();
    for (int i = 0; i < getSize(); i++) {
      if (isKeyChanged(version, i)) {
        changed.add(getIntegerKey(i));
      }
    }
    return changed;
  }

  private boolean isNoKeyChanged(int version) {
    // Asking about the current version, or having no log, means nothing can differ.
    if (version == _version || _changes == null) {
      return true;
    } else {
      // Simplest way is to just get all changes and check for those that are new
      boolean noKeyChanged = true;
      for (Iterator i = _changes.values().iterator(); i.hasNext();) {
        VersionedValue versionedValue = (VersionedValue) i.next();
        // If any entry is stamped >= the given version then we have changes.
        if (versionedValue.getVersion() >= version) {
          noKeyChanged = false;
          break;
        }
      }
      return noKeyChanged;
    }
  }

  private boolean isKeyChanged(int version, int key) {
    Object curValue = getValue(key);
    Object prevValue = getValueAtVersion(key, version);
    return !ObjectUtils.equals(curValue, prevValue);
  }

  private static int[] convertIds(Collection col) {
    int[] ids = new int[col.size()];
    int index = 0;
    for (Iterator i = col.iterator(); i.hasNext();) {
      Integer id = (Integer) i.next();
      ids[index++] = id;
    }
    return ids;
  }

  private static Integer getIntegerKey(int key) {
    // Boxed keys come from one source so map lookups use a consistent Integer for each field.
    return StaticInt.get(key);
  }

  // Estimates bytes held by the initial values only; logged changes are not included.
  protected final int computeSize(IEntityTypeInternal type) {
    int size = 0;
    Iterator<IEntityPropInfoInternal> iterator = type.getEntityRowProperties();
    while (iterator.hasNext()) {
      IEntityPropInfoInternal field = iterator.next();
      if (field.isNonDenormColumnOrArrayOrLink()) {
        // Every counted field costs one slot in the array, whether or not it holds a value.
        size += 8;
        // Indexed by property index, so that index must be within the array made at construction.
        Object initialValue = _initialValues[field.getPropertyIndex()];
        if (initialValue != null) {
          IType featureType = field.getFeatureType();
          if (featureType.equals(JavaTypes.STRING())) {
            size += SizeOfUtil.sizeOf((String)initialValue);
          } else if (featureType.equals(TypeSystem.get(EncryptedString.class))) {
            size += 24;
            EncryptedString encryptedString = (EncryptedString) initialValue;
            if (encryptedString.getValue() != null) {
              size += SizeOfUtil.sizeOf(encryptedString.getValue());
            }
          } else if (featureType.equals(JavaTypes.INTEGER())) {
            size += 4;
          } else if (featureType.equals(JavaTypes.LONG())) {
            size += 8;
          } else if (featureType.equals(JavaTypes.BOOLEAN())) {
            size += 4;
          } else if (featureType.equals(JavaTypes.BIG_DECIMAL())) {
            size += 20;
          } else if (featureType.equals(JavaTypes.DATE())) {
            size += 20;
          } else if (featureType.equals(TypeSystem.get(Blob.class))) {
            //noinspection ConstantConditions
            size += SimplePersistenceHandler.getSizeOfBlob((Blob) initialValue);
          } else if (featureType.equals(TypeSystem.get(Key.class))) {
            size += 40;
          } else if (featureType instanceof IEntityType) {
            size += 40;
          } else if (featureType instanceof ITypeList) {
            size += 8;
          } else {
            // Types not listed above are sized by their persistent data type.
            size += field.getDataType().asPersistentDataType().getSize(initialValue);
          }
        }
      }
    }
    return size;
  }

}
