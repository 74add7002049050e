/*
 * Pairs a wait event name with a session state and orders pairs by event name, then by session
 * state, so sorted collections group each event's states together.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class WaitEventSessionStatePair implements Comparable
{
  private String _eventName;
  private String _sessionState;

  public WaitEventSessionStatePair( String eventName, String sessionState )
  {
    _eventName = eventName;
    _sessionState = sessionState;
  }

  public String getEventName() { return _eventName; }
  public String getSessionState() { return _sessionState; }

  @Override
  public int compareTo( Object o )
  {
    // The assert runs only with assertions enabled; otherwise any other type fails the cast with
    // ClassCastException, and null fields cause a NullPointerException.
    assert( o instanceof WaitEventSessionStatePair );

    WaitEventSessionStatePair other = (WaitEventSessionStatePair) o;
    int result = _eventName.compareTo( other.getEventName() );
    if ( result != 0 )
    {
      return result;
    }
    else
    {
      return _sessionState.compareTo( other.getSessionState() );
    }
  }
} // end class WaitEventSessionStatePair
