/*
 * Builds security checks for four interceptor classes and registers them in a builder obtained
 * from SecurityCheckRecorder. Each method is identified by class name, method name and parameter
 * type names. Every check is stored in the StartupContext under its own key, then read back and
 * cast to SecurityCheck when passed to addMethod. The builder is stored under "proxykey71" and
 * fetched again for each call. All checks and the builder must be stored before any addMethod
 * reads them, and create runs last, after all eight methods are added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
		 // Each kind of check is created twice, once for each method it is attached to below. Even
		 // keys go to constructors and odd keys go to intercept methods: proxykey62 is used for
		 // the RolesAllowedInterceptor constructor and proxykey63 for its intercept method.
		 context.putValue("proxykey62", recorder.rolesAllowed(new String[]{ "" }));
		 context.putValue("proxykey63", recorder.rolesAllowed(new String[]{ "" }));
		 context.putValue("proxykey64", recorder.permitAll());
		 context.putValue("proxykey65", recorder.permitAll());
		 context.putValue("proxykey66", recorder.authenticated());
		 context.putValue("proxykey67", recorder.authenticated());
		 context.putValue("proxykey68", recorder.denyAll());
		 context.putValue("proxykey69", recorder.denyAll());
		 // The builder is stored as a RuntimeValue, and every addMethod call casts it back to that
		 // type.
		 context.putValue("proxykey71", recorder.newBuilder());
		 // An intercept method is identified by a single parameter type name,
		 // javax.interceptor.InvocationContext. Attaching a check to the wrong key here would
		 // guard the method with a different rule.
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new String[]{
				"javax.interceptor.InvocationContext"
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey65"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new String[]{
				"javax.interceptor.InvocationContext"
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey63"));
		 // "<init>" with an empty parameter array denotes the class's no-argument constructor.
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[]{
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey62"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[]{
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey68"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new String[]{
				"javax.interceptor.InvocationContext"
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey69"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[]{
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey64"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[]{
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey66"));
		 recorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new String[]{
				"javax.interceptor.InvocationContext"
			},(io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey67"));
		 // create is called only after all eight addMethod calls, so the builder is complete when
		 // it is finished. The return value is not stored.
		 recorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71"));
	 return ; 
	}
	 
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
