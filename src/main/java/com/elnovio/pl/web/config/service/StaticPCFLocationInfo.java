/*
 * Supplies the static location keys and location constructors that startup verification checks.
 */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.web.navigation.LocationKey;

import java.util.Collection;

public interface StaticPCFLocationInfo
{
  public LocationKey[] getStaticLocationKeys();

  public Collection getLocationConstructors();
}
