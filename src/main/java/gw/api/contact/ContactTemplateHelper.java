package gw.api.contact;

public class ContactTemplateHelper {
  
  // handles cases where the required contact type param
  // is not present in the menu item
  public static String replaceRequiredTypeVariable(String newContactMenu, String requiredContactType, String parentContact) {
    // A menu value already holding "(" is taken to carry its own arguments and is returned
    // unchanged.
    int firstParen = newContactMenu.indexOf("(");
    if (firstParen == -1) {
      return newContactMenu + "(" + requiredContactType + ", " + parentContact + ")";
    }
    return newContactMenu;
  }
}
