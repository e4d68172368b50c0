/*
 * Registers two static-init supplier beans through ArcRecorder.initStaticSupplierBeans. One is the
 * Qute context stored under "proxykey80" by QuteProcessor$initialize, and the other is a message
 * bundle context stored under "proxykey75". Both values must already be in the context when this
 * task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		 
		 java.util.Map map = new java.util.HashMap();{ java.util.Map result = map; 
	// The Qute context bean gets exactly the object that QuteRecorder.createContext returned.
	result.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey80"));
	result.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey75"));
	} 
		  recorder.initStaticSupplierBeans(map) ;
	 return ; 
	}
	 
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
