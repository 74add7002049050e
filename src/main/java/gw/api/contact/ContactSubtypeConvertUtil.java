/*
 * Changes a stored contact's subtype in place through direct database updates matched on its
 * public ID. convertContact notes whether the change goes from Company or Place to Person or the
 * other way, and refuses certain changes for contacts with a client tag. It then nulls every
 * property the target type lacks, appends the non-null old values to the notes and sets the new
 * subtype key. When converting to a person, a second update on Person fills the last name from the
 * old display name.
 */
package gw.api.contact;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.Person;
import gw.pl.contact.entity.Place;
import gw.pl.contact.typekey.ContactTagType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * custom operations regarding converting from one sub-type of contact to another
 */
@PublishInGosu
public class ContactSubtypeConvertUtil {

  public static void convertContact(Contact contact, final IEntityType targetType) {
    IEntityType origType = contact.getIntrinsicType();
    String publicID = contact.getPublicID();
    boolean companyToPerson = false;
    boolean personToCompany = false;

    // Example: a Place converted to a Person sets companyToPerson, a Person converted to a Company
    // sets personToCompany, and a Company converted to a Place sets neither.
    if ((Company.TYPE.get().isAssignableFrom(origType) || Place.TYPE.get().isAssignableFrom(origType)) &&
        Person.TYPE.get().isAssignableFrom(targetType)) {
      companyToPerson = true;
    }
    else if ((Company.TYPE.get().isAssignableFrom(targetType) || Place.TYPE.get().isAssignableFrom(targetType)) &&
        Person.TYPE.get().isAssignableFrom(origType)) {
      personToCompany = true;
    }

    // A client-tagged contact cannot change from Person to Company or Place, from Company to
    // Person or Place, or from Place to Person. Place to Company is still allowed.
    for(ContactTag tag : contact.getTags()) {
      if (tag.getType().equals(ContactTagType.getTypeKey("client"))) {
        //Person client to company client
        if (Person.TYPE.get().isAssignableFrom(origType) &&
            (Company.TYPE.get().isAssignableFrom(targetType) || Place.TYPE.get().isAssignableFrom(targetType))) {
            throw new IllegalArgumentException(PLDisplayKeys.Java_Error_SubtypeChange_ClientTagSubtypeChange.localize());
        }
        else if ((Company.TYPE.get().isAssignableFrom(origType) &&
            (Person.TYPE.get().isAssignableFrom(targetType) || Place.TYPE.get().isAssignableFrom(targetType))) ||
            (Place.TYPE.get().isAssignableFrom(origType) && Person.TYPE.get().isAssignableFrom(targetType))) {
            throw new IllegalArgumentException(PLDisplayKeys.Java_Error_SubtypeChange_ClientTagSubtypeChange.localize());
        }
      }
    }

    // Any property of the original type that is absent from this set is nulled by the update
    // below.
    HashSet<IEntityPropInfoInternal> targetTypeProperties = new HashSet<IEntityPropInfoInternal>();
    ArrayList<IEntityPropInfoInternal> removedFields = new ArrayList<IEntityPropInfoInternal>();

    // Find out the difference between the original type and the target type
    Iterator<IEntityPropInfoInternal> targetIterator = ((IEntityTypeInternal)targetType).getEntityProperties();
    while(targetIterator.hasNext()) {
      targetTypeProperties.add(targetIterator.next());
    }

    String savedNote = "";
    Iterator<IEntityPropInfoInternal> origIterator = ((IEntityTypeInternal)origType).getEntityProperties();
    while(origIterator.hasNext()) {
      IEntityPropInfoInternal prop = origIterator.next();
      if (!targetTypeProperties.contains(prop)) {
        // Each non-null dropped value becomes one note line of the form "display name: value",
        // followed by a newline.
        if( contact.getFieldValue(prop) != null) {
          savedNote = savedNote + prop.getDisplayName() + ": " + contact.getFieldValue(prop) + "\n";
        }
        removedFields.add(prop);
      }
    }


    // The update is built on the original type and matched on the public ID read before any
    // change.
    UpdateBuilder updateBuilder = new UpdateBuilder(contact.getIntrinsicType());
    updateBuilder.getQuery().compare(Contact.PUBLICID_PROP.get(), Relop.Equals, publicID);

    for(IEntityPropInfoInternal prop : removedFields) {
      updateBuilder.set(prop, null);
    }

    // The new notes are the existing notes, a newline, a localized heading line and then the saved
    // value lines.
    if (savedNote != "") {
      String pre = contact.getNotes() == null ? "" : contact.getNotes() + "\n";
      savedNote = pre + PLDisplayKeys.Java_Contact_SubtypeChange_Notes.localize() + "\n" + savedNote;
      updateBuilder.set(Contact.NOTES_PROP.get(), savedNote);
    }

    updateBuilder.set(Contact.SUBTYPE_PROP.get(), targetType.getSubtypeTypeKey());

    // displayName stays empty for person-to-company changes. Otherwise it holds the name read
    // before the update runs, and it is used only when converting to a person.
    String displayName = "";
    if (personToCompany) {
      updateBuilder.set(Contact.NAME_PROP.get(), contact.getDisplayName());
      updateBuilder.set(Contact.NAMEDENORM_PROP.get(), contact.getDisplayName());
      updateBuilder.set(Contact.PRIMARYPHONE_PROP.get(), null);
    }
    else {
      displayName = contact.getDisplayName();
    }
    // The contact is also evicted from the global cache when the update executes.
    updateBuilder.withEvictFromGlobalCache(true);
    updateBuilder.execute();

    if (companyToPerson) {
      // LastName is a Person property, so it is set in a separate update built on Person, which
      // runs after the subtype has already been changed.
      updateBuilder = new UpdateBuilder(Person.TYPE.get());
      updateBuilder.getQuery().compare(Person.PUBLICID_PROP.get(), Relop.Equals, publicID);
      updateBuilder.set(Person.LASTNAME_PROP.get(), displayName);
      updateBuilder.set(Person.LASTNAMEDENORM_PROP.get(), displayName);
      updateBuilder.execute();
    }
  }

}
