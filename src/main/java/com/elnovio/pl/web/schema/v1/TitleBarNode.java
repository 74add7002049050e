/*
 * Declares the TitleBar element, a widget with an optional ID that carries a title, an optional
 * subtitle, a paging flag and a visibility expression. The static initializer builds these
 * declarations once at class load and publishes them as constants.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TitleBarNode extends WidgetBaseOptionalIDNode {
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> SUBTITLE;
  public static final XMLAttributeDeclaration<Boolean> APPEND_LIST_VIEW_PAGING;
  public static final XMLAttributeDeclaration<String> VISIBLE;

  static {
    XMLNodeMetadataBuilder meta = new XMLNodeMetadataBuilder();

    // Title and subtitle both use the "expression" subtype, and neither has a default.
    TITLE = meta.attribute("title", String.class)
        .asSubType("expression")
        .withDescription("The title text to show.")
        .build();
    SUBTITLE = meta.attribute("subtitle", String.class)
        .asSubType("expression")
        .withDescription("If defined, will add a smaller sub-title after the title.")
        .build();
    // Boolean declaration whose default is the string "false".
    APPEND_LIST_VIEW_PAGING = meta.attribute("appendListViewPaging", Boolean.class)
        .withDefault("false")
        .withDescription("If true, will add something like \" (1-15 of 100)\" to the title, taking the paging information " +
            "from the nearest Iterator below the TitleBar.")
        .build();
    // The only attribute here with both a default ("true") and the expression subtype; the chain
    // sets the default before the subtype.
    VISIBLE = meta.attribute("visible", String.class)
        .withDefault("true")
        .asSubType("expression")
        .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
        .build();
  }

  public static String getClassDescription() {
    return "The optional top title bar of the screen, or of a panel within the screen. " +
        "Normally not specified for a screen, therefore allow an implicit title bar to be " +
        "generated for the screen based on the containing Page's title. " +
        "If not specified for a panel, that panel won't have its own title bar.";
  }

  public String getDefaultElementName() {
    return "TitleBar";
  }
}
