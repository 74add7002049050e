package com.elnovio.pl.system.bundle;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/****
 * A box of tools that operates on bundles.  Most notably this includes the methods that
 * will copy a bean graph into another bundle.
 */
public class BundleUtil {
    /**
     * This method will copy a graph of kernels starting at the point that is passed in.
     * The copy is built in a temporary bundle and then copied into the bundle of the
     * original root bean.
     *
     * @param originalRootBean a point in the graph to start from
     * @return the copied root bean, loaded in the bundle of the original root bean
     */
    public static KeyableBean createNewBeanGraph(KeyableBean originalRootBean) {
        return createNewBeanGraphExcludingTypes(originalRootBean);
    }

    /**
     * This method will copy a graph of kernels starting at the point that is passed in.
     * The copy is built in a temporary bundle and then copied into the bundle of the
     * original root bean.
     * The <code>excludingTypes</code> parameter is a list of Bean Types that indicate which
     * kernels should NOT be copied.  This parameter is the 'exclude' list.
     *
     * @param originalRootBean a point in the graph to start from
     * @param excludingTypes   a list of bean types that should be excluded
     * @return the copied root bean, loaded in the bundle of the original root bean
     */
    public static KeyableBean createNewBeanGraphExcludingTypes(KeyableBean originalRootBean,
                                                               IEntityType... excludingTypes) {
        EntityBundleImpl bundle = new EntityBundleImpl();
        // Called with no exclusion types, the varargs array is empty and every reachable kernel is
        // copied.
        KeyableBean clone = createNewBeanGraphExcludingTypesInNewBundle(originalRootBean, bundle, excludingTypes);
        // The clone is built in a fresh temporary bundle and only then copied into the source's
        // bundle. Building it straight into that bundle would fail the same-bundle precondition.
        InternalMethods.asBundleInternal(originalRootBean.getBundle()).copy(bundle);
        // return the clone that is bound to the originalRootBean bundle
        return originalRootBean.getBundle().loadBean(clone.getID());
    }

    /**
     * This method will copy a graph of kernels starting at the point that is passed in.
     * The copy is built in a temporary bundle and then copied into the destination bundle.
     *
     * @param originalRootBean a point in the graph to start from
     * @param destination      the bundle where the new graph will live
     * @return the root node of the new graph in the destination bundle
     */
    public static KeyableBean createNewBeanGraph(KeyableBean originalRootBean, Bundle destination) {
        return createNewBeanGraphExcludingTypes(originalRootBean, destination);
    }

    /**
     * This method will copy a graph of kernels starting at the point that is passed in.
     * The copy is built in a temporary bundle and then copied into the destination bundle.
     * The <code>excludingTypes</code> parameter is a list of Bean Types that indicate which
     * kernels should NOT be copied.  This parameter is the 'exclude' list.
     *
     * @param originalRootBean the starting root bean that will be copied into a new graph
     * @param destination      the bundle where the new graph will live
     * @param excludeBeanTypes a list of bean types that will not be copied
     * @return the root node of the new graph in the destination bundle
     */
    public static KeyableBean createNewBeanGraphExcludingTypes(KeyableBean originalRootBean, Bundle destination,
                                                               IEntityType... excludeBeanTypes) {
        EntityBundleImpl bundle = new EntityBundleImpl();
        KeyableBean clone = createNewBeanGraphExcludingTypesInNewBundle(originalRootBean, bundle, excludeBeanTypes);
        // After the copy, the clone's ID is looked up again in the destination. The bean held by
        // the temporary bundle stays bound to that bundle.
        InternalMethods.asBundleInternal(destination).copy(bundle);
        // return the clone that is bound to destination
        return destination.loadBean(clone.getID());
    }

    /**
     * Copy the bean graph starting from the root bean to the newly provided bundle.
     * You can't pass the same bundle as passed into <code>originalRootBean</code>.
     */
    private static KeyableBean createNewBeanGraphExcludingTypesInNewBundle(KeyableBean originalRootBean,
                                                                           Bundle destination, IEntityType... excludeBeanTypes) {
        // Both graph-copy paths rely on this check: the clone must be built in a bundle separate
        // from the source and copied into the target only afterwards.
        Preconditions.checkArgument(originalRootBean.getBundle() != destination,
                "destination bundle cannot be the same as the bundle where originalRootBean is in");
        CloningTraverser deepCloneHandler = new CloningTraverser(originalRootBean, destination);
        deepCloneHandler.traverseExcluding(excludeBeanTypes);
        return deepCloneHandler.getClonedRoot();
    }

    /**
     * This method will copy a graph of kernels starting at the point that is passed in.
     * The copy is built in a temporary bundle and then copied into the destination bundle.
     *
     * @param originalRootBean the starting implicit root bean that will be copied into a new graph
     * @param destination      the bundle where the new graph will live
     * @param includeBeanTypes a list of the <b>only</b> bean types that will be copied
     * @return the root node of the new graph in the destination bundle
     */
    public static KeyableBean createNewBeanGraphIncludingTypes(KeyableBean originalRootBean, Bundle destination,
                                                               IEntityType... includeBeanTypes) {
        EntityBundleImpl bundle = new EntityBundleImpl();
        KeyableBean clone = createNewBeanGraphIncludingTypesInNewBundle(originalRootBean, bundle, includeBeanTypes);
        InternalMethods.asBundleInternal(destination).copy(bundle);
        // return the clone that is bound to destination
        return destination.loadBean(clone.getID());
    }

    /**
     * Copy the bean graph starting from the root bean to the newly provided bundle.
     * You can't pass the same bundle as passed into <code>originalRootBean</code>.
     */
    private static KeyableBean createNewBeanGraphIncludingTypesInNewBundle(KeyableBean originalRootBean,
                                                                           Bundle destination, IEntityType... includeBeanTypes) {
        Preconditions.checkArgument(originalRootBean.getBundle() != destination,
                "destination bundle cannot be the same as the bundle where originalRootBean is in");
        CloningTraverser deepCloneHandler = new CloningTraverser(originalRootBean, destination);
        deepCloneHandler.traverseIncluding(includeBeanTypes);
        return deepCloneHandler.getClonedRoot();
    }

    /**
     * Copies the bean graph from the bean to the targetBundle.  This copies the ENTIRE
     * connected graph for a bean.
     *
     * @param bean         the bean to copy
     * @param targetBundle the destination
     * @return the new bound bean
     */
    public static KeyableBean copyBeanGraphToBundle(KeyableBean bean, Bundle targetBundle) {
        //determine what objects are linked to the entity we want to add
        BundleForeignKeyMap bundleForeignKeyMap = new BundleForeignKeyMap(bean.getBundle());
        bundleForeignKeyMap.buildMap();

        KeyableBean retBean = null;
        // An empty set is passed as the connections argument. The whole graph connected to the
        // bean is gathered, and the bean itself is among the results.
        Set objectsWithConnections = Collections.emptySet();
        KeyableBean[] connectedBeans = bundleForeignKeyMap.getAllConnectedBeans(
                objectsWithConnections, bean);
        for (KeyableBean connectedBean : connectedBeans) {
            if (connectedBean == bean) {
                // Only the add of the starting bean is kept as the return value. If the bean is
                // not among the connected beans, null is returned.
                retBean = targetBundle.add(connectedBean);
            } else {
                targetBundle.add(connectedBean);
            }
        }
        // Null when the starting bean was not part of the connected set.
        return retBean;
    }

    /**
     * This method will evict the entire graph that this kernel is a part of,
     * i.e. all kernels connected to the root node.
     *
     * @param root the point to start from
     */
    public static void evictBeanGraphFromBundle(KeyableBean root) {
        Bundle bundle = root.getBundle();
        BundleForeignKeyMap bundleForeignKeyMap = new BundleForeignKeyMap(bundle);
        bundleForeignKeyMap.buildMap();
        Set objectsWithConnections = Collections.emptySet();
        KeyableBean[] connectedBeans = bundleForeignKeyMap.getAllConnectedBeans(
                objectsWithConnections, root);
        for (KeyableBean connectedBean : connectedBeans) {
            InternalMethods.asBundleInternal(bundle).evict(connectedBean.getID());
        }
    }

    /**
     * Evict all beans which are read only from a bundle. Useful to clean up the bundle
     * of extra beans which are not being used.
     */
    public static void evictReadOnlyBeans(EntityBundleImpl bundle, Set dummy) {
        // The set argument is ignored, and the call goes straight to the one-argument overload.
        evictReadOnlyBeans(bundle);
    }

    /**
     * Evict all beans which are read only from a bundle. Useful to clean up the bundle
     * of extra beans which are not being used.
     */
    public static void evictReadOnlyBeans(EntityBundleImpl bundle) {
        // Collect first and evict afterwards, so the bundle isn't modified while iterating over it.
        List<KeyableBean> evictedBeans = new ArrayList<>();
        // Beans are collected first and evicted afterwards, so the bundle is not modified while it
        // is being iterated over.
        for (Object o : bundle.getBeansInBundle()) {
            KeyableBean bean = (KeyableBean) o;
            Key id = bean.getID();
            // A bean is evicted only if it is not queued for insert or delete, has a permanent
            // (non-temporary) key, and has no changed local field. Any bean with pending work
            // stays in the bundle.
            if (!bundle.isForInsert(id) && !bundle.isForDelete(id) && !id.isTemporary() &&
                    (!((BeanProxy) bean).isAnyLocalFieldChanged())) {
                evictedBeans.add(bean);
            }
        }

        for (KeyableBean evictedBean : evictedBeans) {
            bundle.evict(evictedBean.getID());
        }
    }

    /**
     * This method will evict all kernels in the bundle that are scheduled for
     * an INSERT but are not in the kernel graph that is linked to the <code>rootBean</code>.
     *
     * @param rootBean the point to start from
     */
    public static void evictInsertedBeansNotInGraph(KeyableBean rootBean) {
        Bundle bundle = rootBean.getBundle();
        BundleForeignKeyMap bundleMap = new BundleForeignKeyMap(bundle);
        bundleMap.buildMap();
        Set objectsWithConnections = Collections.emptySet();
        KeyableBean[] connectedBeans = bundleMap.getAllConnectedBeans(
                objectsWithConnections, rootBean);
        // Membership is checked by Key rather than by bean object, so the lookup against inserted
        // beans is by ID.
        Set<Key> rootedIDs = new HashSet<>();
        for (KeyableBean connectedBean : connectedBeans) {
            rootedIDs.add(connectedBean.getID());
        }

        // IDs are gathered first and evicted afterwards, so the inserted-bean collection is not
        // changed while it is iterated.
        Set<Key> evictedIds = new HashSet<>();
        for (KeyableBean bean : bundle.getInsertedBeans()) {
            Key id = bean.getID();
            if (!rootedIDs.contains(id)) {
                evictedIds.add(id);
            }
        }
        // Evict after iterating over the inserted beans, not during.
        for (Key id : evictedIds) {
            InternalMethods.asBundleInternal(bundle).evict(id);
        }
    }

    /*** Creates a String representation of the state of the Bundle arbitrary long */
    public static String toString(final Bundle bundle) {
        return toString(bundle, null, true);
    }

    private static List filterBeans(Collection<KeyableBean> list, boolean persistent) {
        List rv = new ArrayList<KeyableBean>();
        for (KeyableBean bean : list) {
            if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase() == persistent) {
                rv.add(bean);
            }
        }
        return rv;
    }

    /**
     * Gives each bean a 1-based number across all collections in turn. For example, 2 read beans
     * and 3 updated beans give 1 and 2 to the read beans and 3 to 5 to the updated ones. Null
     * collections add no numbers. When a comparator is given, each collection is sorted in a copy,
     * so the caller's collection is left unchanged.
     */
    private static void sortAndAddToMap(Comparator<KeyableBean> beanComparator, HashMap<Key, Integer> map, Collection<KeyableBean>... collections) {
        int beanNumber = 1;
        for (Collection<KeyableBean> c : collections) {
            if (c != null) {
                if (beanComparator != null) {
                    ArrayList<KeyableBean> list = new ArrayList<KeyableBean>(c);
                    Collections.sort(list, beanComparator);
                    c = list;
                }
                for (KeyableBean bean : c) {
                    map.put(bean.getID(), beanNumber);
                    beanNumber++;
                }
            }
        }
    }

    private static Comparator<String> classNameComparator = new Comparator<String>() {
        @Override
        public int compare(final String c1Name, final String c2Name) {
            // lastIndexOf('.') yields -1 for a name with no dot, and substring(-1) throws. The
            // short name keeps its leading dot, e.g. ".Foo".
            String c1ShortName = c1Name.substring(c1Name.lastIndexOf('.'));
            String c2ShortName = c2Name.substring(c2Name.lastIndexOf('.'));
            // Classes are compared first by simple name, then by fully qualified name, so
            // identically named classes from different packages stay distinct and in a fixed
            // order.
            int shortCompare = c1ShortName.compareTo(c2ShortName);
            if (shortCompare != 0) {
                return shortCompare;
            }
            return c1Name.compareTo(c2Name);
        }
    };

    /*** Creates a String representation of the state of the Bundle arbitrary long */
    private static String toString(final Bundle bundle, final Comparator<KeyableBean> beanComparator, final boolean includeRead) {
        List readBeans = InternalMethods.asBundleInternal(bundle).getReadBeans();
        Collection<KeyableBean> beansToBeUpdated = bundle.getUpdatedBeans();
        Collection<KeyableBean> beansToBeInsertedInOrder = bundle.getInsertedBeans();
        // Inserted beans are split by whether they can be persisted. Only the persistent ones are
        // counted as "Insert". The rest are counted and printed in their own "Non-persistent"
        // section.
        List nonPersistentBeans = filterBeans(beansToBeInsertedInOrder, false);
        List persistentBeans = filterBeans(beansToBeInsertedInOrder, true);
        Collection<KeyableBean> beansToBeRemoved = bundle.getRemovedBeans();
        Collection beansInBundle = InternalMethods.asBundleInternal(bundle).getBeansInBundle();
        final StringBuilder buff = new StringBuilder("Bundle #" + bundle.hashCode() + " : \n\n");
        buff.append("  Read (R)       : ").append(readBeans.size()).append("\n");
        buff.append("  Updated (U)    : ").append(beansToBeUpdated.size()).append("\n");
        buff.append("  Insert (I)     : ").append(persistentBeans.size()).append("\n");
        buff.append("  Removed (X)    : ").append(beansToBeRemoved.size()).append("\n");
        if (nonPersistentBeans.size() > 0) {
            buff.append("  Non-persistent : ").append(nonPersistentBeans.size()).append("\n");
        }
        buff.append("  Total          : ").append(beansInBundle.size()).append("\n");
        buff.append("  Beans By Class   : \n");
        final HashMap<String, Integer> countMap = new HashMap<String, Integer>();
        for (Object o : beansInBundle) {
            String className = o.getClass().getName();
            Integer count = countMap.get(className);
            if (count == null) {
                count = 1;
            } else {
                count = count + 1;
            }
            countMap.put(className, count);
        }
        ArrayList<String> classNames = new ArrayList<String>();
        classNames.addAll(countMap.keySet());
        Collections.sort(classNames, classNameComparator);
        for (String className : classNames) {
            buff.append("    ");
            buff.append(className);
            buff.append(" : ");
            buff.append(countMap.get(className));
            buff.append("\n");
        }
        buff.append("\n");
        buff.append("\n");
        HashMap<Key, Integer> beanKeyMap = new HashMap<Key, Integer>();
        // Numbers are handed out in this argument order (read, updated, inserted, removed,
        // non-persistent). The sections below must be printed in the same order, or the "#n"
        // printed before each bean and the "/#n" printed after foreign keys would disagree. When
        // includeRead is false the read list is passed as null and skipped, so numbering starts at
        // the updated beans.
        sortAndAddToMap(beanComparator, beanKeyMap,
                includeRead ? readBeans : null,
                beansToBeUpdated,
                persistentBeans,
                beansToBeRemoved,
                nonPersistentBeans
        );
        // parms.beanNumber starts at 1 and is shared across every section call, so the running
        // "#n" keeps counting across Read, Update, Insert and Delete.
        final ToStringParms parms = new ToStringParms(beanKeyMap);

        if (includeRead) {
            buff.append(toString(readBeans, BeanStatus.READ, parms));
        }
        // Updates are printed before inserts, as sortAndAddToMap numbers them, so the "#n" labels
        // taken from parms.beanNumber match the "/#n" references taken from beanKeyMap.
        buff.append(toString(beansToBeUpdated, BeanStatus.UPDATE, parms));
        buff.append(toString(persistentBeans, BeanStatus.INSERT, parms));
        buff.append(toString(beansToBeRemoved, BeanStatus.DELETE, parms));
        if (!nonPersistentBeans.isEmpty()) {
            buff.append("\nNon-persistent:\n");
            buff.append(toString(nonPersistentBeans, BeanStatus.INSERT, parms));
        }
        buff.append("\n");
        return buff.toString();
    }

    private static class ToStringParms {
        int beanNumber = 1;
        HashMap<Key, Integer> beanKeyMap;

        ToStringParms(HashMap<Key, Integer> beanKeyMap) {
            this.beanKeyMap = beanKeyMap;
        }
    }

    /*** Returns a Set of EntityTypes representing the BeanTypes present in the Bundle. */
    public static Set getBeanTypes(final Bundle bundle, final boolean isReadOnly) {
        final HashSet retVal = new HashSet();
        Collection beans =
                (isReadOnly)
                        ? InternalMethods.asBundleInternal(bundle).getReadBeans()
                        : InternalMethods.asBundleInternal(bundle).getBeansInBundle();
        for (final Iterator it = beans.iterator(); it.hasNext(); ) {
            Bean bean = (Bean) it.next();
            retVal.add(bean.getIntrinsicType());
        }
        return retVal;
    }

    public static Map getBeanTypeStatistics(final Bundle bundle, final boolean isReadOnly) {
        // map from IEntityType objects to Integer counts of beans of
        // that type in the bundle.
        final HashMap hm = new HashMap();
        Collection beans =
                (isReadOnly)
                        ? InternalMethods.asBundleInternal(bundle).getReadBeans()
                        : InternalMethods.asBundleInternal(bundle).getBeansInBundle();

        for (final Iterator it = beans.iterator(); it.hasNext(); ) {
            Bean bean = (Bean) it.next();
            IEntityType eit = bean.getIntrinsicType();
            Integer count = (Integer) hm.get(eit);
            if (count == null) {
                // Counts start at 0 and are incremented through StaticInt, so a type seen once
                // maps to 1.
                count = StaticInt.get(0);
            }
            hm.put(eit, StaticInt.inc(count));
        }
        return hm;
    }

    /**
     * Returns an ordered collection of the output of getBeanTypeStatistics.
     */
    public static SortedSet getBeanTypeStatisticsAsOrderedSet(final Bundle bundle, final boolean isReadOnly) {
        Set entrySet = getBeanTypeStatistics(bundle, isReadOnly).entrySet();
        // A TreeSet treats compare() == 0 as a duplicate, so this comparator must never return 0
        // for two different entries; the name tie-break below keeps that rule.
        final SortedSet s = new TreeSet<Object>(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Map.Entry me1 = (Map.Entry) o1;
                Map.Entry me2 = (Map.Entry) o2;
                int i1 = (Integer) me1.getValue();
                int i2 = (Integer) me2.getValue();
                // Descending by count: i2 - i1 puts the most numerous type first. Subtraction
                // cannot overflow here because counts are non-negative bean totals. Ties fall back
                // to the entity type name, so two types with equal counts both survive in the set
                // instead of one replacing the other.
                int res = i2 - i1;
                if (res == 0) {
                    IEntityType eit1 = (IEntityType) me1.getKey();
                    IEntityType eit2 = (IEntityType) me2.getKey();
                    res = eit1.getName().compareTo(eit2.getName());
                }
                return res;
            }
        });
        s.addAll(entrySet);
        return s;
    }

    private static String toString(Collection<KeyableBean> beanList, BeanStatus status, ToStringParms parms) {
        StringBuilder buff = new StringBuilder();
        for (KeyableBean bean : beanList) {
            buff.append("#" + parms.beanNumber + " ");
            ++parms.beanNumber;
            buff.append(toString(status));
            buff.append(toString(bean, parms));
            buff.append("\n");
        }
        return buff.toString();
    }

    private static String toString(final BeanStatus status) {
        if (status.isReadOnly()) {
            return " R - ";
        }
        if (status.isUpdate()) {
            return " U - ";
        }
        if (status.isInsert()) {
            return " I - ";
        }
        if (status.isDelete()) {
            return " X - ";
        }
        // Null for any status not matched above. StringBuilder.append then writes the text "null".
        return null;
    }

    private static String entityDisplayString(KeyableBean root, List<String> fkNames) {
        // Properties are sorted by name so the output order is stable between runs.
        final List<IEntityPropertyInfo> properties = Lists.newArrayList(EntityUtil.getAllDatabaseProperties(root.getIntrinsicType()));
        Collections.sort(properties, new Comparator<IEntityPropertyInfo>() {
            @Override
            public int compare(IEntityPropertyInfo p1, IEntityPropertyInfo p2) {
                return p1.getName().compareTo(p2.getName());
            }
        });
        StringBuilder displayString = new StringBuilder();
        boolean first = true;
        for (IEntityPropertyInfo property : properties) {
            String propName = property.toString();
            // The ID and any foreign key already shown in the bracketed list are left out, and
            // null values are skipped, so each value is printed once.
            if (!"ID".equals(propName) && !fkNames.contains(propName)) {
                Object value = InternalMethods.asKeyableBeanInternal(root).getRawFieldValue(property);
                if (value != null) {
                    if (!first) {
                        displayString.append(", ");
                    }
                    first = false;
                    displayString.append(property);
                    displayString.append('=');
                    displayString.append(value);
                }
            }
        }
        return displayString.toString();
    }

    private static String toString(KeyableBean root, final ToStringParms parms) {
        StringBuilder buff = new StringBuilder();
        buff.append(toString(root.getID()));
        ArrayList<String> fkNames = new ArrayList<String>();
        buff.append(" [");
        final HashMap<String, Key> fkNameKeyPairs = new HashMap<String, Key>();
        BeanRefIterator toStringRef = new BeanRefIterator() {
            @Override
            public void handleForeignKey(KeyableBean bean, ILinkPropertyInfo fkData) {
                // Only foreign keys with a non-null raw value are listed. Array references are
                // ignored through the empty handleArray.
                Key key = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fkData);
                if (key != null) {
                    fkNameKeyPairs.put(fkData.getName(), key);
                    fkNames.add(fkData.getName());
                }
            }

            @Override
            protected void handleArray(KeyableBean containerBean, IArrayPropertyInfo virtualArrayData) {
            }
        };
        // Reference iteration needs the bean's bundle. Without one, fkNames stays empty and the
        // display string below shows every non-null field except ID.
        if (root.getBundle() != null) {
            toStringRef.iterateOverReferencesOnBean(root);
            Collections.sort(fkNames);
            boolean first = true;
            for (String fkName : fkNames) {
                if (!first) {
                    buff.append(" ");
                }
                first = false;
                buff.append(foreignKeyToString(fkNameKeyPairs.get(fkName), fkName, parms));
            }
        } else {
            buff.append("cannot retrieve properties because bundle is null");
        }
        buff.append("] ");
        // A failure while reading field values ends with "{UNSTRINGABLE}" rather than propagating,
        // so a single bad bean does not break the whole bundle dump.
        try {
            buff.append(" {").append(entityDisplayString(root, fkNames)).append("}");
        } catch (RuntimeException e) {
            buff.append("{UNSTRINGABLE}");
        }
        return buff.toString();
    }

    private static String toString(Key key) {
        StringBuilder buff = new StringBuilder();
        buff.append(key.getRootType().getRelativeName()).append(":");
        String keyStr;
        // Temporary keys are shown in parentheses to tell them apart from persisted IDs.
        if (key.isTemporary()) {
            keyStr = "(" + key.getValue() + ")";
        } else {
            keyStr = key.toString();
        }
        buff.append(keyStr);
        return buff.toString();
    }

    private static String foreignKeyToString(Key key, String fieldName, ToStringParms parms) {
        StringBuilder buff = new StringBuilder();
        buff.append(fieldName).append(":");
        String keyStr;
        if (key.isTemporary()) {
            keyStr = "(" + key.getValue() + ")";
        } else {
            keyStr = key.toString();
        }
        buff.append(keyStr);
        Integer beanNumber = parms.beanKeyMap.get(key);
        // "/#n" is added only when the referenced bean was numbered in this dump. References to
        // beans outside the bundle, or to read beans when read beans were excluded, show only the
        // key.
        if (beanNumber != null) {
            buff.append("/#" + beanNumber);
        }
        return buff.toString();
    }

}
