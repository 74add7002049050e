/*
 * Runtime scope entry of a worksheet, exposing its config's wildcard flag and location reference,
 * which Worksheet.inScope reads for each scope child.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.util.PCFLocationReference;

public class Scope extends PCFElement
{
  public Scope(ScopeConfig config)
  {
    super(config);
  }

  public boolean isWildcard()
  {
    return getConfig().isWildcard();
  }

  public PCFLocationReference getLocationRef()
  {
    return getConfig().getLocation();
  }

  private ScopeConfig getConfig()
  {
    return (ScopeConfig) getCompiledElement();
  }
}
