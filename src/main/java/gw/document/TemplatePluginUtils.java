package gw.document;

import com.elnovio.modules.file.LocalizedVirtualDirectory;
import com.elnovio.pl.plugin.script.internal.ScriptHost;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;

import gw.api.util.LocaleUtil;
import gw.i18n.ILocale;
import gw.pl.file.FileBlock;
import gw.pl.util.GWRunnable;
import gw.plugin.document.DocumentConfigUtil;
import gw.plugin.document.IDocumentProductionBase;
import gw.plugin.script.IScriptHost;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public class TemplatePluginUtils {
  /**
   * The suffix of a template's descriptor: TEMPLATE.descriptor lies beside the template file.
   */
  public static final String DESCRIPTOR_SUFFIX = ".descriptor";

  /**
   * The names of the templates of a template directory, sorted: the files of its top level whose
   * descriptor lies beside them.
   */
  public static List<String> getTemplateNames(LocalizedVirtualDirectory dir) {
    final List<String> names = new ArrayList<String>();
    dir.eachFileWithSuffix(new FileBlock() {
      public void run(File file) {
        names.add(StringUtils.removeEnd(file.getName(), DESCRIPTOR_SUFFIX));
      }
    }, DESCRIPTOR_SUFFIX);
    Collections.sort(names);
    return names;
  }

  /**
   * A template directory's file of the given name: for a locale, its own (in its subfolder, say
   * en_US/) or that of its fallbacks down to the top level. The file may not exist.
   */
  public static File getTemplateFile(LocalizedVirtualDirectory dir, String fileName, ILocale locale) {
    return locale == null ? dir.getFile(fileName) : dir.getFileByLocaleCode(fileName, locale.getCode(), true);
  }

  /**
   * The text of a template directory's file (see getTemplateFile), or null where it does not exist.
   */
  public static String readTemplateFile(LocalizedVirtualDirectory dir, String fileName, ILocale locale) throws IOException {
    File file = getTemplateFile(dir, fileName, locale);
    return file.exists() ? FileUtils.readFileToString(file, "UTF-8") : null;
  }

  /**
   * Casts the given object to the given document production interface, wrapping it in a proxy if it
   * does not implement that interface.
   * @param obj the object implementing the template interface
   * @param iface the interface class
   * @return the input object cast to the given interface
   */
  public static IDocumentProductionBase castDocumentProduction(Object obj, Class iface) {
    // Objects that already implement iface are returned as they are. Others are wrapped in a proxy
    // that shares the bundle.
    if (iface.isAssignableFrom(obj.getClass())) {
      return (IDocumentProductionBase) obj;
    } else {
      // Use the plugin interface converter to wrap the object into a compatible interface implementation
      ExternalClassConverter externalClassConverter = PLDependencies.getExternalClassConverter();
      return (IDocumentProductionBase) externalClassConverter.getPluginInterfaceConverter().getInternalProxyWithSharedBundle(iface, obj, externalClassConverter);
    }
  }

  public static String getUrlFromPath(String strPath, String rootPath) {
    return TemplatePluginUtils.encodeSpaces("file:///" + rootPath + "/" +
            DocumentConfigUtil.forwardSlashify(strPath));
  }

  public static boolean match(String strFound, String[] astrExpected) {
    return match(StringUtils.split(strFound, ","), astrExpected);
  }

  /**
   * Only the first expected element is checked for emptiness. Later empty or null entries in
   * astrExpected can still fail the match.
   */
  public static boolean match(String[] astrFound, String[] astrExpected) {
    //
    // If nothing expected, then anything matches
    //
    if ((astrExpected == null) || (astrExpected.length == 0) || (astrExpected[0] == null) || (astrExpected[0].length() == 0)) {
      return true;
    }

    //
    // If nothing found, then it's a mismatch
    //
    if ((astrFound == null) || (astrFound.length == 0)) {
      return false;
    }

    //
    // Otherwise all of the expected must be in the found
    //
    return testEquals(astrFound, astrExpected);
  }

  public static boolean matchStringsEqual(Object found, Object expected) {
    // If no special template requirements, then this template matches
    if (expected == null) {
      return true;
    }

    // A String is split on commas with the whitespace around them removed. For example, "a , b"
    // gives ["a","b"].
    String[] testExpected = coerceToStringArray(expected);

    if (testExpected.length == 0 || testExpected[0] == null || testExpected[0].length() == 0) {
      return true;
    }

    // If no found requirements and we have template requirements, then no match.
    if (found == null) {
      return false;
    }
    // There is no point in trying to match a zero-length array.
    String[] testFound = coerceToStringArray(found);
    if (testFound.length == 0) {
      return false;
    }
    return testEquals(testFound, testExpected);
  }

  public static String[] coerceToStringArray(Object obj) {
    if (obj == null) {
      return new String[0];
    }
    if (obj instanceof String) {
      String rwd = (String) obj;
      // An empty string gives [""]. The caller treats that as no requirement.
      return rwd.split("\\s*,\\s*");
    }
    if (obj instanceof String[]) {
      return (String[]) obj;
    }
    throw new IllegalArgumentException("Value should have been a string or string array");
  }

  /**
   * Every expected value must equal some found value, ignoring case. Found values are trimmed,
   * expected ones are not. Order and duplicates do not matter.
   */
  private static boolean testEquals(String[] astrFound, String[] astrExpected) {
    //
    // If the any of the expected values to not exist then fail
    //
    for (String strExpected : astrExpected) {

      boolean bFound = false;
      for (String strFound : astrFound) {
        if (strExpected.equalsIgnoreCase(StringUtils.trim(strFound))) {
          bFound = true;
          break;
        }
      }

      if (!bFound) {
        return false;
      }
    }

    //
    // Otherwise we have a match
    //
    return true;
  }

  /**
   * Same rules as matchStringsEqual, but a found value matches when it starts with the expected
   * value.
   */
  public static boolean matchStringsStartsWith(Object found, Object expected) {
    // If no special template requirements, then this template matches
    if (expected == null) {
      return true;
    }

    String[] testExpected = coerceToStringArray(expected);

    if (testExpected.length == 0 || testExpected[0] == null || testExpected[0].length() == 0) {
      return true;
    }

    // If no found requirements and we have template requirements, then no match.
    if (found == null) {
      return false;
    }
    // There is no point in trying to match a zero-length array.
    String[] testFound = coerceToStringArray(found);
    if (testFound.length == 0) {
      return false;
    }
    return testStartsWith(testFound, testExpected);
  }

  /**
   * Same as testEquals except that the left part of each found element is tested for equality
   * against each expected element.
   *
   * If an expected element is longer than the found element, then no point
   * to equality with the found element
   */
  private static boolean testStartsWith(String[] astrFound, String[] astrExpected) {
    //
    // If the any of the expected values to not exist then fail
    //
    for (String strExpected : astrExpected) {

      boolean bFound = false;
      for (String strFound : astrFound) {
        int nFoundLength = strFound.length();
        int nExpectedLength = strExpected.length();

        // If the expected is longer than the found, then no point in trying equality with the shorter found string.
        String strFoundTest = nFoundLength <= nExpectedLength ? strFound : strFound.substring(0, nExpectedLength);
        if (strExpected.equalsIgnoreCase(strFoundTest)) {
          bFound = true;
          break;
        }
      }

      if (!bFound) {
        return false;
      }
    }

    //
    // Otherwise we have a match
    //
    return true;
  }

  /**
   * Only spaces are escaped. Every other character, including %, is left unchanged.
   */
  public static String encodeSpaces(String strUrl) {
    StringBuilder sb = new StringBuilder();

    for ( int i = 0; i < strUrl.length(); i++)
    {
      char c = strUrl.charAt( i );
      if ( c == ' ' )
      {
        sb.append( "%20" );
      }
      else
      {
        sb.append( c );
      }
    }

    return sb.toString();
  }

  /**
   * Resolve one or more templates using the script engine.  Executes the setup block once, then resolves the templates in
   * the same script context and finally executes the result block with the results of template resolution so that it
   * can be passed as input to another template (e.g., an outer template).
   *
   * To clean up properly, the setupBlock argument should not setup any symbols, but instead if any symbols need to be
   * defined for the templates to resolve, define them as private fields and set them within the setup block.  Then use
   * them within the result block only.  This will ensure the symbol definitions will be well scoped and won't clobber
   * any symbol definitions from the encapsulating template.
   * @param locale the locale to resolve the templates in
   * @param templateSources an array of readers for templates to execute in the same script context
   * @param setupBlock the Gosu block to execute which sets any required symbols for template resolution
   * @param resultBlock the Gosu block to execute after template resolution
   * @throws Exception if there is an error evaluating the template
   */
  public static void resolveTemplates(ILocale locale, final Reader[] templateSources,
                                      TemplateSetupBlock setupBlock, final TemplateResultBlock resultBlock) throws Exception {
    // The setup block runs on a new host before the scope is pushed. Symbols it defines therefore
    // sit outside the popped scope, which is why the Javadoc advises private fields instead.
    final IScriptHost scriptHost = new ScriptHost();
    if (setupBlock != null) {
      setupBlock.execute(scriptHost);
    }
    scriptHost.pushScope();
    try {
      final String[] templateResults = new String[templateSources.length];
      // Templates and the result block all run under the given locale. The result block runs
      // inside the pushed scope, and the scope is popped even if a template fails.
      LocaleUtil.runAsCurrentLocale(locale, new GWRunnable() {
        public void run() throws Exception {
          for (int i = 0; i != templateSources.length; i++) {
            StringWriter result = new StringWriter();
            scriptHost.executeTemplate(templateSources[i], result);
            // Set the template's results
            templateResults[i] = result.toString();
          }
          resultBlock.execute(templateResults);
        }
      });
    } finally {
      scriptHost.popScope();
    }
  }

  public static interface TemplateSetupBlock {

    void execute(IScriptHost scriptHost);
  }

  public static interface TemplateResultBlock {

    void execute(String[] templateResults);
  }
}
