/*
 * Marks a parse issue as a warning and adds no state; getUIMessage in XMLParseIssue checks for
 * this type to pick the warning-on-attribute text over the error one. Each shorter constructor
 * passes null for the omitted location or attribute and delegates to the full one.
 */
package gw.xml.parser2;

import gw.lang.parser.resources.ResourceKey;
import gw.xml.FileNameAndLineNumber;

public class XMLParseWarning extends XMLParseIssue implements IXMLParseWarning {

  public XMLParseWarning( PLXMLNode node, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, null, messageKey, messageArguments);
  }

  public XMLParseWarning( PLXMLNode node, String attribute, ResourceKey messageKey, Object... messageArguments ) {
    this(node, null, attribute, messageKey, messageArguments);
  }

  public XMLParseWarning( PLXMLNode node, FileNameAndLineNumber location, ResourceKey messageKey, Object... messageArguments ) {
    this(node, location, null, messageKey, messageArguments);
  }

  public XMLParseWarning( PLXMLNode node, FileNameAndLineNumber location, String attribute, ResourceKey messageKey, Object... messageArguments ) {
    super(node, location, attribute, messageKey, messageArguments);
  }
}
