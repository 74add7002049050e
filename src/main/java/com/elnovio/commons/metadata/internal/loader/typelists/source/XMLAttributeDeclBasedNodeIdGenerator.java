/*
 * Uses the same attribute-value identity as its superclass, but is configured from attribute
 * declarations instead of attribute names. The static helper maps each element's declaration list
 * to the declared attribute names and passes the result to the superclass constructor. That
 * constructor copies the lists again and rejects empty ones.
 */
package com.elnovio.commons.metadata.internal.loader.typelists.source;

import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class XMLAttributeDeclBasedNodeIdGenerator extends XMLAttributeNameBasedNodeIdGenerator {
  public XMLAttributeDeclBasedNodeIdGenerator(Map<String, ? extends List<XMLAttributeDeclaration>> idAttributesByElementName) {
    super(convertAttrDeclsToNames(idAttributesByElementName));
  }

  /**
   * Name order follows declaration order, which fixes each value's position in the resulting
   * MultiKey. An empty declaration list passes through here unchanged and is rejected by the
   * superclass.
   */
  private static HashMap<String, ArrayList<String>> convertAttrDeclsToNames(Map<String, ? extends List<XMLAttributeDeclaration>> idAttributesByElementName) {
    HashMap<String, ArrayList<String>> result = new HashMap(idAttributesByElementName.size());
    Iterator entryIterator = idAttributesByElementName.entrySet().iterator();

    while(entryIterator.hasNext()) {
      Entry<String, ? extends List<XMLAttributeDeclaration>> entry = (Entry)entryIterator.next();
      ArrayList<String> names = new ArrayList(((List)entry.getValue()).size());
      Iterator attrDeclIterator = ((List)entry.getValue()).iterator();

      while(attrDeclIterator.hasNext()) {
        XMLAttributeDeclaration attrDecl = (XMLAttributeDeclaration)attrDeclIterator.next();
        names.add(attrDecl.getAttributeName());
      }

      result.put(entry.getKey(), names);
    }

    return result;
  }
}
