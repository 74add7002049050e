package com.elnovio.pl.system.webservices.typeloader;

import org.w3c.dom.Element;

/**
 * Base of the entities read from a WSDL (services, bindings, types): reads their documentation.
 */
abstract class BaseWSDLEntity {

  /**
   * @return the description written in a wsdl:documentation element: its text up to the first javadoc-style tag
   *         ("@param", "@return", ...), trimmed; empty if there is no documentation
   */
  protected String getDescriptionPart(Element documentationElement) {
    if (documentationElement == null) {
      return "";
    }
    String text = documentationElement.getTextContent();
    if (text == null) {
      return "";
    }
    // A tag counts only directly after a line break: "Gets it.\n@return x" gives "Gets it.". An
    // "@" inside a line, or an indented tag, is kept.
    int tag = text.indexOf("\n@");
    // Documentation that starts with a tag has no description, so the result is empty.
    if (tag < 0 && text.trim().startsWith("@")) {
      tag = 0;
    }
    return (tag >= 0 ? text.substring(0, tag) : text).trim();
  }
}
