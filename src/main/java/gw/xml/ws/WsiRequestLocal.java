package gw.xml.ws;

/**
 * A value kept for the web service request being handled on the current thread.
 */
public class WsiRequestLocal<T> {

  private final ThreadLocal<T> _value = new ThreadLocal<T>();

  public T get() {
    return _value.get();
  }

  public void set( T value ) {
    // Null removes the entry instead of storing it. get() returns null either way, and the thread
    // keeps no reference to the value.
    if ( value == null ) {
      _value.remove();
    }
    else {
      _value.set( value );
    }
  }
}
