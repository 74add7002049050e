// Stand-in for the scripting language's runtime (not the maker's code): marks a feature deprecated for scripts, with the reason.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
  String value();

  String version() default "";
}
