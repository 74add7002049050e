/*
 * Declares the dbcp-connection-pool element, which configures a pooled JDBC datasource. It holds a
 * required JDBC URL, a password file, pool sizing, wait and eviction settings, validation flags,
 * and a child with reset tool parameters. Each setting is a static attribute declaration with its
 * default and, for most, user-facing description text. Each getter returns the typed value through
 * the inherited lookup keyed by that declaration. Some settings only matter together: the eviction
 * interval gates the idle-time, tests-per-run and test-while-idle settings, and the exhausted
 * action decides whether max-wait is used.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * XML node for database connection pool settings
 *
 */
public class DbcpConnectionPoolXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "dbcp-connection-pool");

  /**
   * This is the only required attribute of the element, so every dbcp pool element must give its
   * database URL.
   */
  public static final XMLAttributeDeclaration<String> JDBC_URL = XMLNodeMetadataBuilder.attribute("jdbc-url", String.class)
      .required()
      .build();
  
  /**
   * No default or description is declared. Whatever text the element supplies is passed on
   * unchanged by getPasswordFile.
   */
  public static final XMLAttributeDeclaration<String> PASSWORD_FILE = XMLNodeMetadataBuilder.attribute("password-file", String.class)
      .build();

  /**
   * The default of -1 is non-positive, so by the description an unconfigured pool has no cap. A
   * value such as 20 caps checked-out plus idle objects together at 20.
   */
  public static final XMLAttributeDeclaration<Integer> MAX_ACTIVE = XMLNodeMetadataBuilder.attribute("max-active", Integer.class)
      .withDescription(
          "Controls the maximum number of objects that can be allocated by the pool "
          + "(checked out to clients, or idle awaiting checkout) at a given time. "
          + "When non-positive, there is no limit to the number of objects that "
          + "can be managed by the pool at one time. "
          + "When maxActive is reached, the pool is said to be exhausted.")
      .withDefault("-1")
      .build();

  /**
   * The default of -1 is negative, which the description treats as unlimited idle objects. Here
   * only negative values mean unlimited, whereas for max-active zero also does.
   */
  public static final XMLAttributeDeclaration<Integer> MAX_IDLE = XMLNodeMetadataBuilder.attribute("max-idle", Integer.class)
      .withDescription(
          "Controls the maximum number of objects that can sit idle in the pool " +
          "at any time. When negative, there is no limit to the number of objects " +
          "that may be idle at one time.")
      .withDefault("-1")
      .build();

  /**
   * This attribute has no description of its own. Per the when-exhausted-action text, it is the
   * number of milliseconds a blocking borrow waits. The default 30000 gives 30 seconds before
   * NoSuchElementException, and it only applies when the action is block.
   */
  public static final XMLAttributeDeclaration<Long> MAX_WAIT = XMLNodeMetadataBuilder.attribute("max-wait", Long.class)
      .withDefault("30000")
      .build();

  /**
   * The default 300000 ms is 5 minutes of idleness before an object can be evicted. This holds
   * only while the eviction interval is positive.
   */
  public static final XMLAttributeDeclaration<Long> MIN_EVICTABLE_IDLE_TIME_MILLIS = XMLNodeMetadataBuilder.attribute("min-evictable-idle-time", Long.class)
      .withDescription(
          "Specifies the minimum amount of time (in milliseconds) that an object may sit " +
          "idle in the pool before it is eligible for eviction due to idle time. " +
          "When non-positive, no object will be dropped from the pool due to idle time alone. " +
          "This setting has no effect unless timeBetweenEvictionRunsMillis > 0.")
      .withDefault("300000")
      .build();

  /**
   * With the defaults, each run examines 3 idle objects. At one run every 60000 ms, that is at
   * most 3 objects checked per minute.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_TESTS_PER_EVICTION_RUN = XMLNodeMetadataBuilder.attribute("num-tests-per-eviction-run", Integer.class)
      .withDescription(
          "Determines the number of objects examined in each run of the idle object evictor. " +
          "This setting has no effect unless timeBetweenEvictionRunsMillis > 0.")
      .withDefault("3")
      .build();

  /**
   * Validation on borrow and on return both default to false. With defaults, only the idle evictor
   * validates objects.
   */
  public static final XMLAttributeDeclaration<Boolean> TEST_ON_BORROW = XMLNodeMetadataBuilder.attribute("test-on-borrow", Boolean.class)
      .withDescription(
          "When set, the pool will attempt to validate each object before it is returned " +
          "from the borrowObject() method. (Using the provided factory's " +
          "PoolableObjectFactory.validateObject(java.lang.Object) method.) " +
          "Objects that fail to validate will be dropped from the pool, and a different object will be borrowed.")
      .withDefault("false")
      .build();

  public static final XMLAttributeDeclaration<Boolean> TEST_ON_RETURN = XMLNodeMetadataBuilder.attribute("test-on-return", Boolean.class)
      .withDescription(
          "When set, the pool will attempt to validate each object before it is returned to the " +
          "pool in the returnObject(java.lang.Object) method. (Using the provided factory's " +
          "PoolableObjectFactory.validateObject(java.lang.Object) method.) " +
          "Objects that fail to validate will be dropped from the pool.")
      .withDefault("false")
      .build();

  /**
   * Defaults to true, and the eviction interval also defaults to a positive 60000. Together these
   * make idle validation active in an unconfigured pool.
   */
  public static final XMLAttributeDeclaration<Boolean> TEST_WHILE_IDLE = XMLNodeMetadataBuilder.attribute("test-while-idle", Boolean.class)
      .withDescription(
          "Indicates whether or not idle objects should be validated " +
          "using the factory's PoolableObjectFactory.validateObject(java.lang.Object) method. " +
          "Objects that fail to validate will be dropped from the pool. " +
          "This setting has no effect unless timeBetweenEvictionRunsMillis > 0.")
      .withDefault("true")
      .build();

  /**
   * The default 60000 ms runs the evictor once a minute. A value of 0 or less stops the evictor,
   * and with it the idle-time, tests-per-run and test-while-idle settings.
   */
  public static final XMLAttributeDeclaration<Long> TIME_BETWEEN_EVICTION_RUNS_MILLIS = XMLNodeMetadataBuilder.attribute("time-between-eviction-runs", Long.class)
      .withDescription(
          "Indicates how long the eviction thread should sleep before \"runs\" of examining " +
          "idle objects. When non-positive, no eviction thread will be launched.")
      .withDefault("60000")
      .build();
  
  /**
   * Defaults to block, so an exhausted pool with default settings waits up to max-wait, 30000 ms,
   * and then throws NoSuchElementException.
   */
  public static final XMLAttributeDeclaration<WhenExhaustedAction> WHEN_EXHAUSTED_ACTION = XMLNodeMetadataBuilder.attribute("when-exhausted-action", WhenExhaustedAction.class)
      .withDescription(
          "Specifies the behavior of the borrowObject() method when the pool is exhausted:\n" +
          "When whenExhaustedAction is \"fail\", borrowObject() will throw a NoSuchElementException\n" +
          "When whenExhaustedAction is \"grow\", borrowObject() will create a new object and return it " +
              "(essentially making maxActive meaningless.)\n" +
          "When whenExhaustedAction is \"block\", borrowObject() will block (invoke Object.wait()) " +
              "until a new or idle object is available. " +
              "If a positive maxWait value is supplied, then borrowObject() will " +
              "block for at most that many milliseconds, after which a NoSuchElementException " +
              "will be thrown. " +
              "If maxWait is non-positive, the borrowObject() method will block indefinitely.")
      .withDefault(WhenExhaustedAction.block.toString())
      .build();
  
  /**
   * Takes its description from ResetToolParamsXMLNode.getClassDescription, so the help text is
   * kept in that node alone.
   */
  public static final XMLChildElementDeclaration<ResetToolParamsXMLNode> RESET_TOOL_PARAMS = XMLNodeMetadataBuilder.childElement(ResetToolParamsXMLNode.ELEMENT_NAME, ResetToolParamsXMLNode.class)
      .withDescription(ResetToolParamsXMLNode.getClassDescription())
      .build();

  /**
   * The text pairs this node with the dbcp datasource kind, as JndiConnectionPoolXMLNode's text
   * does for jndi. This class states that pairing but does not check it.
   */
  public static String getClassDescription() {
    return "Configuration for Elnovio's implementation of Apache connection pool. " +
      "Required when using a \"dbcp\" datasource.";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Read with getAttributeValue rather than the typed lookup. Both the URL and the password file
   * are declared as String, so no conversion is needed.
   */
  public String getJdbcUrl() {
    return getAttributeValue(JDBC_URL);
  }
  
  public String getPasswordFile() {
    return getAttributeValue(PASSWORD_FILE);
  }

  public Integer getMaxActive() {
    return getTypedAttributeValue(MAX_ACTIVE);
  }

  public Integer getMaxIdle() {
    return getTypedAttributeValue(MAX_IDLE);
  }

  public Long getMaxWait() {
    return getTypedAttributeValue(MAX_WAIT);
  }

  public Long getMinEvictableIdleTime() {
    return getTypedAttributeValue(MIN_EVICTABLE_IDLE_TIME_MILLIS);
  }

  public Integer getNumTestsPerEvictionRun() {
    return getTypedAttributeValue(NUM_TESTS_PER_EVICTION_RUN);
  }

  public Boolean isTestOnBorrow() {
    return getTypedAttributeValue(TEST_ON_BORROW);
  }

  public Boolean isTestOnReturn() {
    return getTypedAttributeValue(TEST_ON_RETURN);
  }

  public Boolean isTestWhileIdle() {
    return getTypedAttributeValue(TEST_WHILE_IDLE);
  }

  public Long getTimeBetweenEvictionRuns() {
    return getTypedAttributeValue(TIME_BETWEEN_EVICTION_RUNS_MILLIS);
  }

  public WhenExhaustedAction getWhenExhaustedAction() {
    return getTypedAttributeValue(WHEN_EXHAUSTED_ACTION);
  }
  
  public ResetToolParamsXMLNode getResetToolParams() {
    return getChildElement(RESET_TOOL_PARAMS);
  }
}
