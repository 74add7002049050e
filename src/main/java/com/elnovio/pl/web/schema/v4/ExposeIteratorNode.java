/*
 * Declares the ExposeIterator element, which records that a parent widget exposes an iterator with
 * a given name, value type and flags. getIteratorValueType resolves the valueType string into a
 * type through a lazy reference, and getFlags splits the comma-separated flags into a set. Either
 * getter returns null when its attribute is missing.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashSet;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class ExposeIteratorNode extends AbstractExposeNode implements HasIterator  {

  static public final XMLAttributeDeclaration<String> VALUETYPE = attribute("valueType", String.class)
          .asSubType("typeRef")
          .required()
          .withDescription("The valueType of the widget symbol, such as \"String\" or \"Policy\"")
          .build();

  static public final XMLAttributeDeclaration<String> FLAGS = attribute("flags", String.class)
          .asSubType("exposedFlags")
          .withDescription("A comma separated list of the flags for the iterator")
          .build();

  static public final XMLAttributeDeclaration<String> WIDGET = attribute("widget", String.class)
          .required()
          .asSubType("iteratorDef")
          .withDescription("The name of the iterator")
          .build();


  static public String getClassDescription() {
    return "Specifies that an iterator of a given name and type is exposed by the parent " +
            "widget.  This iterator can be accessed by other widgets in other pcf pages.";
  }

  public String getDefaultElementName() {
    return "ExposeIterator";
  }


  // HasIterator

  public IType getIteratorValueType() {
    // A missing valueType yields null instead of an error, even though the attribute is declared
    // required.
    String valueType = getAttributeValue(VALUETYPE);
    if(valueType == null) {
      return null;
    }

    // Turns the type name into a LazyType. If no reference can be created, the method returns null
    // instead of calling get().
    LazyType lzyType = PebblesIntrinsicTypeReference.create(valueType);
    if (lzyType == null) {
      return null;
    }
    return lzyType.get();
  }

  public HashSet<String> getFlags() {
    // Stays null when the flags attribute is absent, so callers get null and not an empty set.
    HashSet<String> flagsSet = null;

    String flags = getAttributeValue(FLAGS);
    if (flags != null) {
      List<String> flagsList = StringUtil.tokenizeToList(flags, ',');
      // Splitting on commas and then building a HashSet collapses repeated flags, so "a,b,a"
      // becomes a two-element set.
      flagsSet = new HashSet<String>(flagsList);
    }

    return flagsSet;
  }
}
