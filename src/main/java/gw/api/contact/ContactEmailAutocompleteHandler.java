/*
 * Suggests contact display names that start with the typed text, drawing from a fixed snapshot of
 * contacts, and maps a display name back to that contact's first email address. Both constructors
 * fill the array and the name-to-email map once. getSuggestions rebuilds its result on each call
 * and records in _moreExist whether it stopped at the limit, which moreResultsExist then reports.
 */
package gw.api.contact;

import gw.pl.contact.entity.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactEmailAutocompleteHandler implements AutocompleteHandler {
  private Contact[] _contacts;
  private boolean _moreExist = false;
  /**
   * Keyed by display name, so when two contacts share a name, only the last one's email is kept.
   */
  private Map<String, String> _nameToEmailMap = new HashMap<>();

  public ContactEmailAutocompleteHandler(Iterator<Contact> iterator) {
    ArrayList<Contact> list = new ArrayList<>();
    while (iterator.hasNext()) {
      Contact contact = iterator.next();
      _nameToEmailMap.put(contact.getDisplayName(), contact.getEmailAddress1());
      list.add(contact);
    }
    _contacts = list.toArray(new Contact[list.size()]);
  }

  public ContactEmailAutocompleteHandler(Contact... contacts) {
    for (Contact contact : contacts) {
      _nameToEmailMap.put(contact.getDisplayName(), contact.getEmailAddress1());
    }
    _contacts = contacts.clone();
  }

  public String getEmailForName(String name) {
    return _nameToEmailMap.get(name);
  }

  public AutocompleteResult[] getSuggestions(String textSoFar, Object... additionalArgs) {
    List<AutocompleteResult> resultList = new ArrayList<>();
    int count = 0;
    _moreExist = false;
    for (Contact contact : _contacts) {
      // String.startsWith makes the match case-sensitive.
      if (contact.getDisplayName().startsWith(textSoFar)) {
        resultList.add(new AutocompleteResult(
            contact.getDisplayName(),
            contact.getDisplayName(),
            contact.getDisplayName().equals(textSoFar)));
        count++;
        // The flag is set once the limit is reached, even if no further contact would have
        // matched.
        if (count >= SUGGESTION_LIMIT) {
          _moreExist = true;
          break;
        }
      }
    }

    AutocompleteResult[] result = resultList.toArray(
        new AutocompleteResult[resultList.size()]);

    // Sorting happens after the cut-off, so the result holds the first matches in input order,
    // sorted alphabetically, not the alphabetically first matches.
    Arrays.sort(result, new Comparator<AutocompleteResult>() {
      public int compare(AutocompleteResult o1, AutocompleteResult o2) {
        return o1.getDisplayText().compareTo(o2.getDisplayText());
      }
    });

    return result;
  }

  public boolean moreResultsExist() {
    return _moreExist;
  }

  public boolean waitForKeypress() {
    return false;
  }

}
