/*
 * Shared base for XML simple-value factories of spatial types; it stores a SpatialObject and
 * writes it as well-known text. Subclasses supply the Gosu type and the parsing in _deserialize.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.api.database.spatial.SpatialObject;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.lang.reflect.IType;
import gw.xml.XmlSimpleValue;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

abstract class SpatialObjectSimpleValueFactory extends XmlSimpleValueFactory {

  @Override
  protected XmlSimpleValue _gosuValueToStorageValue(Object gosuValue) {
    return new Value((SpatialObject)gosuValue);
  }

  protected class Value extends XmlSimpleValueBase {

    private SpatialObject _value;

    public Value( SpatialObject value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      // The type comes from the enclosing factory, so a Value built by the point or polygon
      // subclass reports that subclass's type.
      return SpatialObjectSimpleValueFactory.this.getGosuValueType();
    }

    @Override
    public Object _getGosuValue() {
      return _value;
    }

    @Override
    public String _getStringValue( boolean isEnumCode ) {
      return _value.getWellKnownText();
    }

    @Override
    public String _serialize(XmlSerializationContext context) {
      return _value.getWellKnownText();
    }

    @Override
    public List<QName> _getQNames() {
      return Collections.emptyList();
    }

  }

}
