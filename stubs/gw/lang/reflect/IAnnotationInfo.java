// Stand-in for the scripting language's runtime (not the maker's code): an annotation on a feature.
package gw.lang.reflect;

public interface IAnnotationInfo
{
  Object getInstance();

  IType getType();

  default String getName() { return getType() == null ? null : getType().getName(); }

  default String getDescription() { return null; }

  default Object getFieldValue( String fieldName )
  {
    Object instance = getInstance();
    if( instance == null )
    {
      return null;
    }
    try
    {
      return instance.getClass().getMethod( fieldName ).invoke( instance );
    }
    catch( Exception e )
    {
      return ReflectUtil.getProperty( instance, fieldName );
    }
  }
}
