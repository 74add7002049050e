package com.elnovio.pl.metadata.datatype;

import gw.xml.parser2.BaseAbstractNode;

/**
 * A data type's settings in a field validators file: the element is named after the data type and
 * its attributes give the column length, scale, application scale, precision and the name of the
 * validator to use.
 */
public class DataTypeCustomization extends BaseAbstractNode {
  /**
   * The name is fixed when the object is built, and the attribute values are set one at a time
   * afterwards.
   */
  private final String _name;
  /**
   * Boxed types, so an attribute left unset stays null and can be told apart from an explicit
   * zero.
   */
  private Integer _length;
  private Integer _scale;
  private Integer _appscale;
  private Integer _precision;
  /**
   * Holds a validator name, not a validator object; null until set.
   */
  private String _validator;

  public DataTypeCustomization(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public Integer getLength() {
    return _length;
  }

  public void setLength(Integer length) {
    _length = length;
  }

  public Integer getScale() {
    return _scale;
  }

  public void setScale(Integer scale) {
    _scale = scale;
  }

  public Integer getAppscale() {
    return _appscale;
  }

  public void setAppscale(Integer appscale) {
    _appscale = appscale;
  }

  public Integer getPrecision() {
    return _precision;
  }

  public void setPrecision(Integer precision) {
    _precision = precision;
  }

  public String getValidator() {
    return _validator;
  }

  public void setValidator(String validator) {
    _validator = validator;
  }
}
