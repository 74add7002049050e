/*
 * Maps a destination element of the messaging configuration XML onto DestinationConfig, declaring
 * every attribute and the event child list once in a static block and reading or writing them as
 * text through the inherited attribute accessors. Numeric and boolean getters parse the stored
 * text on each call, and setters write the text form back. Event names are matched against the
 * ordered event children's regular expressions. The first matching index is cached per name and
 * drives both the event-name comparator and the registration check. Id validity depends on the
 * internal flag as it stands when the check runs.
 */
package com.elnovio.pl.system.integration.messaging.schema;

import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;

import gw.api.domain.DisplayKey;
import gw.pl.util.StaticInt;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class DestinationNode extends PLXMLNode implements DestinationConfig {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/messaging-config", "destination");
  public static final XMLAttributeDeclaration<String> NAME;
  public static final XMLAttributeDeclaration<Integer> ID;
  public static final XMLAttributeDeclaration<String> REQUESTPLUGIN;
  public static final XMLAttributeDeclaration<String> TRANSPORTPLUGIN;
  public static final XMLAttributeDeclaration<String> REPLYPLUGIN;
  public static final XMLAttributeDeclaration<Integer> MAXRETRIES;
  public static final XMLAttributeDeclaration<Integer> INITIALRETRYINTERVAL;
  public static final XMLAttributeDeclaration<Integer> POLLINTERVAL;
  public static final XMLAttributeDeclaration<Integer> RETRYBACKOFFMULTIPLIER;
  public static final XMLChildListDeclaration<EventNode> EVENTS;
  public static final XMLAttributeDeclaration<Boolean> DISABLED;
  public static final XMLAttributeDeclaration<Integer> NUMSENDERTHREADS;
  public static final XMLAttributeDeclaration<Boolean> INTERNAL;
  public static final XMLAttributeDeclaration<Integer> CHUNKSIZE;
  public static final XMLAttributeDeclaration<Integer> SHUTDOWNTIMEOUT;
  public static final XMLAttributeDeclaration<String> PRIMARYENTITY;
  public static final XMLAttributeDeclaration<Boolean> BLOCKONANYERROR;
  public static final XMLAttributeDeclaration<Boolean> MULTITHREAD;

  /**
   * Maps an event name to the index of the first event child whose pattern matches it; only names
   * that match are stored, and entries stay for the node's lifetime.
   */
  private Map<String, Integer> _eventNamePositionCache = new HashMap<String, Integer>();

  static {
    // The declarations are built once per class and shared by all instances; required() marks
    // name, id and transportplugin as mandatory, and withDefault supplies default text such as
    // maxretries 3, initialretryinterval 1000 and pollinterval 10000 milliseconds.
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    NAME = builder.attribute("name", String.class).required().build();
    ID = builder.attribute("id", Integer.class).required().build();
    REQUESTPLUGIN = builder.attribute("requestplugin", String.class)
        .asSubType("nmtoken").build();
    TRANSPORTPLUGIN = builder.attribute("transportplugin", String.class)
        .required().asSubType("nmtoken").build();
    REPLYPLUGIN = builder.attribute("replyplugin", String.class)
        .asSubType("nmtoken").build();
    MAXRETRIES = builder.attribute("maxretries", Integer.class)
        .withDefault("3").build();
    INITIALRETRYINTERVAL = builder.attribute("initialretryinterval", Integer.class)
        .withDefault("1000").build();
    RETRYBACKOFFMULTIPLIER = builder.attribute("retrybackoffmultiplier", Integer.class)
        .withDefault("2").build();
    EVENTS = builder.childList("event", EventNode.class).build();
    DISABLED = builder.attribute("disabled", Boolean.class).withDefault("false").build();
    POLLINTERVAL = builder.attribute("pollinterval", Integer.class).withDefault("10000").withDescription(
        "The time between incremental read attempts for new integration messages, in milliseconds").build();
    NUMSENDERTHREADS = builder.attribute("numsenderthreads", Integer.class).withDefault("1").build();
    INTERNAL = builder.attribute("internal", Boolean.class).withDefault("false").build();
    CHUNKSIZE = builder.attribute("chunksize", Integer.class).withDefault("100000").build();
    SHUTDOWNTIMEOUT = builder.attribute("shutdowntimeout", Integer.class)
        .withDefault("30000").withDescription("The maximum time to wait while waiting for messages to finish sending when shutting down the destination, in milliseconds.")
        .build();
    PRIMARYENTITY = builder.attribute( "primaryentity", String.class ).asSubType( "nmtoken" ).build();
    // The field name differs from the XML attribute name; this value is read by
    // isSingleThreadOnNonSafeOrderedMessages and written by setBlockOnError.
    BLOCKONANYERROR = builder.attribute("singlethreadandblockonnonsafeorderedmessages", Boolean.class)
        .withDefault("false").build();
    MULTITHREAD = builder.attribute("multithreadnonsafeorderedmessages", Boolean.class)
        .withDefault("false").build();
  }


  public DestinationNode() {
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public List<EventNode> getEvents() {
    return this.<EventNode>getChildList(EVENTS);
  }

  /**
   * Returns null both when the id attribute is absent and when its text is not a decimal integer,
   * so callers cannot tell the two apart; for example "12" gives 12 and "x12" gives null.
   */
  public Integer getId() {
    String strValue = getAttributeValue(ID);
    if (strValue == null) {
      return null;
    }
    try {
      return Integer.parseInt(strValue);
    } catch (NumberFormatException e) {
      // an unparseable id is treated as missing
      return null;
    }
  }

  /**
   * Unboxes getId, turning a missing or unparseable id into a NullPointerException whose message
   * uses the raw name attribute, not the resolved name from getName.
   */
  public int getDestID() {
    Integer id = getId();
    if (null == id) {
      throw new NullPointerException("Null id found for message destination " + getAttributeValue(NAME) + ".");
    }

    return id;
  }

  /**
   * Returns the name after passing it through DisplayKey.getDisplayKeyValue rather than the raw
   * attribute text that setName writes.
   */
  public String getName() {
    String name = getAttributeValue(NAME); 
    return DisplayKey.getDisplayKeyValue(name);
  }

  public String getPrimaryEntity()
  {
    return getAttributeValue(PRIMARYENTITY);
  }

  /**
   * Boolean.parseBoolean gives true only for the text "true" in any letter case; null or any other
   * text reads as false.
   */
  public boolean isSingleThreadOnNonSafeOrderedMessages () {
    String value = getAttributeValue(BLOCKONANYERROR);
    return Boolean.parseBoolean(value);
  }

  public boolean isMultiThreadNonSafeOrderedMessages () {
    String value = getAttributeValue(MULTITHREAD);
    return Boolean.parseBoolean(value);
  }

  /**
   * Orders event names by the index of the first event child whose pattern matches them, breaking
   * ties between names that match the same child by natural String order; with children [A.*,
   * B.*], "Bx" (1) sorts after "Ay" (0), and "Ab" before "Az" (both 0). Arguments that are not
   * Strings throw ClassCastException at the casts.
   */
  public Comparator getEventNameComparator() {
    return new Comparator() {
      public int compare(Object o1, Object o2) {
        Integer o1Pos = getPositionOfEventName((String) o1);
        Integer o2Pos = getPositionOfEventName((String) o2);

        // A name matching no event sorts first: an unmatched o1 returns -1 without looking at o2,
        // and an unmatched o2 then returns 1.
        if (o1Pos == null) {
          return -1;
        } else if (o2Pos == null) {
          return 1;
        }

        // Both positions are non-negative list indexes, so the difference cannot overflow and its
        // sign gives the order.
        int diff = o1Pos - o2Pos;
        if (diff == 0) {
          // Integers are the same, so use the string to break the tie
          diff = ((String) o1).compareTo((String) o2);
        }

        return diff;
      }
    };
  }

  /**
   * Returns the cached index when present; otherwise scans the event children in list order and
   * caches the first match. A name with no match returns null and is not cached, so each later
   * lookup for it scans the whole list again.
   */
  private Integer getPositionOfEventName(String eventName) {
    Integer pos = _eventNamePositionCache.get(eventName);
    if (pos == null) {
      for (int i = 0; i < this.getEvents().size(); ++i) {
        EventNode event = this.getEvents().get(i);
        if (event.doesEventMatch(eventName)) {
          pos = StaticInt.get(i);
          _eventNamePositionCache.put(eventName, pos);
          return pos;
        }
      }
    }
    return pos;
  }

  public boolean isEventNameRegistered(String eventName) {
    return getMatchingEvent(eventName) != null;
  }

  /**
   * Converts the name's position into the child at that index of getEvents(), or null when no
   * child matches.
   */
  private EventNode getMatchingEvent(String eventName) {
    Integer positionOfEventName = getPositionOfEventName(eventName);
    EventNode event = null;
    if (positionOfEventName != null) {
      event = getEvents().get(positionOfEventName);
    }
    return event;
  }

  /**
   * Like the other numeric getters, parses the attribute text on every call; null or text that is
   * not a decimal integer throws NumberFormatException.
   */
  public int getRetryBackoffMultiplier() {
    return Integer.parseInt(getAttributeValue(RETRYBACKOFFMULTIPLIER));
  }

  /**
   * Parsed as a long although the attribute is declared Integer, matching the long parameter of
   * setInitialRetryInterval.
   */
  public long getInitialRetryInterval() {
    return Long.parseLong(getAttributeValue(INITIALRETRYINTERVAL));
  }

  public int getMaxRetries() {
    return Integer.parseInt(getAttributeValue(MAXRETRIES));
  }

  public int getPollInterval() {
    return Integer.parseInt(getAttributeValue(POLLINTERVAL));
  }

  public String getReplyPlugin() {
    return getAttributeValue(REPLYPLUGIN);
  }

  /**
   * Checks the current id against the range for this destination's internal flag; a missing or
   * unparseable id gives false.
   */
  public boolean isDestinationIdValid() {
    return isDestinationIdValid(getId());
  }

  /**
   * True only when at least one event child exists.
   */
  public boolean hasEvents() {
    return getEvents() != null && !getEvents().isEmpty();
  }

  public String getRequestPlugin() {
    return getAttributeValue(REQUESTPLUGIN);
  }

  public String getTransportPlugin() {
    return getAttributeValue(TRANSPORTPLUGIN);
  }

  public int getNumSenderThreads() {
    return Integer.parseInt(getAttributeValue(NUMSENDERTHREADS));
  }
  
  /**
   * Boolean.valueOf reads only "true", ignoring case, as true; null and other text give false.
   */
  public boolean isDisabled() {
    return Boolean.valueOf(getAttributeValue(DISABLED));
  }
  
  public boolean isInternal() {
    return Boolean.valueOf(getAttributeValue(INTERNAL)).booleanValue();
  }

  public int getChunkSize() {
    return Integer.parseInt(getAttributeValue(CHUNKSIZE));
  }

  public int getShutdownTimeout() {
    return Integer.parseInt(getAttributeValue(SHUTDOWNTIMEOUT));
  }
  
  /**
   * Each setter stores the text form of its value, which the matching getter parses back, so an id
   * written here returns unchanged from getId.
   */
  public void setId(int id) {
    setAttributeValue(ID, String.valueOf(id));
  }
  
  public void setName(String name) {
    setAttributeValue(NAME, name);
  }
  
  public void setPrimaryEntity(String value) {
      setAttributeValue(PRIMARYENTITY, value);
  }
  
  /**
   * Writes the singlethreadandblockonnonsafeorderedmessages attribute, the same one
   * isSingleThreadOnNonSafeOrderedMessages reads.
   */
  public void setBlockOnError(boolean value) {
      setAttributeValue(BLOCKONANYERROR, Boolean.toString(value));
  }
  
  public void setInternal(boolean value) {
    setAttributeValue(INTERNAL, Boolean.toString(value));
  }

  public void setTransportPlugin(String transportPlugin) {
    setAttributeValue(TRANSPORTPLUGIN, transportPlugin);
  }
  
  public void setRequestPlugin(String requestPlugin) {
    setAttributeValue(REQUESTPLUGIN, requestPlugin);
  }
  
  public void setReplyPlugin(String replyPlugin) {
    setAttributeValue(REPLYPLUGIN, replyPlugin);
  }
  
  public void setMaxRetries(int maxRetries) {
    setAttributeValue(MAXRETRIES, String.valueOf(maxRetries));
  }
  
  public void setRetryBackoffMultiplier(int retryBackoffMultiplier) {
    setAttributeValue(RETRYBACKOFFMULTIPLIER, String.valueOf(retryBackoffMultiplier));
  }
  
  public void setInitialRetryInterval(long initialRetryInterval) {
    setAttributeValue(INITIALRETRYINTERVAL, Long.toString(initialRetryInterval));
  }

  public void setPollInterval(int pollInterval) {
    setAttributeValue(POLLINTERVAL, String.valueOf(pollInterval));
  }
  
  public void setDisabled(boolean disabled) {
    setAttributeValue(DISABLED, String.valueOf(disabled));
  }
  
  public void setNumSenderThreads(int numSenderThreads) {
    setAttributeValue(NUMSENDERTHREADS, String.valueOf(numSenderThreads));
  }

  public void setChunkSize(int chunkSize) {
    setAttributeValue(CHUNKSIZE, String.valueOf(chunkSize));
  }
  
  /**
   * Appends an event child; its place in the child order sets where names matching it sort in
   * getEventNameComparator.
   */
  public void addEvent(EventNode event) {
    addChild(event);
  }
  
  public void setShutdownTimeout(int shutdownTimeout) {
    setAttributeValue(SHUTDOWNTIMEOUT, Integer.toString(shutdownTimeout));
  }

  /**
   * Non-internal messaging destination ids range from 0 to 63. Internal
   * message destination ids must be 64 or greater.
   */
  public boolean isDestinationIdValid(Integer destId) {
    // A null id is never valid, whatever the internal flag says.
    if (destId == null) {
      return false;
    }
    // For example, id 64 is valid only for an internal destination and id 63 only for a
    // non-internal one; negative ids are valid for neither.
    if (isInternal()) {
      // internal message destination greater than normal message destination
      return destId.intValue() >= 64;
    } else {
      // non-internal message destination range from 0 to 63
      return destId.intValue() >= 0 && destId.intValue() <= 63;
    }
  }
}
