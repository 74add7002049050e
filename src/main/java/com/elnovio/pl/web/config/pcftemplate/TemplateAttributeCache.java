package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.config.PCFElementConfig;

import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Snapshot of a SAX element's attributes. SAX may reuse the Attributes object after the callback
 * returns, so values are copied out.
 */
public class TemplateAttributeCache
{
  private ArrayList<TemplateAttributes.AttrInfo> _attributes = new ArrayList<TemplateAttributes.AttrInfo>();

  public TemplateAttributeCache(Attributes attributes) {
    // Attributes are copied in document order, and an element with no attributes gives an empty
    // cache.
    int len = attributes.getLength();
    for (int i=0; i < len; i++)
    {
      TemplateAttributes.AttrInfo attrInfo = new TemplateAttributes.AttrInfo();
      attrInfo._qName = attributes.getQName(i);
      attrInfo._localName = attributes.getLocalName(i);
      attrInfo._value = attributes.getValue (i);
      attrInfo._type = attributes.getType (i);
      attrInfo._uri = attributes.getURI (i);
      _attributes.add(attrInfo);
    }
  }

  public TemplateAttributes genTemplateAttributes(PCFTemplate template, PCFElementConfig context){
    // A new TemplateAttributes is built on every call, from the same cached list.
    return new TemplateAttributes(_attributes, context, template);
    
  }

  /** Return true if the supplied attribute name exists in the cache.
   *
   * @param name the name of the attribute to check for.
   * @return true if the cache contains the attribute.
   */
  public boolean containsAttribute(final String name) {
    for (int i = 0; i < _attributes.size(); i++) {
      TemplateAttributes.AttrInfo attrInfo = _attributes.get(i);
      // Matches on the qualified name only.
      if (attrInfo._qName.equals(name)) {
        return true;
      }
    }
    return false;
  }
}
