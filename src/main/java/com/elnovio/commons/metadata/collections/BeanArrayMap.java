/*
 * Exposes an array property of a primary bean as a map in which each relation bean supplies one
 * entry: its key property gives the key and its value property the value. Reads fetch the array
 * afresh through the property accessor. put scans for a bean with an equal key and either updates
 * its value or creates a new bean in the primary bean's bundle and appends it. Entries are live
 * views over their beans, so setValue writes to the bean, and iterator removal drops the bean from
 * the array through RelBeanIterator.
 */
package com.elnovio.commons.metadata.collections;

import com.google.common.base.Function;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BeanArrayMap<K, V> extends AbstractMap<K, V> {

  private final Bean _primaryBean;
  private final IArrayPropertyInfo _arrayProp;
  private final IEntityPropertyInfo _keyProp;
  private final IEntityPropertyInfo _valueProp;

  public BeanArrayMap(Bean primaryBean, IArrayPropertyInfo arrayProp, IEntityPropertyInfo keyProp, IEntityPropertyInfo valueProp) {
    IEntityType relBeanType = InternalMethods.asIArrayPropInfoInternal(arrayProp).getComponentEntityType();
    // Both properties must be declared on the relation bean type or one of its supertypes.
    if (!keyProp.getOwnersType().isAssignableFrom(relBeanType))
      throw new IllegalArgumentException(
          "Key property " + keyProp + " does not exist on entity " + relBeanType);
    if (!valueProp.getOwnersType().isAssignableFrom(relBeanType))
      throw new IllegalArgumentException(
          "Value property " + valueProp + " does not exist on entity " + relBeanType);

    // The non-null rules on key and value are enforced only when the relation type is persistent.
    if (InternalMethods.asIEntityTypeInternal(relBeanType).isPersistent()) {
      if (((IEntityPropInfoInternal)keyProp).allowNullValue())
        throw new IllegalArgumentException("Key property " + keyProp + " allows nulls, but " + BeanArrayMap.class + " does not allow null keys");
      if (((IEntityPropInfoInternal)valueProp).allowNullValue())
        throw new IllegalArgumentException("Value property " + valueProp + " allows nulls, but " + BeanArrayMap.class + " does not allow null values");
    }

    _primaryBean = primaryBean;
    _arrayProp = arrayProp;
    _keyProp = keyProp;
    _valueProp = valueProp;
  }

  public Set<Entry<K, V>> entrySet() {
    // AbstractMap builds get, containsKey and remove on this set, so each is a linear scan, and
    // remove deletes the matching bean through the iterator.
    return _entrySet;
  }

  public V put(K key, V value) {
    if (key == null)
      throw new NullPointerException(BeanArrayMap.class + " does not allow null keys");
    if (value == null)
      throw new NullPointerException(BeanArrayMap.class + " does not allow null values");

    Bean matchingRelBean = null;

    // The first bean with an equal key is updated; if the array holds duplicate keys added
    // elsewhere, later ones are left as they are.
    for (Bean relBean : getRelBeans()) {
      if (key.equals(getKey(relBean))) {
        matchingRelBean = relBean;
        break;
      }
    }

    V prev;
    if (matchingRelBean == null) {
      // The key is set before the bean joins the array, and the value is set after, at the shared
      // step below.
      matchingRelBean = _primaryBean.getBundle().newBeanInstance(InternalMethods.asIArrayPropInfoInternal(_arrayProp).getComponentEntityType());
      setKey(matchingRelBean, key);
      InternalMethods.asBeanInternal(_primaryBean).addArrayElement(_arrayProp, matchingRelBean);
      // Returns null for a new key, as Map.put does when there was no mapping.
      prev = null;
    } else {
      prev = getValue(matchingRelBean);
    }

    setValue(matchingRelBean, value);
    return prev;
  }

  private void setValue(Bean relBean, V value) {
    assert (value != null);
    _valueProp.getAccessor().setValue(relBean, value);
  }

  @SuppressWarnings({"unchecked"})
  private V getValue(Bean relBean) {
    return (V) _valueProp.getAccessor().getValue(relBean);
  }

  private void setKey(Bean relBean, K key) {
    assert (key != null);
    _keyProp.getAccessor().setValue(relBean, key);
  }

  @SuppressWarnings({"unchecked"})
  private K getKey(Bean relBean) {
    return (K) _keyProp.getAccessor().getValue(relBean);
  }

  @SuppressWarnings({"unchecked"})
  private Bean[] getRelBeans() {
    return (Bean[]) _arrayProp.getAccessor().getValue(_primaryBean);
  }

  /**
   * Created once per map and shared by every entrySet call; it holds no state of its own.
   */
  private final BeanArrayMapEntrySet _entrySet = new BeanArrayMapEntrySet();

  private class BeanArrayMapEntrySet extends AbstractSet<Map.Entry<K, V>> {

    @Override
    public int size() {
      // Counts beans, so duplicate keys added elsewhere each count as an entry.
      return getRelBeans().length;
    }

    public Iterator<Map.Entry<K, V>> iterator() {
      return new RelBeanIterator<Entry<K, V>>(_primaryBean, _arrayProp, _relBeanTransformer);
    }

    /**
     * Wraps each bean in a new entry as iteration reaches it.
     */
    private final Function<Bean, BeanArrayMapEntry> _relBeanTransformer = new Function<Bean, BeanArrayMapEntry>() {
      public BeanArrayMapEntry apply(Bean object) {
        return new BeanArrayMapEntry(object);
      }
    };
  }

  private class BeanArrayMapEntry implements Map.Entry<K, V> {

    /**
     * Holds the bean rather than copies of its key and value, so reads always reflect current
     * property values.
     */
    private Bean _relBean;

    public BeanArrayMapEntry(Bean relBean) {
      _relBean = relBean;
    }

    public K getKey() {
      return BeanArrayMap.this.getKey(_relBean);
    }

    public V getValue() {
      return BeanArrayMap.this.getValue(_relBean);
    }

    public V setValue(V value) {
      if (value == null) {
        throw new NullPointerException(BeanArrayMap.class + "does not allow null values");
      }

      V prev = getValue();
      BeanArrayMap.this.setValue(_relBean, value);
      return prev;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Entry)) {
        return false;
      }
      Entry e1 = this;
      Entry e2 = (Entry) o;
      return (e1.getKey() == null ? e2.getKey() == null : e1.getKey().equals(e2.getKey())) &&
          (e1.getValue() == null ? e2.getValue() == null : e1.getValue().equals(e2.getValue()));
    }

    @Override
    public int hashCode() {
      Entry e = this;
      // Key hash XOR value hash, matching the Map.Entry contract so hash-based collections agree
      // with equals.
      return (e.getKey() == null ? 0 : e.getKey().hashCode()) ^
             (e.getValue() == null ? 0 : e.getValue().hashCode());
    }
  }

}
