/*
 * Base for links where the source entity holds a foreign key to the target, and the constructor
 * rejects a source type that is not keyable. Subclasses supply getSourceIds.
 * getSourceIdsFromBundleIfPossible reads the target bean's associated array when the key has one,
 * and otherwise falls back to getSourceIds for targets whose ID is not temporary.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractForeignKeyLink extends AbstractLink
{
  protected AbstractForeignKeyLink(ILinkPropertyInfo fkData) {
    super(fkData);
    // The owner type is what getSourceType returns, so a non-keyable owner fails here before any
    // lookup can run.
    if (!((IEntityTypeInternal) getLinkData().getOwnersType()).isKeyable()) {
      throw new IllegalArgumentException("ForeignKeyLink requires a Keyable source; got \"" + fkData + "\"");
    }
  }

  public Set getSourceIdsFromBundleIfPossible(KeyableBean target) {
    // With an associated array the source ids come from the bean's in-memory array and no query is
    // made. A target of a type the key does not point to gives an empty set.
    if (((ILinkPropInfoInternal) getLinkData()).hasAssociatedArrays()) {
      Set result = new HashSet();
      if (getLinkData().getFeatureType().isAssignableFrom(target.getIntrinsicType())) {
        // Reads the array property associated with this foreign key for the target's type.
        // This will not work for foreign keys with multiple associated arrays.
        KeyableBean[] beans = (KeyableBean[]) target.getFieldValue(((ILinkPropInfoInternal) getLinkData()).getAssociatedPropertyForType(target.getIntrinsicType()));
        for (int i = 0; i < beans.length; i++) {
          result.add(beans[i].getID());
        }
      }
      return result;
    }
    else if (target.getID().isTemporary()) {
      return Collections.emptySet();
    }
    return getSourceIds(target.getID());
  }

  public IEntityType getSourceType() {
    return getLinkData().getOwnersType();
  }
}
