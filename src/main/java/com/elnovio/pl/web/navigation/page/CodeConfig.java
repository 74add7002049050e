/*
 * Configuration node that keeps an element's raw text body apart from its normal initialization.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.web.config.PCFElementConfig;

import gw.xml.FileNameAndLineNumber;

import java.util.Map;

public class CodeConfig extends PCFElementConfig {
  public static final String TAG_NAME = "Code";

  protected String _bodyText;

  public String getBodyText() {
    return _bodyText;
  }

  @Override
  public void initNode( String elementName,
                        FileNameAndLineNumber location,
                        Map<String, String> attributes,
                        String nodeValue ) {
    // The superclass is given an empty node value, so the raw text lives only in _bodyText and
    // comes back through getBodyText.
    super.initNode( elementName, location, attributes, "" );
    _bodyText = nodeValue;
  }
}
