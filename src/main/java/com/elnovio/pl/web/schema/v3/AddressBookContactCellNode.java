package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A ListView cell specialized for an AddressBook Contact.
 */
public class AddressBookContactCellNode extends ValueCellTypeNode implements AbstractCellNode {
  // Creates the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Forces the "type" of this Contact column to be that specified by the expression (default gosu). If unspecified, the "type" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in "Foo.Contact as Person". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.
   */
  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE =
      PCFXMLNodeMetadataBuilder.attribute( "forceContactSubtype", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( IType.class.getName() )
          .withDescription( "Forces the \"type\" of this Contact column to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically." )
          .build();

  /**
   * The Gosu expression must yield entity.Contact. When the attribute is omitted the parent is
   * null, and it is passed to the new-contact menu item set.
   */
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT =
      PCFXMLNodeMetadataBuilder.attribute( "parentContact", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( "entity.Contact" )
          .withDescription( "Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below" )
          .build();

  /**
   * This is a plain string with no expression subtype, so it is not type-checked as Gosu here.
   * Without a parameter list, the forceContactSubtype and parentContact values are passed to the
   * menu item set.
   */
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU =
      PCFXMLNodeMetadataBuilder.attribute( "newContactMenu", String.class )
          .withDescription( "The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set" )
          .build();

  /**
   * The expression must evaluate to a Location, which replaces the default search page.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION =
      PCFXMLNodeMetadataBuilder.attribute( "searchLocation", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Location.class.getName() )
          .withDescription( "Overrides the location of the search page." )
          .build();

  /**
   * This is a void Gosu expression. Supply it together with a setter when the value expression is
   * not a simple property, because the default "none selected" action assigns null to the value
   * expression.
   */
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED =
      PCFXMLNodeMetadataBuilder.attribute( "setNoneSelected", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( "void" )
          .withDescription( "Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )" )
          .build();

  /**
   * Returns the same text as the class Javadoc. Keep the two in step.
   */
  public static String getClassDescription() {
    return "A ListView cell specialized for an AddressBook Contact.";
  }

  /**
   * This is the element name used to match this node in PCF XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressBookContactCell";
  }
}
