package org.apache.axis.wsdl.fromJava;

/**
 * Creates the emitters that write WSDL; a creator may be set to make emitters of another class.
 */
public class EmitterFactory {

  /**
   * Creates an emitter.
   */
  public interface EmitterCreator {
    Emitter createEmitter();
  }

  private static volatile EmitterCreator _creator;

  private EmitterFactory() {
  }

  public static void setCreator(EmitterCreator creator) {
    _creator = creator;
  }

  /**
   * @return a new emitter from the creator set, or a plain emitter if none is set
   */
  public static Emitter createEmitter() {
    // The volatile field is read once, so a concurrent setCreator between the null check and the
    // call cannot make it null.
    EmitterCreator creator = _creator;
    return creator == null ? new Emitter() : creator.createEmitter();
  }
}
