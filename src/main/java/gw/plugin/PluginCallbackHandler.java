package gw.plugin;

/**
 * Runs plugin code that changes entities inside the server's transaction handling.
 */
public interface PluginCallbackHandler {

  /**
   * Code run by execute.
   */
  interface Block {
    /**
     * May throw anything. execute declares Throwable, so it can pass such failures on to its
     * caller.
     */
    void run() throws Throwable;
  }

  /**
   * Adds the entity to the bundle of the current call and returns it.
   */
  Object add(Object bean);

  void execute(Block block) throws Throwable;
}
