/*
 * Defines the browser kinds as a closed set of shared anonymous instances that carry only a
 * display name, so code tells them apart by reference and uses getName for messages such as
 * Internet Explorer (debug).
 */
package com.elnovio.commons.system.smoketest.browser.type;

/**
 * The enumeration of the different supported types of browsers used for browser automation.
 */
public interface BrowserType
{
  public static final BrowserType FIREFOX = new BrowserType()
  {
    @Override
    public String getName()
    {
      return "Firefox";
    }
  };

  public static final BrowserType CHROME = new BrowserType()
  {
    @Override
    public String getName()
    {
      return "Chrome";
    }
  };

  public static final BrowserType INTERNET_EXPLORER = new BrowserType()
  {
    @Override
    public String getName()
    {
      return "Internet Explorer";
    }
  };

  public static final BrowserType INTERNET_EXPLORER_DEBUG = new BrowserType()
  {
    @Override
    public String getName()
    {
      return "Internet Explorer (debug)";
    }
  };

  public String getName();
}
