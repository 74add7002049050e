// Stand-in for the scripting language's runtime (not the maker's code): the array type of a type no loader makes by name.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaClassInfo;

public class DefaultNonLoadableArrayType extends DefaultArrayType implements INonLoadableType
{
  public DefaultNonLoadableArrayType( IType componentType, IJavaClassInfo componentBackingClass, ITypeLoader typeLoader )
  {
    super( componentType, componentBackingClass, typeLoader );
  }

  @Override
  protected IDefaultArrayType makeArrayType()
  {
    return new DefaultNonLoadableArrayType( getThisRef(), getConcreteClass(), getTypeLoader() );
  }
}
