package com.elnovio.commons.xml.parser;

import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public abstract class AbstractExtension extends BaseAbstractNode {
  /**
   * the attributes for this extension
   */
  private AttributesImpl _attributes;

  @Override
  public void parseAttributes(ConfigParserContext parser, Attributes attributes) {
    // Copied because SAX reuses its Attributes object after the callback returns.
    _attributes = new AttributesImpl(attributes);
  }

  /**
   * @return the attributes that were declared on this extension
   */
  public AttributesImpl getAttributes() {
    // Null until parseAttributes has run.
    return _attributes;
  }
}
