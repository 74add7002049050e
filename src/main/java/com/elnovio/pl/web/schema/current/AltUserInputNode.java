/*
 * Schema node for a user input variant that declares no attributes of its own and only fixes its
 * tag name and a constant description.
 */
package com.elnovio.pl.web.schema.current;

public class AltUserInputNode
    extends ValueInputTypeNode
    implements AbstractInputNode
{

  public AltUserInputNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AltUserInput";
  }

  public static String getClassDescription() {
    return "An alternative version of the UserInput.  This contains a single menu button next to the user input that navigates to the UserSearchPopup.";  
  }
}
