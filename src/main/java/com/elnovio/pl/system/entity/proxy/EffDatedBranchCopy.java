package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.BulkInsert;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.ColumnNameExpression;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.SimpleRawExpression;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class copies multiple rows in the database into other rows.
 * The types to copy, and the key to copy them into, are specified at construct-time
 * (using the standard BulkInsert constructor, and the {@link #EffDatedBranchCopy}
 * constructor). The source rows to copy are all rows of type T whose branch id
 * is the source key. The Tbranchid column of the rows are updated to the new key given
 * at construct-time.
 */
class EffDatedBranchCopy extends BulkInsert {

  private Key _sourceId;
  private Key _targetId;
  private DateRange _sourceRange;
  private DateRange _targetRange;
  private Date _basedOnDate;
  private BasedOnHandling _basedOnHandling;
  private Supplier<Set<IEntityType>> _typesInBranch;

  /**
   * @param sourceId -- the Key copied from
   * @param sourceRange -- the date range of the source branch
   * @param targetId -- the Key copied into
   * @param targetRange -- the date range of the target branch
   * @param basedOnDate -- if not null, only the versions in effect at this date are copied, with their
   *                       effective and expiration dates cleared
   * @param basedOnHandling -- whether to preserve, clear, or reset the basedon column
   * @param types -- the types of rows to copy to the new key
   * @param effDatedBranchTypesSupplier -- a supplier for the types in the branch; only these types are written
   */
  public EffDatedBranchCopy(Key sourceId, DateRange sourceRange, Key targetId, DateRange targetRange,
                            Date basedOnDate, BasedOnHandling basedOnHandling,
                            Collection types, Supplier<Set<IEntityType>> effDatedBranchTypesSupplier) {
    // The types are copied into a new set, so later changes to the caller's collection do not
    // affect this copy.
    super(new HashSet<IEntityType>(types));
    _sourceId = sourceId;
    _sourceRange = sourceRange;
    _targetId = targetId;
    _targetRange = targetRange;
    _basedOnDate = basedOnDate;
    _basedOnHandling = basedOnHandling;
    // The memoized supplier computes the branch's types only once, on first use, and not for every
    // type written.
    _typesInBranch = Suppliers.memoize(effDatedBranchTypesSupplier);
  }


  @Override
  protected int applyBulkWriteToDatabase(IEntityType type) {
    final int result;
    // Types that are not present in the branch are skipped and report zero rows written.
    if (shouldApplyToDatabase(type)) {
      result = super.applyBulkWriteToDatabase(type);
    } else {
      result = 0;
    }
    return result;
  }

  @Override
  protected Map<IEntityPropertyInfo, Object> getFieldValues(IEntityType type) {
    Map<IEntityPropertyInfo, Object> values = new HashMap();
    values.put(EffDated.BRANCHID_DYNPROP.get(type), _targetId);
    // Reset points each copied row's basedOn at its own source row id. Clear nulls it. Preserve
    // keeps the source value. The change type is cleared unless basedOn is preserved.
    if (_basedOnHandling == BasedOnHandling.Reset) {
      values.put(EffDated.BASEDONID_DYNPROP.get(type), new ColumnNameExpression(EffDated.ID_DYNPROP.get(type)));
    } else if (_basedOnHandling == BasedOnHandling.Clear) {
      values.put(EffDated.BASEDONID_DYNPROP.get(type), null);
    }
    if (_basedOnHandling != BasedOnHandling.Preserve) {
      values.put(EffDated.CHANGETYPE_DYNPROP.get(type), null);
    }

    // Links that point at the source root are rewritten with a CASE expression, so rows that
    // referenced the source id now reference the target id and every other value is left as it is.
    // The branch id link is excluded because it is set directly above.
    Collection<ILinkPropertyInfo> linksToRoot = getLinksToRoot(type, _sourceId.getType());
    for (ILinkPropertyInfo linkToRoot : linksToRoot) {
      String linkName = TableMetadata.getColumnName(linkToRoot);
      SimpleRawExpression expr = new SimpleRawExpression();
      List<Pair> whenThenPairs = Collections.singletonList(Pair.of("?", "?"));
      expr.setSQLExpression(DatabaseDependencies.getDatabase().getDBSupport().buildCaseExpression(linkName, whenThenPairs, linkName));
      IDataType linkType = TableMetadata.getColumnMetadata(linkToRoot).getDataType();
      expr.addParameter(linkType, _sourceId);
      expr.addParameter(linkType, _targetId);
      values.put(linkToRoot, expr);
    }
    // When copying a single as-of snapshot, the effective and expiration dates are cleared and the
    // scalable fields are rescaled from the source range to the target range.
    if (_basedOnDate != null) {
      values.put(EffDated.EFFECTIVEDATE_DYNPROP.get(type), null);
      values.put(EffDated.EXPIRATIONDATE_DYNPROP.get(type), null);
      values.putAll(ScalableUtil.getScalableFieldValues(type, _targetRange, _sourceRange,true,true));
    }
    return values;
  }

  /**
   * Collects the root links across the type and all of its subtypes, because subtype columns share
   * the same table.
   */
  private static Collection<ILinkPropertyInfo> getLinksToRoot(IEntityType type, IEntityType root) {
    Set<ILinkPropertyInfo> linksToRoot = new HashSet<ILinkPropertyInfo>();
    Iterator<IEntityPropInfoInternal> i = ((IEntityTypeInternal) type).getDMFileProperties();
    while (i.hasNext()) {
      IEntityPropertyInfo prop = i.next();
      if (InternalMethods.asIQueryablePropertyInfoInternal(prop).isLink()) {
          if (InternalMethods.asIEntityPropInfoInternal(prop).asLink().getFeatureType().equals(root) && prop != EffDated.BRANCHID_DYNPROP.get(type)) {
            linksToRoot.add(InternalMethods.asIEntityPropInfoInternal(prop).asLink());
          }
      }
    }
    for (IEntityType subtype : type.getAllSubtypes()) {
      linksToRoot.addAll(getLinksToRoot(subtype, root));
    }
    return linksToRoot;
  }


  @Override
  protected Query<?> getRestriction(IEntityType type) {
    QueryImpl query = new QueryImpl(type);
    Restriction r = query.getPrimaryTableObject().getRestriction();
    r.compareEquals(EffDated.BRANCHID_DYNPROP.get(type), _sourceId, true);
    // Unless basedOn is preserved, zero-width rows are not copied. A row is kept if its expiration
    // is null, or if its effective date is null and its expiration is not the period start, or if
    // its effective and expiration dates differ.
    if (_basedOnHandling != BasedOnHandling.Preserve) {
      Restriction notZeroWidth = r.createAndRestriction();
      notZeroWidth.createOrRestriction().compareEquals(EffDated.EXPIRATIONDATE_DYNPROP.get(type), null, false);
      Restriction r2 = notZeroWidth.createOrRestriction();
      r2.compareEquals(EffDated.EFFECTIVEDATE_DYNPROP.get(type), null, false);
      r2.compare(EffDated.EXPIRATIONDATE_DYNPROP.get(type), Relop.NE_RELOP, _sourceRange.getStart(), true);

      Restriction r3 = notZeroWidth.createOrRestriction();
      r3.compareColumns(EffDated.EXPIRATIONDATE_DYNPROP.get(type), Relop.NE_RELOP, EffDated.EFFECTIVEDATE_DYNPROP.get(type), query.getPrimaryTableObject());

    }

    if (_basedOnDate != null) {
      // When the snapshot date is the source period end, no version's range can contain it, so the
      // rows that run open-ended to the end are taken instead.
      if (_basedOnDate.equals(_sourceRange.getEnd())) {
        r.compareEquals(EffDated.EXPIRATIONDATE_DYNPROP.get(type), null, true);
      }
      else {
        // Otherwise the copy keeps rows with effective date at or before basedOnDate and
        // expiration after it, where a null date counts as unbounded.
        Restriction eff = r.createAndRestriction();
        eff.createOrRestriction().compare(EffDated.EFFECTIVEDATE_DYNPROP.get(type),Relop.LE_RELOP,_basedOnDate, true);
        eff.createOrRestriction().compareEquals(EffDated.EFFECTIVEDATE_DYNPROP.get(type),null, true);
        Restriction exp = r.createAndRestriction();
        exp.createOrRestriction().compare(EffDated.EXPIRATIONDATE_DYNPROP.get(type),Relop.GT_RELOP,_basedOnDate, true);
        exp.createOrRestriction().compareEquals(EffDated.EXPIRATIONDATE_DYNPROP.get(type),null, true);
      }
    }
    return query;
  }

  /**
   * @return true if the given type is one of the types supplied for the branch.
   */
  private boolean shouldApplyToDatabase(IEntityType type) {
    return _typesInBranch.get().contains(type);
  }
}
