// Stand-in for the scripting language's runtime (not the maker's code): lets a web-service operation commit over bean version conflicts.
package gw.lang;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WebServiceIgnoreBeanVersionConflicts {
}
