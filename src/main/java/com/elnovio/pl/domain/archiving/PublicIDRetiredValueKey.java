/*
 * Identifies a row by its entity type, its public ID and, for retireable types, its retired value,
 * and turns that identity into query restrictions. A key built from a bean reads all three values
 * from the bean. The second constructor takes them directly and requires a keyable type.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;

public class PublicIDRetiredValueKey {
  private final IEntityType _entityType;
  private final String _publicID;
  private final Long _retiredValue;

  public PublicIDRetiredValueKey(KeyableBean bean) {
    _entityType = bean.getIntrinsicType();
    _publicID = bean.getPublicID();
    if(_entityType.isRetireable()) {
      // For a non-retireable type the retired value stays null and addRestrictions never uses it.
      _retiredValue = InternalMethods.asRetireableInternal((Retireable)bean).getRetiredValue();
    } else {
      _retiredValue = null;
    }
  }

  public PublicIDRetiredValueKey(IEntityType entityType, String publicID, Long retiredValue) {
    assert InternalMethods.asIEntityTypeInternal(entityType).isKeyable() : "entity type " + entityType + " is not keyable.";
    _entityType = entityType;
    _publicID = publicID;
    _retiredValue = retiredValue;
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  public String getPublicID() {
    return _publicID;
  }

  public Long getRetiredValue() {
    return _retiredValue;
  }

  public boolean isRetireable() {
    return _entityType.isRetireable();
  }

  /**
   * Always restricts the primary table by public ID, and also by retired value only when the type
   * is retireable. This tells apart an active row from retired rows that share the same public ID.
   */
  public void addRestrictions(Query q) {
    q.getPrimaryTableObject().getRestriction().compareEquals(KeyableBean.PUBLICID_DYNPROP.get(_entityType), _publicID, true);
    if(isRetireable()) {
      q.getPrimaryTableObject().getRestriction().compareEquals(Retireable.RETIRED_DYNPROP.get(_entityType), _retiredValue, true);
    }
  }
}
