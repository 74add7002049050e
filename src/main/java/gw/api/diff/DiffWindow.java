/*
 * Wraps one effective-dated bean as a diff item via DiffItem's constructor.
 */
package gw.api.diff;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.effdate.entity.EffDated;

@PublishInGosu
public class DiffWindow extends DiffItem {

	public DiffWindow(EffDated bean) {
		super(bean);
	}
}
