/*
 * Builds SAX parser factories from the JAXP default with namespace awareness on; the
 * non-validating variant starts from newInstance, so it keeps that setting and then turns
 * validation off.
 */
package gw.pl.util;

import javax.xml.parsers.SAXParserFactory;

/**
 * Makes namespace-aware SAX parser factories.
 */
public final class GWSAXParserFactory {

  private GWSAXParserFactory() {
  }

  public static SAXParserFactory newInstance() {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory;
  }

  public static SAXParserFactory getNonValidatingSaxParserFactory() {
    SAXParserFactory factory = newInstance();
    factory.setValidating(false);
    return factory;
  }
}
