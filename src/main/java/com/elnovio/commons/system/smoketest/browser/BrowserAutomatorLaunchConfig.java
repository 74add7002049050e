/*
 * Builds one shared launch configuration for browser automation from system properties, read
 * through GWProperties while the class initializes, and hands it out through getDefault. The
 * browser type property is matched case-insensitively against a fixed name table. When it is
 * missing or unmatched, Firefox is used and the browser path property is not read. The Firefox
 * profile property is read only when the resolved type is Firefox, including the defaulted case.
 * Instances are immutable, and toString renders the type, the path and, for Firefox only, the
 * profile path, which the static block logs once.
 */
package com.elnovio.commons.system.smoketest.browser;

import com.elnovio.commons.system.smoketest.browser.type.BrowserType;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.util.GWProperties;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents the launch configuration for browser automation.  This includes the type of browser to use, the browser path and
 * the Firefox profile path.
 */
public class BrowserAutomatorLaunchConfig
{
  private static final String BROWSER_TYPE_PROPERTY = "selenium.browser";
  private static final String BROWSER_PATH_PROPERTY = "selenium.browser.path";
  private static final String FIREFOX_PROFILE_PATH_PROPERTY = "selenium.firefox.profile";

  /**
   * Static initializers run in textual order, so this field is assigned before the logging static
   * block below reads it; moving that block above this field would log null in place of the
   * configuration.
   */
  private static final BrowserAutomatorLaunchConfig _defaultBrowserLaunchConfig = initBrowserAutomatorLaunchConfig();

  private final BrowserType _browserType;

  private final Path _browserPath;

  private final Path _firefoxProfilePath;

  public static BrowserAutomatorLaunchConfig getDefault()
  {
    return _defaultBrowserLaunchConfig;
  }

  static
  {
    PLLoggerCategory.TEST_BROWSER.info("The default browser used for browser automated testing has been initialized to [" + _defaultBrowserLaunchConfig + "].");
  }

  private static BrowserAutomatorLaunchConfig initBrowserAutomatorLaunchConfig()
  {
    BrowserType browserType = initBrowserType();
    // Stays null on the defaulting branch, so with selenium.browser=safari the path property is
    // ignored even if set, and the result is Firefox with no path.
    Path browserPath = null;
    if (browserType == null)
    {
      browserType = BrowserType.FIREFOX;
      PLLoggerCategory.TEST_BROWSER.info("The browser automator type has defaulted to [" + browserType.getName() + "].");
    }
    else
    {
      browserPath = initBrowserPath();
    }

    // Runs after the type is settled, so a defaulted Firefox still picks up a declared profile
    // path.
    Path firefoxProfilePath = initFirefoxProfilePath(browserType);

    return new BrowserAutomatorLaunchConfig(browserType, browserPath, firefoxProfilePath);
  }

  private static BrowserType initBrowserType()
  {
    BrowserType browserType = null;

    String browserTypePropertyValue = GWProperties.instance().getProperty(BROWSER_TYPE_PROPERTY);
    Map<String, BrowserType> supportedBrowserTypes = initSupportedBrowserAutomatorTypes();
    if (browserTypePropertyValue == null)
    {
      PLLoggerCategory.TEST_BROWSER.info("The browser automator type property [" + BROWSER_TYPE_PROPERTY + "] has not been declared.  " + getSupportedBrowserTypesMessage(supportedBrowserTypes));
    }
    else
    {
      PLLoggerCategory.TEST_BROWSER.info("The browser automator type property [" + BROWSER_TYPE_PROPERTY + "=" + browserTypePropertyValue + "] has been declared.");

      // Lowercasing lets values such as Chrome or CHROME match the lowercase keys; an unmatched
      // value yields null.
      browserType = supportedBrowserTypes.get(browserTypePropertyValue.toLowerCase());
      checkBrowserType(browserType, browserTypePropertyValue, supportedBrowserTypes);
    }
    return browserType;
  }

  private static Map<String, BrowserType> initSupportedBrowserAutomatorTypes()
  {
    // Insertion order is kept, so the supported-types message lists keys as firefox, chrome,
    // iexplore, ie_debug; these keys are the accepted property values, not the display names.
    Map<String, BrowserType> supportedBrowserAutomatorTypes = new LinkedHashMap<String, BrowserType>();
    supportedBrowserAutomatorTypes.put("firefox", BrowserType.FIREFOX);
    supportedBrowserAutomatorTypes.put("chrome", BrowserType.CHROME);
    supportedBrowserAutomatorTypes.put("iexplore", BrowserType.INTERNET_EXPLORER);
    supportedBrowserAutomatorTypes.put("ie_debug", BrowserType.INTERNET_EXPLORER_DEBUG);

    return supportedBrowserAutomatorTypes;
  }

  /**
   * Only logs a warning and never throws, so an unsupported value leaves the null type that makes
   * the caller fall back to Firefox.
   */
  private static void checkBrowserType(BrowserType browserType, String browserTypePropertyValue, Map<String, BrowserType> supportedBrowserTypes)
  {
    if (browserType == null)
    {
      StringBuilder message = new StringBuilder("The browser automator type property value [").append(browserTypePropertyValue).append("] is not a supported browser type.");
      message.append("  ").append(getSupportedBrowserTypesMessage(supportedBrowserTypes));
      PLLoggerCategory.TEST_BROWSER.warn(message.toString());
    }
  }

  private static String getSupportedBrowserTypesMessage(Map<String, BrowserType> supportedBrowserTypes)
  {
    StringBuilder supportedBrowserTypesMessage = new StringBuilder();
    supportedBrowserTypesMessage.append("The supported browser types are [");
    // Puts a comma between keys but not after the last, giving for the fixed table: The supported
    // browser types are [firefox, chrome, iexplore, ie_debug]. An empty map would give [].
    for (Iterator<String> keys = supportedBrowserTypes.keySet().iterator(); keys.hasNext(); )
    {
      supportedBrowserTypesMessage.append(keys.next());
      if (keys.hasNext())
      {
        supportedBrowserTypesMessage.append(", ");
      }
    }
    supportedBrowserTypesMessage.append("].");

    return supportedBrowserTypesMessage.toString();
  }

  private static Path initBrowserPath()
  {
    Path browserPath = null;
    String browserPathPropertyValue = GWProperties.instance().getProperty(BROWSER_PATH_PROPERTY);
    if (browserPathPropertyValue == null)
    {
      PLLoggerCategory.TEST_BROWSER.info("The browser automator path property [" + BROWSER_PATH_PROPERTY + "] has not been declared.");
    }
    else
    {
      PLLoggerCategory.TEST_BROWSER.info("The browser automator path property [" + BROWSER_PATH_PROPERTY + "=" + browserPathPropertyValue + "] has been declared.");

      // No existence check is made; a string that is not a valid path makes Paths.get throw, and
      // during static initialization that stops this class from loading.
      browserPath = Paths.get(browserPathPropertyValue);
    }

    return browserPath;
  }

  private static Path initFirefoxProfilePath(BrowserType browserType)
  {
    Path firefoxProfilePath = null;
    // Reference comparison works because each BrowserType is a single shared constant instance.
    if (browserType == BrowserType.FIREFOX)
    {
      String firefoxProfilePathPropertyValue = GWProperties.instance().getProperty(FIREFOX_PROFILE_PATH_PROPERTY);

      if (firefoxProfilePathPropertyValue == null)
      {
        PLLoggerCategory.TEST_BROWSER.info("The Firefox profile path property [" + FIREFOX_PROFILE_PATH_PROPERTY + "] has not been declared.");
      }
      else
      {
        PLLoggerCategory.TEST_BROWSER.info("The Firefox profile path property [" + FIREFOX_PROFILE_PATH_PROPERTY + "=" + firefoxProfilePathPropertyValue + "] has been declared.");

        firefoxProfilePath = Paths.get(firefoxProfilePathPropertyValue);
      }
    }

    return firefoxProfilePath;
  }

  /**
   * Values are stored as given; a null browser type would make toString throw when it calls
   * getName, while null paths render as the text null.
   */
  public BrowserAutomatorLaunchConfig(BrowserType browserType, Path browserPath, Path firefoxProfilePath)
  {
    super();

    _browserType = browserType;
    _browserPath = browserPath;
    _firefoxProfilePath = firefoxProfilePath;
  }

  public BrowserType getBrowserType()
  {
    return _browserType;
  }

  public Path getBrowserPath()
  {
    return _browserPath;
  }

  public Path getFirefoxProfilePath()
  {
    return _firefoxProfilePath;
  }

  @Override
  public String toString()
  {
    StringBuilder browserAutomatorLaunchConfig = new StringBuilder();

    BrowserType browserType = getBrowserType();

    addBrowserTypeInfo(browserAutomatorLaunchConfig, browserType);
    addBrowserPathInfo(browserAutomatorLaunchConfig);
    addFirefoxProfilePathinfo(browserAutomatorLaunchConfig, browserType);

    return browserAutomatorLaunchConfig.toString();
  }

  private BrowserType addBrowserTypeInfo(StringBuilder browserAutomatorLaunchConfig, BrowserType browserType)
  {
    browserAutomatorLaunchConfig.append("browser type=");
    browserAutomatorLaunchConfig.append(browserType.getName());

    return browserType;
  }

  private void addBrowserPathInfo(StringBuilder browserAutomatorLaunchConfig)
  {
    browserAutomatorLaunchConfig.append(", browser path=");
    Path browserPath = getBrowserPath();
    // Left null when no path is set, and StringBuilder appends a null String as the text null,
    // e.g. browser type=Firefox, browser path=null.
    String browserPathStr = null;
    if (browserPath != null)
    {
      browserPathStr = browserPath.toString();
    }
    browserAutomatorLaunchConfig.append(browserPathStr);
  }

  private void addFirefoxProfilePathinfo(StringBuilder browserAutomatorLaunchConfig, BrowserType browserType)
  {
    // For other types the profile segment is omitted entirely, e.g. browser type=Chrome, browser
    // path=/usr/bin/chrome.
    if (browserType == BrowserType.FIREFOX)
    {
      browserAutomatorLaunchConfig.append(", firefox profile path=");
      Path firefoxProfilePath = getFirefoxProfilePath();
      String firefoxProfilePathStr = null;
      if (firefoxProfilePath != null)
      {
        firefoxProfilePathStr = firefoxProfilePath.toString();
      }
      browserAutomatorLaunchConfig.append(firefoxProfilePathStr);
    }
  }
}
