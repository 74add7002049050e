// Stand-in for the scripting language's runtime (not the maker's code): where and how often a script annotation may be used.
package gw.lang.annotation;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Repeatable(AnnotationUsages.class)
public @interface AnnotationUsage {
  UsageTarget target();

  UsageModifier usageModifier();
}
