package gw.xml.ws.annotation;

import gw.api.server.AvailabilityLevel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The availability level a web service, or one of its operations, needs before it answers calls.
 * Read at run time through its Availability property; an operation's annotation wins over its type's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface WsiAvailability {
  // There is no default, so every use must give a level.
  AvailabilityLevel getAvailability();
}
