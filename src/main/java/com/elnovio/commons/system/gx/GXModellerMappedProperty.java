/*
 * Describes one included property: its dotted path, its type name, an inclusion kind and an
 * optional referenced model name. The type object is resolved from the name through the global
 * module on the first getType call and then cached. getXSDType maps the same name to an XSD
 * built-in type name, with no type lookup.
 */
package com.elnovio.commons.system.gx;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.xsd.typeloader.XSDBuiltInTypeFactory;

public class GXModellerMappedProperty {
  private final String _fullDotPath;
  private final String _typeName;
  /**
   * Lazy, so constructing a property never queries the type system; concurrent first calls to
   * getType share one resolution.
   */
  private final LockingLazyVar<IType> _type;
  private final GXPropertyInclusionType _propertyInclusionType;
  private String _referencedModel;

  public GXModellerMappedProperty(String fullDotPath, String typeName, GXPropertyInclusionType propertyInclusionType, String referencedModel) {
    _fullDotPath = fullDotPath;
    _typeName = typeName;
    _type = new LockingLazyVar<IType>() {
      @Override
      protected IType init() {
        return TypeSystem.getByFullName(_typeName, TypeSystem.getGlobalModule());
      }
    };
    _propertyInclusionType = propertyInclusionType;
    _referencedModel = referencedModel;
  }

  public String getFullDotPath() {
    return _fullDotPath;
  }

  public IType getType() {
    return _type.get();
  }

  public String getTypeName() {
    return _typeName;
  }

  public GXPropertyInclusionType getPropertyInclusionType() {
    return _propertyInclusionType;
  }

  public String getReferencedModel() {
    return _referencedModel;
  }

  @Override
  public String toString() {
    return _fullDotPath;
  }

  public String getXSDType() {
    return XSDBuiltInTypeFactory.getXSDTypeForIType(_typeName);
  }

}
