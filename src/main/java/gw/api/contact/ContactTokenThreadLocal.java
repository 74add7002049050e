/*
 * Keeps, per thread, a set of tokens, each made of an external app, a link id and a type, so code
 * can mark a contact link and later test for or drop that mark. Every static method builds a fresh
 * instance and relies on the value-based equals and hashCode to find the matching entry in the
 * current thread's HashSet. Tokens stay in a thread's set until they are removed or cleared.
 */
package gw.api.contact;

import gw.lang.PublishInGosu;

import java.util.HashSet;
import java.util.Set;

@PublishInGosu
public class ContactTokenThreadLocal
{
  /**
   * initialValue gives each thread its own empty set on the first get, so no method needs a null
   * check.
   */
  public static ThreadLocal _threadLocal = new ThreadLocal<Set<ContactTokenThreadLocal>>()
  {
    @Override
    protected Set<ContactTokenThreadLocal> initialValue() {
      return new HashSet<ContactTokenThreadLocal>();
    }
  };

  private String _externalApp;
  private String _linkId;
  private String _type;

  protected ContactTokenThreadLocal(String theExternalApp, String theLinkId, String type)
  {
    _externalApp = theExternalApp;
    _linkId = theLinkId;
    _type = type;
  }

  public static void setToken(String appStr, String link, String type)
  {
    if (link == null)
    {
      // Only setToken checks this. Because a stored token never has a null link id, a lookup or
      // removal with a null link id finds nothing.
      throw new IllegalArgumentException("Must have a non-null link id to create a contact token");
    }
    ContactTokenThreadLocal token = new ContactTokenThreadLocal(appStr, link, type);

    // Adding a token equal to one already present leaves a single entry.
    getSet().add(token);
  }

  public static boolean isTokenSet(String appStr, String link, String type)
  {
    ContactTokenThreadLocal token = new ContactTokenThreadLocal(appStr, link, type);
    return getSet().contains(token);
  }

  public static void removeToken(String appStr, String link, String type)
  {
    ContactTokenThreadLocal token = new ContactTokenThreadLocal(appStr, link, type);
    getSet().remove(token);
  }

  public static boolean areTokensEmpty()
  {
    return ((Set) _threadLocal.get()).isEmpty();
  }

  public static void clearAllTokens()
  {
    getSet().clear();
  }

  @SuppressWarnings({"unchecked"})
  private static Set<ContactTokenThreadLocal> getSet()
  {
    return (Set<ContactTokenThreadLocal>) _threadLocal.get();
  }


  @Override
  public String toString()
  {
    return "ExternalApp:" + _externalApp + " LinkId:" + _linkId + " TokenType:" + _type;
  }


  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // The classes are compared exactly, so an instance of a subclass (the constructor is
    // protected) never equals a plain token.
    if (o.getClass() != ContactTokenThreadLocal.class)
    {
      return false;
    }

    ContactTokenThreadLocal contactToken = (ContactTokenThreadLocal) o;

    if (_externalApp != null ? !_externalApp.equals(contactToken._externalApp) : contactToken._externalApp != null)
    {
      return false;
    }
    if (_linkId != null ? !_linkId.equals(contactToken._linkId) : contactToken._linkId != null)
    {
      return false;
    }
    if (_type != null ? !_type.equals(contactToken._type) : contactToken._type != null)
    {
      return false;
    }

    return true;
  }


  @Override
  public int hashCode()
  {
    // With all three fields null the result is 17*31*31*31 = 506447. Equal fields give equal
    // hashes, which HashSet lookups need.
    int result = 17;
    result = 31 * result + (_externalApp != null ? _externalApp.hashCode() : 0);
    result = 31 * result + (_linkId != null ? _linkId.hashCode() : 0);
    result = 31 * result + (_type != null ? _type.hashCode() : 0);
    return result;
  }

}
