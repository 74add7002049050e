package gw.api.diff;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.elnovio.commons.collections.GWIterables;
import com.elnovio.commons.collections.GreedyMaps;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.pl.system.entity.proxy.EffDatedBeanProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedVersionListImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.domain.VLLoader;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * External utilities for comparing beans.  This class can be used to easily compare two beans at any
 * granularity: entities, rows, or properties.  Exclude unwanted fields or entire entity types by
 * calling the <code>exclude*</code> methods.  Call <code>filterNonEffDatedLinkChanges</code> to
 * get a list of meaningful diffs if a particular non-effdated link changed across a set of diffs.
 */
@PublishInGosu
public class DiffUtils implements BeanMatcher {
	private Set<IEntityType> _excludeTypes = new HashSet<>();
	private Set<IEntityPropertyInfo> _excludeFields = new HashSet<>();
	private Set<IEntityPropertyInfo> _includedFields = new HashSet<>();

	private BeanMatcher _beanMatcher;

	public DiffUtils(BeanMatcher beanMatcher) {
		// The given matcher is wrapped so that effdated beans sharing a fixed ID also count as
		// matching, even when the supplied matcher says no.
		_beanMatcher = new FixedIDBeanMatcher(beanMatcher);
	}

	/**
	 * Completely exclude a type (and all its subtypes) from comparison
	 *
	 * @param type the type to exclude
	 */
	public void excludeType(IEntityType type) {
		_excludeTypes.add(type);
	}

	/**
	 * Exclude a particular field from comparison
	 *
	 * @param prop the field to exclude
	 */
	public void excludeField(IPropertyInfo prop) {
		IEntityPropertyInfo eProp = (IEntityPropertyInfo) prop;
		_excludeFields.add(eProp);
		// Dropping a forced inclusion keeps the two sets disjoint, so the field is really skipped.
		_includedFields.remove(eProp);
	}

	/**
	 * Include a particular field in comparison.  This will force a field to be included even if it's
	 * a Elnovio-defined field or has been excluded by field or by type.
	 *
	 * @param prop the field to include
	 */
	public void includeField(IPropertyInfo prop) {
		IEntityPropertyInfo eProp = (IEntityPropertyInfo) prop;
		IEntityType owningType = (IEntityType)prop.getOwnersType();
		// The type is un-excluded first, so getFieldsToCompare below no longer rejects the fields
		// for their own type. Re-excluding every other field keeps them hidden; the includeField
		// call's own field is removed from the exclusions right after.
		if(_excludeTypes.remove(owningType)) {
			//replace the type exclusion with exclusions of its individual fields, except this one
			for(IEntityPropertyInfo field : getFieldsToCompare(owningType)) {
				_excludeFields.add(field);
			}
		}
		_includedFields.add(eProp);
		_excludeFields.remove(eProp);

	}

	/**
	 * Compare two beans.  Note that the order in which you pass the beans <b>does matter</b>, as the
	 * first bean passed in is considered the "old" value, while the second is considered the "new"
	 * value.
	 * <p>
	 * The <code>maxDepth</code> field determines the levels of nesting we will compare, allowing
	 * changes to properties of arrays and links to be discovered.
	 * @param b1 the old bean
	 * @param b2 the new bean
	 * @param maxDepth the max depth to search, starting at the root bean (e.g. 1 = just properties of
	 *                 bean itself, 2 = all bean properties and properties of their rows, etc)
	 * @return a list of the identified differences
	 */
	public List<DiffItem> compareBeans(KeyableBean b1, KeyableBean b2, int maxDepth) {
		// The result is copied into a new list so callers get a mutable List rather than the
		// internal HashSet; order is not defined.
		return new ArrayList<>(compareBeans(b1, b2, new BeanCompareContext(maxDepth, this)));
	}

	/**
	 * Compare a single field of two beans.  The first bean is considered the "old" value and the
	 * second the "new" value.
	 *
	 * @param b1		the old bean
	 * @param b2		the new bean
	 * @param prop		the field to compare
	 * @param maxDepth the max depth to search, starting at the root bean (e.g. 1 = just properties of
	 *                 bean itself, 2 = all bean properties and properties of their rows, etc)
	 * @return a list of the identified differences
	 */
	public List<DiffItem> compareField(KeyableBean b1, KeyableBean b2, IPropertyInfo prop, int maxDepth) {
		return new ArrayList<>(compareField(b1, b2, (IEntityPropertyInfo) prop, new BeanCompareContext(maxDepth, this)));
	}

	/**
	 * Replaces diffs of link fields pointing to the given type with the field-level diffs of the
	 * linked beans, where the based-on and current linked beans match.
	 * <p>
	 * Each such link diff is removed from the list, and the differences between the based-on
	 * linked bean and the current linked bean are added instead.
	 * @param diffs the list of diffs to filter
	 * @param type the type of the links to filter
	 * @param maxDepth the max depth to search when comparing the linked beans
	 * @return the filtered list of differences
	 */
	public List<DiffItem> filterNonEffDatedLinkChanges(List<DiffItem> diffs, IEntityType type, int maxDepth) {
		// Removals and additions are collected first and applied after the loop, because the list
		// is being iterated.
		Set<DiffItem> filtered = new HashSet<>();
		Set<DiffItem> newDiffs = new HashSet<>();
		for (DiffItem diff : diffs) {
			if (diff.isProperty() && diff.asProperty().getPropertyInfo() instanceof ILinkPropertyInfo) {
				ILinkPropertyInfo link = (ILinkPropertyInfo)diff.asProperty().getPropertyInfo();
				if (link.getFeatureType().equals(type)) {
					KeyableBean basedOnFKBean = (KeyableBean) diff.getEffDatedBean().getBasedOnUntyped().getFieldValue(link);
					KeyableBean currentFKBean = (KeyableBean) diff.getEffDatedBean().getFieldValue(link);
					if (doBeansMatch(currentFKBean, basedOnFKBean)) {
						// Inside the linked beans every differing link is compared field by field,
						// because doLinksMatch always says yes, while array elements still pair up
						// by this matcher.
						Set<DiffItem> changes = compareBeans(basedOnFKBean, currentFKBean, new BeanCompareContext(maxDepth, new PropertyMatcher() {
							@Override
							public boolean doArrayElementsMatch(KeyableBean b1, KeyableBean b2) {
								return DiffUtils.this.doBeansMatch(b1, b2);
							}
							@Override
							public boolean doLinksMatch(KeyableBean b1, KeyableBean b2) {
								return true;
							}
						}));
						newDiffs.addAll(changes);
						filtered.add(diff);
					}
				}
			}
		}
		// The list passed in is modified in place and also returned.
		diffs.removeAll(filtered);
		diffs.addAll(newDiffs);
		return diffs;
	}

	/**
	 * Find the duplicated VLs in a set, comparing their contents.  If the first non-zero-width
	 * versions match, they're considered to be duplicates.  Results are returned in lists,
	 * where all related duplicates are included (e.g. if 1a, 1b, 1c, and 1d are all the same,
	 * we'll return all 4 together)
	 *
	 * @param VLs the list of VLs to search
	 * @return a list of lists.  Each item in the outer list is a list of VLs with duplicate
	 *         contents
	 */
	public List<List<EffDatedVersionList>> findDuplicates(List<EffDatedVersionList> VLs) {
		return findDuplicates(VLLoader.allVersions(VLs, false));
	}

	/**
	 * Find the duplicated VLs in a set, comparing their contents.  If the first non-zero-width
	 * versions match, they're considered to be duplicates.  Results are returned in lists,
	 * where all related duplicates are included (e.g. if 1a, 1b, 1c, and 1d are all the same,
	 * we'll return all 4 together)
	 * <p>
	 * This is the same as <code>findDuplicates(List)</code>, except it uses a cache of the
	 * versions of each VL.
	 * @param cache the in memory cache of Version Lists and their versions
	 * @return a list of lists.  Each item in the outer list is a list of VLs with duplicate
	 *         contents
	 */
	public List<List<EffDatedVersionList>> findDuplicates(Map<EffDatedVersionList, List<EffDated>> cache) {
		List<EffDatedVersionList> VLs = Lists.newArrayList(cache.keySet());

		Function<Iterable<EffDated>, List<EffDated>> toList = GWIterables.toList();
		// Zero-width versions are dropped before matching, so only a version covering a real range
		// can make two VLs duplicates.
		Function<List<EffDated>, Iterable<EffDated>> beansHavingRequiredRange = GWIterables.filter(EffDatedVersionListImpl.hasRequiredRange(true));  //exclude zero-width
		Map<EffDatedVersionList, List<EffDated>> nonZeroWidthCache = GreedyMaps.transformValues(cache, Functions.compose(toList, beansHavingRequiredRange));

		boolean[] alreadyDup = new boolean[VLs.size()];
		List<List<EffDatedVersionList>> dupLists = new ArrayList<>();
		// Sorting makes the grouping order stable; each group starts at its earliest VL in this
		// order.
		Collections.sort(VLs, new EffDatedVersionListImpl.CachedComparator(cache));

		for (int i = 0; i < VLs.size(); i++) {
			// A VL already placed in an earlier group is not compared again, so every VL ends up
			// in at most one group.
			if (alreadyDup[i] == false) {
				EffDatedVersionList VL1 = VLs.get(i);
				List<EffDatedVersionList> dups = new ArrayList<>();
				dups.add(VL1);
				for (int j = i + 1; j < VLs.size(); j++) {
					EffDatedVersionList VL2 = VLs.get(j);

					List<EffDated> allVersions1 = nonZeroWidthCache.get(VL1);
					List<EffDated> allVersions2 = nonZeroWidthCache.get(VL2);

					// With no non-zero-width versions a VL never matches anything and never forms
					// a group.
					if (allVersions1.isEmpty() || allVersions2.isEmpty()) {
						// Ignore any vl with no non-zero-width beans
						continue;
					}

					EffDatedBeanProxy version1 = (EffDatedBeanProxy) allVersions1.get(0);
					EffDatedBeanProxy version2 = (EffDatedBeanProxy) allVersions2.get(0);
					// Only the first non-zero-width version of each VL is compared.
					if (doBeansMatch(version1, version2)) {
						dups.add(VL2);
						alreadyDup[j] = true;
					}
				}
				// Groups of a single VL are not duplicates and are left out.
				if (dups.size() > 1) {
					dupLists.add(dups);
				}
			}
		}
		return dupLists;
	}


	@Override
	public boolean doBeansMatch(KeyableBean b1, KeyableBean b2) {
		return _beanMatcher.doBeansMatch(b1, b2);
	}

	private Set<DiffItem> compareBeans(KeyableBean b1, KeyableBean b2, BeanCompareContext ctx) {
		Set<DiffItem> diffs = new HashSet<>();
		if (ctx.doComparison(b1, b2)) {
			IEntityType type = b1.getIntrinsicType();
			IEntityType type2 = b2.getIntrinsicType();
			// When the types differ, only the most specific type both beans share is compared. For
			// example, two sibling subtypes fall back to their common supertype. Unrelated root
			// types give no diffs.
			if (type.isAssignableFrom(type2) == false) {
				//dang, type mismatch.  Compare what we can
				if (type2.isAssignableFrom(type)) {
					type = type2;
				} else if (type.getRootType() == type2.getRootType()) {
					// The walk stops at a shared supertype, or gives null if none is found.
					while (type != null && !type.isAssignableFrom(type2)) {
						type = (IEntityTypeInternal) type.getSupertype();
					}
				} else {
					//totally unrelated.  Don't compare.
					type = null;
				}
			}
			if (type != null) {
				Set<IEntityPropertyInfo> fields = getFieldsToCompare(type);
				for (IEntityPropertyInfo field : fields) {
					Set<DiffItem> fieldDiffs = compareField(b1, b2, field, ctx);
					diffs.addAll(fieldDiffs);
				}
			}
		}
		return diffs;
	}

	private Set<DiffItem> compareField(KeyableBean b1, KeyableBean b2, IEntityPropertyInfo prop, BeanCompareContext ctx) {
		Set<DiffItem> changedFields = new HashSet<>();
		if (InternalMethods.asIQueryablePropertyInfoInternal(prop).isLink()) {
			Set<DiffItem> diffs = compareLink(b1, b2, InternalMethods.asIEntityPropInfoInternal(prop).asLink(), ctx);
			changedFields.addAll(diffs);
		} else if (InternalMethods.asIQueryablePropertyInfoInternal(prop).isArray()) {
			Set<DiffItem> diffs = compareArray(b1, b2, InternalMethods.asIEntityPropInfoInternal(prop).asArray(), ctx);
			changedFields.addAll(diffs);
		} else {
			Object oldValue = prop.getAccessor().getValue(b1);
			Object newValue = prop.getAccessor().getValue(b2);
			// ObjectUtils.equals treats two nulls as equal, so null to null is not a change.
			if (ObjectUtils.equals(newValue, oldValue) == false) {
				//an individual field has changed
				DiffProperty diff = new DiffProperty(b2, b1, prop);
				diff.setPath(ctx.getPath());
				changedFields.add(diff);
			}
		}
		return changedFields;
	}

	private Set<DiffItem> compareArray(KeyableBean b1, KeyableBean b2, IArrayPropertyInfo arrayProp, BeanCompareContext ctx) {
		Set<DiffItem> changes = new HashSet<>();
		KeyableBean[] oldElems = (KeyableBean[]) arrayProp.getAccessor().getValue(b1);
		KeyableBean[] newElems = (KeyableBean[]) arrayProp.getAccessor().getValue(b2);
		// The copy is mutable; every old element matched below is removed, so whatever remains was
		// removed from the array.
		List<KeyableBean> oldElemsList = new ArrayList<>(Arrays.asList(oldElems));
		for (KeyableBean newElem : newElems) {
			//search possible matches
			Iterator<KeyableBean> it = oldElemsList.iterator();
			KeyableBean oldElem = null;
			while (it.hasNext()) {
				oldElem = it.next();
				// The first unused old element that matches is taken, so each old element pairs
				// with at most one new element.
				if (ctx.doArrayElementsMatch(oldElem, newElem)) {
					//this matches the old element, so remove it from the candidate set
					//and compare the beans
					it.remove();
					break;
				} else {
					// Reset so that running out of candidates leaves oldElem null, marking newElem
					// as added.
					oldElem = null;
				}
			}
			if (oldElem != null) {
				Set<DiffItem> diffs = compareBeans(oldElem, newElem, ctx.deeper(new DiffPathElement(newElem, arrayProp)));
				changes.addAll(diffs);
			} else {
				//new element has been added, or none of the old beans match
				DiffAdd diff = new DiffAdd(newElem);
				diff.setPath(ctx.getPath());
				changes.add(diff);
			}
		}
		//remaining elements have been removed
		for (KeyableBean removed : oldElemsList) {
			DiffRemove diff = new DiffRemove(removed);
			diff.setPath(ctx.getPath());
			changes.add(diff);
		}
		return changes;
	}

	private Set<DiffItem> compareLink(KeyableBean b1, KeyableBean b2, ILinkPropertyInfo linkProp, BeanCompareContext ctx) {
		Set<DiffItem> changedFields = new HashSet<>();
		KeyableBean oldBean = (KeyableBean) linkProp.getAccessor().getValue(b1);
		KeyableBean newBean = (KeyableBean) linkProp.getAccessor().getValue(b2);
		if (oldBean != null && newBean != null) {
			// The same ID means the same link, so nothing is reported and the linked bean is not
			// compared.
			if (oldBean.getID().equals(newBean.getID()) == false) {
				//links have changed; IDs are not equal.  Should we check more?
				if(!ctx.doLinksMatch(oldBean, newBean)) {
					//these are definitely different links
					DiffProperty diff = new DiffProperty(b2, b1, linkProp);
					diff.setPath(ctx.getPath());
					changedFields.add(diff);
				} else {
					//compare the fields of the 2 links
					Set<DiffItem> diffs = compareBeans(oldBean, newBean, ctx.deeper(new DiffPathElement(newBean, linkProp)));
					changedFields.addAll(diffs);
				}
			}
		} else if (oldBean != null || newBean != null) {
			//one link is set and the other is not
			DiffProperty diff = new DiffProperty(b2, b1, linkProp);
			diff.setPath(ctx.getPath());
			changedFields.add(diff);
		}
		return changedFields;
	}

	private Set<IEntityPropertyInfo> getFieldsToCompare(IEntityType type) {
		Set<IEntityPropertyInfo> fields = new HashSet<>();
		Iterator<IEntityPropInfoInternal> rowProps = ((IEntityTypeInternal) type).getEntityProperties();
		while (rowProps.hasNext()) {
			IEntityPropertyInfo prop = rowProps.next();
			if (skipField(prop) == false) {
				fields.add(prop);
			}
		}
		return fields;
	}

	private boolean skipField(IEntityPropertyInfo prop) {
		boolean isInDMFile = InternalMethods.asIQueryablePropertyInfoInternal(prop).isNonDenormColumnOrArrayOrLink();
		boolean isMonetaryAmount = prop instanceof IMonetaryAmountPropertyInfoInternal;
		boolean isDenormColumn = InternalMethods.asIEntityPropInfoInternal(prop).isDenorm();   //assuming that original value is in DM file
		boolean isEdgeArray = InternalMethods.asIQueryablePropertyInfoInternal(prop).isArray() && InternalMethods.asIEntityPropInfoInternal(prop).asArray().isEdgeFKArray();
		// GW-defined fields are skipped unless explicitly included.
		boolean isInternalField = ((IEntityPropInfoInternal)prop).isGWDefinedField() && !_includedFields.contains(prop);
		// Only non-denorm columns, arrays, links and monetary amounts take part; denorm columns,
		// edge FK arrays and internal fields never do. Even includeField cannot bring back a field
		// that fails this test.
		boolean skipField = (!isInDMFile && !isMonetaryAmount) || isDenormColumn || isInternalField || isEdgeArray;
		if (skipField == false) {
			// Inclusion wins over field exclusion and type exclusion.
			if (_includedFields.contains(prop)) {
				skipField = false;
			} else if (_excludeFields.contains(prop)) {
				skipField = true;
			} else if (InternalMethods.asIQueryablePropertyInfoInternal(prop).isLink() && InternalMethods.asIEntityPropInfoInternal(prop).asLink().getAssociatedArrays().size() > 0) {
				//links that back an array are skipped
				skipField = true;
			} else {
				IType propType = prop.getFeatureType();
				if (propType.isArray()) {
					// For an array field, the element type is what gets checked against the
					// excluded types.
					propType = propType.getComponentType();
				}
				for (IEntityType excludedType : _excludeTypes) {
					if (excludedType.isAssignableFrom(propType)) {
						skipField = true;  //we don't support diff'ing subfields on excluded types
						break;
					}
				}
			}
		}
		return skipField;
	}

}
