// Stand-in for the scripting language's runtime (not the maker's code): builds an exception info.
package gw.lang.reflect;

public class ExceptionInfoBuilder
{
  private String _name;
  private IType _type;
  private String _description;

  public ExceptionInfoBuilder withName( String name )
  {
    _name = name;
    return this;
  }

  public ExceptionInfoBuilder withType( IType type )
  {
    _type = type;
    return this;
  }

  public ExceptionInfoBuilder withType( Class<?> type )
  {
    return withType( TypeSystem.get( type ) );
  }

  public ExceptionInfoBuilder withDescription( String description )
  {
    _description = description;
    return this;
  }

  public IExceptionInfo build( final IFeatureInfo container )
  {
    final String name = _name != null ? _name : (_type == null ? null : _type.getName());
    final IType type = _type;
    final String description = _description;
    return new IExceptionInfo()
    {
      public IType getExceptionType() { return type; }
      public String getName() { return name; }
      public String getDescription() { return description; }
      public IType getOwnersType() { return container == null ? null : container.getOwnersType(); }
      public IFeatureInfo getContainer() { return container; }
    };
  }
}
