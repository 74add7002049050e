/*
 * Adapts the development-environment resource locator to a root directory, app code and target
 * module fixed at construction, and labels itself as the Gosuc environment.
 */
package com.elnovio.pl.gosuc;

import com.elnovio.modules.path.DevEnvironmentResourceLocator;

import java.io.File;

public class PlGosucResourceLocator extends DevEnvironmentResourceLocator
{

  private String _appCode;
  private String _targetModule;

  public PlGosucResourceLocator( File rootDir, String appCode, String targetModule )
  {
    super( rootDir );

    _appCode = appCode;
    _targetModule = targetModule;
  }

  @Override
  public String getDescription()
  {
    return "Gosuc Environment";
  }

  @Override
  protected String getTarget()
  {
    return _targetModule;
  }

  @Override
  public String getAppCode()
  {
    return _appCode;
  }

}
