/*
 * Predicate that classifies an entity property as internal when it is one of the editable
 * retireable fields, the public id or the load command id of its owning type. The flag given to
 * the private constructor picks the direction: INSTANCE accepts internal properties and
 * NOT_INTERNAL_INSTANCE accepts all others.
 */
package com.elnovio.commons.entity.type.predicate;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Loadable;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public class InternalFieldPropertyPredicate implements Predicate
{
  private InternalFieldPropertyPredicate( boolean returnRetirableFields )
  {
    _returnRetirableFields = returnRetirableFields;
  }

  @Override
  public boolean evaluate(Object o)
  {
    IEntityPropertyInfo property = (IEntityPropertyInfo)o;

    // Each dynamic reference is resolved for the property's own owning type before the equality
    // check, and the array scan short-circuits the two single comparisons.
    boolean isInternal = isPropertyInArray(property, RetireableInternal.EDITABLE_RETIREABLE_FIELDS) ||
                          property.equals(Keyable.PUBLICID_DYNPROP.get(property.getOwnersType())) ||
                          property.equals(Loadable.LOADCOMMANDID_DYNPROP.get(property.getOwnersType()));

    return _returnRetirableFields? isInternal : !isInternal;
  }

  /**
   * Linear scan that returns on the first match, and false for an empty array.
   */
  private boolean isPropertyInArray(IEntityPropertyInfo property, DynamicEntityPropertyInfoReference<?>[] editableRetireableFields) {

    for (int i = 0; i < editableRetireableFields.length; i++) {

      DynamicEntityPropertyInfoReference<?> editableRetireableField = editableRetireableFields[i];

      if (property.equals(editableRetireableField.getProperty(property.getOwnersType())))
      {
        return true;
      }

    }

    return false;
  }

  public static InternalFieldPropertyPredicate INSTANCE = new InternalFieldPropertyPredicate(true);
  public static InternalFieldPropertyPredicate NOT_INTERNAL_INSTANCE = new InternalFieldPropertyPredicate(false);

  private boolean _returnRetirableFields;
}
