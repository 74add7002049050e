/*
 * Schema node for an entry point into a location; it declares the entry point's signature, title,
 * parent location and visit-permission expression. The four declarations are built once in a
 * static initializer, and only the signature is required. getDefaultElementName and
 * getClassDescription supply the element name and its description.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LocationEntryPointNode extends AbstractPCFXMLNode  {


  public static final XMLAttributeDeclaration<String> SIGNATURE;
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> PARENT;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // The signature must take the form "[location name]([args])": a location name followed by a
    // parenthesized argument list.
    SIGNATURE = b.attribute("signature", String.class).required().withDescription("The signature of the entry point, of the form \"[location name]([args])\".").build();
    TITLE = b.attribute("title", String.class).withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
    // The parent is a plain String reference used for both the title-bar up link and menu
    // highlighting. Example from the description: "Desktop" is the parent of "Desktop Activities"
    // and has no parent itself.
    PARENT = b.attribute("parent", String.class).withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.").build();
    // Kept as expression text; when it evaluates to false, links to the location are hidden or
    // grayed out, depending on context.
    CAN_VISIT = b.attribute("canVisit", String.class).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
  }

  public String getDefaultElementName() {
    return "LocationEntryPoint";
  }

  public static String getClassDescription() {
    return "An entry point for accessing a Location.";
  }
}
