// Stand-in for the scripting language's runtime (not the maker's code): a type info of a type, with no features of its own.
package gw.lang.reflect;

public class BaseTypeInfo extends TypeInfoBase
{
  private final IType _type;

  public BaseTypeInfo( IType type )
  {
    _type = type;
  }

  @Override
  public IType getOwnersType()
  {
    return _type;
  }

  @Override
  public String getName()
  {
    return _type.getRelativeName();
  }
}
