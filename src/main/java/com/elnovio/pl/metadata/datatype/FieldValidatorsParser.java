/*
 * Parses a field validators XML stream into a FieldValidators tree. The nested config parser turns
 * each element name into a node object, and parse returns the root node. A root that is only a
 * DataTypes element is wrapped in a new FieldValidators.
 */
package com.elnovio.pl.metadata.datatype;

import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ExceptionHandlingConfigHandler;

import gw.xml.parser2.BaseAbstractNode;

import java.io.InputStream;

/**
 * This is used to parse the *fieldvalidators.xml file.
 */
public class FieldValidatorsParser {
  
  public static FieldValidators parse(InputStream xmlInputStream) {
    final Object rtn = new FieldValidatorsConfigParser().parse(xmlInputStream, null, null, null, null);
    // A DataTypes root becomes the only DataTypes child of a new wrapper. Any root that is neither
    // DataTypes nor FieldValidators makes the cast below throw ClassCastException.
    if (rtn instanceof DataTypes) {
      FieldValidators wrapper = new FieldValidators();
      wrapper.addChild(rtn);
      return wrapper;
    } else {
      return (FieldValidators) rtn;
    }
  }

  private static class FieldValidatorsConfigParser extends ConfigParser {
    @Override
    public BaseAbstractNode makeChildElement(String qName) {
      // Base files and extension files both build a FieldValidators node, so they parse the same
      // way.
      if (qName.equals("FieldValidators")
        || qName.equals("FieldValidatorsExt")) {
        return new FieldValidators();
      } else if (qName.equals("ValidatorDef")) {
        return new ValidatorDef();
      } else if (qName.equals("DataTypes")) {
        return new DataTypes();
      } else {
        // Assume all other elements are the names of datatypes and therefore children of the DataTypes element
        return new DataTypeCustomization(qName);
      }
    }

    protected ConfigHandler makeConfigHandler() {
      return new ExceptionHandlingConfigHandler(this, false, false);
    }

  }

}
