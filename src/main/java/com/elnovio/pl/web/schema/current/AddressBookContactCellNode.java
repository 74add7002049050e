/*
 * Schema node for a list view cell that shows an address book contact, declaring six attributes
 * that shape its contact picker. Five of them are Gosu expressions with declared result types: a
 * type for forceContactSubtype, a Contact entity for parentContact, a Location for searchLocation,
 * void for setNoneSelected and boolean for allowEditContact. newContactMenu is a plain string
 * naming a menu item set. When that set is written without its own parameter list, it is given the
 * forceContactSubtype and parentContact values.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * allowEditContact is the only attribute here with a default, the string true. The other five have
 * no default, and none is marked required, so a cell may omit all of them. setNoneSelected is
 * typed void, so it is an expression run for its effect in place of the default null assignment.
 * Its description says it should be supplied whenever a setter is, because a value expression that
 * is not a simple property cannot just be set to null.
 */
public class AddressBookContactCellNode
    extends ValueCellTypeNode
    implements AbstractCellNode
{

  // Attribute forceContactSubtype
  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE = new PCFXMLNodeMetadataBuilder().attribute("forceContactSubtype", String.class).asSubType("expression").withGosuExpressionType(IType.class.getName()).withDescription("Forces the \"type\" of this Contact column to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.").build();
  // Attribute parentContact
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT = new PCFXMLNodeMetadataBuilder().attribute("parentContact", String.class).asSubType("expression").withGosuExpressionType("entity.Contact").withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below").build();
  // Attribute newContactMenu
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU = new PCFXMLNodeMetadataBuilder().attribute("newContactMenu", String.class).withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set").build();
  // Attribute searchLocation
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = new PCFXMLNodeMetadataBuilder().attribute("searchLocation", String.class).asSubType("expression").withGosuExpressionType(Location.class.getName()).withDescription("Overrides the location of the search page.").build();
  // Attribute setNoneSelected
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED = new PCFXMLNodeMetadataBuilder().attribute("setNoneSelected", String.class).asSubType("expression").withGosuExpressionType("void").withDescription("Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )").build();
  // Attribute allowEditContact
  public static final XMLAttributeDeclaration<String> ALLOW_EDIT_CONTACT = new PCFXMLNodeMetadataBuilder().attribute("allowEditContact", String.class).asSubType("expression").withGosuExpressionType("boolean").withDefault("true").withDescription("Specify if the contact is editable when the link is clicked").build();

  public AddressBookContactCellNode() {
  }

  /**
   * Fixed tag name; the input counterpart uses AddressBookContactInput, so the two share attribute
   * names but not an element name.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressBookContactCell";
  }

  /**
   * Returns a constant description, so unlike the autofill nodes it is never null.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an AddressBook Contact.";  
  }
}
