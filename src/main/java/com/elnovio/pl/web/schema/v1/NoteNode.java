/*
 * Declares the "Note" list-view row, which shows the Note given by its required value expression
 * along with optional Edit and Print links. Each link has a show expression and an action, all
 * stored as strings.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class NoteNode extends WidgetBaseOptionalIDNode  implements AbstractRowNode {

  public static final XMLAttributeDeclaration< String > VALUE;
  public static final XMLAttributeDeclaration< String > SHOW_EDIT_LINK;
  public static final XMLAttributeDeclaration< String > EDIT_LINK_ACTION;
  public static final XMLAttributeDeclaration< String > PRINT_LINK_ACTION;
  public static final XMLAttributeDeclaration< String > SHOW_PRINT_LINK;

  static {
    new XMLNodeMetadataBuilder();
    // Only value is required; the four link attributes have no defaults declared here, so a Note
    // row may leave both links' settings out entirely.
    VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required().withDescription("Gosu expression specifying the Note to display").build();
    SHOW_EDIT_LINK = XMLNodeMetadataBuilder.attribute("showEditLink", String.class).withDescription("Gosu expression specifying whether the Edit link will be displayed.").build();
    // The show and action attributes are declared independently, so nothing in this schema ties an
    // action to its matching show flag.
    EDIT_LINK_ACTION = XMLNodeMetadataBuilder.attribute("editLinkAction", String.class).withDescription("Action to be taken when the Edit link is clicked.  See ActionBase for details.").build();
    PRINT_LINK_ACTION = XMLNodeMetadataBuilder.attribute("printLinkAction", String.class).withDescription("Action to be taken when the Print link is clicked.  See ActionBase for details.").build();
    SHOW_PRINT_LINK = XMLNodeMetadataBuilder.attribute("showPrintLink", String.class).withDescription("Gosu expression specifying whether the Print link will be displayed.").build();
  }

  public static String getClassDescription() {
    return "A ListView Row specialized for a Note";
  }


  @Override
  public String getDefaultElementName() {
    return "Note";
  }


}
