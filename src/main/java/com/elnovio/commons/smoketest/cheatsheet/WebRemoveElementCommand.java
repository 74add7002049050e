/*
 * Command used when merging incremental pages: it keeps an element unless its render id starts
 * with the configured prefix, and elements without a render id are always kept.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebRemoveElementCommand extends WebAbstractCommand{

  public WebRemoveElementCommand() {
  }

  public WebRemoveElementCommand(String prefixToExclude) {
    setPrefixToExclude(prefixToExclude);
  }

  public static final XMLAttributeDeclaration<String> _prefixToExclude = XMLNodeMetadataBuilder.attribute("prefixToExclude", String.class).build();

  public String getPrefixToExclude() {
    return getAttributeValue(_prefixToExclude);
  }

  public void setPrefixToExclude(String prefixToExclude) {
    setAttributeValue(_prefixToExclude, prefixToExclude);
  }

  public boolean execute(WebElementDescription e) {
    String renderId = e.getRenderId();
    // The prefix "grid:" rejects "grid:0:name" but keeps "form:x".
    return renderId == null || !renderId.startsWith(getPrefixToExclude());
  }

}
