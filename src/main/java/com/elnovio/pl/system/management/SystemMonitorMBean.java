/*
 * Exposes read-only server monitoring values as a management bean: logged-in user names and their
 * count, running batch processes, and database pool connection counts. getAttribute dispatches on
 * the attribute name. getAttributes reaps expired service tokens once and reuses one filtered
 * token list for both session attributes, then falls back to getAttribute for the rest.
 * constructMBeanInfo describes the attributes, adding the batch attribute only on a batch server,
 * and attaches notification descriptions grouped by class from JMXNotificationEventKeys.
 * setAttribute does nothing.
 */
package com.elnovio.pl.system.management;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.notification.JMXNotificationEventKeys;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.system.server.ServerUtil;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.pl.util.StringUtil;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;
import gw.plugin.management.NotificationInfo;
import gw.plugin.management.NotificationSenderMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SystemMonitorMBean extends AbstractMBean implements NotificationSenderMarker {
  /**
   * These are the attribute names that management clients see and pass back. getAttribute,
   * getAttributes and constructMBeanInfo all match on these constants.
   */
  private static final String CURRENT_USER_SESSIONS = "CurrentUserSessions";
  private static final String NUMBER_OF_USER_SESSIONS = "NumberOfUserSessions";
  private static final String BATCH_PROCESSES = "BatchProcessesRunning";
  private static final String NUM_ACTIVE_DB_CONNECTIONS = "NumActiveDBConnections";
  private static final String NUM_IDLE_DB_CONNECTIONS = "NumIdleDBConnections";

  /**
   * ManagementAgent keys beans by this fixed name, so registering a second instance replaces the
   * first entry.
   */
  public String getBeanName() {
    return "com.elnovio.pl.system.monitor:type=general";
  }

  public SystemMonitorMBean() {
    init();
  }

  public Object getAttribute(String s)
    throws AttributeNotFoundException {

    // Unknown names throw AttributeNotFoundException. BATCH_PROCESSES is answered here even on
    // servers where constructMBeanInfo does not publish it.
    if (s.equals(CURRENT_USER_SESSIONS)) {
      return getCurrentUserSessions(getActiveUserTokens());
    } else if (s.equals(NUMBER_OF_USER_SESSIONS)) {
      // This single-attribute path does not reap expired tokens first, unlike getAttributes.
      return StaticInt.get(getActiveUserTokens().size());
    } else if (s.equals(BATCH_PROCESSES)) {
      return currentBatchProcesses();
    } else if (s.equals(NUM_ACTIVE_DB_CONNECTIONS)) {
      return getNumActiveDBConnections();
    } else if (s.equals(NUM_IDLE_DB_CONNECTIONS)) {
      return getNumIdleDBConnections();
    }
    throw new AttributeNotFoundException();
  }

  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException {

  }

  public List getAttributes(String[] strings) {
    List<Attribute> list = new ArrayList<Attribute>();
    // An empty request returns before reaping, so no token work is done.
    if (strings.length == 0) {
      return list;
    }

    // Need to reap first to fix the number of sessions.
    PLDependencies.getServiceTokenManager().reapExpiredServiceTokens();
    // One snapshot feeds both session attributes, so the names and the count agree. For example,
    // tokens for alice, alice and bob give "alice(2), bob" and 3.
    List<ServiceToken> tokens = getActiveUserTokens();

    for (String str : strings) {
      if (str.equals(CURRENT_USER_SESSIONS)) {
        list.add(new Attribute(str, getCurrentUserSessions(tokens)));
      } else if (str.equals(NUMBER_OF_USER_SESSIONS)) {
        list.add(new Attribute(str, StaticInt.get(tokens.size())));
      } else {
        // A failure on one attribute is logged and that attribute is left out, so the list can be
        // shorter than the request. Unknown names also land here, because getAttribute throws for
        // them.
        try {
          list.add(new Attribute(str, getAttribute(str)));
        } catch (Exception e) {
          PLLoggerCategory.SERVER.error("Error when getting the value of attribute " + str, e);
        }
      }
    }
    return list;
  }

  /**
   * Returns a list of all actively logged in users excluding the internal system services
   * user as well as non-user tokens.
   *
   * @return list of ServiceToken
   */
  private List<ServiceToken> getActiveUserTokens() {
    Key sysUserId = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
    ServiceToken[] tokens = PLDependencies.getServiceTokenManager().getActiveServiceTokens();

    List<ServiceToken> rtn = new ArrayList<ServiceToken>(tokens.length);
    for (ServiceToken token : tokens) {
      // Keeps only tokens of authenticated users whose user ID differs from the system services
      // user's ID.
      if (token.isAuthenticatedUser() && !token.getUserID().equals(sysUserId)) {
        rtn.add(token);
      }
    }

    return rtn;
  }

  public GWMBeanInfo constructMBeanInfo() {
    ArrayList<AttributeInfo> attributeInfoList = new ArrayList<AttributeInfo>();
    attributeInfoList.add(new AttributeInfo(
        CURRENT_USER_SESSIONS,
        "The names of the users that are currently logged in",
        String.class,
        true,
        false));
    attributeInfoList.add(new AttributeInfo(
        NUMBER_OF_USER_SESSIONS,
        "The number of users that are currently logged in",
        Integer.class,
        true,
        false));
    // BATCH_PROCESSES is published only on a batch server. The other four attributes are always
    // listed.
    if (ServerUtil.isBatchServer()) {
      attributeInfoList.add(new AttributeInfo(
          BATCH_PROCESSES,
          "The batch processes that are currently running",
          String.class,
          true,
          false));
    }
    attributeInfoList.add(new AttributeInfo(
        NUM_ACTIVE_DB_CONNECTIONS,
        "The number of active connections to the database",
        Integer.class,
        true,
        false));
    attributeInfoList.add(new AttributeInfo(
        NUM_IDLE_DB_CONNECTIONS,
        "The number of active connections to the database",
        Integer.class,
        true,
        false));
    return new GWMBeanInfo(SystemMonitorMBean.class.getName(),
        "ClaimCenter Monitoring",
        attributeInfoList,
        getNotificationInfo());
  }

  public List<NotificationInfo> getNotificationInfo() {
    List<NotificationInfo> notificationInfoList = new ArrayList<NotificationInfo>();
    // Collect the notification data from JMXNotificationEventKeys in a map.
    HashMap<Class, Set<String>> typeMap = new HashMap<Class, Set<String>>();
    HashMap<Class, String> descMap = new HashMap<Class, String>();
    // Groups keys by notification class. Each class gets a set of types, so duplicate types
    // collapse, and it keeps the description of the first key seen for it. For example, two keys
    // of class C with types "a" and "b" give one NotificationInfo for C with types a and b.
    for (Object obj : JMXNotificationEventKeys.getAllKeys()) {
      JMXNotificationEventKeys.Key key = (JMXNotificationEventKeys.Key)obj;
      if (typeMap.containsKey(key.getNotificationClass())) {
        Set<String> set = typeMap.get(key.getNotificationClass());
        set.add(key.getNotificationType());
      } else {
        Set<String> set = new HashSet<String>();
        set.add(key.getNotificationType());
        typeMap.put(key.getNotificationClass(), set);
        descMap.put(key.getNotificationClass(), key.getDescription());
      }
    }
    // Now convert that data to the expected notificationinfo structure.
    for (Map.Entry<Class, Set<String>> notifClassTypeSetEntry : typeMap.entrySet()) {
      Set<String> typeSet = notifClassTypeSetEntry.getValue();
      String[] typeArray = typeSet.toArray(new String[typeSet.size()]);
      Class notifClass = notifClassTypeSetEntry.getKey();
      notificationInfoList.add(new NotificationInfo(typeArray, notifClass.getName(), descMap.get(notifClass)));
    }
    return notificationInfoList;
  }

  /**
   * Reads each token's user credential inside a system service transaction. The result is passed
   * out through a one-element array, because the anonymous class can only capture final locals.
   */
  private String getCurrentUserSessions(final List<ServiceToken> tokens) {
    final String[] sessionString = new String[1];

    try {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable(){
        public void run() throws Exception {
          // TreeMap sorts user names alphabetically. A count is added only when it is above 1, so
          // alice, bob, alice gives "alice(2), bob". An empty token list gives "".
          Map<String, Integer> countMap = new TreeMap<String, Integer>();
          for (ServiceToken token : tokens) {
            String userName = token.getUser().getCredential().getUserName();
            if (!countMap.containsKey(userName)) {
              countMap.put(userName, 1);
            } else {
              countMap.put(userName, countMap.get(userName) + 1);
            }
          }

          StringBuilder sb = new StringBuilder();
          boolean bFirst = true;
          for (Map.Entry<String, Integer> userCountEntry : countMap.entrySet()) {
            if (bFirst) {
              bFirst = false;
            } else {
              sb.append(", ");
            }

            sb.append(userCountEntry.getKey());
            int count = userCountEntry.getValue();
            if (count > 1) {
              sb.append("(").append(count).append(")");
            }
          }

          sessionString[0] = sb.toString();
        }
      }));
    } catch (TransactionException e) {
      // On a transaction failure the cause is logged, and null is returned because
      // sessionString[0] was never set.
      PLLoggerCategory.SERVER.error("Error while compiling list of user sessions", e.getCause());
    }

    return sessionString[0];
  }

  private String currentBatchProcesses() {
    ArrayList<BatchProcessType> processList = new ArrayList<BatchProcessType>();
    // Asks the batch process manager for the status of each batch process type and collects the
    // running ones. If none is running, the localized Java_None display text is returned instead
    // of a list.
    for (BatchProcessType key : BatchProcessType.TYPE.get().getTypeKeys(false)) {
      if (PLDependencies.getBatchProcessManager().batchProcessStatus(key).getRunning()) {
        processList.add(key);
      }
    }
    if (processList.isEmpty()) {
      return PLDisplayKeys.Java_None.localize();
    }
    return StringUtil.formatObjectList(processList, ", ");
  }

  private Integer getNumActiveDBConnections() {
    // Returns 0 when no database is set or the pool is externally managed, so 0 does not always
    // mean there are no active connections.
    if (DatabaseDependencies.getDatabase() != null) {
      ConnectionPool connectionPool = DatabaseDependencies.getDatabase().getConnectionPool();
      if (!connectionPool.isExternallyManaged()) {
        return connectionPool.getNumActiveConnections();
      }
    }
    return 0;
  }

  private Integer getNumIdleDBConnections() {
    // Follows the same rule as the active count: 0 when there is no database or the pool is
    // externally managed.
    if (DatabaseDependencies.getDatabase() != null) {
      ConnectionPool connectionPool = DatabaseDependencies.getDatabase().getConnectionPool();
      if (!connectionPool.isExternallyManaged()) {
        return connectionPool.getNumIdleConnections();
      }
    }
    return 0;
  }
}
