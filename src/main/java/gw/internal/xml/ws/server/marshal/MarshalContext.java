package gw.internal.xml.ws.server.marshal;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The state of writing one value into elements: the objects being written, so that a value that
 * contains itself is refused instead of written without end.
 */
public class MarshalContext {

  /**
   * Keyed by identity, not equals: two equal but distinct objects are both written, and only the
   * same instance counts as a cycle.
   */
  private final Map<Object, Object> _inProgress = new IdentityHashMap<Object, Object>();

  /** Marks obj as being written; false if it already is. */
  public boolean enter( Object obj ) {
    return _inProgress.put( obj, obj ) == null;
  }

  /**
   * Must follow each successful enter. Otherwise the object stays marked and a later write of it
   * is refused.
   */
  public void exit( Object obj ) {
    _inProgress.remove( obj );
  }
}
