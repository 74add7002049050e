package com.elnovio.pl.web.print;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.Languages;

import gw.pl.util.StringUtil;

import org.apache.velocity.context.Context;

/**
* This class resolves localization tags and escapes any HTML tags in the provided string.
*/
public class HTMLProcessor {
  /**
   * The singleton instance of this class.
   */
  public final static HTMLProcessor INSTANCE = new HTMLProcessor();

  /**
   * The name of this processor with the template engine.
   */
  public static final String TEMPLATE_NAME = "html";

  /**
   * Add this processor to the context.
   * @param context the context for the merge
   */
  public static void addToContext(final Context context) {
    // Exposes the singleton to templates under the name "html".
    context.put(TEMPLATE_NAME, INSTANCE);
  }

  /**
   * Translate a specific DisplayKey to a string and escape it.
   * @param displayKey the key to look up the string with
   * @return the localized, escaped string
   */
  public String process(final DisplayKey displayKey) {
    return process(displayKey, null);
  }

  /**
   * Translate a specific DisplayKey to a string and escape it.
   * @param displayKey the key to look up the string with
   * @param args the arguments to plug into the format string
   * @return the localized, escaped string
   */
  public String process(final DisplayKey displayKey, final Object[] args) {
    return process(displayKey.getTag(), args);
  }  

  /**
   * Translate a specific display key tag to a string and escape it.
   * @param displayTag the key to look up the string with
   * @return the localized, escaped string
   */
  public String process(final String displayTag) {
    return process(displayTag, null);
  }

  /**
   * Translate a specific display key tag to a string and escape it.
   * @param displayTag the key to look up the string with
   * @param args the arguments to plug into the format string
   * @return the localized, escaped string
   */
  public String process(final String displayTag, final Object[] args) {
    Languages langs = PLDependencies.getLanguages();
    // The tag is looked up first, then the args are filled in by formatProperty; a null args array
    // is passed through as given.
    String processedString = langs.getProperty(displayTag);

    // escape it when you're done
    return StringUtil.escapeForXML(langs.formatProperty(processedString, args));
  }

  /**
   * A private constructor to make sure that references to this are created only via
   * INSTANCE.
   */
  private HTMLProcessor() {
  }
}
