package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ListView cell specialized for an AddressBook Contact.
 */
public class AddressBookContactCellNode extends ValueCellTypeNode implements AbstractCellNode {
  /**
   * Forces the "type" of this Contact column to be that specified by the expression (default gosu). If unspecified, the "type" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in "Foo.Contact as Person". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.
   */
  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE;

  /**
   * Specify the contact which would become the "parent" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below
   */
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT;

  /**
   * The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default "NewContactPickerMenuItemSet" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu="BlankNewContactPickerMenuItemSet()". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu="NewPersonOnlyPickerMenuItemSet"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu="SomeOtherPickerMenuItemSet(entity.Company, 123, 456)"), then the specified parameter list will be passed down to the menu item set
   */
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU;

  /**
   * Overrides the location of the search page.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;

  /**
   * Overrides the action on "none selected" option in the drop down menu. The default behavior for the "none selected" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the "none selected" action correctly (e.g. if "setter" is provided for this widget, then "setNoneSelected" should also be provided. )
   */
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED;

  /**
   * The text returned here matches the class Javadoc.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an AddressBook Contact.";
  }

    /**
     * This is the element name that page files use, and it must stay unique across the schema.
     */
    public String getDefaultElementName() {
      return "AddressBookContactCell";
    }


  static {
    // These attributes mirror the ones in AddressBookContactInputNode except showSearchInMenu and
    // action, so a change to one descriptor should be checked against the other.
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    // This holds a plain string attribute. It is not marked with the expression subtype, even
    // though the description calls it an expression.
    FORCE_CONTACT_SUBTYPE = builder.attribute("forceContactSubtype", String.class).withDescription("Forces the \"type\" of this Contact column to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.").build();
    PARENT_CONTACT = builder.attribute("parentContact", String.class).withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below").build();
    // Without a parameter list, the menu set receives the forceContactSubtype and parentContact
    // values. With an explicit list, those values are ignored and the list is passed as written.
    NEW_CONTACT_MENU = builder.attribute("newContactMenu", String.class).withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set").build();
    // Only searchLocation is tagged as an expression subtype in this cell.
    SEARCH_LOCATION = builder.attribute("searchLocation", String.class).asSubType("expression").withDescription("Overrides the location of the search page.").build();
    // If a custom setter replaces the value expression, the default null assignment cannot work,
    // so this override is needed to clear the value.
    SET_NONE_SELECTED = builder.attribute("setNoneSelected", String.class).withDescription("Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )").build();
  }
}
