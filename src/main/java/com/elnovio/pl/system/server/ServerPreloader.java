/*
 * Warms the type system at startup from a preload file: each non-blank line not starting with #
 * names a type to precompile, or as Type#method a no-arg static method to invoke. preload holds
 * the TypeSystem lock while processFile feeds lines in, and per-line failures are only logged as
 * warnings, so later lines still run. File lookup, reading and logging are protected hooks a
 * subclass can replace.
 */
package com.elnovio.pl.system.server;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.java.IJavaType;
import gw.pl.io.LineBlock;
import gw.pl.util.FileUtil;
import gw.util.GosuStringUtil;

import java.io.File;
import java.io.IOException;

public class ServerPreloader
{
  /**
   * Set by the first actionable line; it stays false when the file holds only comments and blanks,
   * so neither the start nor the done message is logged.
   */
  private boolean _takenAnyAction = false;

  public void preload() {
    final File file = getFile();
    if (file != null && file.exists()) {
      try {
        // The unlock sits in the inner finally so the lock is released even when reading throws
        // IOException.
        TypeSystem.lock();
        try {
          processFile(file, new LineBlock() {
            public boolean run(String line) {
              precompileLine(line.trim(), file);
              return true;
            }
          });
        }
        finally {
          TypeSystem.unlock();
        }
      }
      catch (IOException e) {
        logError("An exception occurred reading " + file.getAbsolutePath(), e);
      }
      // This runs after an IOException too, so lines handled before the failure still get the done
      // message.
      maybeLogFinishedMessage();
    }
    else {
      logDebug("Skipping preload, as no " + PLConfigResourceKeys.PRELOAD_TXT.getPath() + " file was found");
    }
  }

  private void maybeLogStartedMessage(File preloadFile) {
    if (!_takenAnyAction) {
      _takenAnyAction = true;
      logInfo("Beginning preloading, reading actions from " + preloadFile.getAbsolutePath());
    }
  }

  private void maybeLogFinishedMessage() {
    if (_takenAnyAction) {
      logInfo("Done preloading");
    }
  }

  private void precompileLine(String line, File preloadFile) {
    // The check is made on the trimmed line, so an indented # line is also treated as a comment.
    if (line.startsWith("#") || GosuStringUtil.isBlank(line)) {
      return;
    }
    maybeLogStartedMessage(preloadFile);
    // Any # after position zero marks a method call, e.g. a.B#warm splits into type a.B and method
    // warm.
    if (line.contains("#")) {
      invokeMethod(line);
    }
    else {
      precompileType(line);
    }
  }

  private void invokeMethod(String line) {
    String[] parts = line.split("#");
    // split drops trailing empty strings, so a.B# gives one part and a#b#c gives three; both are
    // skipped.
    if (parts.length != 2) {
      logWarning("Ignoring the line " + line + " as it contains more than one # character");
      return;
    }
    try {
      IType type = TypeSystem.getByFullName(parts[0]);
      IMethodInfo method = type.getTypeInfo().getMethod(parts[1], new IType[0]);
      if (method == null) {
        logWarning("No no-arg method named " + parts[1] + " was found on type " + parts[0]);
      }
      else if (!method.isStatic()) {
        logWarning("The method " + parts[1] + " on type " + parts[0] + " is not static, so it will be ignored");
      }
      else {
        logDebug("Invoking " + line);
        // The receiver is null because only static methods reach this branch; the method's return
        // value is discarded.
        method.getCallHandler().handleCall(null, new Object[0]);
        logDebug("Done invoking " + line);
      }
    }
    catch (Exception e) {
      logWarning("An exception was thrown attempting to invoke " + line, e);
    }
  }
  
  private void precompileType(String typeName) {
    try {
      IType type = TypeSystem.getByFullName(typeName);
      if (type instanceof IGosuClass) {
        defineClassAndInnerClasses((IGosuClass) type);
        logDebug("Successfully precompiled " + typeName);
      }
      else if (type instanceof IJavaType) {
        logDebug("Successfully precompiled " + typeName);
      }
      else {
        logWarning("Type " + typeName + " was specified as being pre-compiled, but that type is not a Gosu or Java type");
      }
    }
    catch (Exception e) {
      logWarning("Type " + typeName + " threw an exception during compilation", e);
    }
  }

  /**
   * getBackingClass does the compiling; recursion then walks block classes and inner classes
   * depth-first so nested ones are compiled too.
   */
  private void defineClassAndInnerClasses(IGosuClass gosuClass) {
    //time is spent compiling here
    gosuClass.getBackingClass();
    for (IGosuClass blockClass : gosuClass.getBlocks()) {
      defineClassAndInnerClasses(blockClass);
    }
    for (IGosuClass innerClass : gosuClass.getInnerClasses()) {
      defineClassAndInnerClasses(innerClass);
    }
  }

  protected File getFile() {
    return PLConfigResourceKeys.PRELOAD_TXT.getFile();
  }

  protected void processFile(File file, LineBlock lineBlock) throws IOException {
    FileUtil.readLines(file, lineBlock);
  }

  protected void logInfo(String message) {
    PLLoggerCategory.SERVER_PRELOAD.info(message);
  }

  protected void logWarning(String message) {
    PLLoggerCategory.SERVER_PRELOAD.warn(message);
  }

  protected void logWarning(String message, Exception e) {
    PLLoggerCategory.SERVER_PRELOAD.warn(message, e);
  }

  protected void logError(String message, Exception e) {
    PLLoggerCategory.SERVER_PRELOAD.error(message, e);
  }

  protected void logDebug(String message) {
    PLLoggerCategory.SERVER_PRELOAD.debug(message);
  }
}
