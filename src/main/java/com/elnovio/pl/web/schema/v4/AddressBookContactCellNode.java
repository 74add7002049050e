/*
 * Declares a ListView cell for AddressBook contact values, with six extra attributes that shape
 * the contact picker. Five of them are Gosu expressions with declared result types: subtype
 * forcing, parent contact, search location, the none-selected action and edit permission.
 * newContactMenu is plain text naming a menu item set, optionally followed by an argument list.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings("UnusedDeclaration")
public class AddressBookContactCellNode extends ValueCellTypeNode implements AbstractCellNode
{
  public static String getClassDescription()
  {
    return "A ListView cell specialized for an AddressBook Contact.";
  }

  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE;
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT;
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU;
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION;
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED;
  public static final XMLAttributeDeclaration<String> ALLOW_EDIT_CONTACT;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();

    // The expected result is IType, so the expression must produce a type object rather than a
    // contact.
    FORCE_CONTACT_SUBTYPE = PCFXMLNodeMetadataBuilder.attribute("forceContactSubtype", String.class)
      .asSubType("expression")
      .withGosuExpressionType(IType.class.getName())
      .withDescription("Forces the \"type\" of this Contact column to be that specified by the expression (default gosu). " +
                       "If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. " +
                       "Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". " +
                       "Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.")
      .build();

    // The expected type is given as the Gosu entity name "entity.Contact" rather than as a Java
    // class.
    PARENT_CONTACT = PCFXMLNodeMetadataBuilder.attribute("parentContact", String.class)
      .asSubType("expression")
      .withGosuExpressionType("entity.Contact")
      .withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. " +
                       "If none is specified, then it is set to null by default. " +
                       "The main purpose of the parentContact is for passing down to the menu item set as mentioned below")
      .build();

    // With no subtype, the value is plain text. It can be a bare set name such as
    // "NewPersonOnlyPickerMenuItemSet", or a name with arguments such as
    // "SomeOtherPickerMenuItemSet(entity.Company, 123, 456)".
    NEW_CONTACT_MENU = PCFXMLNodeMetadataBuilder.attribute("newContactMenu", String.class)
      .withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. " +
                       "This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. " +
                       "The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. " +
                       "To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". " +
                       "Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. " +
                       "The default prototype of a newContactMenu menu item set is the following: " +
                       "SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) " +
                       "If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), " +
                       "then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. " +
                       "If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), " +
                       "then the specified parameter list will be passed down to the menu item set")
      .build();

    // The result type is the Location class, which must match what a page push expression returns.
    SEARCH_LOCATION = PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Location.class.getName())
      .withDescription("Overrides the location of the search page.")
      .build();

    // A "void" expected type makes this a statement run for the "none selected" choice. No value
    // is expected from it.
    SET_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("setNoneSelected", String.class)
      .asSubType("expression")
      .withGosuExpressionType("void")
      .withDescription("Overrides the action on \"none selected\" option in the drop down menu. " +
                       "The default behavior for the \"none selected\" is setting the value expression " +
                       "of this widget to null. However, " +
                       "if the value expression is not a simple property (e.g. a function), " +
                       "then this attribute can be used to override the \"none selected\" " +
                       "action correctly (e.g. if \"setter\" is provided for this widget, " +
                       "then \"setNoneSelected\" should also be provided. )")
      .build();

    // The expected type is the primitive name "boolean". The default "true" allows editing
    // whenever the attribute is absent.
    ALLOW_EDIT_CONTACT = PCFXMLNodeMetadataBuilder.attribute("allowEditContact", String.class)
      .asSubType("expression")
      .withGosuExpressionType("boolean")
      .withDefault("true")
      .withDescription("Specify if the contact is editable when the link is clicked")
      .build();
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddressBookContactCell";
  }
}
