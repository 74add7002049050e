package com.elnovio.pl.web.config;

import gw.xml.parser2.ConfigParserContext;

/**
 * ConfigParserContext which has an associated line number
 */
public interface LineAwareConfigParserContext extends ConfigParserContext
{
  /**
   * Line number associated with this parser context.
   */
  int getLineNumber();
}
