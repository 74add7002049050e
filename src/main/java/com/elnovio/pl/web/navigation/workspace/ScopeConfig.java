/*
 * Scope settings: a location of "*" means every location, otherwise the text becomes a location
 * reference.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.util.PCFLocationReference;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class ScopeConfig extends PCFElementConfig implements OtherFileRefConfig
{
  private PCFLocationReference _location;
  private boolean _wildcard = false;
  private static final String ALL_SCOPES_STRING = "*";

  /**
   * "*" only sets the flag and keeps any earlier _location; null or empty text clears it; "Foo"
   * gives a reference and _wildcard false.
   */
  public void setLocation(String location)
  {
    if (ObjectUtils.equals(location, ALL_SCOPES_STRING))
    {
      _wildcard = true;
    }
    else
    {
      _wildcard = false;
      _location = StringUtils.isEmpty(location) ? null
          : new PCFLocationReference(this, location, "location");
    }
  }

  public boolean isWildcard()
  {
    return _wildcard;
  }

  public PCFLocationReference getLocation()
  {
    return _location;
  }

  public Collection<PCFLocationReference> getRefExpressions()
  {
    // The set holds null when no location was set or the text was empty.
    return Collections.singleton(_location);
  }
}
