/*
 * Minimal non-loadable Gosu type, named LocationRef by default, in the pcf namespace, with no
 * supertype, interfaces or generic variables. A shared instance comes from getInstance, and
 * readResolve returns it on deserialization; the public constructor makes extra instances with
 * other names. Operations on array values throw UnsupportedOperationException, and its array type
 * is a DefaultNonLoadableArrayType wrapping this type.
 */
package gw.xml.parser2;

import gw.lang.reflect.AbstractType;
import gw.lang.reflect.BaseTypeInfo;
import gw.lang.reflect.DefaultNonLoadableArrayType;
import gw.lang.reflect.INonLoadableType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGenericTypeVariable;

import java.io.ObjectStreamException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Set;

public class LocationRefType extends AbstractType implements INonLoadableType
{

  public static final String NAME = "LocationRef";
  /**
   * Built through the private constructor with the default NAME.
   */
  private static final LocationRefType INSTANCE = new LocationRefType();
  private static final IGenericTypeVariable[] EMPTY_GENERIC_TYPE_VARIABLE_ARR = new IGenericTypeVariable[0];
  private static final IType[] EMTPY_INTRINSIC_TYPE_ARRAY = new IType[0];

  private String _typeName;

  /**
   * @return the instance
   */
  public static LocationRefType getInstance()
  {
    return INSTANCE;
  }
  private LocationRefType() {
    this(NAME);
  }
  /**
   * Each call makes a distinct instance; since isAssignableFrom accepts only the shared instance,
   * new LocationRefType("X") is not assignable even from itself.
   */
  public LocationRefType(String typeName) {
    _typeName = typeName;
  }

  public String getName() {
    return _typeName;
  }

  public String getErrantTypeName() {
    return _typeName;
  }

  public String getDisplayName() {
    return getName();
  }

  public String getRelativeName() {
    return _typeName;
  }

  /**
   * The namespace is "pcf" whatever name the instance carries.
   */
  public String getNamespace() {
    return "pcf";
  }

  public ITypeLoader getTypeLoader() {
    return TypeSystem.getDefaultTypeLoader();
  }

  public boolean isInterface() {
    return false;
  }

  public boolean isEnum() {
    return false;
  }

  public IType[] getInterfaces() {
    return EMPTY_TYPE_ARRAY;
  }

  public IType getSupertype() {
    return null;
  }

  public IType getEnclosingType() {
    return null;
  }

  public IType getGenericType() {
    return null;
  }

  public boolean isFinal() {
    return true;
  }

  public boolean isParameterizedType() {
    return false;
  }

  public boolean isGenericType() {
    return false;
  }

  public IGenericTypeVariable[] getGenericTypeVariables() {
    return EMPTY_GENERIC_TYPE_VARIABLE_ARR;
  }

  public IType getParameterizedType(IType... ofType) {
    return null;
  }

  public IType[] getTypeParameters() {
    return EMTPY_INTRINSIC_TYPE_ARRAY;
  }

  public Set<? extends IType> getAllTypesInHierarchy() {
    return Collections.emptySet();
  }

  public boolean isArray() {
    return false;
  }

  public boolean isPrimitive() {
    return false;
  }

  public IType getArrayType() {
    // Builds a new wrapper on every call instead of caching one.
    return new DefaultNonLoadableArrayType(this, null, getTypeLoader());
  }

  /**
   * None of the array-value operations are supported; each throws.
   */
  public Object makeArrayInstance(int iLength) {
    throw new UnsupportedOperationException("makeArrayInstance not implemented by com.elnovio.commons.gosu.typesystem.ErrorType");
  }

  public Object getArrayComponent(Object array, int iIndex) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    throw new UnsupportedOperationException("getArrayComponent not implemented by com.elnovio.commons.gosu.typesystem.ErrorType");
  }

  public void setArrayComponent(Object array, int iIndex, Object value) throws IllegalArgumentException, ArrayIndexOutOfBoundsException {
    throw new UnsupportedOperationException("setArrayComponent not implemented by com.elnovio.commons.gosu.typesystem.ErrorType");
  }

  public int getArrayLength(Object array) throws IllegalArgumentException {
    throw new UnsupportedOperationException("getArrayLength not implemented by com.elnovio.commons.gosu.typesystem.ErrorType");
  }

  /**
   * Reports itself as its component type even though isArray is false.
   */
  public IType getComponentType() {
    return this;
  }

  public boolean isAssignableFrom(IType type) {
    // Identity check against the shared instance only; other instances with the same name are
    // rejected.
    return type == INSTANCE;
  }


  public boolean isMutable() {
    return true;
  }

  public ITypeInfo getTypeInfo() {
    // A new BaseTypeInfo is made on every call.
    return new BaseTypeInfo(this);
  }

  public void unloadTypeInfo() {
  }

  /**
   * On deserialization any copy, whatever its name, is replaced by the shared LocationRef
   * instance, so a custom name does not survive.
   */
  public Object readResolve() throws ObjectStreamException {
    return getInstance();
  }

  public boolean isValid() {
    return true;
  }

  public int getModifiers() {
    return Modifier.PUBLIC;
  }

  public boolean isAbstract() {
    return false;
  }

  public boolean isDiscarded() {
    return false;
  }

  /**
   * Ignored, so isDiscarded stays false.
   */
  public void setDiscarded(boolean bDiscarded) {
  }

  public boolean isCompoundType() {
    return false;
  }

  public Set<IType> getCompoundTypeComponents() {
    // Returns null rather than an empty set.
    return null;
  }

}
