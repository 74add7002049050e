package gw.xml.parser2;

import gw.xml.IXMLNodeParserCallbacks;
import gw.xml.XMLNodeFactory;

/**
 * XMLNodeFactory that also tells whether the nodes it creates should be interned.
 */
public interface PLXMLNodeFactory<T extends IXMLNodeParserCallbacks> extends XMLNodeFactory<T>
{
  /**
   * Whether nodes made by this factory should be interned.
   */
  boolean shouldIntern();
}
