// Stand-in for the scripting language's runtime (not the maker's code): type info whose features depend on who asks (access levels).
package gw.lang.reflect;

import java.util.List;

public interface IRelativeTypeInfo extends ITypeInfo
{
  enum Accessibility
  {
    NONE, PUBLIC, PROTECTED, INTERNAL, PRIVATE
  }

  default Accessibility getAccessibilityForType( IType whosaskin ) { return FeatureManager.getAccessibilityForClass( getOwnersType(), whosaskin ); }

  /**
   * The asker is ignored here and every property is returned, unlike the runtime's relative type
   * infos, which narrow what they return by the asker's access level.
   */
  default List<? extends IPropertyInfo> getProperties( IType whosaskin ) { return getProperties(); }

  default IPropertyInfo getProperty( IType whosaskin, CharSequence propName ) { return getProperty( propName ); }

  default MethodList getMethods( IType whosaskin ) { return getMethods(); }

  default IMethodInfo getMethod( IType whosaskin, CharSequence methodName, IType... params ) { return FIND.method( getMethods( whosaskin ), methodName, params ); }

  default IMethodInfo getCallableMethod( IType whosaskin, CharSequence method, IType... params ) { return FIND.callableMethod( getMethods( whosaskin ), method, params ); }

  default List<? extends IConstructorInfo> getConstructors( IType whosaskin ) { return getConstructors(); }

  default IConstructorInfo getConstructor( IType whosAskin, IType[] params ) { return FIND.constructor( getConstructors( whosAskin ), params ); }

  default IConstructorInfo getCallableConstructor( IType whosaskin, IType... params ) { return FIND.callableConstructor( getConstructors( whosaskin ), params ); }

  List<? extends IPropertyInfo> getDeclaredProperties();

  List<? extends IMethodInfo> getDeclaredMethods();

  List<? extends IConstructorInfo> getDeclaredConstructors();
}
