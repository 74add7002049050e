/*
 * Publishes a ClusterTransport's statistics as a read-only management bean. The constructor
 * derives the bean name from the transport name and the given type, then calls init.
 * constructMBeanInfo lists seven fixed attributes plus any extra statistics the transport
 * describes in its metadata at that moment. getAttribute fetches statistics afresh on every read
 * and maps each name to a value, rendering the configuration as text and recent errors as strings.
 * Every write is refused.
 */
package com.elnovio.pl.system.cluster.impl.mbeans;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.management.AbstractMBean;

import gw.plugin.cluster.ClusterTransport;
import gw.plugin.cluster.StatisticsAttributeInfo;
import gw.plugin.cluster.TransportStatistics;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;
import gw.util.Pair;

import java.util.List;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ClusterTransportMBean extends AbstractMBean {

  /**
   * Caps how many entries of the transport's last-errors list are rendered, taken in the list's
   * own order.
   */
  private static final int MAX_LAST_ERRORS_TO_SHOW = 10;

  private static final String CONFIGURATION = "Configuration";

  private static final String MESSAGES_SENT = "MessagesSent";

  private static final String MESSAGES_RECEIVED = "MessagesReceived";

  private static final String ERRORS = "Errors";

  private static final String BYTES_SENT = "BytesSent";

  private static final String BYTES_RECEIVED = "BytesReceived";

  private static final String LAST_ERRORS = "LastErrors";

  private final ClusterTransport _clusterTransport;

  private final String _name;

  private final String _description;

  public ClusterTransportMBean( ClusterTransport clusterTransport, String type, String description ) {
    this._clusterTransport = clusterTransport;
    this._name = genName( type );
    this._description = description;
    // genName reads _clusterTransport, so that field must stay assigned before _name is computed.
    init();
  }

  private String genName( String type ) {
    try {
      // The domain is the ClusterTransport package name, a dot and the transport name, with the
      // single key type. For example, type x gives the key type=x; getCanonicalName then
      // normalizes the text.
      return ObjectName.getInstance(
          ClusterTransport.class.getPackage().getName() + "." + _clusterTransport.getName(), "type", type )
          .getCanonicalName();
    }
    catch( MalformedObjectNameException e ) {
      // Wraps the checked exception, so a transport name that breaks ObjectName syntax makes
      // construction fail.
      throw new IllegalArgumentException( "Could not create object name for " + _clusterTransport.getName(), e );
    }
  }

  @Override
  protected GWMBeanInfo constructMBeanInfo() {
    ImmutableList.Builder<AttributeInfo> attributes = ImmutableList.<AttributeInfo>builder()
        .add( new AttributeInfo( CONFIGURATION, "The transport configuration", String.class, true, false ) )
        .add( new AttributeInfo( MESSAGES_SENT, "Number of sent messages", Long.class, true, false ) )
        .add( new AttributeInfo( MESSAGES_RECEIVED, "Number of received messages", Long.class, true, false ) )
        .add( new AttributeInfo( ERRORS, "Number of transport errors", Long.class, true, false ) )
        .add( new AttributeInfo( BYTES_SENT, "Total size of all messages sent since start", Long.class, true, false ) )
        .add( new AttributeInfo( BYTES_RECEIVED, "Total size of all messages received since start", Long.class, true,
            false ) )
        .add( new AttributeInfo( LAST_ERRORS, "List of last transport errors", String[].class, true, false ) );

    // Extra attributes come from the statistics present when the info is built. If getStatistics
    // returns null at that time, only the seven fixed attributes are listed.
    TransportStatistics statistics = _clusterTransport.getStatistics();
    if( statistics != null ) {
      for( StatisticsAttributeInfo metadata : statistics.getOtherStatsMetadata() ) {
        attributes.add( new AttributeInfo( metadata.getName(), metadata.getDescription(), metadata.getType(), true,
            false ) );
      }
    }

    return new GWMBeanInfo( getBeanName(), _description, attributes.build() );
  }

  @Override
  public String getBeanName() {
    return _name;
  }

  @Override
  public Object getAttribute( String attributeName ) throws AttributeNotFoundException {
    final TransportStatistics statistics = _clusterTransport.getStatistics();
    // Every attribute, including the fixed counters, reads as null while the transport has no
    // statistics.
    if( statistics == null ) {
      return null;
    }

    switch( attributeName ) {
    case CONFIGURATION:
      return formatConfiguration( statistics.getConfiguration() );
    case MESSAGES_SENT:
      return statistics.getMessagesSent();
    case MESSAGES_RECEIVED:
      return statistics.getMessagesReceived();
    case ERRORS:
      return statistics.getErrors();
    case BYTES_SENT:
      return statistics.getBytesSent();
    case BYTES_RECEIVED:
      return statistics.getBytesReceived();
    case LAST_ERRORS:
      return formatLastErrors( statistics.getLastErrors() );
    default:
      // Names outside the fixed set fall through to the transport's other-stats map, so
      // AttributeNotFoundException is never thrown here.
      return statistics.getOtherStats().get( attributeName );
    }
  }

  private String formatConfiguration( Map<String, Object> configuration ) {
    // Produces one line per entry in the form key = value, and a null value prints as null instead
    // of making Joiner throw.
    return Joiner.on( System.lineSeparator() ).withKeyValueSeparator( " = " ).useForNull( "null" ).join( configuration );
  }

  private String[] formatLastErrors( List<Pair<String, Throwable>> lastErrors ) {
    Iterable<String> errors = Iterables
        .transform( Iterables.limit( lastErrors, MAX_LAST_ERRORS_TO_SHOW ),
            new Function<Pair<String, Throwable>, String>() {
              @Override
              public String apply( Pair<String, Throwable> pair ) {
                // Each entry becomes its message, a line break, then the full stack trace; for
                // example, 15 stored errors yield 10 strings.
                return pair.getFirst() + System.lineSeparator()
                    + Throwables.getStackTraceAsString( pair.getSecond() );
              }
            } );
    return Iterables.toArray( errors, String.class );
  }

  @Override
  public void setAttribute( Attribute attribute ) throws AttributeNotFoundException, InvalidAttributeValueException {
    // Every attribute is declared read-only in constructMBeanInfo, so writes are refused with an
    // unchecked exception rather than either declared one.
    throw new IllegalArgumentException( "Attribute " + attribute + " is readonly" );
  }
}
