/*
 * Decides whether an updated bean changed anything that events care about. It first checks the
 * bean's own changed row fields, skipping arrays, links and columns flagged to be ignored for
 * events. It then checks the owned arrays cached for the type, which the row-level change set does
 * not cover. One shared instance is exposed through getInstance().
 */
package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.persistence.core.Bean;

import java.util.List;
import java.util.Set;

/**
 * This predicate returns true if the bean has event relevant fields changed.
 */
public class EventRelevantFieldsChangedPredicate implements Predicate {

  /**
   * Holds no state, so one instance serves every caller.
   */
  private final static Predicate INSTANCE = new EventRelevantFieldsChangedPredicate();

  protected EventRelevantFieldsChangedPredicate() {
  }

  public boolean evaluate(Object object) {
    Bean bean = (Bean) object;

    // check direct columns and row changes
    Set changedFields = InternalMethods.asBeanInternal(bean).getChangedFieldsForRow();
    // Returns true at the first changed field that is not ignored for events. A field that is none
    // of array, link or column also counts as relevant.
    for (Object changedField : changedFields) {
      IEntityPropInfoInternal fieldName = (IEntityPropInfoInternal) changedField;
      // skip ignored array for events or ignored link for events
      if ((fieldName.isArray() && fieldName.asArray().isIgnoreForEvents()) ||
              (fieldName.isLink() && fieldName.asLink().isIgnoreForEvents())) {
        continue;
      }
      // skip ignored column for events
      if (fieldName.isColumn()) {
        IColumnPropInfoInternal column = (IColumnPropInfoInternal) fieldName;
        if (column.isIgnoreForEvents()) {
          continue;
        }

      }
      return true;
    }

    // check changes in non direct columns
    List<IArrayPropInfoInternal> ownedArrays = (List) ((IEntityTypeInternal) bean.getIntrinsicType()).getTypeInfo().getCachedOwnedArraysInDMFile();
    for (int i = 0; i < ownedArrays.size(); i++) {
      IArrayPropInfoInternal arrayPropertyInfo = ownedArrays.get(i);
      if (!arrayPropertyInfo.isIgnoreForEvents() && bean.isFieldChanged(arrayPropertyInfo)) {
        return true;
      }
    }
    // Reached when the row has no relevant change and no non-ignored owned array changed. This
    // includes a bean with no changes at all.
    return false;
  }

  public static Predicate getInstance() {
    return INSTANCE;
  }
}
