package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.exception.ConvertToSOAPException;

import gw.api.webservice.exception.SOAPException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SOAPExceptionConverter  {
  private SOAPExceptionConverter() {

  }

  /**
   * A SOAPException is returned as is and a ConvertToSOAPException is converted. Anything else is
   * unwrapped and the same two checks repeat on the innermost throwable, which is otherwise
   * returned unchanged. method may be null.
   */
  public static Throwable handleException(Throwable e, Method method) {
    if (e instanceof SOAPException) {
      // all is well; do nothing, (this is here to avoid getting redundant nested SOAPExceptions in the next if below)
    } else if (e instanceof ConvertToSOAPException) {
      // This looks like a PL/TX exception that needs to generate and explicit SOAPException to indicate what happened during it's processing.
      e = ((ConvertToSOAPException) e).convertToSOAPException();
    } else {
      // Let's go down the nesting of causes to see if we find an TX or native exception that should be converted
      for( ; ; ) {
        // Unwrapping stops at the first throwable with no cause or of another kind. Example:
        // RuntimeException wrapping InvocationTargetException wrapping IOException yields the
        // IOException.
        if (e.getCause() != null && (e instanceof InvocationTargetException || e instanceof RuntimeException)) {
          e = e.getCause();
        } else {
          break;
        }
      }
      if (e instanceof SOAPException) {
        // all is well; do nothing, (this is here to avoid getting redundant nested SOAPExceptions in the next if below)
      } else if (e instanceof ConvertToSOAPException) {
        // This looks like a PL/TX exception that needs to generate and explicit SOAPException to indicate what happened during it's processing.
        e = ((ConvertToSOAPException) e).convertToSOAPException();
      } else if (method != null) {
        exceptionTypeCheck:
        {
          for(int i=0; i < method.getExceptionTypes().length; i++) {
            Class<?> aClass = method.getExceptionTypes()[i];
            if (aClass.isAssignableFrom(e.getClass())) {
              // don't wrap this
              break exceptionTypeCheck;
            }
          }
        }
      }
    }
    return e;
  }
}
