package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * boolean which determines if print sections/options of the print group may be interactively selected/deselected for printing. If not customizable, all print sections/options that are printable belonging to the print group are printed.
 */
public class PrintGroupNode
    extends AbstractPrintChoiceNode
{
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Defaults to false, so unless set every printable section or option in the group is printed
   * without user choice.
   */
  public static final XMLAttributeDeclaration<Boolean> CUSTOMIZABLE = XMLNodeMetadataBuilder.attribute("customizable", Boolean.class)
            .withDefault("false")
            .withDescription("boolean which determines if print sections/options of the print group may be interactively selected/deselected for printing. If not customizable, all print sections/options that are printable belonging to the print group are printed.")
            .build();

  /**
   * Sections are optional here; no minimum count is enforced.
   */
  public static final XMLChildListDeclaration<PrintSectionNode> PRINT_SECTIONS = XMLNodeMetadataBuilder.childList("PrintSection", PrintSectionNode.class)
            .build();

  /**
   * The class description text describes the customizable attribute rather than the element
   * itself.
   */
  public static String getClassDescription() {
    return "boolean which determines if print sections/options of the print group may be interactively selected/deselected for printing. If not customizable, all print sections/options that are printable belonging to the print group are printed.";
  }

  public String getDefaultElementName() {
    return "PrintGroup";
  }
}
