package com.elnovio.commons.xml.parser;

import gw.xml.TextNode;
import gw.xml.parser2.BaseAbstractNode;

/**
 * Base class for all AbstractNodes that have a single text element
 */

public abstract class AbstractTextNode
  extends BaseAbstractNode
  implements TextNode
{
  protected String _text = "";

  public void addText( String text )
  {
    // SAX may deliver one text run in several chunks, so chunks are appended rather than replaced.
    _text += text;
  }

  public void trimText() {
    // Called by ConfigHandler when the element ends, after all chunks have arrived.
    _text = _text.trim();
  }

  public String getText() {  return _text;  }
}
