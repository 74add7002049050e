// Stand-in for the scripting language's runtime (not the maker's code): base of a property contained in a type info.
package gw.lang.reflect;

public abstract class PropertyInfoBase extends BaseFeatureInfo implements IPropertyInfo
{
  public PropertyInfoBase( ITypeInfo container )
  {
    super( container );
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    return false;
  }
}
