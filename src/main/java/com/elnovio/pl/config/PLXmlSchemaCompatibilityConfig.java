/*
 * Answers whether an XML namespace should be handled in compatibility mode by checking it against
 * namespaces read from every file of the XSD_COMPATIBILITY_XML key in CommonsConfigResourceKeys.
 * useCompatibilityMode fills the set on first use through doInit, which parses each file, requires
 * an xsd-compatibility root whose children are all xsd elements with a namespace attribute, and
 * stores each value lower-cased.
 */
package com.elnovio.pl.config;

import com.elnovio.commons.config.CommonsConfigResourceKeys;

import gw.config.BaseService;
import gw.config.IXmlSchemaCompatibilityConfig;
import gw.xml.XMLNode;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;

public class PLXmlSchemaCompatibilityConfig extends BaseService implements IXmlSchemaCompatibilityConfig
{
  public static final QName ROOT_ELEMENT_NAME = new QName("http://elnovio.com/xsd/compatibility", "xsd-compatibility");
  public static final QName CHILD_ELEMENT_NAME = new QName("http://elnovio.com/xsd/compatibility", "xsd");
  public static final String NAMESPACE_ATRIB_NAME = "namespace";

  private Set<String> _compatibilityNamespaces;

  public boolean useCompatibilityMode(String namespace) {
    if (_compatibilityNamespaces == null) {
      doInit();
    }

    // Lower-casing both sides makes the check ignore case: a stored Urn:Example becomes
    // urn:example and matches a query of URN:EXAMPLE. A null argument fails here.
    return _compatibilityNamespaces.contains(namespace.toLowerCase());
  }

  protected void doInit() {
    try {
      Set<String> compatibilityNamespaces = new HashSet<String>();
      for (File file : CommonsConfigResourceKeys.XSD_COMPATIBILITY_XML.getFiles()) {
        XMLNode root = XMLNode.parse(file);
        if (!root.getQName().equals(ROOT_ELEMENT_NAME)) {
          throw new RuntimeException("Expected element " + ROOT_ELEMENT_NAME + ", but was " + root.getQName());
        }

        for (XMLNode child : root.getChildren()) {
          if (!child.getQName().equals(CHILD_ELEMENT_NAME)) {
            throw new RuntimeException("Expected element " + CHILD_ELEMENT_NAME + ", but was " + child.getQName());
          }

          String namespace = child.getAttributeValue(NAMESPACE_ATRIB_NAME);
          if (namespace == null) {
            throw new RuntimeException("No '" + NAMESPACE_ATRIB_NAME + "' attribute found on element " + CHILD_ELEMENT_NAME + " in file " + file.getCanonicalPath());
          }

          compatibilityNamespaces.add(namespace.toLowerCase());
        }
      }

      // The field is assigned only after all files parse, so any failure leaves it null and the
      // next call parses again.
      _compatibilityNamespaces = compatibilityNamespaces;
    } catch (IOException ex) {
      // IOException from parsing or from resolving a path is rethrown unchecked.
      throw new RuntimeException(ex);
    }
  }
}
