/*
 * Holds shared constants for non-safe-ordered messages: id -1 and a display name.
 */
package gw.api.messaging;

public interface MessagingConstants {
  long NON_SAFE_ORDERED_OBJECT_ID = -1;
  String NON_SAFE_ORDERED_OBJECT_NAME = "Non-safe-ordered messages";
}
