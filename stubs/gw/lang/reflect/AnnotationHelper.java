// Stand-in for the scripting language's runtime (not the maker's code): finds annotations of a type in a feature's list of annotations.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.List;

public class AnnotationHelper
{
  public List<IAnnotationInfo> getAnnotationsOfType( IType type, List<IAnnotationInfo> annotations )
  {
    List<IAnnotationInfo> result = new ArrayList<IAnnotationInfo>();
    if( annotations != null && type != null )
    {
      for( IAnnotationInfo info : annotations )
      {
        if( info.getType() != null && type.isAssignableFrom( info.getType() ) )
        {
          result.add( info );
        }
      }
    }
    return result;
  }

  public boolean hasAnnotation( IType type, List<IAnnotationInfo> annotations )
  {
    return !getAnnotationsOfType( type, annotations ).isEmpty();
  }

  /**
   * The one annotation of the type; more than one of it on the named feature is an error.
   */
  public IAnnotationInfo getAnnotation( IType type, List<IAnnotationInfo> annotations, String featureName )
  {
    List<IAnnotationInfo> infos = getAnnotationsOfType( type, annotations );
    if( infos.size() > 1 )
    {
      throw new IllegalStateException( "More than one " + type.getName() + " annotation on " + featureName );
    }
    return infos.isEmpty() ? null : infos.get( 0 );
  }
}
