/*
 * Annotation type that reports an AvailabilityLevel through getAvailability.
 */
package gw.lang;

import gw.api.server.AvailabilityLevel;

public interface IWsiAvailabilityAnnotation extends IAnnotation {
  AvailabilityLevel getAvailability();
}
