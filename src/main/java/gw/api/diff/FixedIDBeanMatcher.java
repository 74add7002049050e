/*
 * Decorates another bean matcher: when the wrapped matcher rejects a pair, effective-dated beans
 * still match if their fixed IDs are equal.
 */
package gw.api.diff;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

class FixedIDBeanMatcher implements BeanMatcher {
	private final BeanMatcher _beanMatcher;

	public FixedIDBeanMatcher(BeanMatcher beanMatcher) {
		_beanMatcher = beanMatcher;
	}

	@Override
	public boolean doBeansMatch(KeyableBean b1, KeyableBean b2) {
		boolean match = _beanMatcher.doBeansMatch(b1, b2);
		// Only b1's type is checked, so b2 must be effective-dated too.
		if(!match && InternalMethods.asIEntityTypeInternal(b1.getIntrinsicType()).isEffDated()) {
			match = ((EffDated)b1).getFixedId().equals(((EffDated)b2).getFixedId());
		}
		return match;
	}
}
