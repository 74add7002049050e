// Stand-in for the scripting language's runtime (not the maker's code): marks a feature as internal, not part of the public API.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InternalAPI {
}
