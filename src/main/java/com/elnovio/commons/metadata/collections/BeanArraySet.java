/*
 * Presents an array property as a set of values, one per relation bean, taken from that bean's
 * element property. Iteration goes through RelBeanIterator with a transformer that maps each bean
 * to its element value, so iterator removal deletes the bean from the array. add creates and
 * appends a new bean in the primary bean's bundle only when no bean already holds an equal value.
 * size counts beans, so duplicate values added elsewhere are each counted.
 */
package com.elnovio.commons.metadata.collections;

import com.google.common.base.Function;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

import java.util.AbstractSet;
import java.util.Iterator;

public class BeanArraySet<E> extends AbstractSet<E> {

  private final Bean _primaryBean;
  private final IArrayPropertyInfo _arrayProp;
  private final IEntityPropertyInfo _elementProp;

  public BeanArraySet(Bean primaryBean, IArrayPropertyInfo arrayProp, IEntityPropertyInfo elementProp) {
    IEntityType relBeanType = InternalMethods.asIArrayPropInfoInternal(arrayProp).getComponentEntityType();
    // The element property must be declared on the relation bean type or one of its supertypes.
    if (!elementProp.getOwnersType().isAssignableFrom(relBeanType))
      throw new IllegalArgumentException(
          "Element property " + elementProp + " does not exist on entity " + relBeanType);

    // The non-null rule on the element property is enforced only when the relation type is
    // persistent.
    if (InternalMethods.asIEntityTypeInternal(relBeanType).isPersistent() &&
       ((IEntityPropInfoInternal)elementProp).allowNullValue())
      throw new IllegalArgumentException("Element property " + elementProp + " allows nulls, but " + BeanArraySet.class + " does not allow null values");

    _primaryBean = primaryBean;
    _arrayProp = arrayProp;
    _elementProp = elementProp;
  }

  @SuppressWarnings({"unchecked"})
  private Bean[] getRelBeans() {
    return (Bean[]) _arrayProp.getAccessor().getValue(_primaryBean);
  }

  private final Function<Bean, E> _relBeanTransformer = new Function<Bean, E>() {
    public E apply(Bean object) {
      return BeanArraySet.this.getElement(object);
    }
  };

  @Override
  public int size() {
    return getRelBeans().length;
  }

  public Iterator<E> iterator() {
    return new RelBeanIterator<E>(_primaryBean, _arrayProp, _relBeanTransformer);
  }

  @Override
  public boolean add(E o) {
    if (o == null)
      throw new NullPointerException(BeanArraySet.class + " does not allow null elements");

    boolean found = false;
    for (Bean relBean : getRelBeans()) {
      if (o.equals(getElement(relBean))) {
        found = true;
        break;
      }
    }
    if (!found) {
      Bean relBean = _primaryBean.getBundle().newBeanInstance(InternalMethods.asIArrayPropInfoInternal(_arrayProp).getComponentEntityType());
      // The value is set before the bean joins the array.
      setElement(relBean, o);
      InternalMethods.asBeanInternal(_primaryBean).addArrayElement(_arrayProp, relBean);
    }

    return !found;
  }

  private void setElement(Bean relBean, E element) {
    _elementProp.getAccessor().setValue(relBean, element);
  }

  @SuppressWarnings({"unchecked"})
  private E getElement(Bean relBean) {
    return (E) _elementProp.getAccessor().getValue(relBean);
  }

}
