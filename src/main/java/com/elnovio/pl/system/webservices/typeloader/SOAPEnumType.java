/*
 * Exposes one WSDL enumeration as a type in the Gosu type system. Enum values are built lazily
 * from the WSDLEnum entry into a map keyed by code, and a value list is derived lazily from that
 * map on first use. SOAPEnumTypeInfoClass reads the values back through getEnumValues and fromCode
 * to publish them as static properties. The array type is created once under the type-system lock,
 * and the supertype is looked up by name in the same package.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SOAPEnumType extends TypeBase implements ISOAPType, IEnumType {
  private final ITypeLoader _typeLoader;
  private final String _fullyQualifiedTypeName;
  private final String _namespace;
  private final String _relativeTypeName;
  private final ITypeInfo _typeInfo;
  private IType _arrayType;
  private final WSDLEnum _typeEntry;
  /**
   * Copies the map's values in the map's insertion order, so getEnumValues follows the WSDL
   * element order; reading _enums here forces the map to be built first.
   */
  private final LockingLazyVar<List<IEnumValue>> _enumsAsList = new LockingLazyVar<List<IEnumValue>>() {
    @Override
    protected List<IEnumValue> init() {
      return new ArrayList<IEnumValue>(_enums.get().values());
    }
  };
  /**
   * Keys come from each value's toCode(). If two properties give the same code, the later value
   * replaces the earlier one but keeps the first one's position, so the map can hold fewer entries
   * than the WSDL lists.
   */
  private final LockingLazyVar<Map<String, SOAPEnum>> _enums = new LockingLazyVar<Map<String, SOAPEnum>>() {
    @Override
    protected Map<String, SOAPEnum> init() {
      Map<String, SOAPEnum> newEnums = new LinkedHashMap<String, SOAPEnum>();
      for (WSDLEnum.WSDLEnumProperty property : _typeEntry.getEnumElements()) {
        SOAPEnum enumValue = new SOAPEnum(SOAPEnumType.this, property.getName(), property.getValue(), property.getDocumentation());
        newEnums.put(enumValue.toCode(), enumValue);
      }
      return newEnums;
    }
  };

  public SOAPEnumType(ITypeLoader typeLoader, String fullyQualifiedTypeName, WSDLEnum typeEntry) {
    _typeLoader = typeLoader;
    _fullyQualifiedTypeName = fullyQualifiedTypeName;
    // For "a.b.enums.Color" the namespace is "a.b.enums" and the relative name is "Color".
    _namespace = GosuClassUtil.getPackage(_fullyQualifiedTypeName);
    _relativeTypeName = GosuClassUtil.getNameNoPackage(_fullyQualifiedTypeName);
    _typeEntry = typeEntry;
    _typeInfo = new SOAPEnumTypeInfoClass(this);
  }

  public String getName() {
    return _fullyQualifiedTypeName;
  }

  public String getRelativeName() {
    return _relativeTypeName;
  }

  public String getNamespace() {
    return _namespace;
  }

  public ITypeLoader getTypeLoader() {
    return _typeLoader;
  }

  public IType getSupertype() {
    // For namespace "a.b.enums" this resolves "a.b.enums.SOAPBaseEnum", which
    // SOAPLoader.getOrCreateType builds as an EmptyAbstractType.
    return TypeSystem.getByFullName(getNamespace() + "." + SOAPLoader.SOAP_BASE_ENUM_CLASSNAME);
  }

  public IType[] getInterfaces() {
    return EMPTY_TYPE_ARRAY;
  }

  public ITypeInfo getTypeInfo() {
    return _typeInfo;
  }

  public IType getArrayType() {
    // The check is done twice: the first skips the lock once the field is set, and the second,
    // made under the TypeSystem lock, stops two racing threads from each creating an array type.
    if (_arrayType == null) {
      TypeSystem.lock();
      try {
        if (_arrayType == null) {
          _arrayType = TypeSystem.getOrCreateTypeReference(
              new DefaultArrayType(TypeSystem.getOrCreateTypeReference(this),
                    TypeSystem.getJavaClassInfo(SOAPEnum.class,
                        TypeSystem.getJreModule()), getTypeLoader()));
        }
      } finally {
        TypeSystem.unlock();
      }
    }
    return _arrayType;
  }

  /**
   * Arrays use SOAPEnum as the element class, and the casts in the three accessors below expect
   * exactly this array class.
   */
  public Object makeArrayInstance(int iLength) {
    return new SOAPEnum[iLength];
  }

  public void setArrayComponent(Object array, int iIndex, Object value) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    ((SOAPEnum[])array)[iIndex] = (SOAPEnum) value;
  }

  public int getArrayLength(Object array) throws IllegalArgumentException {
    return ((SOAPEnum[])array).length;
  }

  public Object getArrayComponent(Object array, int iIndex) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    return ((SOAPEnum[])array)[iIndex];
  }

  public List<IEnumValue> getEnumValues() {
    return _enumsAsList.get();
  }

  /**
   * Returns the codes of all of the enum constants of this enum type.
   */
  public List<String> getEnumConstants() {
    List<String> enumConstants = new ArrayList<String>();
    for (IEnumValue v : getEnumValues()) {
      enumConstants.add(v.getCode());
    }
    return enumConstants;
  }

  /**
   * Lookup by name is the same as lookup by code.
   */
  public IEnumValue getEnumValue(String strName) {
    return fromCode(strName);
  }

  public SOAPEnum fromCode(String code) {
    // Returns null for an unknown code. Matching is exact, because the map is a plain
    // LinkedHashMap.
    return _enums.get().get(code);
  }

  @Override
  public boolean isEnum() {
    return true;
  }
}
