/*
 * Schema node for an input field bound to an address book contact. It has the same picker
 * attributes as the cell version plus showSearchInMenu and action. showSearchInMenu is a true
 * Boolean attribute defaulting to true, while the others are strings holding Gosu code typed
 * through withGosuExpressionType. Unlike the cell, allowEditContact here is declared as a
 * statement returning boolean with no default, and action is a void statement with no description.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * forceContactSubtype, parentContact, searchLocation and setNoneSelected are expressions, while
 * action and allowEditContact are statements. When an attribute moves between the cell and input
 * nodes, its subtype must be checked, since the same name does not carry the same subtype in both.
 * For example, allowEditContact on the cell is an expression defaulting to true, but here it is a
 * statement with no default. No attribute in this class is marked required.
 */
public class AddressBookContactInputNode
    extends ValueInputTypeNode
    implements AbstractInputNode
{

  // Attribute showSearchInMenu
  public static final XMLAttributeDeclaration<Boolean> SHOW_SEARCH_IN_MENU = new PCFXMLNodeMetadataBuilder().attribute("showSearchInMenu", Boolean.class).withDefault("true").withDescription("If false, hide the AddressBook search menu item.").build();
  // Attribute forceContactSubtype
  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE = new PCFXMLNodeMetadataBuilder().attribute("forceContactSubtype", String.class).asSubType("expression").withGosuExpressionType(IType.class.getName()).withDescription("Forces the \"type\" of this Contact input to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.").build();
  // Attribute parentContact
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT = new PCFXMLNodeMetadataBuilder().attribute("parentContact", String.class).asSubType("expression").withGosuExpressionType("entity.Contact").withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below").build();
  // Attribute newContactMenu
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU = new PCFXMLNodeMetadataBuilder().attribute("newContactMenu", String.class).withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set").build();
  // Attribute searchLocation
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = new PCFXMLNodeMetadataBuilder().attribute("searchLocation", String.class).asSubType("expression").withGosuExpressionType(Location.class.getName()).withDescription("Overrides the location of the search page.").build();
  // Attribute setNoneSelected
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED = new PCFXMLNodeMetadataBuilder().attribute("setNoneSelected", String.class).asSubType("expression").withGosuExpressionType("void").withDescription("Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )").build();
  // Attribute action
  public static final XMLAttributeDeclaration<String> ACTION = new PCFXMLNodeMetadataBuilder().attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").build();
  // Attribute allowEditContact
  public static final XMLAttributeDeclaration<String> ALLOW_EDIT_CONTACT = new PCFXMLNodeMetadataBuilder().attribute("allowEditContact", String.class).asSubType("statement").withGosuExpressionType("boolean").build();

  /**
   * The constructor body is empty; all attribute metadata lives in the static fields, so a new
   * node sets up no state of its own.
   */
  public AddressBookContactInputNode() {
  }

  /**
   * Fixed tag name that tells this node apart from AddressBookContactCell despite their shared
   * attributes.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressBookContactInput";
  }

  /**
   * Constant description listing the pages and menu the input comes with; this class refers to
   * none of them itself.
   */
  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on the AddressBook. This input has a pre-defined AddressBookContactDetails page, AddressBookPicker page, NewAddressBookContact page, and NewAddressBookContact menu";  
  }
}
