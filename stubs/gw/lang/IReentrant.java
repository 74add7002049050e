// Stand-in for the scripting language's runtime (not the maker's code): a resource that can be entered again, closed on leaving.
package gw.lang;

public interface IReentrant {
  /**
   * Empty defaults here, while in Gosu enter and exit are abstract and each implementer must
   * define both.
   */
  default void enter() {
  }

  default void exit() {
  }
}
