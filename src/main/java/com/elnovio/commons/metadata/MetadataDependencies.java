/*
 * Static registry of the metadata system's pluggable services, each stored and fetched by its
 * class through one DependenciesBase instance built when this class loads. Getters return what was
 * last set for that class, and clear empties the whole set. The intrinsic type factory gets extra
 * handling: its own clear method runs whenever it is replaced or the registry is cleared.
 */
package com.elnovio.commons.metadata;

import com.elnovio.commons.metadata.datatype2.DataTypeFactory;
import com.elnovio.commons.metadata.i18n.CurrentLocaleProvider;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeFactory;
import com.elnovio.commons.metadata.types.TypelistTypeFactory;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

/**
 * The standard dependency set setup for the metadata system.
 */
@SuppressWarnings({"JavaDoc", "WeakerAccess"})
public class MetadataDependencies extends DependenciesBase
{

  private static final MetadataDependencies INSTANCE;

  static
  {
    // Registers the class with AllDependenciesState before INSTANCE is built; both steps run once,
    // when the class is initialized.
    AllDependenciesState.registryDependenciesClass( MetadataDependencies.class );
    INSTANCE = new MetadataDependencies();
  }

  public static void clear()
  {
    // Checked because the factory may be unset; it is cleared before clearDependencies drops the
    // reference, after which it could no longer be reached.
    if ( getIntrinsicTypeFactory() != null )
    {
      getIntrinsicTypeFactory().clear();
    }
    INSTANCE.clearDependencies();
  }


  public static CurrentLocaleProvider getCurrentLocaleProvider()
  {
    // StringLibrary.formatTime reads the locale from this provider.
    return INSTANCE.getDependency( CurrentLocaleProvider.class );
  }

  public static void setCurrentLocaleProvider( CurrentLocaleProvider localeProvider )
  {
    INSTANCE.setDependency( CurrentLocaleProvider.class, localeProvider );
  }

  public static LocaleFactory getLocaleFactory()
  {
    return INSTANCE.getDependency( LocaleFactory.class );
  }

  public static void setLocaleFactory( LocaleFactory localeFactory )
  {
    INSTANCE.setDependency( LocaleFactory.class, localeFactory );
  }


  public static EntityIntrinsicTypeFactory getIntrinsicTypeFactory()
  {
    return INSTANCE.getDependency( EntityIntrinsicTypeFactory.class );
  }

  public static void setIntrinsicTypeFactory( EntityIntrinsicTypeFactory intrinsicTypeFactory )
  {
    // The outgoing factory is cleared even when the same object is set again.
    if ( getIntrinsicTypeFactory() != null )
    {
      getIntrinsicTypeFactory().clear();
    }
    INSTANCE.setDependency( EntityIntrinsicTypeFactory.class, intrinsicTypeFactory );
  }

  public static TypelistTypeFactory getTypelistTypeFactory()
  {
    return INSTANCE.getDependency( TypelistTypeFactory.class );
  }

  public static void setTypelistTypeFactory( TypelistTypeFactory typelistFactory )
  {
    INSTANCE.setDependency( TypelistTypeFactory.class, typelistFactory );
  }
  
  public static MetadataProperties getMetadataProperties()
  {
    return INSTANCE.getDependency( MetadataProperties.class );
  }

  public static void setMetadataProperties( MetadataProperties metadataProperties )
  {
    INSTANCE.setDependency( MetadataProperties.class, metadataProperties );
  }

  public static DataTypeFactory getDataTypeFactory()
  {
    return INSTANCE.getDependency( DataTypeFactory.class );
  }

  public static void setDataTypeFactory( DataTypeFactory dataTypeFactory )
  {
    INSTANCE.setDependency( DataTypeFactory.class, dataTypeFactory );
  }
}
