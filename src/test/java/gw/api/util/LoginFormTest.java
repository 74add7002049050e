/*
 * Checks that a remember-me cookie made by LoginForm.encodeLogin decodes back to its name and
 * password in the same class. The same cookie must decode to null in a second copy of LoginForm,
 * defined by a fresh class loader. The call helper reaches the private encode and decode methods
 * through reflection.
 */
package gw.api.util;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

public class LoginFormTest {

  @Test
  public void theRememberMeCookieIsReadOnlyByTheServerThatWroteIt() throws Exception {
    String cookie = (String) call(LoginForm.class, "encodeLogin", "su", "su");
    assertArrayEquals(new String[]{"su", "su"}, (String[]) call(LoginForm.class, "decodeLogin", cookie));

    // another server with the same code, here the class loaded again
    String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
    URL[] urls = new URL[path.length];
    for (int i = 0; i < path.length; i++) {
      urls[i] = new File(path[i]).toURI().toURL();
    }
    try (URLClassLoader otherServer = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
      assertNull(call(otherServer.loadClass(LoginForm.class.getName()), "decodeLogin", cookie));
    }
  }

  private static Object call(Class<?> loginForm, String name, String... args) throws Exception {
    // One argument selects decodeLogin(String) and two select encodeLogin(String, String). The
    // instance comes from the first constructor getConstructors returns, called with two nulls.
    Method method = loginForm.getDeclaredMethod(name, args.length == 1 ? new Class<?>[]{String.class} : new Class<?>[]{String.class, String.class});
    method.setAccessible(true);
    return method.invoke(loginForm.getConstructors()[0].newInstance(null, null), (Object[]) args);
  }
}
