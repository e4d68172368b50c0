/*
 * Builds the inputs for the Qute template engine and passes them to QuteRecorder.createContext.
 * The resulting context is stored in the shared StartupContext under "proxykey80". deploy records
 * the step name and then calls deploy_0. deploy_0 fills the resolver class list, the template path
 * list, the tag list and the variants map, and adds an empty initializer list.
 * SyntheticBeansProcessor$initStatic reads "proxykey80" back, so this task must run before that
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuteProcessor$initialize583145651 implements StartupTask {
    /**
     * The step name is set on the shared context before any work runs. The array passed to
     * deploy_0 is empty and deploy_0 never reads it.
     */
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.initialize");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 // The recorder is a local object used for a single createContext call.
		 io.quarkus.qute.runtime.QuteRecorder recorder = new io.quarkus.qute.runtime.QuteRecorder();
		 
		 // The initial capacity of 21 equals the number of names added below, so the list never
		 // has to grow. Resolvers are given as fully qualified class-name strings and are passed
		 // on in the order they are added.
		 java.util.List resolverClasses = new java.util.ArrayList(21);{ java.util.List result = resolverClasses; 
		result.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_takeLast_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		result.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
		result.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2");
		result.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5");
		result.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		result.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		result.add("io.quarkus.qute.Object_ValueResolver");
		result.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_take_61a55da54cd4263e9dff1c28f2ed031026e30ccf");
		result.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6");
		result.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7");
		result.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_2");
		result.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
		result.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
		result.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca");
		result.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5");
		result.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36");
		result.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921");
		result.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
		result.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
		result.add("io.quarkus.qute.runtime.extensions.StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3");
		result.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35");
	} 
		 // The only template path is "index.html". It is written without a leading slash, unlike
		 // the static resource paths elsewhere.
		 java.util.List templatePaths = new java.util.ArrayList(1);{ java.util.List result = templatePaths; 
		result.add("index.html");
	} 
		 // Tags and template instance initializer classes are passed as empty lists, not null.
		 java.util.List tags = new java.util.ArrayList();
		 // variants maps a template key to the list of its variant paths. Here the key "index"
		 // maps to a one-element list holding "index.html", the same path that is listed in
		 // templatePaths.
		 java.util.Map variants = new java.util.HashMap();{ java.util.Map result = variants; 
	java.util.List indexVariants = new java.util.ArrayList();{ java.util.List result_0 = indexVariants; 
		result_0.add("index.html");
	} 
		result.put("index", indexVariants);
	} 
		 java.util.List templateInstanceInitializerClasses = new java.util.ArrayList();
		 // createContext receives all five collections. Its result is not returned; it is stored
		 // under "proxykey80" for a later task to read.
		 context.putValue("proxykey80", recorder.createContext(resolverClasses, templatePaths, tags, variants, templateInstanceInitializerClasses)); 
	 return ; 
	}
	 
	    /**
	     * Returns a new zero-length array on each call. The method exists only to supply the
	     * unused os argument.
	     */
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
