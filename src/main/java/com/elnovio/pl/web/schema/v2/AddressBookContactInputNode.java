/*
 * Declares schema metadata for an address-book contact input field. It extends ValueInputTypeNode
 * with the same five contact-picker attributes as the matching cell class, plus a search-menu
 * toggle and an action statement. All declarations are static and are built during class
 * initialization, after the builder construction in the static block. Expression attributes carry
 * an expected Gosu type taken either from a Java class name or from a literal such as
 * "entity.Contact" or "void".
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressBookContactInputNode extends ValueInputTypeNode implements AbstractInputNode
{
    static {
        // Runs at class initialization ahead of every field declaration below, because static
        // initializers execute in textual order.
        new PCFXMLNodeMetadataBuilder();
    }

    /**
     * A Boolean-typed attribute whose default is passed to the builder as the string "true", not
     * as a Boolean value.
     */
    public static final XMLAttributeDeclaration<Boolean> SHOW_SEARCH_IN_MENU = PCFXMLNodeMetadataBuilder.attribute("showSearchInMenu", Boolean.class)
      .withDefault( "true" )
      .withDescription( "If false, hide the AddressBook search menu item." )
      .build();
    /**
     * The expected Gosu type is "gw.lang.reflect.IType", so the expression must evaluate to a
     * type, not to a contact instance.
     */
    public static final XMLAttributeDeclaration<String> FORCE_CONTACT_SUBTYPE = PCFXMLNodeMetadataBuilder.attribute("forceContactSubtype", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( IType.class.getName() )
      .withDescription( "Forces the \"type\" of this Contact input to be that specified by the expression (default gosu). If unspecified, the \"type\" of this Contact column is determined by the type of the value expression. Note that one can coerce the type of the value expression statically by casting it, as in \"Foo.Contact as Person\". Therefore, this attribute is really only useful when you want to force to a type that's determined dynamically." )
      .build();
    /**
     * The expected type is written as the literal entity name "entity.Contact", since no Java
     * class for it is referenced in this file.
     */
    public static final XMLAttributeDeclaration<String> PARENT_CONTACT = PCFXMLNodeMetadataBuilder.attribute("parentContact", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( "entity.Contact" )
      .withDescription( "Specify the contact which would become the \"parent\" of the returned contact from this picker. If none is specified, then it is set to null by default. The main purpose of the parentContact is for passing down to the menu item set as mentioned below" )
      .build();
    /**
     * Carries no subtype or expected type, so it holds raw text. A parameter list, when present,
     * is part of that same string.
     */
    public static final XMLAttributeDeclaration<String> NEW_CONTACT_MENU = PCFXMLNodeMetadataBuilder.attribute("newContactMenu", String.class)
      .withDescription( "The ID of a MenuItemSet pcf file that will be included in the picker menu. This MenuItemSet pcf file contains a MenuItem for which you want to create new contacts. The default \"NewContactPickerMenuItemSet\" contains all subtypes of entity.Contact. To hide the NewContact menu completely set newContactMenu=\"BlankNewContactPickerMenuItemSet()\". Available alternative is the NewPersonOnlyPickerMenuItemSet. It can also be a custom MenuItemSet pcf file. The default prototype of a newContactMenu menu item set is the following: SOME_MENUITEMSET(requiredContactType : Type, parentContact : Contact) If the menu item set is given without any parameter list (e.g. newContactMenu=\"NewPersonOnlyPickerMenuItemSet\"), then the values obtained (or defaulted) from forceContactSubtype and parentContact are passed to the menu item set. If the menu item set contains a parameter list (e.g. newContactMenu=\"SomeOtherPickerMenuItemSet(entity.Company, 123, 456)\"), then the specified parameter list will be passed down to the menu item set" )
      .build();
    /**
     * The expected type resolves to the fully qualified name of the imported Location class.
     */
    public static final XMLAttributeDeclaration<String> SEARCH_LOCATION = PCFXMLNodeMetadataBuilder.attribute("searchLocation", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( Location.class.getName() )
      .withDescription( "Overrides the location of the search page." )
      .build();
    /**
     * The expected type "void" means the expression yields no value and is used only for its
     * effect.
     */
    public static final XMLAttributeDeclaration<String> SET_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("setNoneSelected", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( "void" )
      .withDescription( "Overrides the action on \"none selected\" option in the drop down menu. The default behavior for the \"none selected\" is setting the value expression of this widget to null. However, if the value expression is not a simple property (e.g. a function), then this attribute can be used to override the \"none selected\" action correctly (e.g. if \"setter\" is provided for this widget, then \"setNoneSelected\" should also be provided. )" )
      .build();
    /**
     * Unlike the other code-bearing attributes here, it uses the "statement" subtype, so it holds
     * a Gosu statement with "void" as its expected type. It has no description text.
     */
    public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .build();

    public static String getClassDescription() {
        return "A ContactInput specialized for Contact fields on the AddressBook. This input has a pre-defined AddressBookContactDetails page, AddressBookPicker page, NewAddressBookContact page, and NewAddressBookContact menu";
    }

    @Override
    public String getDefaultElementName() {
        return "AddressBookContactInput";
    }
}
