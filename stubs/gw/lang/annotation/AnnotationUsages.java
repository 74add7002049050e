// Stand-in for the scripting language's runtime (not the maker's code): several usages of one script annotation.
package gw.lang.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationUsages {
  AnnotationUsage[] value();
}
