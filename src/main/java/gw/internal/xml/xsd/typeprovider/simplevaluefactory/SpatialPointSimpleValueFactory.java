/*
 * Reads XML text as a SpatialPoint through SpatialPoint.parse and wraps it in the inherited Value,
 * which writes it back as well-known text. The Gosu type is resolved lazily.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.api.database.spatial.SpatialPoint;
import gw.internal.xml.XmlDeserializationContext;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlSimpleValue;

public class SpatialPointSimpleValueFactory extends SpatialObjectSimpleValueFactory {

  private static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      return TypeSystem.get( SpatialPoint.class );
    }
  };

  @Override
  public IType getGosuValueType() {
    return TYPE.get();
  }

  @Override
  protected XmlSimpleValue _deserialize(XmlDeserializationContext context, String stringValue, boolean isDefault) {
    // The context and the isDefault flag are ignored.
    return new Value( SpatialPoint.parse(stringValue) );
  }
}
