// Stand-in for the scripting language's runtime (not the maker's code): a feature that can carry annotations.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public interface IAnnotatedFeatureInfo extends IFeatureInfo
{
  AnnotationHelper ANNOTATION_HELPER = new AnnotationHelper();

  default List<IAnnotationInfo> getAnnotations() { return getDeclaredAnnotations(); }

  default List<IAnnotationInfo> getDeclaredAnnotations() { return Collections.emptyList(); }

  default List<IAnnotationInfo> getAnnotationsOfType( IType type ) { return ANNOTATION_HELPER.getAnnotationsOfType( type, getAnnotations() ); }

  default IAnnotationInfo getAnnotation( IType type ) { return ANNOTATION_HELPER.getAnnotation( type, getAnnotations(), getName() ); }

  default boolean hasAnnotation( IType type ) { return ANNOTATION_HELPER.hasAnnotation( type, getAnnotations() ); }

  default boolean hasDeclaredAnnotation( IType type ) { return ANNOTATION_HELPER.hasAnnotation( type, getDeclaredAnnotations() ); }

  default boolean isDeprecated() { return getDeprecatedReason() != null; }

  default String getDeprecatedReason() { return null; }

  default boolean isDefaultImpl() { return false; }
}
