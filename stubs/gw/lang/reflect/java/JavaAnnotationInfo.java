// Stand-in for the scripting language's runtime (not the maker's code): an annotation read from a Java element.
package gw.lang.reflect.java;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.annotation.Annotation;

/**
 * Wraps one Java annotation. getFieldValue invokes the element method of that name and gives null
 * on any failure.
 */
public class JavaAnnotationInfo implements IAnnotationInfo
{
  private final Annotation _annotation;

  public JavaAnnotationInfo( Annotation annotation )
  {
    _annotation = annotation;
  }

  public Object getInstance()
  {
    return _annotation;
  }

  public IType getType()
  {
    return TypeSystem.get( _annotation.annotationType() );
  }

  public Object getFieldValue( String fieldName )
  {
    try
    {
      return _annotation.annotationType().getMethod( fieldName ).invoke( _annotation );
    }
    catch( Exception e )
    {
      return null;
    }
  }

  @Override
  public String toString()
  {
    return _annotation.toString();
  }
}
