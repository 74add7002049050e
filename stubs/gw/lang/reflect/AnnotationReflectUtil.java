// Stand-in for the scripting language's runtime (not the maker's code): reads documentation facts (deprecation, descriptions, thrown exceptions, visibility) of features.
package gw.lang.reflect;

import java.util.List;

public class AnnotationReflectUtil
{
  public static String evalDeprecationReason( IAnnotatedFeatureInfo feature )
  {
    return feature.isDeprecated() ? (feature.getDeprecatedReason() == null ? "" : feature.getDeprecatedReason()) : null;
  }

  public static boolean evalIsHidden( IAttributedFeatureInfo feature )
  {
    return feature.isHidden();
  }

  public static boolean evalVisibleForWebservice( IMethodInfo method )
  {
    return method.isPublic() && !method.isHidden();
  }

  public static String evalReturnDescription( IMethodInfo method )
  {
    return method.getReturnDescription();
  }

  public static List<IExceptionInfo> evalThrowsInfos( IMethodInfo method )
  {
    return method.getExceptions();
  }

  public static String evalParameterDecription( IParameterInfo parameter )
  {
    return parameter.getDescription();
  }
}
