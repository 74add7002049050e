/*
 * Declares the XML schema metadata for the AddressBookContactInput page element. Each attribute is
 * a public static constant, built once through the fluent chain that starts at
 * PCFXMLNodeMetadataBuilder.attribute(name, type) and ends at build(). The class also supplies a
 * description string and the default element name. Java runs static initializers in textual order,
 * so the static block's builder constructor always runs before any attribute below is built. The
 * element also carries whatever ValueInputTypeNode and AbstractInputNode declare.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public class AddressBookContactInputNode extends ValueInputTypeNode implements AbstractInputNode   { //## extends "ValueInputTypeNode"

  // the builder instance is not kept; only its constructor runs
  static {
    // Keep this block above the field declarations; placed below them, the constructor would only
    // run after every attribute had already been built.
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * The default is passed as the text "true" rather than as a Boolean value, and is read against
   * the declared Boolean.class type.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_SEARCH_IN_MENU = PCFXMLNodeMetadataBuilder.attribute("showSearchInMenu", Boolean.class).withDefault("true").withDescription("If false, hide the AddressBook search menu item.").build();
  /**
   * Marked as an expression whose expected type name is IType.class.getName(), so the expression
   * must evaluate to a Gosu type rather than to a Contact value.
   */
  public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE = PCFXMLNodeMetadataBuilder.attribute("forceContactSubtype", String.class).asSubType("expression").withGosuExpressionType(IType.class.getName()).withDescription("Forces the \"type\" of this Contact input to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically.").build();
  /**
   * The expected type is given as the literal type name "entity.Contact" rather than taken from a
   * Java class, as the other attributes do with getName().
   */
  public static final XMLAttributeDeclaration<String> PARENT_CONTACT = PCFXMLNodeMetadataBuilder.attribute("parentContact", String.class).asSubType("expression").withGosuExpressionType("entity.Contact").withDescription("Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below").build();
  /**
   * Unlike its neighbours this attribute has no asSubType call, so its text stays a plain string:
   * a menu item set ID, optionally followed by a parenthesised argument list such as
   * "SomeOtherPickerMenuItemSet(entity.Company, 123, 456)".
   */
  public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU = PCFXMLNodeMetadataBuilder.attribute("newContactMenu", String.class).withDescription("The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set").build();
  /**
   * The expected type comes from Location.class.getName(), so the declared type name follows the
   * Location class wherever it lives.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class).asSubType("expression").withGosuExpressionType(Location.class.getName()).withDescription("Overrides the location of the search page.").build();
  /**
   * The expected type "void" means the expression is evaluated for its effect, not for a value; it
   * replaces the default of writing null into the value expression.
   */
  public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("setNoneSelected", String.class).asSubType("expression").withGosuExpressionType("void").withDescription("Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )").build();
  /**
   * Declared with the "statement" subtype rather than "expression", with type "void", so it holds
   * Gosu code that is run, not evaluated for a result.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").build();
  /**
   * Also a "statement" subtype, but with the lower-case primitive name "boolean" as its type,
   * unlike the Boolean class names used elsewhere.
   */
  public static final XMLAttributeDeclaration<String> ALLOW_EDIT_CONTACT = PCFXMLNodeMetadataBuilder.attribute("allowEditContact", String.class).asSubType("statement").withGosuExpressionType("boolean").build();

  /**
   * Static, so schema tooling can call it on the class without an instance; it returns fixed text
   * describing the element.
   */
  public static String getClassDescription() {
    return "A ContactInput specialized for Contact fields on the AddressBook. This input has a pre-defined AddressBookContactDetails page, AddressBookPicker page, NewAddressBookContact page, and NewAddressBookContact menu";
  }



  /**
   * Overrides the superclass value with the tag name that identifies this element in page XML.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressBookContactInput";
  }
  
}
