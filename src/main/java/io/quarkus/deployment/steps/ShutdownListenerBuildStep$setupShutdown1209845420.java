/*
 * Builds the listener list used at shutdown and hands it to a ShutdownRecorder created with the
 * shutdown configuration. The list holds a new ShutdownReadinessListener followed by the object
 * that an earlier task stored under "proxykey101". That earlier task must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
		 io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
		 
		 // The capacity of 2 matches the two listeners. Their order is kept as added and passed to
		 // setListeners unchanged.
		 java.util.List list = new java.util.ArrayList(2);{ java.util.List result = list; 
	result.add(new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener());
	result.add(context.getValue("proxykey101"));
	} 
		  recorder.setListeners(list) ;
	 return ; 
	}
	 
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
