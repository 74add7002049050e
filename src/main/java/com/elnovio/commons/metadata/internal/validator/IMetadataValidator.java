/*
 * Common type for metadata validators, plus a process-wide validation level that starts at SERVER
 * and can be switched to the error-tolerant DEFAULT.
 */
package com.elnovio.commons.metadata.internal.validator;

public interface IMetadataValidator
{
  enum ValidationLevel {
    DEFAULT,
    SERVER
  }

  static class Util {
    private static ValidationLevel VALIDATION_LEVEL = ValidationLevel.SERVER;

    static public boolean isErrorTolerant() {
      return VALIDATION_LEVEL == ValidationLevel.DEFAULT;
    }

    static public void setErrorTolerant() {
      VALIDATION_LEVEL = ValidationLevel.DEFAULT;
    }
  }
}
