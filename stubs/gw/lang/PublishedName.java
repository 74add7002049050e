// Stand-in for the scripting language's runtime (not the maker's code): the name under which scripts see a feature.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PublishedName {
  String value();
}
