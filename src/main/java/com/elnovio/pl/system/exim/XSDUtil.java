/*
 * Static helpers that build XML Schema DOM fragments using the xsd: prefix: the schema root,
 * pattern-restricted string members for unions, attribute and element declarations, and the
 * namespace and version strings that stamp each schema.
 */
package com.elnovio.pl.system.exim;

import gw.api.importing.ImportingUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XSDUtil
{
  ///////////////////////////////////////////////////////////////////////////
  //  Method: addSchemaNode
  //  Purpose: to add the schema node root element
  ///////////////////////////////////////////////////////////////////////////
  static Element addSchemaNode(Document doc, String targetNamespace, boolean elementFormDefault, String versionNumber)
  {
    // The root is appended directly to doc, so doc must not already have a document element, or
    // DOM throws a HIERARCHY_REQUEST_ERR.
    Element schema = doc.createElement("xsd:schema");
    schema.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema"); /* all prefixes must be xsd: */
    if ( targetNamespace != null )
    {
      schema.setAttribute("targetNamespace", targetNamespace);
      // Making the target namespace the default namespace lets unprefixed type references such as
      // "PublicIdType" resolve to types in this same schema.
      schema.setAttribute("xmlns", targetNamespace);
    }
    if ( elementFormDefault )
    {
      schema.setAttribute("elementFormDefault", "qualified");
    }
    if (versionNumber != null) {
      schema.setAttribute("version", versionNumber);
    }
    doc.appendChild(schema);
    return schema;
  }

  /**
   * Each call adds one anonymous string type restricted by the regexp as a union member.
   */
  static void appendPossibleDateFormat( Document doc, Element union, String regexp )
  {
    Element formatElement = doc.createElement( "xsd:simpleType" );
    Element restriction = doc.createElement( "xsd:restriction" );
    restriction.setAttribute( "base", "xsd:string" );
    Element pattern = doc.createElement( "xsd:pattern" );
    pattern.setAttribute( "value", regexp );
    restriction.appendChild( pattern );
    formatElement.appendChild( restriction );
    union.appendChild( formatElement );
  }

  static void appendXSDAttribute(Node node, String name, String xsdType, boolean nullOk) {
    Element fieldElem = node.getOwnerDocument().createElement("xsd:attribute");
    fieldElem.setAttribute("name", name);
    fieldElem.setAttribute("type", xsdType);
    // When nullOk is true, "use" is left out, which XML Schema treats as optional.
    if (!nullOk) {
      fieldElem.setAttribute("use", "required");
    }
    node.appendChild(fieldElem);
  }

  static void appendXSDElement(Node node, String name, String xsdType, boolean valueRequired) {
    // These four names are dropped by exact, case-sensitive match, so no element is added for
    // them.
    if (name.equals("CreateUser") || name.equals("UpdateUser") || name.equals("LoadCommandID") || name.equals("Subtype"))
    {
      // these fields are left out of the schema
      return;
    }
    Element fieldElem = node.getOwnerDocument().createElement("xsd:element");
    fieldElem.setAttribute("name", name);
    fieldElem.setAttribute("type", xsdType);
    // A required value must occur exactly once; otherwise the element may be absent, and it never
    // repeats.
    fieldElem.setAttribute("minOccurs", valueRequired ? "1" : "0");
    fieldElem.setAttribute("maxOccurs", "1");
    node.appendChild(fieldElem);
  }

  public static String createNamespace(String appName) {
    return "http://elnovio.com/" + appName + "/exim/import";
  }

  public static String createVersionString() {
    int appAMajor = ImportingUtil.getApplicationMajorVersion();
    int appMinor = ImportingUtil.getApplicationMinorVersion();

    int platMajor = ImportingUtil.getPlatformMajorVersion();
    int platMinor = ImportingUtil.getPlatformMinorVersion();

    int ext = ImportingUtil.getExtensionVersion();

    // Example: platform 9.0, application 8.1, extension 3 give "p9.0.a8.1.3".
    return "p" + platMajor + "." + platMinor + ".a" +  appAMajor + "." + appMinor + "." + ext;
  }
}
