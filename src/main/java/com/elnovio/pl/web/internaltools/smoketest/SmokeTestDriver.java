/*
 * Emits HTML script tags that load the smoke-test polyfill and TestExt scripts, but only when the
 * server mode reports dev. insertSmokeTestJavaScript builds each src path with getJSSrcLocation
 * and writes it through writeOutHtmlJavascriptTags, polyfill first.
 */
package com.elnovio.pl.web.internaltools.smoketest;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import java.io.IOException;
import java.io.Writer;

/**
 *
 * A wrapper class for handling smoketest-specific setup
 *
 */

public class SmokeTestDriver {

  private static final String SMOKE_TEST_DIR = "smoketest";
  private static final String POLYFILL_JS_FILENAME = "polyfill.js";
  private static final String TEST_EXT_JS_FILENAME = "TestExt.js";
  /**
   * Computed once when the class loads; a new app version changes the TestExt URL.
   */
  private static final String JS_FILE_PARAM_SUFFIX = "?ver=" + InitTab.getInstance().getServerVersion().getAppVersion();

  public static boolean isSmokeTestingEnabled() {
    return PLDependencies.getServerMode().isDev();
  }

  public static void insertSmokeTestJavaScript(Writer out) {
    if (isSmokeTestingEnabled()) {
      String polyfillSrcLocation = getJSSrcLocation(POLYFILL_JS_FILENAME);
      writeOutHtmlJavascriptTags(out, polyfillSrcLocation);

      // Only TestExt gets the version suffix; the polyfill URL has none.
      String testExtJSSrcLocation = getJSSrcLocation(TEST_EXT_JS_FILENAME) + JS_FILE_PARAM_SUFFIX;
      writeOutHtmlJavascriptTags(out, testExtJSSrcLocation);

    }
  }

  private static String getJSSrcLocation( String jsFilename )
  {
    StringBuilder srcBuilder = new StringBuilder();
    // The directory is appended as returned with no separator added, so a directory of "js/"
    // yields "js/smoketest/TestExt.js".
    srcBuilder.append(PLDependencies.getWebController().getJavascriptDir());
    srcBuilder.append(SMOKE_TEST_DIR);
    srcBuilder.append("/");
    srcBuilder.append(jsFilename);
    return srcBuilder.toString();
  }

  private static void writeOutHtmlJavascriptTags( Writer out, String filename )
  {
    try {
      out.write("<script type=\"text/javascript\" src=\"" + filename + "\"></script>\n");
    }
    catch (IOException e) {
      // Rethrown unchecked so callers need not declare IOException.
      throw new RuntimeException(e);
    }
  }
}
