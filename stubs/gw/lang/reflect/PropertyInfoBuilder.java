// Stand-in for the scripting language's runtime (not the maker's code): builds a property info.
package gw.lang.reflect;

public class PropertyInfoBuilder
{
  private String _name;
  private String _description;
  private String _deprecated;
  private boolean _static;
  private boolean _readable = true;
  private boolean _writable = true;
  private IType _type;
  private IPropertyAccessor _accessor;
  private LocationInfo _location = LocationInfo.EMPTY;
  private IAnnotationInfo[] _annotations = new IAnnotationInfo[0];

  public PropertyInfoBuilder withName( String name )
  {
    _name = name;
    return this;
  }

  public PropertyInfoBuilder withDescription( String description )
  {
    _description = description;
    return this;
  }

  public PropertyInfoBuilder withDeprecated( String deprecated )
  {
    _deprecated = deprecated;
    return this;
  }

  public PropertyInfoBuilder withStatic()
  {
    return withStatic( true );
  }

  public PropertyInfoBuilder withStatic( boolean isStatic )
  {
    _static = isStatic;
    return this;
  }

  public PropertyInfoBuilder withReadable( boolean readable )
  {
    _readable = readable;
    return this;
  }

  public PropertyInfoBuilder withWritable( boolean writable )
  {
    _writable = writable;
    return this;
  }

  public PropertyInfoBuilder withType( IType type )
  {
    _type = type;
    return this;
  }

  public PropertyInfoBuilder withType( Class<?> type )
  {
    return withType( TypeSystem.get( type ) );
  }

  public PropertyInfoBuilder withAccessor( IPropertyAccessor accessor )
  {
    _accessor = accessor;
    return this;
  }

  public PropertyInfoBuilder withAnnotations( IAnnotationInfo... annotations )
  {
    _annotations = annotations == null ? new IAnnotationInfo[0] : annotations;
    return this;
  }

  public PropertyInfoBuilder withLocation( LocationInfo location )
  {
    _location = location;
    return this;
  }

  public IPropertyInfo build( IFeatureInfo container )
  {
    return new BuiltPropertyInfo( container, this );
  }

  public static class BuiltPropertyInfo extends BaseFeatureInfo implements IPropertyInfo
  {
    private final PropertyInfoBuilder _b;

    BuiltPropertyInfo( IFeatureInfo container, PropertyInfoBuilder builder )
    {
      super( container );
      // This stub keeps the builder itself, so later calls on the builder change this property.
      // The runtime copies the builder's values when the property is built.
      _b = builder;
    }

    public String getName()
    {
      return _b._name;
    }

    @Override
    public String getDescription()
    {
      return _b._description;
    }

    public String getDeprecatedReason()
    {
      return _b._deprecated;
    }

    public boolean isStatic()
    {
      return _b._static;
    }

    public boolean isReadable()
    {
      return _b._readable;
    }

    public boolean isWritable( IType whosAskin )
    {
      return _b._writable;
    }

    public IType getFeatureType()
    {
      return _b._type;
    }

    public IPropertyAccessor getAccessor()
    {
      return _b._accessor;
    }

    public LocationInfo getLocationInfo()
    {
      return _b._location;
    }

    public java.util.List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return java.util.Arrays.asList( _b._annotations );
    }
  }
}
