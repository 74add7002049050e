// Stand-in for the scripting language's runtime (not the maker's code): base of a feature owned by a type or contained in another feature.
package gw.lang.reflect;

public abstract class BaseFeatureInfo implements IAttributedFeatureInfo
{
  private final IFeatureInfo _container;
  private final IType _ownersType;

  public BaseFeatureInfo( IFeatureInfo container )
  {
    _container = container;
    _ownersType = container == null ? null : container.getOwnersType();
  }

  public BaseFeatureInfo( IType intrType )
  {
    _container = null;
    _ownersType = intrType;
  }

  public IFeatureInfo getContainer()
  {
    if( _container != null || this instanceof ITypeInfo || _ownersType == null )
    {
      return _container;
    }
    return _ownersType.getTypeInfo();
  }

  public IType getOwnersType()
  {
    return _ownersType;
  }

  public String getDisplayName()
  {
    return getName();
  }

  public String getDescription()
  {
    return null;
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
