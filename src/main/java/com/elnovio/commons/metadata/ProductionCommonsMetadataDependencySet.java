/*
 * Installs the production metadata dependencies. It clears the registry, registers the typelist
 * and entity type loaders from the TypeSystem as the typelist and intrinsic type factories, and
 * then initializes the locale factory and the metadata properties.
 */
package com.elnovio.commons.metadata;

import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.i18n.LocaleFactoryImpl;
import com.elnovio.commons.metadata.internal.properties2.MetadataPropertiesImpl;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeFactory;
import com.elnovio.commons.metadata.types.TypelistTypeFactory;

import gw.lang.reflect.TypeSystem;

public class ProductionCommonsMetadataDependencySet
{
  /**
   * True only while setDependencies runs init; the finally block resets it even if init throws,
   * and a direct call to init leaves it false.
   */
  private static boolean _initializing = false;

  public static void setDependencies()
  {
    MetadataDependencies.clear();
    _initializing = true;
    try {
      init();
    } finally {
      _initializing = false;
    }
  }

  public static boolean isInitializing() {
    return _initializing;
  }

  public static void init() {
    MetadataDependencies.setTypelistTypeFactory( (TypelistTypeFactory) TypeSystem.getTypeLoader( TypelistTypeLoader.class ) );
    MetadataDependencies.setIntrinsicTypeFactory( (EntityIntrinsicTypeFactory) TypeSystem.getTypeLoader( CarbonEntityTypeLoader.class ) );
    LocaleFactoryImpl.init();
    MetadataPropertiesImpl.init();
  }
}
