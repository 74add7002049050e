/*
 * Rebuilds metadata dependencies by clearing them and then running the commons, data-type factory
 * and current-locale initializers in that order. A static flag reads true only while that run is
 * in progress.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.ProductionCommonsMetadataDependencySet;
import com.elnovio.pl.metadata.datatype2.DataTypeFactoryImpl;
import com.elnovio.pl.system.locale.CurrentLocaleProviderImpl;

public class ProductionMetadataDependencySet
{
  private static boolean _initializing = false;

  public static void setDependencies()
  {
    MetadataDependencies.clear();
    _initializing = true;

    try
    {
      init();
    }
    finally
    {
      // Reset in finally, so a failing initializer cannot leave the flag on.
      _initializing = false;
    }
  }

  public static boolean isInitializing()
  {
    return _initializing;
  }


  private static void init()
  {
    ProductionCommonsMetadataDependencySet.init();
    DataTypeFactoryImpl.init();
    CurrentLocaleProviderImpl.init();
  }
}
