/*
 * Marks a type, and through @Inherited its subclasses, with an AvailabilityLevel that can be read
 * at runtime.
 */
package gw.api.server;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
@Inherited
public @interface Availability {
  // Because the element is named value, usage can omit the name, as in
  // @Availability(AvailabilityLevel.DAEMONS).
  AvailabilityLevel value();
}
