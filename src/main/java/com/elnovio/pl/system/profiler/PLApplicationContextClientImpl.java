package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.ApplicationContextClient;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.web.config.PCFElement;

import gw.api.profiler.ProfilerFrame;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;

/**
 * Provides application specific stack trace data for the profiler to record.
 * 
 */
public class PLApplicationContextClientImpl implements ApplicationContextClient {
  /**
   * Each marker reads "(<name> Runtime ...)", which is what isRuntimeLine recognizes.
   */
  public static final String APACHE_RUNTIME     = makeRuntimeLine("Apache");
  public static final String BEAN_PROXY_RUNTIME = makeRuntimeLine("Bean Proxy");
  public static final String DATABASE_RUNTIME   = makeRuntimeLine("Database");
  public static final String GOSU_RUNTIME       = makeRuntimeLine("Gosu");
  public static final String PEBBLES_RUNTIME    = makeRuntimeLine("Pebbles");
  public static final String REFLECTION_RUNTIME = makeRuntimeLine("Reflection");

  /**
   * Output lines end in CRLF, but the input trace is split on "\n" alone, so each input line is
   * trimmed to drop any leftover "\r".
   */
  private static final String NEWLINE = "\r\n";
  
  public static void init() {
    Profiler.setApplicationContextClient(new PLApplicationContextClientImpl());
  }
  
  /**
   * Matches frames in any lowercase com.elnovio.<module>.web package, which are folded into one
   * Pebbles marker.
   */
  private static final String PEBBLES_CLASS_REGEXP = ".*com\\.guidewire\\.[a-z]*\\.web.*";
  
  private static final String RUNTIME_PREFIX = "(";
  private static final String RUNTIME_SUFFIX = " Runtime ...)";
  
  private PLApplicationContextClientImpl() {
    // Private constructor prevents instantiation other than through init method.
  }

  public void addApplicationContextInfo(ProfilerFrame result) {
    String fullStackTrace = getFullStackTrace();

    String filteredStackTrace;
    try {
      filteredStackTrace = filterStackTrace(fullStackTrace);
    } catch (Throwable t) {
      // Filtering walks indices by hand and can throw on odd traces; the full trace is still
      // recorded either way.
      filteredStackTrace = "Unable to parse stack trace for profiler.";
    }

    result.setPropertyValue("StackTrace", fullStackTrace);
    result.setPropertyValue("Filtered StackTrace", filteredStackTrace);
    result.setPropertyValue("PCF StackTrace", PCFElement.getPCFElementStackTrace());
  }

  /**
   * Returns the entire stack trace of the internal Elnovio thread which is executing this method
   */
  private String getFullStackTrace() {
    StringWriter sw = new StringWriter();
    PrintWriter printWriter = new PrintWriter(sw);
    // The trace is taken from a throwaway exception, so the lines start with the exception header,
    // followed by the frames of this method and its profiler callers.
    new RuntimeException().printStackTrace(printWriter);
    printWriter.flush();
    return sw.toString();
  }
  
  /**
   * Does its best to take a full blown Java/Gosu/Bean proxy/database stack trace and turn it into something a human can read.
   */
  private String filterStackTrace(String gwStackTrace) {
    ArrayList<String> stringsToConcat = new ArrayList<String>();
    String[] strings = gwStackTrace.split("\n");

    // the 0th line in a stack trace is the exception name and its message, so the loop stops before it.
    for (int i = strings.length - 2; i > 0; i--) {
      String currentLine = strings[i].trim();

      // remove tomcat apache/useless lines
      if (currentLine.startsWith("at org.apache.tomcat") || currentLine.startsWith("at org.apache.catalina")) {
        // run till end of tomcat stuff
        while ((currentLine.startsWith("at org.apache") ||
            currentLine.startsWith("at sun") ||
            currentLine.startsWith("at java") ||
            currentLine.startsWith("at com.elnovio.pl.web.controller") && currentLine.indexOf("Step.execute(") < 0) && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        stringsToConcat.add(0, APACHE_RUNTIME + NEWLINE);
        
        // run till beginning of tomcat stuff
        do {
          // The frame that ended the skip is always written, followed by any controller frames
          // just above it.
          stringsToConcat.add(0, cleanStacktraceLine(currentLine));

          --i;
          // This reads past index 0 without a bound check, which is one reason the caller catches
          // Throwable.
          currentLine = strings[i].trim();
        } while(currentLine.startsWith("at com.elnovio.pl.web.controller"));
      }

      // remove pebble related frames.
      if (currentLine.matches(PEBBLES_CLASS_REGEXP)) {
        int initialPebblesRuntimeLine = i;

        while (currentLine.matches(PEBBLES_CLASS_REGEXP) && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        
        // The outermost Pebbles frame is always kept.
        stringsToConcat.add(0, cleanStacktraceLine(strings[initialPebblesRuntimeLine].trim()));
        
        int finalPebblesRuntimeLine = i + 1;
        
        // this line is replacement stacktrace data should only be here if we put multiple stack frames on the line above.
        if (initialPebblesRuntimeLine > (finalPebblesRuntimeLine + 1)) {
          stringsToConcat.add(0, PEBBLES_RUNTIME + NEWLINE);
        }
        
        // if the last line of pebbles is not also the top we need to add it.
        if (initialPebblesRuntimeLine > finalPebblesRuntimeLine) {
          stringsToConcat.add(0, cleanStacktraceLine(strings[finalPebblesRuntimeLine].trim()));
        }
      }
        
      // remove gosu object frames
      if (currentLine.startsWith("at gw.internal.gosu.parser")) {
        while ((currentLine.startsWith("at gw.internal.gosu") ||
            currentLine.startsWith("at com.elnovio.commons") ||
            currentLine.startsWith("at java.lang") ||
            currentLine.startsWith("at sun.reflect")) && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        stringsToConcat.add(0, GOSU_RUNTIME + NEWLINE);
      }
      
      // remove bean proxy frames.
      if (currentLine.startsWith("at com.elnovio.pl.system.entity.proxy") ) {
        while (currentLine.startsWith("at com.elnovio.pl.system.entity.proxy") && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        stringsToConcat.add(0, BEAN_PROXY_RUNTIME + NEWLINE);
      }

      // remove database frames.
      if (currentLine.startsWith("at com.elnovio.pl.system.database")) {
        while((currentLine.startsWith("at com.elnovio.pl.system.database") ||
              currentLine.startsWith("at com.elnovio.pl.system.transaction") ||
              currentLine.startsWith("at com.elnovio.pl.util.")) && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        stringsToConcat.add(0, DATABASE_RUNTIME + NEWLINE);
      }
      
      // remove java reflection frames.
      if (isReflectLine(currentLine)) {
        while(isReflectLine(currentLine) && i > 0) {
          --i;
          currentLine = strings[i].trim();
        }
        stringsToConcat.add(0, REFLECTION_RUNTIME + NEWLINE);
      }
      
      // all frame lines that aren't profiler frames get written out cleaned.
      if (currentLine.startsWith("at") && !currentLine.matches(".*\\.profiler\\..*")) {
        stringsToConcat.add(0, cleanStacktraceLine(currentLine));
      }
    }
    
    // The leading newline keeps the first frame off the property label's line.
    StringBuilder outputString = new StringBuilder("\n");
    
    for(int j = 0; j < stringsToConcat.size(); j++) {
      String s = stringsToConcat.get(j);
      outputString.append(s);
    }
    return outputString.toString();
  }

  private boolean isReflectLine(String currentLine) {
    return currentLine.startsWith("at java.lang.reflect") ||
           currentLine.startsWith("at sun.reflect.");
  }
  
  /**
   * very simple method to remove the "at " from every stack frame.
   */
  private static String cleanStacktraceLine(String currentLine){
    // Assumes the line begins with "at "; a shorter line throws.
    return currentLine.substring(3) + NEWLINE;
  }
  
  private static String makeRuntimeLine(String name) {
    return RUNTIME_PREFIX + name + RUNTIME_SUFFIX;
  }

  public static boolean isRuntimeLine(String line) {
    // The suffix must come after the start of the line, so "(" followed by the suffix at index 0
    // does not count.
    return line.startsWith(RUNTIME_PREFIX) && (line.indexOf(RUNTIME_SUFFIX) > 0);
  }

  
  public void addClosingStackContextInfo(ProfilerFrame result, long stackStartTime, long stackEndTime) {
    // AWR snapshot ids are only read on Oracle, and only when the database and its support object
    // exist.
    if((DBType.getCurrentType().isOracle()) && (DatabaseDependencies.getDatabase() != null) && (DatabaseDependencies.getDatabase().getDBSupport() != null)) {
      Integer awrSnapShotId = DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport().getLastSnapshotIdBeforeStart(new Date(stackStartTime));
      if(awrSnapShotId != null) {
        result.setPropertyValue("AWR snapshot before start", awrSnapShotId.toString());
      }
    }
  }
  
  @Override
  public void enableQueryOptimizerTracing(boolean enable) {
    // Unlike the Oracle check above, these calls assume the database and its support object are
    // present.
    DatabaseDependencies.getDatabase().getDBSupport().setQueryOptimizerTracingEnabledForThisThread(enable);
  }
  
  @Override
  public void enableExtendedQueryTracing(boolean enable) {
    DatabaseDependencies.getDatabase().getDBSupport().setExtendedQueryTracingEnabledForThisThread(enable);
  }
  
  @Override
  public void captureDbmsCounterSnapshots(ProfilerFrame frame, int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    DbmsCounterCapture.startCaptureIfNotAlreadyStarted(frame, dbmsCounterThresholdMs, diffDbmsCounters);
  }

  @Override
  public void possiblyStopCaptureIfAlreadyStarted() {
    DbmsCounterCapture.possiblyStopCaptureIfAlreadyStarted();
  }
}
