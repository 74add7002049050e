package gw.plugin.addressbook;

import gw.lang.PublishInGosu;
import gw.plugin.util.RemotableSearchResultSpec;

/**
 * Paging and sorting of an address book search, plus the contact subtypes the results must not
 * include.
 */
@PublishInGosu
public class AddressBookRemotableSearchResultSpec extends RemotableSearchResultSpec {
  private String[] _contactSubtypeFilter = new String[0];

  public String[] getContactSubtypeFilter() {
    return _contactSubtypeFilter;
  }

  public void setContactSubtypeFilter(String[] contactSubtypeFilter) {
    // Null becomes an empty array, so the getter never returns null. The array is kept as given,
    // not copied, so later changes to it show through.
    _contactSubtypeFilter = contactSubtypeFilter == null ? new String[0] : contactSubtypeFilter;
  }
}
