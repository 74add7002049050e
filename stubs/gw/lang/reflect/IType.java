// Stand-in for the scripting language's runtime (not the maker's code): a type of the type system (Java classes and loader-made types).
package gw.lang.reflect;

import gw.lang.reflect.gs.IGenericTypeVariable;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public interface IType extends IHasTypeInfo, Serializable
{
  IType[] EMPTY_TYPE_ARRAY = new IType[0];

  String getName();

  default String getDisplayName() { return getName(); }

  String getRelativeName();

  String getNamespace();

  ITypeLoader getTypeLoader();

  IType getSupertype();

  default IType getEnclosingType() { return null; }

  default IType getGenericType() { return null; }

  default boolean isFinal() { return false; }

  default boolean isInterface() { return false; }

  default boolean isEnum() { return false; }

  IType[] getInterfaces();

  default boolean isParameterizedType() { return false; }

  default boolean isGenericType() { return false; }

  default IGenericTypeVariable[] getGenericTypeVariables() { return new IGenericTypeVariable[0]; }

  /**
   * Here the arguments are ignored and the type itself is returned, whereas the runtime's generic
   * types give a new type parameterized by the arguments.
   */
  default IType getParameterizedType( IType... ofType ) { return this; }

  default IType[] getTypeParameters() { return null; }

  default Set<? extends IType> getAllTypesInHierarchy() { return TypeSystem.getAllTypesInHierarchy( this ); }

  default boolean isArray() { return false; }

  default boolean isPrimitive() { return false; }

  default IType getArrayType() { return TypeSystem.getArrayType( this ); }

  default Object makeArrayInstance( int iLength ) { return TypeSystem.makeArrayInstance( this, iLength ); }

  default Object getArrayComponent( Object array, int iIndex ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException { return java.lang.reflect.Array.get( array, iIndex ); }

  default void setArrayComponent( Object array, int iIndex, Object value ) throws IllegalArgumentException, ArrayIndexOutOfBoundsException { java.lang.reflect.Array.set( array, iIndex, value ); }

  default int getArrayLength( Object array ) throws IllegalArgumentException { return java.lang.reflect.Array.getLength( array ); }

  default IType getComponentType() { return null; }

  boolean isAssignableFrom( IType type );

  default boolean isMutable() { return true; }

  ITypeInfo getTypeInfo();

  default void unloadTypeInfo() {}

  default Object readResolve() throws ObjectStreamException
  {
    IType type = TypeSystem.getByFullNameIfValid( getName() );
    return type == null ? this : type;
  }

  default boolean isValid() { return true; }

  default int getModifiers() { return java.lang.reflect.Modifier.PUBLIC; }

  default boolean isAbstract() { return false; }

  default boolean isDiscarded() { return false; }

  /**
   * The flag is dropped in this stub, so isDiscarded stays false after setDiscarded(true); in the
   * runtime, isDiscarded reports what was set.
   */
  default void setDiscarded( boolean bDiscarded ) {}

  default boolean isCompoundType() { return false; }

  default Set<IType> getCompoundTypeComponents() { return Collections.emptySet(); }
}
