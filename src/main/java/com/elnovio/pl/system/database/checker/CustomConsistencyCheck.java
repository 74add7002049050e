/*
 * Runs a custom consistency check by calling a no-argument static method through reflection and
 * turning whatever it returns into a DBConsistencyCheckResult. The constructor fixes the class and
 * method names and derives the fingerprint from them. run times the call and sends lookup or
 * invocation errors to failure, which logs them and builds a failed result. Otherwise it sorts the
 * return value by its type.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.util.fingerprint.FP64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A consistency check that an entity declares as a static method of a class. The method takes no
 * arguments; it reports a failure by returning false, a non-empty message, a non-zero number of
 * inconsistencies, or a failed {@link DBConsistencyCheckResult}; returning nothing (void or null)
 * means success, and a thrown exception means failure.
 */
public class CustomConsistencyCheck extends BaseConsistencyCheck {
  private final String _className;
  private final String _staticMethodName;

  public CustomConsistencyCheck(String className, String staticMethodName, String desc, AbstractTable table) {
    super(null, desc, table, ConsistencyCheckType.TC_CUSTOMCHECK.get(), null);
    _className = className;
    _staticMethodName = staticMethodName;
    // The fingerprint hashes the qualified method name, so a given class and method always get the
    // same fingerprint.
    _fingerprint = new FP64(className + "." + staticMethodName).toHexString();
  }

  public String getClassName() {
    return _className;
  }

  public String getStaticMethodName() {
    return _staticMethodName;
  }

  @Override
  public DBConsistencyCheckResult run() {
    long startTime = currentTimeMillis();
    String command = _className + "." + _staticMethodName + "()";
    Object value;
    try {
      // getMethod finds only public methods without parameters. invoke with a null target needs a
      // static method; for an instance method it throws NullPointerException, which the general
      // catch turns into a failure.
      Method method = Class.forName(_className).getMethod(_staticMethodName);
      value = method.invoke(null);
    } catch (InvocationTargetException e) {
      return failure(command, "Exception running custom consistency check " + command + ": " + e.getCause(), startTime, e.getCause());
    } catch (Exception e) {
      return failure(command, "Could not call custom consistency check " + command + ": " + e, startTime, e);
    }
    // A returned DBConsistencyCheckResult is passed through unchanged, with its own values, so
    // this duration is used only for the results built below.
    long duration = currentTimeMillis() - startTime;
    if (value instanceof DBConsistencyCheckResult) {
      return (DBConsistencyCheckResult) value;
    }
    boolean succeeded;
    int inconsistencies;
    String failureDescription = "";
    if (value instanceof Boolean) {
      succeeded = (Boolean) value;
      inconsistencies = succeeded ? 0 : 1;
    } else if (value instanceof Number) {
      inconsistencies = ((Number) value).intValue();
      succeeded = inconsistencies == 0;
    } else if (value != null && !value.toString().isEmpty()) {
      succeeded = false;
      inconsistencies = 1;
      failureDescription = value.toString();
    } else {
      succeeded = true;
      inconsistencies = 0;
    }
    // A false, a non-zero number or an empty message still gets a readable description naming the
    // method.
    if (!succeeded && failureDescription.isEmpty()) {
      failureDescription = command + " found inconsistencies.";
    }
    return new DBConsistencyCheckResult(command, DBConsistencyCheckResult.CUSTOM, getFingerprint(), _desc, succeeded,
        inconsistencies, failureDescription, duration, null, false);
  }

  private DBConsistencyCheckResult failure(String command, String message, long startTime, Throwable cause) {
    PLLoggerCategory.SERVER_DATABASE.error(message, cause);
    return new DBConsistencyCheckResult(command, DBConsistencyCheckResult.CUSTOM, getFingerprint(), _desc, false, 1,
        message, currentTimeMillis() - startTime, null, false);
  }
}
