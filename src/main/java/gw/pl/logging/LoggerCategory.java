/*
 * Keeps a registry of named loggers: createLogger returns the existing logger for a name or makes
 * a LoggerImpl, storing it in a map for forName and in a list that keeps creation order for
 * getCategories. The public constants register themselves as the class initializes.
 */
package gw.pl.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the logger hierarchy. Each category is made with createLogger, at the top level or
 * under a parent, and can be looked up by its full name.
 */
public class LoggerCategory {

  /**
   * Both collections must stay above the constants, since static fields initialize in order and
   * createLogger would otherwise meet null.
   */
  private static final Map<String, Logger> CATEGORIES = new ConcurrentHashMap<String, Logger>();
  private static final List<Logger> ORDERED = new ArrayList<Logger>();

  public static final Logger API = createLogger("Api");
  public static final Logger CONFIG = createLogger("Configuration");
  public static final Logger CONFIG_DISPLAY = createLogger(CONFIG, "Display");
  public static final Logger INTEGRATION = createLogger("Integration");
  public static final Logger INTEGRATION_FILE = createLogger(INTEGRATION, "File");
  public static final Logger INTEGRATION_JMS = createLogger(INTEGRATION, "JMS");
  public static final Logger INTEGRATION_MSGREPLY = createLogger(INTEGRATION, "MessageReply");
  public static final Logger INTEGRATION_WORKAGENT = createLogger(INTEGRATION, "WorkAgent");
  public static final Logger MESSAGING = createLogger("Messaging");
  public static final Logger MESSAGING_MESSAGE = createLogger(MESSAGING, "Message");
  public static final Logger MESSAGING_PERF = createLogger(MESSAGING, "Performance");
  public static final Logger PLUGIN = createLogger("Plugin");
  public static final Logger PROFILER = createLogger("Profiler");
  public static final Logger RULES = createLogger("Rules");
  public static final Logger TEST = createLogger("Test");

  protected LoggerCategory() {
  }

  protected static Logger createLogger(String name) {
    // Locking ORDERED makes the check and both inserts one step, so two threads asking for one
    // name get a single logger and the list holds no duplicate.
    synchronized (ORDERED) {
      Logger logger = CATEGORIES.get(name);
      if (logger == null) {
        logger = new LoggerImpl(name);
        CATEGORIES.put(name, logger);
        ORDERED.add(logger);
      }
      return logger;
    }
  }

  protected static Logger createLogger(Logger parent, String childName) {
    // If the parent's name is "Integration", childName "JMS" gives "Integration.JMS".
    return createLogger(parent.getName() + "." + childName);
  }

  /**
   * Returns the category with the given full name, or null.
   */
  public static Logger forName(String name) {
    // ConcurrentHashMap rejects null keys, hence the null check.
    return name == null ? null : CATEGORIES.get(name);
  }

  public static Logger[] getCategories() {
    synchronized (ORDERED) {
      // Copies under the same lock because ArrayList is not thread-safe; the array is a snapshot
      // in creation order.
      return ORDERED.toArray(new Logger[ORDERED.size()]);
    }
  }
}
