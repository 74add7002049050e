package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.entity.Subtype;

import gw.pl.persistence.core.entity.Editable;

/**
 * Editable proxy whose entity type is held as data rather than given by a generated class.
 */
public class ClasslessEditableBeanProxy extends AbstractEditableBeanProxy
  implements ClasslessProxy, Subtype, Editable
{
  private IEntityTypeInternal _type;

  public ClasslessEditableBeanProxy( IEntityTypeInternal type ) {
    _type = type;
  }

  public IEntityTypeInternal getIntrinsicType() {
    return _type;
  }

  /**
   * Gets the value of the subtype column on this entity.
   *
   * @return The value of the subtype column for this entity.
   */
  public SubtypeKey getSubtype() {
    // The subtype and load command properties are looked up for this instance's own type on each
    // call.
    return (SubtypeKey) getRawFieldValue(SUBTYPE_DYNPROP.get( _type ));
  }

  public Long getLoadCommandID() {
    return (Long) getRawFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get(_type) );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( Loadable.LOADCOMMANDID_DYNPROP.get( _type ), value );
  }
}
