/*
 * Derives a node's identity from the values of chosen attributes, using a list of attribute names
 * for each element name. The constructor copies each list and rejects empty ones. getId looks up
 * the node's element name and packs the attribute values, in list order, into a
 * commons-collections MultiKey. Two nodes with equal values in every position therefore get equal,
 * equally hashed keys.
 */
package com.elnovio.commons.metadata.internal.loader.typelists.source;

import gw.internal.ext.org.apache.commons.collections.keyvalue.MultiKey;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class XMLAttributeNameBasedNodeIdGenerator implements NodeIdGenerator {
  private final HashMap<String, ArrayList<String>> _idAttributeNamesByElementName;

  public XMLAttributeNameBasedNodeIdGenerator(Map<String, ? extends List<String>> idAttributeNamesByElementName) {
    this._idAttributeNamesByElementName = new HashMap(idAttributeNamesByElementName.size());
    Iterator entryIterator = idAttributeNamesByElementName.entrySet().iterator();

    while(entryIterator.hasNext()) {
      Entry<String, ? extends List<String>> entry = (Entry)entryIterator.next();
      if(((List)entry.getValue()).isEmpty()) {
        throw new IllegalArgumentException("Can\'t specify an empty list of ID attributes.");
      }

      this._idAttributeNamesByElementName.put(entry.getKey(), new ArrayList((Collection)entry.getValue()));
    }

  }

  @Override
  public Object getId(PLXMLNode node) {
    String elementName = node.getElementName();
    ArrayList<String> attrNames = (ArrayList)this._idAttributeNamesByElementName.get(elementName);
    // Elements that were not configured are rejected rather than given a default id.
    if(attrNames == null) {
      throw new IllegalArgumentException("Unknown element: " + elementName);
    } else {
      Object[] idValues = new Object[attrNames.size()];

      for(int i = 0; i < attrNames.size(); ++i) {
        // A missing attribute leaves null in its slot, so two nodes that both lack an attribute
        // still match on it.
        idValues[i] = node.getAttributeValue(attrNames.get(i));
      }

      // The false flag makes MultiKey wrap this freshly built local array without cloning it.
      return new MultiKey(idValues, false);
    }
  }
}
