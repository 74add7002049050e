package gw.pl.contact.entity;

import com.elnovio.commons.entity.type.Exportable;
import com.elnovio.pl.domain.contact.gen.ExtContactSrchResultStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for External Contact Srch Result.
 */
@PublishInGosu
public interface ExtContactSrchResult extends ExtContactSrchResultStubI {
	/**
	 * Results are exportable, and addToResults appends one contact to them.
	 */
	@Exportable
	Contact [] getResults();
	@Exportable
	void setResults(Contact [] results);
  /**
   * Appends one contact to the results.
   */
  void addToResults(Contact contact);
}
