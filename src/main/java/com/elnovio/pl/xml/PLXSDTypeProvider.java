/*
 * Registers custom XML Schema type mappings once per process. Each typelist known to the metadata
 * loader becomes a string-based mapping under its own qualified name, and currency, spatial point
 * and spatial polygon wrappers are added as further string mappings. In the same pass, simple
 * value factories for currency amounts, monetary amounts, blobs and spatial shapes are mapped onto
 * the built-in "string" and "base64Binary" schema types. The collected list then goes to the
 * built-in type factory. The factory instances are public constants, so other code can refer to
 * the same objects registered here.
 */
package com.elnovio.pl.xml;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.pl.domain.currency.CurrencyAmountTypeWrapper;
import com.elnovio.pl.system.database.spatial.SpatialPointTypeWrapper;
import com.elnovio.pl.system.database.spatial.SpatialPolygonTypeWrapper;
import com.elnovio.pl.system.typelist.TypeListTypeWrapper;

import gw.api.financials.CurrencyAmount;
import gw.entity.ITypeList;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.BlobSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.SimpleSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.SpatialPointSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.simplevaluefactory.SpatialPolygonSimpleValueFactory;
import gw.pl.currency.MonetaryAmount;
import gw.xml.xsd.typeloader.CustomTypeMapping;
import gw.xml.xsd.typeloader.XSDBuiltInTypeFactory;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public class PLXSDTypeProvider {

  /**
   * Read and written only inside the synchronized init, so concurrent callers are serialized and
   * only the first one does the registration.
   */
  private static boolean _initialized = false;
  public static final BlobSimpleValueFactory BLOB_INSTANCE = new BlobSimpleValueFactory();
  public static final SimpleSimpleValueFactory CURRENCY_AMOUNT_INSTANCE = new SimpleSimpleValueFactory( CurrencyAmount.class );
  public static final SimpleSimpleValueFactory MONETARY_AMOUNT_INSTANCE = new SimpleSimpleValueFactory( MonetaryAmount.class );
  public static final SpatialPointSimpleValueFactory SPATIAL_POINT_INSTANCE = new SpatialPointSimpleValueFactory();
  public static final SpatialPolygonSimpleValueFactory SPATIAL_POLYGON_INSTANCE = new SpatialPolygonSimpleValueFactory();

  public static synchronized void init() {
    if (!_initialized) {
      // The flag is set before the work, so if the body throws, later calls still return at once
      // without retrying.
      _initialized = true;

      Set<String> listNames = MetadataLoader.getInstance().getTypelistNames();
      List<CustomTypeMapping> mappings = new ArrayList<CustomTypeMapping>();

      for (String typeListName : listNames) {
        ITypeList type = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(typeListName);
        XSDTypeWrapper typeWrapper = new TypeListTypeWrapper(type);
        // Each typelist gets a QName in the fixed namespace, with the typelist's own name as the
        // local part.
        mappings.add(new CustomTypeMapping("string", false, null, typeWrapper, new QName("http://elnovio.com/xsd", type.getName()), true));
      }
      // These three wrappers use the constructor that takes no QName, unlike the typelist mappings
      // above.
      mappings.add(new CustomTypeMapping("string", false, null, new CurrencyAmountTypeWrapper(), true));
      mappings.add(new CustomTypeMapping("string", false, null, new SpatialPointTypeWrapper(), true));
      mappings.add(new CustomTypeMapping("string", false, null, new SpatialPolygonTypeWrapper(), true));
      XmlSchemaTypeToGosuTypeMappings.map("string", CURRENCY_AMOUNT_INSTANCE, false, true);
      XmlSchemaTypeToGosuTypeMappings.map("string", MONETARY_AMOUNT_INSTANCE, false, true);
      XmlSchemaTypeToGosuTypeMappings.map("base64Binary", BLOB_INSTANCE, false, true);
      XmlSchemaTypeToGosuTypeMappings.map("string", SPATIAL_POINT_INSTANCE, false, true);
      XmlSchemaTypeToGosuTypeMappings.map("string", SPATIAL_POLYGON_INSTANCE, false, true);
      // The custom mappings are handed over in one call, after every typelist and wrapper mapping
      // has been collected.
      XSDBuiltInTypeFactory.setCustomMappings( mappings );
    }
  }
}
