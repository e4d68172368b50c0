/*
 * Gives ArcRecorder.initRuntimeSupplierBeans a map from bean identifier strings to runtime values
 * produced by earlier tasks. First, the values under "proxykey51" and "proxykey54" are wrapped by
 * createSupplier and stored under "proxykey82" and "proxykey83". The map then reads those two new
 * keys together with values that other tasks stored earlier. The two createSupplier lines must
 * therefore run before the map is filled.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		 context.putValue("proxykey82", recorder.createSupplier((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey51")));
		 context.putValue("proxykey83", recorder.createSupplier((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey54")));
		 
		 // The map is a HashMap, so the order of the puts has no effect. Each key names a type
		 // with its dots replaced by underscores, followed by a suffix.
		 java.util.Map map = new java.util.HashMap();{ java.util.Map result = map; 
	result.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey49"));
	result.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey45"));
	result.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey83"));
	result.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey47"));
	result.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey82"));
	result.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey21"));
	// This entry reads the raw command-line arguments, which the context holds under its own named
	// key rather than a proxy key.
	result.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
	result.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey48"));
	result.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey58"));
	result.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
	} 
		  // Runs only after all ten entries are in place, so the recorder sees the complete map in
		  // one call.
		  recorder.initRuntimeSupplierBeans(map) ;
	 return ; 
	}
	 
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
