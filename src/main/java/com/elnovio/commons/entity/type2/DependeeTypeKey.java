/*
 * Records a bean path whose leaf is a typekey property. The leaf's typekey info and its value on a
 * given root bean can both be read from it. The constructor checks through assertions that the
 * leaf exists, is an entity property and is a typekey, but only when assertions are enabled.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bean;

import java.io.Serializable;

class DependeeTypeKey implements Serializable
{
  private BeanPath _beanPath;

  public DependeeTypeKey( BeanPath beanPath )
  {
    _beanPath = beanPath;
    // The three asserts run in order, and the later casts depend on the earlier ones passing; with
    // assertions disabled none of these checks happen.
    assert _beanPath.getLeafProperty() != null : "The leaf field of a DependeeTypeKey must exist (beanpath \"" + beanPath.getFullPath() + "\")";
    assert _beanPath.getLeafProperty() instanceof IEntityPropertyInfo : "The leaf field of a DependeeTypeKey must be a entity property (beanpath \"" + beanPath.getFullPath() + "\")";
    assert InternalMethods.asIQueryablePropertyInfoInternal( (IEntityPropertyInfo) _beanPath.getLeafProperty() ).isTypekey()
      : "The leaf field of a DependeeTypeKey must be a TypeKey (beanpath \"" + beanPath.getFullPath() + "\")";
  }

  public BeanPath getBeanPath()
  {
    return _beanPath;
  }

  public ITypekeyPropertyInfo getTypekey()
  {
    // Cast to the internal property-info form so the leaf can be viewed as a typekey property.
    return InternalMethods.asIEntityPropInfoInternal( (IEntityPropertyInfo) _beanPath.getLeafProperty() ).asTypekey();
  }

  /**
   * @param rootBean the root in the path
   */
  public TypeKey getFieldValue( Bean rootBean )
  {
    // The path is evaluated from the given root bean, and its leaf value is cast to TypeKey.
    return (TypeKey)_beanPath.getLeafFieldValue( rootBean );
  }

}
