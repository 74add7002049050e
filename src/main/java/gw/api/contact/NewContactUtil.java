package gw.api.contact;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.Languages;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bundle;

@PublishInGosu
public class NewContactUtil
{
  private NewContactUtil()
  {
  }

  /**
   * Create a new contact of the given contact subtype.
   *
   * @param type The contact subtype to create.
   * @return The newly created contact.
   */
  public static Contact newContactFromSubtype(gw.pl.contact.typekey.Contact type)
  {
    // New contacts go into the bundle of the current top navigation location.
    final Bundle bundle = PLDependencies.getNavigator().getTopLocation().getBundle();
    return Contact.TYPE.newInstance(bundle, type);
  }

  /**
   * @param subtype The subtype of contact for which display key will be returned.
   * @return The least-generic display key that exists for the given subtype string.
   */
  public static String getDisplayKeyForContactSubtype(String subtype)
  {
    if (subtype == null)
    {
      throw new IllegalArgumentException("Cannot specify a null subtype for contact creation.");
    }

    final Languages languages = PLDependencies.getLanguages();

    // A subtype-specific title key is preferred, falling back to the generic Contact title.
    if (languages.hasProperty("Web.NewContact.Title." + subtype))
    {
      return languages.getProperty("Web.NewContact.Title." + subtype);
    }

    return languages.getProperty("Web.NewContact.Title.Contact");
  }

}
