package com.elnovio.commons.metadata.internal.typeinfo2;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import gw.lang.reflect.IExplicitTypeInfo;

/**
 * Generates class members to add to entities that cannot be expressed in
 * the XML schema for the corresponding type.
 */
public interface CustomTypeInfoGenerator extends IExplicitTypeInfo
{
  /**
   * Called per entity node; implementations with nothing to add can return TypeInfoData.empty().
   */
  TypeInfoData generate(EntityNodeBase entityNode);
}
