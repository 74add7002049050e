/*
 * Schema node for a user cell variant that declares no attributes of its own and only fixes its
 * tag name and a constant description.
 */
package com.elnovio.pl.web.schema.current;

public class AltUserCellNode
    extends ValueCellTypeNode
    implements AbstractCellNode
{

  public AltUserCellNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AltUserCell";
  }

  public static String getClassDescription() {
    return "An alternative version of the UserCell.  This contains a single menu button next to the user cell that navigates to the UserSearchPopup.";  
  }
}
