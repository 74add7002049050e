package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A ContactInput specialized for Contact fields on the AddressBook. This input has a pre-defined AddressBookContactDetails page, AddressBookPicker page, NewAddressBookContact page, and NewAddressBookContact menu
 */
public class AddressBookContactInputNode extends ValueInputTypeNode implements AbstractInputNode {
  /**
   * If false, hide the AddressBook search menu item.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_SEARCH_IN_MENU;

  /**
   * Forces the "type" of this Contact input to be that specified by the expression (default gosu). If unspecified, the "type" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in "Foo.Contact as Person". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.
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
   * There is no description, and in the static block this is the only descriptor built without
   * withDescription.
   */
  public static final XMLAttributeDeclaration<String> ACTION;

  /**
   * The text returned here repeats the class Javadoc.
   */
  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on the AddressBook. This input has a pre-defined AddressBookContactDetails page, AddressBookPicker page, NewAddressBookContact page, and NewAddressBookContact menu";
  }

    /**
     * This is the XML element name. Changing it breaks every existing page file that uses the
     * element.
     */
    public String getDefaultElementName() {
      return "AddressBookContactInput";
    }


  static {
    // The order of build() calls sets the order of attributes in the metadata. Keep the shared
    // attributes in the same order as AddressBookContactCellNode.
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    // The default is the string "true", so the search menu item appears unless a page explicitly
    // sets this to false.
    SHOW_SEARCH_IN_MENU = builder.attribute("showSearchInMenu", Boolean.class).withDefault("true").withDescription("If false, hide the AddressBook search menu item.").build();
    // The description says "Contact column" even though this is an input, because the text is
    // shared with the cell variant.
    FORCE_CONTACT_SUBTYPE = builder.attribute("forceContactSubtype", String.class).withDescription("Forces the \"type\" of this Contact input to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.").build();
    PARENT_CONTACT = builder.attribute("parentContact", String.class).withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below").build();
    // When no parameter list is given, forceContactSubtype and parentContact are passed to the
    // menu set. An explicit parameter list replaces them.
    NEW_CONTACT_MENU = builder.attribute("newContactMenu", String.class).withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set").build();
    SEARCH_LOCATION = builder.attribute("searchLocation", String.class).asSubType("expression").withDescription("Overrides the location of the search page.").build();
    // This must be supplied whenever the value expression is not a simple property. Otherwise,
    // choosing "none selected" tries to assign null through that expression.
    SET_NONE_SELECTED = builder.attribute("setNoneSelected", String.class).withDescription("Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )").build();
    // This is the only descriptor without a description, so tooling that shows descriptions gets
    // nothing for action.
    ACTION = builder.attribute("action", String.class).asSubType("expression").build();
  }
}
