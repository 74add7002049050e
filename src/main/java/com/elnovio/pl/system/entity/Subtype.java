/*
 * Gosu-visible keyable type that exposes its subtype key.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypekeyPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

@PublishInGosu
public interface Subtype extends Keyable {
  /**
   * A shared typekey dynamic property reference for the property named subtype. Interface fields
   * are implicitly static and final.
   */
  public final static DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_DYNPROP = new TypekeyDynPropertyInfo("subtype");

  public SubtypeKey getSubtype();

}
