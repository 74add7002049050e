package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {
  public static final LockingLazyVar<IType > TYPE =
      new LockingLazyVar< IType>( TypeSystem.getGlobalLock() ) {
  protected IType init() {
    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
  }
};
           public java.lang.Long PoolTempDataPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempDataPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempDataPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolTempIndexLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolTempIndexPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolTempXdaLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolTempXdaPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolWriteTime() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor()
        .getValue(this );
    }

       public  void setPoolWriteTime$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime)((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolWriteTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaGbpIndepPagesFoundInLbp() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpIndepPagesFoundInLbp$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpIndepPagesFoundInLbp_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaGbpInvalidPages() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpInvalidPages$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpInvalidPages_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaGbpLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaGbpPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaLbpPagesFound() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLbpPagesFound$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLbpPagesFound_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaWrites() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaWrites$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaWrites_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PostShrthresholdSorts() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor()
        .getValue(this );
    }

       public  void setPostShrthresholdSorts$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts)((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostShrthresholdSorts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PostThresholdPeas() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeas$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeas_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PostThresholdPeds() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeds$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeds_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PostThresholdSorts() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdSorts$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdSorts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PrefetchWaitTime() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
        .getValue(this );
    }

       public  void setPrefetchWaitTime$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime)((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
        .getValue(this );
    }

       public  void setPrefetchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
        .setValue(this, param  );
    }
  
}
