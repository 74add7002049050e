/*
 * Tests CrossGraphLinks without a server, using dynamic proxies for the entity types and property
 * infos. One link is registered for an owner type. It is then looked up by owner, by the link's
 * target type and through the set of target root types. The lookups return the link property and
 * the public-ID property that were added.
 */
package com.elnovio.pl.domain.archiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class CrossGraphLinksTest {
  /** A type that is its own root type, or a property whose feature type is the given type. */
  private static <T> T stub(Class<T> iface, final Object featureType) {
    // The handler answers only by method name. A type proxy is its own root type, a property proxy
    // reports the featureType given here, and every other method returns null.
    return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getRootType": return proxy;
        case "getFeatureType": return featureType;
        // Identity-based hashCode and equals keep two proxies of the same interface distinct when
        // compared or used as keys.
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == args[0];
        default: return null;
      }
    }));
  }

  @Test
  public void linksAreFoundByOwnerAndByTarget() {
    IEntityType owner = stub(IEntityType.class, null);
    IEntityType target = stub(IEntityType.class, null);
    ILinkPropertyInfo link = stub(ILinkPropertyInfo.class, target);
    IEntityPropertyInfo publicId = stub(IEntityPropertyInfo.class, null);

    CrossGraphLinks links = new CrossGraphLinks();
    assertFalse(links.hasCrossGraphLinks());
    // The target type comes from the link's getFeatureType, which the proxy answers with target.
    links.addCrossGraphLink(new EntityInfo(owner), link, publicId);

    assertTrue(links.hasCrossGraphLinks());
    assertEquals(1, links.getCrossGraphInfoByOwnerType(owner).size());
    assertSame(link, links.getCrossGraphInfoByOwnerType(owner).get(0).getFirst());
    assertSame(publicId, links.getCrossGraphInfoByTargetType(target).get(0).getSecond());
    // target's getRootType returns target itself, so the root-type set contains it.
    assertTrue(links.getRootTypesFromCrossGraphByTargetType().contains(target));
  }
}
