/*
 * Converts between Gosu Blob values and their Base64 text form in XML. _deserialize decodes
 * incoming text into a new Blob, and _gosuValueToStorageValue wraps an existing one. Both produce
 * a Value whose string and serialized forms re-encode the bytes.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.internal.xml.XmlDeserializationContext;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.lang.Blob;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.Base64Util;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlSimpleValue;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

public class BlobSimpleValueFactory extends XmlSimpleValueFactory {

  /**
   * Resolved from the type system on the first get() and then reused by the factory and by every
   * Value.
   */
  private static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      return TypeSystem.get( Blob.class );
    }
  };

  @Override
  public IType getGosuValueType() {
    return TYPE.get();
  }

  @Override
  protected XmlSimpleValue _gosuValueToStorageValue(Object gosuValue) {
    // Any argument that is not a Blob fails here with ClassCastException.
    return new Value( (Blob)gosuValue );
  }

  @Override
  protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault) {
    // The context and the isDefault flag are not used. The decoded bytes are copied into the Blob
    // by its constructor.
    return new Value( new Blob( Base64Util.decode(stringValue) ) );
  }

  private class Value extends XmlSimpleValueBase {

    private Blob _value;

    public Value( Blob value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      return TYPE.get();
    }

    @Override
    public Object _getGosuValue() {
      return _value;
    }

    @Override
    public String _getStringValue(boolean isEnumCode) {
      return Base64Util.encode(_value.getBytes());
    }

    @Override
    public String _serialize(XmlSerializationContext context) {
      return getStringValue();
    }

    @Override
    public List<QName> _getQNames() {
      return Collections.emptyList();
    }

  }
}
